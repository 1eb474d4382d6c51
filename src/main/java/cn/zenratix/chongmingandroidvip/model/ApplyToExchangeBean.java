package cn.zenratix.chongmingandroidvip.model;

/**
 * 积分兑换请求体。
 */
public class ApplyToExchangeBean {
}
