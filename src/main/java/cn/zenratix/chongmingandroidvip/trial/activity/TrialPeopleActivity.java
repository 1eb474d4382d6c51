/*
 * Shows the paged list of people approved for one trial good, whose id comes from the "goodId"
 * intent extra. Pull-to-refresh resets to page 1, and scrolling to the end makes the adapter
 * request the current page. showTrialPeopleView either replaces or appends rows depending on page,
 * and advances page only when a full page of 15 arrives. The page field is shared by both paths,
 * so the response handler must see the same page value the request used.
 */
package cn.zenratix.chongmingandroidvip.trial.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroidvip.databinding.ActivityTrialPeopleBinding;
import cn.zenratix.chongmingandroidvip.helper.MainHelper;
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
import cn.zenratix.chongmingandroidvip.trial.adapter.TrialPeopleAdapter;
import cn.zenratix.chongmingandroidvip.trial.contract.CMTrialListContract;
import cn.zenratix.chongmingandroidvip.trial.presenter.CMTrialListPresenter;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.List;

/**
 * 试用名单
 */
public class TrialPeopleActivity extends BaseSwipeBackActivity implements CMTrialListContract.IView, View.OnClickListener {

    private ActivityTrialPeopleBinding mViewBinding;
    private CMTrialListPresenter presenter;
    private TrialPeopleAdapter adapter;

    /**
     * Identifies the good whose trial list is requested; sent with every page request.
     */
    private String goodId;
    /**
     * Next page to request, starting at 1; it grows only after a full page comes back.
     */
    private int page = 1;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityTrialPeopleBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("试用名单");
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        goodId = getIntent().getStringExtra("goodId");
        presenter = new CMTrialListPresenter(this);
    }

    @Override
    protected void setupView() {
        mViewBinding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data; rows arrive only through showTrialPeopleView.
        adapter = new TrialPeopleAdapter(mContext, null);
        mViewBinding.rvContent.setAdapter(adapter);
        // Load-more requests use the current page without changing it; the response handler
        // advances it.
        adapter.setOnLoadMoreListener(() -> {
            presenter.getTrialPeopleData(page, goodId);
        }, mViewBinding.rvContent);
        // Paging at the bottom is handled only by the adapter, so the refresh layout's own
        // load-more is turned off.
        mViewBinding.refreshLayout.setEnableLoadMore(false);
        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLayout.finishRefresh();
            loadData();
        });
        // The list header is inflated without a parent and given to the adapter, which shows it
        // above the rows.
        View view = LayoutInflater.from(mContext).inflate(R.layout.head_trial_people, null);
        adapter.setHeaderView(view);
        mViewBinding.includeTopTitle.rlToolbarBack.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        // Resetting to page 1 makes the next response replace the rows instead of appending to
        // them.
        page = 1;
        presenter.getTrialPeopleData(page, goodId);
    }

    @Override
    public void showTrialPeopleView(List<TrialPeopleBean.DataBean> list) {
        // With no results, the adapter shows the empty view with its message and image, and paging
        // state is left unchanged.
        if (ObjectUtils.isEmpty(list) || list.size() == 0) {
            adapter.setCMEmptyView("暂无试用名单", MainHelper.empRes());
            return;
        }
        // Page 1 replaces all rows, which is how a refresh clears earlier pages; later pages are
        // appended.
        if (page == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        // Fewer than 15 rows marks the last page: for example, 15 rows on page 1 move page to 2,
        // and then 7 rows on page 2 end loading with page still 2.
        if (list.size() < 15) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreComplete();
            page++;
        }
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

    }

    @Override
    public void onClick(View v) {
        // Only the toolbar back button is registered, so any click closes the screen.
        finish();
    }
}
