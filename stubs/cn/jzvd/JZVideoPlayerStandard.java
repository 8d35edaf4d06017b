/* Stand-in for JiaoZiVideoPlayer's standard player with the fork's members (cn.jzvd). */
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;

public class JZVideoPlayerStandard extends JZVideoPlayer {
    private boolean isUrl;
    private boolean showPlayPause = true;
    private OnVideoOverListener videoOverListener;

    public JZVideoPlayerStandard(Context context) {
        super(context);
    }

    public JZVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The source is a network address rather than a local file. */
    public void setIsUrl(boolean isUrl) {
        this.isUrl = isUrl;
    }

    public void setShowPlayPause(boolean show) {
        showPlayPause = show;
    }

    public void setOnVideoOverLisenter(OnVideoOverListener listener) {
        videoOverListener = listener;
    }

    @Override
    protected void onPlayEnd() {
        super.onPlayEnd();
        if (videoOverListener != null) {
            videoOverListener.onVideoOver(true);
        }
    }
}
