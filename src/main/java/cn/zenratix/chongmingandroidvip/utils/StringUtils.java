/*
 * Validates, masks and tidies user-facing strings: a loose mobile-number check, masking of
 * characters four to seven, whitespace cleanup of multi-line text, and a two-decimal ratio
 * formatter. delBlank4OneLine passes each non-blank line to dealSpace4OneLine.
 */
package cn.zenratix.chongmingandroidvip.utils;

import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    /**
     * 数字正则表达式
     */
    public static final String NUMBAER = "^[0-9]*$";
    /**
     * 手机号码正则表达式  简单验证
     */
    public static final String PHONE_REGEX = "^1+[1234567890]+\\d{9}";
    /**
     * The pattern is compiled once and reused. matches() needs the whole string to fit, so the
     * input must be all digits, start with 1 and be at least 11 long: 13800000000 passes,
     * 1380000000 fails, and longer all-digit strings starting with 1 also pass.
     */
    public static final Pattern PHONE_PATTERN = Pattern.compile(PHONE_REGEX);

    /**
     * 用正则表达式判断是否为手机号
     *
     * @param phone 手机号码 String类型
     * @return
     */
    public static final boolean isPhone(String phone) {
        final Matcher matcher = PHONE_PATTERN.matcher(phone);
        return matcher.matches();
    }

    /**
     * 将手机号的第4到第7位替换为 *
     *
     * @param phone 手机号码
     * @return
     */
    public static final String formatPhone(String phone) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < phone.length(); i++) {
            char c = phone.charAt(i);
            // Indices 3 to 6 are replaced, e.g. 13812345678 becomes 138****5678. A string shorter
            // than 7 characters has only the positions it contains masked.
            if (i >= 3 && i <= 6) {
                stringBuilder.append('*');
            } else {
                stringBuilder.append(c);
            }
        }
        return stringBuilder.toString();
    }

    /**
     * 去除回车符，连续空行最多保留一个，每行连续空格最多保留5个
     *
     * @param str
     * @return
     */
    public static String delBlank4OneLine(String str) {
        if (str == null || str.length() == 0) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            // Carriage returns are removed first, so CRLF line endings split into the same lines
            // as plain newlines.
            if (str.charAt(i) != '\r') {
                stringBuilder.append(str.charAt(i));
            }
        }
        str = stringBuilder.toString();
        if (str == null || str.length() == 0) {
            return "";
        } else {
            stringBuilder = new StringBuilder();
            // split drops trailing empty strings, so blank lines at the very end vanish without
            // being counted.
            String[] line = str.split("\n");
            int blankLineCount = 0;
            for (String aLine : line) {
                if (aLine != null) {
                    // A whitespace-only line counts as blank and is written as an empty line. Only
                    // the first blank line in a run is kept, so a\n\n\nb becomes a\n\nb.
                    if ("".equals(aLine.trim())) {
                        blankLineCount++;
                        if (blankLineCount <= 1) {
                            stringBuilder.append("\n");
                        }
                    } else {
                        blankLineCount = 0;
                        stringBuilder.append(dealSpace4OneLine(aLine));
                        stringBuilder.append("\n");
                    }
                }
            }
            // 去掉最后多余出的一个“\n”
            if (stringBuilder.length() > 0) {
                // Every kept line added a newline after itself, so the last one is removed to stop
                // the text ending in a line break.
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            }
            return stringBuilder.toString();
        }
    }

    /**
     * 连续空格最多保留5个
     *
     * @param oneLine
     * @return
     */
    public static String dealSpace4OneLine(String oneLine) {
        if (oneLine == null || "".equals(oneLine)) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        int spaceCount = 0;
        for (int i = 0; i < oneLine.length(); i++) {
            char at = oneLine.charAt(i);
            // Only the space character is counted, so tabs pass through unchanged. A run of seven
            // spaces shrinks to five.
            if (at == ' ') {
                spaceCount++;
                if (spaceCount <= 5) {
                    stringBuilder.append(' ');
                }
            } else {
                spaceCount = 0;
                stringBuilder.append(at);
            }
        }
        return stringBuilder.toString();
    }

    public static String txfloat(int i1, int i2) {
        // Uses the default locale's symbols, so the separator can be a comma on some devices;
        // txfloat(1, 4) gives 0.25 under an English locale.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format(i1 / (float) i2);
    }

}
