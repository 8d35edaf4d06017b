/*
 * Holds the offered build's int version code, its display name, a download link string and
 * description text; only versioncode is numeric, so version checks should compare it rather than
 * versionname.
 */
package com.vellanex.xzyp.bean;

import java.io.Serializable;

/**
 * The newest app version the server offers (NewAppApkInfoJson.txt).
 */
public class NewApkInfo implements Serializable {
    private int versioncode;
    private String versionname;
    private String url;
    private String desc;

    public int getVersioncode() {
        return versioncode;
    }

    public String getVersionname() {
        return versionname;
    }

    public String getUrl() {
        return url;
    }

    public String getDesc() {
        return desc;
    }
}
