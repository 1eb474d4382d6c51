/*
 * Formats amounts stored in fen (hundredths of a yuan) as yuan text and pads numbers to two
 * digits. The String overloads return 0 or "0" for input that is null or cannot be parsed.
 */
package cn.zenratix.chongmingandroidvip.utils;

import java.text.DecimalFormat;

/**
 * 金额工具：金额以分存储，显示时转成元，最多两位小数
 */
public class XMathUtil {

    public static String getFloatStr2(float value) {
        // The "0.##" pattern keeps at most two decimals and drops trailing zeros, so 10.50 gives
        // "10.5" and 10.0 gives "10".
        return new DecimalFormat("0.##").format(value);
    }

    public static String getFloatStr2(String value) {
        try {
            return getFloatStr2(Float.parseFloat(value));
        } catch (NumberFormatException | NullPointerException e) {
            return "0";
        }
    }

    /**
     * 分转元
     */
    public static float getYuan(long fen) {
        // Divides by 100f, so the result is a float: 1050 gives 10.5.
        return fen / 100f;
    }

    public static float getYuan(String fen) {
        try {
            return getYuan(Long.parseLong(fen));
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * 分转元的文本，如 1050 得 "10.5"
     */
    public static String getYuanStr(long fen) {
        return getFloatStr2(getYuan(fen));
    }

    public static String transformFloat2Str(float value) {
        return getFloatStr2(value);
    }

    public static String transformFloat2Str(String value) {
        return getFloatStr2(value);
    }

    /**
     * 时间数字补足两位，如 5 得 "05"
     */
    public static String transformLong2Str(long value) {
        // The fixed US locale keeps the digits ASCII whatever the device language is. Values of
        // two or more digits are not cut, so 123 gives "123".
        return String.format(java.util.Locale.US, "%02d", value);
    }
}
