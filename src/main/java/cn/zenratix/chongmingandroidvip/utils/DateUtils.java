package cn.zenratix.chongmingandroidvip.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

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
}
