/*
 * Static shortcut that returns BaseApplication.getContext(), so callers get that method's result
 * without naming the application class.
 */
package cn.zenratix.chongmingandroidvip.config;

import android.content.Context;

import cn.zenratix.chongmingandroidvip.BaseApplication;

/**
 * 全局 Context（即 Application）。
 */
public class CMContextHolder {
    public static Context get() {
        return BaseApplication.getContext();
    }
}
