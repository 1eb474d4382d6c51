/*
 * Shows a product-trial application screen in one of two modes, chosen by the "isFromDetail"
 * intent extra. In apply mode it loads the user's trial address, collects a reason and posts an
 * application. In the other mode it loads an existing application by id and renders its status,
 * address and logistics, and can confirm the delivery address. The presenter answers through the
 * show* callbacks, and an address picked elsewhere arrives as a TrialAddressEvent that fills both
 * request beans. setupView and loadData read fields set in initEnv and the binding made in
 * setupContentView, so those two must run first.
 */
package cn.zenratix.chongmingandroidvip.trial.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import butterknife.OnClick;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroidvip.config.CMUrlConfig;
import cn.zenratix.chongmingandroidvip.databinding.ActivityTrialApplyBinding;
import cn.zenratix.chongmingandroidvip.event.TrialAddressEvent;
import cn.zenratix.chongmingandroidvip.helper.MainHelper;
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.model.ApplyToTrialBean;
import cn.zenratix.chongmingandroidvip.model.ApplyTrialBean;
import cn.zenratix.chongmingandroidvip.model.CMConfirmAddressBean;
import cn.zenratix.chongmingandroidvip.model.CMTrialLisBean;
import cn.zenratix.chongmingandroidvip.model.ExchangeDetailBean;
import cn.zenratix.chongmingandroidvip.model.MineTrialBean;
import cn.zenratix.chongmingandroidvip.model.SimpleBean;
import cn.zenratix.chongmingandroidvip.model.SimpleIntBean;
import cn.zenratix.chongmingandroidvip.model.TrialAddressBean;
import cn.zenratix.chongmingandroidvip.model.TrialConfirmBean;
import cn.zenratix.chongmingandroidvip.model.TrialDetailBean;
import cn.zenratix.chongmingandroidvip.model.TrialDetailPeopleBean;
import cn.zenratix.chongmingandroidvip.model.TrialDetailReportBean;
import cn.zenratix.chongmingandroidvip.model.TrialPeopleBean;
import cn.zenratix.chongmingandroidvip.trial.contract.CMTrialListContract;
import cn.zenratix.chongmingandroidvip.trial.presenter.CMTrialListPresenter;
import cn.zenratix.chongmingandroidvip.utils.DateUtils;
import cn.zenratix.chongmingandroidvip.utils.KeyBoardUtil;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;
import cn.zenratix.chongmingandroidvip.view.SoftKeyBoardListener;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyTrialActivity extends BaseSwipeBackActivity implements CMTrialListContract.IView {

    //控件
    private ActivityTrialApplyBinding mViewBinding;

    /**
     * Created in initEnv with this activity as its view; its responses come back through the show*
     * callbacks below.
     */
    private CMTrialListPresenter presenter;
    /**
     * Application id from the intent, used to load and confirm an application; in apply mode it is
     * also parsed as the goods id when no trialGoodsId was passed. getStringExtra can replace the
     * "" default with null.
     */
    private String id = "";
    /**
     * Status copied from the loaded application in initView and forwarded to the trial detail
     * screen.
     */
    private String status;
    private String mPhone;
    /**
     * Selects the mode: true means apply, false means view or confirm an existing application.
     */
    private boolean isFromDetail = false;
    /**
     * Request body for postApplyTrial; its address is set by initAddView(TrialAddressBean) or
     * onHandlerAddress, and its reason and goods id by applyToTrail.
     */
    private final ApplyToTrialBean applyBean = new ApplyToTrialBean();
    /**
     * Request body for confirmTrialOrder, filled from the loaded delivery address or from a picked
     * address; tvCommit refuses to send it without a mobile.
     */
    private final TrialConfirmBean confirmBean = new TrialConfirmBean();
    /**
     * Mirrors etReason on every change; stays null until the user types, which applyToTrail treats
     * as empty.
     */
    private String reasonStr;
    /**
     * Filled from the loaded application and shown by initLogisticsView; the response may replace
     * the "" default with null, which ObjectUtils.isEmpty also treats as empty.
     */
    private String logisticsNumber = "";
    private String logisticsCompany = "";

    /**
     * Set in initView only when the application has a delivery address.
     */
    private int discoverId;//评测id
    /**
     * Defaults to 0 when the intent has no value; initView overwrites it with the server's value.
     */
    private int trialGoodsId;//试用品商品ID

    private String goodsTitle;
    private String goodsImg;

    @Override
    protected void setupContentView() {
        // The binding must exist before initEnv, setupView or any callback touches mViewBinding.
        mViewBinding = ActivityTrialApplyBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("申请试用");
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // Extras written by the screen that opens this one; each missing string becomes null, and
        // missing int and boolean extras fall back to 0 and false.
        id = getIntent().getStringExtra("id");
        trialGoodsId = getIntent().getIntExtra("trialGoodsId", 0);
        goodsTitle = getIntent().getStringExtra("goodsTitle");
        goodsImg = getIntent().getStringExtra("goodsImg");
        isFromDetail = getIntent().getBooleanExtra("isFromDetail", false);
        presenter = new CMTrialListPresenter(this);
    }

    @Override
    protected void setupView() {
        // Apply mode shows the editable reason box and the rules link, and labels the button
        // "立即申请"; onClick later uses that label text to tell the modes apart.
        if (isFromDetail) {
            mViewBinding.llReasonUp.setVisibility(View.VISIBLE);
            mViewBinding.llReason.setVisibility(View.GONE);
            mViewBinding.ivEdit.setVisibility(View.VISIBLE);
            mViewBinding.itemTrial.tvTitle.setText(goodsTitle);
            mViewBinding.itemTrial.tvTime.setVisibility(View.GONE);
            mViewBinding.itemTrial.tvStatus.setText("查看试用规则");
            Glide.with(mContext).load(goodsImg).into(mViewBinding.itemTrial.ivCover);
            mViewBinding.tvCommit.setText("立即申请");
            mViewBinding.tvCommit.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ffc571_r4));

            // Opens the address picker with isTrial set; onHandlerAddress applies a
            // TrialAddressEvent to the form.
            mViewBinding.rlAddress.setOnClickListener((View view) -> {
                // Ignores a repeated tap on the same view id that triggerFastClick reports as too
                // fast.
                if (TriggerClickUtils.triggerFastClick(view.getId())) return;
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_ADDRESS).put("isTrial", true).start();
            });

            mViewBinding.etReason.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Keeps reasonStr current so applyToTrail never has to read the EditText.
                    reasonStr = s.toString();
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // Enter closes the keyboard and consumes the key, so the reason never gets a line
            // break; since the action is not checked, this runs for both key down and key up.
            mViewBinding.etReason.setOnKeyListener((v, keyCode, event) -> {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_ENTER:
                        KeyBoardUtil.closeKeybord(mViewBinding.etReason, mContext);
                        return true;
                    default:
                        break;
                }
                return false;
            });

        } else {
            // View mode shows the read-only reason and hides the edit icon until a status enables
            // it.
            mViewBinding.llReasonUp.setVisibility(View.GONE);
            mViewBinding.llReason.setVisibility(View.VISIBLE);
            mViewBinding.ivEdit.setVisibility(View.GONE);
        }
        // A cover view is shown while the soft keyboard is open; tapping it hides both the cover
        // and the keyboard.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                mViewBinding.viewCover.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardHide(int height) {
                mViewBinding.viewCover.setVisibility(View.GONE);
            }
        });
        mViewBinding.viewCover.setOnClickListener((View view) -> {
            mViewBinding.viewCover.setVisibility(View.GONE);
            KeyBoardUtil.hideInputMethod(ApplyTrialActivity.this);
        });
    }

    @Override
    protected void loadData() {
        // Apply mode needs only the user's default trial address; otherwise the full application
        // is fetched by id. showConfirmTrialView calls this again to refresh after a confirm.
        if (isFromDetail) {
            presenter.getTrialAddressData();
        } else {
            presenter.getApplyTrialData(id);
        }
    }

    @Override
    public void showTrialPeopleView(List<TrialPeopleBean.DataBean> data) {

    }

    @Override
    public void showApplyTrialView(ApplyTrialBean.DataBean data) {
        // The logistics fields are stored before initLogisticsView reads them; an empty response
        // shows the no-network layout.
        if (ObjectUtils.isNotEmpty(data)) {
            logisticsNumber = data.getLogisticsNumber();
            logisticsCompany = data.getLogisticsCompany();
            initView(data);
            initLogisticsView();
        } else {
            initEmpView();
        }
    }

    @Override
    public void showTrialAddressView(TrialAddressBean.DataBean data) {
        // Delegates to the TrialAddressBean overload, which fills applyBean for the apply request.
        initAddView(data);
    }

    @Override
    public void showPostApplyView(SimpleBean bean) {
        // A null response is reported as a network error; code "200" means success and any other
        // code shows the server's message.
        if (ObjectUtils.isEmpty(bean)) {
            ApplyTrialActivity.this.showToast("网络错误,请重试");
            return;
        }
        if (bean.getCode().equals("200")) {
            ApplyTrialActivity.this.showToast("申请成功");
            // Switches the screen to the pending state locally instead of reloading from the
            // server.
            setNewStatusView();
        } else {
            ApplyTrialActivity.this.showToast(bean.getMessage());
        }
    }

    @Override
    public void showConfirmTrialView(SimpleBean bean) {
        if (ObjectUtils.isEmpty(bean)) {
            ApplyTrialActivity.this.showToast("网络错误,请重试");
            return;
        }
        if (bean.getCode().equals("200")) {
            ApplyTrialActivity.this.showToast("确认成功");
            // Reloads the application so the status after confirmation comes from the server.
            loadData();
        } else {
            ApplyTrialActivity.this.showToast(bean.getMessage());
        }
    }

    /**
     * Switches to the "待审核" state after a successful apply. It uses the current device
     * time as the apply time and hides the commit button so it cannot be sent twice.
     */
    private void setNewStatusView() {
        mViewBinding.tvCommit.setVisibility(View.GONE);
        mViewBinding.llReasonUp.setVisibility(View.GONE);
        mViewBinding.llReason.setVisibility(View.VISIBLE);
        // Shows the reason that was just submitted in the read-only reason row.
        mViewBinding.tvReason.setText(reasonStr);
        mViewBinding.itemTrial.tvTime.setVisibility(View.VISIBLE);
        mViewBinding.itemTrial.tvStatus.setText("待审核");
        mViewBinding.itemTrial.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_3CDF7D));
        mViewBinding.itemTrial.tvTime.setText(String.format("申请时间：%s", DateUtils.longToDate1(System.currentTimeMillis())));
        // Replaces the status view's click listener, so after applying a tap only logs and no
        // longer reaches onClick or the rules link.
        mViewBinding.itemTrial.tvStatus.setOnClickListener((View view) -> Log.i("申请成功", "onClick: "));
    }

    private void initEmpView() {
        mViewBinding.llNoNet.setVisibility(View.VISIBLE);
    }

    private void initView(ApplyTrialBean.DataBean data) {
        mViewBinding.llNoNet.setVisibility(View.GONE);
        // The server's goods id takes precedence over the one from the intent.
        trialGoodsId = data.getTrialGoodsId();
        status = data.getStatus();
        // Without a delivery address only the add-address prompt is shown; goods, reason and
        // discoverId are left unrendered.
        if (ObjectUtils.isEmpty(data.getDeliveryAddress())) {
            mViewBinding.llAddAddress.setVisibility(View.VISIBLE);
            mViewBinding.rlAddress.setVisibility(View.GONE);
        } else {
            mViewBinding.llAddAddress.setVisibility(View.GONE);
            mViewBinding.rlAddress.setVisibility(View.VISIBLE);
            initAddView(data.getDeliveryAddress());
            initGoodsView(data);
            mViewBinding.tvReason.setText(data.getApplyReason());
            discoverId = data.getDiscoverId();
        }

        // A rejected application never shows the commit button, whichever address branch ran
        // above.
        if ("NOT_PASS".equals(data.getStatus())) {
            mViewBinding.tvCommit.setVisibility(View.GONE);
        }
    }

    private void initLogisticsView() {
        // The logistics row is shown only once a tracking number exists.
        mViewBinding.rlLogContent.setVisibility(ObjectUtils.isEmpty(logisticsNumber) ? View.GONE : View.VISIBLE);
        mViewBinding.tvCompany.setText(logisticsCompany);
        mViewBinding.tvNumber.setText(logisticsNumber);
    }

    private void initAddView(ApplyTrialBean.DataBean.DeliveryAddressBean data) {
        if (ObjectUtils.isEmpty(data)) {
            return;
        }
        mViewBinding.tvName.setText(data.getReceiver());
        mViewBinding.tvPhone.setText(data.getMobile());
        // Parts are joined with no separator, for example province "A", city "B", district "C" and
        // address "D" give "ABCD".
        mViewBinding.tvAddress.setText(String.format("%s%s%s%s", data.getProvince(), data.getCity(), data.getDistrict(), data.getAddress()));
        // Pre-fills confirmBean so a confirm can be sent without picking the address again.
        confirmBean.setReceiver(data.getReceiver());
        confirmBean.setMobile(data.getMobile());
        confirmBean.setProvince(data.getProvince());
        confirmBean.setCity(data.getCity());
        confirmBean.setDistrict(data.getDistrict());
        confirmBean.setAddress(data.getAddress());
    }

    private void initAddView(TrialAddressBean.DataBean data) {
        if (ObjectUtils.isEmpty(data)) {
            return;
        }
        // Used in apply mode; it fills applyBean, not confirmBean.
        mViewBinding.rlAddress.setVisibility(View.VISIBLE);
        mViewBinding.llAddAddress.setVisibility(View.GONE);

        mViewBinding.tvName.setText(data.getReceiver());
        mViewBinding.tvPhone.setText(data.getMobile());
        mViewBinding.tvAddress.setText(String.format("%s%s%s%s", data.getProvince(), data.getCity(), data.getDistrict(), data.getAddress()));

        // A new address object each time replaces any earlier one, so the last address shown is
        // the one submitted.
        ApplyToTrialBean.DeliveryAddressBean deliveryAddressBean = new ApplyToTrialBean.DeliveryAddressBean();
        deliveryAddressBean.setReceiver(data.getReceiver());
        deliveryAddressBean.setMobile(data.getMobile());
        deliveryAddressBean.setProvince(data.getProvince());
        deliveryAddressBean.setCity(data.getCity());
        deliveryAddressBean.setDistrict(data.getDistrict());
        deliveryAddressBean.setAddress(data.getAddress());
        applyBean.setDeliveryAddress(deliveryAddressBean);
    }

    private void initGoodsView(ApplyTrialBean.DataBean data) {
        Glide.with(mContext).load(data.getGoodsImage().getUrl()).into(mViewBinding.itemTrial.ivCover);
        mViewBinding.itemTrial.tvTitle.setText(data.getGoodsName());
        // The server's apply time is formatted by DateUtils.longToDate1.
        mViewBinding.itemTrial.tvTime.setText(String.format("申请时间：%s", DateUtils.longToDate1(data.getApplyTime())));
        // Maps the server status to a label, a colour and the commit button state; an unknown
        // status leaves the layout defaults.
        switch (data.getStatus()) {
            case "TRIALING":
                mViewBinding.tvCommit.setVisibility(View.VISIBLE);
                mViewBinding.itemTrial.tvStatus.setText("体验中");
                mViewBinding.itemTrial.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_3CDF7D));
                mViewBinding.tvCommit.setText(data.getDiscoverId() != 0 ? "我的测评" : "写测评");
                mViewBinding.tvCommit.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ffc571_r4));
                mViewBinding.tvCommit.setVisibility(View.GONE);
                break;
            case "FINISHED":
                mViewBinding.itemTrial.tvStatus.setText("已完成");
                mViewBinding.itemTrial.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_FF9700));
                mViewBinding.tvCommit.setText(data.getDiscoverId() != 0 ? "我的测评" : "写测评");
                mViewBinding.tvCommit.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ffc571_r4));
                mViewBinding.tvCommit.setVisibility(View.GONE);
                break;
            case "NOT_PASS":
                mViewBinding.tvCommit.setVisibility(View.GONE);
                mViewBinding.itemTrial.tvStatus.setText("未通过");
                mViewBinding.itemTrial.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                break;
            case "TO_BE_SHIPPED":
                mViewBinding.tvCommit.setVisibility(View.GONE);
                mViewBinding.itemTrial.tvStatus.setVisibility(View.VISIBLE);
                mViewBinding.itemTrial.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_3CDF7D));
                mViewBinding.itemTrial.tvStatus.setText("待发货");
                break;
            // The button label "确认信息" is what onClick checks to send confirmTrialOrder; the
            // address row and edit icon reopen the picker so the address can be changed first.
            case "TO_BE_CONFIRM":
                mViewBinding.itemTrial.tvStatus.setVisibility(View.VISIBLE);
                mViewBinding.tvCommit.setVisibility(View.VISIBLE);
                mViewBinding.ivEdit.setVisibility(View.VISIBLE);
                mViewBinding.itemTrial.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_3CDF7D));
                mViewBinding.itemTrial.tvStatus.setText("待确认收货地址信息");
                mViewBinding.tvCommit.setText("确认信息");
                mViewBinding.tvCommit.setTextColor(mContext.getResources().getColor(R.color.color_171D26));
                mViewBinding.tvCommit.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ffc571_r4));
                mViewBinding.rlAddress.setOnClickListener((View view) -> {
                    if (TriggerClickUtils.triggerFastClick(view.getId())) return;
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_ADDRESS).put("isTrial", true).start();
                });
                break;
            // INIT is shown as pending review with no action available.
            case "INIT":
                mViewBinding.tvCommit.setVisibility(View.GONE);
                mViewBinding.itemTrial.tvStatus.setText("待审核");
                mViewBinding.itemTrial.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_3CDF7D));
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.tvStatus, R.id.tvCommit, R.id.itemTrial, R.id.ivBack, R.id.llAddAddress, R.id.rlAddress, R.id.ivEdit})
    public void onClick(View view) {
        // One fast-click guard covers every bound view.
        if (TriggerClickUtils.triggerFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivEdit:
            case R.id.llAddAddress:
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_ADDRESS).put("isTrial", true).start();
                break;
            case R.id.itemTrial:
                // Before an application exists, tapping the goods card does nothing; after that it
                // opens the trial detail with the goods id and status.
                if (!mViewBinding.tvCommit.getText().equals("立即申请")) {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_TRIAL_DETAIL).put("id", String.valueOf(trialGoodsId)).put("status", status).start();
                }
                break;
            case R.id.tvCommit:
                // The button label decides the action: the confirm label sends the confirm
                // request, and otherwise only apply mode submits an application.
                if (mViewBinding.tvCommit.getText().equals("确认信息")) {
                    // The mobile number is the only field checked before confirming.
                    if (ObjectUtils.isEmpty(confirmBean) || ObjectUtils.isEmpty(confirmBean.getMobile())) {
                        showToast("请先填写收货信息");
                        return;
                    }
                    presenter.confirmTrialOrder(String.valueOf(id), confirmBean);
                } else if (isFromDetail) {
                    applyToTrail();
                }
                break;
            case R.id.tvStatus:
                if (isFromDetail) {
                    // In apply mode the status text reads "查看试用规则" and opens the trial rules page.
                    MainHelper.jump2H5(CMUrlConfig.getCmTrial());
                }
                break;
            default:
                break;
        }
    }

    private void applyToTrail() {
        // The address is checked before the reason, so a user missing both first sees the address
        // prompt.
        if (ObjectUtils.isEmpty(applyBean.getDeliveryAddress())) {
            showToast("请填写收货信息");
            return;
        }
        if (ObjectUtils.isEmpty(reasonStr)) {
            showToast("请填写申请理由");
            return;
        }
        applyBean.setApplyReason(reasonStr);
        // A trialGoodsId of 0 means none was passed, so id is parsed instead; a non-numeric or
        // null id makes Integer.parseInt throw.
        if (trialGoodsId == 0) {
            applyBean.setTrialGoodsId(Integer.parseInt(id));
        } else {
            applyBean.setTrialGoodsId(trialGoodsId);
        }
        presenter.postApplyTrial(applyBean);
    }

    /**
     * This and the following contract callbacks have empty bodies, so those responses change
     * nothing on this screen.
     */
    @Override
    public void showCMTrialListView(List<CMTrialLisBean.DataBean> data) {

    }

    @Override
    public void showTrialDetailReportView(List<TrialDetailReportBean.DataBean> data) {

    }

    @Override
    public void showMineTrialView(List<MineTrialBean.DataBean> data) {

    }

    @Override
    public void showTrialDetailView(TrialDetailBean.DataBean bean) {

    }

    @Override
    public void showIntegralView(SimpleIntBean bean) {

    }

    @Override
    public void showConfirmAddressDataView(CMConfirmAddressBean.DataBean bean) {

    }

    @Override
    public void showExchangeDetailView(ExchangeDetailBean.DataBean bean) {

    }

    @Override
    public void showPostAddressDataView(SimpleBean bean) {

    }

    @Override
    public void showApplyExchangeView(SimpleBean bean) {

    }

    @Override
    public void showTrialDetailPeopleView(List<TrialDetailPeopleBean.DataBean> data) {

    }

    /**
     * Runs on the main thread and writes the picked address to the view, applyBean and
     * confirmBean, so either the apply or the confirm request uses it. userName maps to receiver,
     * tel to mobile and county to district.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandlerAddress(TrialAddressEvent event) {
        // A null event is ignored; event.getBean() is used without a null check.
        if (ObjectUtils.isEmpty(event)) {
            return;
        }
        mViewBinding.llAddAddress.setVisibility(View.GONE);
        mViewBinding.rlAddress.setVisibility(View.VISIBLE);
        mViewBinding.tvName.setText(event.getBean().getUserName());
        mViewBinding.tvPhone.setText(event.getBean().getTel());
        mViewBinding.tvAddress.setText(String.format("%s%s%s%s", event.getBean().getProvince(), event.getBean().getCity(), event.getBean().getCounty(), event.getBean().getAddressDetail()));
        ApplyToTrialBean.DeliveryAddressBean deliveryAddressBean = new ApplyToTrialBean.DeliveryAddressBean();
        deliveryAddressBean.setReceiver(event.getBean().getUserName());
        deliveryAddressBean.setMobile(event.getBean().getTel());
        deliveryAddressBean.setProvince(event.getBean().getProvince());
        deliveryAddressBean.setCity(event.getBean().getCity());
        deliveryAddressBean.setDistrict(event.getBean().getCounty());
        deliveryAddressBean.setAddress(event.getBean().getAddressDetail());
        applyBean.setDeliveryAddress(deliveryAddressBean);

        confirmBean.setReceiver(event.getBean().getUserName());
        confirmBean.setMobile(event.getBean().getTel());
        confirmBean.setProvince(event.getBean().getProvince());
        confirmBean.setCity(event.getBean().getCity());
        confirmBean.setDistrict(event.getBean().getCounty());
        confirmBean.setAddress(event.getBean().getAddressDetail());
    }
}
