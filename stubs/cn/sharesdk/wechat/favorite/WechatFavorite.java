/* Stand-in for ShareSDK's WechatFavorite platform name (cn.sharesdk, a sharing service that can't be had here). */
package cn.sharesdk.wechat.favorite;

public class WechatFavorite {
    public static final String NAME = "WechatFavorite";
}
