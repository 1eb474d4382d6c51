package cn.zenratix.chongmingandroidvip.model;

/**
 * 积分兑换详情。
 */
public class ExchangeDetailBean {

    public static class DataBean {
    }
}
