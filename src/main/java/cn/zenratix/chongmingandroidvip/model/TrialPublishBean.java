package cn.zenratix.chongmingandroidvip.model;

/**
 * 可发布报告的试用。
 */
public class TrialPublishBean {

    public static class DataBean {
    }
}
