package com.vellanex.baselib.utils;

import java.util.Date;

public class TimeUtils {

    /** Unix time in seconds. */
    public static long toTimestamp(Date date) {
        // Integer division drops the milliseconds: 1,500 ms → 1, and -1,500 ms → -1.
        return date.getTime() / 1000;
    }
}
