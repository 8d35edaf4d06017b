/*
 * Runs the network requests behind the goods detail screen and hands each result to the attached
 * view. Every method builds its string parameter map and creates an ApiSubscriber tied to this
 * presenter. It then sends the request through ApiClient's service, composed with
 * RequestTransformers.transformer(this). Success callbacks return early when the view has
 * detached, so a response that arrives late is dropped. Cart requests report missing, empty or
 * failed results through showLayoutState with CART_EMPTY, not through showCart.
 */
package com.vellanex.xzyp.ui.goods.goods_detail;

import android.app.Activity;
import android.text.TextUtils;

import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.bean.BaseIntBoolData;
import com.vellanex.baselib.net.RequestTransformers;
import com.vellanex.xzyp.api.ApiClient;
import com.vellanex.xzyp.api.ApiSubscriber;
import com.vellanex.xzyp.bean.CartList;
import com.vellanex.xzyp.bean.Goods;
import com.vellanex.xzyp.bean.GoodsShareInfro;
import com.vellanex.xzyp.bean.Sku;
import com.vellanex.xzyp.constant.EventCodes;

import java.util.HashMap;
import java.util.Map;

public class GoodsDetailPresenter extends BasePresenter<GoodsDetailContract.GoodsDetailContractView> implements GoodsDetailContract.GoodsDetailContractPresenter {

    public GoodsDetailPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void loadGoodsDetail(String token, int goodsid) {
        Map<String, String> params = new HashMap<>();
        // TextUtils.isEmpty is true for null as well as "", so a guest request carries only
        // goodsid.
        if (!TextUtils.isEmpty(token))
            params.put("token", token);
        params.put("goodsid", goodsid + "");

        ApiSubscriber<Goods> apiSubscriber = new ApiSubscriber<Goods>(activity, this) {
            @Override
            protected void onSuccess(Goods response) {
                // The response can arrive after the activity has gone; calling getView then would
                // reach a detached view.
                if (!isViewAttached())
                    return;
                getView().showGoods(response);
            }
        };

        ApiClient.getService().getGoodsInfo(params)
                .compose(RequestTransformers.transformer(this))
                .subscribe(apiSubscriber);
    }

    @Override
    public void loadSku(int goodsid) {
        ApiSubscriber<Sku> apiSubscriber = new ApiSubscriber<Sku>(activity, this) {
            @Override
            protected void onSuccess(Sku response) {
                if (!isViewAttached())
                    return;
                getView().showSku(response);
            }
        };

        ApiClient.getService().getGoodsSku(goodsid + "")
                .compose(RequestTransformers.transformer(this))
                .subscribe(apiSubscriber);
    }

    @Override
    public void loadCart(String token, int limit) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        // The first 99 cart entries are requested starting at offset 0, using these fixed strings
        // for from and limit.
        params.put("from", "0");
        params.put("limit", "99");

        ApiSubscriber<CartList> apiSubscriber = new ApiSubscriber<CartList>(activity, this) {
            @Override
            protected void onSuccess(CartList response) {
                if (!isViewAttached())
                    return;
                // an empty or missing cart is reported to the view as status CART_EMPTY
                if (response == null) {
                    getView().showLayoutState(EventCodes.CART_EMPTY);
                } else if (response.getCart() == null) {
                    getView().showLayoutState(EventCodes.CART_EMPTY);
                } else {
                    if (response.getCart().size() == 0) {
                        getView().showLayoutState(EventCodes.CART_EMPTY);
                    } else {
                        getView().showCart(response.getCart());
                    }
                }

            }

            @Override
            protected void onError(String errorMsg) {
                super.onError(errorMsg);
                // After the base error handling in super.onError, a failed load is shown the same
                // way as an empty cart.
                getView().showLayoutState(EventCodes.CART_EMPTY);
            }
        };

        ApiClient.getService().getCartList(params)
                .compose(RequestTransformers.transformer(this))
                .subscribe(apiSubscriber);

    }

    @Override
    public void addToCart(String token, int goodsid, int count, String sku) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        // The server takes an indexed array of cart entries; this request always sends a single
        // entry at index 0.
        params.put("carts[0][goodsid]", goodsid + "");
        params.put("carts[0][count]", count + "");
        // An item without a SKU choice sends no carts[0][sku] key at all, not an empty value.
        if (!TextUtils.isEmpty(sku))
            params.put("carts[0][sku]", sku);

        ApiSubscriber<BaseIntBoolData> apiSubscriber = new ApiSubscriber<BaseIntBoolData>(activity, this) {
            @Override
            protected void onSuccess(BaseIntBoolData response) {
                if (!isViewAttached())
                    return;

                // A flag of 1 becomes true and 0 becomes false; any other non-zero value also
                // counts as success.
                getView().showAddCartResult(response.getIssuccess() != 0);
            }

            @Override
            protected void onError(String errorMsg) {
                super.onError(errorMsg);
                // An add-to-cart failure is reported with the same CART_EMPTY status that loadCart
                // uses.
                getView().showLayoutState(EventCodes.CART_EMPTY);
            }
        };

        ApiClient.getService().addToCart(params)
                .compose(RequestTransformers.transformer(this))
                .subscribe(apiSubscriber);
    }

    @Override
    public void loadShareInfo(String token, int goodsid) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(token))
            params.put("token", token);
        // The share endpoint expects the key goods_id, unlike the goodsid key that loadGoodsDetail
        // sends.
        params.put("goods_id", goodsid + "");

        ApiSubscriber<GoodsShareInfro> apiSubscriber = new ApiSubscriber<GoodsShareInfro>(activity, this) {
            @Override
            protected void onSuccess(GoodsShareInfro response) {
                if (!isViewAttached())
                    return;
                getView().showShareInfo(response);
            }
        };

        ApiClient.getService().getGoodsShareInfo(params)
                .compose(RequestTransformers.transformer(this))
                .subscribe(apiSubscriber);
    }
}
