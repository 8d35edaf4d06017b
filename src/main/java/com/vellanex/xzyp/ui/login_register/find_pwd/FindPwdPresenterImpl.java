/*
 * Carries out the three server calls of password recovery and reports each result to the attached
 * FindPwdView as a single boolean. Each call builds a form map, sends it through the ApiClient
 * service composed with RequestTransformers.transformer, and handles the reply in an
 * ApiSubscriber's onSuccess. A null reply counts as failure, and a reply arriving after the view
 * detaches is dropped. sendCode and verifyCaptcha validate their input again before any request,
 * while resetPassword sends the map it is given unchecked.
 */
package com.vellanex.xzyp.ui.login_register.find_pwd;

import android.app.Activity;
import android.text.TextUtils;

import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.bean.BaseBoolData;
import com.vellanex.baselib.bean.BaseIntBoolData;
import com.vellanex.baselib.net.RequestTransformers;
import com.vellanex.xzyp.api.ApiClient;
import com.vellanex.xzyp.api.ApiSubscriber;
import com.vellanex.xzyp.util.ToastUtil;
import com.vellanex.xzyp.util.MoneyUtils;

import java.util.HashMap;

public class FindPwdPresenterImpl extends BasePresenter<FindPwdContract.FindPwdView> implements FindPwdContract.FindPwdPresenter {

    public FindPwdPresenterImpl(Activity activity) {
        super(activity);
    }

    @Override
    public void sendCode(String phone, int type) {
        // Rejected input gets a toast, no request and no view callback, so the view hears nothing
        // back in that case.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showText("请输入手机号");
            return;
        }
        if (!MoneyUtils.isPhoneNumber(phone)) {
            ToastUtil.showText("请输入正确的手机号");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        // The int type is sent as text; for example, 2 becomes "2".
        map.put("type", type + "");
        ApiSubscriber<BaseBoolData> subscriber = new ApiSubscriber<BaseBoolData>(activity, this) {
            @Override
            protected void onSuccess(BaseBoolData baseBack) {
                // The view may have detached while the request ran; in that case getView is not
                // called at all.
                if (!isViewAttached()) {
                    return;
                }
                if (baseBack == null) {
                    getView().onCodeSent(false);
                } else {
                    // This reply carries its result as a boolean, which is passed on unchanged.
                    getView().onCodeSent(baseBack.isIssuccess());
                }
            }
        };
        ApiClient.getService()
                .sendMobileCaptcha(map)
                .compose(RequestTransformers.<BaseBoolData>transformer(this))
                .subscribe(subscriber);
    }

    @Override
    public void verifyCaptcha(String phone, String captcha, int type) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showText("请输入手机号");
            return;
        }
        if (!MoneyUtils.isPhoneNumber(phone)) {
            ToastUtil.showText("请输入正确的手机号");
            return;
        }
        // Unlike the activity's checks, this one does not look at the password, which only the
        // reset map carries.
        if (TextUtils.isEmpty(captcha)) {
            ToastUtil.showText("请输入验证码");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("captcha", captcha);
        map.put("type", type + "");
        ApiSubscriber<BaseIntBoolData> subscriber = new ApiSubscriber<BaseIntBoolData>(activity, this) {
            @Override
            protected void onSuccess(BaseIntBoolData baseBack) {
                if (!isViewAttached()) {
                    return;
                }
                if (baseBack == null) {
                    getView().onCaptchaVerified(false);
                } else {
                    // This result is read from an int flag, where any nonzero value means the code
                    // is valid. The sendMobileCaptcha reply is read as a boolean instead, and the
                    // editPasswordByMobile reply through getIssuccess.
                    getView().onCaptchaVerified(baseBack.getIstrue() != 0);
                }
            }
        };
        ApiClient.getService()
                .checkMobileCaptcha(map)
                .compose(RequestTransformers.<BaseIntBoolData>transformer(this))
                .subscribe(subscriber);
    }

    /**
     * The map arrives ready, holding mobile, captcha and the already hashed newpassword as built
     * in FindPwdActivity.onCaptchaVerified; nothing here checks it.
     */
    @Override
    public void resetPassword(HashMap<String, String> map) {
        ApiSubscriber<BaseIntBoolData> subscriber = new ApiSubscriber<BaseIntBoolData>(activity, this) {
            @Override
            protected void onSuccess(BaseIntBoolData baseBack) {
                if (!isViewAttached()) {
                    return;
                }
                if (baseBack == null) {
                    getView().onPasswordReset(false);
                } else {
                    // Any nonzero getIssuccess counts as success; for example, 1 gives true and 0
                    // gives false.
                    getView().onPasswordReset(baseBack.getIssuccess() != 0);
                }
            }
        };
        ApiClient.getService()
                .editPasswordByMobile(map)
                .compose(RequestTransformers.<BaseIntBoolData>transformer(this))
                .subscribe(subscriber);
    }
}
