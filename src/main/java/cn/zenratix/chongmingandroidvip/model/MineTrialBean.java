package cn.zenratix.chongmingandroidvip.model;

/**
 * 我的试用列表。
 */
public class MineTrialBean {

    public static class DataBean {
    }
}
