/*
 * Declares the registration screen's requests and their callbacks: checkPhone, sendCode,
 * checkCode, register and fetchCoupon answer through onPhoneChecked, onCodeSent, onCodeVerified,
 * onRegisterSuccess and onCouponReceived. RegisterActivity always passes 1 as the type for
 * sendCode and checkCode.
 */
package com.vellanex.xzyp.ui.login_register.register;

import com.vellanex.baselib.base.BaseView;
import com.vellanex.baselib.base.PresenterLifecycle;
import com.vellanex.baselib.bean.BaseBoolData;
import com.vellanex.baselib.bean.BaseIntBoolData;
import com.vellanex.xzyp.bean.Token;

public class RegisterContract {
	interface RegisterModel extends PresenterLifecycle {
		void checkPhone(String phone);

		void sendCode(String phone, int type);

		void checkCode(String phone, String code, int type);

		void register(String phone, String code, String pwd);

		void fetchCoupon(String token);
	}

	interface RegisterView extends BaseView {
		void onPhoneChecked(BaseBoolData jsonEntityBaseBoolData, String phone);

		void onCodeSent(BaseBoolData data);

		void onCodeVerified(BaseIntBoolData data);

		void onRegisterSuccess(Token token);

		void onCouponReceived(boolean success);
	}
}
