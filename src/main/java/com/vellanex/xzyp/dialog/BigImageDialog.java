/*
 * Shows a centered, full-width dialog whose image view is drawn by QrCodeUtil.createQrCode from
 * the string given to the constructor, and closes itself when that image is tapped. The string is
 * held from construction until onCreate, when the layout exists and the view can be filled. A null
 * string skips drawing, so the image view keeps whatever the layout gives it.
 */
package com.vellanex.xzyp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.vellanex.baselib.scanecode.QrCodeUtil;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.util.DisplayUtil;

public class BigImageDialog extends Dialog {
    ShareWxDialog.ShareListener listener;
    String imageUrl;

    public BigImageDialog(@NonNull Context context,String url) {
        super(context, R.style.custom_dialog);
        this.imageUrl = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bigimage);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = LinearLayout.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);

        ImageView imageview = (ImageView) findViewById(R.id.iv_dialog);
        if(imageUrl!=null) {
            // The string, two sizes converted from dp to pixels by DisplayUtil, and the target
            // view are handed together to QrCodeUtil, which fills the view.
            QrCodeUtil.createQrCode(imageUrl, DisplayUtil.dp2px(140), DisplayUtil.dp2px(40), imageview);
        }
        // Tapping the image is the only close action this class adds; the handler switches on the
        // view id, so any other view it were attached to would be ignored.
        imageview.setOnClickListener(new ImageClickListener());
    }

    public void setListener(ShareWxDialog.ShareListener listener) {
        this.listener = listener;
    }

    private class ImageClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.iv_dialog:
                    BigImageDialog.this.dismiss();
                    break;
                default:
                    break;
            }
        }
    }

    public interface BigImageListener{
        void onPrimaryClick();
        void onSecondaryClick();
    }
}
