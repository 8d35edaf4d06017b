/*
 * Runs the cart's two network calls for the view. Each builds a string parameter map, calls the
 * ApiClient service, passes the stream through RequestTransformers.transformer(this) and
 * subscribes an ApiSubscriber. The subscriber's onSuccess reports back through
 * ShopCartContract.View and drops results that arrive after the view detaches. The paused flag,
 * set by the fragment, decides whether the list load shows a loading indicator.
 */
package com.vellanex.xzyp.ui.main.shopcart;

import android.app.Activity;

import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.bean.BaseIntBoolData;
import com.vellanex.baselib.net.RequestTransformers;
import com.vellanex.xzyp.api.ApiClient;
import com.vellanex.xzyp.api.ApiSubscriber;
import com.vellanex.xzyp.bean.CartList;
import com.vellanex.xzyp.constant.EventCodes;

import java.util.HashMap;
import java.util.Map;

public class ShopCartPresenter extends BasePresenter<ShopCartContract.View> implements ShopCartContract.Presenter {

    public ShopCartPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void loadCartList(String token, int from, int limit) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        // Paging is fixed at from 0 and limit 99; the from and limit arguments are not read.
        params.put("from", 0 + "");
        params.put("limit", 99 + "");
        ApiSubscriber<CartList> subscriber = new ApiSubscriber<CartList>(activity, this){
            @Override
            protected void onSuccess(CartList cartList) {
                if (!isViewAttached()){
                    return;
                }
                // CART_EMPTY：购物车为空
                if (cartList == null){
                    getView().showLayoutState(EventCodes.CART_EMPTY);
                }else {
                    if (cartList.getCart() == null){
                        getView().showLayoutState(EventCodes.CART_EMPTY);
                    }else {
                        if (cartList.getCart().size() == 0){
                            getView().showLayoutState(EventCodes.CART_EMPTY);
                        }else {
                            getView().showCartList(cartList.getCart());
                        }
                    }
                }
            }

            @Override
            protected void onError(String msg) {
                // A failed load also shows the empty state, after the base error handling.
                super.onError(msg);
                getView().showLayoutState(EventCodes.CART_EMPTY);
            }
        };
        // Paused loads, such as pull-to-refresh, run without the subscriber's loading indicator.
        subscriber.setShowLoading(!isPaused());
        ApiClient.getService().getCartList(params)
                .compose(RequestTransformers.transformer(this))
                .subscribe(subscriber);
    }

    @Override
    public void deleteCarts(String token, String cartIds) {
        ApiSubscriber<BaseIntBoolData> subscriber = new ApiSubscriber<BaseIntBoolData>(activity, this) {
            @Override
            protected void onSuccess(BaseIntBoolData baseIntBoolData) {
                if (!isViewAttached()){
                    return;
                }
                // Any nonzero issuccess counts as success.
                getView().showDeleteResult(baseIntBoolData.getIssuccess() != 0);
            }
        };
        Map<String, String> params = new HashMap<>();
        // cartids is the comma-joined id string built by the fragment, e.g. "12,15".
        params.put("cartids", cartIds);
        params.put("token", token);
        ApiClient.getService().deleteFromCart(params)
                .compose(RequestTransformers.transformer(this))
                .subscribe(subscriber);
    }
}
