/*
 * Converts between timestamps, date strings and readable durations, using SimpleDateFormat in the
 * device's default time zone. formatTime(String) and isSameDay both pass through formatTime(long,
 * String), which treats small values as seconds. Parse failures return an empty string or 0
 * instead of throwing. stringForTime reuses one static Formatter and StringBuilder across calls.
 */
package cn.zenratix.chongmingandroidvip.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;

public class TimeUtil {
    public static final String Y_M_D = "yyyy-MM-dd";
    public static final String M_D = "MM-dd";
    public static final String Y_M_D_W = "yyyy-MM-dd EEEE";
    public static final String Y_M_D_H_M_S_12 = "yyyy-MM-dd hh:mm:ss";
    public static final String Y_M_D_H_M_S_24 = "yyyy-MM-dd HH:mm:ss";
    public static final String Y_M_D_H_M_24_W = "yyyy-MM-dd HH:mm EEEE";
    public static final String Y_M_D_2 = "yyyy.MM.dd";
    public static final String Y_M_D_3 = "yyyy年MM月dd日";

    // 先按 yyyy-MM-dd'T'HH:mm:ss 解析，再经 Date.toString() 的格式转为 yyyy-MM-dd HH:mm:ss
    public static String formatDateToTime(String supplyStart) {
        SimpleDateFormat sdf = null;
        SimpleDateFormat sf = null;
        Date dd = null;
        try {
            sf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date date = sf.parse(supplyStart);
            // Locale.UK makes the parser accept the English day and month names that
            // Date.toString() writes, whatever the device locale.
            sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.UK);
            dd = sdf.parse(date.toString());
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        } catch (ParseException e) {
            e.printStackTrace();
            // If either parse fails, the result is an empty string.
            return "";
        }

        return sdf.format(dd);
    }

    private TimeUtil() {
    }

    /**
     * 将字符串的时间戳转化为字符串的日期格式
     *
     * @param time   时间戳
     * @param format 格式
     * @return
     */
    public static String formatTime(String time, String format) {
        try {
            // A non-numeric string gives an empty string; a numeric one goes through the seconds
            // check in the long overload.
            return formatTime(Long.parseLong(time), format);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 将有些系统的类型为“秒(s)”的时间转换为“毫秒(ms)”，再转化为字符串
     *
     * @param time
     * @param format
     * @return
     */
    public static String formatTime(long time, String format) {
        // 这里需要做个判断，有些系统传来的是秒(s)的时间戳，需要放大1000倍
        if (time < 10000000000L) {
            // Values under 10,000,000,000 are read as seconds, so 1,000,000,000 becomes
            // 1,000,000,000,000 ms; larger values are used unchanged as milliseconds.
            time = time * 1000;
        }

        return formatTime(new Date(time), format);
    }

    /**
     * @param date
     * @param format
     * @return
     */
    public static String formatTime(Date date, String format) {
        // A new formatter is created on each call, using the default locale and time zone for
        // names and fields.
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        return formatter.format(date);
    }

    /**
     * 将字符串格式的日期招化为时间戳
     *
     * @param time
     * @param format
     * @return
     */
    public static long parseTime(String time, String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        long timeMillis = 0;
        try {
            // On a ParseException the result stays 0, which is the epoch value.
            timeMillis = formatter.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeMillis;
    }

    /**
     * 获得当月第一天0点0分的毫秒数
     *
     * @return
     */
    public static long getFirstDayOfMonth() {
        // Uses the default time zone, so the result is local midnight on the 1st.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        // set does not clear MILLISECOND, so it is cleared separately.
        calendar.set(year, month, 1, 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 获得当月最后一天23点59分的毫秒数
     *
     * @return
     */
    public static long getLastDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        // Day 0 of the next month rolls back to the last day of the current month under lenient
        // Calendar rules. For December, month 11 plus 1 is 12, which normalises the same way to
        // the 31st.
        calendar.set(year, month, 0, 23, 59, 59);
        return calendar.getTimeInMillis();
    }

    /**
     * 判断两个时间是否属于同一天
     *
     * @param time1
     * @param time2
     * @return
     */
    public static boolean isSameDay(long time1, long time2) {
        String format = "yyyy-MM-dd";
        // Both values go through the seconds check in formatTime, and the days are compared as
        // local yyyy-MM-dd strings.
        String str1 = TimeUtil.formatTime(time1, format);
        String str2 = TimeUtil.formatTime(time2, format);
        return str1.equals(str2);
    }


    /***
     * 将日期转成星期
     * @param date
     * @return
     */
    public static String getWeek(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE");
        return simpleDateFormat.format(date);
    }

    /**
     * 将日期转成指定格式的字符串类型 (月日)
     *
     * @return
     */
    public static String getStringDateShort() {
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat(M_D);
        String dateString = formatter.format(currentTime);
        return dateString;
    }

    /**
     * 格式化秒数为：X天X小时X分钟X秒
     *
     * @param t
     * @return
     */
    public static String formatDateTime(long t) {
        // Example: 90061 seconds gives 1 day, 3661 seconds left for 1 hour, 61 seconds for 1
        // minute, and 1 second, so 1天1小时1分钟1秒.
        long day = t / (24 * 60 * 60);
        long hour = (t % (24 * 60 * 60)) / (60 * 60);
        long minute = (t % (60 * 60)) / 60;
        long second = t % (60);
        // Only leading zero units are dropped, so 3600 gives 1小时0分钟0秒.
        if (day > 0) {
            return day + "天" + hour + "小时" + minute + "分钟" + second + "秒";
        } else if (hour > 0) {
            return hour + "小时" + minute + "分钟" + second + "秒";
        } else if (minute > 0) {
            return minute + "分钟" + second + "秒";
        }
        return second + "秒";
    }


    /**
     * Shared buffer that mFormatter writes into; stringForTime clears it before each use.
     */
    static StringBuilder mFormatBuilder = new StringBuilder();
    static Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());

    public static String stringForTime(long timeMs) {
        long totalSeconds = timeMs / 1000;

        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;

        // Formatter appends to the builder, so without this reset each result would also contain
        // all earlier results.
        mFormatBuilder.setLength(0);
        // Hours appear only when they are nonzero and are not wrapped at 24: 3723000 ms gives
        // 1:02:03, and 65000 ms gives 01:05.
        if (hours > 0) {
            return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return mFormatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }

    public static long[] getTimeArray(long seconds) {
        long minute = seconds / 60;
        long hour = minute / 60;
        // For example, 3725 seconds gives [1, 2, 5]; hours are not wrapped at 24.
        return new long[]{hour, minute % 60, seconds % 60};
    }

    /**
     * 秒数换算成整小时数后乘以 24
     *
     * @param seconds
     * @return
     */
    public static long getTimeDay(long seconds) {
        long hour = seconds / 3600;
        // 7200 seconds is 2 whole hours, giving 48. A partial hour is dropped first, so 5399
        // seconds gives 24.
        long day = hour * 24;
        return day;
    }

    /**
     * 返回当前时间与给定时间的毫秒差
     *
     * @param time
     * @return
     */
    public static long getTimeReparation(long time) {
        long todayStart = System.currentTimeMillis();
        // Positive when time is in the past. time must be in milliseconds, because no seconds
        // scaling happens here.
        return todayStart - time;
    }
}
