/*
 * Sends share requests through ShareSDK to the WeChat, QQ, QZone and Sina Weibo platforms, and
 * turns the SDK's result callbacks into toasts and a shared event. share and shareResource pick a
 * platform by name and fill the parameters with either an image URL or a decoded drawable. They
 * then register this object as the platform's listener and start the share. onComplete and onError
 * map the outcome to a message code and post it to the handler. The handler shows the toast and,
 * for success codes, posts MessageCodes.SHARED through EventBusUtil.
 */
package com.vellanex.xzyp.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.vellanex.baselib.event.EventBusUtil;
import com.vellanex.baselib.utils.Logger;
import com.vellanex.xzyp.constant.MessageCodes;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;

public class ShareHelper implements PlatformActionListener {
    /**
     * Used for the toasts and for decoding drawable resources in fillParamsResource.
     */
    private Context context;

    public ShareHelper(Context context) {
        this.context = context;
    }

    /**
     * Compares the reporting platform's name with five platform names and sends codes 1 to 5. Any
     * other name sends nothing, so no toast and no SHARED event follow. The action and the result
     * map are not read.
     */
    @Override
    public void onComplete(Platform platform, int action,
                           HashMap<String, Object> stringObjectHashMap) {

        if (platform.getName().equals(WechatFavorite.NAME)) {
            handler.sendEmptyMessage(1);
        } else if (platform.getName().equals(Wechat.NAME)) {
            handler.sendEmptyMessage(2);
        } else if (platform.getName().equals(QQ.NAME)) {
            handler.sendEmptyMessage(3);
        } else if (platform.getName().equals(QZone.NAME)) {
            handler.sendEmptyMessage(4);
        } else if (platform.getName().equals(SinaWeibo.NAME)) {
            handler.sendEmptyMessage(5);
        }
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        // Logs the failure with an empty tag. It then sends code 7 with the throwable's message as
        // obj, so the toast is shown on the handler's thread.
        Log.e("", throwable + "");
        throwable.printStackTrace();
        Message msg = new Message();
        msg.what = 7;
        msg.obj = throwable.getMessage();
        handler.sendMessage(msg);
    }

    /**
     * A cancelled share sends no message, so neither a toast nor the SHARED event appears.
     */
    @Override
    public void onCancel(Platform platform, int action) {
    }

    /**
     * Created without a Looper argument, this Handler binds to the looper of the thread that
     * constructs the ShareHelper. The instance must therefore be built on a thread with a looper,
     * normally the main thread. SDK callbacks from other threads are then handled there, where
     * toasts can be shown.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Codes 1 to 5 show a toast and post MessageCodes.SHARED, while 6 and 7 only show a
            // toast. Any other code is ignored.
            switch (msg.what) {
                case 1:
                    Toast.makeText(context, "朋友收藏分享成功", Toast.LENGTH_LONG)
                            .show();
                    EventBusUtil.post(MessageCodes.SHARED);
                    break;
                case 2:
                    Toast.makeText(context, "微信分享成功", Toast.LENGTH_LONG)
                            .show();
                    EventBusUtil.post(MessageCodes.SHARED);
                    break;
                case 3:
                    Toast.makeText(context, "", Toast.LENGTH_LONG)
                            .show();
                    EventBusUtil.post(MessageCodes.SHARED);
                    break;
                case 4:
                    Toast.makeText(context, "QQ空间分享成功", Toast.LENGTH_LONG)
                            .show();
                    EventBusUtil.post(MessageCodes.SHARED);
                    break;
                case 5:
                    Toast.makeText(context, "新浪文博分享成功", Toast.LENGTH_LONG)
                            .show();
                    EventBusUtil.post(MessageCodes.SHARED);
                    break;
                case 6:
                    Toast.makeText(context, "", Toast.LENGTH_LONG)
                            .show();
                    break;

                case 7:
                    Toast.makeText(context, "", Toast.LENGTH_LONG)
                            .show();
                    break;
            }
        }
    };

    /**
     * 通过图片链接分享到指定平台
     */
    public void share(String platformStr, String title, String text,
                      String imageUrl, String url) {
        // A fresh ShareParams is built per call. platformStr is compared case-insensitively, and a
        // name matching no branch returns without sharing or any callback. Each branch sets this
        // object as the platform's listener, so the outcome arrives in onComplete or onError.
        Platform.ShareParams sp = new Platform.ShareParams();

        if (platformStr.equalsIgnoreCase("WechatFavorite")) {
            // Both WeChat branches set share type 4 and pass the link through setUrl.
            sp.setShareType(4);
            fillParams(sp, title, text, imageUrl);
            // The link is set only when it is non-null and non-empty. An empty string leaves the
            // parameter unset.
            if (null != url && !url.equalsIgnoreCase("")) {
                sp.setUrl(url);
                Logger.log(sp.getUrl() + "");
            }
            // The WechatFavorite branch shares through the platform looked up by
            // WechatMoments.NAME.
            Platform wechatFavorite = ShareSDK.getPlatform(WechatMoments.NAME);
            wechatFavorite.setPlatformActionListener(this);
            wechatFavorite.share(sp);
        } else if (platformStr.equalsIgnoreCase("Wechat")) {
            sp.setShareType(4);
            fillParams(sp, title, text, imageUrl);
            if (null != url && !url.equalsIgnoreCase("")) {
                sp.setUrl(url);
                Logger.log(sp.getUrl() + "");
            }
            Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
            wechat.setPlatformActionListener(this);
            wechat.share(sp);
        } else if (platformStr.equalsIgnoreCase("QQ")) {
            // QQ, QZone and Sina Weibo carry the link as the title URL rather than through setUrl,
            // and they set no share type.
            fillParams(sp, title, text, imageUrl);
            if (null != url && !url.equalsIgnoreCase("")) {
                sp.setTitleUrl(url);
            }
            Platform qq = ShareSDK.getPlatform(QQ.NAME);
            qq.setPlatformActionListener(this);
            qq.share(sp);
        } else if (platformStr.equalsIgnoreCase("QZone")) {
            fillParams(sp, title, text, imageUrl);
            if (null != url && !url.equalsIgnoreCase("")) {
                sp.setTitleUrl(url);
            }
            Platform qZone = ShareSDK.getPlatform(QZone.NAME);
            qZone.setPlatformActionListener(this);
            qZone.share(sp);
        } else if (platformStr.equalsIgnoreCase("SinaWeibo")) {
            fillParams(sp, title, text, imageUrl);
            if (null != url && !url.equalsIgnoreCase("")) {
                sp.setTitleUrl(url);
            }
            Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
            weibo.setPlatformActionListener(this);
            weibo.share(sp);
        }
    }

    /**
     * 通过本地图片资源分享到指定平台
     */
    public void shareResource(String platformStr, String title, String text,
                              int initResourceId, String url) {
        // Mirrors share branch for branch, except that the image comes from a drawable resource id
        // decoded into a Bitmap instead of an image URL.
        Platform.ShareParams sp = new Platform.ShareParams();

        if (platformStr.equalsIgnoreCase("WechatFavorite")) {
            sp.setShareType(4);
            fillParamsResource(sp, title, text, initResourceId);
            if (null != url && !url.equalsIgnoreCase("")) {
                sp.setUrl(url);
                Logger.log(sp.getUrl() + "");
            }
            Platform wechatFavorite = ShareSDK.getPlatform(WechatMoments.NAME);
            wechatFavorite.setPlatformActionListener(this);
            wechatFavorite.share(sp);
        } else if (platformStr.equalsIgnoreCase("Wechat")) {
            sp.setShareType(4);
            fillParamsResource(sp, title, text, initResourceId);
            if (null != url && !url.equalsIgnoreCase("")) {
                sp.setUrl(url);
                Logger.log(sp.getUrl() + "");
            }
            Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
            wechat.setPlatformActionListener(this);
            wechat.share(sp);
        } else if (platformStr.equalsIgnoreCase("QQ")) {
            fillParamsResource(sp, title, text, initResourceId);
            if (null != url && !url.equalsIgnoreCase("")) {
                sp.setTitleUrl(url);
            }
            Platform qq = ShareSDK.getPlatform(QQ.NAME);
            qq.setPlatformActionListener(this);
            qq.share(sp);
        } else if (platformStr.equalsIgnoreCase("QZone")) {
            fillParamsResource(sp, title, text, initResourceId);
            if (null != url && !url.equalsIgnoreCase("")) {
                sp.setTitleUrl(url);
            }
            Platform qZone = ShareSDK.getPlatform(QZone.NAME);
            qZone.setPlatformActionListener(this);
            qZone.share(sp);
        } else if (platformStr.equalsIgnoreCase("SinaWeibo")) {
            fillParamsResource(sp, title, text, initResourceId);
            if (null != url && !url.equalsIgnoreCase("")) {
                sp.setTitleUrl(url);
            }
            Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
            weibo.setPlatformActionListener(this);
            weibo.share(sp);
        }
    }

    /**
     * The title is set unconditionally, even when null. Text and image URL are set only when
     * non-empty, and TextUtils.isEmpty treats null as empty.
     */
    private void fillParams(Platform.ShareParams sp, String title, String text,
                            String imageUrl) {
        sp.setTitle(title);
        if (null != text && !text.equalsIgnoreCase("")) {
            sp.setText(text);
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            sp.setImageUrl(imageUrl);
        }
    }

    /**
     * Title and text follow the same rules as in fillParams.
     */
    private void fillParamsResource(Platform.ShareParams sp, String title, String text,
                                    int initResourceId) {
        sp.setTitle(title);
        if (null != text && !text.equalsIgnoreCase("")) {
            sp.setText(text);
        }
        // Zero means no image, since 0 is never a valid resource id. Otherwise the resource is
        // decoded on the calling thread on every call and attached as image data.
        if (0 != initResourceId) {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),
                    initResourceId);
            sp.setImageData(bitmap);
        }
    }
}
