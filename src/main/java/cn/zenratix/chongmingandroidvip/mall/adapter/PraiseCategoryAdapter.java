/*
 * Reuses the hot-sale list adapter unchanged for the "口碑好物" list, so row layout, binding and click
 * handling all come from HotCategoryAdapter.
 */
package cn.zenratix.chongmingandroidvip.mall.adapter;

import android.content.Context;

import cn.zenratix.chongmingandroidvip.model.MallProductTypeBean;

import java.util.List;

/**
 * 一级分类页“口碑好物”列表，行样式与点击同热卖列表
 */
public class PraiseCategoryAdapter extends HotCategoryAdapter {

    public PraiseCategoryAdapter(Context context,
                                 List<MallProductTypeBean.DataBean.AppHotPurchaseDiscountListBean> data) {
        super(context, data);
    }
}
