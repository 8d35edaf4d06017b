/*
 * Wraps the category list; each entry pairs cg_id with a name and an image string, and with
 * getters only, entries stay as parsed.
 */
package com.vellanex.xzyp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Social categories (api/social/category).
 */
public class SocialClassifyList implements Serializable {
    private List<ClassifyBean> list;

    public List<ClassifyBean> getList() {
        return list;
    }

    public static class ClassifyBean implements Serializable {
        private int cg_id;
        private String name;
        private String image;

        public int getCg_id() {
            return cg_id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }
}
