package cn.zenratix.chongmingandroidvip.utils;

import java.text.DecimalFormat;

public class NumberUtil {
    /**
     * Divides, then rounds to two decimals by formatting and parsing back, e.g. 1/3 gives "0.33"
     * and then 0.33f.
     */
    public static float toFloat(int i1, int i2) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return Float.parseFloat(decimalFormat.format((i1 / (float) i2)));
    }

    public static float toFloat(float i1, int i2) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return Float.parseFloat(decimalFormat.format(i1 / (float) i2));
    }
}
