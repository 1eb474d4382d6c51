package cn.zenratix.chongmingandroidvip.model;

/**
 * 试用接口返回的 data（字段由使用它的页面补充）
 */
public class TrialDetailBean {

    public static class DataBean {
    }
}
