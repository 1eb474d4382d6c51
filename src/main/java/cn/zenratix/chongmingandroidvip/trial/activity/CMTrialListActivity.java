/*
 * Shows a two-column staggered grid of trial items, fetched page by page through
 * CMTrialListPresenter, which delivers each batch to showCMTrialListView. The page field is shared
 * state: loadData and pull-to-refresh reset it to 1, the adapter's load-more callback requests its
 * current value, and showCMTrialListView advances it only after a batch of at least 15 items. A
 * page-1 batch replaces the adapter data and later batches are appended, which keeps the list and
 * page in step. The toolbar menu opens the user's own trials, and the back control closes the
 * screen.
 */
package cn.zenratix.chongmingandroidvip.trial.activity;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroidvip.databinding.ActivityTrialListBinding;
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
import cn.zenratix.chongmingandroidvip.model.TrialDetailBean;
import cn.zenratix.chongmingandroidvip.model.TrialDetailPeopleBean;
import cn.zenratix.chongmingandroidvip.model.TrialDetailReportBean;
import cn.zenratix.chongmingandroidvip.model.TrialPeopleBean;
import cn.zenratix.chongmingandroidvip.trial.adapter.CMTrialListAdapter;
import cn.zenratix.chongmingandroidvip.trial.contract.CMTrialListContract;
import cn.zenratix.chongmingandroidvip.trial.presenter.CMTrialListPresenter;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.List;

/**
 * 试用列表
 */
public class CMTrialListActivity extends BaseSwipeBackActivity implements CMTrialListContract.IView, View.OnClickListener {

    /**
     * Inflated in setupContentView; every later view access goes through it, so it must exist
     * before setupView or any presenter callback touches views.
     */
    private ActivityTrialListBinding mViewBinding;

    private CMTrialListPresenter presenter;
    private CMTrialListAdapter adapter;


    /**
     * Next page to request, starting at 1. It is raised only after a batch of 15 or more items, so
     * a short final batch leaves it at the page that was just loaded.
     */
    private int page = 1;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityTrialListBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());

        mViewBinding.includeTopTitle.tvToolbarTitle.setText("试用列表");
        mViewBinding.includeTopTitle.tvToolbarMenu.setText("我的试用");

    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // The activity is passed as the CMTrialListContract view that receives the presenter's
        // results.
        presenter = new CMTrialListPresenter(this);
    }

    @Override
    protected void setupView() {

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mViewBinding.rvContent.setHasFixedSize(true);
        mViewBinding.rvContent.setNestedScrollingEnabled(false);
        mViewBinding.rvContent.setLayoutManager(layoutManager);

        // Starts with no data; the first showCMTrialListView call fills it or sets the empty view.
        adapter = new CMTrialListAdapter(mContext, null);
        mViewBinding.rvContent.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        adapter.setLoadEndTxt("到底线啦，大人别处逛逛~");
        // Load-more requests the current page value, which showCMTrialListView has already moved
        // past the last full batch.
        adapter.setOnLoadMoreListener(() -> presenter.getCMTrialListData(page), mViewBinding.rvContent);

        // Bottom paging is left to the adapter, so the refresh layout only handles the pull-down
        // gesture.
        mViewBinding.refreshLayout.setEnableLoadMore(false);
        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The spinner is closed at once rather than when data arrives; loadData then restarts
            // from page 1.
            refreshLayout.finishRefresh();
            loadData();
        });
        mViewBinding.includeTopTitle.tvToolbarMenu.setOnClickListener(this);
        mViewBinding.includeTopTitle.rlToolbarBack.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        page = 1;
        presenter.getCMTrialListData(page);
    }

    @Override
    public void showCMTrialListView(List<CMTrialLisBean.DataBean> beans) {
        // A null or empty first page clears the list and shows the empty view; an empty later page
        // ends load-more. Page is left untouched.
        if (ObjectUtils.isEmpty(beans) || beans.size() == 0) {
            if (page == 1) {
                adapter.setNewData(null);
                adapter.setCMEmptyView("暂无试用商品", MainHelper.empRes());
            } else {
                adapter.loadMoreEnd();
            }
            return;
        }
        // Example: page 1 returns 15 items, which replace the list, and page becomes 2. A
        // following load-more returns 9 items, which are appended, and paging ends without
        // changing page.
        if (page == 1) {
            adapter.setNewData(beans);
        } else {
            adapter.addData(beans);
        }
        if (beans.size() < 15) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
            page++;
        }
    }

    /**
     * This screen only requests the list, so this and the remaining contract callbacks below are
     * left empty.
     */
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

    }

    @Override
    public void showTrialAddressView(TrialAddressBean.DataBean dataBean) {

    }

    @Override
    public void showExchangeDetailView(ExchangeDetailBean.DataBean bean) {

    }

    @Override
    public void showApplyExchangeView(SimpleBean bean) {

    }

    @Override
    public void showConfirmAddressDataView(CMConfirmAddressBean.DataBean bean) {

    }

    /**
     * 点击事件
     *
     * @param view 点击view
     */
    @Override
    public void onClick(View view) {
        // When triggerFastClick reports true for this id, the click is dropped before any
        // navigation happens.
        if (TriggerClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_toolbar_back:
                finish();
                break;

            case R.id.tv_toolbar_menu:
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_TRIAL).start();
                break;
        }
    }
}
