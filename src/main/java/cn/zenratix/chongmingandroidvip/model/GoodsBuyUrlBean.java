/*
 * Holds one checkout URL, readable through the public field or the getter.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 立即购买生成的订单账单：有赞收银台地址
 */
public class GoodsBuyUrlBean {
    public String url;

    public String getUrl() {
        return url;
    }
}
