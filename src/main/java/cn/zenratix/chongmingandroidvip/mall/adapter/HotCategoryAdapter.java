/*
 * Binds hot-purchase discount items, showing each item's cover loaded with Glide, its title, its
 * activity price, its original price struck through and an optional activity tip. Tapping an item
 * opens the product detail screen with that item's id.
 */
package cn.zenratix.chongmingandroidvip.mall.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseRVAdapter;
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.model.MallProductTypeBean;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;
import cn.zenratix.chongmingandroidvip.utils.XMathUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HotCategoryAdapter extends BaseRVAdapter<MallProductTypeBean.DataBean.AppHotPurchaseDiscountListBean, BaseViewHolder>
        implements BaseQuickAdapter.OnItemClickListener {

    public HotCategoryAdapter(Context context,
                              List<MallProductTypeBean.DataBean.AppHotPurchaseDiscountListBean> data) {
        super(context, R.layout.item_mall_top_category, data);
        // The adapter acts as its own item click listener.
        setOnItemClickListener(this);
    }

    @Override
    protected void bindView(BaseViewHolder helper, MallProductTypeBean.DataBean.AppHotPurchaseDiscountListBean beans) {
        Glide.with(mContext).load(beans.getImageUrl()).into((ImageView) helper.getView(R.id.ivCover));
        helper.setText(R.id.tvTitle, beans.getTitle());
        // Both prices pass through XMathUtil.getYuan and then getFloatStr2 before the ¥ sign is
        // prefixed.
        helper.setText(R.id.tvPrice, "¥" + XMathUtil.getFloatStr2(XMathUtil.getYuan(beans.getActivityPrice())))
                .setText(R.id.tvUnderPrice, "¥" + XMathUtil.getFloatStr2(XMathUtil.getYuan(beans.getPrice())));
        TextView textView = helper.getView(R.id.tvUnderPrice);
        textView.getPaint().setAntiAlias(true);
        // setFlags replaces every paint flag with strike-through plus anti-alias, so the previous
        // setAntiAlias call has no lasting effect.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // The original price shows only when the activity price is strictly lower, e.g. 800
        // against 1000 shows both, while equal prices hide it.
        helper.getView(R.id.tvUnderPrice).setVisibility(beans.getActivityPrice() < beans.getPrice() ? View.VISIBLE : View.GONE);
        helper.getView(R.id.tvTip).setVisibility(ObjectUtils.isEmpty(beans.getActivity()) ? View.GONE : View.VISIBLE);
        // The tip text is set only when an activity exists, which matches the visibility rule just
        // above.
        if (ObjectUtils.isNotEmpty(beans.getActivity())) {
            helper.setText(R.id.tvTip, beans.getActivity().getActivityName());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The fast-click guard, keyed by view id, drops repeated taps.
        if (TriggerClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        // The item id is widened to long for the productItemId extra.
        CMIntentBuilder.builder(IntentConstant.ACTIVITY_PRODUCT_DETAIL)
                .put("productItemId", (long) mData.get(position).getId())
                .start();
    }
}
