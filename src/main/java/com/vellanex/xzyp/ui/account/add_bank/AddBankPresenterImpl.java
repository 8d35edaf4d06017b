/*
 * Sends a new bank card to the server as a form map through bindBankCard, then passes the boolean
 * result to the attached add-card view.
 */
package com.vellanex.xzyp.ui.account.add_bank;

import android.app.Activity;

import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.bean.BaseBoolData;
import com.vellanex.baselib.net.RequestTransformers;
import com.vellanex.xzyp.api.ApiClient;
import com.vellanex.xzyp.api.ApiSubscriber;

import java.util.HashMap;

public class AddBankPresenterImpl extends BasePresenter<AddBankContract.AddBankView> implements AddBankContract.AddBankPresenter {

    public AddBankPresenterImpl(Activity activity) {
        super(activity);
    }

    @Override
    public void submitBankCard(String token, String bankName, String name, String bankNum) {
        // The form keys token, bankname, name and account are what bindBankCard sends; renaming a
        // key changes the request.
        HashMap<String,String> params=new HashMap<>();
        params.put("token",token);
        params.put("bankname",bankName);
        params.put("name",name);
        // The card number goes under the key account.
        params.put("account",bankNum);
        ApiSubscriber<BaseBoolData> subscriber = new ApiSubscriber<BaseBoolData>(activity, this) {
            @Override
            protected void onSuccess(BaseBoolData bean) {
                // A response arriving after the view detached is dropped, so showResult is not
                // called then.
                if (!isViewAttached()) {
                    return;
                }
                getView().showResult(bean);
            }
        };
        // No loading indicator is shown, and the activity's empty hideLoading expects none.
        subscriber.setShowLoading(false);
        ApiClient.getService().bindBankCard(params).compose(RequestTransformers.transformer(this)).subscribe(subscriber);
    }

}
