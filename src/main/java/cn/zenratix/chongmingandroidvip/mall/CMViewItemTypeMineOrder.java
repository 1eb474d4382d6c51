/*
 * Binds rows of the "my orders" list, dispatching on the holder's view type to draw an order card,
 * a recommended product or the empty placeholder. Order cards reuse two buttons, tvCancel and
 * tvGoUse, and give them a different label and action for each order status. Some button taps go
 * through the holder's child click registration, so the owning adapter handles them; other taps
 * open screens directly through CMIntentBuilder. A nested RecyclerView lists the order's products
 * and opens the order detail when tapped. The type constants decide both which branch layoutView
 * runs and, in the constructors, whether a row spans the full grid width.
 */
package cn.zenratix.chongmingandroidvip.mall;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseAdapterInfo;
import cn.zenratix.chongmingandroidvip.base.CMBaseViewHolder;
import cn.zenratix.chongmingandroidvip.base.CMViewItemTypeInfo;
import cn.zenratix.chongmingandroidvip.config.YouZanConfig;
import cn.zenratix.chongmingandroidvip.helper.MainHelper;
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.mall.adapter.MineOrderItemAdapter;
import cn.zenratix.chongmingandroidvip.mall.protocol.MallGroupProtocol;
import cn.zenratix.chongmingandroidvip.mall.ui.MineRefundOrderActivity;
import cn.zenratix.chongmingandroidvip.model.MallExpressImgBean;
import cn.zenratix.chongmingandroidvip.model.MallGroupDetailBean;
import cn.zenratix.chongmingandroidvip.model.MallProductBean;
import cn.zenratix.chongmingandroidvip.model.OrderBean;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpResultHandler;
import cn.zenratix.chongmingandroidvip.utils.DateUtils;
import cn.zenratix.chongmingandroidvip.utils.ToastUtils;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;
import cn.zenratix.chongmingandroidvip.utils.XMathUtil;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单列表样式
 */
public class CMViewItemTypeMineOrder extends CMViewItemTypeInfo<BaseAdapterInfo> {
    /**
     * View type ids compared with holder.getItemViewType() in layoutView; TYPE_TIPS has no branch
     * there, so its rows only receive the full-span setting from the constructors.
     */
    public static final int TYPE_ORDER = 1;
    public static final int TYPE_TIPS = 3;
    public static final int TYPE_MORE = 4;
    public static final int TYPE_EMP = 6;

    /**
     * Set only by the MineOrderFragment constructor; the other two constructors leave it null.
     */
    private MineOrderFragment fragment;

    public CMViewItemTypeMineOrder(int type) {
        super(type);
    }

    public CMViewItemTypeMineOrder(int type, int viewSpanSize, MineOrderFragment fragment) {
        super(type, viewSpanSize);
        this.fragment = fragment;

        // Order, tips and empty rows take the whole row width; TYPE_MORE rows are not marked, so
        // they follow viewSpanSize.
        if (type == TYPE_ORDER || type == TYPE_TIPS || type == TYPE_EMP) {
            setFullSpan(true);
        }
    }

    /**
     * Applies the same span rule for the refund-order screen; the activity argument is not kept.
     */
    public CMViewItemTypeMineOrder(int type, int viewSpanSize, MineRefundOrderActivity activity) {
        super(type, viewSpanSize);

        if (type == TYPE_ORDER || type == TYPE_TIPS || type == TYPE_EMP) {
            setFullSpan(true);
        }
    }


    @Override
    public void layoutView(CMBaseViewHolder holder, BaseAdapterInfo data) {
        // Dispatches on the holder's view type rather than the data's class, so each row's data
        // must match its type or the casts below throw ClassCastException; any other type leaves
        // the holder as inflated.
        switch (holder.getItemViewType()) {
            case TYPE_ORDER:
                setOrderView(holder, data);
                break;
            case TYPE_MORE:
                setMoreView(holder, data);
                break;
            case TYPE_EMP:
                setEmpView(holder, data);
                break;
        }
    }

    private void setEmpView(CMBaseViewHolder holder, BaseAdapterInfo data) {
        // ObjectUtils.isEmpty is true for null, so a missing item leaves the placeholder image and
        // text unset.
        if (ObjectUtils.isEmpty(data)) {
            return;
        }
        holder.getView(R.id.ivEmpty).setBackgroundResource(MainHelper.empRes());
        holder.setText(R.id.tvContent, "暂无订单");

    }

    private void setOrderView(CMBaseViewHolder holder, BaseAdapterInfo data) {
        // TYPE_ORDER rows must carry a FullOrderInfoListBean, and its nested order info is assumed
        // present.
        OrderBean.DataBean.FullOrderInfoListBean bean = (OrderBean.DataBean.FullOrderInfoListBean) data;
        String status = bean.getFullOrderInfo().getOrderInfo().getStatus();
        String statusStr = bean.getFullOrderInfo().getOrderInfo().getStatusStr();
        String tid = bean.getFullOrderInfo().getOrderInfo().getTid();

        // The server's status text is shown first; the TRADE_CLOSED, TRADE_SUCCESS and
        // WAIT_CONFIRM branches overwrite it with fixed labels.
        holder.setText(R.id.tvStatus, statusStr);
        // A Java switch on a String throws NullPointerException for a null status. Each branch
        // sets both buttons' visibility because holders are recycled. A status not listed here
        // leaves the buttons as the holder last had them.
        switch (status) {
            case "WAIT_BUYER_PAY":
                holder.setTextColor(R.id.tvStatus, holder.getContext().getResources().getColor(R.color.color_FF374E));

                holder.getView(R.id.tvCancel).setVisibility(View.VISIBLE);
                holder.getView(R.id.tvGoUse).setVisibility(View.VISIBLE);
                holder.setText(R.id.tvCancel, "取消订单").setText(R.id.tvGoUse, "付款");

                // Cancel goes through the holder's child click registration, so the adapter's
                // item-child listener performs the cancellation; payment is started here instead.
                holder.addOnClickListener(R.id.tvCancel);
                holder.getView(R.id.tvGoUse).setOnClickListener(v -> {
                    // triggerFastClick is keyed by the view id and returns true for a repeated
                    // tap, which is then dropped.
                    if (TriggerClickUtils.triggerFastClick(v.getId())) {
                        return;
                    }
                    payOrder(bean);
                });
                break;
            case "WAIT_BUYER_CONFIRM_GOODS": //待收货
                holder.setTextColor(R.id.tvStatus, holder.getContext().getResources().getColor(R.color.color_FF374E));

                holder.getView(R.id.tvCancel).setVisibility(View.VISIBLE);
                holder.getView(R.id.tvGoUse).setVisibility(View.VISIBLE);
                holder.setText(R.id.tvCancel, "查看物流").setText(R.id.tvGoUse, "确认收货");

                holder.getView(R.id.tvCancel).setOnClickListener(v -> {
                    if (TriggerClickUtils.triggerFastClick(v.getId())) {
                        return;
                    }
                    checkWuLiu(bean);
                });
                // Here the roles swap: logistics is handled in this class, and confirm-receipt
                // goes to the adapter's child click listener.
                holder.addOnClickListener(R.id.tvGoUse);
                break;
            case "WAIT_SELLER_SEND_GOODS":  //待发货
                holder.setTextColor(R.id.tvStatus, holder.getContext().getResources().getColor(R.color.color_FF374E));

                holder.getView(R.id.tvCancel).setVisibility(View.GONE);
                holder.getView(R.id.tvGoUse).setVisibility(View.GONE);
                break;

            case "TRADE_CLOSED":  //已关闭
                holder.setTextColor(R.id.tvStatus, holder.getContext().getResources().getColor(R.color.color_AAAAAA));

                holder.getView(R.id.tvCancel).setVisibility(View.GONE);
                holder.getView(R.id.tvGoUse).setVisibility(View.GONE);
                holder.setText(R.id.tvGoUse, "已关闭");
                holder.setText(R.id.tvStatus, "已关闭");

                break;
            case "TRADE_SUCCESS": {   //已完成
                holder.setText(R.id.tvStatus, "已完成");
                holder.setTextColor(R.id.tvStatus, holder.getContext().getResources().getColor(R.color.color_FF374E));

                holder.getView(R.id.tvCancel).setVisibility(View.GONE);
                holder.getView(R.id.tvGoUse).setVisibility(View.GONE);

                // An order that already has a review shows "view review" on the left button;
                // otherwise "write review" appears on the right button.
                if (bean.getFullOrderInfo().getOrderInfo().isCommented()) {
                    holder.getView(R.id.tvCancel).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tvCancel, "查看评价");
                    holder.getView(R.id.tvCancel).setOnClickListener(v -> {
                        // The appraisal screen receives the first order line's item id, so a
                        // multi-item order opens the review for its first product.
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_MALL_APPRAISE)
                                .put("status", "order")
                                .put("id", bean.getFullOrderInfo().getOrders().get(0).getItemId())
                                .put("tid", tid)
                                .start();
                    });
                } else {
                    holder.getView(R.id.tvGoUse).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tvGoUse, "写评价");
                    holder.getView(R.id.tvGoUse).setOnClickListener(v -> {
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_APPLY_APPRAISE)
                                .put("tid", bean.getFullOrderInfo().getOrderInfo().getTid())
                                .put("isShowStar", true)
                                .start();
                    });

                }
            }
            break;
            case "WAIT_CONFIRM":  //待成团
                holder.setTextColor(R.id.tvStatus, holder.getContext().getResources().getColor(R.color.color_FF374E));

                holder.setText(R.id.tvStatus, "待成团");
                holder.getView(R.id.tvCancel).setVisibility(View.GONE);
                holder.getView(R.id.tvGoUse).setVisibility(View.VISIBLE);
                holder.setText(R.id.tvGoUse, "邀请好友参团");

                holder.getView(R.id.tvGoUse).setOnClickListener(v -> {
                    if (TriggerClickUtils.triggerFastClick(v.getId())) {
                        return;
                    }
                    List<String> pulishNts = new ArrayList<>();
                    pulishNts.add(tid);
                    // Requests group detail for this single tid; the handler runs after the
                    // network call, possibly after the row has been rebound.
                    new MallGroupProtocol().getGroupDetailData(pulishNts,new HttpResultHandler<ArrayList<MallGroupDetailBean.DataBean>>(){
                        @Override
                        public void success(ArrayList<MallGroupDetailBean.DataBean> dataBeans) {
                            // A null or empty result ends quietly; only the fail callback shows a
                            // toast.
                            if (ObjectUtils.isEmpty(dataBeans)){
                                return;
                            }
                            int remainJoinNum = dataBeans.get(0).getGroup().getRemainJoinNum();//拼团人数
                            float discountPrice = bean.getFullOrderInfo().getOrders().get(0).getDiscountPrice();//商品价格
                            String titgle = bean.getFullOrderInfo().getOrders().get(0).getTitle();//标题
                            String url = bean.getFullOrderInfo().getOrders().get(0).getPicPath();//图片
                        }

                        @Override
                        public void fail(String s, String s1) {
                            ToastUtils.showToast("获取拼团信息失败，请稍后重试");
                        }
                    });
                });
                break;
        }

        // Adds up item quantities across order lines, for example lines with num 2 and 1 give
        // "共3件商品"; an empty list gives 0.
        int count = 0;
        for (int i = 0; i < bean.getFullOrderInfo().getOrders().size(); i++) {
            count += bean.getFullOrderInfo().getOrders().get(i).getNum();
        }
        // The creation time goes through DateUtils.longToDate and the payment through
        // XMathUtil.getFloatStr2 before display.
        holder.setText(R.id.tvTime, DateUtils.longToDate(bean.getFullOrderInfo().getOrderInfo().getCreated()))
                .setText(R.id.tvCount, "共" + count + "件商品")
                .setText(R.id.tvMoney, "¥" + XMathUtil.getFloatStr2(bean.getFullOrderInfo().getPayInfo().getPayment()));

        //商品展示列表
        MineOrderItemAdapter productAdapter = new MineOrderItemAdapter(holder.getContext(), bean.getFullOrderInfo().getOrders(), bean.getFullOrderInfo().getOrderInfo().getType());

        // A new adapter and layout manager are attached on every bind, so the inner list always
        // shows this order's lines.
        RecyclerView recyclerView = holder.getView(R.id.rvItem);
        recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        recyclerView.setAdapter(productAdapter);

        // A tap on any product row opens the order detail with the first line's oid, whatever the
        // position.
        productAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (TriggerClickUtils.triggerFastClick(view.getId())) {
                return;
            }
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_ORDER_DETAIL)
                    .put("tid", bean.getFullOrderInfo().getOrderInfo().getTid())
                    .put("oid", bean.getFullOrderInfo().getOrders().get(0).getOid())
                    .start();
        });
    }


    private void setMoreView(CMBaseViewHolder holder, BaseAdapterInfo data) {
        // The TYPE_MORE layout must contain a MallProductView with this id, and its data must be a
        // MallProductBean.
        MallProductView productView = (MallProductView) holder.getView(R.id.view_item_mall_home_product);
        MallProductBean productBean = (MallProductBean) data;
        productView.setView(productBean);
    }

    /**
     * 去结算
     */
    private void payOrder(OrderBean.DataBean.FullOrderInfoListBean orderInfoListBean) {
        // Builds the hosted cashier page address from the order tid and the configured shop id,
        // then opens it in the web activity with url_type 1.
        int shopId = YouZanConfig.getInstance().getShopId();
        String tid = orderInfoListBean.getFullOrderInfo().getOrderInfo().getTid();
        String url = "https://cashier.youzan.com/pay/wsctrade_pay?order_no=" + tid + "&kdt_id=" + shopId;

        CMIntentBuilder.builder(IntentConstant.ACTIVITY_YOUZANX5WEB)
                .put("url", url)
                .put("url_type", 1)
                .start();
    }

    /**
     * Copies each order line's oid and picture into a MallExpressImgBean; the oid goes into the
     * itemId field. The list goes with the tid to the multi-parcel express screen.
     */
    private void checkWuLiu(OrderBean.DataBean.FullOrderInfoListBean orderInfoListBean) {
        List<MallExpressImgBean> beans = new ArrayList<>();
        for (int i = 0; i < orderInfoListBean.getFullOrderInfo().getOrders().size(); i++) {
            MallExpressImgBean imgBean = new MallExpressImgBean();
            imgBean.setItemId(orderInfoListBean.getFullOrderInfo().getOrders().get(i).getOid());
            imgBean.setPicPath(orderInfoListBean.getFullOrderInfo().getOrders().get(i).getPicPath());
            beans.add(imgBean);
        }
        CMIntentBuilder.builder(IntentConstant.ACTIVITY_MORE_EXPRESS)
                .put("tid", orderInfoListBean.getFullOrderInfo().getOrderInfo().getTid())
                .put("imgList", beans)
                .start();
    }
}
