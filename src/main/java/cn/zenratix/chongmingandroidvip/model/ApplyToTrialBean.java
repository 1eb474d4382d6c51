package cn.zenratix.chongmingandroidvip.model;

/**
 * 试用申请请求体。
 */
public class ApplyToTrialBean {
}
