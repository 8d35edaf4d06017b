/*
 * Read-only holder of a shared goods item's name, image and link strings, each null until the
 * response fills it.
 */
package com.vellanex.xzyp.bean;

import java.io.Serializable;

/**
 * What a goods share shows (api/member/share/info).
 */
public class GoodsShareInfro implements Serializable {
    private String goodsname;
    private String goodsimg;
    private String url;

    public String getGoodsname() {
        return goodsname;
    }

    public String getGoodsimg() {
        return goodsimg;
    }

    public String getUrl() {
        return url;
    }
}
