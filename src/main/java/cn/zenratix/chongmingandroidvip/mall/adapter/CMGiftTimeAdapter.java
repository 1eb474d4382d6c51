/*
 * Fills rows of item_mine_coupon_gift with coupon data for the time-gift dialog and reacts to each
 * row's go-use button. bindView delegates to bindMoney, which writes the reduction or discount,
 * the optional cap, the spending threshold, the title and the background colour, and marks tvGoUse
 * as clickable. The child-click handler then closes the MallGiftTimeDialog after a delay and
 * launches the coupon search screen with the coupon's id and title.
 */
package cn.zenratix.chongmingandroidvip.mall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseRVAdapter;
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.mall.dialog.MallGiftTimeDialog;
import cn.zenratix.chongmingandroidvip.model.CMGiftCouponBean;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;
import cn.zenratix.chongmingandroidvip.utils.XMathUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class CMGiftTimeAdapter extends BaseRVAdapter<CMGiftCouponBean.DataBean.CouponsBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {

    private final MallGiftTimeDialog dialog;

    /**
     * The tap handler builds the method reference dialog::dismiss, so passing a null dialog would
     * throw NullPointerException on the first go-use tap.
     */
    public CMGiftTimeAdapter(Context mContext, List<CMGiftCouponBean.DataBean.CouponsBean> mList, MallGiftTimeDialog dialog) {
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
            // Mode 1 amounts are cents. For example, 2000 / 100f gives 20.0, so the text is ¥
            // followed by getFloatStr2 of "20.0". The cap line is forced hidden.
            helper.setText(R.id.tvMoney, "¥" + XMathUtil.getFloatStr2(String.valueOf(item.getValue() / 100f)));
            helper.setGone(R.id.tvCondition, false);
        } else {
            // The else branch covers every mode except 1. For example, 75 / 10f gives 7.5, which
            // "0.0" formats as "7.5" before 折 is appended.
            float preferential = item.getValue() / 10f;
            DecimalFormat df = new DecimalFormat("0.0");
            String preferentialMoney = df.format(preferential);
            helper.setText(R.id.tvMoney, XMathUtil.getFloatStr2(preferentialMoney) + "折");
            //最多减xx元（只有打折的时候，才展示）
            helper.setText(R.id.tvCondition, "最多减" + XMathUtil.getFloatStr2(String.valueOf(item.getMaxDiscountAmount() / 100f)) + "元");
            // The cap line is visible only when the maximum discount amount is not zero.
            helper.setGone(R.id.tvCondition, item.getMaxDiscountAmount() != 0);
        }
        //使用范围
        helper.setText(R.id.tvScope, item.getThresholdAmount() == 0 ? "满任意金额" : "满" + XMathUtil.getFloatStr2(String.valueOf(item.getThresholdAmount() / 100f)) + "元可用");
        helper.setText(R.id.tvStyle, item.getTitle());
        // bgColor must be a format Color.parseColor accepts, or binding throws
        // IllegalArgumentException.
        helper.getView(R.id.view).setBackgroundColor(Color.parseColor(item.getBgColor()));
        helper.addOnClickListener(R.id.tvGoUse);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (TriggerClickUtils.triggerFastClick(R.id.tvGoUse)) {
            return;
        }
        if (view.getId() == R.id.tvGoUse) {
            // The 300 ms delay queues the dismissal, and the activity start that follows runs
            // before it.
            view.postDelayed(dialog::dismiss, 300);
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_SEARCH_COUPON)
                    .put("couponId", mData.get(position).getCouponId())
                    .put("isFrom", "coupon")
                    .put("headViewTitle", mData.get(position).getTitle())
                    .start();
        }
    }
}
