/*
 * Shows the user's mall orders, filtered by the status passed in at creation, with a
 * recommended-products grid appended below them in the same RecyclerView. initEnv finds the views,
 * so it must run before init, which wires the two-column grid, the row buttons and
 * pull-to-refresh; fetchData then issues the first order request. reqData replaces the adapter
 * rows with the returned orders, then appends a tip row and asks the presenter for product pages,
 * which come back through showMoreProductView into dataLoadHelper. The shared isRefresh and pageNo
 * fields decide whether an empty placeholder is added and which callback appends the tip. The
 * cancel and confirm-receipt buttons open a dialog, call the order API, then change the row's
 * status locally.
 */
package cn.zenratix.chongmingandroidvip.mall;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.CMBaseAdapter;
import cn.zenratix.chongmingandroidvip.base.CMDataLoadHelper;
import cn.zenratix.chongmingandroidvip.base.LazyLoadFragment;
import cn.zenratix.chongmingandroidvip.event.OrderDetailEvent;
import cn.zenratix.chongmingandroidvip.mall.constract.MallProductDetailContract;
import cn.zenratix.chongmingandroidvip.mall.dialog.ConfirmDialog;
import cn.zenratix.chongmingandroidvip.mall.presenter.MallProductDetailPresenter;
import cn.zenratix.chongmingandroidvip.model.CMMallShopDetailBean;
import cn.zenratix.chongmingandroidvip.model.CancleOrderBean;
import cn.zenratix.chongmingandroidvip.model.ConfirmOrderBean;
import cn.zenratix.chongmingandroidvip.model.MallCouponInfo;
import cn.zenratix.chongmingandroidvip.model.MallHomeActivityProductBean;
import cn.zenratix.chongmingandroidvip.model.MallProductBean;
import cn.zenratix.chongmingandroidvip.model.MoreGoodsTipBean;
import cn.zenratix.chongmingandroidvip.model.OrderBean;
import cn.zenratix.chongmingandroidvip.model.OrderEmpBean;
import cn.zenratix.chongmingandroidvip.network.Api;
import cn.zenratix.chongmingandroidvip.network.ApiFactory;
import cn.zenratix.chongmingandroidvip.utils.ScreenUtils;
import cn.zenratix.chongmingandroidvip.utils.ToastUtils;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;
import cn.zenratix.chongmingandroidvip.view.CustomLoadMoreView;
import cn.zenratix.chongmingandroidvip.mall.adapter.MallHomeProductStaggeredGridDividerDecoration;
import cn.zenratix.chongmingandroidvip.view.refresh.XRefreshLayout;

import com.blankj.utilcode.util.ObjectUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的 订单列表
 */
public class MineOrderFragment extends LazyLoadFragment implements MallProductDetailContract.IView, View.OnClickListener {

    private RecyclerView rvOrder;
    private LinearLayout llNoNet;
    private XRefreshLayout refreshMineOrder;
    private CMBaseAdapter adapter;
    /**
     * Order status filter read from the arguments; when empty, reqData sends no status parameter
     * at all.
     */
    private String status = "";
    /**
     * Sent as pageNo on every order request; both refresh paths set it back to 1.
     */
    private int pageNo = 1;
    /**
     * Set to true by pull-to-refresh and by order events, and not set back to false in this class.
     * Once true, empty results add no placeholder, and onNext rather than onComplete appends the
     * tip and products.
     */
    private boolean isRefresh = false;
    private MallProductDetailPresenter presenter;
    /**
     * Created in initDataLoadHelper; its page and pageSize drive each product request and it
     * receives the loaded products.
     */
    private CMDataLoadHelper dataLoadHelper;

    /**
     * Stores the filter under the "status" key that initEnv reads back, so the fragment should be
     * created through this factory.
     */
    public static MineOrderFragment newInstance(String param) {
        Bundle args = new Bundle();
        args.putString("status", param);
        MineOrderFragment fragment = new MineOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // Registered here and unregistered in onDestroy, so onEvent receives OrderDetailEvent only
        // between the two.
        EventBus.getDefault().register(this);
        status = getArguments().getString("status");
        presenter = new MallProductDetailPresenter(this);
        initView();
    }

    private void initView() {
        rvOrder = rootView.findViewById(R.id.rvOrder);
        refreshMineOrder = rootView.findViewById(R.id.refreshMineOrder);
        llNoNet = rootView.findViewById(R.id.llNoNet);
        // The retry button in the no-network layout routes to onClick, which reruns the order
        // request.
        rootView.findViewById(R.id.tv_refresh).setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_order;
    }

    @Override
    public void init() {
        initOrderRv();
        // Load-more is off on the refresh layout because the adapter's own load-more pages the
        // products.
        refreshMineOrder.setEnableLoadMore(false);
        // A pull resets the page and marks a refresh before requesting, so onNext resets the
        // product helper and appends the tip again.
        refreshMineOrder.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            pageNo = 1;

            reqData();
        });
    }

    @Override
    public void fetchData() {
        reqData();
    }

    private void initOrderRv() {
        List data = new ArrayList<>();
        // Each entry pairs an item type number with its row layout and this fragment, letting the
        // adapter render orders, the empty view, the tip row and products together.
        data.add(new CMViewItemTypeMineOrder(1, R.layout.item_mine_order, this));
        data.add(new CMViewItemTypeMineOrder(6, R.layout.view_empty_common_short, this));
        data.add(new CMViewItemTypeMineOrder(3, R.layout.layout_shop_more_tip, this));
        data.add(new CMViewItemTypeMineOrder(4, R.layout.item_mall_product_view, this));

        adapter = new CMBaseAdapter(data);
        adapter.setLoadMoreView(new CustomLoadMoreView("精挑细选 养宠好物"));
        // Reaching the list end calls getMoreProduct, which requests the next product page from
        // the helper's current page.
        adapter.setOnLoadMoreListener(this::getMoreProduct, rvOrder);

        final StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the manager from moving items between the two columns by itself;
        // the scroll listener below triggers it by hand.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        rvOrder.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Despite its name, the array receives the first completely visible position of
                // each of the two columns. When scrolling stops and either column shows position 1
                // fully, the span assignments are cleared so the layout near the top is worked out
                // again.
                int[] lastVisibleItemPosition = new int[2];
                staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(lastVisibleItemPosition);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItemPosition[0] == 1 || lastVisibleItemPosition[1] == 1)) {
                    staggeredGridLayoutManager.invalidateSpanAssignments();
                }
            }
        });
        rvOrder.setHasFixedSize(true);
        rvOrder.setLayoutManager(staggeredGridLayoutManager);
        rvOrder.addItemDecoration(new MallHomeProductStaggeredGridDividerDecoration(ScreenUtils.dip2px(mContext, 3)));
        rvOrder.setAdapter(adapter);
        // With no animator, the single-row notifyItemChanged calls after cancel or confirm redraw
        // without a change animation.
        rvOrder.setItemAnimator(null);

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Repeated taps on the same view id in quick succession are dropped, so one tap opens
            // one dialog.
            if (TriggerClickUtils.triggerFastClick(view.getId())) {
                return;
            }

            int id = view.getId();
            if (id == R.id.tvCancel) {
                ConfirmDialog.newInstance("取消订单", "订单还未付款，是否需要取消", "再考虑下", "确认取消"
                        , mContext.getResources().getColor(R.color.color_4E92FF)
                        , mContext.getResources().getColor(R.color.color_FF2442)).setConfirmListener(tag -> {
                    // An empty tag is ignored and "cancel" does nothing; only "confirm" sends the
                    // request for the row at the position captured when the button was tapped.
                    if (ObjectUtils.isEmpty(tag)) {
                        return;
                    }
                    switch (tag) {
                        case "cancel":
                            break;
                        case "confirm":
                            // The cast assumes that this position holds an order row.
                            cancelOrder((OrderBean.DataBean.FullOrderInfoListBean) this.adapter.getData().get(position), position);
                            break;
                    }
                }).show(getFragmentManager());
            } else if (id == R.id.tvGoUse) {
                ConfirmDialog.newInstance("确认收货", "确认您已收到订单中的所有商品", "取消", "确认收货"
                        , mContext.getResources().getColor(R.color.color_4E92FF)
                        , mContext.getResources().getColor(R.color.color_4E92FF)).setConfirmListener(tag -> {
                    if (ObjectUtils.isEmpty(tag)) {
                        return;
                    }
                    switch (tag) {
                        case "cancel":
                            break;
                        case "confirm":
                            confirm((OrderBean.DataBean.FullOrderInfoListBean) this.adapter.getData().get(position), position);
                            break;
                    }
                }).show(getFragmentManager());
            }
        });

    }

    private void reqData() {
        HashMap params = new HashMap<>();
        if (ObjectUtils.isNotEmpty(status)) {
            params.put("status", status);
        }
        params.put("pageNo", String.valueOf(pageNo));
        // The page size is fixed at 100 orders per request.
        params.put("pageSize", String.valueOf(100));

        if (ObjectUtils.isNotEmpty(refreshMineOrder)) {
            // The refresh spinner stops as the request is sent, not when the response arrives.
            refreshMineOrder.finishRefresh();
        }

        ApiFactory.getInstance().getApi(Api.class).getMineOrder(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<OrderBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                Log.i("onSubscribe", "onSubscribe: ");
            }

            @Override
            public void onNext(OrderBean bean) {
                if (ObjectUtils.isEmpty(adapter)) {
                    return;
                }
                if (ObjectUtils.isNotEmpty(llNoNet)) {
                    llNoNet.setVisibility(View.GONE);
                }

                // With no data, a first load appends an empty-order placeholder; a refresh leaves
                // the current rows unchanged. onComplete then still runs and, when not refreshing,
                // appends the tip and products after the placeholder.
                if (ObjectUtils.isEmpty(bean) || ObjectUtils.isEmpty(bean.getData())) {
                    if (!isRefresh) {
                        OrderEmpBean orderEmpBean = new OrderEmpBean();
                        adapter.addData(orderEmpBean);
                    }
                    return;
                }
                List<OrderBean.DataBean.FullOrderInfoListBean> fullOrderInfoList = bean.getData().getFullOrderInfoList();
                if (ObjectUtils.isEmpty(fullOrderInfoList) || fullOrderInfoList.size() == 0) {
                    if (!isRefresh) {
                        OrderEmpBean orderEmpBean = new OrderEmpBean();
                        adapter.addData(orderEmpBean);
                    }
                    return;
                }

                // This replaces every row, including any placeholder, tip or products added
                // before. That is why the tip must be appended after this call.
                adapter.setNewData(fullOrderInfoList);
                // The helper is reset before the tip is appended, so product paging starts again
                // for the new list.
                if (isRefresh) {
                    dataLoadHelper.reset();
                    initMoreGoodsRv();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failure shows the no-network layout; onComplete does not follow onError, so no
                // tip or products are appended.
                ToastUtils.showToast(mContext.getResources().getString(R.string.no_network));
                if (ObjectUtils.isNotEmpty(llNoNet)) {
                    llNoNet.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onComplete() {
                if (isRefresh) {
                    return;
                }
                initMoreGoodsRv();
            }
        });
    }

    private void confirm(OrderBean.DataBean.FullOrderInfoListBean item, int position) {
        HashMap params = new HashMap<>();
        // The order is identified by its tid, read from the nested order info.
        params.put("tid", item.getFullOrderInfo().getOrderInfo().getTid());
        ApiFactory.getInstance().getApi(Api.class).expressConfirm(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ConfirmOrderBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                Log.i("onSubscribe", "onSubscribe: ");
            }

            @Override
            public void onNext(ConfirmOrderBean bean) {
                if (ObjectUtils.isEmpty(bean)) {
                    return;
                }
                ToastUtils.showToast("订单确认成功");
                // Any non-null response counts as success here. The status is set to TRADE_SUCCESS
                // in memory, and only that row is rebound instead of reloading the list.
                item.getFullOrderInfo().getOrderInfo().setStatus("TRADE_SUCCESS");
                adapter.notifyItemChanged(position, null);
            }

            @Override
            public void onError(Throwable e) {
                Log.i("onError", "onError: ");
                ToastUtils.showToast("确认收货失败，请重试");
            }

            @Override
            public void onComplete() {
                Log.i("onComplete", "onComplete: ");
            }
        });

    }

    private void cancelOrder(OrderBean.DataBean.FullOrderInfoListBean item, int position) {
        HashMap params = new HashMap<>();
        params.put("tid", item.getFullOrderInfo().getOrderInfo().getTid());
        ApiFactory.getInstance().getApi(Api.class).cancelOrder(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CancleOrderBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                Log.i("onSubscribe", "onSubscribe: ");
            }

            @Override
            public void onNext(CancleOrderBean bean) {
                if (ObjectUtils.isEmpty(bean)) {
                    return;
                }
                // Unlike confirm, the row changes only when the response data reports success;
                // otherwise nothing is shown.
                if (bean.getData().isIsSuccess()) {
                    // 取消成功
                    ToastUtils.showToast("已取消");
                    // The row is marked TRADE_CLOSED locally and rebound, with no new request to
                    // the server.
                    item.getFullOrderInfo().getOrderInfo().setStatus("TRADE_CLOSED");
                    adapter.notifyItemChanged(position, null);
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.i("onError", "onError: ");
                ToastUtils.showToast("取消订单失败，请重试");
            }

            @Override
            public void onComplete() {
                Log.i("onComplete", "onComplete: ");
            }
        });

    }

    @Override
    protected void initDataLoadHelper() {
        super.initDataLoadHelper();
        // The helper is bound to rvOrder, so it needs initView to have found the RecyclerView
        // first.
        dataLoadHelper = new CMDataLoadHelper(mContext, rvOrder, false);
        dataLoadHelper.reset();
    }

    private void initMoreGoodsRv() {
        MoreGoodsTipBean moreGoodsTipBean = new MoreGoodsTipBean();

        // The tip row goes after whatever rows are already there, which is why it is added after
        // setNewData and never before.
        adapter.addData(moreGoodsTipBean);

        // The first product page is requested here; its result reaches showMoreProductView.
        getMoreProduct();
    }

    /**
     * These contract callbacks are left empty because the order list uses only the product-list
     * result.
     */
    @Override
    public void showMallShopDetailView(CMMallShopDetailBean.DataBean mallShopDetail) {

    }

    @Override
    public void showMoreProductView(ArrayList<MallProductBean> mallProduct) {
        // The products are handed to the helper, which holds the product paging state.
        dataLoadHelper.loadData(mallProduct);
    }

    private void getMoreProduct() {
        // Nothing is requested if the presenter is null; page and size come from the helper each
        // time.
        if (presenter != null) {
            presenter.getMoreProductList(null, 0L, dataLoadHelper.page, dataLoadHelper.pageSize);
        }
    }

    @Override
    public void showMallShopLikeView(ArrayList<MallHomeActivityProductBean> mallHomeActivityProduct) {

    }

    @Override
    public void showMallDetailBuyListView(ArrayList<MallProductBuyListBean.DataBean> mallProductBuyList) {

    }

    @Override
    public void setCartCountView(int count) {

    }

    @Override
    public void setCouponView(MallCouponInfo mallCouponInfo) {

    }

    @Override
    public void getGoodsCouponSuccess(int couponId) {

    }

    @Override
    public void hidePopup() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The presenter and helper are released after the EventBus unregister, and each is
        // null-checked in case setup did not run.
        if (presenter != null) {
            presenter.destroyPresenter();
        }
        if (dataLoadHelper != null) {
            dataLoadHelper.onDestroy();
        }
    }

    /**
     * Any non-null OrderDetailEvent reloads the list from page 1 in refresh mode, on the main
     * thread, so the adapter can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderDetailEvent event) {
        if (ObjectUtils.isEmpty(event)) {
            return;
        }

        isRefresh = true;
        pageNo = 1;

        reqData();
    }

    @Override
    public void onClick(View v) {
        // Only the retry button uses this listener. It repeats the request with the current pageNo
        // and isRefresh values without resetting them.
        reqData();
    }
}
