/*
 * Shows group-buy products as cards with image, title, selling point, activity text, activity
 * price and a struck-through original price; tapping a card opens the product detail screen for
 * that product's id.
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
import cn.zenratix.chongmingandroidvip.model.MallProductBean;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;
import cn.zenratix.chongmingandroidvip.utils.XMathUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 猫超-拼团列表
 */
public class MallGroupListAdapter extends BaseRVAdapter<MallProductBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    public MallGroupListAdapter(Context context, List<MallProductBean> homeBean) {
        super(context, R.layout.item_mall_group, homeBean);
        setOnItemClickListener(this);
    }

    @Override
    protected void bindView(BaseViewHolder holder, MallProductBean bean) {
        Glide.with(mContext).load(bean.getImageUrl()).into((ImageView) holder.getView(R.id.ivCover));
        holder.setText(R.id.tvTitle ,bean.getTitle())
                .setText(R.id.tvSubTitle, bean.getSellPoint());
        // tvNumber shows the activity text and is cleared when the product has no activity.
        if (ObjectUtils.isNotEmpty(bean.getActivity())) {
            holder.setText(R.id.tvNumber, bean.getActivity().getPriceCopy());
        } else {
            holder.setText(R.id.tvNumber, "");
        }
        // Both prices go through XMathUtil.getYuan and then getFloatStr2 before the "¥" sign is
        // prepended.
        holder.setText(R.id.tvPrice, "¥" + XMathUtil.getFloatStr2(XMathUtil.getYuan(bean.getActivityPrice())))
                .setText(R.id.tvUnderPrice, "¥" + XMathUtil.getFloatStr2(XMathUtil.getYuan(bean.getPrice())));
        TextView textView = holder.getView(R.id.tvUnderPrice);
        textView.getPaint().setAntiAlias(true);
        // setFlags replaces the paint's whole flag set, so anti-aliasing is named again here
        // alongside strike-through; any other flag is cleared.
        textView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // Repeated fast taps on the same view id are dropped.
        if (TriggerClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        // Only the product id of the tapped row is passed.
        CMIntentBuilder.builder(IntentConstant.ACTIVITY_PRODUCT_DETAIL)
                .put("productItemId", mData.get(i).getId())
                .start();
    }
}
