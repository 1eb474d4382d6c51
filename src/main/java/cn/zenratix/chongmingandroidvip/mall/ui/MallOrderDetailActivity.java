/*
 * Shows one mall order on a pull-to-refresh screen: its status, receiver, products, prices, order
 * facts, delivery summary and bottom actions. The order is identified by the tid and oid extras.
 * loadData starts the detail request through MallOrderDetailPresenter and a refund-condition
 * request together. The detail reply comes back through showOrderDetailView, which stores it in
 * detailInfo and fills every section in turn. The last of these steps fetches logistics, and
 * setOrderStatus asks MallGroupPresenter for group data. The pay countdown, review events and the
 * confirm-receipt dialog each end by reloading the data or by updating the review buttons in
 * place.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroidvip.config.YouZanConfig;
import cn.zenratix.chongmingandroidvip.databinding.ActivityOrderDetailBinding;
import cn.zenratix.chongmingandroidvip.event.OrderDetailEvent;
import cn.zenratix.chongmingandroidvip.helper.MallHelper;
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.mall.constract.MallGroupContract;
import cn.zenratix.chongmingandroidvip.mall.constract.MallOrderDetailContract;
import cn.zenratix.chongmingandroidvip.mall.dialog.ConfirmDialog;
import cn.zenratix.chongmingandroidvip.mall.presenter.MallGroupPresenter;
import cn.zenratix.chongmingandroidvip.mall.presenter.MallOrderDetailPresenter;
import cn.zenratix.chongmingandroidvip.mall.protocol.MallLogisticsMessageProtocol;
import cn.zenratix.chongmingandroidvip.model.ConditionRefundBean;
import cn.zenratix.chongmingandroidvip.model.ConfirmOrderBean;
import cn.zenratix.chongmingandroidvip.model.LogisticsMessageBean;
import cn.zenratix.chongmingandroidvip.model.MallExpressImgBean;
import cn.zenratix.chongmingandroidvip.model.MallGroupDetailBean;
import cn.zenratix.chongmingandroidvip.model.MallGroupGoListBean;
import cn.zenratix.chongmingandroidvip.model.MallGroupPeopleBean;
import cn.zenratix.chongmingandroidvip.model.MallLogisticsMessageBean;
import cn.zenratix.chongmingandroidvip.model.MallOrderDetailInfo;
import cn.zenratix.chongmingandroidvip.model.MallProductBean;
import cn.zenratix.chongmingandroidvip.network.Api;
import cn.zenratix.chongmingandroidvip.network.ApiFactory;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpConsumer;
import cn.zenratix.chongmingandroidvip.utils.ScreenUtils;
import cn.zenratix.chongmingandroidvip.utils.TimeUtil;
import cn.zenratix.chongmingandroidvip.utils.ToastUtils;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;
import cn.zenratix.chongmingandroidvip.utils.XCountDownTimeUtil;
import cn.zenratix.chongmingandroidvip.utils.XJSONUtils;
import cn.zenratix.chongmingandroidvip.utils.XMathUtil;
import cn.zenratix.chongmingandroidvip.view.XTimeUtils;
import cn.zenratix.myutilslibrary.XConvertUtils;
import cn.zenratix.myutilslibrary.XCopyUtils;
import cn.zenratix.myutilslibrary.XListUtils;

import com.blankj.utilcode.util.ObjectUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单详情页
 *
 */

public class MallOrderDetailActivity extends BaseSwipeBackActivity implements MallOrderDetailContract.IView, MallGroupContract.IView, View.OnClickListener {

    /**
     * Inflated in setupContentView. Every later method reaches views through it, so it must exist
     * before setupView or loadData run.
     */
    private ActivityOrderDetailBinding mViewBinding;
    /**
     * Order number taken from the "tid" extra. It keys the detail, logistics, refund-condition and
     * confirm-receipt requests, and it is the value copied by the copy button.
     */
    private String tid;
    /**
     * Only used in the refund-condition request, next to tid.
     */
    private String oid;
    private MallOrderDetailPresenter presenter;
    /**
     * Assigned in setProductList from the latest detail. The pay button reads it, and that click
     * is ignored until a detail with this part has arrived.
     */
    private MallOrderDetailInfo.FullOrderInfoBean fullOrderInfo;
    private MallLogisticsMessageProtocol logisticsMessageProtocol;
    /**
     * Assigned in showOrderDetailView before the section setters run. setDeliveryMessage, the
     * delivery-row click and onEvent read it later, when it already holds the newest order.
     */
    private MallOrderDetailInfo detailInfo;// 保存详情

    private MallGroupPresenter groupPresenter;

    /**
     * Tag passed with the detail request and compared on the reply, so that showOrderDetailView
     * handles only replies requested by this screen.
     */
    private final String mStatus = "orderDetail";

    /**
     * Held so that a running pay countdown can be stopped by disposeTime, both before a new one
     * starts and when the screen is destroyed.
     */
    private Disposable timeDisposable;
    /**
     * Both flags are reset in every status branch of setOrderStatus. Only WAIT_CONFIRM sets
     * isShowNum to true.
     */
    private boolean isShowGroup = false;
    private boolean isShowNum = false;
    /**
     * Rebuilt on each status update as a one-element list holding tid, for the group request.
     */
    private List<String> tidS = new ArrayList<>();
    private int groupId = 0;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityOrderDetailBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("订单详情");
    }

    @Override
    protected void setupView() {
        // Missing extras leave these null. They are passed on unchanged to every request.
        tid = getIntent().getStringExtra("tid");
        oid = getIntent().getStringExtra("oid");
        // loadData returns early until this presenter exists, so calls made before setupView do
        // nothing.
        presenter = new MallOrderDetailPresenter(this);
        logisticsMessageProtocol = new MallLogisticsMessageProtocol();
        initView();
        // Created after initView. Its only caller is setOrderStatus, which runs on a detail reply,
        // and that reply can only come after loadData.
        groupPresenter = new MallGroupPresenter(this);
    }

    private void initView() {
        // Only one order is shown, so only pull-down refresh is enabled. Each pull reruns both
        // requests in loadData.
        mViewBinding.refreshOrderDetail.setEnableLoadMore(false);
        mViewBinding.refreshOrderDetail.setOnRefreshListener(refreshLayout -> loadData());

        mViewBinding.includeTopTitle.rlToolbarBack.setOnClickListener(this);
        // The actions' cases in onClick had no listeners: pay, confirm receipt, copy, service, reload.
        for (View view : new View[]{mViewBinding.tvOrderDetailPay, mViewBinding.tvOrderDetailConfirm, mViewBinding.tvOrderDetailOrderIdCopy,
                mViewBinding.flOrderDetailCustomService, mViewBinding.layoutBlankData.tvRefresh}) {
            // All these views, plus the toolbar back button, go to onClick. The back button has no
            // case there and falls into the default branch, which finishes the activity.
            view.setOnClickListener(this);
        }
    }

    @Override
    protected void loadData() {
        // The presenter is created in setupView, so this guard covers refreshes and reloads that
        // fire before it exists.
        if (presenter == null) return;
        // The reply comes back asynchronously in showOrderDetailView, tagged with mStatus.
        presenter.getOrderDetail(tid, mStatus);
        // The refund-condition request starts at the same time as the detail request and does not
        // wait for it. Its only effect here is that it may hide the refund button.
        Map<String, String> map = new HashMap<>();
        map.put("oid", oid);
        map.put("tid", tid);
        ApiFactory.getInstance()
                .getApi(Api.class)
                .conditionRefund(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ConditionRefundBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i("onSubscribe", "onSubscribe: ");
                    }

                    @Override
                    public void onNext(ConditionRefundBean conditionRefundBean) {
                        // An empty reply changes nothing, so the refund button keeps whatever
                        // state bindData gave it.
                        if (ObjectUtils.isEmpty(conditionRefundBean)) {
                            return;
                        }
                        // A message containing "特殊商品" (special goods) marks the order as not
                        // refundable from this screen. Any other message, or no message, leaves
                        // the button alone.
                        if (ObjectUtils.isNotEmpty(conditionRefundBean.getMessage()) && conditionRefundBean.getMessage().contains("特殊商品")) {
                            // Nothing orders this reply against the detail reply that binds the
                            // product list. The hide is posted on the list view to run 200 ms
                            // later.
                            mViewBinding.viewOrderDetailProductList.postDelayed(() -> {
                                mViewBinding.viewOrderDetailProductList.hideRefundBtn();
                            }, 200);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the refund button stays in whatever state bindData set.
                        Log.i("onError", "onError: ");
                    }

                    @Override
                    public void onComplete() {
                        Log.i("onComplete", "onComplete: ");
                    }
                });


    }

    private void setOrderStatus(MallOrderDetailInfo data) {
        // A reload can change the status, so any running pay countdown is stopped before a new one
        // might start. Without this, two timers would write to the same message view.
        disposeTime();
        // With no full order info, no status view changes and no group request is sent.
        if (data.getFullOrderInfo() == null) return;
        MallOrderDetailInfo.FullOrderInfoBean.OrderInfoBean orderInfo = data.getFullOrderInfo().getOrderInfo();
        // Status strings not listed fall through to default. The header then keeps its previous
        // icon and text, but the group request below still runs.
        switch (orderInfo.getStatus()) {
            case "WAIT_BUYER_PAY":
                // 待付款
                mViewBinding.ivOrderDetailStatus.setImageResource(R.drawable.ic_order_wait_pay);
                mViewBinding.tvOrderDetailStatus.setText("等待买家付款");
                mViewBinding.tvOrderDetailStatusMessage.setVisibility(View.VISIBLE);
                // Seconds left until the order expires, from the millisecond timestamps. For
                // example, expiredTime 900 000 ms after now gives 900, and the countdown starts
                // from that value.
                startPayTimeCountDown((orderInfo.getExpiredTime() - System.currentTimeMillis()) / 1000);
                isShowGroup = false;
                isShowNum = false;
                break;
            case "WAIT_SELLER_SEND_GOODS":
                // 待发货
                mViewBinding.ivOrderDetailStatus.setImageResource(R.drawable.ic_order_wait_shipped);
                mViewBinding.tvOrderDetailStatus.setText("等待商家发货");
                mViewBinding.tvOrderDetailStatusMessage.setText("");
                mViewBinding.tvOrderDetailStatusMessage.setVisibility(View.GONE);
                isShowGroup = true;
                isShowNum = false;
                break;
            case "WAIT_BUYER_CONFIRM_GOODS":
                // 待收货
                mViewBinding.ivOrderDetailStatus.setImageResource(R.drawable.ic_order_shipped);
                mViewBinding.tvOrderDetailStatus.setText("商家已发货");
                mViewBinding.tvOrderDetailStatusMessage.setVisibility(View.VISIBLE);
                mViewBinding.tvOrderDetailStatusMessage.setText("将于发货后7天自动确认收货");
                isShowGroup = true;
                isShowNum = false;
                break;
            case "TRADE_SUCCESS":
                // 交易成功
                mViewBinding.ivOrderDetailStatus.setImageResource(R.drawable.ic_order_done);
                mViewBinding.tvOrderDetailStatus.setText("交易完成");
                mViewBinding.tvOrderDetailStatusMessage.setVisibility(View.GONE);
                mViewBinding.tvOrderDetailStatusMessage.setText("");
                // Only completed orders get the review buttons set up, through orderToAppraise.
                orderToAppraise(data);
                isShowGroup = true;
                isShowNum = false;
                break;
            case "TRADE_CLOSED":
                // 交易关闭
                mViewBinding.ivOrderDetailStatus.setImageResource(R.drawable.ic_order_closed);
                mViewBinding.tvOrderDetailStatus.setText("订单已关闭");
                mViewBinding.tvOrderDetailStatusMessage.setVisibility(View.VISIBLE);
                // closeType 1 reads as timed out, and any other value as cancelled. Value 2 is
                // then overwritten below as refunded, so 1, 2 and 3 give timeout, refunded and
                // cancelled.
                mViewBinding.tvOrderDetailStatusMessage.setText(orderInfo.getCloseType() == 1 ? "订单超时关闭" : "订单已取消");
                if (orderInfo.getCloseType() == 2) {
                    mViewBinding.tvOrderDetailStatusMessage.setText("订单已退款");
                }
                isShowGroup = true;
                isShowNum = false;
                break;
            case "WAIT_CONFIRM":
                // 待确认
                mViewBinding.ivOrderDetailStatus.setImageResource(R.drawable.ic_order_wait_shipped);
                mViewBinding.tvOrderDetailStatus.setText("已付款，等待成团");
                // Text shown as-is, with a literal X, and a fixed visibility for the
                // waiting-for-group state.
                mViewBinding.tvOrderDetailStatusMessage.setText("还差X人即可成团");
                mViewBinding.tvOrderDetailStatusMessage.setVisibility(View.VISIBLE);
                isShowGroup = true;
                isShowNum = true;
                break;
            default:
                break;
        }
        // A new list is built each time so the request gets only the current tid, never tids from
        // earlier loads.
        tidS = new ArrayList<>();
        tidS.add(tid);
        // The answer comes back through the MallGroupContract callbacks near the end of this
        // class.
        groupPresenter.getGroupDetailData(tidS);

    }

    private void orderToAppraise(MallOrderDetailInfo data){
        // isCommented picks the two mutually exclusive buttons. A review that exists shows tvCheck
        // to view it. Otherwise tvAppraise opens the page for writing one, and tvPublish is
        // restyled to match.
        if (data.isCommented()){
            mViewBinding.tvPublish.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ff374e_r4));
            mViewBinding.tvPublish.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
            mViewBinding.tvAppraise.setVisibility(View.GONE);
            mViewBinding.tvCheck.setVisibility(View.VISIBLE);
            mViewBinding.tvCheck.setOnClickListener(v->{
                // The view page needs an item id, taken from the first order line. With no lines,
                // the click does nothing.
                if (ObjectUtils.isEmpty(data.getFullOrderInfo().getOrders())){
                    return;
                }

                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MALL_APPRAISE)
                        .put("status","order")
                        .put("id",data.getFullOrderInfo().getOrders().get(0).getItemId())
                        .put("tid",data.getFullOrderInfo().getOrderInfo().getTid())
                        .start();
            });
        }else {
            mViewBinding.tvPublish.setBackground(mContext.getResources().getDrawable(R.drawable.bg_979797_line_r4));
            mViewBinding.tvPublish.setTextColor(mContext.getResources().getColor(R.color.color_6D6D6D));
            mViewBinding.tvAppraise.setVisibility(View.VISIBLE);
            mViewBinding.tvCheck.setVisibility(View.GONE);
            // The write-review page gets only the tid and isShowStar true, with no item id.
            mViewBinding.tvAppraise.setOnClickListener(v->{
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_APPLY_APPRAISE)
                        .put("tid",data.getFullOrderInfo().getOrderInfo().getTid())
                        .put("isShowStar",true)
                        .start();
            });
        }
    }

    /**
     * Runs on the main thread because it touches views. It mirrors the commented branch of
     * orderToAppraise, so the page shows the view-review button after a review is posted without
     * reloading.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderDetailEvent event){
        if (ObjectUtils.isEmpty(event)){
            return;
        }

        // A false event changes nothing. The write button stays until the next detail load
        // decides.
        if (event.isAppraise()){
            mViewBinding.tvPublish.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ff374e_r4));
            mViewBinding.tvPublish.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
            mViewBinding.tvAppraise.setVisibility(View.GONE);
            mViewBinding.tvCheck.setVisibility(View.VISIBLE);
            mViewBinding.tvCheck.setOnClickListener(v->{
                // Reads the stored detailInfo rather than a parameter, so it uses the order most
                // recently shown by showOrderDetailView.
                if (ObjectUtils.isEmpty(detailInfo.getFullOrderInfo().getOrders())){
                    return;
                }

                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MALL_APPRAISE)
                        .put("id",detailInfo.getFullOrderInfo().getOrders().get(0).getItemId())
                        .put("status","order")
                        .put("tid",detailInfo.getFullOrderInfo().getOrderInfo().getTid())
                        .start();
            });
        }
    }

    /**
     * 订单失效倒计时
     *
     * @param countDown time
     */
    private void startPayTimeCountDown(long countDown) {
        // countDown is in seconds, from setOrderStatus. If the order has already expired, the
        // value is zero or negative, and the result depends on XCountDownTimeUtil.
        XCountDownTimeUtil.getCountDownObservable(countDown)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so that setOrderStatus and onDestroy can cancel this timer.
                        timeDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // The format string uses index 1 as minutes and index 2 as seconds. Any
                        // hours value is not shown.
                        long[] longs = TimeUtil.getTimeArray(aLong);
                        mViewBinding.tvOrderDetailStatusMessage.setText(
                                String.format("请于%s分%s秒内付款，超时订单将自动关闭", longs[1], longs[2])
                        );
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // When time runs out the order is loaded again. The server status, such as
                        // closed, then replaces the countdown text through setOrderStatus, which
                        // also disposes this timer.
                        loadData();
                    }
                });
    }

    private void setDeliveryMessage(MallLogisticsMessageBean.DataBean data, List<LogisticsMessageBean> logisticsInfo) {

        // data is null when getLogisticsInfo found no progress entry. The whole delivery row is
        // then hidden.
        if (data == null || detailInfo == null) {
            mViewBinding.rlOrderDetailExpressDelivery.setVisibility(View.GONE);
            return;
        }
        mViewBinding.rlOrderDetailExpressDelivery.setVisibility(View.VISIBLE);
        // While waiting for shipment, data holds the package-count line built in getLogisticsInfo.
        // With no time set, getTime is 0 and the date is hidden.
        if (detailInfo.getFullOrderInfo().getOrderInfo().getStatus().equals("WAIT_SELLER_SEND_GOODS")) {
            mViewBinding.tvOrderDetailExpressDelivery.setText(data.getContext());
            mViewBinding.tvOrderDetailExpressDeliveryDate.setText(XTimeUtils.getStrTime(data.getTime()));
            // A time of 0 means no timestamp, so the date view is hidden instead of showing a
            // formatted zero.
            mViewBinding.tvOrderDetailExpressDeliveryDate.setVisibility(data.getTime() == 0 ? View.GONE : View.VISIBLE);
        } else {
            // Two or more packages show only a count. For example, 3 packages give "订单已拆成3个包裹发出",
            // and the per-package progress is left to the detail page.
            if (logisticsInfo.size() > 1) {
                mViewBinding.tvOrderDetailExpressDelivery.setText(String.format("订单已拆成%d个包裹发出", logisticsInfo.size()));
                mViewBinding.tvOrderDetailExpressDeliveryDate.setVisibility(View.GONE);
            } else {
                // With one package, an empty express number on its first dispatch means no courier
                // is involved. The row then says no logistics needed and shows the current time.
                if (ObjectUtils.isEmpty(logisticsInfo.get(0).getDistOrderDTOs().get(0).getExpressInfo().getExpressNo())) {
                    mViewBinding.tvOrderDetailExpressDelivery.setText("无需物流");
                    mViewBinding.tvOrderDetailExpressDeliveryDate.setText(XTimeUtils.getStrTime(System.currentTimeMillis()));

                    mViewBinding.tvOrderDetailExpressDeliveryDate.setVisibility(View.VISIBLE);
                } else {
                    // A tracked package with progress text shows its latest entry. Without text it
                    // says there is no logistics info yet and shows the current time.
                    if (ObjectUtils.isNotEmpty(data.getContext())) {
                        mViewBinding.tvOrderDetailExpressDelivery.setText(data.getContext());
                        mViewBinding.tvOrderDetailExpressDeliveryDate.setText(XTimeUtils.getStrTime(data.getTime()));
                        mViewBinding.tvOrderDetailExpressDeliveryDate.setVisibility(data.getTime() == 0 ? View.GONE : View.VISIBLE);
                    } else {
                        mViewBinding.tvOrderDetailExpressDelivery.setText("暂时没有物流信息");
                        mViewBinding.tvOrderDetailExpressDeliveryDate.setText(XTimeUtils.getStrTime(System.currentTimeMillis()));
                        mViewBinding.tvOrderDetailExpressDeliveryDate.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // The listener is set again on each logistics reply and replaces the earlier one. It opens
        // the multi-package page with the current tid.
        mViewBinding.rlOrderDetailExpressDelivery.setOnClickListener(v -> {
            // Repeated fast taps on the row are dropped, so the page opens once.
            if (TriggerClickUtils.triggerFastClick(v.getId())) return;
            List<MallExpressImgBean> imgList = new ArrayList<>();
            // One image bean per order line, keyed by the line's oid, so the next page can show a
            // picture for each product.
            for (int i = 0; i < detailInfo.getFullOrderInfo().getOrders().size(); i++) {
                MallExpressImgBean mallExpressImgBean = new MallExpressImgBean();
                mallExpressImgBean.setItemId(detailInfo.getFullOrderInfo().getOrders().get(i).getOid());
                mallExpressImgBean.setPicPath(detailInfo.getFullOrderInfo().getOrders().get(i).getPicPath());
                imgList.add(mallExpressImgBean);
            }
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_MORE_EXPRESS)
                    .put("tid",tid)
                    .put("imgList", imgList)
                    .start();
        });

    }

    private void setOrderPersonMessage(MallOrderDetailInfo data) {
        // With no address info, the previous receiver texts stay on screen.
        if (data.getFullOrderInfo() == null || data.getFullOrderInfo().getAddressInfo() == null)
            return;
        MallOrderDetailInfo.FullOrderInfoBean.AddressInfoBean addressInfo = data.getFullOrderInfo().getAddressInfo();
        mViewBinding.tvOrderDetailPerson.setText(addressInfo.getReceiverName());
        mViewBinding.tvOrderDetailPersonPhone.setText(addressInfo.getReceiverTel());
        // Parts are joined with no separators. Trimming removes only leading and trailing
        // whitespace from the result.
        String sb = addressInfo.getDeliveryProvince() +
                addressInfo.getDeliveryCity() +
                addressInfo.getDeliveryDistrict() +
                addressInfo.getDeliveryAddress();
        mViewBinding.tvOrderDetailPersonAddress.setText(sb.trim());
    }

    private void setPriceValues(MallOrderDetailInfo data) {
        if (data.getFullOrderInfo() == null || data.getFullOrderInfo().getPayInfo() == null) return;
        MallOrderDetailInfo.FullOrderInfoBean.PayInfoBean payInfo = data.getFullOrderInfo().getPayInfo();
        // 商品总价
        mViewBinding.tvOrderDetailPrice.setText(String.format("¥%s", payInfo.getTotalFee()));
        // 优惠计算
        if (data.getOrderPromotion() != null) {
            // The three promotion amounts are parsed from strings, with 0 passed as the default.
            float orderDiscountFee = XConvertUtils.convert2Float(data.getOrderPromotion().getOrderDiscountFee(), 0);
            float itemDiscountFee = XConvertUtils.convert2Float(data.getOrderPromotion().getItemDiscountFee(), 0);
            float adjustFee = XConvertUtils.convert2Float(data.getOrderPromotion().getAdjustFee(), 0);
            // The adjustment is added as it is, so a negative value reduces the total. For
            // example, 5 + 3.5 + 0 gives 8.5, shown as a discount, while 5 + 0 - 5 gives 0 and
            // hides the row.
            float totalDiscount = orderDiscountFee + itemDiscountFee + adjustFee;
            // Only a positive total shows the discount row. Zero and negative totals hide it.
            if (totalDiscount > 0) {
                mViewBinding.rlOrderDetailDiscountValue.setVisibility(View.VISIBLE);
                mViewBinding.tvOrderDetailDiscountValue.setText(String.format("- ¥%s", XMathUtil.transformFloat2Str(totalDiscount)));
            } else {
                mViewBinding.rlOrderDetailDiscountValue.setVisibility(View.GONE);
            }
        } else {
            mViewBinding.rlOrderDetailDiscountValue.setVisibility(View.GONE);
        }
        // 运费
        mViewBinding.tvOrderDetailDeliveryFee.setText(String.format("¥%s", payInfo.getPostFee()));
        // 实付款
        mViewBinding.tvOrderDetailRealPayValue.setText(String.format("¥%s", payInfo.getPayment()));
    }

    private void setOrderMessage(MallOrderDetailInfo data) {
        if (data.getFullOrderInfo() == null || data.getFullOrderInfo().getOrderInfo() == null) return;
        MallOrderDetailInfo.FullOrderInfoBean.OrderInfoBean orderInfo = data.getFullOrderInfo().getOrderInfo();

        // A missing remark object and an empty buyer message both show "无" (none).
        if (data.getFullOrderInfo().getRemarkInfo() != null && !TextUtils.isEmpty(data.getFullOrderInfo().getRemarkInfo().getBuyerMessage())) {
            mViewBinding.tvOrderDetailExt.setText(String.format("订单备注：%s",
                    data.getFullOrderInfo().getRemarkInfo().getBuyerMessage()));
        } else {
            mViewBinding.tvOrderDetailExt.setText("订单备注：无");
        }
        mViewBinding.tvOrderDetailOrderId.setText(String.format("订单号：%s", data.getFullOrderInfo().getOrderInfo().getTid()));
        String dealTime = XTimeUtils.getStrTime(data.getFullOrderInfo().getOrderInfo().getCreated());
        mViewBinding.tvOrderDetailOrderCreateTime.setText(String.format("创建时间：%s", dealTime));
        String payTime = XTimeUtils.getStrTime(orderInfo.getPayTime());
        // The null check repeats the guard at the top, so sendTime is always the formatted consign
        // time.
        String sendTime = (data.getFullOrderInfo().getOrderInfo() != null) ? XTimeUtils.getStrTime(data.getFullOrderInfo().getOrderInfo().getConsignTime()) : "";
        // A payment or shipping time row is shown only when its formatted string is not empty. The
        // text is cleared when hidden, so old values do not return.
        if (ObjectUtils.isNotEmpty(payTime)) {
            mViewBinding.tvOrderDetailOrderPayTime.setVisibility(View.VISIBLE);
            mViewBinding.tvOrderDetailOrderPayTime.setText(String.format("付款时间：%s", payTime));
        } else {
            mViewBinding.tvOrderDetailOrderPayTime.setVisibility(View.GONE);
            mViewBinding.tvOrderDetailOrderPayTime.setText("");
        }
        if (ObjectUtils.isNotEmpty(sendTime)) {
            mViewBinding.tvOrderDetailOrderDeliveryTime.setVisibility(View.VISIBLE);
            mViewBinding.tvOrderDetailOrderDeliveryTime.setText(String.format("发货时间：%s", sendTime));
        } else {
            mViewBinding.tvOrderDetailOrderDeliveryTime.setVisibility(View.GONE);
            mViewBinding.tvOrderDetailOrderDeliveryTime.setText("");
        }
        String text = "付款方式：" + MallHelper.getPayStyleStr(data.getFullOrderInfo().getOrderInfo().getPayType());
        mViewBinding.tvPayStyle.setText(text);
    }

    private void setBottomView(MallOrderDetailInfo data) {
        if (data.getFullOrderInfo() == null || data.getFullOrderInfo().getOrderInfo() == null ||
                data.getFullOrderInfo().getPayInfo() == null)
            return;
        MallOrderDetailInfo.FullOrderInfoBean.OrderInfoBean orderInfo = data.getFullOrderInfo().getOrderInfo();
        MallOrderDetailInfo.FullOrderInfoBean.PayInfoBean payInfo = data.getFullOrderInfo().getPayInfo();
        // Only unpaid and awaiting-receipt orders get a bottom bar. The spacer height below grows
        // to match the bar, so the last content is not covered.
        if ("WAIT_BUYER_PAY".equals(orderInfo.getStatus())) {
            // 待付款
            mViewBinding.spaceOrderDetailBottom.setMinimumHeight(ScreenUtils.dip2px(mContext, 80));
            // Unpaid orders show the pay bar with the amount. Only the "实付款:" label is recoloured,
            // and the amount keeps the default style.
            mViewBinding.flOrderDetailBottom.setVisibility(View.VISIBLE);

            mViewBinding.rlOrderDetailPayBottom.setVisibility(View.VISIBLE);
            // The price text is the label plus the payment formatted by getFloatStr2.
            mViewBinding.tvOrderDetailPayPrice
                    .with("实付款: ¥" + XMathUtil.getFloatStr2(payInfo.getPayment()))
                    .buildColor("实付款:", mContext.getResources().getColor(R.color.color_171D26))
                    .apply();
        } else if ("WAIT_BUYER_CONFIRM_GOODS".equals(orderInfo.getStatus())) {
            // 待收货
            mViewBinding.spaceOrderDetailBottom.setMinimumHeight(ScreenUtils.dip2px(mContext, 114));
            // Awaiting receipt shows the bar with the confirm-receipt button, and a taller spacer
            // of 114 dp.
            mViewBinding.flOrderDetailBottom.setVisibility(View.VISIBLE);
            mViewBinding.tvOrderDetailConfirm.setVisibility(View.VISIBLE);
        } else {
            // Every other status hides the whole bar and both of its controls, with a small 30 dp
            // spacer.
            mViewBinding.spaceOrderDetailBottom.setMinimumHeight(ScreenUtils.dip2px(mContext, 30));
            mViewBinding.rlOrderDetailPayBottom.setVisibility(View.GONE);
            mViewBinding.flOrderDetailBottom.setVisibility(View.GONE);
            mViewBinding.tvOrderDetailConfirm.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops OrderDetailEvent delivery, so onEvent cannot touch views after destroy.
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.destroyPresenter();
        }
        if (logisticsMessageProtocol != null) {
            logisticsMessageProtocol.cancelNet();
        }
        // The timer is disposed before super.onDestroy, so its onNext and onComplete do not update
        // views or reload after the screen is gone.
        disposeTime();
        super.onDestroy();
    }

    private void disposeTime() {
        if (timeDisposable != null) {
            timeDisposable.dispose();
        }
    }

    @Override
    public void onClick(View v) {
        // Ids without a case, including the toolbar back button, reach default and finish the
        // activity.
        switch (v.getId()) {
            case R.id.tv_order_detail_order_id_copy:
                // Copies the tid from the intent, which is the order number the screen was opened
                // with.
                XCopyUtils.copyToClipboard(mContext, tid);
                ToastUtils.showToast(mContext, "复制成功");
                break;
            case R.id.tv_order_detail_pay:
                // 去支付
                if (fullOrderInfo == null || fullOrderInfo.getSourceInfo() == null) return;
                // Builds the cashier page address from the loaded order's tid and the configured
                // shop id. url_type 1 tells the web page it is a payment, and the customer-service
                // case below uses 2.
                String url = "https://cashier.youzan.com/pay/wsctrade_pay?order_no=" + fullOrderInfo.getOrderInfo().getTid() +
                        "&kdt_id=" + YouZanConfig.getInstance().getShopId();
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_YOUZANX5WEB)
                        .put("url", url)
                        .put("url_type", 1)
                        .start();
                break;
            case R.id.fl_order_detail_custom_service:
                // 联系客服
                String serviceUrl = "https://h5.youzan.com/v2/im" + "?kdt_id=" + YouZanConfig.getInstance().getShopId();
                // Opens the shop chat page for the configured shop in the same web activity.
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_YOUZANX5WEB)
                        .put("url", serviceUrl)
                        .put("url_type", 2)
                        .start();
                break;
            case R.id.tv_order_detail_confirm:
                // 确认收货
                ConfirmDialog.newInstance("确认收货", "确认您已收到订单中的所有商品",
                        "取消", "确认收货", mContext.getResources().getColor(R.color.color_4E92FF),
                        mContext.getResources().getColor(R.color.color_4E92FF))
                        .setDescColor(mContext.getResources().getColor(R.color.color_171D26))
                        .setConfirmListener(type -> {

                            // The dialog reports which button was pressed. Only "confirm" sends a
                            // request; "cancel", empty and any other value do nothing.
                            if (ObjectUtils.isEmpty(type)) {
                                return;
                            }
                            switch (type) {
                                case "confirm":
                                    Map<String,String> map = new HashMap<>();
                                    map.put("tid",tid);
                                    // Confirms receipt of the whole order by tid on an io thread,
                                    // and handles the result on the main thread.
                                    ApiFactory.getInstance()
                                            .getApi(Api.class)
                                            .expressConfirm(map)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Observer<ConfirmOrderBean>() {
                                                @Override
                                                public void onSubscribe(Disposable d) {
                                                    Log.i("onSubscribe", "onSubscribe: ");
                                                }

                                                @Override
                                                public void onNext(ConfirmOrderBean confirmOrderBean) {
                                                    // Any reply counts as success. Reloading turns the
                                                    // status into completed and hides the confirm button
                                                    // through setBottomView.
                                                    ToastUtils.showToast(("订单确认成功"));
                                                    loadData();

                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    // Every error, network or server, shows the same
                                                    // no-network text, and the status is left unchanged.
                                                    ToastUtils.showToast(mContext.getResources().getString(R.string.no_network));
                                                }

                                                @Override
                                                public void onComplete() {

                                                }
                                            });
                                    break;
                                case "cancel":
                                    break;

                                default:
                                    break;
                            }
                        })
                        .show(getSupportFragmentManager());
                break;
            case R.id.tv_refresh:
                // The retry button on the empty-data layout reruns both requests.
                loadData();

                break;
            default:
                finish();
                break;
        }
    }

    @Override
    public void showOrderDetailView(MallOrderDetailInfo data, String status) {
        // Replies with no tag are dropped, and so are replies with another tag, which belong to
        // other screens.
        if (ObjectUtils.isEmpty(status)){
            return;
        }
        if (!status.equals(mStatus)) return;
        // The spinner stops before the empty check, so a failed load also ends the
        // pull-to-refresh.
        mViewBinding.refreshOrderDetail.finishRefresh();
        // An empty detail counts as a network failure: a toast appears and the blank layout with
        // its retry button is shown. Views from an earlier load stay under it.
        if (ObjectUtils.isEmpty(data)) {
            ToastUtils.showToast(mContext.getResources().getString(R.string.no_network));
            mViewBinding.layoutBlankData.getRoot().setVisibility(View.VISIBLE);
            return;
        }
        mViewBinding.layoutBlankData.getRoot().setVisibility(View.GONE);
        // Stored before the setters run, because getLogisticsInfo's callback, the delivery click
        // and onEvent read detailInfo later.
        detailInfo = data;
        // Each setter checks for its own missing parts and skips only its section, so a partial
        // reply still fills the sections it can.
        setOrderStatus(data);
        setOrderPersonMessage(data);
        setProductList(data, data.getFullOrderInfo());
        setPriceValues(data);
        setOrderMessage(data);
        setBottomView(data);
        // Logistics are fetched last and applied asynchronously, after the status that
        // setDeliveryMessage depends on is already set.
        getLogisticsInfo(data);
    }

    private void getLogisticsInfo(MallOrderDetailInfo data) {
        // No request is sent without a protocol object or a tid, and the delivery row then keeps
        // its previous state.
        if (ObjectUtils.isEmpty(logisticsMessageProtocol) || ObjectUtils.isEmpty(tid))
            return;
        logisticsMessageProtocol.getLogistics(tid, new HttpConsumer<List<LogisticsMessageBean>>(){
            @Override
            public void onSuccess(List<LogisticsMessageBean> logisticsList) {
                // 先隐藏缺省页
                mViewBinding.layoutBlankData.getRoot().setVisibility(View.GONE);
                // A blank list leaves the delivery row as it was, so no summary replaces older
                // content.
                if (!XListUtils.isBlank(logisticsList)) {
                    try {
                        // Progress entries come from the first dispatch of the first package,
                        // stored as a JSON string and parsed into beans. A missing package,
                        // dispatch or detail throws and ends in the catch below.
                        List<MallLogisticsMessageBean.DataBean> expressInfo =
                                XJSONUtils.parse2List(logisticsList.get(0).getDistOrderDTOs().get(0).getExpressInfo().getExpressDetail().getExpressProgressInfo(),
                                        MallLogisticsMessageBean.DataBean.class);
                        // 手动发货且没有物流进度时，补一个空数据
                        if (ObjectUtils.isNotEmpty(logisticsList) && logisticsList.get(0).getDeliveryModeDesc().equals("手动发货") && ObjectUtils.isEmpty(expressInfo)) {
                            // Manual shipping with no progress gets one empty entry, so
                            // setDeliveryMessage still shows the row instead of hiding it.
                            expressInfo = new ArrayList<>();
                            expressInfo.add(new MallLogisticsMessageBean.DataBean());

                        }
                        // 待发货时改为显示已发出的包裹数
                        if (ObjectUtils.isNotEmpty(data.getFullOrderInfo().getOrderInfo().getStatus()) && data.getFullOrderInfo().getOrderInfo().getStatus().equals("WAIT_SELLER_SEND_GOODS")) {
                            // While waiting for shipment, the progress list is replaced by one
                            // entry counting the dispatches already sent.
                            expressInfo = new ArrayList<>();
                            MallLogisticsMessageBean.DataBean dataBean = new MallLogisticsMessageBean.DataBean();
                            int countPackage = 0;
                            //判断包裹个数
                            for (int i = 0; i < logisticsList.size(); i++) {
                                // Counts dispatches across all packages. For example, two packages
                                // with 1 and 2 dispatches give countPackage 3, which reads
                                // "其中3个已发出".
                                countPackage = countPackage + logisticsList.get(i).getDistOrderDTOs().size();
                            }
                            // With a count of 0, the entry keeps no text and no time. The row is
                            // then shown with empty text and a hidden date.
                            if (countPackage > 0) {
                                dataBean.setMorePackage(true);
                                dataBean.setContext("订单拆成多个包裹，其中" + countPackage + "个已发出。");
                            }
                            // The entry is added whatever the count, so this status never reaches
                            // setDeliveryMessage with null.
                            expressInfo.add(dataBean);

                        }
                        // Only the first entry is shown on the row. An empty result passes null,
                        // which hides the row.
                        MallLogisticsMessageBean.DataBean bean = XListUtils.isBlank(expressInfo) ? null : expressInfo.get(0);
                        setDeliveryMessage(bean, logisticsList);
                    } catch (Exception e) {
                        // Any failure while parsing or building is printed, and the delivery row
                        // keeps its previous state.
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void setProductList(MallOrderDetailInfo mainData, MallOrderDetailInfo.FullOrderInfoBean data) {
        // A null full order leaves fullOrderInfo unchanged, so the pay button keeps reading the
        // earlier order.
        if (data == null) return;
        // Kept for the pay click, which needs the order tid and the source info.
        this.fullOrderInfo = data;
        mViewBinding.viewOrderDetailProductList.bindData(mainData);
        // Refund tips from the product list go into the status message line and replace any text
        // setOrderStatus put there, including the countdown until its next tick.
        mViewBinding.viewOrderDetailProductList.setRefundCallBack(tips -> {
            mViewBinding.tvOrderDetailStatusMessage.setText(tips);
        });
    }

    /**
     * Receives the group data requested at the end of setOrderStatus for the current tid.
     */
    @Override
    public void showGroupDetailView(List<MallGroupDetailBean.DataBean> mData) {
        if (!ObjectUtils.isEmpty(mData)){
            if (mData.size() == 0){
            }
        }
    }

    @Override
    public void showGroupGoListView(MallGroupGoListBean.DataBean.MarketingBean mData) {

    }

    @Override
    public void showGroupPeopleView(MallGroupPeopleBean.DataBean mData) {

    }

    /**
     * Called through the group view contract. Review state on this screen is set by
     * orderToAppraise and onEvent.
     */
    @Override
    public void showAppraise(boolean isAppraise){

    }

    @Override
    public void showGroupProductListView(ArrayList<MallProductBean> mData) {

    }
}
