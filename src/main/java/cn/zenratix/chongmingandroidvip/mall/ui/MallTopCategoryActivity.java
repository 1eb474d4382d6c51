/*
 * Shows a top-level mall category screen with a hot-sale grid, a horizontally scrolling
 * sub-category strip, an optional banner, and a two-column staggered product list with sortable
 * tabs and paging. reqData loads the category data, then the sort list, then the first product
 * page; a separate request restyles the header backgrounds, and pull-to-refresh runs reqData
 * again. getData fetches product pages using the page and page size held by dataLoadHelper, plus
 * the shared tagId and orderBy fields set by the sort response and the condition tabs. The cart
 * badge is filled through the detail presenter's setCartCountView callback, and toolbar and
 * section clicks are routed through onViewClicked.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.OnClick;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroidvip.base.CMBaseAdapter;
import cn.zenratix.chongmingandroidvip.base.CMDataLoadHelper;
import cn.zenratix.chongmingandroidvip.config.CMUrlConfig;
import cn.zenratix.chongmingandroidvip.databinding.ActivityMallProductTypeBinding;
import cn.zenratix.chongmingandroidvip.event.CMUserIdEvent;
import cn.zenratix.chongmingandroidvip.helper.MainHelper;
import cn.zenratix.chongmingandroidvip.helper.MallHelper;
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.mall.CMViewItemTypeProductListInfo;
import cn.zenratix.chongmingandroidvip.mall.MallProductBuyListBean;
import cn.zenratix.chongmingandroidvip.mall.adapter.HotCategoryAdapter;
import cn.zenratix.chongmingandroidvip.mall.adapter.MallProductListStaggeredGridDividerDecoration;
import cn.zenratix.chongmingandroidvip.mall.adapter.PraiseCategoryAdapter;
import cn.zenratix.chongmingandroidvip.mall.constract.MallContract;
import cn.zenratix.chongmingandroidvip.mall.constract.MallProductDetailContract;
import cn.zenratix.chongmingandroidvip.mall.presenter.MallPresenter;
import cn.zenratix.chongmingandroidvip.mall.presenter.MallProductDetailPresenter;
import cn.zenratix.chongmingandroidvip.mall.protocol.ProductListProtocol;
import cn.zenratix.chongmingandroidvip.model.CMIntegralBean;
import cn.zenratix.chongmingandroidvip.model.CMMallItemTitleBean;
import cn.zenratix.chongmingandroidvip.model.CMMallShopDetailBean;
import cn.zenratix.chongmingandroidvip.model.MallCouponInfo;
import cn.zenratix.chongmingandroidvip.model.MallHomeActivityBean;
import cn.zenratix.chongmingandroidvip.model.MallHomeActivityProductBean;
import cn.zenratix.chongmingandroidvip.model.MallProductBean;
import cn.zenratix.chongmingandroidvip.model.MallProductSortBGBean;
import cn.zenratix.chongmingandroidvip.model.MallProductSortBean;
import cn.zenratix.chongmingandroidvip.model.MallProductTypeBean;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpConsumer;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpResultHandler;
import cn.zenratix.chongmingandroidvip.utils.RecyclerVeiwBlankChangePicUtils;
import cn.zenratix.chongmingandroidvip.utils.ScreenUtils;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;
import cn.zenratix.chongmingandroidvip.view.CustomLoadMoreView;
import cn.zenratix.chongmingandroidvip.view.WrappableGridLayoutManager;
import cn.zenratix.chongmingandroidvip.view.condition_view.ConditionTabEntity;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 一级分类页
 */
public class MallTopCategoryActivity extends BaseSwipeBackActivity implements MallContract.IView, MallProductDetailContract.IView {

    private ActivityMallProductTypeBinding mViewBinding;
    /**
     * Owns the product list's paging state (page, pageSize) and its empty view; it is created in
     * initView, so getData checks it for null before use.
     */
    private CMDataLoadHelper dataLoadHelper;

    private MallPresenter presenter;
    private ProductListProtocol protocol;
    private HotCategoryAdapter hotAdapter;
    private PraiseCategoryAdapter praiseAdapter;
    private CMBaseAdapter<MallHomeActivityProductBean> adapter;
    private String title;

    /**
     * Latest category response; it is set to null when that request fails, which makes setView,
     * initCategoryView and the "more" clicks return early.
     */
    private MallProductTypeBean.DataBean typeDataBean;

    /**
     * Sub-categories taken from typeDataBean once the sort list arrives; each one is given the
     * sort response's recommended sub-categories before initCategoryView draws the strip.
     */
    private List<MallProductTypeBean.DataBean.AppTwoCategoryListBean> pageList = new ArrayList<>();
    /**
     * Category id from the launching intent, 0 if absent; the category, sort-list and background
     * requests are all keyed on it.
     */
    private int category1Id;
    private MallProductDetailPresenter cartNumberPresenter;
    /**
     * 0 means no logged-in user, in which case reqData skips the cart count request; onUserEvent
     * updates it.
     */
    private int mUserId;
    private String mChannel;
    /**
     * Set from the sort response and passed to the hot-sale "more" screen; it stays 0 until that
     * response arrives with data.
     */
    private int yzCategoryId = 0;
    private MallProductSortBean.DataBean sortBean;
    /**
     * Tag sent with each product page request; it starts as the intent's tagId and is replaced by
     * the sort response's yzCategoryId.
     */
    private long tagId;
    /**
     * Sort expression for the product list, where empty means the default order; only the
     * condition tab listener changes it.
     */
    private String orderBy = "";

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityMallProductTypeBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        // Uses the title from the intent; reqData later replaces the toolbar text with the
        // category name from the sort response.
        mViewBinding.includeTopTitle.tvToolbarTitle.setText(title);
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // Channel defaults to "CAT" when none is stored; it is sent with the background request.
        mChannel = SPUtils.getInstance().getString("channel", "CAT");
        mUserId = SPUtils.getInstance().getInt("userId",0);
        title = getIntent().getStringExtra("title");
        category1Id = getIntent().getIntExtra("category1Id",0);
        tagId = getIntent().getLongExtra("tagId",0);
        presenter = new MallPresenter(this);
        protocol = new ProductListProtocol();
        cartNumberPresenter = new MallProductDetailPresenter(this);
    }

    @Override
    protected void setupView() {
        initView();
        // refreshLayout handles only pull-to-refresh; paging is driven by the adapter's load-more
        // listener instead.
        mViewBinding.refreshLayout.setEnableLoadMore(false);
        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            reqData();
        });
    }

    @Override
    protected void loadData() {
        reqData();
    }

    private void initView() {
        // Every optional section starts hidden and is shown only once its data arrives.
        mViewBinding.clCategory.getRoot().setVisibility(View.GONE);
        mViewBinding.clTypeContent.getRoot().setVisibility(View.GONE);
        mViewBinding.clTypeContent.llTypeHot.setVisibility(View.GONE);
        mViewBinding.clTypeContent.llTypePraise.setVisibility(View.GONE);
        mViewBinding.cvBanner.getRoot().setVisibility(View.GONE);
        mViewBinding.clTypeContent.llTypeHotMore.setVisibility(View.GONE);
        mViewBinding.clTypeContent.llTypePraiseMore.setVisibility(View.GONE);
        mViewBinding.includeTopTitle.ivToolbarMenu.setVisibility(View.VISIBLE);
        mViewBinding.includeTopTitle.ivToolbarMenu.setImageResource(R.drawable.icon_search_more);


        // Two vertical columns; GAP_HANDLING_NONE stops the manager from moving items between
        // columns by itself, so the scroll listener below re-assigns spans explicitly.
        final StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        // The hot-sale and praise grids each get their own four-column manager, because a layout
        // manager can be attached to only one RecyclerView.
        WrappableGridLayoutManager manager = new WrappableGridLayoutManager(mContext, 4);
        mViewBinding.clTypeContent.rvTypeHot.setHasFixedSize(true);
        mViewBinding.clTypeContent.rvTypeHot.setLayoutManager(manager);
        hotAdapter = new HotCategoryAdapter(mContext, null);
        mViewBinding.clTypeContent.rvTypeHot.setAdapter(hotAdapter);

        WrappableGridLayoutManager manage = new WrappableGridLayoutManager(mContext, 4);
        mViewBinding.clTypeContent.rvTypePraise.setHasFixedSize(true);
        mViewBinding.clTypeContent.rvTypePraise.setLayoutManager(manage);
        praiseAdapter = new PraiseCategoryAdapter(mContext, null);
        mViewBinding.clTypeContent.rvTypePraise.setAdapter(praiseAdapter);

        ArrayList<ConditionTabEntity> conditionTabEntities = new ArrayList<>();
        conditionTabEntities.add(new ConditionTabEntity(ConditionTabEntity.TAB_TYPE_COMMON, getResources().getString(R.string.comprehensive)));
        conditionTabEntities.add(new ConditionTabEntity(ConditionTabEntity.TAB_TYPE_COMMON, getResources().getString(R.string.sales_volume)));
        conditionTabEntities.add(new ConditionTabEntity(ConditionTabEntity.TAB_TYPE_SORT, getResources().getString(R.string.price)));
        conditionTabEntities.add(new ConditionTabEntity(ConditionTabEntity.TAB_TYPE_COMMON, getResources().getString(R.string.sales_new)));
        mViewBinding.conditionProductList.setTabEntities(conditionTabEntities);
        // Maps the tapped tab title to an orderBy value; for example, the price tab with isUp true
        // gives "price:asc", otherwise "price:desc". Matching uses literal title text, so it works
        // only while the string resources above resolve to these texts. The helper is reset so the
        // new order loads from the first page instead of appending to the old one.
        mViewBinding.conditionProductList.setConditionListener((view, entity) -> {
            if (TextUtils.equals("综合", entity.getTitle())) {
                orderBy = "";
            } else if (TextUtils.equals("销量", entity.getTitle())) {
                orderBy = "sold_num:desc";
            } else if (TextUtils.equals("价格", entity.getTitle())) {
                orderBy = entity.isUp() ? "price:asc" : "price:desc";
            } else if (TextUtils.equals("上新", entity.getTitle())) {
                orderBy = "created_time:desc";
            }
            dataLoadHelper.reset();
            getData();
        });

        // The list holds the view-type descriptor for product items, which renders each product
        // with item_mall_product_view.
        List items = new ArrayList<>();
        items.add(new CMViewItemTypeProductListInfo(R.layout.item_mall_product_view));
        adapter = new CMBaseAdapter<>(items);
        adapter.setLoadMoreView(new CustomLoadMoreView("精挑细选 养宠好物"));
        //设置加载更多触发事件
        adapter.setOnLoadMoreListener(() -> getData(), mViewBinding.rvContent);
        // Re-balances the two columns when scrolling settles near the top of the list.
        mViewBinding.rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The array size must match the manager's span count of 2, with one slot per
                // column.
                int[] firstVisibleItems = new int[2];
                staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(firstVisibleItems);
                // 仅在停止滚动且第二项完整可见时重新分配列
                if (newState != RecyclerView.SCROLL_STATE_IDLE ||
                        !(firstVisibleItems[0] == 1 || firstVisibleItems[1] == 1)) {
                    return;
                }
                // Clears cached span assignments so the next layout recomputes which column each
                // item goes in.
                staggeredGridLayoutManager.invalidateSpanAssignments();
            }
        });
        mViewBinding.rvContent.setHasFixedSize(true);
        mViewBinding.rvContent.setLayoutManager(staggeredGridLayoutManager);

        mViewBinding.rvContent.addItemDecoration(new MallProductListStaggeredGridDividerDecoration(ScreenUtils.dip2px(mContext, 1)));
        mViewBinding.rvContent.setAdapter(adapter);
        // Created after the adapter is attached so that it wraps the configured RecyclerView;
        // layout_blank is shown when there are no products.
        dataLoadHelper = new CMDataLoadHelper(mContext, mViewBinding.rvContent);
        dataLoadHelper.setEmptyView(R.layout.layout_blank);
        dataLoadHelper.setEmptyViewShowCallBack(emptyView -> {
            // The null check guards the blank-picture helper, which fills the empty view's text
            // and image with the no-product message.
            if (emptyView != null) {
                RecyclerVeiwBlankChangePicUtils.setBlankPic(mContext,
                        mContext.getString(R.string.no_product),
                        emptyView.findViewById(R.id.tvTrialNoProduct),
                        emptyView.findViewById(R.id.ivNoProduct));
            }
        });
        mViewBinding.includeTopTitle.rlToolbarBack.setOnClickListener(v -> finish());
    }

    private void reqData() {
        // The cart count is requested only for a logged-in user; its result comes back through
        // setCartCountView.
        if (mUserId != 0) {
            cartNumberPresenter.getCartCount();
        }
        // 获取分类商品数据
        protocol.getProductTypeData(category1Id, new HttpResultHandler<MallProductTypeBean.DataBean>() {
            @Override
            public void success(MallProductTypeBean.DataBean data) {
                // The refresh spinner is stopped on both success and failure so that
                // pull-to-refresh always ends.
                mViewBinding.refreshLayout.finishRefresh();
                typeDataBean = data;
                setView();
                protocol.getProductSortList(category1Id, new HttpResultHandler<MallProductSortBean.DataBean>() {
                    @Override
                    public void success(MallProductSortBean.DataBean data) {
                        if (ObjectUtils.isNotEmpty(data)) {
                            yzCategoryId = data.getYzCategoryId();
                            sortBean = data;
                            mViewBinding.includeTopTitle.tvToolbarTitle.setText(sortBean.getCategoryName());
                            // From here on, product pages are requested with the sort response's
                            // category id instead of the intent's tagId.
                            tagId = sortBean.getYzCategoryId();
                            pageList = typeDataBean.getAppTwoCategoryList();
                            if (pageList != null) {
                                // The same recommended sub-category list is attached to every
                                // second-level category.
                                for (int i = 0; i < pageList.size(); i++) {
                                    pageList.get(i).setRecommendSubCategories(sortBean.getRecommendSubCategories());
                                }
                            }
                            // The strip stays hidden when the sub-category list is null or empty.
                            if (ObjectUtils.isEmpty(typeDataBean) || ObjectUtils.isEmpty(typeDataBean.getAppTwoCategoryList())
                                    || typeDataBean.getAppTwoCategoryList().size() == 0) {
                                mViewBinding.clCategory.getRoot().setVisibility(View.GONE);
                            } else {
                                mViewBinding.clCategory.getRoot().setVisibility(View.VISIBLE);
                                initCategoryView();
                            }
                            // The first product page loads only when both the category and sort
                            // requests succeed with data; otherwise the list stays unloaded until
                            // a tab tap or a load-more triggers getData.
                            getData();
                        }
                    }

                    @Override
                    public void fail(String errorCode, String errorMessage) {

                    }
                });
            }

            @Override
            public void fail(String errorCode, String errorMessage) {
                mViewBinding.refreshLayout.finishRefresh();
                typeDataBean = null;
            }
        });
        // Runs in parallel with the category chain; any non-empty response switches the header
        // sections to fixed light background colours, and the response content itself is not read.
        protocol.getProductSortBackground(category1Id, mChannel, new HttpResultHandler<MallProductSortBGBean.DataBean>() {
            @Override
            public void success(MallProductSortBGBean.DataBean data) {
                if (ObjectUtils.isNotEmpty(data)) {
                    mViewBinding.appbarLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_F9F9F9));
                    mViewBinding.clCategory.getRoot().setBackgroundColor(mContext.getResources().getColor(R.color.color_F9F9F9));
                    mViewBinding.llTop.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                    mViewBinding.includeTopTitle.getRoot().setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                    mViewBinding.clTypeContent.getRoot().setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                    mViewBinding.cvBanner.getRoot().setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                    mViewBinding.clCategory.rlCategoryContent.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ffffff_r4_lite));
                }
            }

            @Override
            public void fail(String errorCode, String errorMessage) {

            }
        });
    }

    private void setView() {
        // Returns early after a failed category request, leaving the sections hidden.
        if (ObjectUtils.isEmpty(typeDataBean)) {
            return;
        }
        // Both the hot-purchase config and the list config must be non-null here, because their
        // jump flags are read directly to show or hide the two "more" links.
        mViewBinding.clTypeContent.llTypeHotMore.setVisibility(typeDataBean.getAppHotPurchaseDiscountConfig().isJumpFlag() ? View.VISIBLE : View.GONE);
        // 热卖推荐：有数据时显示在它的列表里
        mViewBinding.clTypeContent.getRoot().setVisibility(ObjectUtils.isEmpty(typeDataBean.getAppHotPurchaseDiscountList()) ? View.GONE : View.VISIBLE);
        // The hot-sale row mirrors its container, so both appear only when the hot-purchase list
        // has items.
        mViewBinding.clTypeContent.llTypeHot.setVisibility(mViewBinding.clTypeContent.getRoot().getVisibility());
        hotAdapter.setNewData(typeDataBean.getAppHotPurchaseDiscountList());
        mViewBinding.clTypeContent.llTypePraiseMore.setVisibility(typeDataBean.getAppListConfig().isJumpFlag() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showBannerView(ArrayList<MallHomeActivityBean> bannerList, boolean isMixedMoving, boolean isFunction) {
        // A null or empty banner list hides the banner card; otherwise MallHelper fills the banner
        // view.
        if (ObjectUtils.isEmpty(bannerList) || bannerList.size() == 0) {
            mViewBinding.cvBanner.getRoot().setVisibility(View.GONE);
        } else {
            mViewBinding.cvBanner.getRoot().setVisibility(View.VISIBLE);
            MallHelper.setHomeBannerData(bannerList, mViewBinding.cvBanner.bannerHeaderProductDetail);
        }
    }

    /**
     * These contract callbacks are not used by this screen, so they are left empty.
     */
    @Override
    public void showIntegralView(CMIntegralBean.DataBean data) {
    }

    @Override
    public void showMoreProductView(ArrayList<MallProductBean> data) {
    }

    @Override
    public void setCouponView(MallCouponInfo couponInfo) {
    }

    @Override
    public void setCartCountView(int count) {
        // The badge is capped at two digits, so a count of 150 shows "99"; a count of zero or less
        // hides the badge.
        if (count > 0) {
            mViewBinding.tvCartNumber.setVisibility(View.VISIBLE);
            mViewBinding.tvCartNumber.setText(String.valueOf(Math.min(count, 99)));
        } else {
            mViewBinding.tvCartNumber.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMallDetailBuyListView(ArrayList<MallProductBuyListBean.DataBean> dataList) {
    }

    @Override
    public void showMallShopDetailView(CMMallShopDetailBean.DataBean data) {
    }

    @Override
    public void showMallShopLikeView(ArrayList<MallHomeActivityProductBean> data) {
    }

    @Override
    public void getGoodsCouponSuccess(int couponSum) {
    }

    @Override
    public void showItemTitleView(List<CMMallItemTitleBean.DataBean> data) {
    }

    @Override
    public void showMallView(Object data) {
    }

    @Override
    public void hidePopup() {
    }

    /**
     * Requests the page that dataLoadHelper currently points to, using the current tagId and
     * orderBy. It is called from the sort response, the condition tabs and the adapter's load-more
     * listener.
     */
    private void getData() {
        if (protocol != null && dataLoadHelper != null) {
            protocol.getProductList(dataLoadHelper.page, dataLoadHelper.pageSize, tagId, orderBy, new HttpConsumer<ArrayList<MallHomeActivityProductBean>>() {
                @Override
                public void onSuccess(ArrayList<MallHomeActivityProductBean> data) {
                    // A null or empty page is dropped before it reaches dataLoadHelper.
                    if (ObjectUtils.isNotEmpty(data)) {
                        dataLoadHelper.loadData(data);
                    }
                }

                @Override
                public void onFail(String errorCode, String errorMessage) {
                    super.onFail(errorCode, errorMessage);
                }
            });
        }
    }

    private void initCategoryView() {
        // Needs both the category data and its sub-category list before drawing the strip.
        if (ObjectUtils.isEmpty(typeDataBean) || ObjectUtils.isEmpty(typeDataBean.getAppTwoCategoryList())) {
            return;
        }
        // MallHelper renders pageList into the category view, its indicator and the horizontal
        // scroll view.
        MallHelper.setTopCategoryData(this, pageList, mViewBinding.clCategory.categoryViewMallHomeItem, mViewBinding.clCategory.llIndicator, mViewBinding.clCategory.svMall);
        mViewBinding.clCategory.svMall.setScrollViewListener((scrollView, x, y, oldX, oldY) -> {
            // 指示器随横向滚动位移，最大 32
            int margin;
            // The indicator offset follows horizontal scroll: x = 96 gives 3, x = 199 gives 6, and
            // any x of 200 or more gives 32.
            if (x < 200) {
                margin = x / 32;
            } else {
                margin = 32;
            }
            // Copies the indicator's current size into new params so that only the left margin
            // changes.
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(mViewBinding.clCategory.viewIndicator1.getLayoutParams());
            lp.setMargins(margin, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(lp);
            mViewBinding.clCategory.viewIndicator1.setLayoutParams(params);
        });
    }

    @OnClick({R.id.ivToolbarMenu, R.id.llTypeHotMore, R.id.llTypePraiseMore, R.id.rl_product_list_cart})
    public void onViewClicked(View view) {
        // Repeated fast taps on the same view id are ignored.
        if (TriggerClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivToolbarMenu:
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_SEARCH_LABLE).put("from_shop", 1).put("currentItem", 2).start();
                break;
            case R.id.llTypeHotMore:
                // Requires the category data and its hot-purchase config before opening the coupon
                // search.
                if (ObjectUtils.isEmpty(typeDataBean) || ObjectUtils.isEmpty(typeDataBean.getAppHotPurchaseDiscountConfig())) {
                    return;
                }
                // Passes yzCategoryId, which is still 0 if the sort response has not arrived.
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_SEARCH_COUPON).put("yzCategoryId", yzCategoryId).put("isFrom", "category").start();
                break;
            case R.id.llTypePraiseMore:
                if (ObjectUtils.isEmpty(typeDataBean)) {
                    return;
                }
                // The channel is read again here, so a channel stored after initEnv is used.
                String channel = SPUtils.getInstance().getString("channel", "CAT");
                // With channel CAT, for example, the query becomes "?petType=CAT&sectionId="
                // followed by the activity list category id.
                MainHelper.jump2H5(CMUrlConfig.getCmPetShopList() + "?petType=" + channel + "&sectionId=" + typeDataBean.getMallActivityListCategoryId());
                break;
            case R.id.rl_product_list_cart:
                // Opens the cart only when no login redirect is needed.
                if (MainHelper.isJump2LoginActivity()) {
                    break;
                }
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_SHOPPING_CART).start();
                break;
            default:
                break;
        }
    }

    /**
     * Delivered on the main thread; it updates the user id used by later reqData calls.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(CMUserIdEvent event) {
        if (ObjectUtils.isEmpty(event)) {
            return;
        }
        mUserId = event.getUserId();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops EventBus from delivering CMUserIdEvent to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
