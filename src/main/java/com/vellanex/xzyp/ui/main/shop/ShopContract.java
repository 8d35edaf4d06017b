package com.vellanex.xzyp.ui.main.shop;

import com.vellanex.baselib.base.BaseView;
import com.vellanex.baselib.base.PresenterLifecycle;
import com.vellanex.xzyp.bean.BannerBean;
import com.vellanex.xzyp.bean.CouponList;
import com.vellanex.xzyp.bean.Goods;
import com.vellanex.xzyp.bean.GoodsCategoryList;

import java.util.List;

/**
 * Contract between the shop screen and its presenter: each load method has a matching show
 * callback, and failures arrive as codes through showLayoutState.
 */
public class ShopContract {
    interface ShopPresenter extends PresenterLifecycle{
        void loadBanners();//获取banner

        void loadCategories();//获取商品分类

        void loadActivityGoods();//获取活动商品

        /**
         * page starts at 1; an empty token is not sent.
         */
        void loadGoods(int page, String token);//获取推荐商品

        /**
         * The result goes to showCoupons whether it succeeded or not.
         */
        void receiveCoupon(String token);//获取首页领取优惠券
    }

    interface ShopView extends BaseView{
        void showBanners(List<BannerBean.Banner> banners);

        void showCoupons(boolean success, List<CouponList.Coupon> couponList);

        void showCategories(List<GoodsCategoryList.GoodsCategory> categories);

        void showActivities(List<Goods> goods);

        void showRecommendGoods(List<Goods> goods);
    }
}
