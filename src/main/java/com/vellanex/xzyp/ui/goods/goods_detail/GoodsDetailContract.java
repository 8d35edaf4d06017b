/*
 * Declares the view and presenter contracts for the goods detail screen. The presenter loads goods
 * data, SKU, cart contents and share info, and adds items to the cart; each result is passed back
 * through the matching show method on the view.
 */
package com.vellanex.xzyp.ui.goods.goods_detail;

import com.vellanex.baselib.base.BaseView;
import com.vellanex.baselib.base.PresenterLifecycle;
import com.vellanex.xzyp.bean.CartList;
import com.vellanex.xzyp.bean.Goods;
import com.vellanex.xzyp.bean.GoodsShareInfro;
import com.vellanex.xzyp.bean.Sku;

import java.util.List;

public class GoodsDetailContract {

    interface GoodsDetailContractView extends BaseView {
        void showGoods(Goods goods);

        void showSku(Sku sku);

        void showCart(List<CartList.Cart> carts);

        /**
         * True when the server reported a non-zero success flag for the add-to-cart call.
         */
        void showAddCartResult(boolean result);
        void showShareInfo(GoodsShareInfro result);
    }

    interface GoodsDetailContractPresenter extends PresenterLifecycle {
        void loadSku(int goodsid);

        /**
         * The token may be null or empty for a guest; the presenter then leaves it out of the
         * request.
         */
        void loadGoodsDetail(String token, int goodsid);

        void loadCart(String token, int limit);

        void addToCart(String token, int goodsid, int count, String sku);

        void loadShareInfo(String token, int goodsid);
    }
}
