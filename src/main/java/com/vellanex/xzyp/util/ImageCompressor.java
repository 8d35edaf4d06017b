/*
 * Compresses an image file with Luban into the directory from MoneyUtils.getTargetDir and reports
 * the result through a DownloadListener. When MoneyUtils reports no SD card, it shows a toast and
 * returns without calling the listener. On success the listener receives the compressed file. On
 * error it only receives onFinish, with no file, and a null listener is simply skipped.
 */
package com.vellanex.xzyp.util;

import com.vellanex.baselib.listener.DownloadListener;
import com.vellanex.baselib.utils.Logger;
import com.vellanex.xzyp.AppContext;

import java.io.File;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ImageCompressor {
    public static void compress(File file, final DownloadListener listener) {
        if(!MoneyUtils.isSdCardAvailable()){
            ToastUtil.showToast(AppContext.getInstance().getAppContext(), "");
            return;
        }

        // Logs the original size so it can be compared with the compressed size logged in
        // onSuccess.
        Logger.log(file.length() + "");
        // Luban leaves files smaller than the ignoreBy threshold of 80 KB uncompressed. The work
        // starts asynchronously with launch(), so the callbacks arrive after compress has
        // returned.
        Luban.with(AppContext.getInstance().getAppContext()).load(file).ignoreBy(80).setTargetDir(MoneyUtils.getTargetDir()).setCompressListener(new OnCompressListener() {
            @Override
            public void onSuccess(File f) {
                Logger.log(f.length() + "");
                if (null != listener) {
                    listener.onSuccess(f);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                Logger.log(throwable.getMessage());
                if (null != listener) {
                    listener.onFinish();
                }
            }

            @Override
            public void onStart() {

            }
        }).launch();
    }
}
