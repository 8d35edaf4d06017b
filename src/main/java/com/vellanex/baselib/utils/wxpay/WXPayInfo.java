package com.vellanex.baselib.utils.wxpay;

/** What a WeChat payment is for: a title and the amount in yuan. */
public class WXPayInfo {
    /**
     * Kept as given; WXPayHelper joins them into extData.
     */
    private final String body;
    private final String amount;

    public WXPayInfo(String body, String amount) {
        this.body = body;
        this.amount = amount;
    }

    public String getBody() {
        return body;
    }

    public String getAmount() {
        return amount;
    }
}
