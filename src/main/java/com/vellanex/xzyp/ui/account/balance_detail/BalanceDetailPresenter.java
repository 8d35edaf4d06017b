/*
 * Loads one page of income or expense records for a token and passes it to the view. Both methods
 * build the same request map, from an offset and a fixed limit of 20. They differ only in the
 * endpoint, the view method they call and the empty flag they report. A null body or a count of
 * zero is reported as empty through showLayoutState, and the same flag is set as the subscriber's
 * failure code.
 */
package com.vellanex.xzyp.ui.account.balance_detail;

import android.app.Activity;

import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.net.RequestTransformers;
import com.vellanex.xzyp.api.ApiClient;
import com.vellanex.xzyp.api.ApiSubscriber;
import com.vellanex.xzyp.bean.IncomeDetailList;
import com.vellanex.xzyp.constant.EventCodes;

import java.util.HashMap;

public class BalanceDetailPresenter extends BasePresenter<BalanceDetailContract.BalanceDetailView> implements BalanceDetailContract.Presenter {


    public BalanceDetailPresenter(Activity context) {
        super(context);
    }

    @Override
    public void loadIncome(String token, int pageIndex) {
        HashMap<String, String> map = new HashMap<>();
        // Converts the page to an offset: page 1 starts at 0, and page 3 starts at (3 - 1) * 20 =
        // 40, matching the limit of 20 below.
        map.put("from", (pageIndex - 1) * 20 + "");

        map.put("limit", "20");
        map.put("token", token);

        ApiSubscriber<IncomeDetailList> subscriber = new ApiSubscriber<IncomeDetailList>(activity,this) {
            @Override
           protected void onSuccess(IncomeDetailList incomeDetailList) {
                if (!isViewAttached()) {
                    return;
                }

                if (incomeDetailList == null) {
                    getView().showLayoutState(EventCodes.INCOME_DETAILS_EMPTY);
                    return;
                }
                // Emptiness is judged by getCount(), not by the size of the returned list.
                if(incomeDetailList.getCount() == 0){
                    getView().showLayoutState(EventCodes.INCOME_DETAILS_EMPTY);
                    return;
                }



                getView().showIncome(incomeDetailList);
            }
        };

        subscriber.setShowLoading(!isPaused());
        subscriber.setShowLoading(false);
        // The subscriber is given the same flag used for empty results as its failure code.
        subscriber.setFailureCode(EventCodes.INCOME_DETAILS_EMPTY);

        ApiClient.getService().getIncomeDetail(map)
                .compose(RequestTransformers.transformer(this))
                .subscribe(subscriber);

    }


    /**
     * Same paging as loadIncome, against the expense endpoint, reporting empty as
     * EXPENSE_DETAILS_EMPTY.
     */
    @Override
    public void loadOutcome(String token, int pageIndex) {
        HashMap<String, String> map = new HashMap<>();
        map.put("from", (pageIndex - 1) * 20 + "");

        map.put("limit", "20");
        map.put("token", token);


        ApiSubscriber<IncomeDetailList> subscriber = new ApiSubscriber<IncomeDetailList>(activity,this) {
            @Override
            protected void onSuccess(IncomeDetailList incomeDetailList) {
                if (!isViewAttached()) {
                    // A result for a view that has already detached is dropped before any flag is
                    // reported.
                    return;
                }

                if (incomeDetailList == null) {
                    getView().showLayoutState(EventCodes.EXPENSE_DETAILS_EMPTY);
                    return;
                }
                if(incomeDetailList.getCount() == 0){
                    getView().showLayoutState(EventCodes.EXPENSE_DETAILS_EMPTY);
                    return;
                }


                getView().showOutcome(incomeDetailList);
            }
        };


        subscriber.setShowLoading(!isPaused());
        subscriber.setShowLoading(false);
        subscriber.setFailureCode(EventCodes.EXPENSE_DETAILS_EMPTY);

        ApiClient.getService().getExpendDetail(map)
                .compose(RequestTransformers.transformer(this))
                .subscribe(subscriber);



    }
}
