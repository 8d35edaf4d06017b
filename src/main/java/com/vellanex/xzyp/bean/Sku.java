/*
 * Wraps skulist, a map whose values are string-to-string maps, as returned by getGoodsSku; it is
 * null until set.
 */
package com.vellanex.xzyp.bean;

import java.io.Serializable;
import java.util.Map;

public class Sku implements Serializable {
    private Map<String, Map<String, String>> skulist;

    public Map<String, Map<String, String>> getSkulist() {
        return skulist;
    }

    public void setSkulist(Map<String, Map<String, String>> skulist) {
        this.skulist = skulist;
    }
}
