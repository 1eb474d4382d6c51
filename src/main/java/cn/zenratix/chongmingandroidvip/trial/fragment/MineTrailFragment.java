/*
 * Shows one status tab of the user's trials as a two-column paged list backed by
 * CMTrialListPresenter. The status comes from the fragment arguments and is sent with every
 * request; page holds the next page to ask for and is shared by the lazy first load,
 * pull-to-refresh and the adapter's load-more. showMineTrialView is the only callback with a body:
 * it replaces or appends rows, advances page after a full page and ends paging on a short one. The
 * other IView callbacks exist only to satisfy the contract.
 */
package cn.zenratix.chongmingandroidvip.trial.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.LazyLoadFragment;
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
import cn.zenratix.chongmingandroidvip.trial.adapter.MineTrialListAdapter;
import cn.zenratix.chongmingandroidvip.trial.contract.CMTrialListContract;
import cn.zenratix.chongmingandroidvip.trial.presenter.CMTrialListPresenter;
import cn.zenratix.chongmingandroidvip.view.refresh.XRefreshLayout;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.List;

public class MineTrailFragment extends LazyLoadFragment implements CMTrialListContract.IView {

    @BindView(R.id.refreshLayout)
    XRefreshLayout refreshLayout;

    @BindView(R.id.rvContent)
    RecyclerView rvContent;

    /**
     * Compared with "INIT" to decide whether the empty view gets a button label.
     */
    private String status;
    /**
     * 1-based; moves forward only when a full page arrives.
     */
    private int page = 1;

    private CMTrialListPresenter presenter;
    private MineTrialListAdapter adapter;

    /**
     * Use this factory: initEnv reads the status argument and expects the arguments bundle to be
     * set.
     */
    public static MineTrailFragment newInstance(String status) {
        MineTrailFragment mineTrailFragment = new MineTrailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        mineTrailFragment.setArguments(bundle);
        return mineTrailFragment;
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        status = getArguments().getString("status");
        presenter = new CMTrialListPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_trial;
    }

    @Override
    public void init() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        rvContent.setHasFixedSize(true);
        rvContent.setNestedScrollingEnabled(false);
        rvContent.setLayoutManager(layoutManager);
        adapter = new MineTrialListAdapter(mContext, null, this);
        rvContent.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        adapter.setLoadEndTxt("到底线啦，大人别处逛逛~");
        // Requests whatever page currently holds, which showMineTrialView has already advanced
        // past the last full page.
        adapter.setOnLoadMoreListener(() -> presenter.getMineTrialData(page, status), rvContent);
        // Paging is left to the adapter, so the refresh layout handles only pull-down.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener((refresh) -> {
            // The spinner is closed at once rather than when data arrives; page is reset so the
            // reply replaces the list.
            refresh.finishRefresh();
            page = 1;
            presenter.getMineTrialData(page, status);
        });
    }

    @Override
    public void fetchData() {
        page = 1;
        reqData();
    }

    // 前置请求
    private void reqData() {
        presenter.getMineTrialData(page, status);
    }

    @Override
    public void showMineTrialView(List<MineTrialBean.DataBean> dataList) {
        if (dataList == null) {
            // A failed request leaves the rows as they are and marks load more failed.
            adapter.loadMoreFail();
        } else if (ObjectUtils.isEmpty(dataList) || dataList.size() == 0) {
            // An empty reply past the first page means the previous page was exactly the last full
            // one.
            if (page > 1) {
                adapter.loadMoreEnd();
                return;
            }
            // An empty first page shows the empty view, with a button label only for the INIT
            // status.
            adapter.setCMEmptyView("还没有记录哦", MainHelper.empRes(), status.equals("INIT") ? "申请试用" : "");
        } else {
            if (page == 1) {
                adapter.setNewData(dataList);
            } else {
                adapter.addData(dataList);
            }
            // 15 is treated as the page size: e.g. 15 rows on page 1 sets page to 2 for the next
            // load, while 7 rows end paging and page stays at 1.
            if (dataList.size() < 15) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
                page++;
            }
        }
    }

    /**
     * This and the following callbacks do nothing here; the fragment uses only the mine-trial
     * list.
     */
    @Override
    public void showTrialPeopleView(List<TrialPeopleBean.DataBean> dataList) {

    }

    @Override
    public void showCMTrialListView(List<CMTrialLisBean.DataBean> dataList) {

    }

    @Override
    public void showExchangeDetailView(ExchangeDetailBean.DataBean data) {

    }

    @Override
    public void showIntegralView(SimpleIntBean data) {

    }

    @Override
    public void showTrialDetailView(TrialDetailBean.DataBean data) {

    }

    @Override
    public void showTrialDetailPeopleView(List<TrialDetailPeopleBean.DataBean> dataList) {

    }

    @Override
    public void showTrialDetailReportView(List<TrialDetailReportBean.DataBean> dataList) {

    }

    @Override
    public void showTrialAddressView(TrialAddressBean.DataBean data) {

    }

    @Override
    public void showConfirmAddressDataView(CMConfirmAddressBean.DataBean data) {

    }

    @Override
    public void showPostAddressDataView(SimpleBean data) {

    }

    @Override
    public void showApplyExchangeView(SimpleBean data) {

    }

    @Override
    public void showApplyTrialView(ApplyTrialBean.DataBean data) {

    }

    @Override
    public void showPostApplyView(SimpleBean data) {

    }

    @Override
    public void showConfirmTrialView(SimpleBean data) {

    }
}
