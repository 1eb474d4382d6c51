/*
 * Shows the products of one second-level category in a two-column staggered grid. The screen also
 * has sort tabs, a fold-out list of sibling categories, and a cart badge. initEnv reads the
 * category ids and name from the intent and the user id from SPUtils. loadData then fetches the
 * cart count for a logged-in user, the sibling categories, and the first product page. A new sort
 * tab, a new sibling category or a pull-to-refresh resets the shared CMDataLoadHelper and calls
 * getData, and the adapter's load-more calls getData as well. getData requests the helper's page
 * with the current tagId and orderBy. Of the presenter's view callbacks, only setCartCountView
 * does anything here.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroidvip.base.CMBaseAdapter;
import cn.zenratix.chongmingandroidvip.base.CMDataLoadHelper;
import cn.zenratix.chongmingandroidvip.databinding.ActivityProductListBinding;
import cn.zenratix.chongmingandroidvip.helper.MainHelper;
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.mall.CMViewItemTypeProductListInfo;
import cn.zenratix.chongmingandroidvip.mall.MallProductBuyListBean;
import cn.zenratix.chongmingandroidvip.mall.adapter.MallProductListSortAdapter;
import cn.zenratix.chongmingandroidvip.mall.adapter.MallProductListStaggeredGridDividerDecoration;
import cn.zenratix.chongmingandroidvip.mall.constract.MallProductDetailContract;
import cn.zenratix.chongmingandroidvip.mall.presenter.MallProductDetailPresenter;
import cn.zenratix.chongmingandroidvip.mall.protocol.ProductListProtocol;
import cn.zenratix.chongmingandroidvip.model.CMMallShopDetailBean;
import cn.zenratix.chongmingandroidvip.model.MallCouponInfo;
import cn.zenratix.chongmingandroidvip.model.MallHomeActivityProductBean;
import cn.zenratix.chongmingandroidvip.model.MallProductBean;
import cn.zenratix.chongmingandroidvip.model.MallProductSortBean;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpConsumer;
import cn.zenratix.chongmingandroidvip.utils.ScreenUtils;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;
import cn.zenratix.chongmingandroidvip.view.CustomLoadMoreView;
import cn.zenratix.chongmingandroidvip.view.condition_view.ConditionTabEntity;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 二级分类商品列表：同级分类切换、排序、分页加载，右下角购物车
 */
public class MallProductListActivity extends BaseSwipeBackActivity implements MallProductDetailContract.IView {

    private ActivityProductListBinding mViewBinding;
    private ProductListProtocol protocol;
    private MallProductDetailPresenter cartNumberPresenter;
    private CMDataLoadHelper dataLoadHelper;
    private MallProductListSortAdapter sortAdapter;
    /**
     * Category whose products are listed. It starts from the intent, is replaced by choseSort, and
     * decides which sibling is marked selected.
     */
    private long tagId;
    /**
     * Parent category used only to fetch the sibling list. It does not change while the screen is
     * open.
     */
    private int categoryId;
    private String tagName;
    /**
     * Sort key sent with every product request. An empty string is what the comprehensive tab and
     * any unmatched tab produce.
     */
    private String orderBy = "";
    /**
     * 0 means no logged-in user, and then the cart count request is skipped.
     */
    private int mUserId;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityProductListBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        tagId = getIntent().getLongExtra("tagId", 0);
        categoryId = getIntent().getIntExtra("categoryId", 0);
        tagName = getIntent().getStringExtra("tagName");
        mUserId = SPUtils.getInstance().getInt("userId", 0);
        protocol = new ProductListProtocol();
        cartNumberPresenter = new MallProductDetailPresenter(this);
    }

    @Override
    protected void setupView() {
        mViewBinding.includeTopTitle.tvToolbarTitle.setText(tagName);
        mViewBinding.includeTopTitle.rlToolbarBack.setOnClickListener(v -> finish());
        mViewBinding.tvSort.setText(tagName);
        // The sibling list starts collapsed. Both llSort and viewClick toggle it.
        mViewBinding.foldView.initFold(false);
        mViewBinding.llSort.setOnClickListener(v -> mViewBinding.foldView.toggleExpand());
        mViewBinding.viewClick.setOnClickListener(v -> mViewBinding.foldView.toggleExpand());
        mViewBinding.rvContentSort.setLayoutManager(new LinearLayoutManager(mContext));
        sortAdapter = new MallProductListSortAdapter(mContext, new ArrayList<>(), this);
        mViewBinding.rvContentSort.setAdapter(sortAdapter);

        ArrayList<ConditionTabEntity> tabs = new ArrayList<>();
        tabs.add(new ConditionTabEntity(ConditionTabEntity.TAB_TYPE_COMMON, getString(R.string.comprehensive)));
        tabs.add(new ConditionTabEntity(ConditionTabEntity.TAB_TYPE_COMMON, getString(R.string.sales_volume)));
        tabs.add(new ConditionTabEntity(ConditionTabEntity.TAB_TYPE_SORT, getString(R.string.price)));
        tabs.add(new ConditionTabEntity(ConditionTabEntity.TAB_TYPE_COMMON, getString(R.string.sales_new)));
        mViewBinding.conditionProductList.setTabEntities(tabs);
        // Tabs are matched by their displayed title, so these strings must be the same resources
        // used to build the tabs. Price is the only tab that sorts both ways: ascending when isUp
        // is true, otherwise descending. Any other title, such as comprehensive, clears orderBy.
        mViewBinding.conditionProductList.setConditionListener((view, entity) -> {
            if (TextUtils.equals(getString(R.string.sales_volume), entity.getTitle())) {
                orderBy = ProductListProtocol.SOLD_NUM_DESC;
            } else if (TextUtils.equals(getString(R.string.price), entity.getTitle())) {
                orderBy = entity.isUp() ? ProductListProtocol.SOLD_PRICE_ASC : ProductListProtocol.SOLD_PRICE_DESC;
            } else if (TextUtils.equals(getString(R.string.sales_new), entity.getTitle())) {
                orderBy = ProductListProtocol.SOLD_CREATED_TIME_DESC;
            } else {
                orderBy = "";
            }
            // Reset comes before getData on every change of sort, category or refresh, so the
            // request uses the helper's state after the reset instead of continuing the old list.
            dataLoadHelper.reset();
            getData();
        });

        // A raw List because the adapter takes item-type descriptors. This one maps each row to
        // item_mall_product_view.
        List items = new ArrayList<>();
        items.add(new CMViewItemTypeProductListInfo(R.layout.item_mall_product_view));
        CMBaseAdapter<MallHomeActivityProductBean> adapter = new CMBaseAdapter<>(items);
        adapter.setLoadMoreView(new CustomLoadMoreView("精挑细选 养宠好物"));
        // Load-more is driven by the adapter on the product RecyclerView, which is why the refresh
        // layout's own load-more is turned off below.
        adapter.setOnLoadMoreListener(this::getData, mViewBinding.recyProductList);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE keeps the grid from moving items between columns to fill gaps while
        // the user scrolls.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mViewBinding.recyProductList.setLayoutManager(layoutManager);
        // A 1 dp divider, converted to pixels for the screen's density.
        mViewBinding.recyProductList.addItemDecoration(new MallProductListStaggeredGridDividerDecoration(ScreenUtils.dip2px(mContext, 1)));
        mViewBinding.recyProductList.setAdapter(adapter);
        // The helper must exist before loadData's first reset and before any tab, refresh or
        // load-more callback can fire.
        dataLoadHelper = new CMDataLoadHelper(mContext, mViewBinding.recyProductList);

        mViewBinding.refreshLayout.setEnableLoadMore(false);
        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The spinner is stopped at once. New rows come in through the helper when the request
            // returns.
            refreshLayout.finishRefresh();
            dataLoadHelper.reset();
            getData();
        });
        mViewBinding.rlProductListCart.setOnClickListener(v -> {
            // Stops here if triggerFastClick reports a repeated tap or
            // MainHelper.isJump2LoginActivity returns true. Only otherwise is the cart screen
            // started.
            if (TriggerClickUtils.triggerFastClick(v.getId()) || MainHelper.isJump2LoginActivity()) {
                return;
            }
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_SHOPPING_CART).start();
        });
    }

    @Override
    protected void loadData() {
        if (mUserId != 0) {
            // The badge is filled later through setCartCountView.
            cartNumberPresenter.getCartCount();
        }
        // 同一一级分类下的二级分类，当前的标为选中
        protocol.getProductSortList(categoryId, new HttpConsumer<MallProductSortBean.DataBean>() {
            @Override
            public void onSuccess(MallProductSortBean.DataBean data) {
                // A missing result or an empty sibling list leaves the sort list as it was.
                if (ObjectUtils.isEmpty(data) || ObjectUtils.isEmpty(data.getRecommendSubCategories())) {
                    return;
                }
                for (MallProductSortBean.DataBean.RecommendSubCategoriesBean bean : data.getRecommendSubCategories()) {
                    // Marks each sibling whose yzCategoryId equals the current tagId. If none
                    // matches, none is selected.
                    bean.setSelect(bean.getYzCategoryId() == tagId);
                }
                sortAdapter.setNewData(data.getRecommendSubCategories());
            }
        });
        // The product request starts without waiting for the sibling list. The two requests are
        // independent.
        dataLoadHelper.reset();
        getData();
    }

    /**
     * 选中同级分类（MallProductListSortAdapter 的点击）
     */
    public void choseSort(int position) {
        // position comes from the sort adapter's click and indexes its current data.
        MallProductSortBean.DataBean.RecommendSubCategoriesBean bean = sortAdapter.getData().get(position);
        tagId = bean.getYzCategoryId();
        mViewBinding.tvSort.setText(bean.getCategoryName());
        mViewBinding.includeTopTitle.tvToolbarTitle.setText(bean.getCategoryName());
        // Collapses the fold after a pick. The reset and getData then reload the grid for the new
        // category, keeping the current orderBy.
        mViewBinding.foldView.toggleExpand();
        dataLoadHelper.reset();
        getData();
    }

    private void getData() {
        // Uses the helper's current page and page size. Successful results are passed to
        // dataLoadHelper.loadData as they are.
        protocol.getProductList(dataLoadHelper.page, dataLoadHelper.pageSize, tagId, orderBy, new HttpConsumer<ArrayList<MallHomeActivityProductBean>>() {
            @Override
            public void onSuccess(ArrayList<MallHomeActivityProductBean> data) {
                dataLoadHelper.loadData(data);
            }
        });
    }

    @Override
    public void setCartCountView(int count) {
        mViewBinding.tvCartNumber.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        // The badge shows at most 99: a count of 150 shows 99, and a count of 0 or less hides the
        // badge.
        mViewBinding.tvCartNumber.setText(String.valueOf(Math.min(count, 99)));
    }

    /**
     * This and the callbacks below belong to the product detail contract and have nothing to show
     * on this screen.
     */
    @Override
    public void showMallShopDetailView(CMMallShopDetailBean.DataBean dataBean) {
    }

    @Override
    public void showMallShopLikeView(ArrayList<MallHomeActivityProductBean> beans) {
    }

    @Override
    public void showMallDetailBuyListView(ArrayList<MallProductBuyListBean.DataBean> buyListBeans) {
    }

    @Override
    public void getGoodsCouponSuccess(int id) {
    }

    @Override
    public void setCouponView(MallCouponInfo bean) {
    }

    @Override
    public void showMoreProductView(ArrayList<MallProductBean> beanlist) {
    }

    @Override
    public void hidePopup() {
    }

    @Override
    protected void onDestroy() {
        // Cancels the protocol's pending requests and releases the presenter before the activity
        // is destroyed.
        protocol.cancelNet();
        cartNumberPresenter.destroyPresenter();
        super.onDestroy();
    }
}
