package cn.zenratix.chongmingandroidvip.model;

/**
 * 试用详情页的申请人。
 */
public class TrialDetailPeopleBean {

    public static class DataBean {
    }
}
