/*
 * Loads one page of points records. loadIntegralList turns the token, record type and page number
 * into query parameters for getIntegralDetail. A non-empty list goes to showIntegralList, and
 * every other outcome goes to showLayoutState with POINTS_EMPTY. A successful result is dropped if
 * the view has detached.
 */
package com.vellanex.xzyp.ui.mine_integral;

import android.app.Activity;

import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.net.RequestTransformers;
import com.vellanex.xzyp.api.ApiClient;
import com.vellanex.xzyp.api.ApiSubscriber;
import com.vellanex.xzyp.bean.IntegralList;
import com.vellanex.xzyp.constant.EventCodes;

import java.util.HashMap;
import java.util.Map;

public class IntegralListPresenter extends BasePresenter<IntegralContract.IntegralView> implements IntegralContract.IntegralPresenter {

    public IntegralListPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void loadIntegralList(String token, int type, int pageNo) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        // Pages hold 20 records and are numbered from 1: pageNo 1 gives from 0, and pageNo 3 gives
        // from 40. from and limit must stay in step, so both use 20.
        params.put("from", (pageNo - 1) * 20 + "");
        params.put("limit", "20");
        // Every parameter is sent as a string, and type is passed through unchanged.
        params.put("type", type+"");
        ApiSubscriber<IntegralList> subscriber = new ApiSubscriber<IntegralList>(activity, this) {
            @Override
            protected void onSuccess(IntegralList integralList) {
                if (!isViewAttached()) return;
                // A null body, a null list and an empty list are all treated the same way, as "no
                // data" via showLayoutState.
                if (integralList==null){
                    getView().showLayoutState(EventCodes.POINTS_EMPTY);
                    return;
                }
                if (integralList.getList()==null){
                    getView().showLayoutState(EventCodes.POINTS_EMPTY);
                    return;
                }
                if (integralList.getList().size()==0){
                    getView().showLayoutState(EventCodes.POINTS_EMPTY);
                    return;
                }
                getView().showIntegralList(integralList);
            }

            @Override
            protected void onError(String err) {
                // The base error handler runs before the empty page is shown.
                super.onError(err);
                getView().showLayoutState(EventCodes.POINTS_EMPTY);
            }
        };
        ApiClient.getService()
                .getIntegralDetail(params)
                .compose(RequestTransformers.transformer(this))
                .subscribe(subscriber);
    }
}
