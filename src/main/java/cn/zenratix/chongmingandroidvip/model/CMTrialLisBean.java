package cn.zenratix.chongmingandroidvip.model;

/**
 * 试用活动列表。
 */
public class CMTrialLisBean {

    public static class DataBean {
    }
}
