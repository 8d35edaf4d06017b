/*
 * Fetches the shop screen's data through ApiClient and hands each result to the attached ShopView.
 * Each load method builds an ApiSubscriber whose onSuccess first drops the result when no view is
 * attached, then calls the matching show method or reports an empty code through showLayoutState.
 * Each request shows loading only while the presenter is not paused, a state the fragment sets
 * before refresh and load-more. Every request goes through RequestTransformers.transformer(this)
 * before subscribing.
 */
package com.vellanex.xzyp.ui.main.shop;

import android.app.Activity;
import android.text.TextUtils;

import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.net.RequestTransformers;
import com.vellanex.xzyp.api.ApiClient;
import com.vellanex.xzyp.api.ApiSubscriber;
import com.vellanex.xzyp.bean.BannerBean;
import com.vellanex.xzyp.bean.CouponList;
import com.vellanex.xzyp.bean.GetGoodsList;
import com.vellanex.xzyp.bean.GoodsCategoryList;
import com.vellanex.xzyp.constant.EventCodes;

import java.util.HashMap;
import java.util.Map;

public class ShopPresenterImpl extends BasePresenter<ShopContract.ShopView> implements ShopContract.ShopPresenter {

    public ShopPresenterImpl(Activity activity) {
        super(activity);
    }

    @Override
    public void loadBanners() {
        ApiSubscriber<BannerBean> apiSubscriber = new ApiSubscriber<BannerBean>(activity, this) {
            @Override
            protected void onSuccess(BannerBean data) {
                // A response can arrive after the view has gone; the result is then discarded.
                if (!isViewAttached()) {
                    return;
                }
                //判断数据的正确性
                if(data == null){
                    // Null, missing or empty banner data is reported as BANNERS_EMPTY instead of
                    // calling showBanners.
                    getView().showLayoutState(EventCodes.BANNERS_EMPTY);
                    return;
                }
                // A null banner list and an empty one are checked separately, but both end as
                // BANNERS_EMPTY.
                if(data.getBanner() == null){
                    getView().showLayoutState(EventCodes.BANNERS_EMPTY);
                    return;
                }
                if(data.getBanner().size() == 0){
                    getView().showLayoutState(EventCodes.BANNERS_EMPTY);
                    return;
                }
                //数据处理
                getView().showBanners(data.getBanner());
            }
        };
        // Set before subscribing, so the flag is in place when the request starts.
        apiSubscriber.setShowLoading(!isPaused());

        ApiClient.getService().getBanners()
                .compose(RequestTransformers.transformer(this))
                .subscribe(apiSubscriber);
    }

    @Override
    public void loadCategories() {
        ApiSubscriber<GoodsCategoryList> apiSubscriber = new ApiSubscriber<GoodsCategoryList>(activity, this) {
            @Override
            protected void onSuccess(GoodsCategoryList data) {
                if (!isViewAttached()) {
                    return;
                }
                //判断数据的正确性
                if(data == null){
                    // CATEGORIES_EMPTY makes the fragment clear its categories, so stale ones are
                    // not left on screen.
                    getView().showLayoutState(EventCodes.CATEGORIES_EMPTY);
                    return;
                }
                if(data.getCategory() == null){
                    getView().showLayoutState(EventCodes.CATEGORIES_EMPTY);
                    return;
                }
                if(data.getCategory().size() == 0){
                    getView().showLayoutState(EventCodes.CATEGORIES_EMPTY);
                    return;
                }
                //数据处理
                getView().showCategories(data.getCategory());
            }
        };
        apiSubscriber.setShowLoading(!isPaused());

        ApiClient.getService().getRecommendCategories(0)
                .compose(RequestTransformers.transformer(this))
                .subscribe(apiSubscriber);
    }

    @Override
    public void loadActivityGoods() {
        // Asks for the first 4 goods, starting at offset 0, with type "1"; recommended goods use
        // type "2". All values are strings because the map is String to String.
        Map<String, String> params = new HashMap<>();
        params.put("from", "0");
        params.put("limit", "4");
        params.put("type", "1");

        ApiSubscriber<GetGoodsList> apiSubscriber = new ApiSubscriber<GetGoodsList>(activity, this) {
            @Override
            protected void onSuccess(GetGoodsList data) {
                if (!isViewAttached()) {
                    return;
                }
                //判断数据的正确性
                if(data == null){
                    // ACTIVITY_GOODS_EMPTY makes the fragment clear the list and hide the activity
                    // block.
                    getView().showLayoutState(EventCodes.ACTIVITY_GOODS_EMPTY);
                    return;
                }
                if(data.getGoods() == null){
                    getView().showLayoutState(EventCodes.ACTIVITY_GOODS_EMPTY);
                    return;
                }
                if(data.getGoods().size() == 0){
                    getView().showLayoutState(EventCodes.ACTIVITY_GOODS_EMPTY);
                    return;
                }
                //数据处理
                getView().showActivities(data.getGoods());
            }
        };
        apiSubscriber.setShowLoading(!isPaused());
        apiSubscriber.setFailureCode(EventCodes.GOODS_EMPTY);

        ApiClient.getService().getGoodsList(params)
                .compose(RequestTransformers.transformer(this))
                .subscribe(apiSubscriber);
    }

    @Override
    public void loadGoods(int page, String token) {
        Map<String, String> params = new HashMap<>();
        // from is a zero-based offset of 20 per page: page 1 gives "0", page 3 gives "40". The
        // limit of 20 matches the full-page check in showRecommendGoods.
        params.put("from", (page - 1) * 20 + "");
        params.put("limit", "20");
        params.put("type", "2");
        // With a null or empty token, the request is sent without a token parameter.
        if(!TextUtils.isEmpty(token)) {
            params.put("token", token);
        }

        ApiSubscriber<GetGoodsList> apiSubscriber = new ApiSubscriber<GetGoodsList>(activity, this) {
            @Override
            protected void onSuccess(GetGoodsList data) {
                if (!isViewAttached()) {
                    return;
                }
                //判断数据的正确性
                if(data == null){
                    // An empty page is reported as GOODS_EMPTY, which makes the fragment roll back
                    // page or clear page 1.
                    getView().showLayoutState(EventCodes.GOODS_EMPTY);
                    return;
                }
                if(data.getGoods() == null){
                    getView().showLayoutState(EventCodes.GOODS_EMPTY);
                    return;
                }
                if(data.getGoods().size() == 0){
                    getView().showLayoutState(EventCodes.GOODS_EMPTY);
                    return;
                }
                //数据处理
                getView().showRecommendGoods(data.getGoods());
            }
        };
        // During refresh or load-more the presenter is paused, so this request runs without the
        // loading indicator and the refresh layout's own animation shows progress.
        apiSubscriber.setShowLoading(!isPaused());

        ApiClient.getService().getGoodsList(params)
                .compose(RequestTransformers.transformer(this))
                .subscribe(apiSubscriber);
    }

    @Override
    public void receiveCoupon(String token) {
        ApiSubscriber<CouponList> apiSubscriber = new ApiSubscriber<CouponList>(activity, this) {
            @Override
            protected void onSuccess(CouponList data) {
                if (!isViewAttached()) {
                    return;
                }
                //数据处理
                getView().showCoupons(data.isIssuccess(), data.getList());
            }
        };
        apiSubscriber.setShowLoading(!isPaused());

        // The token is sent as given; the fragment calls this only when someone is logged in.
        ApiClient.getService().getGrantCoupons(token)
                .compose(RequestTransformers.transformer(this))
                .subscribe(apiSubscriber);
    }
}
