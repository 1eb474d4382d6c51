/*
 * Binds a MallProductBean row: it runs the base layoutView first, then fills the embedded
 * MallProductView card.
 */
package cn.zenratix.chongmingandroidvip.mall;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.CMBaseViewHolder;
import cn.zenratix.chongmingandroidvip.base.CMViewItemTypeInfo;
import cn.zenratix.chongmingandroidvip.model.MallProductBean;

public class CMViewItemTypeProductInfo extends CMViewItemTypeInfo<MallProductBean> {
    public CMViewItemTypeProductInfo(int type) {
        super(type);
    }

    public CMViewItemTypeProductInfo(int type, int viewSpanSize) {
        super(type, viewSpanSize);
    }

    @Override
    public void layoutView(CMBaseViewHolder holder, MallProductBean data) {
        super.layoutView(holder, data);

        // The row layout must hold a MallProductView under this id, or the cast fails.
        MallProductView productView = (MallProductView) holder.getView(R.id.view_item_mall_home_product);
        productView.setView(data);

    }
}
