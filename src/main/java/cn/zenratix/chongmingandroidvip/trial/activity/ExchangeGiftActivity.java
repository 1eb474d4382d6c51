/*
 * Lets the user exchange points for a gift described by an ExchangeJumpBean, passed as JSON in the
 * "data" extra. loadData asks the presenter for the default address and the user's point balance.
 * The balance sets maxNum, the largest quantity the user can afford, and the address fills
 * exchangeBean. The quantity in goodsNum is kept between 1 and maxNum by the minus/add buttons and
 * by a watcher on the number field; each of them redraws the button icons and the point total.
 * Submitting copies id and goodsNum into exchangeBean and posts it; a "200" reply opens the
 * exchange detail screen, and any other code shows the returned message.
 */
package cn.zenratix.chongmingandroidvip.trial.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import butterknife.OnClick;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroidvip.databinding.ActivityExchangeGiftBinding;
import cn.zenratix.chongmingandroidvip.event.TrialAddressEvent;
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.model.ApplyToExchangeBean;
import cn.zenratix.chongmingandroidvip.model.ApplyTrialBean;
import cn.zenratix.chongmingandroidvip.model.CMConfirmAddressBean;
import cn.zenratix.chongmingandroidvip.model.CMTrialLisBean;
import cn.zenratix.chongmingandroidvip.model.ExchangeDetailBean;
import cn.zenratix.chongmingandroidvip.model.ExchangeJumpBean;
import cn.zenratix.chongmingandroidvip.model.MineTrialBean;
import cn.zenratix.chongmingandroidvip.model.SimpleBean;
import cn.zenratix.chongmingandroidvip.model.SimpleIntBean;
import cn.zenratix.chongmingandroidvip.model.TrialAddressBean;
import cn.zenratix.chongmingandroidvip.model.TrialDetailBean;
import cn.zenratix.chongmingandroidvip.model.TrialDetailPeopleBean;
import cn.zenratix.chongmingandroidvip.model.TrialDetailReportBean;
import cn.zenratix.chongmingandroidvip.model.TrialPeopleBean;
import cn.zenratix.chongmingandroidvip.trial.contract.CMTrialListContract;
import cn.zenratix.chongmingandroidvip.trial.presenter.CMTrialListPresenter;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 兑换礼品
 */
public class ExchangeGiftActivity extends BaseSwipeBackActivity implements CMTrialListContract.IView {

    private ActivityExchangeGiftBinding mViewBinding;
    private CMTrialListPresenter presenter;
    /**
     * Chosen quantity, never below 1. Both the watcher and the buttons clamp it to maxNum, or to 1
     * when maxNum is below 1.
     */
    private int goodsNum = 1;
    /**
     * Stays 0 until showIntegralView runs, so before the balance arrives every attempt to raise
     * the quantity is clamped back to 1.
     */
    private int maxNum;
    /**
     * Written by both initAddView and onHandlerAddress, and read by applyToExchange; whichever of
     * the two writes last decides the receiver fields.
     */
    private final ApplyToExchangeBean exchangeBean = new ApplyToExchangeBean();
    private ExchangeJumpBean fromBean;
    /**
     * Gift id sent with the exchange request; it stays 0 when the extra could not be parsed.
     */
    private int id;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityExchangeGiftBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());

        mViewBinding.includeTopTitle.tvToolbarTitle.setText("兑换礼品");


    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // A missing extra gives a null string, for which Gson returns null. fromBean may therefore
        // be null, and every use of it below checks it first.
        String mJson = getIntent().getStringExtra("data");
        fromBean = new Gson().fromJson(mJson, ExchangeJumpBean.class);
        if (ObjectUtils.isNotEmpty(fromBean)) {
            id = fromBean.getId();
        }
        presenter = new CMTrialListPresenter(this);
    }

    @Override
    protected void setupView() {
        initView();
    }

    @Override
    protected void loadData() {
        // Two independent requests; nothing here orders their replies, which land in
        // showTrialAddressView and showIntegralView.
        presenter.getTrialAddressData();
        presenter.postIntegral();
    }

    @Override
    public void showCMTrialListView(List<CMTrialLisBean.DataBean> beans) {

    }

    @Override
    public void showTrialDetailView(TrialDetailBean.DataBean bean) {

    }

    @Override
    public void showTrialDetailReportView(List<TrialDetailReportBean.DataBean> beans) {

    }

    @Override
    public void showTrialDetailPeopleView(List<TrialDetailPeopleBean.DataBean> beans) {

    }

    @Override
    public void showApplyTrialView(ApplyTrialBean.DataBean bean) {

    }

    @Override
    public void showTrialPeopleView(List<TrialPeopleBean.DataBean> beans) {

    }

    @Override
    public void showConfirmTrialView(SimpleBean bean) {

    }

    @Override
    public void showPostAddressDataView(SimpleBean bean) {

    }

    @Override
    public void showPostApplyView(SimpleBean bean) {

    }

    @Override
    public void showMineTrialView(List<MineTrialBean.DataBean> beans) {

    }

    @Override
    public void showIntegralView(SimpleIntBean bean) {
        if (ObjectUtils.isNotEmpty(bean)) {
            mViewBinding.tvIntegral.setText(String.valueOf(bean.getData()));
            if (ObjectUtils.isNotEmpty(fromBean)) {
                // Integer division rounds down: 250 points for a gift worth 100 gives maxNum 2,
                // and 50 points gives 0.
                maxNum = bean.getData() / fromBean.getGiftValue();
            }
        }
    }

    @Override
    public void showTrialAddressView(TrialAddressBean.DataBean dataBean) {
        initAddView(dataBean);
    }

    @Override
    public void showExchangeDetailView(ExchangeDetailBean.DataBean bean) {

    }

    private void initView() {

        if (ObjectUtils.isNotEmpty(fromBean)) {
            Glide.with((Context) mContext).load(fromBean.getPicture()).into(mViewBinding.itemTrial.ivCover);
            mViewBinding.itemTrial.tvTitle.setText(fromBean.getGiftName());
            mViewBinding.itemTrial.tvDesc.setText(fromBean.getSellPoint());
            mViewBinding.itemTrial.tvStatus.setText(String.valueOf(fromBean.getGiftValue()));
        }

        // Initial state for goodsNum 1: minus is disabled, add is enabled, and the total equals
        // one gift's value.
        setAllIntegralText();
        mViewBinding.ivMinus.setBackgroundResource(R.drawable.icon_minus_cannot);
        mViewBinding.ivAdd.setBackgroundResource(R.drawable.icon_add_can);
        mViewBinding.etNumber.setText(String.valueOf(goodsNum));
        mViewBinding.etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An emptied field is reset to "1" with the minimum warning, so the field does not
                // stay blank.
                if (ObjectUtils.isEmpty(s)) {
                    showToast("最少要选择一件哦");
                    goodsNum = 1;
                    mViewBinding.etNumber.setText("1");
                    mViewBinding.ivMinus.setBackgroundResource(R.drawable.icon_minus_cannot);
                    mViewBinding.ivAdd.setBackgroundResource(R.drawable.icon_add_can);
                    setAllIntegralText();
                    return;
                }
                int num = Integer.parseInt(s.toString());
                if (num <= 1) {
                    showToast("最少要选择一件哦");
                    goodsNum = 1;
                    mViewBinding.ivMinus.setBackgroundResource(R.drawable.icon_minus_cannot);
                    mViewBinding.ivAdd.setBackgroundResource(R.drawable.icon_add_can);
                } else if (num >= maxNum) {
                    goodsNum = Math.max(maxNum, 1);
                    showToast("超出可兑换数量啦");
                    mViewBinding.ivMinus.setBackgroundResource(R.drawable.icon_minus_can);
                    mViewBinding.ivAdd.setBackgroundResource(R.drawable.icon_add_cannot);
                    if (num != goodsNum) {
                        mViewBinding.etNumber.setText(String.valueOf(goodsNum));
                    }
                } else {
                    goodsNum = num;
                    mViewBinding.ivMinus.setBackgroundResource(R.drawable.icon_minus_can);
                    mViewBinding.ivAdd.setBackgroundResource(R.drawable.icon_add_can);
                }
                setAllIntegralText();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Fills the shown address and exchangeBean from the server's address. A missing result leaves
     * the add-address prompt visible.
     */
    private void initAddView(TrialAddressBean.DataBean dataBean) {
        if (ObjectUtils.isEmpty(dataBean)) return;
        mViewBinding.llAddAddress.setVisibility(View.GONE);
        mViewBinding.rlAddress.setVisibility(View.VISIBLE);
        mViewBinding.tvName.setText(dataBean.getReceiver());
        mViewBinding.tvPhone.setText(dataBean.getMobile());
        // Province, city, district and street are joined with no separator.
        mViewBinding.tvAddress.setText(String.format("%s%s%s%s", dataBean.getProvince(), dataBean.getCity(), dataBean.getDistrict(), dataBean.getAddress()));
        exchangeBean.setReceiver(dataBean.getReceiver());
        exchangeBean.setMobile(dataBean.getMobile());
        exchangeBean.setProvince(dataBean.getProvince());
        exchangeBean.setCity(dataBean.getCity());
        exchangeBean.setDistrict(dataBean.getDistrict());
        exchangeBean.setAddress(dataBean.getAddress());
    }


    /**
     * Handles the quantity buttons, submit, the address rows and back. Only submit and the address
     * rows also go through triggerFastClick.
     */
    @OnClick({R.id.ivMinus, R.id.ivAdd, R.id.tvCommit, R.id.llAddAddress, R.id.rlAddress, R.id.rl_toolbar_back})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.ivMinus:
                // At 1 the press only warns; otherwise it decrements. Either way the add icon is
                // re-enabled, and the field and total are refreshed. The field update also runs
                // the watcher.
                if (goodsNum <= 1) {
                    showToast("最少要选择一件哦");
                    mViewBinding.ivMinus.setBackgroundResource(R.drawable.icon_minus_cannot);
                } else {
                    goodsNum--;
                    mViewBinding.ivMinus.setBackgroundResource(R.drawable.icon_minus_can);
                }
                mViewBinding.ivAdd.setBackgroundResource(R.drawable.icon_add_can);
                mViewBinding.etNumber.setText(String.valueOf(goodsNum));
                setAllIntegralText();
                break;

            case R.id.ivAdd:
                // Example: with maxNum 2 and goodsNum 2, the press warns and keeps 2; with maxNum
                // 0 it keeps 1.
                if (goodsNum >= maxNum) {
                    goodsNum = Math.max(maxNum, 1);
                    showToast("超出可兑换数量啦");
                    mViewBinding.ivAdd.setBackgroundResource(R.drawable.icon_add_cannot);
                } else {
                    goodsNum++;
                    mViewBinding.ivAdd.setBackgroundResource(R.drawable.icon_add_can);
                }
                mViewBinding.ivMinus.setBackgroundResource(R.drawable.icon_minus_can);
                mViewBinding.etNumber.setText(String.valueOf(goodsNum));
                setAllIntegralText();
                break;

            case R.id.tvCommit:
                //提交兑换申请
                if (TriggerClickUtils.triggerFastClick(view.getId())) {
                    return;
                }
                applyToExchange();
                break;

            case R.id.llAddAddress:
            case R.id.rlAddress:
                if (TriggerClickUtils.triggerFastClick(view.getId())) {
                    return;
                }
                // Both the add prompt and the filled address row open the same address screen,
                // flagged with isTrial set to true.
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_ADDRESS).put("isTrial", true).start();
                break;

            case R.id.rl_toolbar_back:
                finish();
                break;
        }
    }

    private void setAllIntegralText() {
        if (ObjectUtils.isEmpty(fromBean)) return;
        // Total = goodsNum × gift value; for example, 3 × 100 = 300. It is skipped when no gift
        // data was parsed.
        mViewBinding.tvAllIntegral.setText(String.valueOf(goodsNum * fromBean.getGiftValue()));
    }

    /**
     * Delivered on the main thread, so views are updated directly. It maps the event's county and
     * addressDetail onto district and address, replacing whatever initAddView stored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandlerAddress(TrialAddressEvent event) {
        if (ObjectUtils.isEmpty(event)) return;
        mViewBinding.llAddAddress.setVisibility(View.GONE);
        mViewBinding.rlAddress.setVisibility(View.VISIBLE);
        mViewBinding.tvName.setText(event.getBean().getUserName());
        mViewBinding.tvPhone.setText(event.getBean().getTel());
        mViewBinding.tvAddress.setText(String.format("%s%s%s%s", event.getBean().getProvince(),
                event.getBean().getCity(), event.getBean().getCounty(), event.getBean().getAddressDetail()));
        exchangeBean.setReceiver(event.getBean().getUserName());
        exchangeBean.setMobile(event.getBean().getTel());
        exchangeBean.setProvince(event.getBean().getProvince());
        exchangeBean.setCity(event.getBean().getCity());
        exchangeBean.setDistrict(event.getBean().getCounty());
        exchangeBean.setAddress(event.getBean().getAddressDetail());
    }

    private void applyToExchange() {
        // Only the street address decides whether receiver info is present; name and phone are not
        // checked here.
        if (ObjectUtils.isEmpty(exchangeBean) || ObjectUtils.isEmpty(exchangeBean.getAddress())) {
            showToast("请填写收货信息");
            return;
        }
        // Set at submit time, so the posted quantity is whatever goodsNum holds when the button is
        // pressed.
        exchangeBean.setId(id);
        exchangeBean.setNum(goodsNum);
        presenter.postApplyExchange(exchangeBean);
    }

    @Override
    public void showApplyExchangeView(SimpleBean bean) {
        // The code is compared as a string. On "200" the data field is passed on as the detail
        // screen's id; otherwise it is shown as the error message. A null reply or null code does
        // nothing.
        if (ObjectUtils.isNotEmpty(bean) && ObjectUtils.isNotEmpty(bean.getCode())) {
            if (bean.getCode().equals("200")) {
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_EXCHANGE_GIFT_DETAIL).put("id", bean.getData()).start();
            } else {
                showToast(bean.getData());
            }
        }
    }

    @Override
    public void showConfirmAddressDataView(CMConfirmAddressBean.DataBean bean) {

    }
}
