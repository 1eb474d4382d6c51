/*
 * Reads the screen size from the resources' display metrics and converts dp to px.
 */
package cn.zenratix.chongmingandroidvip.utils;

import android.content.Context;

/**
 * 屏幕尺寸与单位换算
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * dp 转 px，四舍五入
     */
    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, at density 3,
        // 10.5dp gives 31.5 + 0.5 = 32.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
