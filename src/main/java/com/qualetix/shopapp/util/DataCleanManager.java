/*
 * Measures and empties the app's internal cache directory and, while external storage is mounted,
 * its external cache directory too. Both public methods walk the trees through the recursive
 * helpers: sizeOf adds up file lengths, and deleteIn removes contents depth-first.
 */
package com.qualetix.shopapp.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * 应用缓存(内部和外部缓存目录)的大小与清理
 */
public class DataCleanManager {

    /** @return 如 "0K", "356K", "12.50M" */
    public static String getTotalCacheSize(Context context) {
        long size = sizeOf(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += sizeOf(context.getExternalCacheDir());
        }
        // Below 1 MiB the size is whole kilobytes, truncated, so 1500 bytes gives "1K". Otherwise
        // 13107200 bytes gives "12.50M".
        if (size < 1024 * 1024) {
            return size / 1024 + "K";
        }
        return String.format(Locale.CHINA, "%.2fM", size / 1024.0 / 1024.0);
    }

    public static void clearAllCache(Context context) {
        deleteIn(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteIn(context.getExternalCacheDir());
        }
    }

    private static long sizeOf(File file) {
        // A missing directory, including a null external cache, counts as zero.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles returns null on an I/O error, and such a directory then counts as zero.
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /** 删除目录里的全部内容, 目录本身留着 */
    private static void deleteIn(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Contents go first, because File.delete fails on a directory that is not empty.
                deleteIn(child);
                child.delete();
            }
        }
    }
}
