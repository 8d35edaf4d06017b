/* Stand-in for ShareSDK's SinaWeibo platform name (cn.sharesdk, a sharing service that can't be had here). */
package cn.sharesdk.sina.weibo;

public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
