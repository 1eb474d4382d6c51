/*
 * Display metric helpers; dip2Px returns an unrounded float, so 3 dp at density 2.75 gives 8.25.
 */
package cn.zenratix.myutilslibrary;

import android.content.Context;

/**
 * 屏幕工具
 */
public class XScreenUtils {

    /**
     * dp 转 px
     */
    public static float dip2Px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * 屏幕宽度（px）
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
