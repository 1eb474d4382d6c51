/*
 * Shows the result of a gift exchange: the id from the launching intent is sent to the presenter,
 * and the detail it returns fills in the quantity, points, gift card, receiver address, shipping
 * status and the latest logistics track. Data flows from loadData to presenter.getExchangeDetail,
 * back through showExchangeDetailView into detailBean, and initDetailView renders from that stored
 * field. The presenter is created in initEnv, so it must run before loadData. Of the many view
 * callbacks the presenter contract requires, only the exchange detail one does anything here.
 */
package cn.zenratix.chongmingandroidvip.trial.activity;

import android.content.Context;
import android.view.View;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroidvip.databinding.ActivityExchangeGiftSuccessBinding;
import cn.zenratix.chongmingandroidvip.model.ApplyTrialBean;
import cn.zenratix.chongmingandroidvip.model.CMConfirmAddressBean;
import cn.zenratix.chongmingandroidvip.model.CMTrialLisBean;
import cn.zenratix.chongmingandroidvip.model.ExchangeDetailBean;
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
import cn.zenratix.chongmingandroidvip.utils.DateUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 兑换礼品成功
 */
public class ExchangeGiftSuccessActivity extends BaseSwipeBackActivity implements CMTrialListContract.IView, View.OnClickListener {
    private ActivityExchangeGiftSuccessBinding mViewBinding;
    private CMTrialListPresenter presenter;

    /**
     * Exchange record id read from the "id" intent extra; it is passed unchanged to every detail
     * request.
     */
    private String id;
    /**
     * Last non-empty detail received; initDetailView reads only this field, so a later empty
     * response keeps the previous screen.
     */
    private ExchangeDetailBean.DataBean detailBean;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityExchangeGiftSuccessBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("兑换礼品");
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // A missing extra leaves id null, and it is still sent to the presenter.
        id = getIntent().getStringExtra("id");
        presenter = new CMTrialListPresenter(this);
    }

    @Override
    protected void setupView() {
        initView();
    }

    @Override
    protected void loadData() {
        // Runs on first load and again on each pull-to-refresh.
        presenter.getExchangeDetail(id);
    }


    @Override
    public void showApplyTrialView(ApplyTrialBean.DataBean dataBean) {

    }

    @Override
    public void showTrialDetailView(TrialDetailBean.DataBean dataBean) {

    }

    @Override
    public void showMineTrialView(List<MineTrialBean.DataBean> list) {

    }

    @Override
    public void showTrialDetailPeopleView(List<TrialDetailPeopleBean.DataBean> list) {

    }

    @Override
    public void showTrialDetailReportView(List<TrialDetailReportBean.DataBean> list) {

    }

    @Override
    public void showTrialPeopleView(List<TrialPeopleBean.DataBean> list) {

    }

    @Override
    public void showCMTrialListView(List<CMTrialLisBean.DataBean> list) {

    }

    @Override
    public void showPostApplyView(SimpleBean simpleBean) {

    }

    @Override
    public void showTrialAddressView(TrialAddressBean.DataBean dataBean) {

    }

    @Override
    public void showPostAddressDataView(SimpleBean simpleBean) {

    }

    @Override
    public void showConfirmAddressDataView(CMConfirmAddressBean.DataBean dataBean) {

    }

    @Override
    public void showConfirmTrialView(SimpleBean simpleBean) {

    }

    @Override
    public void showIntegralView(SimpleIntBean simpleIntBean) {

    }

    @Override
    public void showApplyExchangeView(SimpleBean simpleBean) {

    }

    @Override
    public void showExchangeDetailView(ExchangeDetailBean.DataBean dataBean) {
        // An empty result is ignored, so whatever was shown before stays on screen.
        if (ObjectUtils.isNotEmpty(dataBean)) {
            detailBean = dataBean;
            initDetailView();
        }
    }

    private void initView() {
        // The refresh indicator is closed right after the request starts, not when the response
        // arrives.
        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadData();
            refreshLayout.finishRefresh();
        });
        mViewBinding.includeTopTitle.rlToolbarBack.setOnClickListener(this);
    }

    private void initDetailView() {
        // Both the outer bean and its nested exchange detail are needed before any view is
        // written.
        if (ObjectUtils.isEmpty(detailBean) || ObjectUtils.isEmpty(detailBean.getGiftExchangeDetailVO())) {
            return;
        }
        ExchangeDetailBean.DataBean.GiftExchangeDetailVOBean dataBean = detailBean.getGiftExchangeDetailVO();
        mViewBinding.tvExchangeNum.setText(String.valueOf(dataBean.getNum()));
        // Total points spent is unit points times quantity, for example 200 points × 3 items shows
        // 600.
        mViewBinding.tvExchangeIntegral.setText(String.valueOf(dataBean.getConsumePoints() * dataBean.getNum()));
        Glide.with((Context) mContext).load(dataBean.getPicture()).into(mViewBinding.itemTrial.ivCover);
        mViewBinding.itemTrial.tvTitle.setText(dataBean.getTitle());
        // The card's status slot shows the per-unit points rather than a status.
        mViewBinding.itemTrial.tvStatus.setText(String.valueOf(dataBean.getConsumePoints()));
        mViewBinding.tvOrderDetailPerson.setText(dataBean.getReceiver());
        mViewBinding.tvOrderDetailPersonPhone.setText(dataBean.getMobile());
        // The four address parts are joined with no separator, for example province, city,
        // district and street as one string.
        mViewBinding.tvOrderDetailPersonAddress.setText(String.format("%s%s%s%s", dataBean.getProvince(), dataBean.getCity(), dataBean.getDistrict(), dataBean.getAddress()));
        // Status 0 means exchanged and waiting to ship, 1 means shipped; any other value leaves
        // the status text, icon and message as the layout defines them.
        switch (dataBean.getStatus()) {
            case 0:
                mViewBinding.tvOrderDetailStatusMessage.setVisibility(View.GONE);
                mViewBinding.tvOrderDetailStatus.setText("兑换成功，即将寄出");
                mViewBinding.ivOrderDetailStatus.setBackground(mContext.getResources().getDrawable(R.drawable.ic_order_wait_shipped));
                break;
            case 1:
                mViewBinding.tvOrderDetailStatusMessage.setVisibility(View.GONE);
                mViewBinding.tvOrderDetailStatus.setText("礼品已寄出");
                mViewBinding.ivOrderDetailStatus.setBackground(mContext.getResources().getDrawable(R.drawable.ic_order_done));
                break;
        }
        // The delivery row appears only when a tracking number exists; without one it is hidden
        // even if tracks are present.
        if (ObjectUtils.isNotEmpty(detailBean.getLogisticsInfoGift().getLogisticsNumber())) {
            mViewBinding.rlOrderDetailExpressDelivery.setVisibility(View.VISIBLE);
            if (ObjectUtils.isNotEmpty(detailBean.getLogisticsInfoGift().getTracks())) {
                // Only the first track entry is shown, as the text plus its time formatted by
                // DateUtils.longToDate1.
                mViewBinding.tvOrderDetailExpressDelivery.setText(detailBean.getLogisticsInfoGift().getTracks().get(0).getContext());
                mViewBinding.tvOrderDetailExpressDeliveryDate.setText(DateUtils.longToDate1(detailBean.getLogisticsInfoGift().getTracks().get(0).getTime()));
            }
        } else {
            mViewBinding.rlOrderDetailExpressDelivery.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // The only registered click target is the toolbar back button, so any click closes the
        // screen.
        finish();
    }
}
