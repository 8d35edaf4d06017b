/*
 * Defines both sides of the order-confirmation flow. PostOrderPresenter issues requests for goods,
 * cart, address, coupons, integral and send cost, and for order creation. PostOrderView receives
 * each result through a matching callback. Results come back only through the view, so every class
 * implementing the view must declare all of these callbacks, even the ones it leaves empty.
 */
package com.vellanex.xzyp.ui.goods.postorder;

import com.vellanex.baselib.base.BaseView;
import com.vellanex.baselib.base.PresenterLifecycle;
import com.vellanex.xzyp.bean.AddressList;
import com.vellanex.xzyp.bean.CouponList;
import com.vellanex.xzyp.bean.GetGoodsList;
import com.vellanex.xzyp.bean.Goods;
import com.vellanex.xzyp.bean.MyIntegral;
import com.vellanex.xzyp.bean.OtherSingleBean;

import java.util.HashMap;
import java.util.List;

public class PostOrderContract {
    public interface PostOrderView extends BaseView {
        void showAddress(AddressList.AddresslistBean addressBean);

        void showGoods(Goods goods);

        void showCart(GetGoodsList goodsList);

        void showCoupons(List<CouponList.Coupon> couponList);

        void showIntegral(MyIntegral integral);

        void showOrderResult(OtherSingleBean response);

        /**
         * Kept apart from showOrderResult so that cart orders and single-goods orders reach
         * different callbacks.
         */
        void onCartOrderCreated(OtherSingleBean response);

        /**
         * Both send-cost requests report back through onSendCostLoaded.
         */
        void onSendCostLoaded(OtherSingleBean sendCost);
    }

    public interface PostOrderPresenter extends PresenterLifecycle {
        void loadGoods(HashMap<String, String> params);

        void loadCart(HashMap<String, String> params);

        void createOrder(HashMap<String, String> params);

        void createCartOrder(HashMap<String, String> params);

        void requestSendCost(HashMap<String, String> params);

        void requestCartSendCost(HashMap<String, String> params);

        void loadIntegral(HashMap<String, String> params);

        void loadAddress(String token);

        /**
         * Unlike the map-based loaders, this one takes the goods themselves and builds the request
         * form on its own.
         */
        void loadCoupons(String token, List<Goods> goodsList);

    }
}
