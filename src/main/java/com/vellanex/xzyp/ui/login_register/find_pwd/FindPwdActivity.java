/*
 * Drives the password-recovery screen. It checks the phone number, SMS code and new password the
 * user typed, then hands each server step to FindPwdPresenterImpl, which answers through the three
 * FindPwdView callbacks. A successful code request starts a 60-second countdown on the code
 * button, driven by timerHandler messages. Resetting is a two-step chain: the reset button only
 * asks for the code to be verified, and onCaptchaVerified then sends the reset using the phone,
 * code and password saved when the button was clicked.
 */
package com.vellanex.xzyp.ui.login_register.find_pwd;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.base.BaseActivity;
import com.vellanex.xzyp.AppContext;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.bean.Member;
import com.vellanex.xzyp.bean.Token;
import com.vellanex.xzyp.dialog.SureCancelDialog;
import com.vellanex.baselib.utils.EncryptUtils;
import com.vellanex.xzyp.util.ToastUtil;
import com.vellanex.xzyp.util.MoneyUtils;
import com.vellanex.xzyp.ui.login_register.register.RegisterActivity;

import java.util.HashMap;

/**
 * 找回密码
 */

public class FindPwdActivity extends BaseActivity implements FindPwdContract.FindPwdView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;

    /**
     * Seconds left before the code button can be pressed again; only the handler decrements it.
     */
    int countdown = 60;
    /**
     * The reset click saves these three values and onCaptchaVerified reads them later, so the
     * request uses what was typed at click time, not any later edits.
     */
    private String phone;
    private String captcha;
    private String password;
    /**
     * Each message with what 1 is one tick: it decrements countdown and, while the count is above
     * zero, shows the remaining seconds and schedules the next tick a second later. Trace:
     * startCountdown shows 60s, the first tick shows 59s, and the tick that reaches 0 shows the
     * resend text and re-enables the button, about 60 seconds after sending.
     */
    final Handler timerHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                countdown--;
                // tvGetCode is null once the view binding is cleared; a tick arriving then changes
                // nothing and schedules no further tick, which ends the chain.
                if (tvGetCode != null) {
                    if (countdown > 0) {
                        tvGetCode.setText(countdown + "s");
                        final Message nextTick = timerHandler.obtainMessage(1);
                        timerHandler.sendMessageDelayed(nextTick, 1000);
                    } else {
                        tvGetCode.setText("重发验证码");
                        tvGetCode.setBackgroundResource(R.drawable.shape_s_e_12r);
                        tvGetCode.setEnabled(true);
                    }
                }
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected BasePresenter createPresenter() {
        // Built through createFindPwdPresenter, whose return type ensures the FindPwdPresenterImpl
        // that the click handler and callbacks cast presenter to.
        return createFindPwdPresenter();
    }

    protected FindPwdPresenterImpl createFindPwdPresenter() {
        return new FindPwdPresenterImpl(this);
    }

    @Override
    protected void initView() {
        initBlackToolbar(toolbar);
    }


    @OnClick({R.id.btn_find_pwd, R.id.tv_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The reset button does not reset yet: after the local checks it only asks the server
            // to verify the code, and the reset itself follows in onCaptchaVerified.
            case R.id.btn_find_pwd:
                phone = etPhone.getText().toString().trim();
                captcha = etCode.getText().toString().trim();
                password = etPwd.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showText("请输入手机号码");
                    return;
                }
                if (!MoneyUtils.isPhoneNumber(phone)) {
                    ToastUtil.showText("手机号码格式错误");
                    return;
                }
                if (TextUtils.isEmpty(captcha)) {
                    ToastUtil.showText("请输入短信验证码");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    // An empty password and a malformed one show the same hint.
                    ToastUtil.showText("请输入6-18位字符字母数字组合密码");
                    return;
                }
                if (!MoneyUtils.isValidPassword(password)) {
                    ToastUtil.showText("请输入6-18位字符字母数字组合密码");
                    return;
                }
                ((FindPwdPresenterImpl) presenter).verifyCaptcha(phone, captcha, 2);
                break;
            // Requests an SMS code with the same type 2 that the reset button verifies with; the
            // countdown starts only once onCodeSent reports success.
            case R.id.tv_get_code:

                phone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast(this, "请输入手机号");
                    return;
                }
                if (!MoneyUtils.isPhoneNumber(phone)) {
                    ToastUtil.showToast(this, "手机号码格式不正确");
                    return;
                } else {
                    ((FindPwdPresenterImpl) presenter).sendCode(phone, 2);
                }
                break;
        }
    }


    @Override
    public void onCodeSent(boolean success) {
        if (success) {
            // Restoring 60 is needed because a finished countdown leaves 0, which the first tick
            // would turn into -1, re-enabling the button at once.
            countdown = 60;
            startCountdown();
        } else {
            ToastUtil.showText("发送验证码失败，请稍后");
        }
    }

    @Override
    public void onCaptchaVerified(boolean success) {
        if (success) {
            HashMap<String, String> map = new HashMap<>();
            map.put("mobile", phone);
            map.put("captcha", captcha);
            // The new password is sent hashed with EncryptUtils.getMD5, not as typed; the phone
            // and code are the values saved by the click.
            map.put("newpassword", EncryptUtils.getMD5(password));
            ((FindPwdPresenterImpl) presenter).resetPassword(map);
        } else {
            ToastUtil.showText("验证码错误");
        }
    }

    @Override
    public void onPasswordReset(boolean success) {
        if (success) {
            ToastUtil.showToast(this, "密码重置成功");
            // Clears the app-wide token and member before the screen closes.
            AppContext.getInstance().setToken((Token) null);
            AppContext.getInstance().setMember((Member) null);
            finish();
        } else {
            ToastUtil.showToast(this, "密码重置失败");
        }
    }


    @Override
    protected void initData(@Nullable Bundle extras) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_find_pwd;
    }

    @Override
    public void showLayoutState(int state) {

    }

    @Override
    protected int getTitleBarId() {
        return R.id.view_top;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending ticks so the handler posts nothing after the screen is gone.
        timerHandler.removeCallbacksAndMessages(null);
    }

    private void startCountdown() {
        // Disables the button and sets the first value by hand; the first handler tick arrives a
        // second later and shows 59s.
        tvGetCode.setText("60s");
        tvGetCode.setBackgroundResource(R.drawable.shape_64_bg_12r);
        tvGetCode.setEnabled(false);
        final Message message = timerHandler.obtainMessage(1);
        timerHandler.sendMessageDelayed(message, 1000);
    }


    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Only this exact message text opens a dialog, where confirming opens RegisterActivity and
        // closes this screen; every other message is shown as a plain toast.
        if (TextUtils.equals(message, "手机号不存在！")) {
            SureCancelDialog dialog = new SureCancelDialog(this, "该账号尚未注册，是否去注册？");
            dialog.setOnSureListener(new SureCancelDialog.OnSureListener() {
                @Override
                public void onSure() {
                    openActivity(RegisterActivity.class);
                    finish();
                }
            });
            dialog.show();
        } else {
            ToastUtil.showText(message);
        }
    }

}
