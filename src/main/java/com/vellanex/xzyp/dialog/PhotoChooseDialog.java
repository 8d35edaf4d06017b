/*
 * Shows a full-width sheet pinned to the screen bottom with camera, album and cancel rows. A tap
 * reports the choice through the listener the caller set, then dismisses the sheet. Cancel and
 * taps outside close it without calling the listener. The listener is read only when a row is
 * clicked, so it can be set before or after show().
 */
package com.vellanex.xzyp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.vellanex.xzyp.R;

/**
 * Bottom sheet for an avatar: take a photo or pick one from the album.
 */
public class PhotoChooseDialog extends Dialog {
    /**
     * Null until setOnPhotoChoiceListener is called; clicks then just close the dialog.
     */
    OnPhotoChoiceListener listener;

    public PhotoChooseDialog(@NonNull Context context) {
        super(context, R.style.custom_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_photo_choose);
        // Window attributes are changed after setContentView, so the sheet spans the screen width
        // and sits at the bottom instead of the default centre.
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);

        setCanceledOnTouchOutside(true);

        findViewById(R.id.tv_camera).setOnClickListener(new ChoiceClickListener());
        findViewById(R.id.tv_album).setOnClickListener(new ChoiceClickListener());
        findViewById(R.id.tv_cancel).setOnClickListener(new ChoiceClickListener());
    }

    public void setOnPhotoChoiceListener(OnPhotoChoiceListener listener) {
        this.listener = listener;
    }

    private class ChoiceClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_camera:
                    if (listener != null) {
                        listener.onTakePhoto();
                    }
                    break;
                case R.id.tv_album:
                    if (listener != null) {
                        listener.onPickFromGallery();
                    }
                    break;
                default:
                    break;
            }
            // Runs for every id, cancel included, after any listener call returns, so each tap
            // closes the dialog.
            PhotoChooseDialog.this.dismiss();
        }
    }

    public interface OnPhotoChoiceListener {
        void onTakePhoto();

        void onPickFromGallery();
    }
}
