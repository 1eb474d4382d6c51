package cn.zenratix.chongmingandroidvip.model;

/**
 * 优惠活动筛选项
 */
public class MallCouponSearchBean {

    public static class DataBean {
    }
}
