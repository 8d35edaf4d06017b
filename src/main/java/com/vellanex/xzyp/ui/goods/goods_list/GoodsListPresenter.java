/*
 * Builds a paged goods-list request for one category and sends it through ApiClient's service,
 * composed with RequestTransformers.transformer(this). The response is routed to showGoods or to
 * showLayoutState with GOODS_EMPTY. The presenter's paused flag, set by the activity before a
 * pull-to-refresh or load-more, decides whether the subscriber shows its own loading indicator.
 */
package com.vellanex.xzyp.ui.goods.goods_list;

import android.app.Activity;

import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.net.RequestTransformers;
import com.vellanex.xzyp.api.ApiClient;
import com.vellanex.xzyp.api.ApiSubscriber;
import com.vellanex.xzyp.bean.GetGoodsList;
import com.vellanex.xzyp.constant.EventCodes;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests one page of goods for a single category and reports an empty page through showLayoutState.
 */
public class GoodsListPresenter extends BasePresenter<GoodsListContract.GoodsListContractView> implements GoodsListContract.GoodsListContractPresenter {

    public GoodsListPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void loadGoods(int page, int categoryId) {
        // For page 3 the request sends from 40 and limit 20, which covers the 41st to 60th goods.
        Map<String, String> params = new HashMap<>();
        // pages of 20 goods, page numbers start at 1
        params.put("from", (page - 1) * 20 + "");
        params.put("limit", "20");

        // Only one category is sent, in the indexed array form categoryids[0].
        params.put("categoryids[0]", categoryId + "");

        ApiSubscriber<GetGoodsList> apiSubscriber = new ApiSubscriber<GetGoodsList>(activity, this) {
            @Override
            protected void onSuccess(GetGoodsList response) {
                // A late response for a detached view is dropped without calling it.
                if (!isViewAttached())
                    return;
                // an empty or missing list is reported to the view as status GOODS_EMPTY
                if (response == null) {
                    getView().showLayoutState(EventCodes.GOODS_EMPTY);
                } else if (response.getGoods() == null) {
                    getView().showLayoutState(EventCodes.GOODS_EMPTY);
                } else {
                    if (response.getGoods().size() == 0) {
                        getView().showLayoutState(EventCodes.GOODS_EMPTY);
                    } else {
                        getView().showGoods(response.getGoods());
                    }
                }

            }
        };

        // The subscriber shows loading only when not paused, so the first load shows it and
        // refresh or load-more requests do not.
        apiSubscriber.setShowLoading(!isPaused());
        // The subscriber is given GOODS_EMPTY as its failure code, the same status an empty page
        // reports.
        apiSubscriber.setFailureCode(EventCodes.GOODS_EMPTY);

        ApiClient.getService().getGoodsList(params)
                .compose(RequestTransformers.transformer(this))
                .subscribe(apiSubscriber);

    }
}
