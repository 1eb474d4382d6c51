/*
 * Formats a millisecond timestamp with a new SimpleDateFormat on each call, using Locale.CHINA and
 * the device's default time zone; 0 gives an empty string.
 */
package cn.zenratix.chongmingandroidvip.view;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间显示
 */
public class XTimeUtils {

    /**
     * 毫秒时间转 "yyyy-MM-dd HH:mm:ss"，0 表示没有时间，返回空串
     */
    public static String getStrTime(long time) {
        return time == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
    }
}
