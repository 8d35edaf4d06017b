/*
 * Wraps a list of posts, each with its id, a like flag, like and comment counts, the author's
 * avatar and name, title, content, category name, release time as text, and media as an image list
 * or a video with a cover URL. isCheck is the only field with a setter, so a screen can mark posts
 * without altering anything else.
 */
package com.vellanex.xzyp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Social posts (api/social/list, api/social/my/release); isCheck is the screen's own tick.
 */
public class SocialList implements Serializable {
    private List<SocialBean> list;

    public List<SocialBean> getList() {
        return list;
    }

    public static class SocialBean implements Serializable {
        private int id;
        private int islike;
        /**
         * An int, unlike CartList.Cart's boolean check; it parses as 0 when absent, so every post
         * starts unmarked and a reload clears marks.
         */
        private int isCheck;
        private String head_img;
        private String name;
        private String title;
        private String content;
        private String category_name;
        private String release_time;
        private int likenumber;
        private int commentnumber;
        private List<String> image;
        private String video;
        private String video_face_url;

        public int getId() {
            return id;
        }

        public int getIslike() {
            return islike;
        }

        public int getIsCheck() {
            return isCheck;
        }

        public void setIsCheck(int isCheck) {
            this.isCheck = isCheck;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getRelease_time() {
            return release_time;
        }

        public int getLikenumber() {
            return likenumber;
        }

        public int getCommentnumber() {
            return commentnumber;
        }

        public List<String> getImage() {
            return image;
        }

        public String getVideo() {
            return video;
        }

        public String getVideo_face_url() {
            return video_face_url;
        }
    }
}
