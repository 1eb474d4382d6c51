/*
 * Holder whose nested DataBean carries a single URL string.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 购物车结算生成的订单：支付页地址
 */
public class CardBillBean {

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
