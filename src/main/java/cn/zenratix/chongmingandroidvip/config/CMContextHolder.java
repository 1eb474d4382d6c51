package cn.zenratix.chongmingandroidvip.config;

import android.content.Context;

import cn.zenratix.chongmingandroidvip.BaseApplication;

/**
 * 全局 Application Context
 */
public class CMContextHolder {

    public static Context get() {
        return BaseApplication.getContext();
    }
}
