/*
 * Shows a web page whose address and title come from the intent extras "url" and "title", with no
 * presenter. initView configures the WebView settings. initData sets the title, starts the load
 * and installs clients that keep link navigation inside this WebView and drive pbLoading from page
 * events and load progress. Both the system back key and the ll_back button finish the activity
 * and destroy the WebView.
 */
package com.vellanex.xzyp.ui.h5;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.base.BaseActivity;
import com.vellanex.xzyp.R;

public class OtherH5Activity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;
    /**
     * Address from the "url" extra, set in initData.
     */
    private String url = "";

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used: the page is loaded directly from the intent.
        return null;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.ac_other_h5;
    }

    @Override
    protected void initView() {

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {

        url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        // TextUtils.isEmpty covers both a missing extra and an empty string, and either one falls
        // back to the default title.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setText("详情");
        } else {
            tvTitle.setText(title);
        }



        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The link opens in this same WebView, and returning true stops the system from
                // handing it elsewhere. The url parameter shadows the field, which keeps the first
                // address.
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // pbLoading is nulled by the binding's unbind, so late page callbacks skip it
                // rather than touch a released field.
                if (pbLoading != null) {
                    pbLoading.setVisibility(View.VISIBLE);

                }

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                if (pbLoading != null) {
                    pbLoading.setVisibility(View.GONE);

                }


            }

        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {


                // Alerts get the default handling.
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden. Below that it is shown with the value, so 40 shows a
                // bar at 40 out of its maximum.
                if (newProgress == 100) {
                    if (pbLoading != null) {
                        pbLoading.setVisibility(View.GONE);
                    }
                } else {
                    if (pbLoading != null) {
                        pbLoading.setVisibility(View.VISIBLE);
                        pbLoading.setProgress(newProgress);

                    }

                }
            }

        });
    }

    @Override
    protected int getTitleBarId() {
        return R.id.rl_other_h5_top;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        webView.destroy();
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        this.finish();
        webView.destroy();
    }
}
