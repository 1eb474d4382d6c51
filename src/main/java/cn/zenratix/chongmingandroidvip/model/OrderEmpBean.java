/*
 * Empty list row shown in place of orders or cart items; it carries no data, only a fixed item
 * type.
 */
package cn.zenratix.chongmingandroidvip.model;

import cn.zenratix.chongmingandroidvip.base.BaseAdapterInfo;

/**
 * 订单/购物车为空时的占位行（列表的第 6 种行）
 */
public class OrderEmpBean extends BaseAdapterInfo {

    @Override
    public int getItemType() {
        return 6;
    }
}
