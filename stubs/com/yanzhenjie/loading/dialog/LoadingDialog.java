/* Stand-in for com.yanzhenjie:loading's LoadingDialog (not served; album 2.0.2 shows it while it scans). */
package com.yanzhenjie.loading.dialog;

import android.app.ProgressDialog;
import android.content.Context;

public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context) {
        super(context);
        setCancelable(false);
    }
}
