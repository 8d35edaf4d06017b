/*
 * Loads one page of withdrawal records and reports it to the attached TXRecordView. It builds
 * from, limit and token request fields, sends them through ApiClient and RequestTransformers, and
 * checks the response. A null model or a zero count is reported as WITHDRAWALS_EMPTY. Any other
 * response goes to showRecords. The page size here, 20, is the same number TXRecordActivity uses
 * to decide whether more pages exist.
 */
package com.vellanex.xzyp.ui.account.tx_record;

import android.app.Activity;

import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.net.RequestTransformers;
import com.vellanex.xzyp.api.ApiClient;
import com.vellanex.xzyp.api.ApiSubscriber;
import com.vellanex.xzyp.bean.TXList;
import com.vellanex.xzyp.constant.EventCodes;

import java.util.HashMap;
import java.util.Map;

public class TXRecordPresenterImpl extends BasePresenter<TXRecordContract.TXRecordView> implements TXRecordContract.TXRecordPresenter {
    public TXRecordPresenterImpl(Activity activity) {
        super(activity);
    }

    @Override
    public void loadRecords(String token, int page) {
        Map<String, String> map = new HashMap<>();
        // Converts the 1-based page to an offset. For example, page 1 gives from 0 and page 3
        // gives from 40.
        map.put("from", "" + (page - 1) * 20);
        map.put("limit", "20");
        map.put("token", token);
        ApiSubscriber<TXList> subscriber = new ApiSubscriber<TXList>(activity, this) {
            @Override
            protected void onSuccess(TXList model) {
                // Drops responses that arrive after the view has detached.
                if (!isViewAttached()) {
                    return;
                }
                // A null model and a zero count both report WITHDRAWALS_EMPTY, which
                // TXRecordActivity treats as an empty page.
                if (model == null) {
                    getView().showLayoutState(EventCodes.WITHDRAWALS_EMPTY);
                    return;
                }
                if (model.getCount() == 0) {
                    getView().showLayoutState(EventCodes.WITHDRAWALS_EMPTY);
                    return;
                }
                getView().showRecords(model);

            }
        };
        // No loading dialog. The activity's refresh layout shows progress instead.
        subscriber.setShowLoading(false);
        // Sets WITHDRAWALS_EMPTY as the subscriber's failure code, the same code the empty cases
        // above send to the view.
        subscriber.setFailureCode(EventCodes.WITHDRAWALS_EMPTY);
        ApiClient.getService()
                .getWithdrawList(map)
                .compose(RequestTransformers.<TXList>transformer(this))
                .subscribe(subscriber);
    }
}
