/*
 * Divides two numbers and rounds the quotient to two decimal places by formatting it as text and
 * parsing it back. For example, toFloat(1, 3) formats 0.333… as "0.33" and returns 0.33f.
 */
package cn.zenratix.chongmingandroidvip.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class NumberUtil {
    public static float toFloat(int i1, int i2) {
        DecimalFormat decimalFormat = twoDecimals();
        return Float.parseFloat(decimalFormat.format((i1 / (float) i2)));
    }

    private static DecimalFormat twoDecimals() {
        // Locale.US fixes '.' as the decimal separator, so Float.parseFloat can read the formatted
        // text whatever the device locale.
        return new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
    }

    public static float toFloat(float i1, int i2) {
        DecimalFormat decimalFormat = twoDecimals();
        return Float.parseFloat(decimalFormat.format(i1 / (float) i2));
    }
}
