package com.vellanex.xzyp.bean;

import java.io.Serializable;

/**
 * A settings page: HTML, a URL, or the service phone number.
 */
public class BaseH5 implements Serializable {
    /**
     * Holds whichever of the three forms the request returned, so the caller decides how to read
     * it.
     */
    private String content;

    public String getContent() {
        return content;
    }
}
