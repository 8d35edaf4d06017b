/*
 * Declares the goods list screen's contract: the presenter loads one page for a category, and the
 * view receives a non-empty page.
 */
package com.vellanex.xzyp.ui.goods.goods_list;

import com.vellanex.baselib.base.BaseView;
import com.vellanex.baselib.base.PresenterLifecycle;
import com.vellanex.xzyp.bean.Goods;

import java.util.List;

public class GoodsListContract {

    interface GoodsListContractView extends BaseView {
        void showGoods(List<Goods> goods);
    }

    interface GoodsListContractPresenter extends PresenterLifecycle {
        /**
         * The page number is 1-based; the presenter converts it to an offset.
         */
        void loadGoods(int page, int categoryId);
    }
}
