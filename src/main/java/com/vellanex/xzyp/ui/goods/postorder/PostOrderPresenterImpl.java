/*
 * Runs the order-confirmation requests for a PostOrderView. Each method builds an ApiSubscriber,
 * calls one endpoint of ApiClient's service, applies RequestTransformers.transformer(this) and
 * subscribes. Results arrive in onSuccess, which returns early when no view is attached and
 * otherwise forwards the result to a single view callback. A null or empty cart or coupon list is
 * turned into a layout-state code instead of data. The class adds no fields of its own, so each
 * call stands apart from the others.
 */
package com.vellanex.xzyp.ui.goods.postorder;

import android.app.Activity;

import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.net.RequestTransformers;
import com.vellanex.xzyp.api.ApiClient;
import com.vellanex.xzyp.api.ApiSubscriber;
import com.vellanex.xzyp.bean.AddressList;
import com.vellanex.xzyp.bean.CouponList;
import com.vellanex.xzyp.bean.GetGoodsList;
import com.vellanex.xzyp.bean.Goods;
import com.vellanex.xzyp.bean.MyIntegral;
import com.vellanex.xzyp.bean.OtherSingleBean;
import com.vellanex.xzyp.constant.EventCodes;

import java.util.HashMap;
import java.util.List;

public class PostOrderPresenterImpl extends BasePresenter<PostOrderContract.PostOrderView> implements PostOrderContract.PostOrderPresenter{
    /**
     * The activity goes to BasePresenter, and every subscriber below is built with it.
     */
    public PostOrderPresenterImpl(Activity activity) {
        super(activity);
    }

    @Override
    public void loadGoods(HashMap<String, String> params) {
        // Each onSuccess checks isViewAttached first because the reply can arrive after the view
        // is gone.
        ApiSubscriber<Goods> subscriber = new ApiSubscriber<Goods>(activity, this) {
            @Override
            protected void onSuccess(Goods response) {
                if(!isViewAttached()) return;
                getView().showGoods(response);
            }
        };
        // Like every request here, the call is passed through the shared transformer built from
        // this presenter before it is subscribed.
        ApiClient.getService().getGoodsConfirm(params)
                .compose(RequestTransformers.transformer(this))
                .subscribe(subscriber);
    }

    @Override
    public void loadCart(HashMap<String, String> params) {
        ApiSubscriber<GetGoodsList> subscriber = new ApiSubscriber<GetGoodsList>(activity, this) {
            @Override
            protected void onSuccess(GetGoodsList response) {
                if(!isViewAttached()) return;
                // The checks run in sequence, so getCart() is only called on a non-null response
                // and size() only on a non-null cart.
                if (response == null){
                    // CART_CONFIRM_EMPTY signals an empty cart whether the response, its cart or
                    // the cart's items are missing.
                    getView().showLayoutState(EventCodes.CART_CONFIRM_EMPTY);
                }else if (response.getCart() == null){
                    getView().showLayoutState(EventCodes.CART_CONFIRM_EMPTY);
                }else if (response.getCart().size() == 0){
                    getView().showLayoutState(EventCodes.CART_CONFIRM_EMPTY);
                }else
                    getView().showCart(response);
            }
        };
        ApiClient.getService().getCartConfirm(params)
                .compose(RequestTransformers.transformer(this))
                .subscribe(subscriber);
    }

    @Override
    public void createOrder(HashMap<String, String> params) {
        ApiSubscriber<OtherSingleBean> subscriber = new ApiSubscriber<OtherSingleBean>(activity, this) {
            @Override
            protected void onSuccess(OtherSingleBean response) {
                if(!isViewAttached()) return;
                // A null reply goes to showMessage instead, so showOrderResult only ever receives
                // a non-null response.
                if (response == null){
                    getView().showMessage("创建订单失败，请稍后");
                }else
                    getView().showOrderResult(response);
            }
        };
        ApiClient.getService().addOrder(params)
                .compose(RequestTransformers.transformer(this))
                .subscribe(subscriber);
    }

    @Override
    public void createCartOrder(HashMap<String, String> params) {
        ApiSubscriber<OtherSingleBean> subscriber = new ApiSubscriber<OtherSingleBean>(activity, this) {
            @Override
            protected void onSuccess(OtherSingleBean response) {
                if(!isViewAttached()) return;
                // Same null handling as createOrder, but success goes to onCartOrderCreated.
                if (response == null){
                    getView().showMessage("创建订单失败，请稍后");
                }else
                    getView().onCartOrderCreated(response);
            }
        };
        ApiClient.getService().addCartOrder(params)
                .compose(RequestTransformers.transformer(this))
                .subscribe(subscriber);
    }

    @Override
    public void loadAddress(String token) {
        ApiSubscriber<AddressList.AddresslistBean> subscriber = new ApiSubscriber<AddressList.AddresslistBean>(activity, this) {
            @Override
            protected void onSuccess(AddressList.AddresslistBean response) {
                if(!isViewAttached()) return;
                // No null check here, so showAddress gets whatever address onSuccess receives.
                getView().showAddress(response);
            }
        };
        ApiClient.getService().getDefaultAddress(token)
                .compose(RequestTransformers.transformer(this))
                .subscribe(subscriber);
    }

    @Override
    public void requestSendCost(HashMap<String, String> params) {
        ApiSubscriber<OtherSingleBean> subscriber = new ApiSubscriber<OtherSingleBean>(activity, this) {
            @Override
            protected void onSuccess(OtherSingleBean response) {
                if(!isViewAttached()) return;
                getView().onSendCostLoaded(response);
            }
        };
        ApiClient.getService().getSendCost(params)
                .compose(RequestTransformers.transformer(this))
                .subscribe(subscriber);
    }

    @Override
    public void requestCartSendCost(HashMap<String, String> params) {
        ApiSubscriber<OtherSingleBean> subscriber = new ApiSubscriber<OtherSingleBean>(activity, this) {
            @Override
            protected void onSuccess(OtherSingleBean response) {
                if(!isViewAttached()) return;
                getView().onSendCostLoaded(response);
            }
        };
        // Differs from requestSendCost only in calling getCartSendCost.
        ApiClient.getService().getCartSendCost(params)
                .compose(RequestTransformers.transformer(this))
                .subscribe(subscriber);
    }

    @Override
    public void loadIntegral(HashMap<String, String> params) {
        ApiSubscriber<MyIntegral> subscriber = new ApiSubscriber<MyIntegral>(activity, this) {
            @Override
            protected void onSuccess(MyIntegral response) {
                if(!isViewAttached()) return;
                // Unlike the cart and coupon loaders, the integral result is passed on without
                // checks.
                getView().showIntegral(response);
            }
        };
        ApiClient.getService().getUseIntegral(params)
                .compose(RequestTransformers.transformer(this))
                .subscribe(subscriber);
    }

    @Override
    public void loadCoupons(String token, List<Goods> goodsList) {
        // Flattens the goods into indexed form keys. For example, two goods give
        // goodslist[0][goods_id], goodslist[0][count] and goodslist[0][sku], then the same three
        // keys with [1], plus token: seven entries in all.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        // size() is called on goodsList, so it must not be null; an empty list sends only the
        // token.
        for (int i = 0; i < goodsList.size(); i++) {
            // Joining each value with "" turns it into its String form for the string map.
            map.put("goodslist[" + i + "][goods_id]", goodsList.get(i).getGoodsid() + "");
            map.put("goodslist[" + i + "][count]", goodsList.get(i).getGoodscount() + "");
            map.put("goodslist[" + i + "][sku]", goodsList.get(i).getSku() + "");
        }
        ApiSubscriber<CouponList> subscriber = new ApiSubscriber<CouponList>(activity, this) {
            @Override
            protected void onSuccess(CouponList response) {
                if(!isViewAttached()) return;
                if (response == null){
                    // COUPONS_EMPTY covers a null response, a null list and an empty list alike,
                    // so the view can clear the list for all three.
                    getView().showLayoutState(EventCodes.COUPONS_EMPTY);
                }else if (response.getList() == null){
                    getView().showLayoutState(EventCodes.COUPONS_EMPTY);
                }else if (response.getList().size() == 0){
                    getView().showLayoutState(EventCodes.COUPONS_EMPTY);
                }else
                    getView().showCoupons(response.getList());
            }

            // A failure also sends COUPONS_EMPTY so the view can clear the list; unlike onSuccess,
            // this path does not check whether the view is still attached.
            @Override
            protected void onError(String message) {
                // super.onError runs first, so the base subscriber's own error handling still
                // happens before the list is cleared.
                super.onError(message);
                getView().showLayoutState(EventCodes.COUPONS_EMPTY);
            }
        };
        ApiClient.getService().getGoodsCouponList(map)
                .compose(RequestTransformers.transformer(this))
                .subscribe(subscriber);
    }
}
