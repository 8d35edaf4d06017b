/*
 * Queues an APK download with the system DownloadManager. downloadApk checks the platform level
 * and the URL, builds a request with title, description and a notification that stays after
 * completion, points it at the public Downloads folder, and enqueues it. The manager and the id
 * returned by enqueue are kept in static fields so other code can later query that same download.
 * Each call overwrites both fields, so only the latest download is tracked.
 */
package com.vellanex.xzyp.util;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

/**
 * APK下载
 */
public class ApkDownloader {
    private static final String TAG = "UpdateAppManager";
    public static DownloadManager downloadManager;
    public static long downloadId;
    
    public static void downloadApk(Context context, String url, String desc,
                                   String title) {
        if (!isDownloadManagerSupported()) {
            return;
        }
        if (url == null || url.isEmpty()) {
            return;
        }
        url = url.trim();
        if (!url.startsWith("http")) {
            url = "http://" + url;
        }
        DownloadManager.Request request;
        try {
            // Uri.parse accepts almost any text. Any exception from building the request is
            // printed and the method returns without enqueuing.
            request = new DownloadManager.Request(Uri.parse(url));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        request.setTitle(title);
        request.setDescription(desc);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        }

        // The file lands at Downloads/xzyp/ under the fixed APK name from FileConstants. Another
        // download with the same name can collide there.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "xzyp/" + FileConstants.APK_NAME);
        downloadManager = (DownloadManager) context.getApplicationContext()
                .getSystemService(Context.DOWNLOAD_SERVICE);

        downloadId = downloadManager.enqueue(request);
    }

    /**
     * 高于9之上的版本 请使用DownMangager进行下载
     */
    private static boolean isDownloadManagerSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD;
    }

}
