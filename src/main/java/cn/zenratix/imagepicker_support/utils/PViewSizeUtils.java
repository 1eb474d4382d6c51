/*
 * Converts dp to px, adding 0.5 before truncating: 3 dp at density 1.5 is 4.5, giving 5.
 */
package cn.zenratix.imagepicker_support.utils;

import android.content.Context;

/**
 * 尺寸工具
 */
public class PViewSizeUtils {

    /**
     * dp 转 px（四舍五入）
     */
    public static int dp(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
