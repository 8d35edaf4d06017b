/*
 * Sends an order to the Alipay SDK on a background thread and turns its result status into one of
 * three listener calls on the UI thread.
 */
package com.vellanex.baselib.utils.alipay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/** Pays an order through Alipay; the answer comes back on the main thread. */
public class AliPayHelper {
    /**
     * The helper keeps no state, so one shared instance serves every payment.
     */
    private static final AliPayHelper INSTANCE = new AliPayHelper();

    public interface PayListener {
        void onSuccess(String resultStatus, String result);

        void onFailure(String resultStatus);

        void onCancel();
    }

    public static AliPayHelper getInstance() {
        return INSTANCE;
    }

    /** @param amount the amount in yuan, as text */
    public void pay(final Activity activity, String payNumber, String amount, final PayListener listener) {
        // Built by plain concatenation, with no escaping of the two values.
        final String orderInfo = "out_trade_no=" + payNumber + "&total_amount=" + amount;
        // payV2 blocks until the payment ends, so it must run off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                // The listener runs on the UI thread, so it may update views directly.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String status = result.get("resultStatus");
                        // Only "9000" counts as success and "6001" as a cancel; any other status,
                        // including a missing one (null), goes to onFailure.
                        if ("9000".equals(status)) {
                            listener.onSuccess(status, result.get("result"));
                        } else if ("6001".equals(status)) {
                            listener.onCancel();
                        } else {
                            listener.onFailure(status);
                        }
                    }
                });
            }
        }).start();
    }
}
