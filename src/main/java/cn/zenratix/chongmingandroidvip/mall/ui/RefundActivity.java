/*
 * Builds and sends a refund request for one order line, either as a new application or as a change
 * to an existing refund. initEnv reads the order item, ids, fee, count limit and mode from the
 * launch extras, and setupView lays out the screen for the mode held in mFrom: "money" is refund
 * only, "moneyAndGoods" is return and refund. The refund reason arrives through an EventBus event
 * handled by onEventReason, and both submit paths refuse to send until it is set. On commit,
 * status picks refundModify when it is non-zero and checkUploadStatus when it is zero, and a
 * ReasonConfirmBean event makes the same choice. Each path opens the refund detail screen when the
 * server reports success.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseListAdapter;
import cn.zenratix.chongmingandroidvip.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroidvip.base.BaseViewHolder;
import cn.zenratix.chongmingandroidvip.databinding.ActivityRefundBinding;
import cn.zenratix.chongmingandroidvip.event.ReasonEvent;
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.mall.dialog.GenderDialog;
import cn.zenratix.chongmingandroidvip.mall.dialog.NoTitleSingleChoiceDialog;
import cn.zenratix.chongmingandroidvip.mall.dialog.RefundConfirmDialog;
import cn.zenratix.chongmingandroidvip.mall.dialog.RefundReasonDialog;
import cn.zenratix.chongmingandroidvip.model.ApplyRefundBean;
import cn.zenratix.chongmingandroidvip.model.MallCouponInfo.NormalBean.ItemBean.ItemSkuBean.ItemSkuPropertiesName;
import cn.zenratix.chongmingandroidvip.model.MallOrderDetailInfo;
import cn.zenratix.chongmingandroidvip.model.ReasonBean;
import cn.zenratix.chongmingandroidvip.model.ReasonConfirmBean;
import cn.zenratix.chongmingandroidvip.network.Api;
import cn.zenratix.chongmingandroidvip.network.ApiFactory;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;
import cn.zenratix.chongmingandroidvip.utils.XJSONUtils;
import cn.zenratix.chongmingandroidvip.view.SpaceItemDecoration;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RefundActivity extends BaseSwipeBackActivity {

    private ActivityRefundBinding mViewBinding;

    /**
     * Backs the picture list: the adapter's count and each bound image come from here, and
     * deleting a row removes its entry.
     */
    private final List<String> imageList = new ArrayList<>();
    private final List<String> mImageList = new ArrayList<>();
    private BaseListAdapter pictureAdapter;

    private String mFrom;
    MallOrderDetailInfo.FullOrderInfoBean.OrdersBean item;
    private String itemPrice;
    private ImageView addImage;
    /**
     * Follows the note field on every keystroke and is sent as "desc"; it stays null if the field
     * is never edited.
     */
    private String refundTips;
    /**
     * Stays null until a ReasonEvent arrives, and both submit paths stop with a toast while it is
     * null.
     */
    private ReasonBean.DataBean reasonBean;
    /**
     * The current refund count; the watcher and the minus and plus buttons keep it within
     * 1..maxNum.
     */
    private int refundNumber;
    private boolean isReturnGoods = false;
    /**
     * Zero means a new application; any other value means the refund refundId at the given version
     * is being modified.
     */
    private int status;
    /**
     * Only when this is true can the count be changed, by typing or by the buttons.
     */
    private boolean isIsFullRefund;
    /**
     * Read from the same extra as refundNumber, so the count starts at its maximum.
     */
    private int maxNum;
    private boolean isSendGoods;
    private String tid;
    private String oid;
    private String totalFee;
    private long version;
    private String refundId;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityRefundBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("申请退款");

    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // Every field below comes from the launching intent; missing numbers default to 0 and
        // missing flags to false.
        mFrom = getIntent().getStringExtra("mFrom");
        status = getIntent().getIntExtra("status", 0);
        version = getIntent().getLongExtra("version", 0L);
        refundId = getIntent().getStringExtra("refundId");
        isIsFullRefund = getIntent().getBooleanExtra("isIsFullRefund", false);
        isSendGoods = getIntent().getBooleanExtra("isSendGoods", false);
        maxNum = getIntent().getIntExtra("refundNumber", 0);
        refundNumber = getIntent().getIntExtra("refundNumber", 0);
        // The item is dereferenced right away below, so the "ids" extra has to be present.
        item = getIntent().getParcelableExtra("ids");
        tid = getIntent().getStringExtra("tid");
        oid = getIntent().getStringExtra("oid");
        totalFee = getIntent().getStringExtra("refundFee");
        // When the item has no price, itemPrice stays unset and the rest of setup still runs.
        if (!ObjectUtils.isNotEmpty(item.getPrice())) return;
        itemPrice = item.getPrice();
    }

    @Override
    protected void setupView() {
        // With no mode, setupView stops here: no watchers, item row or picture list are set up.
        if (ObjectUtils.isEmpty(mFrom)) return;
        // The first price shown is the "refundFee" extra as passed; it is recomputed from item
        // price only after the count changes.
        mViewBinding.tvRefundPrice.setText("¥" + totalFee);
        if (refundNumber > 0) {
            mViewBinding.etNumber.setText(String.valueOf(refundNumber));
        }
        // Sets the minus and plus icons for the starting count before any edit.
        checkBtnStatus();
        if (isIsFullRefund) {
            mViewBinding.etNumber.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // An empty field is ignored, so the user can clear it to type a new number;
                    // refundNumber keeps its previous value meanwhile.
                    if (ObjectUtils.isEmpty(editable)) return;
                    int num = Integer.parseInt(editable.toString());
                    // Typing "0" shows a toast and resets the field to "1". That setText fires
                    // this watcher again, and the second pass reaches the in-range branch with 1.
                    if (num < 1) {
                        showToast("最少要选择1件哦");
                        mViewBinding.etNumber.setText("1");
                        refundNumber = 1;
                        // The price is item price times count, computed in decimal. For
                        // example, "12.5" × 3 shows "¥37.5".
                        updateRefundPrice();
                        checkBtnStatus();
                        return;
                    }
                    // With maxNum 3, typing "5" resets the field to "3" and sets the count to 3.
                    if (num > maxNum) {
                        showToast("超出最大可选数量");
                        mViewBinding.etNumber.setText(String.valueOf(maxNum));
                        refundNumber = maxNum;
                        updateRefundPrice();
                        checkBtnStatus();
                        return;
                    }
                    refundNumber = num;
                    updateRefundPrice();
                    checkBtnStatus();
                }
            });
        }
        mViewBinding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                refundTips = charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Any other mode runs neither branch, so isReturnGoods stays false and the labels keep
        // their layout defaults.
        switch (mFrom) {
            case "money":
                isReturnGoods = false;
                // Refund only hides the count row, so the count cannot be edited.
                initMoney();
                break;
            case "moneyAndGoods":
                isReturnGoods = true;
                // Return and refund hides the goods status row, so the reason dialog opens
                // directly with type 2.
                initMoneyAndGoods();
                mViewBinding.tvRefundStyle.setText("退货退款");
                break;
        }
        // Item row and picture list are set up after the mode branch, whatever the mode.
        initShopItem();
        initRvImg();
    }

    private void initMoney() {
        mViewBinding.tvRefundStyle.setText("仅退款");
        mViewBinding.rlRefundCount.setVisibility(View.GONE);
    }

    private void initMoneyAndGoods() {
        mViewBinding.tvRefundStyle.setText("退货退款");
        mViewBinding.rlGoodsStatus.setVisibility(View.GONE);

    }

    /**
     * Sets up the horizontal row of picked images, with a footer whose add icon is kept in
     * addImage.
     */
    private void initRvImg() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mViewBinding.rvImg.setLayoutManager(layoutManager);
        mViewBinding.rvImg.addItemDecoration(new SpaceItemDecoration(0,1));
        mViewBinding.rvImg.setHasFixedSize(true);
        mViewBinding.rvImg.setNestedScrollingEnabled(false);
        // The adapter counts rows from imageList alone; the footer is added separately below.
        pictureAdapter = new BaseListAdapter() {
            @Override
            protected int getDataCount() {
                return imageList.size();
            }

            @Override
            protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.item_add_img, null);
                return new PictureViewHolder(view);
            }
        };
        mViewBinding.rvImg.setAdapter(pictureAdapter);
        // initFooter must run before any row delete, because onItemClick toggles addImage.
        View footerView = LayoutInflater.from(getBaseContext()).inflate(R.layout.footer_add_img, null);
        pictureAdapter.addFooterView(footerView);
        initFooter(footerView);
    }

    /**
     * Shows the item's image and title, and builds the spec line from the SKU property JSON.
     */
    private void initShopItem() {
        Glide.with((Context) mContext).load(item.getPicPath()).into(mViewBinding.ivGoodsCover);
        mViewBinding.tvTitle.setText(item.getTitle());
        List<ItemSkuPropertiesName> integers = XJSONUtils.parse2List(item.getSkuPropertiesName(), ItemSkuPropertiesName.class);
        StringBuilder color = new StringBuilder();
        if (!ObjectUtils.isEmpty(integers)) {
            // Each entry with a key adds "key:value", with a space between entries; null entries
            // and empty keys are skipped. For example, Color/Red and Size/M give "Color:Red
            // Size:M".
            for (int i = 0; i < integers.size(); i++) {
                ItemSkuPropertiesName name = integers.get(i);
                if (name != null && !ObjectUtils.isEmpty(name.getK())) {
                    if (color.length() == 0) {
                        color.append(name.getK()).append(":").append(name.getV());
                    } else {
                        color.append(" ").append(name.getK()).append(":").append(name.getV());
                    }
                }
            }
        }
        mViewBinding.tvDesc.setText(color);
    }

    @Override
    protected void loadData() {

    }

    /**
     * One handler for every bound view; the view id picks the branch.
     */
    @OnClick({R.id.rlGoodsStatus, R.id.rlRefundReason, R.id.ivMinus, R.id.ivAdd, R.id.etAccount, R.id.tvCommit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlGoodsStatus:
                // Rapid repeat taps on the same view are dropped so the dialog does not open
                // twice.
                if (TriggerClickUtils.triggerFastClick(view.getId())) return;
                choseGoodsStatus();
                break;
            case R.id.rlRefundReason:
                if (TriggerClickUtils.triggerFastClick(view.getId())) return;
                // Refund only needs the goods status first: "received" gives reason type 0, "not
                // received" type 1, and with no status the status dialog opens and then opens the
                // reason dialog itself.
                switch (mFrom) {
                    case "money":
                        if (mViewBinding.tvStatusChose.getText().equals("已收到货")) {
                            choseReason(0);
                        } else if (mViewBinding.tvStatusChose.getText().equals("未收到货")) {
                            choseReason(1);
                        } else {
                            choseGoodsStatus();
                        }
                        break;
                    // Return and refund always uses reason type 2.
                    default:
                        choseReason(2);
                        break;
                }
                break;
            case R.id.ivMinus:
                // The decremented value is shown first and then clamped; from a count of 1 it goes
                // to 0 and is shown as "1" with a toast.
                if (isIsFullRefund) {
                    refundNumber -= 1;
                    mViewBinding.etNumber.setText(String.valueOf(refundNumber));
                    if (refundNumber <= 0) {
                        showToast("最少要选择1件哦");
                        mViewBinding.etNumber.setText("1");
                        refundNumber = 1;
                    }
                    checkBtnStatus();
                    updateRefundPrice();
                } else {
                    showToast("退款数量不可选择");
                }
                break;
            case R.id.ivAdd:
                // With maxNum 2 and a count of 2, the count goes to 3, is reset to 2 and a toast
                // appears.
                if (isIsFullRefund) {
                    refundNumber += 1;
                    mViewBinding.etNumber.setText(String.valueOf(refundNumber));
                    if (refundNumber > maxNum) {
                        showToast("超出最大可选数量");
                        mViewBinding.etNumber.setText(String.valueOf(maxNum));
                        refundNumber = maxNum;
                    }
                    checkBtnStatus();
                    updateRefundPrice();
                } else {
                    showToast("退款数量不可选择");
                }
                break;
            case R.id.tvCommit:
                if (TriggerClickUtils.triggerFastClick(view.getId())) return;
                // For reasons 54 and 55 on a shipped order, a confirmation dialog opens and
                // nothing is sent here; the request goes out only when onEventConfirm receives a
                // ReasonConfirmBean.
                if (reasonBean != null && (reasonBean.getId() == 54 || reasonBean.getId() == 55)) {
                    if (isSendGoods) {
                        RefundConfirmDialog refundConfirmDialog = RefundConfirmDialog.newInstance();
                        refundConfirmDialog.show(getSupportFragmentManager());
                        return;
                    }
                }
                // A non-zero status edits the existing refund; zero files a new one.
                if (status != 0) {
                    refundModify();
                } else {
                    checkUploadStatus();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Asks for the goods status in a bottom dialog; "first" and "second" set the label and open
     * the reason dialog with type 0 or 1, and any other choice does nothing.
     */
    private void choseGoodsStatus() {
        GenderDialog.newInstance("请选择货物状态", "已收到货", "未收到货")
                .setGenderListener(choice -> {
                    if (ObjectUtils.isEmpty(choice)) return;
                    switch (choice) {
                        case "first":
                            mViewBinding.tvStatusChose.setText("已收到货");
                            choseReason(0);
                            break;
                        case "second":
                            mViewBinding.tvStatusChose.setText("未收到货");
                            choseReason(1);
                            break;
                        default:
                            break;
                    }
                })
                .setFirstColor(R.color.color_0075FF)
                .setSecondColor(R.color.color_0075FF)
                .setShowBottom(true)
                .setOutCancel(true)
                .show(getSupportFragmentManager());
    }

    /**
     * The chosen reason does not come back from this call; reasonBean is set only in
     * onEventReason.
     */
    private void choseReason(int reasonType) {
        RefundReasonDialog reasonDialog = RefundReasonDialog.newInstance(reasonType);
        reasonDialog.show(getSupportFragmentManager());
    }

    /**
     * Builds the parameters for a new refund application and posts them.
     */
    private void checkUploadStatus() {
        HashMap<String, Object> params = new HashMap<>();
        if (ObjectUtils.isEmpty(reasonBean)) {
            showToast("请先选择退款原因");
            return;
        }
        params.put("reason", reasonBean.getId());
        params.put("returnGoods", isReturnGoods);
        // Refund only sends the fee from the extras. Return and refund sends the shown price with
        // the currency sign removed, so "¥37.5" is sent as "37.5".
        if (mFrom.equals("money")) {
            params.put("refundFee", totalFee);
        } else {
            params.put("refundFee", mViewBinding.tvRefundPrice.getText().toString().replace("¥", ""));
        }
        params.put("tid", tid);
        params.put("oid", oid);
        params.put("desc", refundTips);
        // The request runs on the io scheduler and results arrive on the main thread, so toasts
        // and navigation in onNext touch the UI safely. Errors are logged and shown as a toast.
        ApiFactory.getInstance()
                .getApi(Api.class)
                .applyRefund(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApplyRefundBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i("onSubscribe", "onSubscribe: ");
                    }

                    @Override
                    public void onNext(ApplyRefundBean applyRefundBean) {
                        // An empty response is ignored with no message.
                        if (ObjectUtils.isEmpty(applyRefundBean)) return;
                        if (applyRefundBean.isSuccess()) {
                            showToast("申请成功");
                            // The detail screen is opened with the refund id the server returned;
                            // this activity is not finished here.
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_REFUND_DETAIL)
                                    .put("refundId",applyRefundBean.getData().getRefundId())
                                    .put("ids",item)
                                    .start();
                        } else {
                            showToast(applyRefundBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("onError", "onError: ");
                        showToast("提交失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {
                        Log.i("onComplete", "onComplete: ");
                    }
                });
    }

    /**
     * Sends the same fields as a new application, without tid and oid but with the version and
     * refundId from the extras.
     */
    private void refundModify() {
        HashMap<String, Object> params = new HashMap<>();
        if (ObjectUtils.isEmpty(reasonBean)) {
            showToast("请先选择退款原因");
            return;
        }
        params.put("reason", reasonBean.getId());
        params.put("returnGoods", isReturnGoods);
        if (mFrom.equals("money")) {
            params.put("refundFee", totalFee);
        } else {
            params.put("refundFee", mViewBinding.tvRefundPrice.getText().toString().replace("¥", ""));
        }
        params.put("desc", refundTips);
        params.put("version", version);
        params.put("refundId", refundId);
        ApiFactory.getInstance()
                .getApi(Api.class)
                .refundModify(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApplyRefundBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i("onSubscribe", "onSubscribe: ");
                    }

                    @Override
                    public void onNext(ApplyRefundBean applyRefundBean) {
                        if (ObjectUtils.isEmpty(applyRefundBean)) return;
                        if (applyRefundBean.isSuccess()) {
                            showToast("申请成功");
                            // The detail screen is opened with the existing refundId, since a
                            // modification keeps the same id.
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_REFUND_DETAIL)
                                    .put("refundId",refundId)
                                    .put("ids",item)
                                    .start();
                        } else {
                            showToast(applyRefundBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("onError", "onError: ");
                        showToast("提交失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {
                        Log.i("onComplete", "onComplete: ");
                    }
                });
    }
    /**
     * Binds one picked image and offers a delete action when the row is tapped.
     */
    class PictureViewHolder extends BaseViewHolder {
        private final ImageView ivAddPicture;

        public PictureViewHolder(View itemView) {
            super(itemView);
            ivAddPicture = itemView.findViewById(R.id.iv_add_picture);
        }

        @Override
        public void onBindViewHolder(int position) {
            RequestOptions placeholder = new RequestOptions()
                    .placeholder(R.drawable.shape_blank);
            // Loads the image into the row with corners rounded by a radius of 1.
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(1));
            Glide.with((Context) mContext).load(imageList.get(position)).apply(requestOptions).into(ivAddPicture);
        }

        @Override
        public void onItemClick(View view, int position) {
            super.onItemClick(view, position);
            NoTitleSingleChoiceDialog dialog = NoTitleSingleChoiceDialog.newInstance("删除");
            dialog.setSelectTitleFont(getResources().getColor(R.color.color_FF6666));
            dialog.setClickSingleChoiceListener(() -> {
                // The row is removed at its bound position. The add icon is then hidden when
                // exactly 3 images remain and shown otherwise.
                imageList.remove(position);
                if (imageList.size() == 3) {
                    addImage.setVisibility(View.GONE);
                } else {
                    addImage.setVisibility(View.VISIBLE);
                }
                // Every row is rebound, because removal shifts the positions of the rows after it.
                pictureAdapter.notifyDataSetChanged();
                dialog.dismiss();
            });
            dialog.setOutCancel(true);
            dialog.setShowBottom(true);
            dialog.show(getSupportFragmentManager());
        }
    }

    private void initFooter(View footerView) {
        addImage = footerView.findViewById(R.id.iv_add_image);
    }

    /**
     * Multiplies item price by count in BigDecimal and prints it through a double, so trailing
     * zeros are dropped and whole amounts get ".0": "9.90" × 2 shows "¥19.8", and "10" × 1 shows
     * "¥10.0".
     */
    private void updateRefundPrice() {
        mViewBinding.tvRefundPrice.setText(String.format("¥%s", new BigDecimal(itemPrice).multiply(BigDecimal.valueOf(refundNumber)).doubleValue()));
    }

    /**
     * Greys the minus icon at a count of 1 or less and the plus icon at maxNum or more; only the
     * icons change, and the click handlers still do their own clamping.
     */
    private void checkBtnStatus() {
        mViewBinding.ivMinus.setBackground(refundNumber <= 1 ? mContext.getResources().getDrawable(R.drawable.icon_minus_cannot) : mContext.getResources().getDrawable(R.drawable.icon_minus_can));
        mViewBinding.ivAdd.setBackground(refundNumber >= maxNum ? mContext.getResources().getDrawable(R.drawable.icon_add_cannot) : mContext.getResources().getDrawable(R.drawable.icon_add_can));
    }

    /**
     * Runs on the main thread. It stores the reason used by both submit paths and shows its name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReason(ReasonEvent reasonEvent) {
        if (ObjectUtils.isEmpty(reasonEvent)) return;
        reasonBean = reasonEvent.getDataBean();
        mViewBinding.tvReasonChose.setText(reasonBean.getName());
    }

    /**
     * Runs the same new-or-modify choice as the commit button, but without the fast-click check or
     * the 54/55 confirmation step.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventConfirm(ReasonConfirmBean reasonEvent) {
        if (ObjectUtils.isEmpty(reasonEvent)) return;
        if (status != 0) {
            refundModify();
        } else {
            checkUploadStatus();
        }

    }

    /**
     * Detaches this screen from the default EventBus so no further events reach it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
