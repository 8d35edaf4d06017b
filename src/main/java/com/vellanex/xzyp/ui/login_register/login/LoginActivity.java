/*
 * Login screen that checks the typed phone number and password, passes them to LoginPresenter and
 * reacts to its callbacks. A successful login stores the Token in AppContext and then asks the
 * presenter for the member profile. When the profile arrives, the member is stored, a LOGGED_IN
 * event is broadcast and the screen closes; if any profile field is blank, EditPersonActivity is
 * opened first. Registering with EventBusUtil in initData also lets a REGISTERED event from the
 * register screen close this one.
 */
package com.vellanex.xzyp.ui.login_register.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.vellanex.baselib.base.BaseActivity;
import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.bean.BaseBoolData;
import com.vellanex.baselib.event.EventBean;
import com.vellanex.baselib.event.EventBusUtil;
import com.vellanex.baselib.utils.Logger;
import com.vellanex.xzyp.AppContext;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.bean.Member;
import com.vellanex.xzyp.bean.Token;
import com.vellanex.xzyp.constant.MessageCodes;
import com.vellanex.xzyp.dialog.SureCancelDialog;
import com.vellanex.xzyp.ui.edit_person.EditPersonActivity;
import com.vellanex.xzyp.ui.login_register.find_pwd.FindPwdActivity;
import com.vellanex.xzyp.ui.login_register.register.RegisterActivity;
import com.vellanex.xzyp.util.MoneyUtils;
import com.vellanex.xzyp.util.ToastUtil;

import org.greenrobot.eventbus.Subscribe;

public class LoginActivity extends BaseActivity implements LoginContract.LoginView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;

    @Override
    protected BasePresenter createPresenter() {
        // Routed through createLoginPresenter, whose return type ensures a LoginPresenter, the
        // type this class casts presenter to.
        return createLoginPresenter();
    }

    protected LoginPresenter createLoginPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_login;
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
        // This registration is what lets loginEvent receive the REGISTERED event that
        // RegisterActivity posts.
        EventBusUtil.register(this);
    }

    @OnClick({R.id.btn_login, R.id.tv_register, R.id.tv_find_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Both inputs are trimmed, so a field holding only spaces counts as empty.
                String account = etPhone.getText().toString().trim();
                String pwd = etPwd.getText().toString().trim();
                // The checks run in order: empty phone, phone format, empty password, password
                // format. The first failure shows its toast and returns, so login is reached only
                // when both inputs pass; LoginPresenter.login repeats the same checks.
                if (TextUtils.isEmpty(account)) {
                    ToastUtil.showText("请输入手机号");
                    return;
                }
                if (!MoneyUtils.isPhoneNumber(account)) {//检测输入是否手机号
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
                ((LoginPresenter) presenter).login(account,pwd);
                break;
            // Register and find-password open their screens without closing this one.
            case R.id.tv_register:
                openActivity(RegisterActivity.class);
                break;
            case R.id.tv_find_pwd:
                openActivity(FindPwdActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onAccountChecked(BaseBoolData data, String account) {
        // Answers LoginPresenter.checkAccount, and a null result does nothing. An unregistered
        // number gets a dialog whose confirm opens RegisterActivity. A registered one goes on to
        // log in with the password read from the field at this moment.
        if (data != null) {
            if (!data.isIsexist()) {
                SureCancelDialog sureDialog = new SureCancelDialog(this, "该账号未注册，是否去注册？");
                sureDialog.setOnSureListener(new SureCancelDialog.OnSureListener() {
                    @Override
                    public void onSure() {
                        openActivity(RegisterActivity.class);
                    }
                });
                sureDialog.show();
            } else {
                ((LoginPresenter) presenter).login(account, etPwd.getText().toString()
                        .trim());
            }
        }
    }

    @Override
    public void onLoginSuccess(Token token) {
        // The token is stored before the member request, so the session token is set even when the
        // profile never loads; only the raw token string goes to fetchMember.
        AppContext.getInstance().setToken(token);
        ((LoginPresenter) presenter).fetchMember(token.getToken());
    }

    @Override
    public void onMemberLoaded(Member member) {
        // A null member keeps the screen open and shows a failure toast.
        if (member != null) {
            AppContext.getInstance().setMember(member);
            EventBusUtil.sendEvent(MessageCodes.LOGGED_IN);
            // The profile counts as incomplete when the avatar, real name, nickname, birth,
            // province or city is blank, or sex is 0. For example, a member with every field set
            // except city still goes to EditPersonActivity. The screen finishes in both cases.
            if (TextUtils.isEmpty(member.getHeadimg()) || TextUtils.isEmpty(member.getRealname())
                    || TextUtils.isEmpty(member.getNickname()) || member.getSex() == 0
                    || TextUtils.isEmpty(member.getBirth()) || TextUtils.isEmpty(member.getProvince())
                    || TextUtils.isEmpty(member.getCity())) {
                ToastUtil.showText("请完善个人信息");
                Intent intent = new Intent(this, EditPersonActivity.class);
                intent.putExtra("phone", etPhone.getText().toString().trim());
                startActivity(intent);
            }
            finish();
        } else {
            ToastUtil.showText("登录失败，请稍后");
        }
    }

    @Override
    public void onCouponReceived(boolean success) {
        // Only a successful grant is logged; a failure produces nothing.
        if (success) {
            Logger.log("领取优惠券成功");
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showText(message);
    }

    /**
     * 注册成功后收到此事件，关闭登录页
     */
    @Subscribe
    public void loginEvent(EventBean bean) {
        // RegisterActivity posts REGISTERED right after opening EditPersonActivity, so this closes
        // the login screen that would otherwise remain under it.
        if (bean.getEvent() == MessageCodes.REGISTERED) {
            finish();
        }
    }

    @Override
    public void showLayoutState(int state) {
    }

    @Override
    public void hideLoading() {
    }

}
