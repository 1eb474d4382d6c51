/*
 * Reads flags from the private "cm_first" preferences file.
 */
package cn.zenratix.chongmingandroidvip.utils;

import android.content.Context;

/**
 * 首次引导等标记的本地存取
 */
public class FirstUtils {
    private static final String FILE_NAME = "cm_first";

    /**
     * 读取存过的值，未存过时返回默认值
     */
    public static Object get(Context context, String key, Object defaultObject) {
        // getAll() returns each value with its stored type (Boolean, String and so on). The caller
        // must cast the result to the type it expects.
        Object value = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getAll().get(key);
        return value == null ? defaultObject : value;
    }
}
