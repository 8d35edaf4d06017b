/*
 * Defines the cart screen's contract: the presenter loads or deletes cart entries using a token,
 * and the view receives either the cart list or a delete result.
 */
package com.vellanex.xzyp.ui.main.shopcart;

import com.vellanex.baselib.base.BaseView;
import com.vellanex.baselib.base.PresenterLifecycle;
import com.vellanex.xzyp.bean.CartList;

import java.util.List;

public class ShopCartContract {

    interface Presenter extends PresenterLifecycle {
        void loadCartList(String token, int from, int limit);
        void deleteCarts(String token, String cartIds);
    }

    interface View extends BaseView {

        void showCartList(List<CartList.Cart> cartList);
        void showDeleteResult(boolean result);
    }
}
