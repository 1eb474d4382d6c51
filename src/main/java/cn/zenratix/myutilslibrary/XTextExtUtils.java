/*
 * Accepts an optional minus, digits and an optional fraction: "-1.5" passes, ".5", "1." and "+1"
 * do not.
 */
package cn.zenratix.myutilslibrary;

/**
 * 文本判断
 */
public class XTextExtUtils {

    /**
     * 是否为数字（可带小数点），null 或空串不是
     */
    public static boolean isNumeric(String text) {
        return text != null && text.matches("-?\\d+(\\.\\d+)?");
    }
}
