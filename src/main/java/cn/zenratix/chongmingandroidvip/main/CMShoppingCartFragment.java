/*
 * Shows the shopping cart as a two-column staggered list. The rows are the cart's goods grouped by
 * promotion, then a clear bar and the invalid goods (or an empty row), a tip row, and paged
 * recommended products. The cart presenter's result is stored in dataBean; initCartView rebuilds
 * the adapter rows and choseList from it, and a delayed resetSelectStatus sends the selection to
 * the preferential presenter. That presenter's coupon answer flows through
 * showMallPreferentialView, getPreferenceData and countMoney to set the discount panel and bottom
 * total. Item and bottom-bar clicks change selection or quantity locally and report each change to
 * the cart presenter. EventBus events, and the isRefresh flag consumed in onResume, trigger cart
 * reloads.
 */
package cn.zenratix.chongmingandroidvip.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.zenratix.chongmingandroidvip.MainActivity;
import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.CMBaseAdapter;
import cn.zenratix.chongmingandroidvip.base.CMDataLoadHelper;
import cn.zenratix.chongmingandroidvip.databinding.FragmentShoppingcartBinding;
import cn.zenratix.chongmingandroidvip.event.CMMallCartEvent;
import cn.zenratix.chongmingandroidvip.event.NoNetWorkEvent;
import cn.zenratix.chongmingandroidvip.event.ShopCartNumEvent;
import cn.zenratix.chongmingandroidvip.event.ShopCartRefreshEvent;
import cn.zenratix.chongmingandroidvip.helper.MainHelper;
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.mall.CMViewItemTypeMineCard;
import cn.zenratix.chongmingandroidvip.mall.constract.MallPreferentialContract;
import cn.zenratix.chongmingandroidvip.mall.constract.MineShoppingCartContract;
import cn.zenratix.chongmingandroidvip.mall.dialog.BottomConfirmDialog;
import cn.zenratix.chongmingandroidvip.mall.presenter.MallPreferentialPresenter;
import cn.zenratix.chongmingandroidvip.mall.presenter.MineShoppingCartPresenter;
import cn.zenratix.chongmingandroidvip.model.ClearGoodsBean;
import cn.zenratix.chongmingandroidvip.model.MallPreferentialBean;
import cn.zenratix.chongmingandroidvip.model.MallProductBean;
import cn.zenratix.chongmingandroidvip.model.MallShopCartSelectBean;
import cn.zenratix.chongmingandroidvip.model.MineShoppingCardBean;
import cn.zenratix.chongmingandroidvip.model.MoreGoodsTipBean;
import cn.zenratix.chongmingandroidvip.model.OrderEmpBean;
import cn.zenratix.chongmingandroidvip.utils.NumberUtil;
import cn.zenratix.chongmingandroidvip.utils.ScreenUtils;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;
import cn.zenratix.chongmingandroidvip.utils.XMathUtil;
import cn.zenratix.chongmingandroidvip.view.CustomLoadMoreView;
import cn.zenratix.chongmingandroidvip.mall.adapter.MallHomeProductStaggeredGridDividerDecoration;
import cn.zenratix.mylibrary.base.CMBaseFragment;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.uber.autodispose.AutoDisposeConverter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for both presenters, so their results come back through the overridden
 * callbacks below, such as getShopCartSuccess, showMallPreferentialView and
 * deleteSelectGoodsSuccess.
 */
public class CMShoppingCartFragment extends CMBaseFragment<FragmentShoppingcartBinding> implements
        MineShoppingCartContract.IView, MallPreferentialContract.IView, View.OnClickListener {

    /**
     * Fixed at false, so the guard in the toolbar-menu case of onClick always lets the manage-mode
     * toggle run.
     */
    private final boolean menuOpen = false;
    /**
     * True while manage mode shows the batch-delete button in place of the pay bar; the toolbar
     * menu text switches between "完成" and "管理" with it.
     */
    private boolean isAllVisibility = false;//批量删除是否可见
    /**
     * Flipped by the bottom select-all controls and recomputed after each item toggle and each
     * cart load by comparing selected and total counts.
     */
    private boolean isAllSelect = false;//是否全选
    private CMBaseAdapter adapter;
    private MineShoppingCartPresenter presenter;
    private MallPreferentialPresenter preferentialPresenter;

    /**
     * Holds the same GoodsListBean objects as dataBean's goods list, kept in step with their
     * selectState. countMoney sums it, goPay and batch delete send it, and several paths replace
     * it with a new list instead of clearing it.
     */
    private List<MineShoppingCardBean.DataBean.GoodsListBean> choseList = new ArrayList<>();
    /**
     * The first element of the latest cart response; null until the first successful load, and the
     * item click handler and most methods read it without a null check.
     */
    private MineShoppingCardBean.DataBean dataBean;
    /**
     * Sum of payPrice times num over choseList, in the server's integer unit. Display code divides
     * it by 100 through NumberUtil.toFloat.
     */
    private float payPrice = 0;
    /**
     * The itemId of the first available cart item, passed to the recommendation request; it keeps
     * its previous value (initially 0) when the cart has no goods.
     */
    private long itemId = 0L;
    /**
     * Recreated on every cart load in getShopCartSuccess; its page and pageSize fields drive
     * loadMoreGoodsData.
     */
    private CMDataLoadHelper dimondDataLoadHelper;//补充商品获取

    /**
     * Set by the delete callbacks and by ShopCartRefreshEvent; onResume consumes it to reload the
     * cart once.
     */
    private boolean isRefresh = false;

    /**
     * Set in showMallPreferentialView from the first matching coupon, and 0 when none matches.
     */
    private int couponPrice = 0;//优惠券金额
    /**
     * Activity discounts plus couponPrice, rebuilt in getPreferenceData. countMoney subtracts it
     * from payPrice, so it must be updated before countMoney runs.
     */
    private int allReducePrice = 0;//总优惠金额

    public CMShoppingCartFragment() {
        //Required empty public constructor
    }

    public static CMShoppingCartFragment newInstance() {
        return new CMShoppingCartFragment();
    }

    @Override
    protected void initEnv() {
        // Both presenters receive this fragment as their view. The EventBus registration here is
        // undone in onDestroy.
        presenter = new MineShoppingCartPresenter(this);
        preferentialPresenter = new MallPreferentialPresenter(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void initView() {
        // Starts outside manage mode, matching isAllVisibility being false: the pay bar shows and
        // the batch-delete button is hidden.
        mViewBinding.llGoPay.setVisibility(View.VISIBLE);
        mViewBinding.tvAllDelete.setVisibility(View.GONE);
        //初始化适配器
        initAdapter();
        //优惠明细
        mViewBinding.llDiscountDetail.setVisibility(View.GONE);
        // The discount detail panel starts collapsed; setFoldViewStatus toggles it later.
        mViewBinding.foldView.initFold(false);

        mViewBinding.includeTopTitle.rlToolbarBack.setVisibility(View.GONE);
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("购物车");
        mViewBinding.includeTopTitle.tvToolbarMenu.setText("管理");

        //注册监听事件
        initListener();
    }

    @Override
    protected void reqData() {
        // The first cart request; its result arrives in getShopCartSuccess or refreshMoney-driven
        // reloads.
        presenter.getShopCartList();
    }


    @Override
    public void onResume() {
        super.onResume();
        // As the cart page does: a flagged reload (after a delete or clearing invalid goods) runs once.
        if (isRefresh) {
            // The flag is cleared before reloading, so a single flagged resume triggers only one
            // reload. The delete callbacks call onResume directly to get an immediate reload.
            isRefresh = false;
            refreshShopCartData();
        }
    }

    /**
     * 初始化适配器
     **/
    private void initAdapter() {
        // Registers six row layouts by type number. Rows are added later in the order: goods,
        // clear bar, invalid goods or empty row, tip, then recommended products. The click
        // positions below rely on the goods occupying the first rows.
        List<CMViewItemTypeMineCard> list = new ArrayList<>();
        list.add(new CMViewItemTypeMineCard(1, R.layout.item_mine_shopping_cards));//可用商品列表
        list.add(new CMViewItemTypeMineCard(5, R.layout.layout_cards_clear));//清除失效
        list.add(new CMViewItemTypeMineCard(2, R.layout.item_mine_shopping_useless));//失效商品列表
        list.add(new CMViewItemTypeMineCard(6, R.layout.view_empty_common_short));//购物车空
        list.add(new CMViewItemTypeMineCard(3, R.layout.layout_shop_more_tip_a));//精挑细选 养宠好物提示
        list.add(new CMViewItemTypeMineCard(4, R.layout.item_mall_product_view));//推荐商品列表

        adapter = new CMBaseAdapter(list);
        // Scrolling to the end requests the next recommendation page through loadMoreGoodsData.
        adapter.setOnLoadMoreListener(this::loadMoreGoodsData, mViewBinding.rvCards);
        // The position i is used directly as an index into the goods list, which works because
        // goods rows come first in the adapter data. Clicks do nothing when the goods list is
        // empty.
        adapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (dataBean.getGoodsList() != null && dataBean.getGoodsList().size() != 0) {
                switch (view.getId()) {
                    case R.id.llSelect:
                    case R.id.ivSelect:
                        // Toggles the item. Deselecting removes its entry from choseList by skuId;
                        // selecting appends the same bean. Each change is reported to the
                        // presenter with the new state.
                        if (dataBean.getGoodsList().get(i).getSelectState() == 1) {
                            dataBean.getGoodsList().get(i).setSelectState(0);
                            //查询点击的item 是否存在列表中
                            for (int j = 0; j < choseList.size(); j++) {
                                // Matches on skuId and removes only the first match, then stops
                                // scanning.
                                if (choseList.get(j).getSkuId() == dataBean.getGoodsList().get(i).getSkuId()) {
                                    choseList.remove(j);
                                    break;
                                }
                            }
                            presenter.updateCartSelect(dataBean.getGoodsList().get(i), false);
                        } else {
                            dataBean.getGoodsList().get(i).setSelectState(1);
                            choseList.add(dataBean.getGoodsList().get(i));
                            presenter.updateCartSelect(dataBean.getGoodsList().get(i), true);//判断当前是否全选了
                        }
                        // All-select follows the counts: with 3 goods and 3 chosen the icon shows
                        // selected; with 2 chosen it shows unselected.
                        if (choseList.size() == dataBean.getGoodsList().size()) {
                            isAllSelect = true;
                            //当前选择状态改变
                            mViewBinding.ivAllSelect.setBackground(getResources().getDrawable(R.drawable.icon_cards_yes));
                        } else {
                            isAllSelect = false;
                            //全选状态改变
                            mViewBinding.ivAllSelect.setBackground(getResources().getDrawable(R.drawable.icon_cards_no));
                        }

                        // Rebinds only the clicked row so its check mark updates; the item
                        // animator is null, so there is no change animation.
                        adapter.notifyItemChanged(i, null);
                        //计算价格
                        countMoney();

                        // The icon is set again from the same comparison after countMoney, so the
                        // final state matches choseList whatever happened above.
                        mViewBinding.ivAllSelect.setBackground(choseList.size() == dataBean.getGoodsList().size()
                                ? mContext.getResources().getDrawable(R.drawable.icon_cards_yes)
                                : mContext.getResources().getDrawable(R.drawable.icon_cards_no));
                        break;
                    case R.id.llAdd:
                        // Quantity is capped at stock: num 4 with stock 5 becomes 5, while num 5
                        // with stock 5 shows the toast and stays unchanged.
                        if (dataBean.getGoodsList().get(i).getNum() < dataBean.getGoodsList().get(i).getStockNum()) {
                            dataBean.getGoodsList().get(i).setNum(dataBean.getGoodsList().get(i).getNum() + 1);
                            // The local count is changed first, then sent to the server, then the
                            // row is redrawn.
                            presenter.updateCartGoods(dataBean.getGoodsList().get(i));
                            //刷新列表
                            adapter.notifyItemChanged(i, null);
                        } else {
                            showToast("超出库存啦");
                        }
                        break;
                    case R.id.ivPreferential:
                        //优惠活动点击跳转
                        if (TriggerClickUtils.triggerFastClick(view.getId())) {
                            return;
                        }
                        // The activity object was attached to the item in initCartListData. Items
                        // without one ignore this click.
                        if (ObjectUtils.isNotEmpty(dataBean.getGoodsList().get(i).getGoodsActivityFilterInfoList())) {
                            String activityUrl = dataBean.getGoodsList().get(i).getGoodsActivityFilterInfoList().getActivityUrl();
                            if (ObjectUtils.isNotEmpty(activityUrl)) {
                                // A non-empty activity URL opens the H5 page. Otherwise the coupon
                                // search screen opens with the activity id, the first activity tag
                                // as its title and the condition price.
                                MainHelper.jump2H5(activityUrl);                      // h5 信息
                            } else {
                                CMIntentBuilder.builder(IntentConstant.ACTIVITY_SEARCH_COUPON)
                                        .put("activityId", dataBean.getGoodsList().get(i).getGoodsActivityFilterInfoList().getActivityId())
                                        .put("isFrom", "coupon")
                                        .put("isEdit", true)
                                        .put("headViewTitle", dataBean.getGoodsList().get(i).getGoodsActivityFilterInfoList().getActivityTags().get(0))
                                        .put("conditionPrice", dataBean.getGoodsList().get(i).getGoodsActivityFilterInfoList().getConditionPrice())
                                        .start();
                            }
                        }

                        break;
                    case R.id.llMinus:
                        // Quantity never drops below 1: num 2 becomes 1, while num 1 shows the
                        // toast.
                        if (dataBean.getGoodsList().get(i).getNum() > 1) {
                            dataBean.getGoodsList().get(i).setNum(dataBean.getGoodsList().get(i).getNum() - 1);
                            presenter.updateCartGoods(dataBean.getGoodsList().get(i));
                            //刷新列表
                            adapter.notifyItemChanged(i, null);
                        } else {
                            showToast("最少要选择一件哦");
                        }
                        break;
                    case R.id.tvClear:
                        if (TriggerClickUtils.triggerFastClick(view.getId())) {
                            return;
                        }
                        // On confirm, builds lightweight beans carrying only skuId and itemId (as
                        // goodsId) for every invalid item, and asks the presenter to delete them.
                        // An empty invalid list makes the confirm do nothing.
                        BottomConfirmDialog.newInstance("确定清空失效商品？")
                                .setOnClickConfirmListener(() -> {
                                    if (dataBean.getUnavailableGoodsList() == null || dataBean.getUnavailableGoodsList().size() == 0) {
                                        return;
                                    }
                                    List<MineShoppingCardBean.DataBean.GoodsListBean> list1 = new ArrayList<>();
                                    for (int k = 0; k < dataBean.getUnavailableGoodsList().size(); k++) {
                                        MineShoppingCardBean.DataBean.GoodsListBean goodsListBean = new MineShoppingCardBean.DataBean.GoodsListBean();
                                        goodsListBean.setSkuId(dataBean.getUnavailableGoodsList().get(k).getSkuId());
                                        goodsListBean.setGoodsId(dataBean.getUnavailableGoodsList().get(k).getItemId());
                                        list1.add(goodsListBean);
                                    }
                                    presenter.delSelectGoods(list1, true);
                                }).setOutCancel(true).setShowBottom(true).show(((MainActivity) mContext).getSupportFragmentManager());

                        break;
                    case R.id.clUnGoods:
                        if (TriggerClickUtils.triggerFastClick(view.getId())) {
                            return;
                        }
                        // Invalid rows follow the goods rows and one clear-bar row. With 3 goods,
                        // position 4 maps to invalid index 4 - 3 - 1 = 0.
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_PRODUCT_DETAIL)
                                .put("productItemId", dataBean.getUnavailableGoodsList().get(i - dataBean.getGoodsList().size() - 1).getItemId(), Long.class)
                                .start();
                        break;
                    case R.id.llGoods: //商品详情
                        if (TriggerClickUtils.triggerFastClick(view.getId())) {
                            return;
                        }
                        // Opens the product detail for the clicked item, passing its itemId as a
                        // Long.
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_PRODUCT_DETAIL)
                                .put("productItemId", dataBean.getGoodsList().get(i).getItemId(), Long.class)
                                .start();
                        break;
                }
            }

        });
        adapter.setLoadMoreView(new CustomLoadMoreView("精挑细选 养宠好物"));
        // Two vertical columns; GAP_HANDLING_NONE stops the manager from moving items between
        // spans on its own, so the scroll listener below handles gaps.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mViewBinding.rvCards.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // One slot per span, filled with the first completely visible position in each
                // column.
                int[] firstVisibleItemPositions = new int[2];
                //从左到右，从上到下看
                staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(firstVisibleItemPositions);
                //防止第一行到顶部有空白区域
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Checked only when scrolling stops. When either column's first fully visible
                    // row is position 1, span assignments are invalidated so the next layout
                    // recomputes them and closes a blank area at the top.
                    if (firstVisibleItemPositions[0] == 1 || firstVisibleItemPositions[1] == 1) {
                        staggeredGridLayoutManager.invalidateSpanAssignments();
                    }
                }
            }
        });
        // Fixed size tells RecyclerView that adapter changes do not resize the list itself.
        mViewBinding.rvCards.setHasFixedSize(true);
        mViewBinding.rvCards.setLayoutManager(staggeredGridLayoutManager);
        // The divider width is 1 dp converted to pixels for this screen.
        mViewBinding.rvCards.addItemDecoration(new MallHomeProductStaggeredGridDividerDecoration(ScreenUtils.dip2px(mContext, 1)));
        mViewBinding.rvCards.setAdapter(adapter);
        // Removing the item animator means notifyItemChanged rebinds rows with no change
        // animation.
        mViewBinding.rvCards.setItemAnimator(null);
    }

    @Override
    public void getShopCartSuccess(List<MineShoppingCardBean.DataBean> data) {
        // A non-empty response uses only its first element; an empty or null response adds just an
        // empty-state row before the tip row.
        if (ObjectUtils.isNotEmpty(data)) {
            MineShoppingCardBean.DataBean dataBean = data.get(0);
            this.dataBean = dataBean;
            //初始化购物车数据
            initCartView(dataBean);
            // itemId is updated only when goods exist, so an empty cart keeps the previous seed
            // for recommendations.
            if (dataBean.getGoodsList() != null && dataBean.getGoodsList().size() > 0) {
                itemId = dataBean.getGoodsList().get(0).getItemId();
            }
            int count = 0;
            for (int j = 0; j < dataBean.getGoodsList().size(); j++) {
                if (dataBean.getGoodsList().get(j).getSelectState() == 1) {
                    count++;
                }
            }
            // All-select is true when every item's selectState is 1. For example, 4 goods with 4
            // selected gives true, and an empty goods list also gives true because 0 equals 0.
            if (dataBean.getGoodsList().size() == count) {
                isAllSelect = true;
            } else {
                isAllSelect = false;
            }
        } else {
            //显示空页面
            OrderEmpBean orderEmpBean = new OrderEmpBean();
            adapter.addData(orderEmpBean);
        }
        //精挑详细 提示类型
        MoreGoodsTipBean tipBean = new MoreGoodsTipBean();
        adapter.addData(tipBean);
        //推荐商品加载
        dimondDataLoadHelper = new CMDataLoadHelper(mContext, mViewBinding.rvCards, false);
        dimondDataLoadHelper.reset();
        //获取第一页数据
        loadMoreGoodsData();

        if (ObjectUtils.isNotEmpty(mViewBinding.rvCards)) {
            // The one-second delay gives the list time to settle before the selection is sent for
            // coupon calculation.
            mViewBinding.rvCards.postDelayed(() -> {
                resetSelectStatus();
            }, 1000);
        }
    }

    /**
     * 初始化购物车数据
     *
     * @param dataBean
     */
    private void initCartView(MineShoppingCardBean.DataBean dataBean) {
        // Returns early only when there is no cart data while the adapter exists; otherwise the
        // rows are rebuilt.
        if (ObjectUtils.isEmpty(dataBean) && ObjectUtils.isNotEmpty(adapter)) {
            return;
        }
        // Rows are cleared in place so the goods, clear bar and invalid goods can be appended
        // fresh below.
        if (ObjectUtils.isNotEmpty(adapter.getData())) {
            adapter.getData().clear();
        }
        //添加是否选择状态--处理底部全选状态
        addSelectStatus();
        initCartListData(dataBean);

        if (ObjectUtils.isNotEmpty(mViewBinding.rvCards)) {
            mViewBinding.rvCards.postDelayed(() -> {
                resetSelectStatus();
            }, 1000);
        }

        List<MineShoppingCardBean.DataBean.UnavailableGoodsListBean> unuseful = dataBean.getUnavailableGoodsList();
        // Without invalid goods, neither the clear bar nor any invalid row is added, so the tip
        // row follows the goods directly.
        if (ObjectUtils.isEmpty(unuseful) || unuseful.size() == 0) {
            return;
        }
        //清除失效商品标记
        ClearGoodsBean clearGoodsBean = new ClearGoodsBean();
        adapter.addData(clearGoodsBean);
        //不可用列表
        adapter.addData(unuseful);
    }

    /**
     * 初始化购物车列表 数据
     *
     * @param dataBean
     */
    private void initCartListData(MineShoppingCardBean.DataBean dataBean) {
        // First pass: for each activity, collect the cart goods whose skuId appears in that
        // activity's goods, tag each with the activity, and store them as the activity's
        // newGoodList in activity order.
        for (int i = 0; i < dataBean.getActivityInfo().getGoodsActivityFilterInfoList().size(); i++) {
            List<MineShoppingCardBean.DataBean.GoodsListBean> mNewGoodList = new ArrayList<>();

            for (int j = 0; j < dataBean.getActivityInfo().getGoodsActivityFilterInfoList().get(i).getGoodsList().size(); j++) {
                for (int k = 0; k < dataBean.getGoodsList().size(); k++) {
                    if (dataBean.getGoodsList().get(k).getSkuId() ==
                            dataBean.getActivityInfo().getGoodsActivityFilterInfoList().get(i).getGoodsList().get(j).getSkuId()) {
                        dataBean.getGoodsList().get(k).setGoodsActivityFilterInfoList(dataBean.getActivityInfo().getGoodsActivityFilterInfoList().get(i));
                        mNewGoodList.add(dataBean.getGoodsList().get(k));
                    }
                }
            }
            dataBean.getActivityInfo().getGoodsActivityFilterInfoList().get(i).setNewGoodList(mNewGoodList);
        }
        // Second pass: when an item belongs to an activity, all of that activity's members are
        // moved together to its position. For goods [A, B, C] where activity X holds A and C: at i
        // = 0, removeAll leaves [B], and inserting C then A at 0 gives [A, C, B]. i then becomes 0
        // + 2 - 1 = 1 and the loop moves on to B.
        for (int i = 0; i < dataBean.getGoodsList().size(); i++) {
            int activityId = dataBean.getGoodsList().get(i).getSkuId();
            for (int j = 0; j < dataBean.getActivityInfo().getGoodsActivityFilterInfoList().size(); j++) {
                MineShoppingCardBean.DataBean.ActivityInfoBean.GoodsActivityFilterInfoListBean mcActivityFilterListBean = dataBean.getActivityInfo().getGoodsActivityFilterInfoList().get(j);
                for (int k = 0; k < mcActivityFilterListBean.getNewGoodList().size(); k++) {
                    if (activityId == mcActivityFilterListBean.getNewGoodList().get(k).getSkuId()) {
                        try {
                            dataBean.getGoodsList().removeAll(mcActivityFilterListBean.getNewGoodList());
                            // Inserting from the end at the same index keeps the group in its
                            // newGoodList order.
                            for (int p = mcActivityFilterListBean.getNewGoodList().size() - 1; p >= 0; p--) {
                                dataBean.getGoodsList().add(i, mcActivityFilterListBean.getNewGoodList().get(p));
                            }
                            i = i + mcActivityFilterListBean.getNewGoodList().size() - 1;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The break leaves only the inner loop, so the remaining activities are
                        // still checked against the same sku id held in activityId.
                        break;
                    }
                }
            }
        }
        // Third pass: the first item of each run sharing an activity id shows the activity header.
        // For [A(X), C(X), B(Y)] the flags are true, false, true. Items without an activity are
        // left as they are.
        for (int i = 0; i < dataBean.getGoodsList().size(); i++) {
            if (ObjectUtils.isNotEmpty(dataBean.getGoodsList().get(i).getGoodsActivityFilterInfoList())) {
                try {
                    if (i == 0) {
                        dataBean.getGoodsList().get(i).setShowTopContent(true);
                    } else if (dataBean.getGoodsList().get(i - 1).getGoodsActivityFilterInfoList().getActivityId() == dataBean.getGoodsList().get(i).getGoodsActivityFilterInfoList().getActivityId()) {
                        dataBean.getGoodsList().get(i).setShowTopContent(false);
                    } else {
                        dataBean.getGoodsList().get(i).setShowTopContent(true);
                    }
                } catch (Exception e) {
                    // If the previous item has no activity, reading its activity id throws, and
                    // the catch shows the header for this item.
                    dataBean.getGoodsList().get(i).setShowTopContent(true);
                    e.printStackTrace();
                }
            }
        }
        adapter.addData(dataBean.getGoodsList());
    }

    /**
     * 添加是否选择状态
     */
    private void addSelectStatus() {
        // Rebuilds choseList from each item's selectState and sets the bottom icon. An empty goods
        // list shows the selected icon because 0 equals 0.
        choseList.clear();
        int allSelectCount = 0;
        for (int j = 0; j < dataBean.getGoodsList().size(); j++) {
            if (dataBean.getGoodsList().get(j).getSelectState() == 1) {
                choseList.add(dataBean.getGoodsList().get(j));
                allSelectCount++;
            }
        }
        //当前选择状态改变
        mViewBinding.ivAllSelect.setBackground(allSelectCount == dataBean.getGoodsList().size()
                ? mContext.getResources().getDrawable(R.drawable.icon_cards_yes)
                : mContext.getResources().getDrawable(R.drawable.icon_cards_no));
    }


    /**
     * 获取优惠价格
     */
    private void getPreferenceData() {
        // Sums each activity's preference price and adds couponPrice. For example, activity
        // discounts of 500 and 300 with a coupon of 1000 give allReducePrice 1800, which is shown
        // divided by 100.
        allReducePrice = 0;
        int price = 0;
        for (int i = 0; i < dataBean.getActivityInfo().getGoodsActivityFilterInfoList().size(); i++) {
            price = price + dataBean.getActivityInfo().getGoodsActivityFilterInfoList().get(i).getPreferencePrice();
        }
        //活动优惠与优惠券优惠相加
        allReducePrice = price + couponPrice;

        // With no activity or coupon discount the detail row stays hidden and no click listener is
        // set here; countMoney still runs below.
        if (price == 0 && couponPrice == 0) {
            mViewBinding.llDiscountDetail.setVisibility(View.GONE);
        } else {
            mViewBinding.llDiscountDetail.setVisibility(View.VISIBLE);

            //优惠活动金额
            String activityPriceAge = XMathUtil.getFloatStr2(NumberUtil.toFloat(price, 100));
            //优惠券金额
            String conpunPriceAge = XMathUtil.getFloatStr2(NumberUtil.toFloat(couponPrice, 100));
            //总共优惠
            String totalPriceAge = XMathUtil.getFloatStr2(NumberUtil.toFloat(allReducePrice, 100));

            mViewBinding.tvDiscountDetail.setText(String.format("优惠 ¥%s", totalPriceAge));
            // The listener captures the strings formatted on this call and is replaced on each
            // call. Opening the panel fills it with those figures and then toggles it.
            mViewBinding.llDiscountDetail.setOnClickListener(v -> {
                //优惠明细显示
                if (ObjectUtils.isNotEmpty(activityPriceAge) && !activityPriceAge.equals("0")) {
                    mViewBinding.includeDiscount.rlMovePrice.setVisibility(View.VISIBLE);
                    mViewBinding.includeDiscount.tvMovePrice.setText(String.format("-¥%s", activityPriceAge));
                } else {
                    mViewBinding.includeDiscount.rlMovePrice.setVisibility(View.GONE);
                }

                if (ObjectUtils.isNotEmpty(conpunPriceAge) && !conpunPriceAge.equals("0")) {
                    mViewBinding.includeDiscount.rlCouponPrice.setVisibility(View.VISIBLE);
                    mViewBinding.includeDiscount.tvCouponPrice.setText(String.format("-¥%s", conpunPriceAge));
                } else {
                    mViewBinding.includeDiscount.rlCouponPrice.setVisibility(View.GONE);
                }

                if (ObjectUtils.isNotEmpty(totalPriceAge) && !totalPriceAge.equals("0")) {
                    mViewBinding.includeDiscount.rlAllDiscount.setVisibility(View.VISIBLE);
                    mViewBinding.includeDiscount.tvAllDiscount.setText(String.format("-¥%s", totalPriceAge));
                } else {
                    mViewBinding.includeDiscount.rlAllDiscount.setVisibility(View.GONE);
                }
                //订单总额显示
                mViewBinding.includeDiscount.tvAllPrice.setText(String.format("¥%s", XMathUtil.getFloatStr2(NumberUtil.toFloat((int) payPrice, 100))));
                //需要支付金额
                mViewBinding.includeDiscount.tvPayPrice.setText(String.format("¥%s", XMathUtil.getFloatStr2(NumberUtil.toFloat((int) (payPrice - allReducePrice), 100))));
                //明细按钮状态
                setFoldViewStatus();
            });
        }
        //计算选中商品的价格
        countMoney();
    }


    /**
     * Clears the rows before requesting, so getShopCartSuccess appends a complete fresh list.
     */
    private void refreshShopCartData() {
        if (ObjectUtils.isNotEmpty(adapter) && ObjectUtils.isNotEmpty(adapter.getData())) {
            adapter.getData().clear();
        }
        presenter.getShopCartList();
    }

    private void loadMoreGoodsData() {
        // Requests made before initEnv creates the presenter are ignored.
        if (presenter == null) {
            return;
        }
        // Page and page size come from the helper created in getShopCartSuccess, so this needs a
        // completed cart load first.
        presenter.getMoreProductList(itemId, dimondDataLoadHelper.page, dimondDataLoadHelper.pageSize);
    }

    /**
     * 全选、全不选
     */
    private void selectAll(boolean isSelect) {
        // Sets every item's selectState to match the choice. choseList is then replaced by a new
        // list that holds every item, or stays empty.
        if (dataBean.getGoodsList() != null && dataBean.getGoodsList().size() > 0) {
            for (int i = 0; i < dataBean.getGoodsList().size(); i++) {
                dataBean.getGoodsList().get(i).setSelectState(isSelect ? 1 : 0);
            }
        }
        if (isSelect) {
            choseList.clear();
            choseList = new ArrayList<>();
            //全部选择
            choseList.addAll(dataBean.getGoodsList());
            countMoney();
        } else {
            choseList.clear();
            choseList = new ArrayList<>();
            // Deselecting shows zero directly and leaves payPrice at its last computed value.
            mViewBinding.tvMoney.setText("¥0");
        }
    }

    /**
     * Every listener here routes to onClick, which branches on the view id.
     */
    private void initListener() {
        mViewBinding.rlAllSelect.setOnClickListener(this);
        mViewBinding.ivAllSelect.setOnClickListener(this);
        mViewBinding.tvAllSelect.setOnClickListener(this);
        mViewBinding.tvGoPay.setOnClickListener(this);
        mViewBinding.tvAllDelete.setOnClickListener(this);
        mViewBinding.tvCouponGo.setOnClickListener(this);
        mViewBinding.includeDiscount.viewEmpClick.setOnClickListener(this);
        mViewBinding.includeDiscount.clMallDialogDiscount.setOnClickListener(this);

        mViewBinding.includeTopTitle.tvToolbarMenu.setOnClickListener(this);

        mViewBinding.layoutBlankData.tvRefresh.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivAllSelect:
            case R.id.rlAllSelect:
            case R.id.tvAllSelect:
                // Select-all does nothing until the cart has at least one available item.
                if (ObjectUtils.isEmpty(dataBean) || ObjectUtils.isEmpty(dataBean.getGoodsList()) || dataBean.getGoodsList().size() == 0) {
                    return;
                }
                // Flips the flag, reports the whole list to the server, then updates each item
                // through selectAll and rebinds the goods rows, which occupy positions 0 to size -
                // 1.
                isAllSelect = !isAllSelect;
                mViewBinding.ivAllSelect.setBackground(isAllSelect
                        ? getResources().getDrawable(R.drawable.icon_cards_yes)
                        : getResources().getDrawable(R.drawable.icon_cards_no));
                if (isAllSelect) {
                    choseList.clear();
                    //全部选择
                    choseList.addAll(dataBean.getGoodsList());
                    presenter.updateCartSelect(dataBean.getGoodsList(), true);
                } else {
                    choseList.clear();
                    presenter.updateCartSelect(dataBean.getGoodsList(), false);
                }
                selectAll(isAllSelect);
                adapter.notifyItemRangeChanged(0, dataBean.getGoodsList().size(), null);
                // An open discount panel is collapsed because its figures were captured for the
                // old selection.
                if (mViewBinding.foldView.isExpanded) {
                    mViewBinding.foldView.collapse();
                }
                break;
            case R.id.tvAllDelete:
                if (TriggerClickUtils.triggerFastClick(R.id.tvAllDelete)) {
                    return;
                }
                // The dialog text includes the current selection count. When everything is
                // selected, the overload with the extra true flag is used.
                BottomConfirmDialog.newInstance("确定删除" + choseList.size() + "个商品？")
                        .setOnClickConfirmListener(() -> {
                            if (isAllSelect) {
                                presenter.delSelectGoods(choseList, true);
                            } else {
                                presenter.delSelectGoods(choseList);
                            }
                        }).setOutCancel(true).setShowBottom(true).show(((MainActivity) mContext).getSupportFragmentManager());
                break;
            case R.id.tvCouponGo:
                if (TriggerClickUtils.triggerFastClick(R.id.tvCouponGo)) {
                    return;
                }
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_COUPON_PREFER).start();
                break;
            case R.id.tvGoPay:
                if (TriggerClickUtils.triggerFastClick(R.id.tvGoPay)) {
                    return;
                }
                // Checkout proceeds only when SPUtils holds a non-empty "cellphone" value;
                // otherwise the tap is ignored without feedback.
                if (ObjectUtils.isEmpty(SPUtils.getInstance().getString("cellphone", ""))) {
                    return;
                }
                goPay();
                break;
            case R.id.tv_refresh://刷新数据
                if (TriggerClickUtils.triggerFastClick(R.id.tv_refresh)) {
                    return;
                }
                // The refresh button in the blank-data layout clears the rows and reloads the
                // cart.
                if (ObjectUtils.isNotEmpty(adapter) && ObjectUtils.isNotEmpty(adapter.getData())) {
                    adapter.getData().clear();
                }
                presenter.getShopCartList();
                break;
            case R.id.tv_toolbar_menu:
                if (!menuOpen) {
                    // Toggles manage mode: the batch-delete button and pay bar swap visibility,
                    // and the menu text changes.
                    isAllVisibility = !isAllVisibility;
                    mViewBinding.tvAllDelete.setVisibility(isAllVisibility ? View.VISIBLE : View.GONE);
                    mViewBinding.llGoPay.setVisibility(isAllVisibility ? View.GONE : View.VISIBLE);
                    mViewBinding.includeTopTitle.tvToolbarMenu.setText(isAllVisibility ? "完成" : "管理");

                }
                break;
            case R.id.viewEmpClick:
                // Tapping the empty area of the discount panel folds it again.
                setFoldViewStatus();
                break;
        }
    }

    /**
     * 明细按钮状态
     */
    private void setFoldViewStatus() {
        //明细按钮状态改变
        mViewBinding.foldView.setAnimationTime(400);
        // Expands the panel if it is collapsed and collapses it if it is open, with the animation
        // time set first.
        mViewBinding.foldView.toggleExpand();
    }

    /**
     * 监听 修改数量事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandlerNumEvent(ShopCartNumEvent event) {
        if (ObjectUtils.isEmpty(event)) {
            return;
        }
        // The event position indexes the goods list directly. Only the count is changed and sent
        // to the server here; no row is redrawn.
        dataBean.getGoodsList().get(event.getPosition()).setNum(event.getNum());
        presenter.updateCartGoods(dataBean.getGoodsList().get(event.getPosition()));
    }

    /**
     * 刷新购物车数据
     *
     * @param event
     */
    @Override
    public void refreshMoney(boolean event) {
        if (event) {
            // A true result reloads the cart, which rebuilds every row through getShopCartSuccess.
            presenter.getShopCartList();
        }
    }

    /**
     * 刷新数据
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandlerRefreshEvent(ShopCartRefreshEvent event) {
        if (ObjectUtils.isEmpty(event)) {
            return;
        }
        // Defers the reload to the next onResume; an event with isAdd false cancels any pending
        // reload.
        isRefresh = event.isAdd();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandlerNoNetEvent(NoNetWorkEvent event) {
        if (ObjectUtils.isEmpty(event)) {
            return;
        }
        // Shows the no-network banner whenever the event reports no connection.
        mViewBinding.llNoNet.setVisibility(event.isHaveNet() ? View.GONE : View.VISIBLE);
    }

    /**
     * 计算选中商品价格
     */
    private void countMoney() {
        // An empty selection shows zero and leaves payPrice unchanged, so the discount panel keeps
        // its last order total.
        if (ObjectUtils.isEmpty(choseList)) {
            mViewBinding.tvMoney.setText("¥0");
            return;
        }
        payPrice = 0;
        for (int i = 0; i < choseList.size(); i++) {
            // For example, items priced 1250 × 2 and 800 × 1 give 3300. Minus an allReducePrice of
            // 500 this leaves 2800, shown after division by 100.
            payPrice = payPrice + choseList.get(i).getPayPrice() * choseList.get(i).getNum();
        }
        String totalPriceAge = XMathUtil.getFloatStr2(NumberUtil.toFloat((int) (payPrice - allReducePrice), 100));
        mViewBinding.tvMoney.setText("¥" + totalPriceAge);

    }

    /**
     * 去支付
     */
    private void goPay() {
        // Copies only skuId, itemId (as goodsId) and num of each chosen item into new beans for
        // the order request; an empty selection shows a toast.
        if (ObjectUtils.isEmpty(choseList) || choseList.size() == 0) {
            showToast("请选择商品");
            return;
        }
        ArrayList<MineShoppingCardBean.DataBean.GoodsListBean> goodsList = new ArrayList<>();
        for (int i = 0; i < choseList.size(); i++) {
            MineShoppingCardBean.DataBean.GoodsListBean goodsListBean = new MineShoppingCardBean.DataBean.GoodsListBean();
            goodsListBean.setSkuId(choseList.get(i).getSkuId());
            goodsListBean.setGoodsId(choseList.get(i).getItemId());
            goodsListBean.setNum(choseList.get(i).getNum());
            goodsList.add(goodsListBean);
        }
        presenter.orderBill(goodsList);
    }

    @Override
    public void showMallPreferentialView(List<MallPreferentialBean.DataBean> data) {
        // Resets the coupon amount, then takes the first entry whose isAvailable is false, whose
        // price is above 0 and whose isMeet is true. Later entries are ignored.
        couponPrice = 0;
        if (ObjectUtils.isEmpty(data) || data.size() == 0) {
            mViewBinding.rlCoupon.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < data.size(); i++) {
                if (!data.get(i).isAvailable() && data.get(i).getPreferentialPrice() > 0 && data.get(i).isMeet()) {
                    couponPrice = data.get(i).getPreferentialPrice();
                    //设置优惠券内容 - 金额等
                    mViewBinding.rlCoupon.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
        mViewBinding.tvCouponTips.setText("优惠券：预计");
        mViewBinding.tvCouponTitle.setText(String.format("【优惠%s元】", XMathUtil.getFloatStr2(NumberUtil.toFloat(couponPrice, 100))));
        // Final visibility depends only on couponPrice, so a list with no matching entry hides the
        // coupon row.
        mViewBinding.rlCoupon.setVisibility(couponPrice == 0 ? View.GONE : View.VISIBLE);

        //计算优惠
        getPreferenceData();
    }

    /**
     * 重置选择状态 --初始化时判断之前的选择状态
     */
    private void resetSelectStatus() {
        // Builds one selection bean per goods item, carrying itemId, num, payPrice, whether it is
        // selected, skuId and activity tag. These are sent with the activity list so the presenter
        // can return coupon data.
        if (ObjectUtils.isEmpty(dataBean)) {
            return;
        }
        ArrayList<MallShopCartSelectBean> selectBeans = new ArrayList<>();
        for (int i = 0; i < dataBean.getGoodsList().size(); i++) {
            boolean isSelect = false;
            if (dataBean.getGoodsList().get(i).getSelectState() == 1) {
                isSelect = true;
            }
            selectBeans.add(new MallShopCartSelectBean(dataBean.getGoodsList().get(i).getItemId(), dataBean.getGoodsList().get(i).getNum(), dataBean.getGoodsList().get(i).getPayPrice(), isSelect, dataBean.getGoodsList().get(i).getSkuId(), dataBean.getGoodsList().get(i).getActivityTag()));
        }
        preferentialPresenter.getMallPreferentialData(selectBeans, true, true, dataBean.getActivityInfo().getGoodsActivityFilterInfoList());
    }

    @Override
    public void deleteSelectGoodsSuccess() {
        // Reports the first remaining item, or null, to the server, then flags and triggers an
        // immediate reload through onResume. The goods list here is still the one from before the
        // reload.
        showToast("已删除");
        //更新数据
        if (dataBean.getGoodsList().size() > 0) {
            presenter.updateCartGoods(dataBean.getGoodsList().get(0));
        } else {
            presenter.updateCartGoods(null);
        }
        isRefresh = true;
        onResume();
    }

    @Override
    public void deleteInvalid() {
        // Leaves manage mode, empties the selection and shows a zero total. The discount row and
        // coupon row are hidden after 500 ms, and onResume reloads the cart right away.
        adapter.notifyDataSetChanged();
        showToast("已清空");
        isRefresh = true;
        mViewBinding.rlCoupon.setVisibility(View.GONE);
        //复原
        mViewBinding.tvMoney.setText("¥" + XMathUtil.getFloatStr2(NumberUtil.toFloat(0, 100)));
        isAllVisibility = false;
        mViewBinding.tvAllDelete.setVisibility(View.GONE);
        mViewBinding.llGoPay.setVisibility(isAllVisibility ? View.GONE : View.VISIBLE);
        mViewBinding.includeTopTitle.tvToolbarMenu.setText(isAllVisibility ? "完成" : "管理");
        choseList = new ArrayList<>();
        //延迟隐藏优惠明细和优惠券
        mViewBinding.llDiscountDetail.postDelayed(() -> {
            mViewBinding.llDiscountDetail.setVisibility(View.GONE);
            mViewBinding.rlCoupon.setVisibility(View.GONE);
        }, 500);
        onResume();
    }


    @Override
    public void updateSelectStatus(boolean update) {
        // Reloads the cart only when the presenter reports the selection update with true.
        if (update) {
            refreshShopCartData();
        }
    }

    @Override
    public void showMoreProductView(ArrayList<MallProductBean> data) {
        // Appends recommended products through the helper only when the page is non-empty.
        if (ObjectUtils.isNotEmpty(data) && data.size() > 0) {
            dimondDataLoadHelper.loadData(data);
        }
    }


    /**
     * 刷新购物车数据
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CMMallCartEvent event) {
        // Reloads immediately, unlike ShopCartRefreshEvent, which waits for the next resume.
        if (ObjectUtils.isEmpty(event)) {
            return;
        }
        refreshShopCartData();
    }

    @Override
    public void onDestroy() {
        // Releases the presenter and recommendation helper and unregisters from EventBus, matching
        // the registration in initEnv.
        super.onDestroy();
        if (presenter != null) {
            presenter.destroyPresenter();
        }
        if (dimondDataLoadHelper != null) {
            dimondDataLoadHelper.onDestroy();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Returns null, so this fragment supplies no AutoDispose converter.
        return null;
    }
}
