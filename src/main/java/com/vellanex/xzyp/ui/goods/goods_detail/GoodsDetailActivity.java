/*
 * Shows one product's detail page: a banner of its images, the prices, brand and shipping cost,
 * and an HTML description in a WebView, plus a cart badge and buttons to share, open the cart, add
 * to cart or buy now. initData reads goodsid from the intent and asks the presenter for the goods,
 * its SKU list and, when the user is logged in, the cart. The presenter answers through showGoods,
 * showSku and showCart, which fill the goods and sku fields. Both fields must be set before the
 * spec dialog opens, and the dialog's callbacks then add to cart or start the order screen. The
 * WebView can move a video into a full-screen container over the window's decor view, and the back
 * key closes that container first.
 */
package com.vellanex.xzyp.ui.goods.goods_detail;

import com.bumptech.glide.util.Util;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.sharesdk.framework.ShareSDK;

import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.base.BaseActivity;
import com.vellanex.baselib.event.EventBean;
import com.vellanex.baselib.event.EventBusUtil;
import com.vellanex.baselib.utils.ImageLoader;
import com.vellanex.xzyp.AppContext;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.api.ApiEndpoints;
import com.vellanex.xzyp.bean.CartList;
import com.vellanex.xzyp.bean.Goods;
import com.vellanex.xzyp.bean.GoodsShareInfro;
import com.vellanex.xzyp.bean.Sku;
import com.vellanex.xzyp.constant.MessageCodes;
import com.vellanex.xzyp.dialog.ShareWxDialog;
import com.vellanex.xzyp.dialog.SkuDialog;
import com.vellanex.xzyp.ui.goods.postorder.PostOrderActivity;
import com.vellanex.xzyp.ui.login_register.login.LoginActivity;
import com.vellanex.xzyp.ui.main.MainActivity;
import com.vellanex.xzyp.ui.see_big_img.SeeBigImgActivity;
import com.vellanex.xzyp.util.MoneyUtils;
import com.vellanex.xzyp.util.ShareHelper;
import com.vellanex.xzyp.util.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class GoodsDetailActivity extends BaseActivity implements GoodsDetailContract.GoodsDetailContractView

    {
        @BindView(R.id.toolbar)
        Toolbar toolbar;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.wv_detail)
        WebView wvDetail;
        @BindView(R.id.banner_goods_detail)
        BGABanner bannerGoodsDetail;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_old_price)
        TextView tvOldPrice;
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.tv_cost)
        TextView tvCost;
        @BindView(R.id.tv_name)
        TextView tvName;
        /**
         * Taken from the goodsid intent extra; 0 when the extra is absent.
         */
        int goodsId;
        /**
         * goods and sku stay null until the presenter delivers them, and showSpecDialog will not
         * open while either is null.
         */
        Goods goods;
        Sku sku;
        /**
         * Holds the number of entries in the last cart list shown on the badge; reset to 0 on
         * logout.
         */
        int cartCount = 0;
        /**
         * Chooses the dialog mode: 1 from the add-to-cart button, 2 from buy now, and only 2 opens
         * SkuDialog in buy-now mode.
         */
        int buyType;
        private ShareHelper shareHelper;
        //webview视频
        private View customView;
        private FrameLayout customViewContainer;
        private WebChromeClient.CustomViewCallback customViewCallback;
        /**
         * These match-parent params are shared by the video inside its container and by the
         * container inside the decor view.
         */
        protected static final FrameLayout.LayoutParams customViewParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);

        /**
         * Delegates to createDetailPresenter because the rest of the class casts presenter to
         * GoodsDetailPresenter; an override must keep returning that type or those casts throw.
         */
        @Override
        protected BasePresenter createPresenter() {
            return createDetailPresenter();
        }

        protected GoodsDetailPresenter createDetailPresenter() {
            return new GoodsDetailPresenter(this);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.ac_goods_detail;
        }

        @Override
        protected int getTitleBarId() {
            return R.id.view_top;
        }

        /**
         * Wraps the goods' HTML content: the viewport allows zoom between 0.5 and 2.0, the styles
         * shrink images and body to the screen width, and the base tag resolves relative links
         * against ApiEndpoints.baseUrl. showGoods appends the content and the closing body and
         * html tags.
         */
        String htmlHeader = "<html><head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, " +
                "minimum-scale=0.5, maximum-scale=2.0, user-scalable=yes\" />" +
                "<style>img{max-width:100% !important;height:auto !important;}</style>" +
                "<style>body{max-width:100% !important;}</style>"
                + "</head><body><base href=\"" + ApiEndpoints.baseUrl + "\"/>";

        @Override
        protected void initView() {
            initBlackToolbar(toolbar);
            // setFlags replaces the paint's flags with strike-through alone, so the original price
            // is drawn crossed out.
            tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            ShareSDK.initSDK(this);
            shareHelper = new ShareHelper(this);
            WebSettings webSettings = wvDetail.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setAllowFileAccess(true);
            // LOAD_NO_CACHE makes the WebView fetch resources from the network rather than its
            // cache.
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            webSettings.setAppCacheEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setDatabaseEnabled(true);
            webSettings.setSupportZoom(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            // Every link is loaded in this same WebView; returning true tells the WebView the
            // navigation was handled here.
            WebViewClient client = new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    wvDetail.loadUrl(url);
                    return true;
                }
            };
            wvDetail.setWebViewClient(client);
            wvDetail.setWebChromeClient(new WebChromeClient() {
                // Returns an empty full-size frame as the view shown while a video is loading.
                @Nullable
                @Override
                public View getVideoLoadingProgressView() {
                    FrameLayout frameLayout = new FrameLayout(GoodsDetailActivity.this);
                    frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    return frameLayout;
                }

                @Override
                public void onShowCustomView(View view, CustomViewCallback callback) {
                    showCustomView(view, callback);
                }

                @Override
                public void onHideCustomView() {
                    GoodsDetailActivity.this.hideCustomView();
                }
            });
        }

        @Override
        protected void initData(@Nullable Bundle savedInstanceState) {
            // Registration lets goodsDetailEvent receive login and logout events.
            EventBusUtil.register(this);

            goodsId = getIntent().getIntExtra("goodsid", 0);
            // The goods and SKU requests start together and may return in either order, so
            // showSpecDialog checks each field on its own.
            requestGoodsDetail();
            ((GoodsDetailPresenter) presenter).loadSku(goodsId);
            // The cart badge is requested only for a logged-in user; otherwise it waits for a
            // LOGGED_IN event.
            if (AppContext.getInstance().isLoggedIn(this)) {
                requestCartCount();
            }

        }

        private void requestGoodsDetail() {
            ((GoodsDetailPresenter) presenter).loadGoodsDetail(AppContext.getInstance().getToken(), goodsId);
        }

        private void requestCartCount() {
            ((GoodsDetailPresenter) presenter).loadCart(AppContext.getInstance().getToken(), 1);
        }

        /**
         * All four buttons require a login: a logged-out user gets a toast and the login screen,
         * and the method returns without acting.
         */
        @OnClick({R.id.ll_shopcart, R.id.tv_add_shopcart, R.id.tv_buy,R.id.ll_share})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.ll_share:
                    if (!AppContext.getInstance().isLoggedIn(this)) {
                        ToastUtil.showText("请先登录");
                        openActivity(LoginActivity.class);
                        return;
                    }
                    ((GoodsDetailPresenter) presenter).loadShareInfo(AppContext.getInstance().getToken(), goodsId);
                    break;
                case R.id.ll_shopcart:
                    if (!AppContext.getInstance().isLoggedIn(this)) {
                        ToastUtil.showText("请先登录");
                        openActivity(LoginActivity.class);
                        return;
                    }
                    EventBusUtil.post(MessageCodes.OPEN_CART);
                    startActivityClearTop(MainActivity.class);
                    finish();
                    break;
                case R.id.tv_add_shopcart:
                    if (!AppContext.getInstance().isLoggedIn(this)) {
                        ToastUtil.showText("请先登录");
                        openActivity(LoginActivity.class);
                        return;
                    }
                    buyType = 1;
                    showSpecDialog();
                    break;
                case R.id.tv_buy:
                    if (!AppContext.getInstance().isLoggedIn(this)) {
                        ToastUtil.showText("请先登录");
                        openActivity(LoginActivity.class);
                        return;
                    }
                    buyType = 2;
                    showSpecDialog();
                    break;
            }
        }

        /**
         * When data is missing, it is requested again and the method returns with a toast; the
         * dialog is not reopened when the data arrives, so the user must tap again.
         */
        private void showSpecDialog() {
            if (goods == null) {
                ToastUtil.showText("正在获取商品详情...");
                requestGoodsDetail();
                return;
            }
            if (sku == null) {
                ToastUtil.showText("正在获取商品属性...");
                ((GoodsDetailPresenter) presenter).loadSku(goodsId);
                return;
            }
            // buyType == 2 opens the dialog in buy-now mode; its callbacks pass the chosen count
            // and SKU key to addToCart or buyNow.
            SkuDialog skuDialog = new SkuDialog(this, buyType == 2, goods, sku.getSkulist());
            skuDialog.setCallback(new SkuDialog.SkuCallback() {
                @Override
                public void onAddToCart(int buyCount, String skuKey) {
                    addToCart(buyCount, skuKey);
                }

                @Override
                public void onBuyNow(int buyCount, String skuKey) {
                    buyNow(buyCount, skuKey);
                }

                // Selection changes inside the dialog have no effect here.
                @Override
                public void onSkuSelected(String s) {

                }
            });
            skuDialog.show();
        }

        /**
         * goods is non-null here, because the dialog that calls this opens only after showGoods
         * has set it.
         */
        private void addToCart(int buyCount, String skuKey) {
            ((GoodsDetailPresenter) presenter).addToCart(AppContext.getInstance().getToken(),
                    goods.getGoodsid(), buyCount, skuKey);
        }

        /**
         * No request is sent here; the order screen gets the goods, count and SKU key as intent
         * extras.
         */
        private void buyNow(int buyCount, String skuKey) {
            Intent intent = new Intent(this, PostOrderActivity.class);
            intent.putExtra("goodsid", goods.getGoodsid());
            intent.putExtra("count", buyCount);
            intent.putExtra("sku", skuKey);
            intent.putExtra("type", 1);//1是从商品详情来的直接购买
            startActivity(intent);
        }

        @Override
        public void showGoods(Goods goods) {
            this.goods = goods;
            // A null goods from the presenter clears the field, so the next add or buy tap
            // requests the details again.
            if (this.goods != null) {
                bannerGoodsDetail.setAdapter(new BannerImageLoader());
                bannerGoodsDetail.setData(goods.getImage(), null);
                // Auto-play runs only with two or more images; a single image stays still.
                if (goods.getImage().size() > 1) {
                    bannerGoodsDetail.setAutoPlayAble(true);
                    bannerGoodsDetail.startAutoPlay();
                } else {
                    bannerGoodsDetail.setAutoPlayAble(false);
                }
                tvName.setText(goods.getName());
                // Prices are stored in hundredths and scaled by 0.01 before formatting, so
                // minprice 1990 and maxprice 2990 are formatted from about 19.9 and 29.9 and
                // joined by "-", while equal values show one price. The original-price range below
                // repeats the ¥ sign after the dash.
                if (goods.getMinprice() == goods.getMaxprice()) {
                    tvPrice.setText("¥" + MoneyUtils.format(goods.getMinprice() * 0.01));
                } else {
                    tvPrice.setText("¥" + MoneyUtils.format(goods.getMinprice() * 0.01) + "-" + MoneyUtils.format(goods.getMaxprice() * 0.01));
                }
                if (goods.getMinoriginalprice() == goods.getMaxoriginalprice()) {
                    tvOldPrice.setText("¥" + MoneyUtils.format(goods.getMinoriginalprice() * 0.01));
                } else {
                    tvOldPrice.setText("¥" + MoneyUtils.format(goods.getMinoriginalprice() * 0.01) + "-¥" + MoneyUtils.format(goods.getMaxoriginalprice() * 0.01));
                }
                tvBrand.setText(goods.getBrand());
                // Zero shipping shows the 包邮 note only to a logged-in user; a logged-out user sees
                // just ¥0.00.
                if (goods.getSendcost() == 0) {
                    if (AppContext.getInstance().isLoggedIn(this)) {
                        tvCost.setText("¥0.00（包邮）");
                    } else {
                        tvCost.setText("¥0.00");
                    }

                } else {
                    tvCost.setText("¥" + MoneyUtils.format(goods.getSendcost() * 0.01));
                }
                // The content is wrapped between htmlHeader and closing tags; with a null base
                // URL, relative links resolve through the base tag in the header.
                wvDetail.loadDataWithBaseURL(null, htmlHeader + goods.getContent() + "</body></html>", "text/html", "utf-8", null);
            }
        }

        @Override
        public void showSku(Sku sku) {
            this.sku = sku;
        }

        @Override
        public void showCart(List<CartList.Cart> cartList) {
            tvNum.setVisibility(View.VISIBLE);
            // The badge shows the number of cart entries, not the sum of their quantities.
            cartCount = cartList.size();
            tvNum.setText("" + cartCount);
        }

        @Override
        public void showAddCartResult(boolean result) {
            if (result) {
                ToastUtil.showText("加入购物车成功");
                // After a successful add, CART_ADDED is posted and the badge is reloaded from the
                // server rather than incremented locally.
                EventBusUtil.post(MessageCodes.CART_ADDED);
                requestCartCount();
            } else {
                ToastUtil.showText("加入购物车失败，请稍后");
            }
        }

        @Override
        public void showShareInfo(final GoodsShareInfro shareInfo) {
            ShareWxDialog shareWxDialog = new ShareWxDialog(this);
            shareWxDialog.setListener(new ShareWxDialog.ShareListener() {
                @Override
                public void onShareWechat() {
                    // Both share targets send the same title, goods name, image and link; only the
                    // platform string differs.
                    shareHelper.share("Wechat", "好物商城", shareInfo.getGoodsname(),shareInfo.getGoodsimg(), shareInfo.getUrl());
                }

                @Override
                public void onShareCircle() {
                    shareHelper.share("WechatFavorite", "好物商城", shareInfo.getGoodsname(), shareInfo.getGoodsimg(),shareInfo.getUrl());
                }
            });
            shareWxDialog.show();
        }

        @Override
        public void showMessage(String message) {
            // The server's goods-not-found message is replaced by one saying the goods is no
            // longer on sale; every other message is shown unchanged.
            if (TextUtils.equals("商品不存在！", message)) {
                ToastUtil.showText("该商品已下架");
            } else {
                ToastUtil.showText(message);
            }
        }

        @Override
        protected void onDestroy() {
            super.onDestroy();
            if (wvDetail != null) {
                wvDetail.destroy();
            }
        }

        /**
         * Event LOGGED_IN refreshes the cart count; LOGGED_OUT resets it to zero and hides the
         * badge.
         */
        @Subscribe
        public void goodsDetailEvent(EventBean eventBean) {
            if (eventBean.getEvent() == MessageCodes.LOGGED_IN) {
                requestCartCount();
            }
            // Both checks run on every event; other event codes are ignored.
            if (eventBean.getEvent() == MessageCodes.LOGGED_OUT) {
                cartCount = 0;
                tvNum.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Each banner item crops its image to fill the view, and a tap opens the full-size image
         * viewer at that item's position.
         */
        private class BannerImageLoader implements BGABanner.Adapter<ImageView, String> {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String model, final int position) {
                itemView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // An empty URL, or a call off the main thread, skips loading and leaves the item
                // without an image.
                if (!TextUtils.isEmpty(model) && Util.isOnMainThread()) {
                    ImageLoader.with(GoodsDetailActivity.this).load(model).into(itemView);
                }
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // goods can be null again if a later showGoods delivered null, so the tap
                        // then does nothing.
                        if (goods != null) {
                            SeeBigImgActivity.start(GoodsDetailActivity.this, position, goods.getImage());
                        }
                    }
                });
            }
        }

        /**
         * Left empty, so layout-state and loading changes from the presenter have no effect on
         * this screen.
         */
        @Override
        public void showLayoutState(int state) {
        }

        @Override
        public void hideLoading() {
        }

        //region 【webview 视频播放】
        private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            // Only one custom view at a time: a second request is declined at once through its
            // callback.
            if (customView != null) {
                callback.onCustomViewHidden();
                return;
            }
            // The container is added over the window's decor view, so the video covers the whole
            // screen, toolbar included.
            FrameLayout decor = (FrameLayout) getWindow().getDecorView();
            customViewContainer = new CustomViewContainer(this);
            customViewContainer.addView(view, customViewParams);
            decor.addView(customViewContainer, customViewParams);
            customView = view;
            // Passing false sets FLAG_FULLSCREEN while the video plays; hideCustomView passes true
            // to clear it.
            setFullscreen(false);
            customViewCallback = callback;
        }

        private void hideCustomView() {
            if (customView == null) {
                return;
            }
            setFullscreen(true);
            FrameLayout decor = (FrameLayout) getWindow().getDecorView();
            decor.removeView(customViewContainer);
            customViewContainer = null;
            customView = null;
            // The WebView is told the view is hidden only after the container is removed and both
            // references are cleared.
            customViewCallback.onCustomViewHidden();
            wvDetail.setVisibility(View.VISIBLE);
        }

        private void setFullscreen(boolean enabled) {
            // The mask limits the change to FLAG_FULLSCREEN: enabled=true writes 0 and clears it,
            // and false sets it.
            int flags = enabled ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setFlags(flags, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        @Override
        public boolean onKeyUp(int keyCode, KeyEvent event) {
            // Back first leaves a full-screen video, then goes back in the WebView's history, and
            // finishes the screen only when neither applies; the back press is always consumed.
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (customView != null) {
                        hideCustomView();
                        //区分是在全屏的时候还是在webview上的
                    } else if (wvDetail.canGoBack()) {
                        wvDetail.goBack();
                    } else {
                        finish();
                    }
                    return true;
            }
            return super.onKeyUp(keyCode, event);
        }

        /**
         * Black backdrop behind the video; onTouchEvent returns true, so touches reaching the
         * container are consumed and not passed to the page beneath.
         */
        static class CustomViewContainer extends FrameLayout {
            public CustomViewContainer(Context context) {
                super(context);
                setBackgroundColor(context.getResources().getColor(
                        android.R.color.black));
            }

            @Override
            public boolean onTouchEvent(MotionEvent evt) {
                return true;
            }
        }

    }
