/*
 * Shows one after-sales refund. reqData fetches the refund for the refundId taken from the
 * launching intent and stores the result in dataBean and version. initView then redraws the screen
 * for the refund status and wires that status's action buttons, and bindData draws the order item
 * passed in the intent after every branch. Cancelling goes through openDialog, whose confirm tag
 * calls closeRefund with refundId and the stored version; on success the screen switches to the
 * closed look in place, without reloading. Pull-to-refresh, the retry view and loadData all
 * reissue the same detail request.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.util.Log;
import android.view.View;

import butterknife.OnClick;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroidvip.config.YouZanConfig;
import cn.zenratix.chongmingandroidvip.databinding.ActivityRefundDetailBinding;
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.mall.adapter.RefundHelper;
import cn.zenratix.chongmingandroidvip.mall.dialog.ConfirmDialog;
import cn.zenratix.chongmingandroidvip.model.CloseRefundBean;
import cn.zenratix.chongmingandroidvip.model.MallCouponInfo;
import cn.zenratix.chongmingandroidvip.model.MallOrderDetailInfo;
import cn.zenratix.chongmingandroidvip.model.RefundDetailBean;
import cn.zenratix.chongmingandroidvip.network.Api;
import cn.zenratix.chongmingandroidvip.network.ApiFactory;
import cn.zenratix.chongmingandroidvip.utils.ClipboardUtils;
import cn.zenratix.chongmingandroidvip.utils.GlideUtils;
import cn.zenratix.chongmingandroidvip.utils.ToastUtils;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;
import cn.zenratix.chongmingandroidvip.utils.XJSONUtils;
import cn.zenratix.chongmingandroidvip.utils.XMathUtil;

import com.blankj.utilcode.util.ObjectUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description :售后详情
 */
public class RefundDetailActivity extends BaseSwipeBackActivity {

    /**
     * Latest refund detail from the server, null until the first response with data arrives. The
     * copy handlers in onViewClicked and every button wired in initView read it, so they rely on a
     * detail load having succeeded.
     */
    private RefundDetailBean.DataBean dataBean;
    private ActivityRefundDetailBinding mViewBinding;
    /**
     * Refund id from the intent extra "refundId". It is the only key sent to both the detail and
     * the close requests.
     */
    private String refundId;
    /**
     * Order line from the intent extra "ids". It may be empty, in which case bindData hides the
     * product row. It is also forwarded unchanged as "ids" to the apply-refund screen.
     */
    MallOrderDetailInfo.FullOrderInfoBean.OrdersBean item;
    /**
     * Version copied from the last loaded detail. closeRefund sends this field rather than reading
     * dataBean, so it must come from a load that has already finished.
     */
    private long version;

    @Override
    protected void setupContentView() {
        // The view binding must exist before anything else touches mViewBinding, because every
        // later method reads it.
        mViewBinding = ActivityRefundDetailBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());

        mViewBinding.includeTopTitle.tvToolbarTitle.setText("退款详情");
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // reqData reads refundId, so this has to run before loadData issues the first request.
        refundId = getIntent().getStringExtra("refundId");
        item=getIntent().getParcelableExtra("ids");
    }

    @Override
    protected void setupView() {
        // Only refresh is used; the detail is a single record, so loading more is turned off.
        mViewBinding.refreshMallHome.setEnableLoadMore(false);
        mViewBinding.refreshMallHome.setOnRefreshListener(refreshLayout -> {
            // The refresh indicator is stopped at once, before the request is sent. It does not
            // wait for the network result; the result only shows up through onNext or onError.
            refreshLayout.finishRefresh();
            reqData();
        });

    }

    @Override
    protected void loadData() {
        reqData();
    }

    /**
     * onViewClicked dispatches on the clicked view's id against R.id constants. A bound view with
     * no matching case falls to default and does nothing.
     */
    @OnClick({2131297667, 2131297496, 2131297511, 2131296843, 2131296683, 2131297236, 2131297794, 2131297282})

    public void onViewClicked(View v) {
        // When the fast-click check reports a rapid repeat for this view id, the click is dropped
        // before any navigation or copy happens.
        if (TriggerClickUtils.triggerFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.rl_toolbar_back:
                finish();
                break;
            case R.id.llContactService:
                // The chat URL carries only the shop id from the shop config. It is opened in the
                // web activity with url_type 2, the same type used for the contact link in the
                // refused-return state.
                String kfUrl = "https://h5.youzan.com/v2/im?" +
                        "kdt_id=" + YouZanConfig.getInstance().getShopId();
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_YOUZANX5WEB)
                        .put("url", kfUrl).put("url_type", 2).start();
                break;
            case R.id.rlShopItem:

                // The item id is passed as a Long. This row is hidden when item is empty, so the
                // click only arrives when bindData has drawn a product.
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_PRODUCT_DETAIL)
                        .put("productItemId", item.getItemId(), Long.class).start();

                break;
            // Copies receiver, mobile and address joined with no separator, when the refund has them.
            case R.id.tvCopy:
                if (ObjectUtils.isEmpty(dataBean.getLogistics())) {
                    break;
                }
                ClipboardUtils.copyTextIntoClip(mContext, dataBean.getLogistics().getReceiver() + dataBean.getLogistics().getMobile() + dataBean.getLogistics().getAddress());
                break;
            case R.id.ivCopyRefundNumber:
                // Copies the refund number from dataBean, so it relies on a detail having loaded.
                ClipboardUtils.copyTextIntoClip(mContext, dataBean.getRefundId());
                break;
            case R.id.tv_refresh:
                // Reissues the same request as pull-to-refresh. On success onNext hides the
                // no-network view again.
                reqData();
                break;
            default:
                break;
        }
    }

    /**
     * Fetches the refund detail on the io scheduler and delivers the result on the main thread,
     * because onNext and onError change views. Each call starts a new subscription.
     */
    private void reqData() {
        Map<String, String> map = new HashMap<>();
        map.put("refundId", refundId);
        ApiFactory.getInstance().getApi(Api.class).refundDetail(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RefundDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i("onSubscribe", "onSubscribe: ");
                    }

                    @Override
                    public void onNext(RefundDetailBean tokenInfo) {
                        // The no-network view is hidden on any response, even an empty one, before
                        // the body is checked.
                        mViewBinding.llNoNet.setVisibility(View.GONE);
                        // An empty body or one without data keeps the previous dataBean and version on screen.
                        if (ObjectUtils.isEmpty(tokenInfo) || tokenInfo.getData() == null) {
                            return;
                        }
                        dataBean = tokenInfo.getData();
                        // The version is kept apart from dataBean so closeRefund can send the
                        // value matching the detail now shown.
                        version=dataBean.getVersion();

                        initView();
                    }


                    @Override
                    public void onError(Throwable e) {
                        // A failed request leaves the last rendered content as it was and only
                        // adds the toast and the no-network view.
                        ToastUtils.showToast(mContext.getResources().getString(R.string.no_network));
                        mViewBinding.llNoNet.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {
                        Log.i("onComplete", "onComplete: ");
                    }
                });
    }

    /**
     * The String switch needs a non-null status, since switching on null throws
     * NullPointerException; an unknown status skips to the shared fields after the switch. Views a
     * branch does not set keep the visibility from the layout or from a previous render. Listeners
     * are set again on each render and replace the earlier ones, so a refreshed status gets the
     * matching actions.
     */
    private void initView() {

        switch (dataBean.getStatus()) {
            //提示顾客填写退货物流
            case "WAIT_BUYER_RETURN_GOODS":
                // Fills the return address from the logistics data, or hides the block when there
                // is none.
                setAddressVisibility();

                //店铺地址不显示
                mViewBinding.llAddress.setVisibility(View.VISIBLE);
                mViewBinding.tvRefundAddress.setVisibility(View.GONE);

                mViewBinding.tvTip.setVisibility(View.GONE);
                mViewBinding.tvSuccess.setVisibility(View.GONE);
                mViewBinding.rlChaoshi.setVisibility(View.VISIBLE);
                mViewBinding.rlDelivery.setVisibility(View.VISIBLE);
                mViewBinding.tvWrite.setVisibility(View.VISIBLE);
                mViewBinding.tvCancel.setVisibility(View.VISIBLE);
                mViewBinding.tvTime.setVisibility(View.GONE);
                mViewBinding.rlMoney.setVisibility(View.GONE);
                mViewBinding.tvStatus.setText("请退货");
                mViewBinding.tvWrite.setText("填写物流");
                mViewBinding.tvCancel.setText("撤销申请");
                mViewBinding.tvTime.setText(dataBean.getCreated());
                mViewBinding.tvLabel.setText("申请已通过，请在规定时间内退货并填写物流信息");
                mViewBinding.tvWarning.setText("未协商一致，请勿使用平邮或到付\n请填写真实物流信息，逾期未填写，本次申请将自动撤销");
                mViewBinding.tvRefundPrice.setText(dataBean.getRefundFee() + "元");
                mViewBinding.tvCancel.setOnClickListener(v -> {
                    if (TriggerClickUtils.triggerFastClick(v.getId())) {
                        return;
                    }
                    openDialog();

                });
                mViewBinding.tvWrite.setOnClickListener(view -> {
                    if (TriggerClickUtils.triggerFastClick(view.getId())) {
                        return;
                    }
                    // The page URL is built from the shop number and shop id in the shop config,
                    // plus the order tid, the item id, the refund id (twice, for the page and its
                    // fragment route) and the current version. It is opened in the web activity
                    // with url_type 3.
                    String url="https://shop"+YouZanConfig.getInstance().getShopNum() + ".youzan.com/wsctrade/refund/index?" +
                            "order_no="+dataBean.getTid()+"&item_id="+item.getItemId()+"&kdt_id=" + YouZanConfig.getInstance().getShopId()+
                            "&refund_id=" + dataBean.getRefundId()+"#/detail/fill_out_return_panel?" +
                            "refundId=" + dataBean.getRefundId()+"&orderNo="+dataBean.getTid()+"&" +
                            "version="+dataBean.getVersion();
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_YOUZANX5WEB)
                            .put("url", url).put("url_type", 3).start();


                });
                break;
            //等待卖家确认收货
            case "WAIT_SELLER_CONFIRM_GOODS":
                // This branch and the next fill the logistics block, then hide llAddress straight
                // after. The filled text stays in the views but is not shown.
                setAddressVisibility();

                //店铺地址不显示
                mViewBinding.llAddress.setVisibility(View.GONE);
                mViewBinding.tvRefundAddress.setVisibility(View.GONE);

                mViewBinding.tvTip.setVisibility(View.GONE);
                mViewBinding.tvSuccess.setVisibility(View.GONE);
                mViewBinding.rlChaoshi.setVisibility(View.VISIBLE);
                mViewBinding.rlDelivery.setVisibility(View.VISIBLE);
                mViewBinding.tvWrite.setVisibility(View.VISIBLE);
                mViewBinding.tvCancel.setVisibility(View.VISIBLE);
                mViewBinding.tvTime.setVisibility(View.GONE);
                mViewBinding.rlMoney.setVisibility(View.GONE);
                mViewBinding.tvStatus.setText("等待V宠收货");
                mViewBinding.tvWrite.setText("查看物流");
                mViewBinding.tvCancel.setText("撤销申请");
                mViewBinding.tvTime.setText(dataBean.getCreated());
                mViewBinding.tvLabel.setText("V宠收货确认后，款项将退还给您");
                mViewBinding.tvWarning.setText("V宠确认收货后，款项将会原路退至您的支付账户\n如果拒绝收货，你可以修改申请或联系客服");
                mViewBinding.tvRefundPrice.setText(dataBean.getRefundFee() + "元");
                mViewBinding.tvCancel.setOnClickListener(v -> {
                    if (TriggerClickUtils.triggerFastClick(v.getId())) {
                        return;
                    }
                    openDialog();

                });

                // In this state the button only runs the fast-click guard; nothing else happens on
                // tap.
                mViewBinding.tvWrite.setOnClickListener(view -> {
                    if (TriggerClickUtils.triggerFastClick(view.getId())) {
                        return;
                    }
                });
                break;
            //V宠拒绝退货（确认收货）
            case "SELLER_REFUSE_BUYER_RETURN_GOODS":
                setAddressVisibility();

                //店铺地址不显示
                mViewBinding.llAddress.setVisibility(View.GONE);
                mViewBinding.tvRefundAddress.setVisibility(View.GONE);

                mViewBinding.tvTip.setVisibility(View.GONE);
                mViewBinding.tvSuccess.setVisibility(View.GONE);
                mViewBinding.rlChaoshi.setVisibility(View.VISIBLE);
                mViewBinding.rlDelivery.setVisibility(View.VISIBLE);
                mViewBinding.tvWrite.setVisibility(View.VISIBLE);
                mViewBinding.tvCancel.setVisibility(View.VISIBLE);
                mViewBinding.tvTime.setVisibility(View.GONE);
                mViewBinding.tvStatus.setText("未收到货，不同意退款");
                mViewBinding.tvWrite.setText("修改物流");
                mViewBinding.tvCancel.setText("撤销申请");
                mViewBinding.tvTime.setText(dataBean.getCreated());
                mViewBinding.tvLabel.setText("请通过消息与商城客服进一步沟通");
                mViewBinding.tvWarning.setText("如果退货物流信息有误，请修改物流信息后重新提交\n如果是其他问题，请与客服协商");
                mViewBinding.tvRefundPrice.setText(dataBean.getRefundFee() + "元");
                mViewBinding.tvCancel.setOnClickListener(v -> {
                    if (TriggerClickUtils.triggerFastClick(v.getId())) {
                        return;
                    }
                    openDialog();

                });
                mViewBinding.tvWrite.setOnClickListener(view -> {
                    if (TriggerClickUtils.triggerFastClick(view.getId())) {
                        return;
                    }
                    // Same chat URL as the contact button, with the refund id appended so the
                    // conversation refers to this refund.
                    String kfUrl = "https://h5.youzan.com/v2/im?" +
                    "kdt_id=" + YouZanConfig.getInstance().getShopId()+"&refund_id="+refundId;
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_YOUZANX5WEB)
                    .put("url", kfUrl).put("url_type", 2).start();
                });

                break;
            //退款关闭
            case "CLOSED":
                // A closed refund has no actions: the buttons, delivery and money rows are hidden.
                // The time shows the modified timestamp instead of the created one.
                mViewBinding.llAddress.setVisibility(View.GONE);
                mViewBinding.tvRefundAddress.setVisibility(View.GONE);
                mViewBinding.tvTip.setVisibility(View.GONE);
                mViewBinding.tvSuccess.setVisibility(View.GONE);
                mViewBinding.tvWrite.setVisibility(View.GONE);
                mViewBinding.tvCancel.setVisibility(View.GONE);
                mViewBinding.rlDelivery.setVisibility(View.GONE);
                mViewBinding.rlMoney.setVisibility(View.GONE);
                mViewBinding.tvStatus.setText("退款关闭");
                mViewBinding.tvLabel.setText("退款申请已撤销");
                mViewBinding.tvWarning.setText("如后续仍有问题，您可以在此发起申请");
                mViewBinding.tvTime.setVisibility(View.VISIBLE);
                mViewBinding.tvTime.setText(dataBean.getModified());
                break;
            //V宠拒绝退款
            case "SELLER_REFUSE_BUYER":

                setAddressVisibility();

                //店铺地址不显示
                mViewBinding.llAddress.setVisibility(View.GONE);
                mViewBinding.tvRefundAddress.setVisibility(View.GONE);
                mViewBinding.tvTip.setVisibility(View.GONE);
                mViewBinding.tvSuccess.setVisibility(View.GONE);
                mViewBinding.rlChaoshi.setVisibility(View.VISIBLE);
                mViewBinding.rlDelivery.setVisibility(View.VISIBLE);
                mViewBinding.tvWrite.setVisibility(View.VISIBLE);
                mViewBinding.tvCancel.setVisibility(View.VISIBLE);
                mViewBinding.rlMoney.setVisibility(View.GONE);
                mViewBinding.tvTime.setVisibility(View.GONE);
                mViewBinding.tvStatus.setText("申请未通过");
                mViewBinding.tvWrite.setText("修改申请");
                mViewBinding.tvCancel.setText("撤销申请");
                mViewBinding.tvTime.setText(dataBean.getCreated());
                mViewBinding.tvLabel.setText("请通过消息与商城客服进一步沟通");
                mViewBinding.tvWarning.setText("可以修改申请后，再次发起\n如有疑问，可联系客服协商");
                mViewBinding.tvRefundPrice.setText(dataBean.getRefundFee() + "元");
                mViewBinding.tvCancel.setOnClickListener(v -> {
                    if (TriggerClickUtils.triggerFastClick(v.getId())) {
                        return;
                    }
                    openDialog();

                });
                mViewBinding.tvWrite.setOnClickListener(view -> {
                    if (TriggerClickUtils.triggerFastClick(view.getId())) {
                        return;
                    }
                    // Opens the apply-refund screen to change the application. It passes the order
                    // ids, the original item, status 1, the current version and the refund id.
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_APPLY_REFUND)
                            .put("oid", dataBean.getOid())
                            .put("tid", dataBean.getTid())
                            .put("ids",item)
                            .put("status",1)
                            .put("version",dataBean.getVersion())
                            .put("refundId",dataBean.getRefundId()).start();
                });
                break;
            //等待卖家同意
            case "WAIT_SELLER_AGREE":

                mViewBinding.llAddress.setVisibility(View.GONE);
                mViewBinding.tvRefundAddress.setVisibility(View.GONE);
                mViewBinding.tvTip.setVisibility(View.GONE);
                mViewBinding.tvSuccess.setVisibility(View.GONE);
                mViewBinding.rlChaoshi.setVisibility(View.VISIBLE);
                mViewBinding.rlDelivery.setVisibility(View.VISIBLE);
                mViewBinding.tvWrite.setVisibility(View.VISIBLE);
                // INVISIBLE, not GONE, so the cancel button keeps its space while tvWrite takes
                // over the cancel action below.
                mViewBinding.tvCancel.setVisibility(View.INVISIBLE);
                mViewBinding.tvTime.setVisibility(View.GONE);
                mViewBinding.rlMoney.setVisibility(View.GONE);
                mViewBinding.tvWrite.setText("撤销申请");
                mViewBinding.tvStatus.setText("等待处理");
                mViewBinding.tvTime.setText(dataBean.getCreated());
                mViewBinding.tvLabel.setText("您已成功发起退货退款申请，请等待V宠处理");
                mViewBinding.tvWarning.setText("申请通过或超时未处理，请按给出的地址退货\n如果申请被拒绝，可以撤销申请或联系客服");
                mViewBinding.tvRefundPrice.setText(dataBean.getRefundFee() + "元");

                mViewBinding.tvWrite.setOnClickListener(v -> {
                    if (TriggerClickUtils.triggerFastClick(v.getId())) {
                        return;
                    }
                    openDialog();

                });
                break;
            //退款成功
            case "SUCCESS":
                // The success branch sets no visibility for tvWrite or tvCancel, so they keep
                // whatever state the layout or an earlier render left.
                mViewBinding.llAddress.setVisibility(View.GONE);
                mViewBinding.tvRefundAddress.setVisibility(View.GONE);
                mViewBinding.tvTip.setVisibility(View.GONE);
                mViewBinding.tvSuccess.setVisibility(View.GONE);
                mViewBinding.rlChaoshi.setVisibility(View.GONE);
                mViewBinding.rlDelivery.setVisibility(View.GONE);
                // viewSpace is made visible only here, and no other branch changes it.
                mViewBinding.viewSpace.setVisibility(View.VISIBLE);
                mViewBinding.rlMoney.setVisibility(View.VISIBLE);
                mViewBinding.tvTime.setVisibility(View.VISIBLE);
                mViewBinding.tvStatus.setText("退款成功");
                mViewBinding.tvTime.setText(dataBean.getModified());
                mViewBinding.tvLabel.setText("退款将自动原路返回您的付款账户");
                mViewBinding.tvRefundPrice.setText(dataBean.getRefundFee() + "元");

                break;
            default:
                break;
        }
        // These fields are filled for every status, including unknown ones, after the
        // status-specific part. RefundHelper maps the reason to its display text.
        mViewBinding.tvRefundStyle.setText(dataBean.getDemandDesc());
        mViewBinding.tvRefundReason.setText( RefundHelper.getReason(dataBean.getReason()));
        mViewBinding.tvRefundContentPrice.setText("¥" + dataBean.getRefundFee());
        mViewBinding.tvRefundNumber.setText(dataBean.getRefundId());
        mViewBinding.tvRefundTime.setText(dataBean.getCreated());
        bindData(item);

    }

    /**
     * Draws the product row from the order line. An empty item hides the row and stops there, so
     * none of the text below is touched.
     */
    private void bindData(MallOrderDetailInfo.FullOrderInfoBean.OrdersBean item) {
        if (ObjectUtils.isEmpty(item)) {
            mViewBinding.rlShopItem.setVisibility(View.GONE);
            return;
        }
        GlideUtils.imageLoad(mContext, item.getPicPath(), mViewBinding.ivCover);
        mViewBinding.tvTitle.setText(item.getTitle());
        // The SKU properties arrive as a JSON string and are parsed into key/value entries.
        List<MallCouponInfo.NormalBean.ItemBean.ItemSkuBean.ItemSkuPropertiesName> propertiesNames = XJSONUtils.parse2List(item.getSkuPropertiesName(), MallCouponInfo.NormalBean.ItemBean.ItemSkuBean.ItemSkuPropertiesName.class);

        StringBuilder builderProperty = new StringBuilder();
        if (ObjectUtils.isNotEmpty(propertiesNames)) {
            for (int i = 0; i < propertiesNames.size(); i++) {
                MallCouponInfo.NormalBean.ItemBean.ItemSkuBean.ItemSkuPropertiesName skuPropertiesName = propertiesNames.get(i);
                // Null entries and entries with an empty key are skipped, so they add neither text
                // nor a separator.
                if (skuPropertiesName == null) {
                    continue;
                }
                if (ObjectUtils.isEmpty(skuPropertiesName.getK())) {
                    continue;
                }
                // A space goes only between entries. For example, entries (Color, Red) and (Size,
                // L) give "Color:Red Size:L", and no usable entries give an empty string.
                if (builderProperty.length() == 0) {
                    builderProperty.append(skuPropertiesName.getK());
                    builderProperty.append(":");
                    builderProperty.append(skuPropertiesName.getV());
                } else {
                    builderProperty.append(" ");
                    builderProperty.append(skuPropertiesName.getK());
                    builderProperty.append(":");
                    builderProperty.append(skuPropertiesName.getV());
                }
            }
        }

        mViewBinding.tvMallProductListItemProperty.setText(builderProperty);
        mViewBinding.tvMallProductListItemPrice.setText(String.format("¥%s", XMathUtil.getFloatStr2(item.getDiscountPrice())));
        // The count is shown as "x" and the number, for example "x 2" for a quantity of 2.
        mViewBinding.tvMallProductListItemCount.setText(String.format("x %d", item.getNum()));

    }

    private void setAddressVisibility() {
        // The block is first made visible so a later render can show it again after it was hidden.
        // It is then hidden if the refund has no logistics data.
        mViewBinding.llAddress.setVisibility(View.VISIBLE);
        if (ObjectUtils.isEmpty(dataBean.getLogistics())) {
            mViewBinding.llAddress.setVisibility(View.GONE);
        } else {
            mViewBinding.tvName.setText(dataBean.getLogistics().getReceiver());
            mViewBinding.tvPhone.setText(dataBean.getLogistics().getMobile());
            mViewBinding.tvAddress.setText(dataBean.getLogistics().getAddress());
        }
    }

    private void openDialog() {
        // The confirm dialog only collects a choice. The server call happens in closeRefund, after
        // the listener gets the confirm tag.
        ConfirmDialog.newInstance("撤销申请", "每单商品最多支持三次退款申请", "暂不撤销", "撤销申请", mContext.getResources().getColor(R.color.color_4E92FF), mContext.getResources().getColor(R.color.color_FF2442)).setConfirmListener(tag -> {
            // An empty tag, or any tag other than "confirm", such as the one from the keep button,
            // leaves the refund as it is.
            if (ObjectUtils.isEmpty(tag)) {
                return;
            }
            switch (tag) {
                case "confirm":
                    closeRefund();
                    break;
            }
        }).show(getSupportFragmentManager());
    }

    /**
     * Sends refundId with the stored version. The server result decides whether the screen
     * switches to closed; this method does not reload the detail.
     */
    private void closeRefund() {
        Map<String, String> map = new HashMap<>();
        map.put("refundId", refundId);
        map.put("version", String.valueOf(version));
        ApiFactory.getInstance().getApi(Api.class).closeRefund(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CloseRefundBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i("onSubscribe", "onSubscribe: ");
                    }

                    @Override
                    public void onNext(CloseRefundBean closeRefundBean) {
                        // An empty body ends here with no toast, so the screen stays in its
                        // current state.
                        if (ObjectUtils.isEmpty(closeRefundBean)) {
                            return;
                        }
                        //成功
                        if (closeRefundBean.getData().isIsSuccess()){
                            showToast("撤销成功");
                            // On success the closed look is set up in place, matching the CLOSED
                            // branch of initView. dataBean and version are not updated, so the
                            // next refresh redraws from what the server returns.
                            mViewBinding.tvStatus.setText("退款关闭");
                            mViewBinding.tvLabel.setText("退款申请已撤销");
                            mViewBinding.tvWarning.setText("如后续仍有问题，您可以在此发起申请");
                            // The time shown is the device's current local time in yyyy-MM-dd
                            // HH:mm:ss form, not a server timestamp.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            mViewBinding.tvTime.setVisibility(View.VISIBLE);
                            mViewBinding.tvTime.setText(simpleDateFormat.format(new Date()));

                            mViewBinding.tvWrite.setVisibility(View.GONE);
                            mViewBinding.tvCancel.setVisibility(View.GONE);
                            mViewBinding.rlDelivery.setVisibility(View.GONE);
                            mViewBinding.rlMoney.setVisibility(View.GONE);
                        }else {
                            // On failure the server's message is shown and the views stay in the
                            // state they had before the dialog.
                            showToast(closeRefundBean.getMessage());
                        }



                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed close only logs: there is no toast and the views are not
                        // changed.
                        Log.i("onError", "onError: ");
                    }

                    @Override
                    public void onComplete() {
                        Log.i("onComplete", "onComplete: ");
                    }
                });

    }

    /**
     * Passes straight to the base class and adds no teardown of its own.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
