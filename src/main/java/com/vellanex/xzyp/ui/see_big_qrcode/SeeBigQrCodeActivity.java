/*
 * Shows a QR code built from the text in the "img" extra, and loads a second image from the
 * "img_center" extra into a square center view. All the work happens in initView: it styles the
 * toolbar, draws the code into ivDialog and then starts the image load. initData is left empty.
 */
package com.vellanex.xzyp.ui.see_big_qrcode;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.vellanex.baselib.base.BaseActivity;
import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.scanecode.QrCodeUtil;
import com.vellanex.baselib.utils.ImageLoader;
import com.vellanex.baselib.views.CustomSquareImageView;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.util.DisplayUtil;

public class SeeBigQrCodeActivity extends BaseActivity {

    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_dialog)
    ImageView ivDialog;
    @BindView(R.id.iv_center)
    CustomSquareImageView ivCenter;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.view_top;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_see_big_qr_code;
    }

    @Override
    protected void initView() {
        initBlackToolbar(toolbar);
        String img = getIntent().getStringExtra("img");
        String imgCenter = getIntent().getStringExtra("img_center");
        // Without "img" no code is drawn, and ivDialog keeps whatever the layout gives it.
        if (img != null) {
            // The code is rendered 300 dp on each side, converted to pixels for the current screen
            // density.
            QrCodeUtil.createQrCode(img, DisplayUtil.dp2px(300), DisplayUtil.dp2px(300), ivDialog);
        }
        // This runs whether or not imgCenter is set. The placeholder and error drawables are the
        // same mipmap, so the view shows it while loading and after a failure.
        ImageLoader.with(this)
                .load(imgCenter)
                .placeholder(R.mipmap.ic_mine_heading)
                .error(R.mipmap.ic_mine_heading)
                .into(ivCenter);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {

    }

}
