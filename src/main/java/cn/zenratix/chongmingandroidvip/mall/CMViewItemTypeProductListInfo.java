/*
 * Binds MallHomeActivityProductBean rows. Goods and "more" rows each fill a MallProductView found
 * under a different view id, while tips rows get only the full-width span and no binding here.
 */
package cn.zenratix.chongmingandroidvip.mall;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.CMBaseViewHolder;
import cn.zenratix.chongmingandroidvip.base.CMViewItemTypeInfo;
import cn.zenratix.chongmingandroidvip.model.MallHomeActivityProductBean;

public class CMViewItemTypeProductListInfo extends CMViewItemTypeInfo<MallHomeActivityProductBean> {
    public static final int TYPE_GOODS = 0;
    public static final int TYPE_TIPS = 3;
    public static final int TYPE_MORE = 4;

    public CMViewItemTypeProductListInfo(int type) {
        super(type);
    }

    public CMViewItemTypeProductListInfo(int type, int viewSpanSize) {
        super(type, viewSpanSize);
        // Only tips rows take the full row width. Goods and "more" rows are set to false
        // explicitly, so a recycled configuration cannot leave them full-span.
        switch (type){
            case  TYPE_TIPS:
                setFullSpan(true);
                break;
            case TYPE_GOODS:
            case TYPE_MORE:
                setFullSpan(false);
                break;
        }
    }

    @Override
    public void layoutView(CMBaseViewHolder holder, MallHomeActivityProductBean data) {

        switch (holder.getItemViewType()) {
            case TYPE_GOODS:
                MallProductView productView = (MallProductView) holder.getView(R.id.view_item_mall_home_product);
                productView.setView(data);
                break;
            case TYPE_MORE:
                // "More" rows look up the card under the _like id; a missing or differently typed
                // view there fails the cast.
                MallProductView productLikeView = (MallProductView) holder.getView(R.id.view_item_mall_home_product_like);
                productLikeView.setView(data);
                break;
            default:
        }
    }

}
