/*
 * Holds fixed file names and paths for the full APK and the patch APK, plus a preferences name for
 * a stored download id. Each path is built from "/sdcard", its download directory, the platform
 * separator and the file name.
 */
package com.vellanex.xzyp.util;

import java.io.File;

public class FileConstants {
    public static final String APK_NAME = "xzyp_app.apk";
    public static final String DOWNLOAD_DIR = "/download/xzyp";
    /**
     * With "/" as separator this is "/sdcard/download/xzyp/xzyp_app.apk", and the patch path
     * follows the same pattern.
     */
    public static final String APK_PATH = "/sdcard" + DOWNLOAD_DIR + File.separator + APK_NAME;

    public static final String PATCH_APK_NAME = "xzyp_app_patch.apk";
    public static final String PATCH_DOWNLOAD_DIR = "/download/xzyppatch";
    public static final String PATCH_APK_PATH = "/sdcard" + PATCH_DOWNLOAD_DIR + File.separator + PATCH_APK_NAME;

    public static final String DOWNLOAD_ID_PREFS = "download_apk_id_prefs";
}
