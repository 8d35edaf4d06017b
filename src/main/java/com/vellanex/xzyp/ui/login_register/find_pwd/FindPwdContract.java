package com.vellanex.xzyp.ui.login_register.find_pwd;

import com.vellanex.baselib.base.BaseView;
import com.vellanex.baselib.base.PresenterLifecycle;

import java.util.HashMap;

/**
 * 找回密码
 */

public class FindPwdContract {

    /**
     * 找回密码给P接口
     */
    interface FindPwdPresenter extends PresenterLifecycle {
        /**
         * 发送验证码
         */
        void sendCode(String phone, int type);

        /**
         * 校验验证码
         */
        void verifyCaptcha(String phone, String captcha, int type);

        /**
         * 重置密码
         */
        void resetPassword(HashMap<String, String> map);
    }

    /**
     * 找回密码给V接口
     */
    interface FindPwdView extends BaseView {
        /**
         * 处理发送验证码结果
         */
        void onCodeSent(boolean success);

        /**
         * 验证码校验结果
         */
        void onCaptchaVerified(boolean success);

        /**
         * 重置密码结果
         */
        void onPasswordReset(boolean success);
    }
}
