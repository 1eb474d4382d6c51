/*
 * Extends MallProductBean with an alias and a cart flag. getItemType always returns 0, so every
 * instance takes the plain-card view type, and showCart starts false.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 商品列表里的商品卡片；showCart 为 true 时卡片上显示加购按钮
 */
public class MallHomeActivityProductBean extends MallProductBean {
    public String alias;
    public boolean showCart;

    public String getAlias() {
        return alias;
    }

    /**
     * 商品列表里的普通商品卡片
     */
    @Override
    public int getItemType() {
        return 0;
    }

    public boolean isShowCart() {
        return showCart;
    }

    public void setShowCart(boolean showCart) {
        this.showCart = showCart;
    }
}
