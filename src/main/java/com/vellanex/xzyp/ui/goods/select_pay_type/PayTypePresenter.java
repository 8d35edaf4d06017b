/*
 * Sends the two payment requests and routes each response to the view. Both build an ApiSubscriber
 * tied to the activity and this presenter, pass the request through
 * RequestTransformers.transformer(this), and deliver results only while the view is attached.
 */
package com.vellanex.xzyp.ui.goods.select_pay_type;

import android.app.Activity;

import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.bean.BaseBoolData;
import com.vellanex.baselib.net.RequestTransformers;
import com.vellanex.xzyp.api.ApiClient;
import com.vellanex.xzyp.api.ApiSubscriber;
import com.vellanex.xzyp.bean.OtherSingleBean;

import java.util.HashMap;

public class PayTypePresenter extends BasePresenter<PayTypeContract.PayTypeView> implements PayTypeContract.Presenter {

    public PayTypePresenter(Activity activity) {
        super(activity);
    }


    @Override
    public void payWithBalance(HashMap<String, String> map) {
        ApiSubscriber<BaseBoolData> s = new ApiSubscriber<BaseBoolData>(activity, this) {
            @Override
            protected void onSuccess(BaseBoolData result) {
                if (!isViewAttached()) {
                    return;
                }
                // The server flag from isIssuccess is passed on unchanged, and the view decides
                // between the success screen and a failure toast.
                getView().showPayResult(result.isIssuccess());
            }
        };

        ApiClient.getService().payBalance(map).compose(RequestTransformers.transformer(this)).subscribe(s);
    }

    @Override
    public void createPayment(HashMap<String, String> map) {
        ApiSubscriber<OtherSingleBean> s = new ApiSubscriber<OtherSingleBean>(activity, this) {
            @Override
            protected void onSuccess(OtherSingleBean result) {
                if (!isViewAttached()) {
                    return;
                }
                // A null body is treated as failure, so showPayInfo only ever receives a non-null
                // bean.
                if (result != null) {
                    getView().showPayInfo(result);
                } else {
                    getView().showMessage("创建订单失败，请稍后");
                }


            }
        };

        // Posts the third-party payment request, whose map carries "ordernumbers[]" and "payway".
        ApiClient.getService().payThirdParty(map).compose(RequestTransformers.transformer(this)).subscribe(s);
    }
}
