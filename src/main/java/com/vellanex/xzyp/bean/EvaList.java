/*
 * Wraps a comment list in which each comment carries its id, the author's avatar and name, its
 * text, a time string, a reply count and an embedded reply list. Each reply holds only a name and
 * text, and ReplyEvaList reuses that reply type for a comment's separately loaded replies.
 */
package com.vellanex.xzyp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Comments on a post (api/social/comment/list), each with its first replies.
 */
public class EvaList implements Serializable {
    private List<EvaBean> list;

    public List<EvaBean> getList() {
        return list;
    }

    public static class EvaBean implements Serializable {
        private int comment_id;
        private String head_img;
        private String name;
        private String content;
        private String comment_time;
        /**
         * The count is a separate field from reply, so it can exceed reply.size() when only the
         * first replies are embedded; comparing the two shows whether more replies remain to load.
         */
        private int reply_count;
        private List<EvaResponseBean> reply;

        public int getComment_id() {
            return comment_id;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }

        public String getComment_time() {
            return comment_time;
        }

        public int getReply_count() {
            return reply_count;
        }

        public List<EvaResponseBean> getReply() {
            return reply;
        }

        public static class EvaResponseBean implements Serializable {
            private String name;
            private String content;

            public String getName() {
                return name;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
