/*
 * Immutable wrapper around one MallHomeActivityProductBean; the field cannot be reassigned, but
 * the getter hands back the same bean object the constructor received.
 */
package cn.zenratix.chongmingandroidvip.event;

import cn.zenratix.chongmingandroidvip.model.MallHomeActivityProductBean;

public class ShopAddCartEvent {

    private final MallHomeActivityProductBean productBean;

    public  ShopAddCartEvent(MallHomeActivityProductBean productBean) {
        this.productBean = productBean;
    }

    public MallHomeActivityProductBean getProductBean() {
        return productBean;
    }
}
