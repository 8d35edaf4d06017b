/*
 * Fetches the user's card with getMyCard(accessToken) and hands it to the view. Nothing is done
 * when the view is detached, a null body becomes EMPTY_RESPONSE, and any other card goes to
 * showCard. This class sets no loading flag or failure code on the subscriber, so ApiSubscriber's
 * own defaults apply.
 */
package com.vellanex.xzyp.ui.ming_card;

import android.app.Activity;

import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.net.RequestTransformers;
import com.vellanex.xzyp.api.ApiClient;
import com.vellanex.xzyp.api.ApiSubscriber;
import com.vellanex.xzyp.bean.Card;
import com.vellanex.xzyp.constant.EventCodes;

public class MineCardPresenter extends BasePresenter<MineCardContract.MineCardViewContract> implements MineCardContract.MineCardPresenterContract {
    public MineCardPresenter(Activity context) {
        super(context);
    }

    @Override
    public void loadCard(String accessToken) {
        // activity and this are passed to the subscriber, and onSuccess uses this presenter's
        // isViewAttached and getView.
        ApiSubscriber<Card> subscriber = new ApiSubscriber<Card>(activity, this) {
            @Override
            protected void onSuccess(Card card) {
                if (!isViewAttached()) {
                    return;
                }
                // 请求结果为空时的进度状态
                if (card == null) {
                    getView().showLayoutState(EventCodes.EMPTY_RESPONSE);
                } else {
                    getView().showCard(card);
                }

            }
        };
        // The request is bound to the presenter's lifecycle through RequestTransformers.transformer.
        ApiClient.getService().getMyCard(accessToken)
                .compose(RequestTransformers.transformer(this))
                .subscribe(subscriber);
    }
}
