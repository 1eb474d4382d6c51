/*
 * Binds the user's coupons in one status, given as the style string for the whole list. Each row
 * shows the amount or discount, the spending threshold, the scope, the validity text and a status
 * button. Only style "1" registers the button for clicks. A tap then opens the coupon's link,
 * either as a web page or as a product detail, or, when there is no link, opens the coupon search
 * screen with a header text that describes the coupon.
 */
package cn.zenratix.chongmingandroidvip.mall.adapter;

import android.content.Context;
import android.view.View;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseRVAdapter;
import cn.zenratix.chongmingandroidvip.helper.MainHelper;
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.model.MallPreferentialBean;
import cn.zenratix.chongmingandroidvip.model.MineCouponBean;
import cn.zenratix.chongmingandroidvip.utils.DateUtils;
import cn.zenratix.chongmingandroidvip.utils.NumberUtil;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;
import cn.zenratix.chongmingandroidvip.utils.XMathUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class MineCouponAdapter extends BaseRVAdapter<MineCouponBean.DataBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * One value for every row: "1", "2" and "3" select the button look; any other value leaves
     * those views as they were.
     */
    private String style;

    public MineCouponAdapter(Context context, List<MineCouponBean.DataBean> mList, String style) {
        super(context, R.layout.item_mine_coupon, mList);
        this.style = style;
        setOnItemClickListener(this);
        // Child clicks only arrive for views registered with addOnClickListener, which bindUse
        // does only for style "1".
        setOnItemChildClickListener(this);
    }

    @Override
    protected void bindView(BaseViewHolder helper, MineCouponBean.DataBean item) {
        bindMoney(helper, item);
        bindStyle(helper, item);
        bindUse(helper, item);

    }

    private void bindMoney(BaseViewHolder helper, MineCouponBean.DataBean item) {
        // Type 1 is a fixed amount off; any other type is shown as a discount.
        if (item.getPreferentialType() == 1) {
            // Amounts are in cents and are shown with their decimals, as in the search header.
            helper.setText(R.id.tvMoney, "¥" + XMathUtil.getFloatStr2(NumberUtil.toFloat(item.getDenominations(), 100)));
        } else {
            // The discount is stored in tenths: 85 becomes 8.5f, is formatted as "8.5", passed
            // through getFloatStr2 and then gets the 折 suffix.
            float discount = (float) item.getDiscount() / 10;
            DecimalFormat df = new DecimalFormat("0.0");
            String showDiscount = df.format(discount);
            showDiscount = XMathUtil.getFloatStr2(showDiscount);
            helper.setText(R.id.tvMoney, showDiscount + "折");
        }
        // A condition of 0 means the coupon has no threshold.
        if (item.getCondition() == 0) {
            helper.setText(R.id.tvCondition, "满任意金额");
        } else {
            // The threshold is also in cents and shown with its decimals: 9900 shows "满99元可用".
            helper.setText(R.id.tvCondition, "满" + XMathUtil.getFloatStr2(NumberUtil.toFloat(item.getCondition(), 100)) + "元可用");
        }
        // Tip text is cleared and hidden on every bind, so a recycled row never shows an old tip.
        helper.setText(R.id.tvTip, "");
        helper.getView(R.id.tvTip).setVisibility(View.GONE);
    }

    private void bindStyle(BaseViewHolder helper, MineCouponBean.DataBean item) {
        // The default is set first so a row with an empty range type does not keep scope text from
        // a recycled row.
        helper.setText(R.id.tvScope, "适用范围: 部分商品");
        // The non-empty check comes before equals, so a null range type never reaches it.
        if (ObjectUtils.isNotEmpty(item.getRangeType())) {
            //优惠券适用范围 "all":全部商品   其他：指定商品
            helper.setText(R.id.tvScope, item.getRangeType().equals("all")
                ? "适用范围: 所有商品可用"
                : "适用范围: 限部分商品可用");
        }
        // Only date types 1 and 2 set tvTime; for any other type the view keeps whatever it
        // already held.
        switch (item.getDateType()) {
            case 1:
                // Once the current time is past the start, the end date is shown; before that the
                // text is built from end minus start.
                if (item.getCurrentTime() > item.getValidStartTime()) {
                    helper.setText(R.id.tvTime, "有效期至: " + DateUtils.longToDate1(item.getValidEndTime()));
                } else {
                    helper.setText(R.id.tvTime, "还有 " + DateUtils.longToDate1(item.getValidEndTime() - item.getValidStartTime()) + "开始");
                }
                break;
            case 2:
                // A non-zero fixed end time takes precedence over the other validity fields.
                if (item.getValidFixedEndTime() != 0) {
                    helper.setText(R.id.tvTime, "有效期至: " + DateUtils.longToDate1(item.getValidFixedEndTime()));
                } else {
                    // With no fixed end time, the first row shows its end date and later rows show
                    // the fixed term in days; a term of 0 leaves tvTime unchanged.
                    if (helper.getAdapterPosition() == 0) {
                        helper.setText(R.id.tvTime, "有效期至: " + DateUtils.longToDate1(item.getValidEndTime()));
                    } else {
                        if (item.getFixedTerm() > 0) {
                            helper.setText(R.id.tvTime, "领券后当日起 " + item.getFixedTerm() + "天内有效");
                        }
                    }
                }
                break;
        }
        helper.setText(R.id.tvStyle, item.getTitle());

    }

    private void bindUse(BaseViewHolder helper, MineCouponBean.DataBean item) {
        switch (style) {
            case "1":
                //去使用
                helper.setText(R.id.tvGoUse, "去使用");
                // Style "1" is the only branch that makes the button clickable, through
                // addOnClickListener below.
                helper.getView(R.id.tvGoUse).setBackground(mContext.getResources().getDrawable(R.drawable.bg_ff374e_r2));
                helper.setTextColor(R.id.tvStyle, mContext.getResources().getColor(R.color.color_171D26));
                helper.setTextColor(R.id.tvCondition, mContext.getResources().getColor(R.color.color_171D26));
                helper.setTextColor(R.id.tvMoney, mContext.getResources().getColor(R.color.color_FF2442));
                helper.addOnClickListener(R.id.tvGoUse);
                break;
            case "2":
                //已使用
                helper.setText(R.id.tvGoUse, "已使用");
                helper.getView(R.id.tvGoUse).setBackground(mContext.getResources().getDrawable(R.drawable.bg_dfdfdf_r2));
                helper.setTextColor(R.id.tvStyle, mContext.getResources().getColor(R.color.color_AAAAAA));
                helper.setTextColor(R.id.tvCondition, mContext.getResources().getColor(R.color.color_AAAAAA));
                helper.setTextColor(R.id.tvMoney, mContext.getResources().getColor(R.color.color_AAAAAA));
                break;
            case "3":
                //已过期
                helper.setText(R.id.tvGoUse, "已过期");
                helper.getView(R.id.tvGoUse).setBackground(mContext.getResources().getDrawable(R.drawable.bg_dfdfdf_r2));
                helper.setTextColor(R.id.tvStyle, mContext.getResources().getColor(R.color.color_AAAAAA));
                helper.setTextColor(R.id.tvCondition, mContext.getResources().getColor(R.color.color_AAAAAA));
                helper.setTextColor(R.id.tvMoney, mContext.getResources().getColor(R.color.color_AAAAAA));
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Returns early when TriggerClickUtils reports a repeated fast tap on this view id.
        if (TriggerClickUtils.triggerFastClick(view.getId())) { return; }
        if (view.getId() == R.id.tvGoUse) {

            if(mData.get(position).getId()==0){
                //id 为 0 的券不跳转
                return;
            }
            if (ObjectUtils.isNotEmpty(mData.get(position).getLink())) {
                // A link containing "http" opens as a web page; any other link must be a numeric
                // product item id, since Long.valueOf throws NumberFormatException otherwise.
                if (mData.get(position).getLink().contains("http")) {
                    MainHelper.jump2H5(mData.get(position).getLink());
                } else {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_PRODUCT_DETAIL)
                        .put("productItemId", Long.valueOf(mData.get(position).getLink())).start();
                }
            } else {
                // Copies the coupon's type, threshold and value into a MallPreferentialBean, and
                // the header text below is built from those fields.
                MallPreferentialBean.DataBean dataBean = new MallPreferentialBean.DataBean();
                dataBean.setPreferentialMode(mData.get(position).getPreferentialType());
                dataBean.setThresholdAmount(mData.get(position).getCondition());
                if (mData.get(position).getPreferentialType() == 1) {
                    dataBean.setValue(mData.get(position).getDenominations());
                } else {
                    dataBean.setValue((int) (mData.get(position).getDiscount()));
                }
                String couponScreenString = null;
                // Amount coupons use the same cent-to-yuan conversion as the list row, giving
                // either the no-threshold form or the threshold and value joined by a dash.
                if (dataBean.getPreferentialMode() == 1) {//满减
                    if (dataBean.getThresholdAmount() == 0) {//无门槛
                        couponScreenString =
                            "满任意金额减" + XMathUtil.getFloatStr2(NumberUtil.toFloat(dataBean.getValue(), 100));
                    } else {
                        couponScreenString =
                            "满" + XMathUtil.getFloatStr2(NumberUtil.toFloat(dataBean.getThresholdAmount(), 100)) + "-"
                                + XMathUtil.getFloatStr2(NumberUtil.toFloat(dataBean.getValue(), 100));
                    }
                } else {//打折
                    // Formatted with one decimal like the list row, so 85 gives 8.5.
                    couponScreenString = XMathUtil.getFloatStr2(new DecimalFormat("0.0").format((float) dataBean.getValue() / 10)) + "折";
                }

                // The search screen gets the coupon id, the source marker "coupon" and the header
                // text.
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_SEARCH_COUPON)
                    .put("couponId", mData.get(position).getId()).put("isFrom", "coupon")
                    .put("headViewTitle", couponScreenString).start();
            }

        }
    }

}
