/*
 * Shows a trial item order and lets the user confirm a delivery address for it, keyed by the logId
 * passed in the intent. reqData asks the presenter for the order, and showConfirmAddressDataView
 * lays out the screen by status. TO_SET requests an address and shows the submit bar, while
 * TO_SEND and SENT draw the order's stored address read-only under a shipping banner. Whichever
 * address is drawn, whether from the server or from a TrialAddressEvent received through EventBus,
 * is copied into confirmBean, which tvCommit posts. A "200" reply to that post reloads the order,
 * so the screen redraws for its new status.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.view.View;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.config.CMUrlConfig;
import cn.zenratix.chongmingandroidvip.databinding.ActivityAddressConfirmBinding;
import cn.zenratix.chongmingandroidvip.event.TrialAddressEvent;
import cn.zenratix.chongmingandroidvip.helper.MainHelper;
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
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
import cn.zenratix.chongmingandroidvip.utils.XMathUtil;
import cn.zenratix.mylibrary.base.CMBaseActivity;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.uber.autodispose.AutoDisposeConverter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//填写地址
public class CMConfirmAddressActivity extends CMBaseActivity<ActivityAddressConfirmBinding> implements View.OnClickListener, CMTrialListContract.IView {

    /**
     * The one address sent on commit, overwritten field by field each time an address is drawn. If
     * none has been drawn yet, it is posted with whatever TrialConfirmBean holds by default.
     */
    private final TrialConfirmBean confirmBean = new TrialConfirmBean();
    /**
     * Read from the "logId" extra, null if absent, and passed unchanged to both the load and the
     * post.
     */
    private String logId;
    private CMTrialListPresenter presenter;

    @Override
    protected void initEnv() {
        logId = getIntent().getStringExtra("logId");
        presenter = new CMTrialListPresenter(this);
        // Registered here and unregistered in onDestroy, so TrialAddressEvent posts reach
        // onHandlerAddress only while the activity lives.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        initListener();
    }

    @Override
    protected void reqData() {
        // The reply arrives in showConfirmAddressDataView. The same call runs again after a
        // successful post.
        presenter.confirmAddressData(logId);

    }

    private void initListener() {
        mViewBinding.includeTopTitle.rlToolbarBack.setOnClickListener(this);
        mViewBinding.llAddAddress.setOnClickListener(this);
        mViewBinding.rlAddress.setOnClickListener(this);
        mViewBinding.itemTrial.getRoot().setOnClickListener(this);
        mViewBinding.tvCommit.setOnClickListener(this);
        mViewBinding.tvAppraise.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.rl_toolbar_back:
                finish();
                break;
            //点击添加地址
            case R.id.llAddAddress:
            // The empty placeholder and the filled address row both open the address screen with
            // isTrial set. The row is disabled for TO_SEND and SENT, so only TO_SET lets it be
            // clicked.
            case R.id.rlAddress:
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_ADDRESS).put("isTrial", true).start();
                break;
            case R.id.tvCommit:
                //提交数据
                presenter.postAddressData(logId, confirmBean);
                break;
            case R.id.tvAppraise:
                // In the shipped states this button reads "返回新的一期" and opens the web page from
                // CMUrlConfig.getCmVipLottery.
                MainHelper.jump2H5(CMUrlConfig.getCmVipLottery());
                break;
            default:
                break;
        }

    }


    @Override
    public void showTrialAddressView(TrialAddressBean.DataBean trialAddressBean) {
        initAddView(trialAddressBean);
    }


    @Override
    public void showConfirmAddressDataView(CMConfirmAddressBean.DataBean dataBean) {
        if (ObjectUtils.isNotEmpty(dataBean)) {
            Glide.with(mContext).load(dataBean.getImage()).into(mViewBinding.itemTrial.ivCover);
            mViewBinding.itemTrial.tvTitle.setText(dataBean.getName());
            // Quantity is fixed at "1" and the count and totals at "0", whatever the order holds.
            mViewBinding.itemTrial.tvGoodsNum.setText("1");
            // The price passes through XMathUtil.getYuan and then getFloatStr2 before the ¥ prefix
            // is added, and the same string goes to both the item row and tvIntegral.
            mViewBinding.itemTrial.tvStatus.setText(String.format("¥%s", XMathUtil.getFloatStr2(XMathUtil.getYuan(dataBean.getPrice()))));
            mViewBinding.tvIntegral.setText(String.format("¥%s", XMathUtil.getFloatStr2(XMathUtil.getYuan(dataBean.getPrice()))));
            mViewBinding.tvNum.setText("0");
            mViewBinding.tvAllIntegral.setText("0");
            mViewBinding.tvAllMoney.setText("0");
            String status = dataBean.getStatus();
            // A switch on a String throws NullPointerException for a null status. Any status other
            // than the three cases leaves the title and panels as the layout has them.
            switch (status) {
                case "TO_SET"://待设定
                    mViewBinding.includeTopTitle.tvToolbarTitle.setText("确认收货地址");
                    // The address comes from this second request and is drawn later by
                    // showTrialAddressView. The row stays enabled so the user can pick another.
                    presenter.getTrialAddressData();
                    mViewBinding.rlOrderStatus.setVisibility(View.GONE);
                    mViewBinding.rlBottomContent.setVisibility(View.VISIBLE);
                    mViewBinding.rlPublish.setVisibility(View.GONE);
                    mViewBinding.rlAddress.setEnabled(true);
                    break;
                case "TO_SEND"://待发货
                    mViewBinding.includeTopTitle.tvToolbarTitle.setText("订单详情");
                    // Copies the order's own address into a TrialAddressBean.DataBean so
                    // initAddView can draw it and fill confirmBean the same way as in TO_SET. A
                    // freshly built object is not empty to ObjectUtils, so initAddView always
                    // proceeds.
                    TrialAddressBean.DataBean dataBean1 = new TrialAddressBean.DataBean();
                    dataBean1.setReceiver(dataBean.getReceiver());
                    dataBean1.setMobile(dataBean.getMobile());
                    dataBean1.setProvince(dataBean.getProvince());
                    dataBean1.setCity(dataBean.getCity());
                    dataBean1.setDistrict(dataBean.getDistrict());
                    dataBean1.setAddress(dataBean.getAddress());
                    initAddView(dataBean1);

                    mViewBinding.rlOrderStatus.setVisibility(View.VISIBLE);
                    mViewBinding.ivOrderDetailStatus.setImageResource(R.drawable.ic_order_wait_shipped);
                    mViewBinding.tvOrderDetailStatus.setText("礼品即将寄出");
                    // The message is cleared and hidden here and shown again for SENT, so text
                    // from one status does not carry into the other.
                    mViewBinding.tvOrderDetailStatusMessage.setText("");
                    mViewBinding.tvOrderDetailStatusMessage.setVisibility(View.GONE);

                    mViewBinding.rlBottomContent.setVisibility(View.GONE);
                    mViewBinding.rlPublish.setVisibility(View.VISIBLE);
                    mViewBinding.tvAppraise.setText("返回新的一期");
                    mViewBinding.rlAddress.setEnabled(false);
                    break;
                case "SENT"://已发货
                    mViewBinding.includeTopTitle.tvToolbarTitle.setText("订单详情");
                    TrialAddressBean.DataBean dataBean2 = new TrialAddressBean.DataBean();
                    dataBean2.setReceiver(dataBean.getReceiver());
                    dataBean2.setMobile(dataBean.getMobile());
                    dataBean2.setProvince(dataBean.getProvince());
                    dataBean2.setCity(dataBean.getCity());
                    dataBean2.setDistrict(dataBean.getDistrict());
                    dataBean2.setAddress(dataBean.getAddress());
                    initAddView(dataBean2);

                    mViewBinding.rlOrderStatus.setVisibility(View.VISIBLE);
                    mViewBinding.ivOrderDetailStatus.setImageResource(R.drawable.ic_order_shipped);
                    mViewBinding.tvOrderDetailStatus.setText("商家已发货");
                    mViewBinding.tvOrderDetailStatusMessage.setVisibility(View.VISIBLE);
                    mViewBinding.tvOrderDetailStatusMessage.setText("将于发货后7天自动确认收货");

                    mViewBinding.rlBottomContent.setVisibility(View.GONE);
                    mViewBinding.rlPublish.setVisibility(View.VISIBLE);
                    mViewBinding.tvAppraise.setText("返回新的一期");
                    mViewBinding.rlAddress.setEnabled(false);
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * A "200" reply shows a success toast and reloads the order so the new status is drawn. Any
     * other code shows the server's message, and a null bean is ignored.
     */
    @Override
    public void showPostAddressDataView(SimpleBean simpleBean) {

        if (ObjectUtils.isEmpty(simpleBean)) {
            return;
        }
        if (simpleBean.getCode().equals("200")) {
            showToast("领取成功");
            presenter.confirmAddressData(logId);
        } else {
            showToast(simpleBean.getMessage());
        }

    }




    /**
     * Swaps the add placeholder for the address row. The address text joins province, city,
     * district and detail with no separators, e.g. "A","B","C","D" becomes "ABCD", and a null part
     * prints as "null".
     */
    private void initAddView(TrialAddressBean.DataBean trialAddressInfo) {
        if (ObjectUtils.isEmpty(trialAddressInfo)) {
            return;
        }
        mViewBinding.llAddAddress.setVisibility(View.GONE);
        mViewBinding.rlAddress.setVisibility(View.VISIBLE);

        mViewBinding.tvName.setText(trialAddressInfo.getReceiver());
        mViewBinding.tvPhone.setText(trialAddressInfo.getMobile());
        mViewBinding.tvAddress.setText(String.format("%s%s%s%s", trialAddressInfo.getProvince(), trialAddressInfo.getCity(), trialAddressInfo.getDistrict(), trialAddressInfo.getAddress()));

        confirmBean.setReceiver(trialAddressInfo.getReceiver());
        confirmBean.setMobile(trialAddressInfo.getMobile());
        confirmBean.setProvince(trialAddressInfo.getProvince());
        confirmBean.setCity(trialAddressInfo.getCity());
        confirmBean.setDistrict(trialAddressInfo.getDistrict());
        confirmBean.setAddress(trialAddressInfo.getAddress());
    }

    /**
     * Delivered on the main thread. It maps UserName to receiver, Tel to mobile, County to
     * district and AddressDetail to address, and it runs for any TrialAddressEvent posted while
     * registered, whatever the order status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandlerAddress(TrialAddressEvent address) {
        if (ObjectUtils.isEmpty(address)) {
            return;
        }
        mViewBinding.llAddAddress.setVisibility(View.GONE);
        mViewBinding.rlAddress.setVisibility(View.VISIBLE);

        mViewBinding.tvName.setText(address.getBean().getUserName());
        mViewBinding.tvPhone.setText(address.getBean().getTel());
        mViewBinding.tvAddress.setText(String.format("%s%s%s%s", address.getBean().getProvince(), address.getBean().getCity(), address.getBean().getCounty(), address.getBean().getAddressDetail()));

        confirmBean.setReceiver(address.getBean().getUserName());
        confirmBean.setMobile(address.getBean().getTel());
        confirmBean.setProvince(address.getBean().getProvince());
        confirmBean.setCity(address.getBean().getCity());
        confirmBean.setDistrict(address.getBean().getCounty());
        confirmBean.setAddress(address.getBean().getAddressDetail());

    }


    /**
     * Required by CMTrialListContract.IView. This screen acts only on the order, address and post
     * callbacks, so this and the callbacks below are left empty.
     */
    @Override
    public void showExchangeDetailView(ExchangeDetailBean.DataBean dataBean) {

    }

    @Override
    public void showApplyExchangeView(SimpleBean simpleBean) {

    }

    @Override
    public void showTrialPeopleView(List<TrialPeopleBean.DataBean> dataBeans) {

    }

    @Override
    public void showPostApplyView(SimpleBean simpleBean) {

    }

    @Override
    public void showMineTrialView(List<MineTrialBean.DataBean> mineTrialList) {

    }

    @Override
    public void showCMTrialListView(List<CMTrialLisBean.DataBean> dataBeans) {

    }

    @Override
    public void showIntegralView(SimpleIntBean simpleInt) {

    }

    @Override
    public void showApplyTrialView(ApplyTrialBean.DataBean dataBean) {

    }

    @Override
    public void showTrialDetailReportView(List<TrialDetailReportBean.DataBean> showTrialDetailReportView) {

    }

    @Override
    public void showTrialDetailPeopleView(List<TrialDetailPeopleBean.DataBean> dataBeans) {

    }

    @Override
    public void showConfirmTrialView(SimpleBean simpleBean) {

    }

    @Override
    public void showTrialDetailView(TrialDetailBean.DataBean dataBean) {

    }


    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    /**
     * No loading indicator is shown or hidden by this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


}
