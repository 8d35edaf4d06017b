/*
 * Carries two int flags from a server answer; the field names are the JSON keys Gson matches, so
 * renaming them would leave the values at 0.
 */
package com.vellanex.baselib.bean;

import java.io.Serializable;

/** Yes/no answers as ints: 1 yes, 0 no. */
public class BaseIntBoolData implements Serializable {
    private int issuccess;
    private int istrue;

    public int getIssuccess() {
        return issuccess;
    }

    public int getIstrue() {
        return istrue;
    }
}
