/*
 * Shows appraisals in one pull-to-refresh layout that holds two lists, only one of them visible.
 * In one mode the list is a single product's appraisals, loaded page by page; in the other it is
 * one order's appraisals. initEnv reads the mode, product id and order tid from the intent.
 * setupView wires both lists and allows load-more only in product mode. loadData asks the
 * presenter for the first page or for the order's appraisals, and the presenter answers through
 * showMallProductAppraiseView or showMallOrderAppraise. Those stop the refresh indicators, swap in
 * the no-network view on failure, and update the matching adapter.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenratix.chongmingandroidvip.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroidvip.databinding.ActivityMallAppraiseBinding;
import cn.zenratix.chongmingandroidvip.mall.adapter.MallOrderAppraiseAdapter;
import cn.zenratix.chongmingandroidvip.mall.adapter.MallProductAppraiseAdapter;
import cn.zenratix.chongmingandroidvip.mall.constract.MallProductAppraiseContract;
import cn.zenratix.chongmingandroidvip.mall.presenter.MallProductAppraisePresenter;
import cn.zenratix.chongmingandroidvip.model.MallOrderAppraiseBean;
import cn.zenratix.chongmingandroidvip.model.MallProductAppraiseBean;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价列表：status 为 mall 时按商品 id 分页显示商品评价，为 order 时显示订单 tid 的评价（含追评）
 */
public class MallProductAppraiseActivity extends BaseSwipeBackActivity implements MallProductAppraiseContract.IView {
    /**
     * Rows requested per product page. A page shorter than this is taken as the last one.
     */
    private static final int PAGE_SIZE = 10;

    private ActivityMallAppraiseBinding mViewBinding;
    private MallProductAppraisePresenter presenter;
    private MallProductAppraiseAdapter mallAdapter;
    private MallOrderAppraiseAdapter orderAdapter;
    private boolean isOrder;
    private long id;
    private String tid;
    /**
     * 1-based number of the last product page shown. Load-more asks for page + 1, and the counter
     * only moves once that page comes back with rows.
     */
    private int page = 1;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityMallAppraiseBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // Any status other than "order", including a missing extra, means product mode.
        isOrder = "order".equals(getIntent().getStringExtra("status"));
        // Defaults to 0 when the extra is absent. Only product mode uses it, while order mode uses
        // tid.
        id = getIntent().getLongExtra("id", 0);
        tid = getIntent().getStringExtra("tid");
        presenter = new MallProductAppraisePresenter(this);
    }

    @Override
    protected void setupView() {
        mViewBinding.includeTopTitle.tvToolbarTitle.setText(isOrder ? "我的评价" : "商品评价");
        mViewBinding.includeTopTitle.rlToolbarBack.setOnClickListener(v -> finish());
        // The retry button on the blank-data view reruns loadData for the current mode.
        mViewBinding.layoutBlankData.tvRefresh.setOnClickListener(v -> loadData());
        mViewBinding.rvMallContent.setVisibility(isOrder ? View.GONE : View.VISIBLE);
        mViewBinding.rvOrderContent.setVisibility(isOrder ? View.VISIBLE : View.GONE);
        mViewBinding.rvMallContent.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBinding.rvOrderContent.setLayoutManager(new LinearLayoutManager(mContext));
        mallAdapter = new MallProductAppraiseAdapter(mContext, new ArrayList<>());
        orderAdapter = new MallOrderAppraiseAdapter(mContext, new ArrayList<>());
        mViewBinding.rvMallContent.setAdapter(mallAdapter);
        mViewBinding.rvOrderContent.setAdapter(orderAdapter);
        // Order mode shows every appraisal at once, so load-more is off. In product mode it is
        // re-evaluated after each page.
        mViewBinding.refreshMallAppraise.setEnableLoadMore(!isOrder);
        mViewBinding.refreshMallAppraise.setOnRefreshListener(refreshLayout -> loadData());
        // page is not changed here. The result handler increases it only for a non-empty page, so
        // a failed or empty load can be retried with the same number.
        mViewBinding.refreshMallAppraise.setOnLoadMoreListener(refreshLayout ->
                presenter.getMallProductAppraiseData(false, id, page + 1, PAGE_SIZE));
    }

    @Override
    protected void loadData() {
        if (isOrder) {
            presenter.getMallOrderAppraiseData(true, tid);
        } else {
            // A refresh always starts again from page 1.
            presenter.getMallProductAppraiseData(true, id, 1, PAGE_SIZE);
        }
    }

    @Override
    public void showMallProductAppraiseView(boolean isRefresh, MallProductAppraiseBean.DataBean product, boolean success) {
        mViewBinding.refreshMallAppraise.finishRefresh();
        mViewBinding.refreshMallAppraise.finishLoadMore();
        // On failure, the no-network view replaces the list and the rows already loaded are left
        // as they were.
        showNoNet(!success);
        if (!success) {
            return;
        }
        // A null result or null content is treated as an empty page.
        List<MallProductAppraiseBean.DataBean.ContentBean> list = ObjectUtils.isEmpty(product) || ObjectUtils.isEmpty(product.getContent())
                ? new ArrayList<>() : product.getContent();
        if (isRefresh) {
            page = 1;
            mallAdapter.setNewData(list);
        } else if (!list.isEmpty()) {
            page++;
            mallAdapter.addData(list);
        }
        // Example: a refresh that returns 10 rows sets page to 1 and keeps load-more on. The next
        // load returns 4 rows, so page becomes 2, the rows are appended, and load-more turns off
        // because 4 < 10. A next load that returns nothing leaves page unchanged and also turns
        // load-more off.
        mViewBinding.refreshMallAppraise.setEnableLoadMore(list.size() >= PAGE_SIZE);
    }

    @Override
    public void showMallOrderAppraise(boolean isRefresh, List<MallOrderAppraiseBean.DataBean> orderAppraise, boolean success) {
        mViewBinding.refreshMallAppraise.finishRefresh();
        showNoNet(!success);
        if (success) {
            // Order appraisals replace the whole list. This mode has no load-more indicator to
            // finish.
            orderAdapter.setNewData(ObjectUtils.isEmpty(orderAppraise) ? new ArrayList<>() : orderAppraise);
        }
    }

    private void showNoNet(boolean show) {
        // Shows the no-network view and the refresh layout opposite to each other, so only one of
        // them is visible.
        mViewBinding.llNoNet.setVisibility(show ? View.VISIBLE : View.GONE);
        mViewBinding.refreshMallAppraise.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        presenter.destroyPresenter();
        super.onDestroy();
    }
}
