/* Stand-in for ShareSDK's QZone platform name (cn.sharesdk, a sharing service that can't be had here). */
package cn.sharesdk.tencent.qzone;

public class QZone {
    public static final String NAME = "QZone";
}
