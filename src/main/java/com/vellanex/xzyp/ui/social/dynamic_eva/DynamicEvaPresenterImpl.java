/*
 * Sends a new comment through ApiClient's addComment and gives the BaseIntBoolData result to the
 * attached view's showResult, skipping it if the view has gone.
 */
package com.vellanex.xzyp.ui.social.dynamic_eva;

import android.app.Activity;

import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.bean.BaseIntBoolData;
import com.vellanex.baselib.net.RequestTransformers;
import com.vellanex.xzyp.api.ApiClient;
import com.vellanex.xzyp.api.ApiSubscriber;

import java.util.HashMap;

public class DynamicEvaPresenterImpl extends BasePresenter<DynamicEvaContract.DynamicEvaView>
        implements DynamicEvaContract.DynamicEvaPresenter {

    public DynamicEvaPresenterImpl(Activity activity) {
        super(activity);
    }


    @Override
    public void submitEvaluation(HashMap<String, String> map) {
        // No loading or failure code is set, so the subscriber's defaults handle progress and
        // errors.
        ApiSubscriber<BaseIntBoolData> apiSubscriber = new ApiSubscriber<BaseIntBoolData>(activity,this) {
            @Override
            protected void onSuccess(BaseIntBoolData baseIntBoolData) {
                if(!isViewAttached()){
                    return;
                }
                getView().showResult(baseIntBoolData);
            }
        };
        ApiClient.getService().addComment(map)
                .compose(RequestTransformers.transformer(this))
                .subscribe(apiSubscriber);
    }
}
