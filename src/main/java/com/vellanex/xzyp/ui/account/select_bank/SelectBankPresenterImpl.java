/*
 * Fetches the bank-card list for a token through ApiClient and passes the result to the attached
 * SelectBankView. Requests run through RequestTransformers bound to this presenter. The response
 * is checked in order for a null model, a null list and an empty list before showBankList is
 * called. The loading indicator is turned off for this request.
 */
package com.vellanex.xzyp.ui.account.select_bank;

import android.app.Activity;

import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.net.RequestTransformers;
import com.vellanex.xzyp.api.ApiClient;
import com.vellanex.xzyp.api.ApiSubscriber;
import com.vellanex.xzyp.bean.BankList;
import com.vellanex.xzyp.constant.EventCodes;

public class SelectBankPresenterImpl extends BasePresenter<SelectBankContract.SelectBankView> implements SelectBankContract.SelectBankPresenter {
    public SelectBankPresenterImpl(Activity activity) {
        super(activity);
    }

    @Override
    public void loadBankList(String token) {
        ApiSubscriber<BankList> subscriber = new ApiSubscriber<BankList>(activity, this) {
            @Override
            protected void onSuccess(BankList model) {
                // A response that arrives after the view detaches is dropped, so getView is never
                // called without a view.
                if (!isViewAttached()) {
                    return;
                }
                // A null model, a null list and an empty list all report BANK_CARDS_EMPTY instead
                // of showing anything. SelectBankActivity's showLayoutState does nothing with it.
                if (model == null) {
                    getView().showLayoutState(EventCodes.BANK_CARDS_EMPTY);
                    return;
                }
                if (model.getList() == null) {
                    getView().showLayoutState(EventCodes.BANK_CARDS_EMPTY);
                    return;
                }
                if (model.getList().size() == 0) {
                    getView().showLayoutState(EventCodes.BANK_CARDS_EMPTY);
                    return;
                }
                getView().showBankList(model);

            }
        };
        // No loading indicator is shown, which is why the activity's hideLoading can be empty.
        subscriber.setShowLoading(false);
        // Requests the list with the raw token as the single argument.
        ApiClient.getService()
                .getBankList(token)
                .compose(RequestTransformers.<BankList>transformer(this))
                .subscribe(subscriber);
    }
}
