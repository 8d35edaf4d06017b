/*
 * Sends the withdrawal screen's requests and hands each result to the view. Each method builds its
 * parameters, subscribes an ApiSubscriber to the matching ApiClient call passed through
 * RequestTransformers.transformer(this), and forwards the success value to one View method. Every
 * success handler first checks isViewAttached, so a response that arrives after the view detaches
 * is dropped. Loading display is turned off for the member, card and withdraw calls; both captcha
 * calls keep the subscriber's default, and a null captcha response is reported through
 * showLayoutState with EMPTY_RESPONSE.
 */
package com.vellanex.xzyp.ui.account.balance_tx;

import android.app.Activity;

import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.bean.BaseBoolData;
import com.vellanex.baselib.bean.BaseIntBoolData;
import com.vellanex.baselib.net.RequestTransformers;
import com.vellanex.xzyp.api.ApiClient;
import com.vellanex.xzyp.api.ApiSubscriber;
import com.vellanex.xzyp.bean.BankList;
import com.vellanex.xzyp.bean.Member;
import com.vellanex.xzyp.bean.Token;
import com.vellanex.xzyp.constant.EventCodes;

import java.util.HashMap;

public class BalanceTXPresenter extends BasePresenter<BalanceTXContract.View> implements BalanceTXContract.Presenter{
    public BalanceTXPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void loadMember(String token) {
        ApiSubscriber<Member> memberSubscriber = new ApiSubscriber<Member>(activity, this) {
            @Override
            protected void onSuccess(Member member) {
                // The request can outlive the screen; without this check getView would be used
                // after detach.
                if (!isViewAttached()) {
                    return;
                }
                getView().showMember(member);
            }
        };
        // Off because the balance loads in the background when the screen opens.
        memberSubscriber.setShowLoading(false);
        ApiClient.getService().getMemberInfo(token)
                .compose(RequestTransformers.<Member>transformer(this))
                .subscribe(memberSubscriber);
    }

    @Override
    public void loadBankCard(String token, String bindId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        // The card id is the one delivered by the BANK_CARD_SELECTED event.
        map.put("bindid", bindId);

        ApiSubscriber<BankList.BankListBean> bankSubscriber = new ApiSubscriber<BankList.BankListBean>(activity, this) {

            @Override
            protected void onSuccess(BankList.BankListBean data) {
                if (!isViewAttached()) {
                    return;
                }
                getView().showBankCard(data);
            }
        };
        bankSubscriber.setShowLoading(false);
        ApiClient.getService().getBankDetail(map)
                .compose(RequestTransformers.<BankList.BankListBean>transformer(this))
                .subscribe(bankSubscriber);
    }

    @Override
    public void sendCaptcha(String token, int type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        // The int type is sent as text, e.g. 9 becomes "9".
        map.put("type", "" + type);
        ApiSubscriber<BaseBoolData> sendCaptchaSubscriber = new ApiSubscriber<BaseBoolData>(activity, this) {
            @Override
            protected void onSuccess(BaseBoolData baseBoolData) {
                if (!isViewAttached()) {
                    return;
                }
                // A null body is passed to the view as an empty-response state rather than as a
                // failed send.
                if (baseBoolData == null) {
                    getView().showLayoutState(EventCodes.EMPTY_RESPONSE);
                    return;
                }
                getView().showSendCaptchaResult(baseBoolData);
            }
        };
        ApiClient.getService().sendMemberCaptcha(map)
                .compose(RequestTransformers.<BaseBoolData>transformer(this))
                .subscribe(sendCaptchaSubscriber);
    }

    @Override
    public void verifyCaptcha(String token, String mobile, String captcha, int type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        // Verification carries the mobile and type as well as the code, so both must match what
        // the code was sent for.
        map.put("mobile", mobile);
        map.put("captcha", captcha);
        map.put("type", "" + type);
        ApiSubscriber<BaseIntBoolData> verifySubscriber = new ApiSubscriber<BaseIntBoolData>(activity, this) {
            @Override
            protected void onSuccess(BaseIntBoolData baseBoolData) {
                if (!isViewAttached()) {
                    return;
                }
                if (baseBoolData == null) {
                    getView().showLayoutState(EventCodes.EMPTY_RESPONSE);
                    return;
                }
                getView().showVerifyResult(baseBoolData);
            }
        };
        ApiClient.getService().checkMemberCaptcha(map)
                .compose(RequestTransformers.<BaseIntBoolData>transformer(this))
                .subscribe(verifySubscriber);
    }

    @Override
    public void applyWithdraw(HashMap<String, String> map) {
        // The map arrives from the activity with token, bindid, captcha and money in cents.
        ApiSubscriber<Token> withdrawSubscriber = new ApiSubscriber<Token>(activity, this) {
            @Override
            protected void onSuccess(Token data) {
                if (!isViewAttached()) {
                    return;
                }
                // The view decides success from the returned trade number; this method forwards
                // whatever arrives.
                getView().showWithdrawResult(data);
            }
        };
        withdrawSubscriber.setShowLoading(false);
        ApiClient.getService().addWithdraw(map)
                .compose(RequestTransformers.<Token>transformer(this))
                .subscribe(withdrawSubscriber);
    }
}
