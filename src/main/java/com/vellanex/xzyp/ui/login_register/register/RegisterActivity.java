/*
 * Registration screen that collects the phone, SMS code and password and takes RegisterPresenter
 * through three steps: sending the code, checking it and registering. A successful send starts a
 * 60-second countdown on countdownHandler that keeps the code button disabled. The register button
 * only checks the code. onCodeVerified then registers with the phone, code and password saved at
 * click time. On success, the token is stored, a coupon request is sent, EditPersonActivity opens,
 * this screen finishes and a REGISTERED event closes the login screen.
 */
package com.vellanex.xzyp.ui.login_register.register;

import android.content.Intent;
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

import com.vellanex.baselib.base.BaseActivity;
import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.bean.BaseBoolData;
import com.vellanex.baselib.bean.BaseIntBoolData;
import com.vellanex.baselib.event.EventBusUtil;
import com.vellanex.xzyp.AppContext;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.bean.Token;
import com.vellanex.xzyp.constant.MessageCodes;
import com.vellanex.xzyp.dialog.SureCancelDialog;
import com.vellanex.xzyp.ui.edit_person.EditPersonActivity;
import com.vellanex.xzyp.ui.h5.BaseH5Activity;
import com.vellanex.xzyp.util.ToastUtil;

public class RegisterActivity extends BaseActivity implements RegisterContract.RegisterView {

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

	@Override
	protected BasePresenter createPresenter() {
		return createRegisterPresenter();
	}

	protected RegisterPresenter createRegisterPresenter() {
		return new RegisterPresenter(this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.ac_register;
	}

	@Override
	protected int getTitleBarId() {
		return R.id.view_top;
	}

	@Override
	protected void initView() {
		initBlackToolbar(toolbar);
	}

	@Override
	protected void initData(@Nullable Bundle savedInstanceState) {
	}

	/**
	 * Set in onViewClicked and read later by onCodeVerified, so registration uses the values from
	 * the moment the button was pressed, not later edits to the fields.
	 */
	String phone;
	String code;
	String password;

	@OnClick({R.id.tv_get_code, R.id.btn_register, R.id.tv_sytk, R.id.tv_ysxy, R.id.tv_login})
	public void onViewClicked(View view) {
		switch (view.getId()) {
		// The phone goes to sendCode without a local check, with type 1, the same type that
		// checkCode receives below.
		case R.id.tv_get_code:
			phone = etPhone.getText().toString()
					.trim();
			((RegisterPresenter) presenter).sendCode(phone, 1);
			break;
		// Registration starts with code verification; register itself is only called from
		// onCodeVerified.
		case R.id.btn_register:
			phone = etPhone.getText().toString()
					.trim();
			code = etCode.getText().toString()
					.trim();
			password = etPwd.getText().toString()
					.trim();
			((RegisterPresenter) presenter).checkCode(phone, code, 1);
			break;
		case R.id.tv_sytk:
			// The terms-of-use and privacy-policy links both open BaseH5Activity and differ only
			// in the "title" extra.
			Intent termsIntent = new Intent(this, BaseH5Activity.class);
			termsIntent.putExtra("title", "使用条款");
			startActivity(termsIntent);
			break;
		case R.id.tv_ysxy:
			Intent privacyIntent = new Intent(this, BaseH5Activity.class);
			privacyIntent.putExtra("title", "隐私政策");
			startActivity(privacyIntent);
			break;
		case R.id.tv_login:
			finish();
			break;
		}
	}

	@Override
	public void showMessage(String message) {
		// Only the exact message "用户已存在！" becomes a dialog whose confirm closes this screen; any
		// other text is shown as a toast.
		if (TextUtils.equals(message, "用户已存在！")) {
			SureCancelDialog sureDialog = new SureCancelDialog(this, "该账号已注册，是否去登录？");
			sureDialog.setOnSureListener(new SureCancelDialog.OnSureListener() {
				@Override
				public void onSure() {
					finish();
				}
			});
			sureDialog.show();
		} else {
			ToastUtil.showText(message);
		}
	}

	@Override
	public void onPhoneChecked(BaseBoolData jsonEntityBaseBoolData, String phone) {
		// A number not yet registered goes on to sendCode with type 1. A registered one gets the
		// same go-to-login dialog as showMessage, and a null result shows a toast.
		if (jsonEntityBaseBoolData != null) {
			if (!jsonEntityBaseBoolData.isIsexist()) {
				((RegisterPresenter) presenter).sendCode(phone, 1);
			} else {
				SureCancelDialog sureDialog = new SureCancelDialog(this, "该账号已注册，是否去登录？");
				sureDialog.setOnSureListener(new SureCancelDialog.OnSureListener() {
					@Override
					public void onSure() {
						finish();
					}
				});
				sureDialog.show();
			}
		} else {
			ToastUtil.showText("校验手机号失败，请稍后");
		}
	}

	@Override
	public void onCodeSent(BaseBoolData data) {
		// Resetting to 60 before each start makes a resend count down from 60 again after an
		// earlier run reached 0.
		if (data.isIssuccess()) {
			countdownSeconds = 60;
			startCountdown();
		} else {
			ToastUtil.showText("发送验证码失败，请稍后");
		}
	}

	@Override
	public void onCodeVerified(BaseIntBoolData data) {
		// Success is the integer 1; any other value shows a wrong-code toast and nothing is
		// registered.
		if (data.getIstrue() == 1) {
			((RegisterPresenter) presenter).register(phone, code, password);
		} else {
			ToastUtil.showText("验证码错误");
		}
	}

	@Override
	public void onRegisterSuccess(Token token) {
		// Steps in order: store the token, request the coupon with it, open EditPersonActivity
		// with the phone, finish, then post REGISTERED so LoginActivity's loginEvent also closes.
		if (token != null) {
			ToastUtil.showText("注册成功，请完善个人资料");
			AppContext.getInstance().setToken(token);
			((RegisterPresenter) presenter).fetchCoupon(token.getToken());
			Intent intent = new Intent(this, EditPersonActivity.class);
			intent.putExtra("phone", etPhone.getText().toString().trim());
			startActivity(intent);
			finish();
			EventBusUtil.sendEvent(MessageCodes.REGISTERED);
		} else {
			ToastUtil.showText("注册失败，请稍后");
		}
	}

	@Override
	public void onCouponReceived(boolean success) {
	}

	@Override
	public void showLayoutState(int state) {
	}

	@Override
	public void hideLoading() {
	}

	/**
	 * Seconds left on the send-code button; set to 60 by onCodeSent and counted down by
	 * countdownHandler.
	 */
	int countdownSeconds = 60;

	final Handler countdownHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Each message with what 1 takes off one second and, while time remains, posts the
			// next tick. Starting at 60, the first tick shows 59s. The 60th tick reaches 0, sets
			// the resend text and enables the button again. When unbind has cleared tvGetCode, no
			// text is set and no further tick is posted.
			if (msg.what == 1) {
				countdownSeconds--;
				if (tvGetCode != null) {
					if (countdownSeconds > 0) {
						tvGetCode.setText(countdownSeconds + "s");
						Message nextTick = countdownHandler.obtainMessage(1);
						countdownHandler.sendMessageDelayed(nextTick, 1000);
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

	private void startCountdown() {
		// The button shows 60s at once and is disabled so no second code can be requested; the
		// first tick follows one second later.
		tvGetCode.setText("60s");
		tvGetCode.setBackgroundResource(R.drawable.shape_64_bg_12r);
		tvGetCode.setEnabled(false);
		Message msg = countdownHandler.obtainMessage(1);
		countdownHandler.sendMessageDelayed(msg, 1000);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops pending ticks so the handler does not keep running for a destroyed activity.
		countdownHandler.removeCallbacksAndMessages(null);
	}
}
