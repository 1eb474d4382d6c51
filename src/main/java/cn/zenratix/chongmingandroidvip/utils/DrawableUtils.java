/*
 * Puts a drawable on the left or the right side of a TextView. A resource id of 0 removes the icon
 * from that side.
 */
package cn.zenratix.chongmingandroidvip.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * TextView 左右图标
 */
public class DrawableUtils {

    /**
     * 文字右侧图标，res 为 0 时去掉图标
     */
    public static void setTextDrawableRight(int res, TextView textView, Context context) {
        // setCompoundDrawablesWithIntrinsicBounds replaces all four sides, so setting the right
        // icon also clears any left, top or bottom icon.
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable(res, context), null);
    }

    /**
     * 文字左侧图标，res 为 0 时去掉图标
     */
    public static void setTextDrawableLeft(int res, TextView textView, Context context) {
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable(res, context), null, null, null);
    }

    /**
     * 0 is treated as no icon, and null is passed to the TextView instead of a resource lookup.
     */
    private static Drawable drawable(int res, Context context) {
        return res == 0 ? null : ContextCompat.getDrawable(context, res);
    }
}
