package com.vellanex.xzyp.ui.mine_coupon;

import com.vellanex.baselib.base.BaseView;
import com.vellanex.baselib.base.PresenterLifecycle;
import com.vellanex.xzyp.bean.CouponList;

public class CouponContract {
  /**
   * The screen side of the coupon list; failures and empty results come back through showLayoutState
   * from BaseView.
   */
  interface CouponView extends BaseView {
    void showCoupons(CouponList couponList);

  }

  /**
   * type picks which coupon group to fetch and is sent to the server as text.
   */
  interface CouponPresenterApi extends PresenterLifecycle {
    void loadCoupons(String token, int type);

  }
}
