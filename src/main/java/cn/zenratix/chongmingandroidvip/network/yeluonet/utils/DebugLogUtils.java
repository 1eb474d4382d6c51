/*
 * Debug-level logging gated on the flag that FsNetUtils.init sets, so nothing is logged before
 * init runs.
 */
package cn.zenratix.chongmingandroidvip.network.yeluonet.utils;

import cn.zenratix.chongmingandroidvip.network.yeluonet.FsNetUtils;

/**
 * 仅 debug 时输出的日志。
 */
public class DebugLogUtils {
    public static void log(String msg) {
        if (FsNetUtils.isDebug()) {
            FsLogUtils.d(msg);
        }
    }
}
