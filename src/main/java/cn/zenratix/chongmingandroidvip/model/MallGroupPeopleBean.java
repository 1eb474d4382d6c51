package cn.zenratix.chongmingandroidvip.model;

/**
 * 拼团参与人
 */
public class MallGroupPeopleBean {

    public static class DataBean {
    }
}
