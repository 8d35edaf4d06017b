package com.vellanex.xzyp.ui.social.dynamic_reply;

import com.vellanex.baselib.base.BaseView;
import com.vellanex.baselib.base.PresenterLifecycle;
import com.vellanex.baselib.bean.BaseStringData;
import com.vellanex.xzyp.bean.ReplyEvaList;

import java.util.HashMap;

/**
 * The replies to one comment, and replying to it. The maps hold "token", "comment_id" and "id"
 * (the post), with "from" and "limit" for the list and "content" for a reply.
 */
public class DynamicReplyContract {
    interface ReplyView extends BaseView {
        /**
         * replyList may be null. The view then shows an empty list.
         */
        void showReplyList(ReplyEvaList replyList);

        /**
         * Called with whatever the server answered, success or not, so the view checks issuccess
         * itself.
         */
        void showReplyResult(BaseStringData result);
    }

    interface ReplyPresenter extends PresenterLifecycle {
        void loadReplyList(HashMap<String, String> map);

        void submitReply(HashMap<String, String> map);
    }
}
