/*
 * An Android screen for one shop: a header with its icon, name, type label and score stars, above
 * a two-column staggered grid of that shop's products that can be sorted by tabs. initEnv reads
 * the shop id and alias from the intent and creates the presenter and the list protocol. loadData
 * then asks the presenter for the shop detail and the protocol for the first product page. Once
 * the shop's own list reports it is finished, load-more switches to a second paged list fetched
 * through the presenter. That list is preceded by a tip row. The fields direction, sortProperty,
 * isTopDataEnd and likePage hold the shared state that decides which request the next scroll, tab
 * change or refresh sends.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroidvip.base.CMBaseAdapter;
import cn.zenratix.chongmingandroidvip.base.CMDataLoadHelper;
import cn.zenratix.chongmingandroidvip.config.YouZanConfig;
import cn.zenratix.chongmingandroidvip.databinding.ActivityShopMallBinding;
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.mall.CMShopMoreGoodsTipBean;
import cn.zenratix.chongmingandroidvip.mall.CMViewItemTypeProductListInfo;
import cn.zenratix.chongmingandroidvip.mall.MallProductBuyListBean;
import cn.zenratix.chongmingandroidvip.mall.adapter.MallProductListStaggeredGridDividerDecoration;
import cn.zenratix.chongmingandroidvip.mall.constract.MallProductDetailContract;
import cn.zenratix.chongmingandroidvip.mall.presenter.MallProductDetailPresenter;
import cn.zenratix.chongmingandroidvip.mall.protocol.ProductListProtocol;
import cn.zenratix.chongmingandroidvip.model.CMMallShopDetailBean;
import cn.zenratix.chongmingandroidvip.model.MallCouponInfo;
import cn.zenratix.chongmingandroidvip.model.MallHomeActivityProductBean;
import cn.zenratix.chongmingandroidvip.model.MallProductBean;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpConsumer;
import cn.zenratix.chongmingandroidvip.utils.RecyclerVeiwBlankChangePicUtils;
import cn.zenratix.chongmingandroidvip.utils.ScreenUtils;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;
import cn.zenratix.chongmingandroidvip.view.condition_view.ConditionTabEntity;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class CMMallShopActivity extends BaseSwipeBackActivity implements View.OnClickListener, MallProductDetailContract.IView {

    /**
     * Created in setupContentView; every view in this screen is reached through it, so nothing may
     * touch it before that method has run.
     */
    private ActivityShopMallBinding mViewBinding;
    private ProductListProtocol protocol;
    private CMDataLoadHelper productDataLoadHelper;
    private CMBaseAdapter<MallHomeActivityProductBean> productAdapter;
    /**
     * Sort order sent with every shop-list request; an empty string, like an empty sortProperty,
     * is what the "comprehensive" tab sends.
     */
    private String direction = "";
    private String sortProperty = "";
    /**
     * Becomes true once the shop's own list reports loadFinish; from then on load-more fetches the
     * second list instead. Tab changes and pull-to-refresh set it back to false.
     */
    private boolean isTopDataEnd = false;
    /**
     * Read from the "shopId" extra, defaulting to -1 when absent, and passed as is to the detail,
     * list and second-list requests.
     */
    private int shopId;
    private String alias;
    /**
     * Page counter of the second list: set to 0 when the shop list ends and pre-incremented before
     * each request, so the first request asks for page 1.
     */
    private int likePage;
    private MallProductDetailPresenter presenter;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityShopMallBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.importTitle.tvTitle.setText("店铺主页");
    }

    @Override
    protected void setupView() {
        initView();
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        shopId = getIntent().getIntExtra("shopId", -1);
        alias = getIntent().getStringExtra("alias");
        presenter = new MallProductDetailPresenter(this);
        protocol = new ProductListProtocol();
    }

    @Override
    protected void loadData() {
        // Two independent requests: the presenter's answer arrives in showMallShopDetailView,
        // while the list request reads productDataLoadHelper.page, so initView must already have
        // created the helper.
        presenter.getMallShopDetail(shopId);
        getShopListData(shopId, direction, sortProperty);
    }

    private void initView() {
        mViewBinding.importTitle.ivRightImg.setVisibility(View.VISIBLE);
        mViewBinding.importTitle.ivRightImg.setImageResource(R.drawable.ic_small_grey_customer_service);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With GAP_HANDLING_NONE the layout manager does not rearrange items to close column gaps
        // by itself, which is why the scroll listener below invalidates span assignments by hand.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        // The first two tabs are plain; the price tab is a sort tab whose isUp state chooses the
        // direction.
        ArrayList<ConditionTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(new ConditionTabEntity(ConditionTabEntity.TAB_TYPE_COMMON, getResources().getString(R.string.comprehensive)));
        mTabEntities.add(new ConditionTabEntity(ConditionTabEntity.TAB_TYPE_COMMON, getResources().getString(R.string.sales_volume)));
        mTabEntities.add(new ConditionTabEntity(ConditionTabEntity.TAB_TYPE_SORT, getResources().getString(R.string.price)));
        mViewBinding.scContent.setTabEntities(mTabEntities);

        // The tapped tab is matched by its title text against the string resources. For example,
        // the price tab with isUp true sends direction "ASC" and sortProperty "price", and sales
        // volume sends "DESC" on "orderNum".
        mViewBinding.scContent.setConditionListener((itemView, condition) -> {
            // Jumps back to the top so the reloaded list is seen from its first item.
            layoutManager.scrollToPosition(0);
            if (TextUtils.equals(getResources().getString(R.string.comprehensive), condition.getTitle())) {
                direction = "";
                sortProperty = "";
            } else if (TextUtils.equals(getResources().getString(R.string.sales_volume), condition.getTitle())) {
                direction = "DESC";
                sortProperty = "orderNum";
            } else if (TextUtils.equals(getResources().getString(R.string.price), condition.getTitle())) {
                direction = condition.isUp() ? "ASC" : "DESC";
                sortProperty = "price";
            } else if (TextUtils.equals(getResources().getString(R.string.sales_new), condition.getTitle())) {
                direction = "";
                sortProperty = "new";
            }
            // The helper is reset and the end flag cleared before the request, because
            // getShopListData reads the helper's page and the load-more listener reads
            // isTopDataEnd.
            productDataLoadHelper.reset();
            isTopDataEnd = false;
            getShopListData(shopId, direction, sortProperty);
        });

        // Maps each item type number to the layout the adapter inflates for it: 0 for shop
        // products, 3 for the tip row and 4 for second-list products.
        List<CMViewItemTypeProductListInfo> typeInfos = new ArrayList<>();
        typeInfos.add(new CMViewItemTypeProductListInfo(0, R.layout.item_mall_product_view));
        typeInfos.add(new CMViewItemTypeProductListInfo(3, R.layout.layout_shop_more_tip_b));
        typeInfos.add(new CMViewItemTypeProductListInfo(4, R.layout.item_mall_product_view_like));
        productAdapter = new CMBaseAdapter<>(typeInfos);
        // Chooses the source of the next page: the second list once the shop list has ended,
        // otherwise the next shop-list page with the current sort.
        productAdapter.setOnLoadMoreListener(() -> {
            if (isTopDataEnd) {
                getShopLikeData();
            } else {
                getShopListData(shopId, direction, sortProperty);
            }
        }, mViewBinding.rvContent);

        mViewBinding.rvContent.setLayoutManager(layoutManager);
        mViewBinding.rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // One entry per column: the first completely visible position in each of the two
                // spans.
                int[] first = new int[2];
                layoutManager.findFirstCompletelyVisibleItemPositions(first);
                // re-assign spans when scrolling stops near the top to close gaps between the columns
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (first[0] == 1 || first[1] == 1)) {
                    layoutManager.invalidateSpanAssignments();
                }
            }
        });

        mViewBinding.rvContent.setHasFixedSize(true);
        mViewBinding.rvContent.setLayoutManager(layoutManager);
        // Spacing between grid items, 2dp converted to pixels for the current screen.
        mViewBinding.rvContent.addItemDecoration(new MallProductListStaggeredGridDividerDecoration(ScreenUtils.dip2px(mContext, 2)));
        mViewBinding.rvContent.setAdapter(productAdapter);

        // Bound to the recycler view; its page and loadFinish fields drive paging in
        // getShopListData.
        productDataLoadHelper = new CMDataLoadHelper(mContext, mViewBinding.rvContent);
        productDataLoadHelper.setEmptyView(R.layout.layout_blank);
        // The callback guards against a null view before filling in the blank-state picture and
        // text.
        productDataLoadHelper.setEmptyViewShowCallBack(itemView -> {
            if (itemView != null) {
                RecyclerVeiwBlankChangePicUtils.setBlankPic(mContext, mContext.getString(R.string.more_product_please_wait),
                        itemView.findViewById(R.id.tvTrialNoProduct),
                        itemView.findViewById(R.id.ivNoProduct)
                );
            }
        });

        // Paging is driven by the adapter's load-more listener, so the refresh layout only handles
        // pull-to-refresh.
        mViewBinding.refreshLayout.setEnableLoadMore(false);
        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The refresh indicator is closed at once, before the new data arrives.
            refreshLayout.finishRefresh();
            productDataLoadHelper.reset();
            isTopDataEnd = false;
            getShopListData(shopId, direction, sortProperty);
        });

        mViewBinding.importTitle.rlBack.setOnClickListener(this);
        mViewBinding.importTitle.ivRightImg.setOnClickListener(this);
    }

    /**
     * Fetches one page of this shop's products with the given sort; the other filters are sent as
     * empty strings and zeros.
     */
    private void getShopListData(int shopId, String direction, String sortProperty) {
        protocol.getSearchListData("", 0, 0, direction, "", sortProperty, productDataLoadHelper.page, shopId, new HttpConsumer<ArrayList<MallHomeActivityProductBean>>() {
            @Override
            public void onSuccess(ArrayList<MallHomeActivityProductBean> data) {
                // The page is handed to the helper first so that its loadFinish flag reflects this
                // response before it is checked.
                productDataLoadHelper.loadData(data);
                if (productDataLoadHelper.loadFinish) {
                    // When the shop list is exhausted, its load-more is ended, the end flag is set
                    // and the second list starts over from page 1.
                    productAdapter.loadMoreEnd(true);
                    isTopDataEnd = true;
                    likePage = 0;
                    getShopLikeData();
                }
            }
        });
    }

    private void getShopLikeData() {
        // Pre-increment: the page is advanced before it is sent, so likePage always holds the page
        // most recently requested.
        presenter.getMallShopLike(shopId, ++likePage);
    }

    @Override
    public void showMoreProductView(ArrayList<MallProductBean> list) {

    }

    @Override
    public void showMallShopDetailView(CMMallShopDetailBean.DataBean data) {
        // Nothing in the header changes when the presenter delivers an empty or null detail.
        if (ObjectUtils.isNotEmpty(data)) {
            // Falls back to a local shop icon when the detail has no icon value.
            Glide.with((Context) mContext).load(ObjectUtils.isNotEmpty(data.getIcon()) ? data.getIcon() : R.drawable.icon_shop_mall).into(mViewBinding.ivShopIcon);
            mViewBinding.tvShopName.setText(data.getName());
            if (ObjectUtils.isEmpty(data.getTypeString())) {
                mViewBinding.tvShopStatus.setVisibility(View.GONE);
            } else {
                mViewBinding.tvShopStatus.setVisibility(View.VISIBLE);
                mViewBinding.tvShopStatus.setText(data.getTypeString());
            }
            // The score's text is split at the decimal point: the integer part picks the number of
            // full stars, and any non-zero fractional part adds one half star after them. For
            // example, "3.5" gives three full stars, a half fourth star and a grey fifth, while
            // "4.0" gives four full stars and a grey fifth. An integer part outside 0 to 5 falls
            // to default and leaves the stars as they were.
            String temp = String.valueOf(data.getScore());
            mViewBinding.tvShopScore.setText(temp);
            String[] array = temp.split("\\.");
            boolean isHalf = Integer.parseInt(array[1]) > 0;
            switch (array[0]) {
                case "0"://0星
                    mViewBinding.ivShopStar1.setBackgroundResource(R.drawable.icon_shop_star_gray);
                    mViewBinding.ivShopStar2.setBackgroundResource(R.drawable.icon_shop_star_gray);
                    mViewBinding.ivShopStar3.setBackgroundResource(R.drawable.icon_shop_star_gray);
                    mViewBinding.ivShopStar4.setBackgroundResource(R.drawable.icon_shop_star_gray);
                    mViewBinding.ivShopStar5.setBackgroundResource(R.drawable.icon_shop_star_gray);
                    break;
                case "1"://1星
                    mViewBinding.ivShopStar1.setBackgroundResource(R.drawable.icon_shop_star_full);
                    mViewBinding.ivShopStar2.setBackgroundResource(isHalf ? R.drawable.icon_shop_star_half : R.drawable.icon_shop_star_gray);
                    mViewBinding.ivShopStar3.setBackgroundResource(R.drawable.icon_shop_star_gray);
                    mViewBinding.ivShopStar4.setBackgroundResource(R.drawable.icon_shop_star_gray);
                    mViewBinding.ivShopStar5.setBackgroundResource(R.drawable.icon_shop_star_gray);
                    break;
                case "2"://2星
                    mViewBinding.ivShopStar1.setBackgroundResource(R.drawable.icon_shop_star_full);
                    mViewBinding.ivShopStar2.setBackgroundResource(R.drawable.icon_shop_star_full);
                    mViewBinding.ivShopStar3.setBackgroundResource(isHalf ? R.drawable.icon_shop_star_half : R.drawable.icon_shop_star_gray);
                    mViewBinding.ivShopStar4.setBackgroundResource(R.drawable.icon_shop_star_gray);
                    mViewBinding.ivShopStar5.setBackgroundResource(R.drawable.icon_shop_star_gray);
                    break;
                case "3"://3星
                    mViewBinding.ivShopStar1.setBackgroundResource(R.drawable.icon_shop_star_full);
                    mViewBinding.ivShopStar2.setBackgroundResource(R.drawable.icon_shop_star_full);
                    mViewBinding.ivShopStar3.setBackgroundResource(R.drawable.icon_shop_star_full);
                    mViewBinding.ivShopStar4.setBackgroundResource(isHalf ? R.drawable.icon_shop_star_half : R.drawable.icon_shop_star_gray);
                    mViewBinding.ivShopStar5.setBackgroundResource(R.drawable.icon_shop_star_gray);
                    break;
                case "4"://4星
                    mViewBinding.ivShopStar1.setBackgroundResource(R.drawable.icon_shop_star_full);
                    mViewBinding.ivShopStar2.setBackgroundResource(R.drawable.icon_shop_star_full);
                    mViewBinding.ivShopStar3.setBackgroundResource(R.drawable.icon_shop_star_full);
                    mViewBinding.ivShopStar4.setBackgroundResource(R.drawable.icon_shop_star_full);
                    mViewBinding.ivShopStar5.setBackgroundResource(isHalf ? R.drawable.icon_shop_star_half : R.drawable.icon_shop_star_gray);
                    break;
                case "5"://5星
                    mViewBinding.ivShopStar1.setBackgroundResource(R.drawable.icon_shop_star_full);
                    mViewBinding.ivShopStar2.setBackgroundResource(R.drawable.icon_shop_star_full);
                    mViewBinding.ivShopStar3.setBackgroundResource(R.drawable.icon_shop_star_full);
                    mViewBinding.ivShopStar4.setBackgroundResource(R.drawable.icon_shop_star_full);
                    mViewBinding.ivShopStar5.setBackgroundResource(R.drawable.icon_shop_star_full);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void showMallShopLikeView(ArrayList<MallHomeActivityProductBean> list) {
        // An empty or null result adds nothing, not even the tip row. The tip row is added before
        // the items of the first page so it sits above them.
        if (ObjectUtils.isNotEmpty(list)) {
            // likePage is 1 only for the first page of the second list, so the tip row is added
            // once per run of that list.
            if (likePage == 1) {
                CMShopMoreGoodsTipBean bean = new CMShopMoreGoodsTipBean();
                productAdapter.addData(bean);
            }
            productDataLoadHelper.loadAnotherData(list);
        }
    }

    @Override
    public void setCartCountView(int cartProductCount) {

    }

    @Override
    public void setCouponView(MallCouponInfo couponInfo) {

    }

    @Override
    public void hidePopup() {

    }

    @Override
    public void getGoodsCouponSuccess(int id) {

    }

    @Override
    public void showMallDetailBuyListView(ArrayList<MallProductBuyListBean.DataBean> list) {

    }

    @Override
    public void onClick(View view) {
        // Repeated quick taps on the same view id are dropped here, before any navigation happens.
        if (TriggerClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rlBack:
                finish();
                break;
            case R.id.ivRightImg:
                // Customer service chat link built from the configured shop id and this shop's
                // alias.
                String url = "https://h5.youzan.com/v2/im?kdt_id=" + YouZanConfig.getInstance().getShopId() + "&type=goods&alias=" + alias;
                // Opens the web activity with the built link and a url_type of 2.
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_YOUZANX5WEB)
                        .put("url", url)
                        .put("url_type", 2)
                        .start();
                break;
            default:
                break;
        }

    }
}
