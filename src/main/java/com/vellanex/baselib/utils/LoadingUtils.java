/*
 * Shows one non-cancelable progress dialog at a time for the whole app and closes it on request.
 */
package com.vellanex.baselib.utils;

import android.app.ProgressDialog;
import android.content.Context;

/** One loading dialog at a time. */
public class LoadingUtils {
    /**
     * Holds the dialog, and through it its context, until dismissLoading runs.
     */
    private static ProgressDialog dialog;

    public static void showLoading(Context context, String msg) {
        // Closes any previous dialog first, so two never stack and the old one is not left open
        // without a reference.
        dismissLoading();
        dialog = new ProgressDialog(context);
        dialog.setMessage(msg);
        // The back key cannot close it; only dismissLoading does.
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void dismissLoading() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // its window is already gone
            }
        }
        // Reset even when the dialog was not showing, so a later show starts clean.
        dialog = null;
    }
}
