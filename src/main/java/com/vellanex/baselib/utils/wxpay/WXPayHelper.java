package com.vellanex.baselib.utils.wxpay;

import android.app.Activity;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Starts a WeChat payment for a pay number; WeChat reports the result to the app's callback
 * screen, which posts event 8195 on success. Without WeChat on the device nothing is paid.
 */
public class WXPayHelper {

    /**
     * All work is in the constructor: creating the object starts the payment.
     */
    public WXPayHelper(Activity activity, WXPayInfo info, String payNumber) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, null);
        // Without WeChat only the toast, asking the user to install it, shows; no request goes out
        // and the caller is not told.
        if (!api.isWXAppInstalled()) {
            Toast.makeText(activity, "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        PayReq req = new PayReq();
        req.prepayId = payNumber;
        // Body then amount with no separator: "Order" and "9.90" give "Order9.90".
        req.extData = info.getBody() + info.getAmount();
        api.sendReq(req);
    }
}
