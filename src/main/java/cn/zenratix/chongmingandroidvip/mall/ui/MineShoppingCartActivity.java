/*
 * Shows the shopping cart as one mixed RecyclerView list: selectable cart goods grouped by
 * promotion activity, then a clear-invalid header with the unavailable goods, then a tip row and
 * paged recommended products in a two-column staggered grid. The cart presenter fetches the cart
 * and reports back through getShopCartSuccess, which rebuilds the rows, the selection list
 * choseList and the paging helper. About a second later resetSelectStatus asks the preferential
 * presenter for discounts, and its answer in showMallPreferentialView feeds getPreferenceData and
 * countMoney to update the totals. Clicks and EventBus events change quantity or selection and
 * push them to the presenter, whose success callbacks reload the cart, while the isRefresh flag
 * defers a reload to the next onResume.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.graphics.Typeface;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.OnClick;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroidvip.base.CMBaseAdapter;
import cn.zenratix.chongmingandroidvip.base.CMDataLoadHelper;
import cn.zenratix.chongmingandroidvip.databinding.ActivityMineShoppingCartBinding;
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

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineShoppingCartActivity extends BaseSwipeBackActivity implements MineShoppingCartContract.IView, MallPreferentialContract.IView {

    /**
     * isAllVisibility is true while the toolbar menu is in manage mode, which swaps the pay bar
     * for the delete button; isAllSelect mirrors whether every cart goods row is selected and
     * drives the all-select icon.
     */
    private boolean isAllVisibility, isAllSelect;
    /**
     * Selected cart goods, kept in step with each goods row's selectState; countMoney sums it,
     * goPay and the delete dialog send it to the presenter.
     */
    private List<MineShoppingCardBean.DataBean.GoodsListBean> choseList;
    private CMBaseAdapter adapter;
    private MineShoppingCartPresenter presenter;
    private MallPreferentialPresenter preferentialPresenter;
    /**
     * Sum of payPrice times num over choseList, before reductions, so the discount popup can show
     * both the gross and the reduced amount.
     */
    private float payPrice;
    /**
     * First element of the last cart response; item-click positions index its goods list directly,
     * so it must describe the rows currently in the adapter.
     */
    private MineShoppingCardBean.DataBean dataBean;
    private final boolean menuOpen;
    /**
     * Item id of the first cart goods, passed to getMoreProductList as the seed for the
     * recommended products; stays 0 when the cart has no goods.
     */
    private long itemId;
    /**
     * Recreated on every successful cart load and reset, so recommended products restart from its
     * first page each time.
     */
    private CMDataLoadHelper dataLoadHelper;
    /**
     * Set by a ShopCartRefreshEvent or after a delete; the next onResume reloads the cart and
     * clears it.
     */
    private boolean isRefresh;
    /**
     * couponPrice is the chosen coupon reduction and allReducePrice is the activity reductions
     * plus couponPrice, both in the same integer units as the goods prices and subtracted in
     * countMoney.
     */
    private int couponPrice, allReducePrice;
    private ActivityMineShoppingCartBinding mViewBinding;

    /**
     * Starts with no selection, zero totals and manage mode off; the cart itself arrives later
     * through loadData.
     */
    public MineShoppingCartActivity() {
        isAllVisibility = false;
        isAllSelect = false;
        choseList = new ArrayList<>();
        payPrice = 0;
        itemId = 0;
        menuOpen = false;
        isRefresh = false;
        couponPrice = 0;
        allReducePrice = 0;
    }

    @Override
    protected void setupContentView() {
        //键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Binds the layout through view binding; the toolbar menu starts as "管理" (manage) and
        // onViewClicked flips it to "完成" (done) and back.
        mViewBinding = ActivityMineShoppingCartBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("购物车");
        mViewBinding.includeTopTitle.tvToolbarMenu.setText("管理");
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // toolbarRightMenu belongs to the base activity and may be absent, so the font is only set
        // when it exists.
        if (ObjectUtils.isNotEmpty(toolbarRightMenu)) {
            toolbarRightMenu.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
        }
        // Both presenters get this activity as their view, which is why it implements both
        // contracts and receives their callbacks.
        presenter = new MineShoppingCartPresenter(this);
        preferentialPresenter = new MallPreferentialPresenter(this);
    }

    @Override
    protected void setupView() {
        initView();
    }

    private void initView() {
        // Default state is shopping mode: the pay bar shows, the delete button and the discount
        // summary stay hidden until a discount is known.
        mViewBinding.llGoPay.setVisibility(View.VISIBLE);
        mViewBinding.tvAllDelete.setVisibility(View.GONE);
        initAdapter();
        mViewBinding.llDiscountDetail.setVisibility(View.GONE);
        //保证首次不展开
        mViewBinding.foldView.initFold(false);
    }

    @Override

    protected void loadData() {
        // Starts the first cart fetch; the result comes back in getShopCartSuccess.
        presenter.getShopCartList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only reloads when something flagged the cart as stale; clearing the flag afterwards
        // keeps later resumes from refetching again.
        if (!isRefresh) {
            return;
        }
        refreshShopCartData();
        isRefresh = false;
    }

    /**
     * 获取购物车列表成功
     *
     * @param data
     */
    @Override
    public void getShopCartSuccess(List<MineShoppingCardBean.DataBean> data) {
        // Only the first element of the response is used as the cart; an empty response adds the
        // empty-cart placeholder row instead of goods.
        if (ObjectUtils.isNotEmpty(data)) {
            dataBean = data.get(0);
            initCartView(dataBean);
            if (dataBean.getGoodsList() != null && dataBean.getGoodsList().size() > 0) {
                // The first goods' item id seeds the recommended-products request in
                // loadMoreGoodsData.
                itemId = dataBean.getGoodsList().get(0).getItemId();
            }
            // Counts selected rows to set isAllSelect; an empty goods list counts as all selected
            // because 0 equals 0.
            int num = 0;
            for (int i = 0; i < dataBean.getGoodsList().size(); i++) {
                if (dataBean.getGoodsList().get(i).getSelectState() == 1) {
                    num = num + 1;
                }
            }
            if (dataBean.getGoodsList().size() == num) {
                isAllSelect = true;
            } else {
                isAllSelect = false;
            }
        } else {
            OrderEmpBean orderEmpBean = new OrderEmpBean();
            adapter.addData(orderEmpBean);
        }
        // The tip row is appended whether the cart is empty or not, so recommended products always
        // follow it.
        MoreGoodsTipBean moreGoodsTipBean = new MoreGoodsTipBean();
        adapter.addData(moreGoodsTipBean);
        // A fresh helper for the recommended products on every load; reset rewinds its page before
        // the first request uses page and pageSize.
        dataLoadHelper = new CMDataLoadHelper(mContext, mViewBinding.rvCards, false);
        dataLoadHelper.reset();
        loadMoreGoodsData();
        if (ObjectUtils.isNotEmpty(mViewBinding.rvCards)) {
            MineShoppingCartActivity mActivity = MineShoppingCartActivity.this;
            // The discount request is posted with a one-second delay; the result lands in
            // showMallPreferentialView.
            mViewBinding.rvCards.postDelayed(() -> {
                mActivity.resetSelectStatus();
            }, 1000);
        }
    }

    private void initCartView(MineShoppingCardBean.DataBean dataBean) {
        if (ObjectUtils.isEmpty(dataBean) && ObjectUtils.isNotEmpty(adapter)) {
            return;
        }
        // Drops all current rows so the goods rows start at adapter position 0, which the
        // item-click handler relies on when it indexes the goods list by position.
        if (ObjectUtils.isNotEmpty(adapter.getData())) {
            adapter.getData().clear();
        }
        // choseList must be rebuilt from the fresh selectState values before the rows are
        // regrouped.
        addSelectStatus();
        initCartListData(dataBean);
        if (ObjectUtils.isNotEmpty(mViewBinding.rvCards)) {
            MineShoppingCartActivity mActivity = MineShoppingCartActivity.this;
            mViewBinding.rvCards.postDelayed(() -> {
                mActivity.resetSelectStatus();
            }, 1000);
        }

        // Unavailable goods go after the goods rows and one clear header; for 3 goods the header
        // sits at position 3 and the first unavailable row at 4, which is what the clUnGoods click
        // offset assumes.
        List<MineShoppingCardBean.DataBean.UnavailableGoodsListBean> invailData = dataBean.getUnavailableGoodsList();
        if (!ObjectUtils.isEmpty(invailData) && invailData.size() != 0) {
            ClearGoodsBean clearGoodsBean = new ClearGoodsBean();
            adapter.addData(clearGoodsBean);
            adapter.addData(invailData);
        }
    }

    /**
     * Three passes: tag each goods with its activity and collect each activity's members, move
     * each activity's members next to each other in the goods list, then mark which rows start an
     * activity group so only those show the activity header.
     */
    private void initCartListData(@NonNull MineShoppingCardBean.DataBean data) {
        // For each activity, every cart goods whose skuId appears in that activity's goods gets
        // the activity attached and is collected into that activity's newGoodList.
        for (int i = 0; i < data.getActivityInfo().getGoodsActivityFilterInfoList().size(); i++) {
            List<MineShoppingCardBean.DataBean.GoodsListBean> moves = new ArrayList<>();
            for (int j = 0; j < data.getActivityInfo().getGoodsActivityFilterInfoList().get(i).getGoodsList().size(); j++) {
                for (int k = 0; k < data.getGoodsList().size(); k++) {
                    if (data.getGoodsList().get(k).getSkuId() == data.getActivityInfo().getGoodsActivityFilterInfoList().get(i).getGoodsList().get(j).getSkuId()) {
                        data.getGoodsList().get(k).setGoodsActivityFilterInfoList(data.getActivityInfo().getGoodsActivityFilterInfoList().get(i));
                        moves.add(data.getGoodsList().get(k));
                    }
                }
            }
            data.getActivityInfo().getGoodsActivityFilterInfoList().get(i).setNewGoodList(moves);
        }

        // Gathers each activity's goods into one contiguous run starting where the first member
        // appears. Example: goods A, B, C, D with an activity holding B and D; at i = 1 B and D
        // are removed, giving A, C, then reinserted at index 1 from the end, giving A, B, D, C; i
        // becomes 1 + 2 - 1 = 2 and the loop step moves on to C.
        for (int i = 0; i < data.getGoodsList().size(); i++) {
            int skuId = data.getGoodsList().get(i).getSkuId();
            for (int j = 0; j < data.getActivityInfo().getGoodsActivityFilterInfoList().size(); j++) {
                MineShoppingCardBean.DataBean.ActivityInfoBean.GoodsActivityFilterInfoListBean filterInfo = data.getActivityInfo().getGoodsActivityFilterInfoList().get(j);
                for (int k = 0; k < filterInfo.getNewGoodList().size(); k++) {
                    int skuId2 = filterInfo.getNewGoodList().get(k).getSkuId();
                    if (skuId == skuId2) {
                        try {
                            data.getGoodsList().removeAll(filterInfo.getNewGoodList());
                            // Inserting from the last member down to the first at the same index
                            // keeps the members in their newGoodList order.
                            for (int s = filterInfo.getNewGoodList().size() - 1; s >= 0; s--) {
                                data.getGoodsList().add(i, filterInfo.getNewGoodList().get(s));
                            }
                            i = i + filterInfo.getNewGoodList().size() - 1;
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        break;
                    }
                }
            }
        }

        // The first row of each run of equal activityId shows the activity header; rows continuing
        // the same activity hide it, and any exception while comparing falls back to showing it.
        for (int i = 0; i < data.getGoodsList().size(); i++) {
            if (ObjectUtils.isNotEmpty(data.getGoodsList().get(i).getGoodsActivityFilterInfoList())) {
                try {
                    if (i == 0) {
                        data.getGoodsList().get(i).setShowTopContent(true);
                    } else {
                        if (data.getGoodsList().get(i - 1).getGoodsActivityFilterInfoList().getActivityId() == data.getGoodsList().get(i).getGoodsActivityFilterInfoList().getActivityId()) {
                            data.getGoodsList().get(i).setShowTopContent(false);
                        } else {
                            data.getGoodsList().get(i).setShowTopContent(true);
                        }
                    }
                } catch (Exception ex) {
                    data.getGoodsList().get(i).setShowTopContent(true);
                    ex.printStackTrace();
                }
            }
        }
        // The regrouped goods list is both the adapter's rows and dataBean's list, so row
        // positions and list indices match.
        adapter.addData(data.getGoodsList());
    }

    private void addSelectStatus() {
        choseList.clear();
        int num = 0;
        // Collects every row whose selectState is 1 and shows the all-select icon only when that
        // count equals the goods count.
        for (int i = 0; i < dataBean.getGoodsList().size(); i++) {
            if (dataBean.getGoodsList().get(i).getSelectState() == 1) {
                //该商品被选中
                choseList.add(dataBean.getGoodsList().get(i));
                num = num + 1;
            }
        }
        mViewBinding.ivAllSelect.setBackground(num == dataBean.getGoodsList().size() ? mContext.getResources().getDrawable(R.drawable.icon_cards_yes) : mContext.getResources().getDrawable(R.drawable.icon_cards_no));
    }

    private void getPreferenceData() {
        // Sums the preferencePrice of every activity into movePrice; allReducePrice adds
        // couponPrice. Example: activity reductions of 300 and coupon 200 give allReducePrice 500.
        allReducePrice = 0;
        int movePrice = 0;
        for (int i = 0; i < dataBean.getActivityInfo().getGoodsActivityFilterInfoList().size(); i++) {
            movePrice += dataBean.getActivityInfo().getGoodsActivityFilterInfoList().get(i).getPreferencePrice();
        }
        allReducePrice = movePrice + couponPrice;
        // With no reduction at all the discount summary is hidden and no breakdown listener is
        // attached.
        if (movePrice == 0 && couponPrice == 0) {
            mViewBinding.llDiscountDetail.setVisibility(View.GONE);
        } else {
            mViewBinding.llDiscountDetail.setVisibility(View.VISIBLE);
            // The three texts are formatted once here and captured by the click listener, while
            // payPrice is read when the breakdown is opened.
            final String movePriceText = XMathUtil.getFloatStr2(NumberUtil.toFloat(movePrice, 100));
            final String couponPriceText = XMathUtil.getFloatStr2(NumberUtil.toFloat(couponPrice, 100));
            final String allPriceText = XMathUtil.getFloatStr2(NumberUtil.toFloat(allReducePrice, 100));
            mViewBinding.tvDiscountDetail.setText(String.format("优惠 ¥%s", allPriceText));
            // Opening the breakdown shows a row only for a reduction whose formatted text is not
            // "0", then the gross price and the price after allReducePrice, and toggles the fold
            // view.
            mViewBinding.llDiscountDetail.setOnClickListener(v -> {
                if (ObjectUtils.isNotEmpty(movePriceText) && !movePriceText.equals("0")) {
                    mViewBinding.includeDiscount.rlMovePrice.setVisibility(View.VISIBLE);
                    mViewBinding.includeDiscount.tvMovePrice.setText(String.format("-¥%s", movePriceText));
                } else {
                    mViewBinding.includeDiscount.rlMovePrice.setVisibility(View.GONE);
                }
                if (ObjectUtils.isNotEmpty(couponPriceText) && !couponPriceText.equals("0")) {
                    mViewBinding.includeDiscount.rlCouponPrice.setVisibility(View.VISIBLE);
                    mViewBinding.includeDiscount.tvCouponPrice.setText(String.format("-¥%s", couponPriceText));
                } else {
                    mViewBinding.includeDiscount.rlCouponPrice.setVisibility(View.GONE);
                }
                if (ObjectUtils.isNotEmpty(allPriceText) && !allPriceText.equals("0")) {
                    mViewBinding.includeDiscount.rlAllDiscount.setVisibility(View.VISIBLE);
                    mViewBinding.includeDiscount.tvAllDiscount.setText(String.format("-¥%s", allPriceText));
                } else {
                    mViewBinding.includeDiscount.rlAllDiscount.setVisibility(View.GONE);
                }
                mViewBinding.includeDiscount.tvAllPrice.setText(String.format("¥%s", XMathUtil.getFloatStr2(NumberUtil.toFloat((int) payPrice, 100))));
                mViewBinding.includeDiscount.tvPayPrice.setText(String.format("¥%s", XMathUtil.getFloatStr2(NumberUtil.toFloat((int) (payPrice - allReducePrice), 100))));
                setFoldViewStatus();
            });
        }
        // Runs last so the bottom total subtracts the freshly computed allReducePrice.
        countMoney();
    }

    private void refreshShopCartData() {
        // Clears the rows first so the reload does not append the cart a second time.
        if (ObjectUtils.isNotEmpty(adapter) && ObjectUtils.isNotEmpty(adapter.getData())) {
            adapter.getData().clear();
        }
        presenter.getShopCartList();
    }

    /**
     * Registers six view types, each mapping a type number to its row layout: cart goods, clear
     * header, unavailable goods, empty cart, more tip and recommended product.
     */
    private void initAdapter() {
        List<CMViewItemTypeMineCard> list = new ArrayList<>();
        list.add(new CMViewItemTypeMineCard(1, R.layout.item_mine_shopping_cards));
        list.add(new CMViewItemTypeMineCard(5, R.layout.layout_cards_clear));
        list.add(new CMViewItemTypeMineCard(2, R.layout.item_mine_shopping_useless));
        list.add(new CMViewItemTypeMineCard(6, R.layout.view_empty_common_short));
        list.add(new CMViewItemTypeMineCard(3, R.layout.layout_shop_more_tip_a));
        list.add(new CMViewItemTypeMineCard(4, R.layout.item_mall_product_view));
        MineShoppingCartActivity mActivity = MineShoppingCartActivity.this;
        adapter = new CMBaseAdapter(list);
        // Scrolling to the end requests the next page of recommended products.
        adapter.setOnLoadMoreListener(() -> {
            mActivity.loadMoreGoodsData();
        }, mViewBinding.rvCards);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Positions index dataBean's goods list directly, so handlers need goods rows first in
            // the adapter; with no goods nothing is handled, including the clear and
            // unavailable-goods clicks.
            if (dataBean.getGoodsList() == null || dataBean.getGoodsList().size() == 0) {
                return;
            }
            switch (view.getId()) {
                case R.id.ivSelect:
                case R.id.llSelect:
                    // Flips the row's selectState, removes the first choseList entry with the same
                    // skuId or adds the row, and tells the presenter the new state; its success
                    // callback reloads the cart.
                    if (dataBean.getGoodsList().get(position).getSelectState() == 1) {
                        //该商品被选中
                        dataBean.getGoodsList().get(position).setSelectState(0);
                        for (int i = 0; i < choseList.size(); i++) {
                            if (choseList.get(i).getSkuId() == dataBean.getGoodsList().get(position).getSkuId()) {
                                choseList.remove(i);
                                break;
                            }
                        }
                        presenter.updateCartSelect(dataBean.getGoodsList().get(position), false);
                    } else {
                        //该商品未被选中
                        dataBean.getGoodsList().get(position).setSelectState(1);
                        choseList.add(dataBean.getGoodsList().get(position));
                        presenter.updateCartSelect(dataBean.getGoodsList().get(position), true);
                    }
                    // All-select holds only when every goods row is in choseList, for example 3 of
                    // 3 selected.
                    if (choseList.size() == dataBean.getGoodsList().size()) {
                        // 全选
                        isAllSelect = true;
                        mViewBinding.ivAllSelect.setBackground(getResources().getDrawable(R.drawable.icon_cards_yes));
                    } else {
                        // 取消全选
                        isAllSelect = false;
                        mViewBinding.ivAllSelect.setBackground(getResources().getDrawable(R.drawable.icon_cards_no));
                    }
                    adapter.notifyItemChanged(position, null);
                    // Recomputes the bottom total right away from choseList, before the
                    // presenter's reload arrives.
                    countMoney();
                    mViewBinding.ivAllSelect.setBackground(choseList.size() == dataBean.getGoodsList().size() ? mContext.getResources().getDrawable(R.drawable.icon_cards_yes) : mContext.getResources().getDrawable(R.drawable.icon_cards_no));
                    break;
                case R.id.llGoods:
                    // Fast repeated taps on the same view id are dropped so the detail page is not
                    // opened twice.
                    if (TriggerClickUtils.triggerFastClick(view.getId())) {
                        return;
                    }
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_PRODUCT_DETAIL)
                            .put("productItemId", dataBean.getGoodsList().get(position).getItemId(), Long.class)
                            .start();
                    break;
                case R.id.llAdd:
                    // Quantity is capped at the stock count and each change is sent to the
                    // presenter; a row at stock shows "超出库存啦" (over stock).
                    if (dataBean.getGoodsList().get(position).getNum() < dataBean.getGoodsList().get(position).getStockNum()) {
                        dataBean.getGoodsList().get(position).setNum(dataBean.getGoodsList().get(position).getNum() + 1);
                        presenter.updateCartGoods(dataBean.getGoodsList().get(position));
                        adapter.notifyItemChanged(position, null);
                    } else {
                        showToast("超出库存啦");
                    }
                    break;
                case R.id.llMinus:
                    // Quantity never goes below 1; at 1 the row shows "最少要选择一件哦" (at least one
                    // item) instead.
                    if (dataBean.getGoodsList().get(position).getNum() > 1) {
                        dataBean.getGoodsList().get(position).setNum(dataBean.getGoodsList().get(position).getNum() - 1);
                        presenter.updateCartGoods(dataBean.getGoodsList().get(position));
                        adapter.notifyItemChanged(position, null);
                    } else {
                        showToast("最少要选择一件哦");
                    }
                    break;
                case R.id.ivPreferential:
                    if (TriggerClickUtils.triggerFastClick(view.getId())) {
                        return;
                    }
                    // An activity with a URL opens it as an H5 page; otherwise the coupon search
                    // page opens with the activity id, its first tag as title and its condition
                    // price.
                    if (ObjectUtils.isNotEmpty(dataBean.getGoodsList().get(position).getGoodsActivityFilterInfoList())) {
                        String activityUrl = dataBean.getGoodsList().get(position).getGoodsActivityFilterInfoList().getActivityUrl();
                        if (ObjectUtils.isNotEmpty(activityUrl)) {
                            MainHelper.jump2H5(activityUrl);
                            return;
                        }
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_SEARCH_COUPON)
                                .put("activityId", Long.valueOf(dataBean.getGoodsList().get(position).getGoodsActivityFilterInfoList().getActivityId()))
                                .put("isFrom", "coupon")
                                .put("isEdit", true)
                                .put("headViewTitle", dataBean.getGoodsList().get(position).getGoodsActivityFilterInfoList().getActivityTags().get(0))
                                .put("conditionPrice", Long.valueOf(dataBean.getGoodsList().get(position).getGoodsActivityFilterInfoList().getConditionPrice()))
                                .start();
                    }
                    break;
                case R.id.tvClear:
                    if (TriggerClickUtils.triggerFastClick(view.getId())) {
                        return;
                    }
                    BottomConfirmDialog
                            .newInstance("确定清空失效商品？")
                            .setOnClickConfirmListener(() -> {
                                // Each unavailable goods is sent as a minimal bean holding only
                                // skuId and its item id as goodsId; the true flag is passed the
                                // same way as for a delete of all selected goods.
                                if (dataBean.getUnavailableGoodsList() == null || dataBean.getUnavailableGoodsList().size() == 0) {
                                    return;
                                }
                                final List<MineShoppingCardBean.DataBean.GoodsListBean> clearItem = new ArrayList<>();
                                for (int i = 0; i < dataBean.getUnavailableGoodsList().size(); i++) {
                                    final MineShoppingCardBean.DataBean.GoodsListBean goodsBean = new MineShoppingCardBean.DataBean.GoodsListBean();
                                    goodsBean.setSkuId(dataBean.getUnavailableGoodsList().get(i).getSkuId());
                                    goodsBean.setGoodsId(dataBean.getUnavailableGoodsList().get(i).getItemId());
                                    clearItem.add(goodsBean);
                                }
                                presenter.delSelectGoods(clearItem, true);
                            })
                            .setOutCancel(true)
                            .setShowBottom(true)
                            .show(getSupportFragmentManager());
                    break;
                case R.id.clUnGoods:
                    if (TriggerClickUtils.triggerFastClick(view.getId())) {
                        return;
                    }
                    // Maps the adapter position back into the unavailable list by skipping the
                    // goods rows and the one clear header; with 3 goods, position 4 maps to index
                    // 0.
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_PRODUCT_DETAIL)
                            .put("productItemId", dataBean.getUnavailableGoodsList().get(position - dataBean.getGoodsList().size() - 1).getItemId(), Long.class)
                            .start();
                    break;
                default:
                    break;
            }
        });
        // The load-more footer shows the text "精挑细选 养宠好物" under the recommended products.
        adapter.setLoadMoreView(new CustomLoadMoreView("精挑细选 养宠好物"));
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        // When scrolling stops with position 1 fully visible at the top of either column, span
        // assignments are recomputed so the two-column grid re-lays out without gaps;
        // GAP_HANDLING_NONE leaves that to this listener.
        mViewBinding.rvCards.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int firstVisibleItemPositions[] = new int[2];
                staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(firstVisibleItemPositions);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (firstVisibleItemPositions[0] == 1 || firstVisibleItemPositions[1] == 1) {
                        staggeredGridLayoutManager.invalidateSpanAssignments();
                    }
                }
            }
        });
        mViewBinding.rvCards.setHasFixedSize(true);
        mViewBinding.rvCards.setLayoutManager(staggeredGridLayoutManager);
        final MallHomeProductStaggeredGridDividerDecoration homeProductStaggeredGridDividerDecoration =
                new MallHomeProductStaggeredGridDividerDecoration(ScreenUtils.dip2px(mContext, 1));
        mViewBinding.rvCards.addItemDecoration(homeProductStaggeredGridDividerDecoration);
        mViewBinding.rvCards.setAdapter(adapter);
        // No item animator, so notifyItemChanged updates rows in place without animation.
        mViewBinding.rvCards.setItemAnimator(null);
    }

    private void loadMoreGoodsData() {
        // Requests the current page of recommended products using itemId; the result is handed to
        // showMoreProductView.
        if (presenter != null) {
            presenter.getMoreProductList(itemId, dataLoadHelper.page, dataLoadHelper.pageSize);
        }
    }

    private void selectAll(boolean isSelect) {
        // Writes the new selectState into every goods row, then rebuilds choseList as either all
        // rows or none and updates the total.
        if (dataBean.getGoodsList() != null && dataBean.getGoodsList().size() > 0) {
            for (int i = 0; i < dataBean.getGoodsList().size(); i++) {
                dataBean.getGoodsList().get(i).setSelectState(isSelect ? 1 : 0);
            }
        }
        if (isSelect) {
            choseList.clear();
            choseList = new ArrayList<>();
            choseList.addAll(dataBean.getGoodsList());
            countMoney();
        } else {
            choseList.clear();
            choseList = new ArrayList<>();
            mViewBinding.tvMoney.setText("¥0");
        }
    }

    @OnClick({R.id.ivAllSelect, R.id.ivBack, R.id.tv_toolbar_menu,
            R.id.tvGoPay, R.id.rlAllSelect, R.id.tvCouponGo,
            R.id.tvAllDelete, R.id.tvAllSelect, R.id.tv_refresh, R.id.viewEmpClick, 2131296407})
    public void onViewClicked(View view) {
        // Click handler for the toolbar, pay bar, manage controls and discount popup views bound
        // by ButterKnife.
        switch (view.getId()) {
            case R.id.tv_refresh:
                if (TriggerClickUtils.triggerFastClick(view.getId())) {
                    return;
                }
                // Manual reload: rows are cleared before the fetch so getShopCartSuccess rebuilds
                // from an empty adapter.
                if (ObjectUtils.isNotEmpty(adapter) && ObjectUtils.isNotEmpty(adapter.getData())) {
                    adapter.getData().clear();
                }
                presenter.getShopCartList();
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.rlAllSelect:
            case R.id.tvAllSelect:
            case R.id.ivAllSelect:
                // With no cart or no goods the toggle is ignored, so isAllSelect cannot flip on an
                // empty cart.
                if (ObjectUtils.isEmpty(dataBean) ||
                        ObjectUtils.isEmpty(dataBean.getGoodsList()) ||
                        dataBean.getGoodsList().size() == 0) {
                    return;
                }
                isAllSelect = !isAllSelect;
                mViewBinding.ivAllSelect.setBackground(isAllSelect ? getResources().getDrawable(R.drawable.icon_cards_yes) :
                        getResources().getDrawable(R.drawable.icon_cards_no));
                // The presenter gets the whole goods list with the new state, then selectAll
                // applies it locally, every goods row is redrawn and an open discount popup is
                // closed since its figures no longer match.
                if (isAllSelect) {
                    choseList.clear();
                    choseList.addAll(dataBean.getGoodsList());
                    presenter.updateCartSelect(dataBean.getGoodsList(), true);
                } else {
                    choseList.clear();
                    presenter.updateCartSelect(dataBean.getGoodsList(), false);
                }
                selectAll(isAllSelect);
                adapter.notifyItemRangeChanged(0, dataBean.getGoodsList().size(), null);
                if (mViewBinding.foldView.isExpanded) {
                    mViewBinding.foldView.collapse();
                }
                break;
            case R.id.tvGoPay: // 防止多次跳转多次生成订单
                if (TriggerClickUtils.triggerFastClick(R.id.tvGoPay)) {
                    return;
                }
                // Checkout needs a bound phone number from SharedPreferences; without one the
                // phone-binding flow starts instead of the order.
                String cellPhone = SPUtils.getInstance().getString("cellphone", "");
                if (ObjectUtils.isEmpty(cellPhone)) {
                    MainHelper.bindPhone(this, false);
                    return;
                }
                goPay();
                break;
            case R.id.tvCouponGo: // 防止多次跳转多次操作
                if (TriggerClickUtils.triggerFastClick(R.id.tvCouponGo)) {
                    return;
                }
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_COUPON_PREFER).start();
                break;
            case R.id.tv_toolbar_menu:
                // Manage mode shows the delete button in place of the pay bar and changes the menu
                // text to "完成" (done).
                isAllVisibility = !isAllVisibility;
                mViewBinding.tvAllDelete.setVisibility(isAllVisibility ? View.VISIBLE : View.GONE);
                mViewBinding.llGoPay.setVisibility(isAllVisibility ? View.GONE : View.VISIBLE);
                mViewBinding.includeTopTitle.tvToolbarMenu.setText(isAllVisibility ? "完成" : "管理");
                break;
            case R.id.tvAllDelete:
                if (TriggerClickUtils.triggerFastClick(R.id.tvAllDelete)) {
                    return;
                }
                // The dialog states how many goods are selected; when all are selected the delete
                // call passes the true flag.
                BottomConfirmDialog
                        .newInstance("确定删除" + choseList.size() + "个商品？")
                        .setOnClickConfirmListener(() -> {
                            if (isAllSelect) {
                                presenter.delSelectGoods(choseList, true);
                            } else {
                                presenter.delSelectGoods(choseList);
                            }
                        })
                        .setOutCancel(true)
                        .setShowBottom(true)
                        .show(getSupportFragmentManager());
                break;
            case R.id.viewEmpClick:
                setFoldViewStatus();
                break;
            default:
                break;
        }
    }

    private void setFoldViewStatus() {
        // Toggles the discount breakdown with a 400 ms animation.
        mViewBinding.foldView.setAnimationTime(400);
        mViewBinding.foldView.toggleExpand();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandlerNumEvent(ShopCartNumEvent numEvent) {
        if (ObjectUtils.isEmpty(numEvent)) {
            return;
        }
        dataBean.getGoodsList().get(numEvent.getPosition()).setNum(numEvent.getNum());
        presenter.updateCartGoods(dataBean.getGoodsList().get(numEvent.getPosition()));
    }

    @Override
    public void refreshMoney(boolean isSuccess) {
        if (isSuccess) {
            presenter.getShopCartList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandlerRefreshEvent(ShopCartRefreshEvent refreshEvent) {
        if (ObjectUtils.isEmpty(refreshEvent)) {
            return;
        }
        // The reload waits for the next onResume, so a cart change made on another page is picked
        // up when this page returns.
        isRefresh = refreshEvent.isAdd();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandlerNoNetEvent(NoNetWorkEvent noNetWorkEvent) {
        if (ObjectUtils.isEmpty(noNetWorkEvent)) {
            return;
        }
        // Shows the no-network banner only while the event reports no connection.
        mViewBinding.llNoNet.setVisibility(noNetWorkEvent.isHaveNet() ? View.GONE : View.VISIBLE);
    }

    private void countMoney() {
        // With nothing selected the total is ¥0 and payPrice keeps its previous value.
        if (ObjectUtils.isEmpty(choseList)) {
            mViewBinding.tvMoney.setText("¥0");
            return;
        }
        payPrice = 0;
        for (int i = 0; i < choseList.size(); i++) {
            // Example: two selected rows at payPrice 1500 times 2 and 800 times 1 give payPrice
            // 3800; with allReducePrice 500 the shown figure is formatted from 3300.
            payPrice = payPrice + choseList.get(i).getPayPrice() * choseList.get(i).getNum();
        }
        mViewBinding.tvMoney.setText("¥" + XMathUtil.getFloatStr2(NumberUtil.toFloat((int) (payPrice - allReducePrice), 100)));
    }

    private void goPay() {
        // Ordering sends minimal beans holding skuId, the item id as goodsId and the quantity for
        // each selected row.
        if (ObjectUtils.isEmpty(choseList) || choseList.size() == 0) {
            showToast("请选择商品");
            return;
        }
        final ArrayList<MineShoppingCardBean.DataBean.GoodsListBean> stringBuilder = new ArrayList<>();
        for (int i = 0; i < choseList.size(); i++) {
            final MineShoppingCardBean.DataBean.GoodsListBean goodsBean = new MineShoppingCardBean.DataBean.GoodsListBean();
            goodsBean.setSkuId(choseList.get(i).getSkuId());
            goodsBean.setGoodsId(choseList.get(i).getItemId());
            goodsBean.setNum(choseList.get(i).getNum());
            stringBuilder.add(goodsBean);
        }
        presenter.orderBill(stringBuilder);
    }

    @Override
    public void showMallPreferentialView(List<MallPreferentialBean.DataBean> data) {
        // couponPrice resets first, so a response without a qualifying entry leaves no coupon
        // reduction.
        couponPrice = 0;
        if (ObjectUtils.isEmpty(data) || data.size() == 0) {
            mViewBinding.rlCoupon.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < data.size(); i++) {
                // Takes the first entry that is not available, has a positive preferential price
                // and is met, then stops looking.
                if (!data.get(i).isAvailable() && data.get(i).getPreferentialPrice() > 0 && data.get(i).isMeet()) {
                    couponPrice = data.get(i).getPreferentialPrice();
                    mViewBinding.rlCoupon.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
        mViewBinding.tvCouponTips.setText("优惠券：预计");
        mViewBinding.tvCouponTitle.setText(String.format("【优惠%s元】", XMathUtil.getFloatStr2(NumberUtil.toFloat(couponPrice, 100))));
        // The coupon banner shows only for a non-zero reduction; getPreferenceData then rebuilds
        // the discount summary and the total with this couponPrice.
        mViewBinding.rlCoupon.setVisibility(couponPrice == 0 ? View.GONE : View.VISIBLE);
        getPreferenceData();
    }

    private void resetSelectStatus() {
        if (ObjectUtils.isEmpty(dataBean)) {
            return;
        }
        // Sends one entry per goods row with item id, quantity, price, selection, skuId and
        // activity tag, plus the activity list, so the preferential presenter can compute
        // reductions.
        final ArrayList<MallShopCartSelectBean> mallShopCartSelectBeans = new ArrayList<>();
        for (int i = 0; i < dataBean.getGoodsList().size(); i++) {
            final boolean selected = dataBean.getGoodsList().get(i).getSelectState() == 1;
            final MallShopCartSelectBean selectBean = new MallShopCartSelectBean(dataBean.getGoodsList().get(i).getItemId(),
                    dataBean.getGoodsList().get(i).getNum(), dataBean.getGoodsList().get(i).getPayPrice(),
                    selected, dataBean.getGoodsList().get(i).getSkuId(), dataBean.getGoodsList().get(i).getActivityTag());
            mallShopCartSelectBeans.add(selectBean);
        }
        preferentialPresenter.getMallPreferentialData(
                mallShopCartSelectBeans, true, true,
                dataBean.getActivityInfo().getGoodsActivityFilterInfoList());
    }

    @Override
    public void deleteSelectGoodsSuccess() {
        showToast("已删除");
        // The presenter is given the first remaining goods row, or null when none is left, then
        // the cart is reloaded through onResume's isRefresh branch.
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
        // Resets the page to shopping mode with no selection, a zero total and no coupon banner
        // before the reload.
        adapter.notifyDataSetChanged();
        showToast("已清空");
        isRefresh = true;
        mViewBinding.rlCoupon.setVisibility(View.GONE);
        mViewBinding.tvMoney.setText("¥" + XMathUtil.getFloatStr2(NumberUtil.toFloat(0, 100)));
        isAllVisibility = false;
        mViewBinding.tvAllDelete.setVisibility(View.GONE);
        mViewBinding.llGoPay.setVisibility(isAllVisibility ? View.GONE : View.VISIBLE);
        mViewBinding.includeTopTitle.tvToolbarMenu.setText(isAllVisibility ? "完成" : "管理");
        choseList = new ArrayList<>();
        // The discount summary and coupon banner are hidden again after 500 ms, and onResume then
        // reloads the cart because isRefresh is set.
        mViewBinding.llDiscountDetail.postDelayed(() -> {
            mViewBinding.llDiscountDetail.setVisibility(View.GONE);
            mViewBinding.rlCoupon.setVisibility(View.GONE);
        }, 500);
        onResume();
    }

    @Override
    public void updateSelectStatus(boolean isSuccess) {
        // A successful selection update reloads the cart so selectState, totals and discounts come
        // from the server.
        if (isSuccess) {
            refreshShopCartData();
        }
    }

    @Override
    public void showMoreProductView(final ArrayList<MallProductBean> productDatas) {
        // Empty pages are ignored; otherwise the helper appends the products and advances paging.
        if (ObjectUtils.isNotEmpty(productDatas) && productDatas.size() > 0) {
            dataLoadHelper.loadData(productDatas);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter and paging helper and unregisters this activity from the default
        // EventBus.
        if (presenter != null) {
            presenter.destroyPresenter();
        }
        if (dataLoadHelper != null) {
            dataLoadHelper.onDestroy();
        }
        EventBus.getDefault().unregister(this);
    }
}
