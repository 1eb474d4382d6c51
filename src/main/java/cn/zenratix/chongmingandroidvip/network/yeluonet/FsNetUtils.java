/*
 * Keeps a process-wide debug flag that isDebug reads, and hands the Application to
 * NetAppContextWrapper.
 */
package cn.zenratix.chongmingandroidvip.network.yeluonet;

import android.app.Application;

/**
 * 网络库初始化：记录 debug 开关并保存 Application 供网络检查等使用。
 */
public class FsNetUtils {
    /**
     * Stays false until init runs.
     */
    private static boolean sDebug;

    public static void init(boolean debug, Application application) {
        sDebug = debug;
        NetAppContextWrapper.init(application);
    }

    public static boolean isDebug() {
        return sDebug;
    }
}
