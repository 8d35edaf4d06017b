/* Stand-in for ShareSDK's Wechat platform name (cn.sharesdk, a sharing service that can't be had here). */
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
