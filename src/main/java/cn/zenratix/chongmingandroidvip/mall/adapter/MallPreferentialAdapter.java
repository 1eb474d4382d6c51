/*
 * Renders coupons, each with its face value, threshold, validity text, claim button and a
 * horizontal strip of the goods it applies to. Tapping a goods tile flips its selected flag, and
 * setSelectData copies that flag to every tile with the same item and SKU across all coupons. The
 * following full rebind recomputes each coupon's chosen count, chosen total and estimated saving
 * from those flags. Tapping the coupon area opens the coupon search page, while the claim button
 * calls MallProductDetailProtocol and marks the coupon claimed on success.
 */
package cn.zenratix.chongmingandroidvip.mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseRVAdapter;
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.mall.protocol.MallProductDetailProtocol;
import cn.zenratix.chongmingandroidvip.model.MallPreferentialBean;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpResultHandler;
import cn.zenratix.chongmingandroidvip.utils.DateUtils;
import cn.zenratix.chongmingandroidvip.utils.GlideUtils;
import cn.zenratix.chongmingandroidvip.utils.NumberUtil;
import cn.zenratix.chongmingandroidvip.utils.ToastUtils;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;
import cn.zenratix.chongmingandroidvip.utils.XMathUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 优惠券列表adapter
 */
public class MallPreferentialAdapter extends BaseRVAdapter<MallPreferentialBean.DataBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * One protocol instance, created in the constructor, serves every claim request sent from this
     * list.
     */
    private final MallProductDetailProtocol protocol;

    public MallPreferentialAdapter(Context context, List<MallPreferentialBean.DataBean> data) {
        super(context, R.layout.item_preferential, data);
        protocol = new MallProductDetailProtocol();
        setOnItemClickListener(this);
        setOnItemChildClickListener(this);
    }

    @Override
    protected void bindView(BaseViewHolder helper, MallPreferentialBean.DataBean item) {
        bindCouponView(helper, item);//绑定优惠券展示
        bindProductItemView(helper, item);//绑定优惠券适用商品列表
        // Registering these three ids routes their taps to onItemChildClick, because the plain row
        // click handler does nothing.
        helper.addOnClickListener(R.id.tvActive);
        helper.addOnClickListener(R.id.llPreferential);
        helper.addOnClickListener(R.id.ivPreferential2);
    }


    private void bindCouponView(BaseViewHolder helper, MallPreferentialBean.DataBean item) {


        // Mode 1 is a fixed amount off, shown with a ¥ sign; any other mode is a rate, shown as
        // value divided by 10 followed by 折, which matches the percentage maths in the estimate
        // below.
        if (item.getPreferentialMode() == 1) {
            helper.setText(R.id.tvPrice, "¥" + XMathUtil.getFloatStr2(NumberUtil.toFloat(item.getValue(), 100)));
        } else {
            helper.setText(R.id.tvPrice, item.getValue() / 10 + "折");
        }

        helper.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvDesc, "满" + XMathUtil.getFloatStr2(NumberUtil.toFloat(item.getThresholdAmount(), 100)) + "元可用");

        // A zero threshold overwrites the minimum-spend text written just above, so the order of
        // these two writes matters.
        if (item.getThresholdAmount() == 0) {
            helper.setText(R.id.tvDesc, "满任意金额");

        }
        //绝对结束时间存在时显示为有效期至：时间
        if (ObjectUtils.isNotEmpty(item.getAbsoluteValidEndTime())) {//绝对时间存在
            helper.setText(R.id.tvTime, "有效期至：" + DateUtils.longToDate1(Long.parseLong(item.getAbsoluteValidEndTime())));
        } else if (ObjectUtils.isNotEmpty(item.getRelativeValidTimeDuration())) {//有效时间段存在
            // A begin interval of 0 means the validity period starts on the claim day; any other
            // value is described as starting the next day.
            if (item.getRelativeValidTimeBeginInterval() == 0) {//即刻生效
                helper.setText(R.id.tvTime, "领券后当日起" + item.getRelativeValidTimeDuration() + "天内有效");
            } else {//次日生效
                helper.setText(R.id.tvTime, "领券后次日起" + item.getRelativeValidTimeDuration() + "天内有效");
            }
        }

        // The available flag drives both the label and the background; onItemChildClick clears it
        // after a successful claim.
        helper.setText(R.id.tvActive, item.isAvailable() ? "立即领取" : "已领取");
        helper.setBackgroundRes(R.id.tvActive, item.isAvailable() ? R.drawable.bg_ff374e_r4 : R.drawable.bg_dfdfdf_r4);

        helper.setText(R.id.tvMaxValue, "最多减" + XMathUtil.getFloatStr2(NumberUtil.toFloat(item.getMaxDiscountAmount(), 100)) + "元");
        // A max discount of 0 means there is no cap, so the cap label is hidden.
        helper.getView(R.id.tvMaxValue).setVisibility(item.getMaxDiscountAmount() == 0 ? View.GONE : View.VISIBLE);

        //展示使用的商品，并且计算出折扣
        if (!ObjectUtils.isEmpty(item.getAvailableGoods()) && item.getAvailableGoods().size() != 0) {
            helper.getView(R.id.llTerm).setVisibility(View.VISIBLE);
            helper.getView(R.id.llItem).setVisibility(View.VISIBLE);
            helper.getView(R.id.llNoGoods).setVisibility(View.GONE);

            // Only selected goods are counted: choseCount sums each one's chosen count, while
            // choseMoney sums num times price, so both depend on flags that setSelectData keeps in
            // step across coupons.
            int choseCount = 0;
            int choseMoney = 0;
            for (int i = 0; i < item.getAvailableGoods().size(); i++) {
                if (item.getAvailableGoods().get(i).isSelected()) {
                    choseCount += item.getAvailableGoods().get(i).getChoseCount();
                    choseMoney += item.getAvailableGoods().get(i).getNum() * item.getAvailableGoods().get(i).getPrice();
                }
            }
            helper.setText(R.id.tvNumber, "" + choseCount);
            helper.setText(R.id.tvMoney, XMathUtil.getFloatStr2(NumberUtil.toFloat(choseMoney, 100)));
            //判断优惠券举例
            if (item.getPreferentialMode() == 1) {//满减
                // The fixed-amount saving is the smaller of the chosen total and the value, or the
                // smaller of the total and the cap when a nonzero cap is below the value. For
                // example, value 2000, no cap and total 1500 shows 1500.
                if (item.getMaxDiscountAmount() != 0 && item.getMaxDiscountAmount() < item.getValue()) {//有折扣限制
                    if (item.getMaxDiscountAmount() > choseMoney) {
                        helper.setText(R.id.tvDiscount, XMathUtil.getFloatStr2(NumberUtil.toFloat(choseMoney, 100)));
                    } else {
                        helper.setText(R.id.tvDiscount, XMathUtil.getFloatStr2(NumberUtil.toFloat(item.getMaxDiscountAmount(), 100)));
                    }
                } else {//无折扣限制
                    if (item.getValue() > choseMoney) {
                        helper.setText(R.id.tvDiscount, XMathUtil.getFloatStr2(NumberUtil.toFloat(choseMoney, 100)));
                    } else {
                        helper.setText(R.id.tvDiscount, XMathUtil.getFloatStr2(NumberUtil.toFloat(item.getValue(), 100)));
                    }
                }
            } else {//折扣券
                // For a rate coupon the saving is total minus total times value over 100, capped
                // when the cap is nonzero. For example, total 10000 and value 85 give 10000 - 8500
                // = 1500, and a cap of 1000 would show 1000 instead.
                if (item.getMaxDiscountAmount() == 0) {//无折扣限制
                    helper.setText(R.id.tvDiscount, XMathUtil.getFloatStr2(NumberUtil.toFloat(choseMoney - choseMoney * (item.getValue()) / 100, 100)));
                } else {//有折扣限制
                    if (choseMoney - choseMoney * (item.getValue()) / 100 > item.getMaxDiscountAmount()) {
                        helper.setText(R.id.tvDiscount, XMathUtil.getFloatStr2(NumberUtil.toFloat(item.getMaxDiscountAmount(), 100)));
                    } else {
                        helper.setText(R.id.tvDiscount, XMathUtil.getFloatStr2(NumberUtil.toFloat(choseMoney - choseMoney * (item.getValue()) / 100, 100)));
                    }
                }
            }
            // With nothing chosen, the estimate is forced to zero whatever the branches above
            // wrote.
            if (choseCount == 0) {
                helper.setText(R.id.tvDiscount, XMathUtil.getFloatStr2(0.0F));
            }

            helper.setText(R.id.tvTips1, "元，预计可抵扣");
            helper.setText(R.id.tvTips2, "元");

            // Below the threshold, the line switches from an estimated saving to the amount still
            // to spend. For example, threshold 10000 and total 6000 show 4000 with the 再买…元可用
            // wording. This check runs last, so it overrides every value written above.
            if (choseMoney < item.getThresholdAmount()) {
                helper.setText(R.id.tvTips1, "元，再买");
                helper.setText(R.id.tvDiscount, XMathUtil.getFloatStr2(NumberUtil.toFloat(item.getThresholdAmount() - choseMoney, 100)));
                helper.setText(R.id.tvTips2, "元可用");
            }
        } else {
            helper.getView(R.id.llTerm).setVisibility(View.GONE);
            helper.getView(R.id.llItem).setVisibility(View.GONE);
            helper.getView(R.id.llNoGoods).setVisibility(View.VISIBLE);
        }
    }

    private void bindProductItemView(BaseViewHolder holder, MallPreferentialBean.DataBean bean) {
        // A new layout manager and inner adapter are built on every bind, so a recycled row always
        // shows the goods of the coupon it is now bound to.
        RecyclerView itemRecycle = holder.getView(R.id.rvItem);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        itemRecycle.setLayoutManager(linearLayoutManager);
        AvailableGoodsAdapter availableGoodsAdapter = new AvailableGoodsAdapter(mContext, bean.getAvailableGoods());
        itemRecycle.setAdapter(availableGoodsAdapter);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // When TriggerClickUtils.triggerFastClick reports a fast repeat for this view id, the tap
        // is ignored, which also keeps a claim from being sent twice.
        if (TriggerClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivPreferential2:
            case R.id.llPreferential:
                // The header mirrors the coupon face: 满任意金额减 plus the value for a zero threshold,
                // 满threshold-value for other fixed-amount coupons, and the rate text for any other
                // mode. It is passed with couponId and isFrom=coupon to the search page.
                String headTitle = "";
                if (mData.get(position).getPreferentialMode() == 1) {//满减
                    if (mData.get(position).getThresholdAmount() == 0) {//满任意金额
                        headTitle = "满任意金额减" + XMathUtil.getFloatStr2(NumberUtil.toFloat(mData.get(position).getValue(), 100));
                    } else {//满减
                        headTitle = "满" + XMathUtil.getFloatStr2(NumberUtil.toFloat(mData.get(position).getThresholdAmount(), 100)) + "-" + XMathUtil.getFloatStr2(NumberUtil.toFloat(mData.get(position).getValue(), 100));
                    }
                } else {//折扣券
                    headTitle = mData.get(position).getValue() / 10 + "折";
                }
                //跳转到搜索详情页
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_SEARCH_COUPON)
                        .put("couponId", mData.get(position).getCouponId())
                        .put("isFrom", "coupon")
                        .put("headViewTitle", headTitle)
                        .start();
                break;
            case R.id.tvActive:
                // A coupon already claimed ignores the button, so only available coupons reach the
                // network call.
                if (!mData.get(position).isAvailable()) {
                    return;
                }
                //领取
                Map<String, Integer> map = new HashMap<>();
                map.put("couponId", mData.get(position).getCouponId());
                // On success the local flag is cleared and only this row is redrawn, with no
                // refetch. A failure shows a toast only for code 200031 and is otherwise silent.
                protocol.getGoodsCoupon(map, new HttpResultHandler<Object>() {
                    @Override
                    public void success(Object o) {
                        ToastUtils.showToast("领取成功");
                        mData.get(position).setAvailable(false);
                        adapter.notifyItemChanged(position);
                    }

                    @Override
                    public void fail(String code, String msg) {
                        if ("200031".equals(code)) {//领取失败
                            ToastUtils.showToast(msg);
                        }
                    }
                });
                break;
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    /**
     * Walks every coupon's goods and sets the flag on each tile whose item id and SKU id both
     * match, so the same product shows the same selection under every coupon. Each match triggers
     * a full rebind, which rebuilds the strips and recalculates every estimate.
     */
    private void setSelectData(int item, int sku, boolean select) {
        for (int i = 0; i < mData.size(); i++) {
            for (int j = 0; j < mData.get(i).getAvailableGoods().size(); j++) {
                if (item == mData.get(i).getAvailableGoods().get(j).getItemId()
                        && sku == mData.get(i).getAvailableGoods().get(j).getSkuId()) {
                    mData.get(i).getAvailableGoods().get(j).setSelected(select);
                    notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Goods strip for one coupon; item taps write their selection back through the outer adapter's
     * setSelectData.
     */
    private class AvailableGoodsAdapter extends BaseRVAdapter<MallPreferentialBean.DataBean.AvailableGoodsBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

        public AvailableGoodsAdapter(Context context, List<MallPreferentialBean.DataBean.AvailableGoodsBean> data) {
            super(context, R.layout.item_available_goods, data);
            setOnItemClickListener(this);
        }

        @Override
        protected void bindView(BaseViewHolder helper, MallPreferentialBean.DataBean.AvailableGoodsBean item) {
            // The price uses the same NumberUtil.toFloat(..., 100) formatting as the coupon
            // amounts, followed by * and the quantity; the circle icon reflects the selected flag.
            helper.setText(R.id.tvTitle, "¥ " + XMathUtil.getFloatStr2(NumberUtil.toFloat(item.getPrice(), 100)) + "*" + item.getNum());
            helper.getView(R.id.ivSelect).setBackgroundResource(item.isSelected() ? R.drawable.icon_cards_yes : R.drawable.bg_circle_ffffff_330000);
            GlideUtils.displayRoundConnerSquareImg(mContext, item.getImg(), helper.getView(R.id.ivCover));
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The tapped tile's flag is flipped first and then pushed to every matching tile in
            // the outer list; the outer full rebind replaces this inner adapter, so it never
            // notifies itself.
            if (mData.get(position).isSelected()) {
                mData.get(position).setSelected(false);
                setSelectData(mData.get(position).getItemId(), mData.get(position).getSkuId(), false);
            } else {
                mData.get(position).setSelected(true);
                setSelectData(mData.get(position).getItemId(), mData.get(position).getSkuId(), true);
            }
        }
    }
}
