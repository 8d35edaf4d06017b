/*
 * Robolectric tests for the register, login and password reset screens, typed and clicked as a
 * user would. A captcha is asked for with the get-code button, then read back from the test server
 * with lastCaptcha, whose second argument is 1 for registering and 2 for resetting as these tests
 * use it. Results are checked through AppContext login state, toasts, the next started activity
 * and EventBus codes gathered while registered.
 */
package com.vellanex.xzyp.ui.login_register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.vellanex.baselib.event.EventBean;
import com.vellanex.baselib.event.EventBusUtil;
import com.vellanex.xzyp.AppContext;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.ShopTestBase;
import com.vellanex.xzyp.constant.MessageCodes;
import com.vellanex.xzyp.ui.edit_person.EditPersonActivity;
import com.vellanex.xzyp.ui.h5.BaseH5Activity;
import com.vellanex.xzyp.ui.login_register.find_pwd.FindPwdActivity;
import com.vellanex.xzyp.ui.login_register.login.LoginActivity;
import com.vellanex.xzyp.ui.login_register.register.RegisterActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

/** Log in, register, reset a password, and the refusals the screens check. */
public class AccountTest extends ShopTestBase {
    /**
     * Event codes received while this test is registered with EventBusUtil.
     */
    private final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EventBean event) {
        events.add(event.getEvent());
    }

    /**
     * The get-code click has to come before lastCaptcha, since the server only has a type 1
     * captcha for the mobile once one was asked for.
     */
    private void register(RegisterActivity screen, String mobile, String password) {
        type(screen, R.id.et_phone, mobile);
        click(screen, R.id.tv_get_code);
        type(screen, R.id.et_code, server.api.lastCaptcha(mobile, 1));
        type(screen, R.id.et_pwd, password);
        click(screen, R.id.btn_register);
    }

    @Test
    public void registerThenCompleteProfile() {
        EventBusUtil.register(this);
        RegisterActivity screen = start(RegisterActivity.class);
        register(screen, "13811112222", "pass1234");
        assertEquals("注册成功，请完善个人资料", toast());
        // Registering logs the user in at once and then opens the profile editor with the phone as
        // an extra.
        assertTrue(AppContext.getInstance().isLoggedIn(screen));
        assertTrue(events.contains(MessageCodes.REGISTERED));
        EditPersonActivity edit = next(screen, EditPersonActivity.class);
        assertEquals("13811112222", edit.getIntent().getStringExtra("phone"));
        EventBusUtil.unregister(this);
    }

    @Test
    public void usedNumberAndWrongCaptchaAreRefused() {
        RegisterActivity screen = start(RegisterActivity.class);
        // SEED_MOBILE is already registered, so asking for a code shows a dialog offering to log
        // in instead.
        type(screen, R.id.et_phone, SEED_MOBILE);
        click(screen, R.id.tv_get_code);
        TextView message = dialog().findViewById(R.id.tv_msg);
        assertEquals("该账号已注册，是否去登录？", message.getText().toString());

        RegisterActivity second = start(RegisterActivity.class);
        type(second, R.id.et_phone, "13811113333");
        click(second, R.id.tv_get_code);
        // Types whichever of 000000 and 111111 differs from the real captcha, so the code is wrong
        // in every case.
        type(second, R.id.et_code, "000000".equals(server.api.lastCaptcha("13811113333", 1)) ? "111111" : "000000");
        type(second, R.id.et_pwd, "pass1234");
        click(second, R.id.btn_register);
        assertEquals("验证码错误", toast());
        assertFalse(AppContext.getInstance().isLoggedIn(second));
    }

    @Test
    public void termsOpenTheirPage() {
        RegisterActivity screen = start(RegisterActivity.class);
        click(screen, R.id.tv_sytk);
        BaseH5Activity page = next(screen, BaseH5Activity.class);
        assertEquals("使用条款", text(page, R.id.tv_title));
    }

    @Test
    public void loginSavesTheTokenAndAsksForAMissingProfile() {
        EventBusUtil.register(this);
        register(start(RegisterActivity.class), "13822223333", "pass1234");
        // Clearing the token logs out, so the login below has to set it again.
        AppContext.getInstance().setToken(null);

        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_phone, "13822223333");
        type(login, R.id.et_pwd, "pass1234");
        click(login, R.id.btn_login);
        assertTrue(AppContext.getInstance().isLoggedIn(login));
        assertNotNull(AppContext.getInstance().getMember());
        assertTrue(events.contains(MessageCodes.LOGGED_IN));
        // A new account has no profile yet, so login asks for one, opens the editor and finishes
        // the login screen.
        assertEquals("请完善个人信息", toast());
        next(login, EditPersonActivity.class);
        assertTrue(login.isFinishing());
        EventBusUtil.unregister(this);
    }

    @Test
    public void loginRefusesBadInput() {
        LoginActivity login = start(LoginActivity.class);
        // Each click checks one refusal in turn: empty phone, malformed phone, empty password,
        // malformed password, wrong password; each step fixes the field the previous one refused.
        click(login, R.id.btn_login);
        assertEquals("请输入手机号", toast());
        type(login, R.id.et_phone, "12345");
        click(login, R.id.btn_login);
        assertEquals("请输入正确的手机号", toast());
        type(login, R.id.et_phone, SEED_MOBILE);
        click(login, R.id.btn_login);
        assertEquals("请输入密码", toast());
        type(login, R.id.et_pwd, "abc");
        click(login, R.id.btn_login);
        assertEquals("密码格式不正确", toast());
        type(login, R.id.et_pwd, "wrong123");
        click(login, R.id.btn_login);
        assertEquals("账号或密码错误", toast());
        assertFalse(AppContext.getInstance().isLoggedIn(login));
    }

    @Test
    public void resetPasswordThenLogInWithTheNewOne() {
        FindPwdActivity screen = start(FindPwdActivity.class);
        type(screen, R.id.et_phone, SEED_MOBILE);
        click(screen, R.id.tv_get_code);
        // Reset captchas are type 2, unlike the type 1 used for registering.
        type(screen, R.id.et_code, server.api.lastCaptcha(SEED_MOBILE, 2));
        type(screen, R.id.et_pwd, "newpass99");
        click(screen, R.id.btn_find_pwd);
        assertEquals("密码重置成功", toast());
        assertTrue(screen.isFinishing());

        // Logging in with the new password shows the reset was stored on the server.
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_phone, SEED_MOBILE);
        type(login, R.id.et_pwd, "newpass99");
        click(login, R.id.btn_login);
        assertTrue(AppContext.getInstance().isLoggedIn(login));
    }

    @Test
    public void resetForAnUnknownNumberOffersToRegister() {
        FindPwdActivity screen = start(FindPwdActivity.class);
        type(screen, R.id.et_phone, "13899990000");
        click(screen, R.id.tv_get_code);
        TextView message = dialog().findViewById(R.id.tv_msg);
        assertEquals("该账号尚未注册，是否去注册？", message.getText().toString());
    }
}
