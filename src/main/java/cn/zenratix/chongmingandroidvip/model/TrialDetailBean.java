package cn.zenratix.chongmingandroidvip.model;

/**
 * 试用活动详情。
 */
public class TrialDetailBean {

    public static class DataBean {
    }
}
