/*
 * Sends the reply-list and reply-post requests and passes each response, unexamined, to the view
 * while it is still attached. Whether a post succeeded is decided by the view's showReplyResult.
 */
package com.vellanex.xzyp.ui.social.dynamic_reply;

import android.app.Activity;

import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.bean.BaseStringData;
import com.vellanex.baselib.net.RequestTransformers;
import com.vellanex.xzyp.api.ApiClient;
import com.vellanex.xzyp.api.ApiSubscriber;
import com.vellanex.xzyp.bean.ReplyEvaList;

import java.util.HashMap;

public class DynamicReplyPresenter extends BasePresenter<DynamicReplyContract.ReplyView> implements DynamicReplyContract.ReplyPresenter {

    public DynamicReplyPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void loadReplyList(HashMap<String, String> map) {
        // Each call builds a new subscriber, so every reload delivers its own result to
        // showReplyList.
        ApiSubscriber<ReplyEvaList> subscriber = new ApiSubscriber<ReplyEvaList>(activity, this) {
            @Override
            protected void onSuccess(ReplyEvaList replyList) {
                if (!isViewAttached()) {
                    return;
                }
                getView().showReplyList(replyList);
            }
        };
        // The list load turns the subscriber's loading display off, while submitReply keeps the
        // default.
        subscriber.setShowLoading(false);
        ApiClient.getService().getReplyList(map).compose(RequestTransformers.transformer(this)).subscribe(subscriber);
    }

    @Override
    public void submitReply(HashMap<String, String> map) {
        ApiSubscriber<BaseStringData> subscriber = new ApiSubscriber<BaseStringData>(activity, this) {
            @Override
            protected void onSuccess(BaseStringData result) {
                // Skipped once the view is detached, so a closed screen neither clears its box nor
                // sends the event.
                if (!isViewAttached()) {
                    return;
                }
                getView().showReplyResult(result);
            }
        };
        ApiClient.getService().addReply(map).compose(RequestTransformers.transformer(this)).subscribe(subscriber);
    }
}
