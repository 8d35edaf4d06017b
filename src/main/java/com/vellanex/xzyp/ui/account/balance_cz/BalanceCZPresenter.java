/*
 * Sends the recharge map to the API and hands a non-null Token to the view's showPayInfo, dropping
 * the result if the view has already detached.
 */
package com.vellanex.xzyp.ui.account.balance_cz;

import android.app.Activity;

import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.net.RequestTransformers;
import com.vellanex.xzyp.api.ApiClient;
import com.vellanex.xzyp.api.ApiSubscriber;
import com.vellanex.xzyp.bean.Token;
import com.vellanex.xzyp.constant.EventCodes;

import java.util.HashMap;

public class BalanceCZPresenter extends BasePresenter<BalanceCZContract.BalanceCZView> implements BalanceCZContract.Presenter {


    public BalanceCZPresenter(Activity context) {
        super(context);
    }

    @Override
    public void recharge(HashMap<String, String> map) {
        ApiSubscriber<Token> subscriber = new ApiSubscriber<Token>(activity,this) {
            @Override
            protected void onSuccess(Token token) {
                // A response that arrives after the view has detached is dropped here, so a closed
                // screen shows no toast and starts no payment.
                if (!isViewAttached()) {
                    return;
                }
                // A null token is reported through showLayoutState with a flag this view ignores.
                if (token == null) {
                    getView().showLayoutState(EventCodes.EMPTY_RESPONSE);
                   return;
                }
                getView().showPayInfo(token);
            }
        };
        // The map goes to the service unchanged, so money must already be in cents and payway must
        // already be the code the activity set.
        ApiClient.getService().recharge(map)
                .compose(RequestTransformers.transformer(this))
                .subscribe(subscriber);
    }

}
