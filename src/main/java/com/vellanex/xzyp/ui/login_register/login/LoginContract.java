/*
 * Pairs the login screen's requests with their callbacks: checkAccount answers through
 * onAccountChecked, login through onLoginSuccess, fetchMember through onMemberLoaded and
 * fetchCoupon through onCouponReceived, each on success.
 */
package com.vellanex.xzyp.ui.login_register.login;

import com.vellanex.baselib.base.BaseView;
import com.vellanex.baselib.base.PresenterLifecycle;
import com.vellanex.baselib.bean.BaseBoolData;
import com.vellanex.xzyp.bean.Member;
import com.vellanex.xzyp.bean.Token;

public class LoginContract {
    interface LoginView extends BaseView {
        void onAccountChecked(BaseBoolData jsonEntityBaseBoolData, String phone);

        void onLoginSuccess(Token token);

        void onMemberLoaded(Member member);

        void onCouponReceived(boolean success);
    }

    interface LoginModel extends PresenterLifecycle {
        void checkAccount(String phone);

        void login(String phone, String pwd);

        void fetchMember(String token);

        void fetchCoupon(String token);
    }
}
