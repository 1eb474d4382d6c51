/*
 * Static wrappers over android.util.Log that tag every message with "FsNet", at debug and error
 * levels.
 */
package cn.zenratix.chongmingandroidvip.network.yeluonet.utils;

import android.util.Log;

/**
 * 网络库日志。
 */
public class FsLogUtils {
    private static final String TAG = "FsNet";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
