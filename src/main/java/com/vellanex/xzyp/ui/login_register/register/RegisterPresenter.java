/*
 * Runs the phone registration steps. Each public method checks its input locally, shows a toast
 * and stops at the first failed check, and otherwise sends one request through ApiClient. Every
 * request is composed with RequestTransformers.transformer(this) and subscribed by an
 * ApiSubscriber built from this presenter's activity and the presenter itself, whose onSuccess
 * hands the body to one matching view callback. Each callback first tests isViewAttached, so a
 * response arriving after the view is detached is dropped. The class declares no fields, and
 * nothing in it enforces an order between checking the phone, sending and checking the code,
 * registering and fetching coupons.
 */
package com.vellanex.xzyp.ui.login_register.register;

import android.app.Activity;
import android.text.TextUtils;

import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.bean.BaseBoolData;
import com.vellanex.xzyp.bean.CouponList;
import com.vellanex.baselib.bean.BaseIntBoolData;
import com.vellanex.baselib.net.RequestTransformers;
import com.vellanex.baselib.utils.EncryptUtils;
import com.vellanex.xzyp.api.ApiClient;
import com.vellanex.xzyp.api.ApiSubscriber;
import com.vellanex.xzyp.bean.Token;
import com.vellanex.xzyp.constant.EventCodes;
import com.vellanex.xzyp.util.MoneyUtils;
import com.vellanex.xzyp.util.ToastUtil;

import java.util.HashMap;

public class RegisterPresenter extends BasePresenter<RegisterContract.RegisterView> implements RegisterContract.RegisterModel {

    /**
     * The activity is kept by BasePresenter and read back below as this.activity when each
     * subscriber is built.
     */
    public RegisterPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void checkPhone(final String mobile) {
        // The empty test comes before the format test, so a blank field gets the enter-a-number
        // toast, not the wrong-format one; the same order opens every validating method here.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showText("请输入手机号");
            return;
        }
        if (!MoneyUtils.isPhoneNumber(mobile)) {
            ToastUtil.showText("请输入正确的手机号");
            return;
        }
        // mobile is captured as final so the number that was checked goes back to the view
        // together with the server's answer.
        ApiSubscriber apiSubscriber = new ApiSubscriber<BaseBoolData>(this.activity, this) {
            @Override
            protected void onSuccess(BaseBoolData baseBoolData) {
                if (!RegisterPresenter.this.isViewAttached()) {
                    return;
                }
                // The body is passed on as received, with no null test.
                RegisterPresenter.this.getView().onPhoneChecked(baseBoolData, mobile);
            }
        };
        ApiClient.getService().checkMobile(mobile).compose(RequestTransformers.transformer(this)).subscribe(apiSubscriber);
    }

    @Override
    public void sendCode(String mobile, int action) {
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showText("请输入手机号");
            return;
        }
        if (!MoneyUtils.isPhoneNumber(mobile)) {
            ToastUtil.showText("请输入正确的手机号");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        // The map holds only strings, so the action code is sent as its decimal text, for example
        // 2 becomes "2".
        params.put("type", action + "");
        ApiSubscriber<BaseBoolData> subscriber = new ApiSubscriber<BaseBoolData>(this.activity, this) {
            @Override
            protected void onSuccess(BaseBoolData t) {
                if (!RegisterPresenter.this.isViewAttached()) {
                    return;
                }
                // A null body is not passed on. The view gets showLayoutState with the fixed value
                // instead of onCodeSent.
                if (t == null) {
                    RegisterPresenter.this.getView().showLayoutState(EventCodes.EMPTY_RESPONSE);
                    return;
                }
                RegisterPresenter.this.getView().onCodeSent(t);
            }
        };
        ApiClient.getService().sendMobileCaptcha(params).compose(RequestTransformers.transformer(this)).subscribe(subscriber);
    }

    @Override
    public void checkCode(String mobile, String code, int action) {
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showText("请输入手机号");
            return;
        }
        if (!MoneyUtils.isPhoneNumber(mobile)) {
            ToastUtil.showText("请输入正确的手机号");
            return;
        } else if (TextUtils.isEmpty(code)) {
            ToastUtil.showText("请输入验证码");
            return;
        } else {
            // Same mobile and type values as sendCode, plus the typed code under captcha.
            HashMap<String, String> params = new HashMap<>();
            params.put("mobile", mobile);
            params.put("captcha", code);
            params.put("type", action + "");
            ApiSubscriber<BaseIntBoolData> subscriber = new ApiSubscriber<BaseIntBoolData>(this.activity, this) {
                @Override
                protected void onSuccess(BaseIntBoolData t) {
                    if (!RegisterPresenter.this.isViewAttached()) {
                        return;
                    }
                    if (t == null) {
                        RegisterPresenter.this.getView().showLayoutState(EventCodes.EMPTY_RESPONSE);
                        return;
                    }
                    RegisterPresenter.this.getView().onCodeVerified(t);
                }
            };
            ApiClient.getService().checkMobileCaptcha(params).compose(RequestTransformers.transformer(this)).subscribe(subscriber);
            return;
        }
    }

    @Override
    public void register(String mobile, String code, String password) {
        // Checks run in a fixed order: phone empty, phone format, code empty, password empty,
        // password format; only the first failure is toasted and nothing is sent.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showText("请输入手机号");
            return;
        }
        if (!MoneyUtils.isPhoneNumber(mobile)) {
            ToastUtil.showText("请输入正确的手机号");
            return;
        } else if (TextUtils.isEmpty(code)) {
            ToastUtil.showText("请输入验证码");
            return;
        } else if (TextUtils.isEmpty(password)) {
            ToastUtil.showText("请输入密码");
            return;
        } else if (!MoneyUtils.isValidPassword(password)) {
            ToastUtil.showText("密码格式不正确");
            return;
        } else {
            HashMap<String, String> params = new HashMap<>();
            // The phone number goes under account here, not under mobile as in the code requests.
            params.put("account", mobile);
            params.put("captcha", code);
            // The password leaves the device only after EncryptUtils.getMD5, never as typed.
            params.put("password", EncryptUtils.getMD5(password));
            ApiSubscriber<Token> subscriber = new ApiSubscriber<Token>(this.activity, this) {
                @Override
                protected void onSuccess(Token token) {
                    if (!RegisterPresenter.this.isViewAttached()) {
                        return;
                    }
                    // The Token is handed to the view as received, with no null test.
                    RegisterPresenter.this.getView().onRegisterSuccess(token);
                }
            };
            ApiClient.getService().register(params).compose(RequestTransformers.transformer(this)).subscribe(subscriber);
        }
    }

    /**
     * Unlike the other requests, this one has no input checks and may be sent with any token,
     * including null.
     */
    @Override
    public void fetchCoupon(String token) {
        ApiSubscriber<CouponList> subscriber = new ApiSubscriber<CouponList>(this.activity, this) {
            @Override
            protected void onSuccess(CouponList t) {
                if (!RegisterPresenter.this.isViewAttached()) {
                    return;
                }
                // An empty body counts as no coupon granted.
                RegisterPresenter.this.getView().onCouponReceived(t != null && t.isIssuccess());
            }
        };
        // This request alone turns the subscriber's loading display off; the other four leave it
        // at the subscriber's setting.
        subscriber.setShowLoading(false);
        // The token is the only argument and reaches the service exactly as passed in.
        ApiClient.getService().getGrantCoupons(token).compose(RequestTransformers.transformer(this)).subscribe(subscriber);
    }
}
