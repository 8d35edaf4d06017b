/*
 * Callbacks of a file download: the start, the finished file, and the end.
 */
package com.vellanex.baselib.listener;

import java.io.File;

public interface DownloadListener {
    void onStart();

    void onSuccess(File file);

    void onFinish();
}
