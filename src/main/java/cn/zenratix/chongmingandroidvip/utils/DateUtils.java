/*
 * Static helpers that format, compare and parse millisecond timestamps using SimpleDateFormat with
 * Locale.CHINA and the device's default time zone. Each call creates its own formatter.
 */
package cn.zenratix.chongmingandroidvip.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期、时间工具
 */
public class DateUtils {

    /**
     * 两个时间相差满5分钟返回 0，不足5分钟返回 1
     */
    public static int getDistanceTime5Min(long time1, long time2) {
        // Times exactly 300,000 ms apart already count as 5 minutes and return 0; the order of the
        // arguments does not matter.
        return Math.abs(time1 - time2) >= 5 * 60 * 1000 ? 0 : 1;
    }

    /**
     * 月龄转成"x岁x个月"
     */
    public static String monthToYear(int month) {
        if (month < 12) {
            return month + "个月";
        }
        // For example, 26 gives "2岁2个月", and 24 gives "2岁" with no month part.
        return month / 12 + "岁" + (month % 12 == 0 ? "" : month % 12 + "个月");
    }

    /**
     * 距今多久："刚刚"、"x分钟前"、"x小时前"、"x天前"
     */
    public static String longToMinDiffer(long time) {
        // Future times clamp to zero and show 刚刚. A time 90 minutes ago gives 1小时前, because the
        // division truncates.
        long minutes = Math.max(0, System.currentTimeMillis() - time) / 60000;
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (minutes < 24 * 60) {
            return minutes / 60 + "小时前";
        }
        return minutes / (24 * 60) + "天前";
    }

    /**
     * 时间戳转"yyyy-MM-dd HH:mm"
     */
    public static String longToDate(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }

    /**
     * 时间戳转"yyyy年MM月dd日 上午/下午"
     */
    public static String longToYearMonthDayAndAMPM(long time) {
        // Under Locale.CHINA, the pattern letter a prints 上午 or 下午.
        return new SimpleDateFormat("yyyy年MM月dd日 a", Locale.CHINA).format(new Date(time));
    }

    /**
     * 毫秒转 "yyyy.MM.dd"
     */
    public static String longToDate1(long time) {
        return new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(new Date(time));
    }

    /**
     * 两个时刻相隔的自然日数（time2 晚于 time1 为正）
     */
    public static int differentDays(long time1, long time2) {
        long day = 24 * 60 * 60 * 1000L;
        // The raw offset shifts UTC millis to local wall time before truncating to whole days, and
        // it ignores daylight saving. Under UTC+8, 23:00 local and 01:00 local the next morning
        // fall on different days, so the difference is 1.
        long offset = TimeZone.getDefault().getRawOffset();
        return (int) ((time2 + offset) / day - (time1 + offset) / day);
    }

    /**
     * "yyyy.MM.dd"（longToDate1 的格式）转时间戳，空串或格式不对返回 0
     */
    public static long dateStrToMillis(String date) {
        try {
            // Input must follow yyyy.MM.dd. SimpleDateFormat is lenient by default, so an
            // out-of-range month rolls into the next year instead of failing.
            return new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * 时间戳转"yyyy-MM-dd HH:mm"
     */
    public static String getNoSecondTime(long time) {
        return getDateToString(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * 时间戳转"yyyy年MM月dd日"
     */
    public static String longToYearMonthDay(long time) {
        return getDateToString(time, "yyyy年MM月dd日");
    }

    /**
     * 按 pattern 格式化时间戳
     */
    public static String getDateToString(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    public static long getTimeStame() {
        return System.currentTimeMillis();
    }

    /**
     * 时间在今天或今天之后（提醒还没过期）返回 true
     */
    public static boolean isTodayOrLater(long time) {
        // Compares calendar days, not instants, so any time earlier today still returns true.
        return differentDays(System.currentTimeMillis(), time) >= 0;
    }
}
