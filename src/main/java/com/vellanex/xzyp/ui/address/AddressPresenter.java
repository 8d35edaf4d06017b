/*
 * Sends the address requests through ApiClient, composes each with RequestTransformers bound to
 * this presenter, and passes results to the view only while it is attached. Loading reports the
 * list, while delete and set-default share one subscriber factory that reports the change result,
 * after which the view asks for a reload.
 */
package com.vellanex.xzyp.ui.address;

import android.app.Activity;

import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.bean.BaseIntBoolData;
import com.vellanex.baselib.net.RequestTransformers;
import com.vellanex.xzyp.api.ApiClient;
import com.vellanex.xzyp.api.ApiSubscriber;
import com.vellanex.xzyp.bean.AddressList;

import java.util.HashMap;

public class AddressPresenter extends BasePresenter<AddressContract.AddressView> implements AddressContract.AddressPresenter {

    public AddressPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void loadAddressList(String token) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        ApiSubscriber<AddressList> subscriber = new ApiSubscriber<AddressList>(activity, this) {
            @Override
            protected void onSuccess(AddressList addressList) {
                // The view may have been detached while the request ran, for example after the
                // activity finished, so the update is skipped then.
                if (!isViewAttached()) {
                    return;
                }
                getView().showAddressList(addressList);
            }
        };
        // The list loads on every resume, so its loading indicator is off; the change requests
        // keep their subscriber's own setting.
        subscriber.setShowLoading(false);
        ApiClient.getService().getAddressList(map).compose(RequestTransformers.transformer(this)).subscribe(subscriber);
    }

    @Override
    public void deleteAddress(HashMap<String, String> map) {
        ApiClient.getService().deleteAddress(map).compose(RequestTransformers.transformer(this)).subscribe(changeSubscriber());
    }

    @Override
    public void setDefaultAddress(HashMap<String, String> map) {
        ApiClient.getService().setDefaultAddress(map).compose(RequestTransformers.transformer(this)).subscribe(changeSubscriber());
    }

    /**
     * Builds a new subscriber on each call, so each delete or set-default request gets its own.
     */
    private ApiSubscriber<BaseIntBoolData> changeSubscriber() {
        return new ApiSubscriber<BaseIntBoolData>(activity, this) {
            @Override
            protected void onSuccess(BaseIntBoolData result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().showChangeResult(result);
            }
        };
    }
}
