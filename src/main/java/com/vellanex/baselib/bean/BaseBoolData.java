/*
 * Carries two yes/no flags from a server answer; the field names are the JSON keys Gson matches,
 * so renaming them would leave the flags false.
 */
package com.vellanex.baselib.bean;

import java.io.Serializable;

public class BaseBoolData implements Serializable {
    private boolean issuccess;
    private boolean isexist;

    public boolean isIssuccess() {
        return issuccess;
    }

    public boolean isIsexist() {
        return isexist;
    }
}
