/*
 * Pairs each Presenter request with the View callback that receives its result: loadMember with
 * showMember, loadBankCard with showBankCard, sendCaptcha with showSendCaptchaResult,
 * verifyCaptcha with showVerifyResult, and applyWithdraw with showWithdrawResult.
 */
package com.vellanex.xzyp.ui.account.balance_tx;

import com.vellanex.baselib.base.BaseView;
import com.vellanex.baselib.base.PresenterLifecycle;
import com.vellanex.baselib.bean.BaseBoolData;
import com.vellanex.baselib.bean.BaseIntBoolData;
import com.vellanex.xzyp.bean.BankList;
import com.vellanex.xzyp.bean.Member;
import com.vellanex.xzyp.bean.Token;

import java.util.HashMap;

public class BalanceTXContract {

    interface View extends BaseView {

        void showMember(Member member);

        void showSendCaptchaResult(BaseBoolData baseBoolData);

        void showVerifyResult(BaseIntBoolData baseIntBoolData);

        void showBankCard(BankList.BankListBean bankCard);

        void showWithdrawResult(Token token);
    }

    interface Presenter extends PresenterLifecycle {
        void loadMember(String token);

        void loadBankCard(String token, String bindId);

        void sendCaptcha(String token, int type);

        /**
         * The caller passes the same type as to sendCaptcha.
         */
        void verifyCaptcha(String token, String mobile, String captcha, int type);

        /**
         * The map is sent as given, so the caller must fill every field the withdraw request
         * needs.
         */
        void applyWithdraw(HashMap<String, String> map);
    }

}
