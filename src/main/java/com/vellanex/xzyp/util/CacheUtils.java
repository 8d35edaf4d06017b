/*
 * Sums and empties the internal and external cache directories recursively. getTotalCacheSize
 * formats the total with formatSize, and clearAllCache empties both roots but keeps the root
 * directories themselves.
 */
package com.vellanex.xzyp.util;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/** The app's cache folders (internal and external): their size, and clearing them. */
public class CacheUtils {

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        return formatSize(size);
    }

    public static void clearAllCache(Context context) throws Exception {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        // A missing directory, such as a null external cache, counts as 0 bytes.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // The child is emptied first because File.delete fails on a non-empty directory.
            deleteContents(child);
            child.delete();
        }
    }

    static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        double kb = bytes / 1024.0;
        // For example, 1536 bytes gives 1.5 and "1.50KB", while 1048576 bytes gives exactly 1024
        // KB and so "1.00MB".
        if (kb < 1024) {
            return String.format(Locale.US, "%.2fKB", kb);
        }
        return String.format(Locale.US, "%.2fMB", kb / 1024);
    }
}
