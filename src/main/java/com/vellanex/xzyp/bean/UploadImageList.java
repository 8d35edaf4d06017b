/*
 * Each uploaded item maps to an ImageBean whose path is itself a list, so its served locations are
 * read as getList().get(i).getPath().
 */
package com.vellanex.xzyp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Where uploaded files are served (api/member/uploads, api/member/uploads-video).
 */
public class UploadImageList implements Serializable {
    private List<ImageBean> list;

    public List<ImageBean> getList() {
        return list;
    }

    public static class ImageBean implements Serializable {
        private List<String> path;

        public List<String> getPath() {
            return path;
        }
    }
}
