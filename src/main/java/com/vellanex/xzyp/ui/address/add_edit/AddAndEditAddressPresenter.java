/*
 * Runs the add or edit request and, when it succeeds, a further request that fetches the address
 * as stored, so the view only receives the server's version through onAddressSaved. Adding takes
 * the new id from the add response; editing reuses the id already in the request map. Each
 * callback first checks that the view is still attached, so a closed screen gets no call.
 */
package com.vellanex.xzyp.ui.address.add_edit;

import android.app.Activity;

import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.bean.BaseIntBoolData;
import com.vellanex.baselib.net.RequestTransformers;
import com.vellanex.xzyp.api.ApiClient;
import com.vellanex.xzyp.api.ApiSubscriber;
import com.vellanex.xzyp.bean.AddAddressBean;
import com.vellanex.xzyp.bean.AddressList;

import java.util.HashMap;

public class AddAndEditAddressPresenter extends BasePresenter<AddAndEditAddressContract.AddressEditView> implements AddAndEditAddressContract.AddressEditPresenter {

    public AddAndEditAddressPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void addAddress(final HashMap<String, String> map) {
        ApiSubscriber<AddAddressBean> subscriber = new ApiSubscriber<AddAddressBean>(activity, this) {
            @Override
            protected void onSuccess(AddAddressBean result) {
                // A null body ends the flow here without telling the view.
                if (!isViewAttached() || result == null) {
                    return;
                }
                loadAddress(map.get("token"), result.getAddressid());
            }
        };
        ApiClient.getService().addAddress(map).compose(RequestTransformers.transformer(this)).subscribe(subscriber);
    }

    @Override
    public void editAddress(final HashMap<String, String> map) {
        ApiSubscriber<BaseIntBoolData> subscriber = new ApiSubscriber<BaseIntBoolData>(activity, this) {
            @Override
            protected void onSuccess(BaseIntBoolData result) {
                // The edit response only reports issuccess; anything other than 1 stops before the
                // fetch.
                if (!isViewAttached() || result == null || result.getIssuccess() != 1) {
                    return;
                }
                // The activity wrote this key as an int plus "", so parsing gives back the same
                // id.
                loadAddress(map.get("token"), Integer.parseInt(map.get("addressid")));
            }
        };
        ApiClient.getService().editAddress(map).compose(RequestTransformers.transformer(this)).subscribe(subscriber);
    }

    /**
     * Builds its own map with only the token and id, leaving out the address fields of the save
     * request.
     */
    private void loadAddress(String token, int addressId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("addressid", addressId + "");
        ApiSubscriber<AddressList.AddresslistBean> subscriber = new ApiSubscriber<AddressList.AddresslistBean>(activity, this) {
            @Override
            protected void onSuccess(AddressList.AddresslistBean address) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onAddressSaved(address);
            }
        };
        ApiClient.getService().getAddressInfo(map).compose(RequestTransformers.transformer(this)).subscribe(subscriber);
    }
}
