/*
 * Turns text into pinyin one character at a time.
 */
package cn.zenratix.chongmingandroidvip.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音（小写、不带声调），非汉字原样保留
 */
public class PinYinUtil {

    /**
     * For example, "猫A" becomes "maoA". Each character is looked up on its own. Characters that
     * have several readings take the first entry the library returns. text must not be null.
     */
    public static String getPingYin(String text) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder pinyin = new StringBuilder();
        for (char c : text.toCharArray()) {
            try {
                String[] all = PinyinHelper.toHanyuPinyinStringArray(c, format);
                // The library returns null for characters that have no pinyin, such as Latin
                // letters, digits and punctuation, so those characters are copied unchanged.
                pinyin.append(all == null ? String.valueOf(c) : all[0]);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // The format combination is fixed above, so this branch only copies the character
                // through.
                pinyin.append(c);
            }
        }
        return pinyin.toString();
    }
}
