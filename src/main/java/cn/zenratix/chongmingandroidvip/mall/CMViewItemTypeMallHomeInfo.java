/*
 * Declares the mall home list's item types and binds only its product cells. The two-argument
 * constructor decides whether a type fills the grid row. layoutView runs for each bound holder and
 * dispatches on the holder's view type. Product items hand their bean to the MallProductView in
 * the layout, and every other type gets no binding here.
 */
package cn.zenratix.chongmingandroidvip.mall;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.CMBaseViewHolder;
import cn.zenratix.chongmingandroidvip.base.CMViewItemTypeInfo;
import cn.zenratix.chongmingandroidvip.model.MallProductBean;

public class CMViewItemTypeMallHomeInfo extends CMViewItemTypeInfo<MallProductBean> {
    public static final int TYPE_BANNER = 0x01;
    public static final int TYPE_CATEGORY = 0x02;
    public static final int TYPE_LIMIT_TIME = 0x03;
    public static final int TYPE_PRODUCT_ITEM = 0x04;
    public static final int TYPE_OPTIMIZATION_TITLE = 0x05;
    public static final int TYPE_AD_BANNER = 0x06;

    private boolean isAdd = true;

    public CMViewItemTypeMallHomeInfo(int type) {
        super(type);

    }

    /**
     * Banner, category, limited-time, title and ad-banner rows take the full row. Product items
     * keep spanSize so several can share a row. An unlisted type keeps whatever span the
     * superclass set.
     */
    public CMViewItemTypeMallHomeInfo(int type, int spanSize) {
        super(type, spanSize);
        switch (type) {
            case TYPE_BANNER:
            case TYPE_CATEGORY:
            case TYPE_LIMIT_TIME:
            case TYPE_OPTIMIZATION_TITLE:
            case TYPE_AD_BANNER:
                setFullSpan(true);
                break;
            case TYPE_PRODUCT_ITEM:
                setFullSpan(false);
                break;
        }
    }

    @Override
    public void layoutView(CMBaseViewHolder holder, MallProductBean info) {
        switch (holder.getItemViewType()) {
            case TYPE_PRODUCT_ITEM:
                setOptimizationView(holder, info);
                break;
        }
    }

    private void setOptimizationView(CMBaseViewHolder holder, MallProductBean bean) {
        MallProductView productView = holder.getView(R.id.view_item_mall_home_product);
        productView.setView(bean);
    }
}
