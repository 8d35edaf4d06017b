/*
 * checkUpdate fetches the server's version info off the main thread and handles the reply on it; a
 * higher version code than this build opens a dialog, and otherwise a manual check shows a toast.
 * Accepting the dialog stores the info in the static pending field and then either downloads at
 * once or asks for the permission. The static download later reads pending and appContext again,
 * so it does nothing until an offer has been accepted at least once.
 */
package com.vellanex.xzyp.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.vellanex.xzyp.AppBuildConfig;
import com.vellanex.xzyp.api.ApiClient;
import com.vellanex.xzyp.bean.NewApkInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Asks the server for the newest version (NewAppApkInfoJson.txt); when it is newer than this build
 * it offers the download, which needs the storage permission (request 0x0110, answered in
 * MainActivity, which then calls download()).
 */
public class UpdateChecker {
    /**
     * Static so that download, called without an instance, still has a context and the offered
     * version.
     */
    private static Context appContext;
    private static NewApkInfo pending;
    private final Activity activity;

    public UpdateChecker(Activity activity) {
        this.activity = activity;
        appContext = activity.getApplicationContext();
    }

    /** @param manual the user asked: say so when there is nothing newer */
    public void checkUpdate(final boolean manual) {
        ApiClient.getService().getNewApkInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    NewApkInfo info = bean.getData();
                    // Only a strictly higher version code counts; an equal one, a failed reply or
                    // empty data all fall to the manual branch.
                    if (bean.isSuccess() && info != null && info.getVersioncode() > AppBuildConfig.VERSION_CODE) {
                        offer(info);
                    } else if (manual) {
                        ToastUtil.showText("已是最新版本");
                    }
                }, error -> {
                    if (manual) {
                        ToastUtil.showText("检查更新失败");
                    }
                });
    }

    private void offer(final NewApkInfo info) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + info.getVersionname())
                .setMessage(info.getDesc())
                .setPositiveButton("立即更新", (dialog, which) -> {
                    // Stored before the permission check so that a download after the permission
                    // answer finds this same version.
                    pending = info;
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        download();
                    } else {
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0x0110);
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }

    /** Downloads the version offered last. */
    public static void download() {
        if (pending != null) {
            ApkDownloader.downloadApk(appContext, pending.getUrl(), pending.getDesc(), "好物商城 " + pending.getVersionname());
        }
    }
}
