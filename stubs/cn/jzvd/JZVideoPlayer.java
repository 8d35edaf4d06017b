/*
 * Stand-in for JiaoZiVideoPlayer (cn.jzvd): the app calls members that only a fork had, so the
 * served library can't be used. A video view playing through android.media.MediaPlayer.
 */
package cn.jzvd;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.IOException;

public abstract class JZVideoPlayer extends FrameLayout {
    /** The one player that is playing, if any. */
    static JZVideoPlayer current;

    protected String url;
    protected MediaPlayer mediaPlayer;

    public JZVideoPlayer(Context context) {
        super(context);
    }

    public JZVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUp(String url, int screen, Object... objects) {
        this.url = url;
    }

    public void startVideo() {
        releaseAllVideos();
        current = this;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        mediaPlayer.setOnCompletionListener(mp -> onPlayEnd());
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            onPlayEnd();
            return true;
        });
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            onPlayEnd();
        }
    }

    protected void onPlayEnd() {
        release();
    }

    void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (current == this) {
            current = null;
        }
    }

    /** Stops whatever plays. */
    public static void releaseAllVideos() {
        if (current != null) {
            current.release();
        }
    }

    /** Handles a back press when a video plays (it stops); false when there was nothing to stop. */
    public static boolean backPress() {
        // Here any playback stops; the library only leaves full screen or a tiny window.
        if (current == null) {
            return false;
        }
        current.onPlayEnd();
        return true;
    }
}
