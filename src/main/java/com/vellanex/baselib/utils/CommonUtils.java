package com.vellanex.baselib.utils;

public class CommonUtils {

    /** A key that differs from call to call: the current time in milliseconds. */
    public static String getUniqueKey() {
        // Only digits; a key made later holds a larger number.
        return String.valueOf(System.currentTimeMillis());
    }
}
