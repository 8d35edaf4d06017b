/*
 * Runs the settings screen. On start it asks its SettingPresenter for the customer-service phone
 * number and shows it once the presenter calls back through showKefuInfo. onViewClicked routes
 * taps on the screen's rows: they close the screen, open the cache screen, dial the stored number,
 * or open a web page screen titled for the terms or the privacy policy. A logout tap first asks
 * for confirmation, then clears the saved login and goes to the login screen. kefuPhone is filled
 * only by the presenter callback, so a dial tap before it arrives shows a notice instead.
 */
package com.vellanex.xzyp.ui.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vellanex.baselib.base.BaseActivity;
import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.event.EventBusUtil;
import com.vellanex.xzyp.AppContext;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.bean.BaseH5;
import com.vellanex.xzyp.bean.Member;
import com.vellanex.xzyp.bean.Token;
import com.vellanex.xzyp.constant.MessageCodes;
import com.vellanex.xzyp.dialog.SureCancelDialog;
import com.vellanex.xzyp.ui.clear_cache.ClearCacheActivity;
import com.vellanex.xzyp.ui.h5.BaseH5Activity;
import com.vellanex.xzyp.ui.login_register.login.LoginActivity;
import com.vellanex.xzyp.util.ToastUtil;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity implements SettingContract.SettingView {

    @BindView(R.id.tv_kefu_mobile)
    TextView tvKefuMobile;

    /**
     * Holds the number from the latest showKefuInfo call; it is null until then.
     */
    private String kefuPhone;

    @Override
    protected BasePresenter createPresenter() {
        // createSettingPresenter builds the presenter; the cast in initData relies on it returning
        // a SettingPresenter.
        return createSettingPresenter();
    }

    /**
     * Protected and non-final, so a subclass can return its own SettingPresenter.
     */
    protected SettingPresenter createSettingPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    protected int getTitleBarId() {
        return R.id.rl_setting_top;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_set;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        ((SettingPresenter) presenter).loadKefuInfo();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showText(message);
    }

    @Override
    public void showKefuInfo(BaseH5 kefuInfo) {
        // The same content string is stored for dialing and shown on screen; a null kefuInfo would
        // throw here.
        kefuPhone = kefuInfo.getContent();
        tvKefuMobile.setText(kefuInfo.getContent());
    }

    @Override
    public void showLayoutState(int state) {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick({R.id.ll_black, R.id.rl_clear_cache, R.id.rl_kefu_mobile, R.id.rl_use_terms, R.id.rl_privacy_policy, R.id.tv_login_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.rl_clear_cache:
                openActivity(ClearCacheActivity.class);
                break;
            case R.id.rl_kefu_mobile:
                // Covers both the not-yet-loaded case and an empty number returned by the server.
                if (TextUtils.isEmpty(kefuPhone)) {
                    ToastUtil.showText("暂无客服电话");
                    return;
                }
                // ACTION_DIAL only puts "tel:" plus the number into the dialer. The user still
                // places the call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + kefuPhone));
                startActivity(intent);
                break;
            case R.id.rl_use_terms:
                // Both policy rows open the same BaseH5Activity and differ only in the "title"
                // extra.
                intent = new Intent(this, BaseH5Activity.class);
                intent.putExtra("title", "使用条款");
                startActivity(intent);
                break;
            case R.id.rl_privacy_policy:
                intent = new Intent(this, BaseH5Activity.class);
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
                break;
            case R.id.tv_login_out:
                SureCancelDialog sureCancelDialog = new SureCancelDialog(this, "您确认要退出登录吗？");
                sureCancelDialog.setOnSureListener(new SureCancelDialog.OnSureListener() {
                    @Override
                    public void onSure() {
                        // Other screens learn of the logout through the event bus. Then the token
                        // and member held by AppContext are cleared.
                        EventBusUtil.post(MessageCodes.LOGGED_OUT);

                        AppContext.getInstance().setToken((Token) null);
                        AppContext.getInstance().setMember((Member) null);
                        //启动登录Activity
                        openActivity(LoginActivity.class);
                        // Closing settings after starting login means Back from the login screen
                        // does not return here.
                        finish();
                    }
                });
                sureCancelDialog.show();
                break;
            default:
                break;
        }
    }
}
