/*
 * Wraps the category response as a list of entries, each pairing an int id with a display name and
 * an image string; the class only exposes getters.
 */
package com.vellanex.xzyp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Recommended goods categories (api/goodscategory/list/recomand).
 */
public class GoodsCategoryList implements Serializable {
    private List<GoodsCategory> category;

    public List<GoodsCategory> getCategory() {
        return category;
    }

    public static class GoodsCategory implements Serializable {
        private int categoryid;
        private String name;
        private String image;

        public int getCategoryid() {
            return categoryid;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }
}
