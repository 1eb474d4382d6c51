package cn.zenratix.chongmingandroidvip.model;

/**
 * 试用报告列表。
 */
public class TrialDetailReportBean {

    public static class DataBean {
    }
}
