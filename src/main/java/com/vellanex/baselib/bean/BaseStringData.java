/*
 * Carries an int result flag and an id string from a server answer; the field names are the JSON
 * keys Gson matches.
 */
package com.vellanex.baselib.bean;

import java.io.Serializable;

public class BaseStringData implements Serializable {
    private int issuccess;
    private String id;

    public int getIssuccess() {
        return issuccess;
    }

    public String getId() {
        return id;
    }
}
