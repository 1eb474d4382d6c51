/*
 * Binds gift coupons into rows of item_mine_coupon_gift and handles taps on each row's go-use
 * button. bindView passes every item to bindMoney, which fills in the amount or discount, the cap,
 * the threshold, the title and the colour strip, and registers tvGoUse as a child-click view.
 * onItemChildClick receives that tap, schedules the constructor's dialog to close and opens the
 * coupon search activity for the tapped coupon.
 */
package cn.zenratix.chongmingandroidvip.mall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseRVAdapter;
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.mall.dialog.MallGiftCouponDialog;
import cn.zenratix.chongmingandroidvip.model.CMGiftCouponBean;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;
import cn.zenratix.chongmingandroidvip.utils.XMathUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Description: 我的（优惠券列表）适配器
 */

public class CMGiftCouponAdapter extends BaseRVAdapter<CMGiftCouponBean.DataBean.CouponsBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {

    private final MallGiftCouponDialog dialog;

    /**
     * The dialog must not be null: the tap handler evaluates dialog::dismiss, and that throws
     * NullPointerException on a null reference.
     */
    public CMGiftCouponAdapter(Context mContext, List<CMGiftCouponBean.DataBean.CouponsBean> mList, MallGiftCouponDialog dialog) {
        super(mContext, R.layout.item_mine_coupon_gift, mList);
        this.dialog = dialog;
        setOnItemChildClickListener(this);
    }

    @Override
    protected void bindView(BaseViewHolder helper, CMGiftCouponBean.DataBean.CouponsBean item) {
        bindMoney(helper, item);
    }

    private void bindMoney(BaseViewHolder helper, CMGiftCouponBean.DataBean.CouponsBean item) {
        //优惠方式1-直减,2-打折
        if (item.getPreferentialMode() == 1) {
            // Direct reductions are held in cents. A value of 1500 becomes 15.0, goes to
            // getFloatStr2 as "15.0" and gets a ¥ prefix. The cap line is hidden in this mode.
            helper.setText(R.id.tvMoney, "¥" + XMathUtil.getFloatStr2(String.valueOf(item.getValue() / 100f)));
            helper.setGone(R.id.tvCondition, false);
        } else {
            // Every mode other than 1 is shown as a discount in tenths. A value of 85 becomes 8.5,
            // DecimalFormat "0.0" turns it into "8.5", and the label ends in 折.
            float preferential = item.getValue() / 10f;
            DecimalFormat df = new DecimalFormat("0.0");
            String preferentialMoney = df.format(preferential);
            helper.setText(R.id.tvMoney, XMathUtil.getFloatStr2(preferentialMoney) + "折");
            //最多减xx元（只有打折的时候，才展示）
            helper.setText(R.id.tvCondition, "最多减" + XMathUtil.getFloatStr2(String.valueOf(item.getMaxDiscountAmount() / 100f)) + "元");
            // The cap text is always written, but the line is shown only when the cap is non-zero.
            helper.setGone(R.id.tvCondition, item.getMaxDiscountAmount() != 0);
        }
        //使用范围
        helper.setText(R.id.tvScope, item.getThresholdAmount() == 0 ? "满任意金额" : "满" + XMathUtil.getFloatStr2(String.valueOf(item.getThresholdAmount() / 100f)) + "元可用");
        helper.setText(R.id.tvStyle, item.getTitle());
        // Color.parseColor throws IllegalArgumentException when bgColor is not a colour string it
        // recognises.
        helper.getView(R.id.view).setBackgroundColor(Color.parseColor(item.getBgColor()));
        helper.addOnClickListener(R.id.tvGoUse);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Returns early when TriggerClickUtils reports a repeated tap on the go-use button id.
        if (TriggerClickUtils.triggerFastClick(R.id.tvGoUse)) {
            return;
        }
        if (view.getId() == R.id.tvGoUse) {
            // The dismissal is posted 300 ms ahead, so the activity start below is requested
            // first, within this same click.
            view.postDelayed(dialog::dismiss, 300);
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_SEARCH_COUPON)
                    .put("couponId", mData.get(position).getCouponId())
                    .put("isFrom", "coupon")
                    .put("headViewTitle", mData.get(position).getTitle())
                    .start();
        }
    }
}
