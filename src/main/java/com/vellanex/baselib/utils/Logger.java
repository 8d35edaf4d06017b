package com.vellanex.baselib.utils;

import android.util.Log;

/**
 * Writes debug messages under one fixed tag; a null message is logged as "null" instead of failing
 * inside Log.
 */
public class Logger {
    private static final String TAG = "xzyp";

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
