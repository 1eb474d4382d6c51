/*
 * Builds one row per order line from an order detail. Lines with an open refund are marked as
 * refunding, and every other line gets an apply-refund button. bindData rebuilds all rows and
 * records the apply buttons so hideRefundBtn can hide them later. When any line is refunding it
 * sets refundTips, which reaches the RefundCallBack whether the callback is registered before or
 * after binding. The hideRefund flag is never reset, so after hideRefundBtn every later bind keeps
 * the apply buttons hidden.
 */
package cn.zenratix.chongmingandroidvip.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.zenratix.chongmingandroidvip.databinding.ViewProductListItemBinding;
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.model.MallCouponInfo;
import cn.zenratix.chongmingandroidvip.model.MallOrderDetailInfo;
import cn.zenratix.chongmingandroidvip.utils.GlideUtils;
import cn.zenratix.chongmingandroidvip.utils.XJSONUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情的商品列表：每件商品一行；已付款的订单每行可申请退款，退款中的商品显示“退款中”
 */
public class MallProductListView extends LinearLayout {
    /**
     * Holds only the apply-refund views of the current bind. Refunding rows are not added, so
     * hideRefundBtn never hides them.
     */
    private final List<View> refundButtons = new ArrayList<>();
    private boolean hideRefund;
    /**
     * Non-null after a bind exactly when at least one line has a matching refund record.
     */
    private String refundTips;
    private RefundCallBack refundCallBack;

    public MallProductListView(Context context) {
        this(context, null);
    }

    public MallProductListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void bindData(MallOrderDetailInfo info) {
        // State is cleared before the early return, so an order without lines shows nothing and
        // leaves no stale tip from an earlier bind.
        removeAllViews();
        refundButtons.clear();
        refundTips = null;
        if (info.getFullOrderInfo() == null || info.getFullOrderInfo().getOrders() == null) {
            return;
        }
        String tid = info.getFullOrderInfo().getOrderInfo().getTid();
        String status = info.getFullOrderInfo().getOrderInfo().getStatus();
        // Only these three statuses count as paid. Any other status, including null, keeps the
        // apply button hidden.
        boolean paid = "WAIT_SELLER_SEND_GOODS".equals(status) || "WAIT_BUYER_CONFIRM_GOODS".equals(status) || "TRADE_SUCCESS".equals(status);
        for (MallOrderDetailInfo.FullOrderInfoBean.OrdersBean item : info.getFullOrderInfo().getOrders()) {
            ViewProductListItemBinding row = ViewProductListItemBinding.inflate(LayoutInflater.from(getContext()), this, true);
            GlideUtils.displayRoundConnerSquareImg(getContext(), item.getPicPath(), row.ivMallProductListItem);
            row.tvMallProductListItem.setText(item.getTitle());
            row.tvMallProductListItemPrice.setText("¥" + item.getDiscountPrice());
            row.tvMallProductListItemCount.setText("x" + item.getNum());
            // Joins the SKU pairs as key:value separated by single spaces. For example,
            // [{k:Color,v:Red},{k:Size,v:L}] becomes "Color:Red Size:L". A null parse leaves the
            // text empty.
            StringBuilder sku = new StringBuilder();
            List<MallCouponInfo.NormalBean.ItemBean.ItemSkuBean.ItemSkuPropertiesName> props = XJSONUtils.parse2List(item.getSkuPropertiesName(), MallCouponInfo.NormalBean.ItemBean.ItemSkuBean.ItemSkuPropertiesName.class);
            for (int i = 0; props != null && i < props.size(); i++) {
                sku.append(i == 0 ? "" : " ").append(props.get(i).getK()).append(":").append(props.get(i).getV());
            }
            row.tvMallProductListItemProperty.setText(sku);
            String refundId = refundIdOf(info, item.getOid());
            if (refundId != null) {
                refundTips = "订单中有商品正在退款";
                row.tvMallProductListItemStatus.setText("退款中");
                // A refunding row stays visible whatever the paid state or hideRefund, and tapping
                // it opens that refund's detail.
                row.tvMallProductListItemStatus.setOnClickListener(v -> CMIntentBuilder.builder(IntentConstant.ACTIVITY_REFUND_DETAIL)
                        .put("refundId", refundId).put("ids", item).start());
            } else {
                row.tvMallProductListItemStatus.setText("申请退款");
                // The button is recorded and given its listener even while gone, so a later
                // visibility change alone makes it usable.
                row.tvMallProductListItemStatus.setVisibility(paid && !hideRefund ? VISIBLE : GONE);
                row.tvMallProductListItemStatus.setOnClickListener(v -> CMIntentBuilder.builder(IntentConstant.ACTIVITY_APPLY_REFUND)
                        .put("tid", tid).put("oid", item.getOid()).put("ids", item).start());
                refundButtons.add(row.tvMallProductListItemStatus);
            }
        }
        // Fires at most once per bind, and only when a callback is already registered;
        // setRefundCallBack covers the case where binding came first.
        if (refundTips != null && refundCallBack != null) {
            refundCallBack.onRefund(refundTips);
        }
    }

    /**
     * 不能退款的订单（如特殊商品）隐藏“申请退款”
     */
    public void hideRefundBtn() {
        hideRefund = true;
        for (View button : refundButtons) {
            button.setVisibility(GONE);
        }
    }

    public void setRefundCallBack(RefundCallBack refundCallBack) {
        this.refundCallBack = refundCallBack;
        // Delivers a tip from an earlier bind immediately, so registration order does not matter.
        if (refundTips != null) {
            refundCallBack.onRefund(refundTips);
        }
    }

    /**
     * Returns the refund id of the first refund record whose oid list contains this oid, scanning
     * records in order, or null if no record matches.
     */
    private static String refundIdOf(MallOrderDetailInfo info, String oid) {
        if (info.getRefundOrder() != null) {
            for (MallOrderDetailInfo.RefundOrderItemBean refund : info.getRefundOrder()) {
                for (MallOrderDetailInfo.RefundOrderItemBean.OidsBean o : refund.getOids()) {
                    if (o.getOid().equals(oid)) {
                        return refund.getRefundId();
                    }
                }
            }
        }
        return null;
    }

    public interface RefundCallBack {
        void onRefund(String tips);
    }
}
