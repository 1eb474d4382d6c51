/*
 * Shows the user's orders in refund/after-sale status in a two-column staggered list, followed by
 * a tip row and an endlessly loaded product feed. loadData and pull-to-refresh both call reqData,
 * which fetches a single page of up to 100 orders. When that request completes, initMoreGoodsRv
 * appends the tip row if it is absent and starts the product feed through the presenter, whose
 * batches come back in showMoreProductView and go to the data load helper. Order rows offer
 * confirm-receipt and cancel actions behind a confirmation dialog; each posts the order's tid and
 * then patches that row's status in place without reloading the list. Every request subscription
 * goes into one CompositeDisposable that onDestroy clears.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroidvip.base.CMBaseAdapter;
import cn.zenratix.chongmingandroidvip.base.CMDataLoadHelper;
import cn.zenratix.chongmingandroidvip.databinding.ActivityMineOrderRefundBinding;
import cn.zenratix.chongmingandroidvip.mall.CMViewItemTypeMineOrder;
import cn.zenratix.chongmingandroidvip.mall.MallProductBuyListBean;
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

import com.blankj.utilcode.util.ObjectUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MineRefundOrderActivity extends BaseSwipeBackActivity implements MallProductDetailContract.IView, View.OnClickListener {
    private ActivityMineOrderRefundBinding mViewBinding;
    private CMBaseAdapter adapter;
    /**
     * Becomes true on the first pull-to-refresh and is not set back to false anywhere here. Once
     * true, an empty order reply no longer appends an empty-state row, so repeated refreshes don't
     * stack empty rows.
     */
    private boolean isRefresh = false;
    private MallProductDetailPresenter presenter;
    /**
     * Built in setupView after rvContent has its adapter and layout manager. It supplies the page
     * and pageSize read by getMoreProduct and receives each product batch in showMoreProductView.
     */
    private CMDataLoadHelper dataLoadHelper;
    /**
     * Holds every network subscription started here, so onDestroy can dispose pending requests
     * before their callbacks touch views.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityMineOrderRefundBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("退款/售后");
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // Created with this activity as its view. getMoreProduct and onDestroy both check it for
        // null before use.
        presenter = new MallProductDetailPresenter(this);
    }

    @Override
    protected void setupView() {
        initOrderRv();
        // Load-more on the refresh layout is off. Paging of the product feed is driven instead by
        // the adapter's load-more listener, which is set in initOrderRv.
        mViewBinding.refreshLayout.setEnableLoadMore(false);
        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Marked before reloading, so an empty result from this or any later load adds no
            // further empty-state row.
            isRefresh = true;
            reqData();
        });
        // Created only after initOrderRv has configured rvContent. It is reset before loadData can
        // trigger the first product request.
        dataLoadHelper = new CMDataLoadHelper(mContext, mViewBinding.rvContent, false);
        dataLoadHelper.reset();
        mViewBinding.includeTopTitle.rlToolbarBack.setOnClickListener(this);

    }

    @Override
    protected void loadData() {
        reqData();
    }

    private void initOrderRv() {
        // Each entry pairs a numeric item type with the layout used for rows of that type: order
        // card, short empty view, more-goods tip and product card.
        List<CMViewItemTypeMineOrder> mList = new ArrayList<>();
        mList.add(new CMViewItemTypeMineOrder(1,
                R.layout.item_mine_order, this));
        mList.add(new CMViewItemTypeMineOrder(6,
                R.layout.view_empty_common_short, this));

        mList.add(new CMViewItemTypeMineOrder(3,
                R.layout.layout_shop_more_tip, this));
        mList.add(new CMViewItemTypeMineOrder(4,
                R.layout.item_mall_product_view, this));
        adapter = new CMBaseAdapter(mList);
        // The load-more footer shows the given text. Reaching the end of the list calls
        // getMoreProduct for the next product page.
        adapter.setLoadMoreView(new CustomLoadMoreView("精挑细选 养宠好物"));
        adapter.setOnLoadMoreListener(() -> getMoreProduct(), mViewBinding.rvContent);


        // Two vertical columns. GAP_HANDLING_NONE stops the manager from moving items to close
        // gaps on its own, which is why the scroll listener below asks for a re-layout explicitly.
        final StaggeredGridLayoutManager staggeredGridLayoutManager =
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        mViewBinding.rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // One slot per span: findFirstCompletelyVisibleItemPositions fills in the first
                // fully visible adapter position of each of the two columns.
                int[] positions = new int[2];
                //确认哪个item是完全可见的，因为是瀑布流，所以有两个
                staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(positions);
                //此时判断第一个item是否完全可见，确认RecyclerView是否到顶了。如果到顶了，就手动看第一个item。
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (positions[0] == 1 || positions[1] == 1)) {
                    // When scrolling has stopped and position 1 is fully visible in either column,
                    // e.g. positions {1, 3} or {0, 1}, the span assignments are dropped. The next
                    // layout pass then re-places items and closes gaps near the top.
                    staggeredGridLayoutManager.invalidateSpanAssignments();
                }
            }
        });


        mViewBinding.rvContent.setHasFixedSize(true);


        mViewBinding.rvContent.setLayoutManager(staggeredGridLayoutManager);
        mViewBinding.rvContent.addItemDecoration(new MallHomeProductStaggeredGridDividerDecoration
                (ScreenUtils.dip2px(mContext, 3)));

        mViewBinding.rvContent.setAdapter(adapter);
        // With no item animator, notifyItemChanged in confirm and cancelOrder redraws a single row
        // without the default change animation.
        mViewBinding.rvContent.setItemAnimator(null);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // A true result from the fast-click check drops this tap before any dialog opens.
            if (TriggerClickUtils.triggerFastClick(view.getId())) {
                return;
            }
            int id = view.getId();
            // Confirm-receipt button. Only the dialog result "confirm" goes on to confirm(); a
            // null or empty result, or any other value, does nothing.
            if (id == R.id.tvGoUse) {
                ConfirmDialog.newInstance("确认收货", "确认您已收到订单中的所有商品", "取消",
                        "确认收货", mContext.getResources().getColor(R.color.color_4E92FF),
                        mContext.getResources().getColor(R.color.color_4E92FF))
                        .setConfirmListener((String result) -> {
                            if (ObjectUtils.isEmpty(result))
                                return;
                            switch (result) {
                                case "confirm":
                                    // The row at position is cast to an order bean, so this
                                    // requires the clicked row to be an order row, not the empty,
                                    // tip or product row.
                                    confirm((OrderBean.DataBean.FullOrderInfoListBean) adapter.getData().get(position), position);
                                    break;
                            }
                        })
                        .show(getSupportFragmentManager());
            } else if (id == R.id.tvCancel) {
                ConfirmDialog.newInstance("取消订单", "订单还未付款，是否需要取消", "再考虑下",
                        "确认取消", mContext.getResources().getColor(R.color.color_4E92FF),
                        mContext.getResources().getColor(R.color.color_FF2442))
                        .setConfirmListener((String result) -> {
                            if (ObjectUtils.isEmpty(result))
                                return;
                            switch (result) {
                                case "confirm":
                                    cancelOrder((OrderBean.DataBean.FullOrderInfoListBean) adapter.getData().get(position), position);
                                    break;
                            }
                        })
                        .show(getSupportFragmentManager());
            }
        });
    }

    private void reqData() {
        Map<String, String> params = new HashMap<>();
        // Only refund-status orders, page 1 with size 100. At most 100 orders are shown and orders
        // are never paged.
        params.put("status", "TRADE_REFUND");
        params.put("pageNo", "1");
        params.put("pageSize", "100");
        // The refresh indicator is closed right away, before the request is sent, not when the
        // reply arrives.
        if (ObjectUtils.isNotEmpty(mViewBinding.refreshLayout))
            mViewBinding.refreshLayout.finishRefresh();
        ApiFactory.getInstance()
                .getApi(Api.class)
                .getMineOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderBean>() {
                    @Override
                    public void onComplete() {
                        // onComplete runs only when no error was signalled, so a failed order load
                        // adds no tip row and starts no product feed.
                        initMoreGoodsRv();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(mContext.getResources().getString(R.string.no_network));
                    }

                    @Override
                    public void onNext(OrderBean orderBean) {
                        // A missing reply or missing data counts as no orders. On a load before
                        // any refresh an empty-state row is appended; after a refresh the rows are
                        // left unchanged.
                        if (ObjectUtils.isEmpty(orderBean) || ObjectUtils.isEmpty(orderBean.getData())) {
                            if (!isRefresh) {
                                OrderEmpBean orderEmpBean = new OrderEmpBean();
                                adapter.addData(orderEmpBean);
                            }
                            return;
                        }
                        List<OrderBean.DataBean.FullOrderInfoListBean> fullOrderInfoList = orderBean.getData().getFullOrderInfoList();
                        if (!ObjectUtils.isEmpty(fullOrderInfoList) && fullOrderInfoList.size() != 0) {
                            // The adapter is handed the order list as its data. onComplete follows
                            // and adds the tip row if it is not among the rows.
                            adapter.setNewData(fullOrderInfoList);
                        } else {
                            if (!isRefresh) {
                                OrderEmpBean orderEmpBean = new OrderEmpBean();
                                adapter.addData(orderEmpBean);
                            }

                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i("onSubscribe", "onSubscribe: ");
                        // Kept so onDestroy can dispose the request if it is still running.
                        disposables.add(d);
                    }
                });

    }

    private boolean hasMoreGoodsTip() {
        // Linear scan over all adapter rows; returns on the first MoreGoodsTipBean found.
        for (Object item : adapter.getData()) {
            if (item instanceof MoreGoodsTipBean)
                return true;
        }
        return false;
    }

    /**
     * Runs after every successful order load, refreshes included, so the tip row always sits
     * directly after the order rows and before the products. Rows that already hold the tip
     * are left as they are.
     */
    private void initMoreGoodsRv() {
        // If a tip row is already present, nothing is appended and no product request is made, for
        // example after a refresh whose reply held no orders.
        if (hasMoreGoodsTip())
            return;
        MoreGoodsTipBean moreGoodsTipBean = new MoreGoodsTipBean();
        // The tip goes after the current rows, then the first product page is requested so
        // products follow it.
        adapter.addData(moreGoodsTipBean);

        getMoreProduct();
    }

    private void getMoreProduct() {
        // Both the adapter's load-more listener and initMoreGoodsRv come through here. The page
        // values are read from the helper's fields at call time.
        if (presenter != null)
            presenter.getMoreProductList(null, 0, dataLoadHelper.page, dataLoadHelper.pageSize);
    }

    /**
     * These presenter view callbacks carry nothing this screen uses and are left empty. Only
     * showMoreProductView, fed by getMoreProductList, does work here.
     */
    @Override
    public void showMallDetailBuyListView(ArrayList<MallProductBuyListBean.DataBean> data) {

    }

    @Override
    public void showMallShopDetailView(CMMallShopDetailBean.DataBean data) {

    }

    @Override
    public void showMallShopLikeView(ArrayList<MallHomeActivityProductBean> data) {

    }

    @Override
    public void setCartCountView(int cartCount) {
    }

    @Override
    public void setCouponView(MallCouponInfo data) {

    }

    @Override
    public void getGoodsCouponSuccess(int index) {

    }

    @Override
    public void showMoreProductView(ArrayList<MallProductBean> data) {
        // Each product batch goes to the data load helper, which was bound to rvContent in
        // setupView.
        dataLoadHelper.loadData(data);
    }


    //确认订单
    private void confirm(OrderBean.DataBean.FullOrderInfoListBean item, int position) {
        Map<String, String> params = new HashMap<>();
        // The order's tid is the only parameter sent. item and position are the ones captured when
        // the dialog's confirm was pressed.
        params.put("tid", item.getFullOrderInfo().getOrderInfo().getTid());
        ApiFactory.getInstance()
                .getApi(Api.class)
                .expressConfirm(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ConfirmOrderBean>() {
                    @Override
                    public void onComplete() {
                        Log.i("onComplete", "onComplete: ");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("onError", "onError: ");
                        ToastUtils.showToast(mContext.getResources().getString(R.string.no_network));
                    }

                    @Override
                    public void onNext(ConfirmOrderBean orderBean) {
                        // Any non-empty reply is taken as success. The row's status is set to
                        // TRADE_SUCCESS on the held bean, and only that row is redrawn.
                        if (ObjectUtils.isEmpty(orderBean))
                            return;
                        ToastUtils.showToast("订单确认成功");
                        item.getFullOrderInfo().getOrderInfo().setStatus("TRADE_SUCCESS");
                        adapter.notifyItemChanged(position, null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i("onSubscribe", "onSubscribe: ");
                        disposables.add(d);
                    }

                });

    }

    //取消订单
    private void cancelOrder(OrderBean.DataBean.FullOrderInfoListBean item, int position) {
        Map<String, String> params = new HashMap<>();
        params.put("tid", item.getFullOrderInfo().getOrderInfo().getTid());
        ApiFactory.getInstance().getApi(Api.class).cancelOrder(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CancleOrderBean>() {
                    @Override
                    public void onComplete() {
                        Log.i("onComplete", "onComplete: ");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("onError", "onError: ");
                        ToastUtils.showToast(mContext.getResources().getString(R.string.no_network));
                    }

                    @Override
                    public void onNext(CancleOrderBean orderBean) {
                        if (ObjectUtils.isEmpty(orderBean))
                            return;
                        // Unlike confirm, the local change waits for the reply's success flag;
                        // when the flag is false, nothing is shown or changed.
                        if (orderBean.getData().isIsSuccess()) {
                            ToastUtils.showToast("已取消");
                            // Sets TRADE_CLOSED on the bean the adapter holds, then redraws that
                            // position only.
                            item.getFullOrderInfo().getOrderInfo().setStatus("TRADE_CLOSED");
                            adapter.notifyItemChanged(position, null);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i("onSubscribe", "onSubscribe: ");
                        disposables.add(d);
                    }
                });
    }


    @Override
    public void onDestroy() {
        // Pending requests are disposed first, so none of their callbacks run against a screen
        // that is being destroyed.
        disposables.clear();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The presenter and the helper are released only if they were created.
        if (presenter != null)
            presenter.destroyPresenter();
        if (dataLoadHelper != null)
            dataLoadHelper.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Set on the toolbar back row in setupView. Any click routed here closes the screen,
        // whatever the view.
        finish();
    }

    @Override
    public void hidePopup() {

    }

}
