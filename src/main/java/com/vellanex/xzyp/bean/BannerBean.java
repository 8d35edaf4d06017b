/*
 * Serializable wrapper for the banner list. Each Banner carries an image URL and a type that
 * decides whether resourceid or url is its target, read through getters.
 */
package com.vellanex.xzyp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Banners of the shop home (api/banner/list); type 1 opens the goods resourceid, others the url.
 */
public class BannerBean implements Serializable {
    private List<Banner> banner;

    public List<Banner> getBanner() {
        return banner;
    }

    public static class Banner implements Serializable {
        private String image;
        private int type;
        /**
         * A goods id used by type 1 banners; it stays 0 when never set.
         */
        private int resourceid;
        private String url;

        public String getImage() {
            return image;
        }

        public int getType() {
            return type;
        }

        public int getResourceid() {
            return resourceid;
        }

        public String getUrl() {
            return url;
        }
    }
}
