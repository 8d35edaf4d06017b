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
    protected int getStatusBarColor() {
        return R.id.view_top;
    }

    @Override
    protected void initView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        H5Presenter h5Presenter = (H5Presenter) presenter;
        if ("关于我们".equals(title)) {
            h5Presenter.loadFirstH5();
        } else if ("使用条款".equals(title)) {
            h5Presenter.loadSecondH5();
        } else if ("隐私政策".equals(title)) {
            h5Presenter.loadThirdH5();
        } else if ("支付协议".equals(title)) {
            h5Presenter.loadFourthH5();
        } else if ("积分规则".equals(title)) {
            h5Presenter.loadFifthH5();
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
        if (content.startsWith("http")) {
            webView.loadUrl(content);
        } else {
            webView.loadDataWithBaseURL(ApiEndpoints.baseUrl, content, "text/html", "utf-8", null);
        }
    }

    @Override
    public void showFirstH5(BaseH5 h5) {
        showPage(h5);
    }

    @Override
    public void showSecondH5(BaseH5 h5) {
        showPage(h5);
    }

    @Override
    public void showThirdH5(BaseH5 h5) {
        showPage(h5);
    }

    @Override
    public void showFourthH5(BaseH5 h5) {
        showPage(h5);
    }

    @Override
    public void showFifthH5(BaseH5 h5) {
        showPage(h5);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showText(msg);
    }
}
