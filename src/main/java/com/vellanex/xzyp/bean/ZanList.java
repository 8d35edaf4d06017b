/*
 * Wraps the likers of a post as a list of entries, each holding only an avatar string and a name.
 */
package com.vellanex.xzyp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Who liked a post (api/social/like/list).
 */
public class ZanList implements Serializable {
    private List<ZanBean> list;

    public List<ZanBean> getList() {
        return list;
    }

    public static class ZanBean implements Serializable {
        private String head_img;
        private String name;

        public String getHead_img() {
            return head_img;
        }

        public String getName() {
            return name;
        }
    }
}
