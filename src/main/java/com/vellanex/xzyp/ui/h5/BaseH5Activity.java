/*
 * Shows one server-kept text page in a WebView: the title extra both labels the bar and picks
 * which of five presenter loads to run, and every one of the five show callbacks funnels into
 * showPage. The WebView settings are applied in initView, before initData starts any load. A title
 * outside the five starts no request and leaves the page blank.
 */
package com.vellanex.xzyp.ui.h5;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.vellanex.baselib.base.BaseActivity;
import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.api.ApiEndpoints;
import com.vellanex.xzyp.bean.BaseH5;
import com.vellanex.xzyp.util.ToastUtil;

/**
 * A settings page chosen by its title (关于我们, 使用条款, 隐私政策, 支付协议, 积分规则): the page
 * the server keeps for it, shown in a WebView; an address is opened, anything else is HTML.
 */
public class BaseH5Activity extends BaseActivity implements H5Contract.H5View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected BasePresenter createPresenter() {
        return new H5Presenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_base_h5;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.view_top;
    }

    @Override
    protected void initView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A wide viewport together with overview mode fits pages laid out wider than the screen to
        // its width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        H5Presenter h5Presenter = (H5Presenter) presenter;
        // Compared with equals against the literal, so a null title falls through every branch.
        if ("关于我们".equals(title)) {
            h5Presenter.loadAboutUs();
        } else if ("使用条款".equals(title)) {
            h5Presenter.loadClauseUse();
        } else if ("隐私政策".equals(title)) {
            h5Presenter.loadPrivacyPolicy();
        } else if ("支付协议".equals(title)) {
            h5Presenter.loadPayProtocol();
        } else if ("积分规则".equals(title)) {
            h5Presenter.loadIntegralRule();
        }
    }

    void onViewClicked() {
        finish();
    }

    private void showPage(BaseH5 h5) {
        if (h5 == null || h5.getContent() == null) {
            return;
        }
        String content = h5.getContent();
        // Content starting with "https" also matches, so both kinds of address are loaded as
        // pages; any other text is treated as markup.
        if (content.startsWith("http")) {
            webView.loadUrl(content);
        } else {
            // The API base URL serves as the base, so relative image and link paths inside the
            // HTML resolve against the server.
            webView.loadDataWithBaseURL(ApiEndpoints.baseUrl, content, "text/html", "utf-8", null);
        }
    }

    @Override
    public void showAboutUs(BaseH5 h5) {
        showPage(h5);
    }

    @Override
    public void showClauseUse(BaseH5 h5) {
        showPage(h5);
    }

    @Override
    public void showPrivacyPolicy(BaseH5 h5) {
        showPage(h5);
    }

    @Override
    public void showPayProtocol(BaseH5 h5) {
        showPage(h5);
    }

    @Override
    public void showIntegralRule(BaseH5 h5) {
        showPage(h5);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showText(msg);
    }
}
