/*
 * Parses after trimming, falling back to the caller's default on null or unparsable text.
 */
package cn.zenratix.myutilslibrary;

/**
 * 字符串转数字，转换失败时返回默认值
 */
public class XConvertUtils {

    public static long convert2Long(String value, long defaultValue) {
        try {
            // " 42 " gives 42; "4.2" or a value past the long range gives defaultValue.
            return Long.parseLong(value.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return defaultValue;
        }
    }

    public static float convert2Float(String value, float defaultValue) {
        try {
            return Float.parseFloat(value.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return defaultValue;
        }
    }
}
