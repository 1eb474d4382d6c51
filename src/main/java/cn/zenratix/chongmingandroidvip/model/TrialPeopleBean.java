package cn.zenratix.chongmingandroidvip.model;

/**
 * 试用申请人列表。
 */
public class TrialPeopleBean {

    public static class DataBean {
    }
}
