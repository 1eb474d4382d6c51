/*
 * Measures and empties the app's internal and external cache directories by walking them
 * recursively. The size is the sum of the file lengths, and clearing deletes the children but
 * keeps each root directory.
 */
package cn.zenratix.chongmingandroidvip.setting;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 缓存大小与清除：应用的内部缓存目录和外部缓存目录
 */
public class DataClearManager {

    /**
     * 缓存总大小，如 "12.50MB"（数字后跟两个字母的单位）
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        double size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        double kb = size / 1024;
        // Units step by 1024. For example, 1,572,864 bytes is 1536 KB, which is not under 1024, so
        // it prints 1.50MB.
        if (kb < 1024) return String.format(Locale.US, "%.2fKB", kb);
        if (kb < 1024 * 1024) return String.format(Locale.US, "%.2fMB", kb / 1024);
        return String.format(Locale.US, "%.2fGB", kb / 1024 / 1024);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        // A null external cache directory, returned when storage is unavailable, counts as zero,
        // and so does a missing path.
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) size += getFolderSize(child);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            // Each child is emptied before it is deleted, because File.delete fails on a non-empty
            // directory.
            deleteContents(child);
            child.delete();
        }
    }
}
