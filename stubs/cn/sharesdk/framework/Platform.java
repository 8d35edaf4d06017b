/*
 * Stand-in for ShareSDK's Platform (cn.sharesdk, a sharing service that can't be had here): with
 * no sharing app on this device every share reports an error to its listener.
 */
package cn.sharesdk.framework;

import android.graphics.Bitmap;

public class Platform {
    public static final int ACTION_SHARE = 9;

    private final String name;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        if (listener != null) {
            listener.onError(this, ACTION_SHARE, new IllegalStateException(name + " is not installed"));
        }
    }

    public static class ShareParams {
        private String url;

        /**
         * Ignored here, as are all setters but setUrl; the library keeps each.
         */
        public void setShareType(int type) {
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public void setTitleUrl(String url) {
        }

        public void setTitle(String title) {
        }

        public void setText(String text) {
        }

        public void setImageUrl(String url) {
        }

        public void setImageData(Bitmap bitmap) {
        }
    }
}
