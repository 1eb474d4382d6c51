package cn.zenratix.chongmingandroidvip.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 日期、时间工具
 */
public class DateUtils {

    /**
     * 两个时间相差满5分钟返回 0，不足5分钟返回 1
     */
    public static int getDistanceTime5Min(long time1, long time2) {
        return Math.abs(time1 - time2) >= 5 * 60 * 1000 ? 0 : 1;
    }

    /**
     * 月龄转成"x岁x个月"
     */
    public static String monthToYear(int month) {
        if (month < 12) {
            return month + "个月";
        }
        return month / 12 + "岁" + (month % 12 == 0 ? "" : month % 12 + "个月");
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
        return new SimpleDateFormat("yyyy年MM月dd日 a", Locale.CHINA).format(new Date(time));
    }

    /**
     * 时间戳转"yyyy-MM-dd"
     */
    public static String longToDate1(long time) {
        return getDateToString(time, "yyyy-MM-dd");
    }

    /**
     * "yyyy-MM-dd"转时间戳，空串或格式不对返回 0
     */
    public static long dateStrToMillis(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date).getTime();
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

    /**
     * 两个时间相隔的天数（按日历日计）
     */
    public static int differentDays(long time1, long time2) {
        return (int) TimeUnit.MILLISECONDS.toDays(dateStrToMillis(longToDate1(time2)) - dateStrToMillis(longToDate1(time1)));
    }

    public static long getTimeStame() {
        return System.currentTimeMillis();
    }

    /**
     * 时间在今天或今天之后（提醒还没过期）返回 true
     */
    public static boolean compareTwoTimeSame(long time) {
        return time >= dateStrToMillis(longToDate1(System.currentTimeMillis()));
    }
}
