/*
 * Sends the login flow's network requests and passes each successful result to the attached
 * LoginView. Each method builds an ApiSubscriber whose onSuccess first checks isViewAttached and
 * then calls the matching view callback. The request is passed through
 * RequestTransformers.transformer(this) before subscribing. login checks its inputs again and
 * sends the password only as an MD5 digest.
 */
package com.vellanex.xzyp.ui.login_register.login;

import android.app.Activity;
import android.text.TextUtils;

import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.bean.BaseBoolData;
import com.vellanex.baselib.net.RequestTransformers;
import com.vellanex.baselib.utils.EncryptUtils;
import com.vellanex.xzyp.api.ApiClient;
import com.vellanex.xzyp.api.ApiSubscriber;
import com.vellanex.xzyp.bean.CouponList;
import com.vellanex.xzyp.bean.Member;
import com.vellanex.xzyp.bean.Token;
import com.vellanex.xzyp.util.MoneyUtils;
import com.vellanex.xzyp.util.ToastUtil;

import java.util.HashMap;

public class LoginPresenter extends BasePresenter<LoginContract.LoginView> implements LoginContract.LoginModel {

    public LoginPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void checkAccount(final String phone) {
        // phone is captured as final so the callback can return it to onAccountChecked together
        // with the result.
        ApiSubscriber<BaseBoolData> apiSubscriber = new ApiSubscriber<BaseBoolData>(activity,this) {
            @Override
            protected void onSuccess(BaseBoolData t) {
                // Skips the callback when no view is attached, because the response may arrive
                // after the screen has gone.
                if (!isViewAttached()) {
                    return;
                }
                getView().onAccountChecked(t, phone);
            }
        };
        ApiClient.getService().checkMobile(phone)
                .compose(RequestTransformers.transformer(this))
                .subscribe(apiSubscriber);
    }

    @Override
    public void login(String phone, String pwd) {
        // Same checks and messages as LoginActivity's click handler, so the call from
        // onAccountChecked, which skips that handler, is still checked.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showText("请输入手机号");
            return;
        }
        if (!MoneyUtils.isPhoneNumber(phone)) {//检测输入是否手机号
            ToastUtil.showText("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showText("请输入密码");
            return;
        }
        if (!MoneyUtils.isValidPassword(pwd)) {
            ToastUtil.showText("密码格式不正确");
            return;
        }
        HashMap<String, String> loginParams = new HashMap<>();
        loginParams.put("account", phone);
        // The phone goes under "account" and the MD5 digest of the password under "password"; the
        // plain password is never put in the map.
        loginParams.put("password", EncryptUtils.getMD5(pwd));
        ApiSubscriber<Token> apiSubscriber = new ApiSubscriber<Token>(activity,this) {
            @Override
            protected void onSuccess(Token t) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(t);
            }
        };
        ApiClient.getService().login(loginParams)
                .compose(RequestTransformers.transformer(this))
                .subscribe(apiSubscriber);
    }

    @Override
    public void fetchMember(String token) {
        ApiSubscriber<Member> apiSubscriber = new ApiSubscriber<Member>(activity,this) {
            @Override
            protected void onSuccess(Member t) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onMemberLoaded(t);
            }
        };
        // The loading indicator is turned off for this request, which follows the login request
        // directly.
        apiSubscriber.setShowLoading(false);
        ApiClient.getService().getMemberInfo(token)
                .compose(RequestTransformers.transformer(this))
                .subscribe(apiSubscriber);
    }

    @Override
    public void fetchCoupon(String token) {
        ApiSubscriber<CouponList> apiSubscriber = new ApiSubscriber<CouponList>(activity,this) {
            @Override
            protected void onSuccess(CouponList t) {
                if (!isViewAttached()) {
                    return;
                }
                // Both a null list and a list not marked as success report false.
                getView().onCouponReceived(t != null && t.isIssuccess());
            }
        };
        // The coupon request runs without a loading indicator.
        apiSubscriber.setShowLoading(false);
        ApiClient.getService().getGrantCoupons(token)
                .compose(RequestTransformers.transformer(this))
                .subscribe(apiSubscriber);
    }
}
