package cn.zenratix.chongmingandroidvip.mall;

/**
 * 商品详情页的购买动态
 */
public class MallProductBuyListBean {

    public static class DataBean {
    }
}
