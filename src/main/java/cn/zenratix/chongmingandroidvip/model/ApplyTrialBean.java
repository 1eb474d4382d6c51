package cn.zenratix.chongmingandroidvip.model;

/**
 * 试用申请详情。
 */
public class ApplyTrialBean {

    public static class DataBean {
    }
}
