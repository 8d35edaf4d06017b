/*
 * Shows the points rules page in a WebView. initData asks H5PresenterImpl to load the page data,
 * and showH5Page loads the content field of the result as a URL. Links tapped inside the page open
 * in the same WebView. Failure and loading callbacks from the presenter leave the screen
 * unchanged.
 */
package com.vellanex.xzyp.ui.mine_integral;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.vellanex.baselib.base.BaseActivity;
import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.api.ApiEndpoints;
import com.vellanex.xzyp.bean.BaseH5;
import com.vellanex.xzyp.util.ToastUtil;

/**
 * 积分规则
 */
public class MineRuleActivity extends BaseActivity implements H5Contract.H5View {

  @BindView(R.id.view_top) View viewTop;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.wv_info) WebView wvInfo;

  String htmlHeader =
      "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=0.5, maximum-scale=2.0, user-scalable=yes\" /><style>img{max-width:100% !important;height:auto !important;}</style><style>body{max-width:100% !important;}</style></head><body>"
          + "<base href=\""
          + ApiEndpoints.baseUrl
          + "\"/>";

  @Override protected BasePresenter createPresenter() {

    return createRulePresenter();
  }

  protected H5PresenterImpl createRulePresenter() {
    return new H5PresenterImpl(this);
  }

  @Override protected void initView() {

    initBlackToolbar(toolbar);
    // JavaScript, DOM storage and database storage are turned on for the loaded page, and
    // LOAD_NO_CACHE makes each load go to the network instead of the HTTP cache.
    WebSettings webSettings = wvInfo.getSettings();
    webSettings.setJavaScriptEnabled(true);
    webSettings.setAllowFileAccess(true);
    webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    webSettings.setAllowFileAccess(true);
    webSettings.setAppCacheEnabled(true);
    webSettings.setDomStorageEnabled(true);
    webSettings.setDatabaseEnabled(true);
    // Wide viewport together with overview mode lays the page out at its own viewport width and
    // zooms out so it fits the screen width.
    webSettings.setUseWideViewPort(true);
    webSettings.setLoadWithOverviewMode(true);

    wvInfo.setWebViewClient(new WebViewClient() {

      @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
      }

      // Loading the URL here and returning true keeps every navigation inside this WebView; the
      // null check covers a call after the field was cleared.
      @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (wvInfo != null)wvInfo.loadUrl(url);
        return true;
      }

      @Override public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
      }
    });
  }

  /**
   * The cast of presenter holds because createRulePresenter returns an H5PresenterImpl.
   */
  @Override protected void initData(@Nullable Bundle savedInstanceState) {
    ((H5PresenterImpl) presenter).loadH5Page();
  }

  @Override protected int getLayoutId() {
    return R.layout.ac_mrule;
  }

  @Override protected int getTitleBarId() {
    return R.id.view_top;
  }

  /**
   * getContent() is loaded as a URL, not as HTML markup.
   */
  @Override public void showH5Page(BaseH5 baseH5) {
    wvInfo.loadUrl(baseH5.getContent());
  }

  @Override public void showMessage(String message) {
    ToastUtil.showText(message);
  }

  /**
   * Left empty, so a failed load leaves whatever the WebView last showed.
   */
  @Override public void showLayoutState(int flag) {

  }

  @Override public void hideLoading() {

  }
}
