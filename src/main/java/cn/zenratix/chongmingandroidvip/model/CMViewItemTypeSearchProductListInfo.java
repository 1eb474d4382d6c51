/*
 * Binds a search result row by handing the whole DataBean to the MallProductView in the row
 * layout, after the base binding has run.
 */
package cn.zenratix.chongmingandroidvip.model;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.CMBaseViewHolder;
import cn.zenratix.chongmingandroidvip.base.CMViewItemTypeInfo;
import cn.zenratix.chongmingandroidvip.mall.MallProductView;

public class CMViewItemTypeSearchProductListInfo extends CMViewItemTypeInfo<MallSearchCouponBean.DataBean> {

    public CMViewItemTypeSearchProductListInfo(int itemType) {
        super(itemType);
    }

    public CMViewItemTypeSearchProductListInfo(int itemType, int layoutResId) {
        super(itemType, layoutResId);
    }

    @Override
    public void layoutView(CMBaseViewHolder helper, MallSearchCouponBean.DataBean item) {
        super.layoutView(helper, item);
        // Any layout used with this type must contain view_item_mall_home_product, because that is
        // the view setView is called on.
        MallProductView productView = helper.getView(R.id.view_item_mall_home_product);
        productView.setView(item);
    }
}
