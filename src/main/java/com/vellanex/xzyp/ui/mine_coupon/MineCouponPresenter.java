/*
 * Fetches the user's coupon list for one coupon type and hands the result to the attached coupon
 * view. loadCoupons sends the token and type as string form fields through ApiClient and runs the
 * request through the RequestTransformers chain. An ApiSubscriber bound to the activity and this
 * presenter then delivers either onSuccess or onError.
 */
package com.vellanex.xzyp.ui.mine_coupon;

import android.app.Activity;

import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.net.RequestTransformers;
import com.vellanex.xzyp.api.ApiClient;
import com.vellanex.xzyp.api.ApiSubscriber;
import com.vellanex.xzyp.bean.CouponList;
import com.vellanex.xzyp.constant.EventCodes;

import java.util.HashMap;

public class MineCouponPresenter extends BasePresenter<CouponContract.CouponView> implements
    CouponContract.CouponPresenterApi {

  public MineCouponPresenter(Activity activity) {
    super(activity);
  }

  @Override public void loadCoupons(String token, int type) {

    HashMap<String ,String> params = new HashMap<>();
    params.put("token", token);
    // The type is sent as its decimal text, e.g. 2 becomes "2".
    params.put("type", "" + type);
    ApiSubscriber<CouponList> apiSubscriber = new ApiSubscriber<CouponList>(activity, this) {


      @Override protected void onSuccess(CouponList couponList) {
        // A response that arrives after the view has detached is dropped here, before any view
        // call.
        if (!isViewAttached())return;
        // an empty or missing list is reported to the view like a failed load
        if (couponList == null){
          getView().showLayoutState(EventCodes.COUPONS_EMPTY);
          return;
        }
        // The checks run in this order so getList() is only called on a non-null response and
        // size() only on a non-null list; only a list with at least one entry reaches showCoupons.
        if (couponList.getList() == null) {
          getView().showLayoutState(EventCodes.COUPONS_EMPTY);
          return;
        }
        if (couponList.getList().size() == 0) {
          getView().showLayoutState(EventCodes.COUPONS_EMPTY);
          return;
        }
        getView().showCoupons(couponList);
      }

      @Override protected void onError(String message) {
        // The super call runs first, then the view is told about the failure through showLayoutState.
        super.onError(message);
        getView().showLayoutState(EventCodes.COUPONS_EMPTY);
      }
    };
    // compose wraps the call with the transformer obtained for this presenter before the
    // subscriber built above is attached.
    ApiClient.getService().getMyCouponList(params)
        .compose(RequestTransformers.<CouponList>transformer(this))
        .subscribe(apiSubscriber);

  }
}
