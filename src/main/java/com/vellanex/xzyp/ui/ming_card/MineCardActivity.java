/*
 * Screen that shows the signed-in user's card: initData asks the presenter for it with the app
 * token, and the presenter calls back into showCard. showCard fills the avatar, name and QR image
 * and installs a long-press handler that opens the large QR screen. The share button opens a
 * dialog whose two choices share the current qrCode through ShareHelper. The fields context,
 * qrCode and headImageUrl are the state that showCard writes and the click handlers read, and
 * ShareSDK and ShareHelper are set up in initView before any share can run.
 */
package com.vellanex.xzyp.ui.ming_card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;

import com.vellanex.baselib.base.BaseActivity;
import com.vellanex.baselib.scanecode.QrCodeUtil;
import com.vellanex.baselib.utils.ImageLoader;
import com.vellanex.baselib.views.CircleImageView;
import com.vellanex.baselib.views.CustomSquareImageView;
import com.vellanex.xzyp.AppContext;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.bean.Card;
import com.vellanex.xzyp.dialog.BigImageDialog;
import com.vellanex.xzyp.dialog.ShareWxDialog;
import com.vellanex.xzyp.ui.see_big_qrcode.SeeBigQrCodeActivity;
import com.vellanex.xzyp.util.DisplayUtil;
import com.vellanex.xzyp.util.ShareHelper;
import com.vellanex.xzyp.util.ToastUtil;

/**
 * 描述：我的名片
 */
public class MineCardActivity extends BaseActivity implements MineCardContract.MineCardViewContract {

    //公共部分
    Context context;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    //二维码跟头像
    @BindView(R.id.iv_ewm)
    CustomSquareImageView ivEwm;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_longclick)
    TextView tvLongclick;
    @BindView(R.id.civ_image)
    CircleImageView civImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_center)
    CustomSquareImageView ivCenter;

    /**
     * Rebuilt on every showCard call from the current qrCode, even when that value is null.
     */
    BigImageDialog qrBuilder;
    //二维码
    String qrCode;
    //头像
    private String headImageUrl;

    //数据
    private Card card;
    //分享助手
    private ShareHelper shareHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_mine_card;
    }

    @Override
    protected MineCardPresenter createPresenter() {
        return new MineCardPresenter(this);
    }

    /**
     * Hands the top spacer view to the base class as the title bar.
     */
    @Override
    protected int getTitleBarId() {
        return R.id.view_top;
    }

    /**
     * context is set here and is read later by showCard's image loading and by the long-press
     * Intent. statusBarDarkFont(false) asks for light status bar icons.
     */
    @Override
    protected void initView() {
        initWhiteToolbar(toolbar);
        context = this;
        immersionBar.statusBarDarkFont(false).init();
        ShareSDK.initSDK(this);
        shareHelper = new ShareHelper(this);
    }

    /**
     * The token comes from the app-wide AppContext, and the result arrives asynchronously through
     * showCard.
     */
    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        ((MineCardPresenter) presenter).loadCard(AppContext.getInstance().getToken());
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showText(message);
    }

    /**
     * The status is ignored, so an EMPTY_RESPONSE from the presenter leaves the screen unchanged.
     */
    @Override
    public void showLayoutState(int status) {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Keeps the card and its QR link for the share actions; tapping share before any card arrives
     * shares a null link.
     */
    @Override
    public void showCard(final Card card) {
        this.card = card;
        // Stored even when empty, because the long-press handler always passes it on as
        // img_center.
        headImageUrl = card.getHeadimg();
        // With an empty avatar URL neither image view is loaded. Otherwise the same URL fills both
        // civImage and ivCenter, with ic_mine_heading used as the placeholder and on error.
        if (!TextUtils.isEmpty(card.getHeadimg())) {
            ImageLoader.with(context).load(card.getHeadimg())
                    .placeholder(R.mipmap.ic_mine_heading)
                    .error(R.mipmap.ic_mine_heading)
                    .into(civImage);
            ImageLoader.with(context).load(card.getHeadimg())
                    .placeholder(R.mipmap.ic_mine_heading)
                    .error(R.mipmap.ic_mine_heading)
                    .into(ivCenter);
        }
        tvName.setText(card.getNickname());
        qrCode = card.getQrcode();
        // The dialog is created before the null check, so it exists even when the card has no QR
        // link.
        qrBuilder = new BigImageDialog(context, qrCode);
        // With a null link no QR bitmap is drawn, but the long-press handler below is still
        // installed.
        if (qrCode != null) {
            QrCodeUtil.createQrCode(card.getQrcode(),
                    DisplayUtil.dp2px(140),
                    DisplayUtil.dp2px(140),
                    ivEwm);
        }

        //长按二维码放大
        ivEwm.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Intent intent = new Intent(context, SeeBigQrCodeActivity.class);
                // The extra keys img and img_center must match the keys that SeeBigQrCodeActivity
                // reads.
                intent.putExtra("img", qrCode);
                intent.putExtra("img_center", headImageUrl);
                startActivity(intent);
                // Returning true consumes the long press so that no ordinary click follows it.
                return true;
            }
        });
    }

    /**
     * Bound to tv_share through the view binding, which debounces repeated taps.
     */
    @OnClick({R.id.tv_share})
    public void onViewClicked() {
        ShareWxDialog dialog = new ShareWxDialog(this);
        dialog.setListener(new ShareWxDialog.ShareListener() {
            @Override
            public void onShareWechat() {
                // Both choices share the same title, text, launcher icon and qrCode link; only the
                // platform name differs, Wechat here and WechatFavorite below.
                shareHelper.shareResource("Wechat",
                        "好物商城",
                        "好物商城，样样精品！",
                        R.mipmap.ic_launch,
                        qrCode);
            }

            @Override
            public void onShareCircle() {
                shareHelper.shareResource("WechatFavorite",
                        "好物商城",
                        "好物商城，样样精品！",
                        R.mipmap.ic_launch,
                        qrCode);
            }
        });
        dialog.show();
    }
}
