/*
 * Thin wrapper returning the version name from utilcode's AppUtils.
 */
package cn.zenratix.mylibrary.utils;

import com.blankj.utilcode.util.AppUtils;

/**
 * 应用信息
 */
public class AppUtil {

    /**
     * 当前安装包的版本名
     */
    public static String getPackageVersion() {
        return AppUtils.getAppVersionName();
    }
}
