package cn.zenratix.chongmingandroidvip.utils;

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
}
