package cn.zenratix.chongmingandroidvip.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 首次引导等标记的本地存取
 */
public class FirstUtils {
    private static final String FILE_NAME = "cm_first";

    /**
     * 按默认值的类型读取，未存过时返回默认值
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return sp.getString(key, (String) defaultObject);
    }
}
