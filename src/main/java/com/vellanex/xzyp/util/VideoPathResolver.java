package com.vellanex.xzyp.util;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for the video compressor (transcoding is more than any served package here does, and
 * more than its one caller needs): it hands the picked file back as it is, so a video over the
 * caller's limit stays over it and is refused there.
 */
public class VideoPathResolver {

    public interface Callback {
        void onSuccess(String path);

        void onError(String reason);
    }

    public static void resolve(Context context, String path, Callback callback) {
        // A null path, a folder or a missing file goes to onError. Otherwise the same path comes
        // back unchanged, on the calling thread.
        if (path == null || !new File(path).isFile()) {
            callback.onError("视频文件不存在");
            return;
        }
        callback.onSuccess(path);
    }
}
