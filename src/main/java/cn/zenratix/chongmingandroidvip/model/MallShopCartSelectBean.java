/*
 * One cart line, passed when asking which coupons the cart can use. All fields are final and are
 * set only in the constructor, so an instance never changes after it is built.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 购物车里的一件商品，用于计算可用优惠券
 */
public class MallShopCartSelectBean {
    private final long itemId;
    private final int num;
    private final int price;
    private final boolean selected;
    private final int skuId;
    private final String activityTag;

    /**
     * num and price are both ints next to each other, so swapping those two arguments still
     * compiles and only gives wrong values.
     */
    public MallShopCartSelectBean(long itemId, int num, int price, boolean selected, int skuId, String activityTag) {
        this.itemId = itemId;
        this.num = num;
        this.price = price;
        this.selected = selected;
        this.skuId = skuId;
        this.activityTag = activityTag;
    }
}
