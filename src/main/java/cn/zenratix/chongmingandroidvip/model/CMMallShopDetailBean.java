package cn.zenratix.chongmingandroidvip.model;

public class CMMallShopDetailBean {

    public static class DataBean {
    }
}
