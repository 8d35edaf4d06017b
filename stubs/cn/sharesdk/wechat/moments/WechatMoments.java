/* Stand-in for ShareSDK's WechatMoments platform name (cn.sharesdk, a sharing service that can't be had here). */
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
