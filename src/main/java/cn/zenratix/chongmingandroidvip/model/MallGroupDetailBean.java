package cn.zenratix.chongmingandroidvip.model;

/**
 * 订单的拼团详情
 */
public class MallGroupDetailBean {

    public static class DataBean {
    }
}
