/*
 * Shows one mall product. It reads an item id and alias from the launching intent and asks
 * MallProductDetailPresenter for the product detail, the cart count, a recent-buyers list and
 * pages of more products. These are shown in a two-column staggered grid whose header is a
 * MallProductHeaderView. The presenter answers through the IView callbacks, and setCouponView
 * stores the detail in mallCouponInfo; the buy, cart, coupon and customer-service actions read
 * that field later. Bottom-bar and header clicks open popups that dim the window, and
 * dismissListener restores it; finish closes an open popup before leaving.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.OnClick;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroidvip.base.CMBaseAdapter;
import cn.zenratix.chongmingandroidvip.base.CMDataLoadHelper;
import cn.zenratix.chongmingandroidvip.config.CMUrlConfig;
import cn.zenratix.chongmingandroidvip.config.YouZanConfig;
import cn.zenratix.chongmingandroidvip.databinding.ActivityProductDetailBinding;
import cn.zenratix.chongmingandroidvip.event.CMMallCartEvent;
import cn.zenratix.chongmingandroidvip.event.ShopCartRefreshEvent;
import cn.zenratix.chongmingandroidvip.helper.MainHelper;
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.mall.CMViewItemTypeProductInfo;
import cn.zenratix.chongmingandroidvip.mall.MallProductBuyListBean;
import cn.zenratix.chongmingandroidvip.mall.constract.MallGroupContract;
import cn.zenratix.chongmingandroidvip.mall.constract.MallProductDetailContract;
import cn.zenratix.chongmingandroidvip.mall.dialog.CMBuyVIPDialog;
import cn.zenratix.chongmingandroidvip.mall.popup.CouponPopup;
import cn.zenratix.chongmingandroidvip.mall.popup.GoodsDetailPopup;
import cn.zenratix.chongmingandroidvip.mall.popup.PopupDismissListener;
import cn.zenratix.chongmingandroidvip.mall.popup.ServiceCommitmentPopup;
import cn.zenratix.chongmingandroidvip.mall.presenter.MallGroupPresenter;
import cn.zenratix.chongmingandroidvip.mall.presenter.MallProductDetailPresenter;
import cn.zenratix.chongmingandroidvip.model.CMMallShopDetailBean;
import cn.zenratix.chongmingandroidvip.model.MallCouponInfo;
import cn.zenratix.chongmingandroidvip.model.MallGroupDetailBean;
import cn.zenratix.chongmingandroidvip.model.MallGroupGoListBean;
import cn.zenratix.chongmingandroidvip.model.MallGroupPeopleBean;
import cn.zenratix.chongmingandroidvip.model.MallHomeActivityProductBean;
import cn.zenratix.chongmingandroidvip.model.MallProductBean;
import cn.zenratix.chongmingandroidvip.utils.ScreenUtils;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;
import cn.zenratix.chongmingandroidvip.utils.XMathUtil;
import cn.zenratix.chongmingandroidvip.view.CustomLoadMoreView;
import cn.zenratix.chongmingandroidvip.mall.adapter.MallHomeProductStaggeredGridDividerDecoration;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MallProductDetailActivity extends BaseSwipeBackActivity implements
        MallProductDetailContract.IView, MallProductHeaderView.OnProductHeaderListener, MallGroupContract.IView, View.OnClickListener {
    /**
     * Inflated in setupContentView; every view in this screen is reached through it.
     */
    private ActivityProductDetailBinding mViewBinding;

    /**
     * Read from preferences in initEnv with default 0; a value of 0 makes loadData skip the
     * cart-count request.
     */
    private int mUserId;
    /**
     * Chooses the buy button label and whether the buy click first shows the VIP dialog.
     */
    private boolean isVIP;

    // base
    private long itemId;
    /**
     * Comes from the intent and is passed with itemId to the detail and more-products requests.
     */
    private String alias;

    private MallProductDetailPresenter presenter;
    private MallGroupPresenter groupPresenter;

    // views
    private CMBaseAdapter adapter;
    private CMDataLoadHelper dataLoadHelper;
    private MallProductHeaderView headerView;
    private GoodsDetailPopup goodsDetailPopup;
    private CouponPopup couponPopup;
    private ServiceCommitmentPopup serviceCommitmentPopup;
    // data
    private MallCouponInfo mallCouponInfo;
    /**
     * Set to true in setCouponView when the detail has an activity or a non-empty discount
     * activity list; passed to each GoodsDetailPopup through setTimeBuy.
     */
    private boolean isTimeBuy = false;
    /**
     * Set in setCouponView when the first discount activity has ump type GROUP_ON; switches the
     * bottom bar to group-buy labels and changes the popup type and order parameters.
     */
    private boolean isGroupBuy = false;

    @Override
    protected void setupContentView() {
        // Makes the top bar's status-bar placeholder visible right after the content view is set.
        mViewBinding = ActivityProductDetailBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.topBarProductDetail.setStatusBarHolderVisibility(View.VISIBLE);
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // Both preference values are read once here; the rest of the activity uses these cached
        // copies.
        mUserId = SPUtils.getInstance().getInt("userId", 0);
        isVIP = SPUtils.getInstance().getBoolean("userVIP", false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // headerView is only created in setupView, so the banner is advanced only when the header
        // and its banner exist.
        if (ObjectUtils.isNotEmpty(headerView) && ObjectUtils.isNotEmpty(headerView.mallBanner)) {
            headerView.mallBanner.showNext(true);
        }
    }

    // ---------------------------- 初始化 ----------------------------

    @Override
    protected void setupView() {
        // Defaults to 0 when the intent has no productItemId extra.
        itemId = getIntent().getLongExtra("productItemId", 0L);
        alias = getIntent().getStringExtra("alias");
        // Both presenters take this activity as their view and are released in onDestroy.
        presenter = new MallProductDetailPresenter(this);
        groupPresenter = new MallGroupPresenter(this);
        initView();
    }

    @OnClick(R.id.ll_product_detail_cart)
    public void onClickCart(View view) {
        // Returns early on a rapid repeat click and when MainHelper.isJump2LoginActivity returns
        // true; only then is the cart screen opened.
        if (TriggerClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        if (MainHelper.isJump2LoginActivity()) {
            return;
        }
        CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_SHOPPING_CART).start();
    }

    /**
     * 购买商品
     *
     * @param view
     */
    private void buyGoods(final View view) {
        // The listing and stock checks match the unavailable state that setCouponView shows, so
        // the buy bar does nothing when the product is delisted or has 0 stock.
        if (!mallCouponInfo.getNormal().getItem().isIsListing()) {
            return;
        }
        if (mallCouponInfo.getDiscount().getStock() == 0) {
            return;
        }
        if (TriggerClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        if (mallCouponInfo != null) {
            // Opens the popup with type 1 and passes false where the add-to-cart path passes true;
            // isGroupBuy tells the popup about group-buy mode.
            goodsDetailPopup = new GoodsDetailPopup(this, mContext,
                    mallCouponInfo, goodsDetailClickListener, dismissListener, false, isGroupBuy);
            goodsDetailPopup.setTimeBuy(isTimeBuy);
            goodsDetailPopup.setType(1);
            goodsDetailPopup.showPopup(view);
            darkenBackground(0.5f);
            // In group-buy mode the popup's centre button text is replaced with the confirm label
            // after the popup is shown.
            if (isGroupBuy && ObjectUtils.isNotEmpty(goodsDetailPopup.bottomBtnCenter)) {
                goodsDetailPopup.bottomBtnCenter.setText("确定");
            }
        }
    }

    /**
     * Sets up the click listeners, a transparent top bar, the adapter with header and load-more
     * view, the two-column grid and the scroll handlers.
     */
    private void initView() {
        // 设置点击事件
        mViewBinding.flProductDetailCustomerService.setOnClickListener(this);
        mViewBinding.llProductDetailAddCart.setOnClickListener(this);
        mViewBinding.llProductDetailBuy.setOnClickListener(this);
        mViewBinding.layoutBlankData.tvRefresh.setOnClickListener(this);
        // top bar
        mViewBinding.topBarProductDetail.setBgAlpha(0);
        mViewBinding.topBarProductDetail.setBackImageRes(R.drawable.ic_back_video_edit);
        mViewBinding.topBarProductDetail.setBackClick(view -> finish());
        List types = new ArrayList<>();
        // for product info
        CMViewItemTypeProductInfo productInfo = new CMViewItemTypeProductInfo(4, R.layout.item_mall_product_view);
        types.add(productInfo);
        adapter = new CMBaseAdapter<>(types);
        // header
        headerView = new MallProductHeaderView(mContext);
        headerView.setOnProductHeaderListener(this);
        // The header takes adapter position 0, so the first product is at position 1; the span
        // check below relies on that.
        adapter.setHeaderView(headerView);
        // 加载更多
        adapter.setLoadMoreView(new CustomLoadMoreView("精挑细选 养宠好物"));
        // Load-more requests go through getMoreProduct, which uses the page state held by
        // dataLoadHelper.
        adapter.setOnLoadMoreListener(this::getMoreProduct, mViewBinding.recyProductDetail);
        final StaggeredGridLayoutManager staggeredGridLayoutManager
                = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With GAP_HANDLING_NONE the layout manager does not move items by itself to close gaps
        // between columns; the listener below calls invalidateSpanAssignments instead.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mViewBinding.recyProductDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The array holds two entries because the grid has two spans, and the call fills
                // one position per span.
                int[] firstVisibleItemPositions = new int[2];
                staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(firstVisibleItemPositions);
                // 停止滚动且第一个商品完全可见时重新分配 span
                if (newState == 0 && (firstVisibleItemPositions[0] == 1 || firstVisibleItemPositions[1] == 1)) {
                    staggeredGridLayoutManager.invalidateSpanAssignments();
                }
            }
        });
        mViewBinding.recyProductDetail.setHasFixedSize(true);
        mViewBinding.recyProductDetail.setLayoutManager(staggeredGridLayoutManager);
        mViewBinding.recyProductDetail.addItemDecoration(new MallHomeProductStaggeredGridDividerDecoration(ScreenUtils.dip2px(mContext, 3f)));
        mViewBinding.recyProductDetail.setAdapter(adapter);
        // Holds the page and pageSize used by getMoreProduct and takes each loaded page in
        // showMoreProductView.
        dataLoadHelper = new CMDataLoadHelper(mContext, mViewBinding.recyProductDetail);
        // Pull-to-refresh reruns loadData; load-more on the refresh layout is disabled because the
        // adapter does the paging.
        mViewBinding.refreshProductDetail.setOnRefreshListener(refreshLayout -> loadData());
        mViewBinding.refreshProductDetail.setEnableLoadMore(false);
        mViewBinding.recyProductDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // How far the header's container has moved above the top of the list.
            int mDistanceY;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getChildCount() == 0) {
                    return;
                }
                // The first child must be a ViewGroup whose first child is the header view; once
                // the header container has left the screen, these checks return early and the bar
                // is not updated.
                if (!(recyclerView.getChildAt(0) instanceof ViewGroup)
                        || ((ViewGroup) recyclerView.getChildAt(0)).getChildCount() == 0) {
                    return;
                }
                View itemView = ((ViewGroup) recyclerView.getChildAt(0)).getChildAt(0);
                if (!(itemView instanceof MallProductHeaderView)) {
                    return;
                }
                mDistanceY = Math.abs(recyclerView.getChildAt(0).getTop());
                // The fade range is twice the top bar's bottom edge. With a bottom edge of 150,
                // topHeight is 300; a distance of 120 gives scale 0.4 and alpha 102 with the light
                // back icon, and a distance of 200 gives alpha 170 and the dark icon because 200
                // is above 150.
                int topHeight = mViewBinding.topBarProductDetail.getBottom() * 2;
                if (mDistanceY <= topHeight) {
                    float scale = (float) mDistanceY / topHeight;
                    float alpha = 255 * scale;
                    mViewBinding.topBarProductDetail.setBgAlpha((int) alpha);
                    mViewBinding.topBarProductDetail.setTitleColor(Color.argb((int) alpha, 0x17, 0x1D, 0x26));
                    if (mDistanceY > topHeight / 2) {
                        mViewBinding.topBarProductDetail.setBackImageRes(R.drawable.ic_comm_black);
                    } else {
                        mViewBinding.topBarProductDetail.setBackImageRes(R.drawable.ic_back_video_edit);
                    }
                } else {
                    // Past the fade range the bar, title and dark back icon stay fully opaque.
                    mViewBinding.topBarProductDetail.setBackImageRes(R.drawable.ic_comm_black);
                    mViewBinding.topBarProductDetail.setBgAlpha(255);
                    mViewBinding.topBarProductDetail.setTitleColor(Color.argb(255, 0x17, 0x1D, 0x26));
                }
            }
        });
        // The first label depends only on the VIP flag; onCouponCallBack sets the same label and
        // setGroupBottomView replaces it in group-buy mode.
        mViewBinding.tvProductDetailBuy.setText(isVIP ? "立即购买" : "首单0元享");
    }

    /**
     * on load data 网络请求
     */
    @Override
    protected void loadData() {
        // The cart count is requested only when a user id is stored. The detail, buyers list and
        // more products are requested each time.
        if (mUserId != 0) {
            presenter.getCartCount();
        }
        presenter.getCoupon(alias, itemId);
        presenter.getMallDetailBuyListData();
        // reset runs before getMoreProduct, so the first request after a refresh uses the page
        // state set by reset.
        dataLoadHelper.reset();
        getMoreProduct();
    }

    @Override
    protected void onDestroy() {
        // Each helper is checked for null before it is released, and super.onDestroy runs last.
        if (presenter != null) {
            presenter.destroyPresenter();
        }
        if (groupPresenter != null) {
            groupPresenter.destroyPresenter();
        }
        if (headerView != null) {
            headerView.onDetachedView();
        }
        if (dataLoadHelper != null) {
            dataLoadHelper.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * 获取更多商品
     */
    private void getMoreProduct() {
        // Passes the page and pageSize currently held by dataLoadHelper.
        if (presenter != null) {
            presenter.getMoreProductList(alias, itemId, dataLoadHelper.page, dataLoadHelper.pageSize);
        }
    }

    /**
     * 设置商品详情数据
     *
     * @param couponInfo
     */
    @Override
    public void setCouponView(MallCouponInfo couponInfo) {
        // 无数据时显示空白页
        if (couponInfo == null) {
            // A null result ends the refresh, shows the no-network toast and swaps the product
            // container for the blank page, whose refresh button calls loadData.
            mViewBinding.refreshProductDetail.finishRefresh();
            showToast(mContext.getResources().getString(R.string.no_network));
            mViewBinding.layoutBlankData.getRoot().setVisibility(View.VISIBLE);
            mViewBinding.layoutProductDetailContainer.setVisibility(View.GONE);
            return;
        }
        mViewBinding.layoutBlankData.getRoot().setVisibility(View.GONE);
        mViewBinding.layoutProductDetailContainer.setVisibility(View.VISIBLE);
        if (headerView != null) {
            headerView.setData(couponInfo);
            headerView.setItemId(itemId);
            // An empty comment list is passed to the header as null.
            if (ObjectUtils.isNotEmpty(couponInfo.getComment())) {
                headerView.setAppraiseData(couponInfo.getComment());
            } else {
                headerView.setAppraiseData(null);
            }
        }
        // The detail is stored after the header is filled; the click handlers and popups read it
        // from this field.
        mallCouponInfo = couponInfo;
        if (headerView != null) {
            headerView.setAlias(couponInfo.getNormal().getItem().getAlias());
        }
        // isTimeBuy is only set to true here and is never set back to false in this activity.
        if (ObjectUtils.isNotEmpty(couponInfo.getActivity()) || ObjectUtils.isNotEmpty(couponInfo.getDiscount().getActivityDTOList())) {
            isTimeBuy = true;
        }
        mViewBinding.refreshProductDetail.finishRefresh();
        MallCouponInfo.NormalBean.ItemBean item = couponInfo.getNormal() != null ? couponInfo.getNormal().getItem() : null;
        if (item != null) {
            mViewBinding.topBarProductDetail.setTitle(item.getTitle());
        }
        // The listing check runs before the stock check, so a delisted product shows the delisted
        // message even when its stock is also 0.
        if (!mallCouponInfo.getNormal().getItem().isIsListing()) {
            showUnavailableView("商品已下架");
        } else if (mallCouponInfo.getDiscount().getStock() == 0) {
            showUnavailableView("商品已抢光");
        } else {
            showAvailableView();
        }
        // 拼团活动
        if (ObjectUtils.isNotEmpty(mallCouponInfo.getDiscount().getActivityDTOList()) && mallCouponInfo.getDiscount().getActivityDTOList().size() > 0 && mallCouponInfo.getDiscount().getActivityDTOList().get(0).getUmpType().equals("GROUP_ON")) {
            isGroupBuy = true;
            setGroupBottomView();
        }
        // Ongoing group buys are requested after each successful load, whether or not isGroupBuy
        // is set; the answer arrives in showGroupGoListView.
        groupPresenter.getGroupGoList(itemId, mallCouponInfo.getNormal().getItem().getAlias());
    }

    /**
     * 设置购物车数量
     *
     * @param count
     */
    @Override
    public void setCartCountView(int count) {
        // The badge is capped at 99: a count of 150 shows "99", and 0 or less hides it. A
        // CMMallCartEvent is posted on every call.
        if (count > 0) {
            mViewBinding.tvProductDetailCartCount.setVisibility(View.VISIBLE);
            mViewBinding.tvProductDetailCartCount.setText(String.valueOf(Math.min(count, 99)));
        } else {
            mViewBinding.tvProductDetailCartCount.setVisibility(View.GONE);
        }
        // 发送购物车事件
        EventBus.getDefault().post(new CMMallCartEvent());
    }

    /**
     * 显示更多商品
     *
     * @param moreProductList
     */
    @Override
    public void showMoreProductView(ArrayList<MallProductBean> moreProductList) {
        // Hands the page to dataLoadHelper, which owns the paging state that getMoreProduct reads.
        dataLoadHelper.loadData(moreProductList);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_product_detail_customer_service:
                // 客服
                if (TriggerClickUtils.triggerFastClick(view.getId())) {
                    return;
                }
                // Customer service needs the loaded detail because the chat address is built from
                // the configured shop id and the item alias, and it is opened in the web activity
                // with url_type 2.
                if (ObjectUtils.isEmpty(mallCouponInfo)) {
                    return;
                }
                if (MainHelper.isJump2LoginActivity()) {
                    return;
                }
                String content = "https://h5.youzan.com/v2/im" + "?kdt_id=" + YouZanConfig.getInstance().getShopId() + "&type=goods&alias=" + mallCouponInfo.getNormal().getItem().getAlias();
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_YOUZANX5WEB).put("url", content).put("url_type", 2).start();
                break;
            case R.id.ll_product_detail_add_cart:
                // 添加到购物车
                if (TriggerClickUtils.triggerFastClick(view.getId())) {
                    return;
                }
                if (MainHelper.isJump2LoginActivity()) {
                    return;
                }
                if (mallCouponInfo != null) {
                    // Outside group-buy mode, an item with no SKUs is added straight to the cart
                    // with quantity 1, using the first SKU price entry's SKU id. Otherwise the
                    // popup opens with type 0 for group buy or 2 for a normal purchase.
                    if (!isGroupBuy && (ObjectUtils.isEmpty(mallCouponInfo.getNormal().getItem().getSkus()) ||
                            mallCouponInfo.getNormal().getItem().getSkus().size() == 0)) {
                        presenter.addCart(mallCouponInfo.getDiscount().getPriceDTO().getSkuPriceDTOList().get(0).getSkuId(), mallCouponInfo.getId(), 1);
                    } else {
                        goodsDetailPopup = new GoodsDetailPopup(this, mContext,
                                mallCouponInfo, goodsDetailClickListener, dismissListener, true, isGroupBuy);
                        goodsDetailPopup.setTimeBuy(isTimeBuy);
                        goodsDetailPopup.setType(isGroupBuy ? 0 : 2);
                        goodsDetailPopup.showPopup(view);
                        darkenBackground(0.5f);
                    }
                }
                break;

            case R.id.ll_product_detail_buy:
                // 购买
                if (ObjectUtils.isEmpty(mallCouponInfo) || ObjectUtils.isEmpty(mallCouponInfo.getNormal())) {
                    return;
                }
                if (MainHelper.isJump2LoginActivity()) {
                    return;
                }
                // Non-VIP users get the VIP dialog. Accepting opens the VIP purchase page with the
                // stored phone number appended; declining continues to buyGoods with the same
                // view.
                if (!isVIP) {
                    CMBuyVIPDialog.newInstance().setListener(jumpToBuyVip -> {
                        if (jumpToBuyVip) {
                            String cellphone = SPUtils.getInstance().getString("cellphone", "");
                            MainHelper.jump2H5(CMUrlConfig.getCmVipBuy() + cellphone);
                        } else {
                            buyGoods(view);
                        }
                    }).show(getSupportFragmentManager());
                } else {
                    buyGoods(view);
                }
                break;
            case R.id.tv_refresh:
                // 刷新
                loadData();
                break;
            default:
                break;
        }
    }

    GoodsDetailPopup.GoodsDetailClickListener goodsDetailClickListener = new GoodsDetailPopup.GoodsDetailClickListener() {
        @Override
        public void buy(int count, int skuId, boolean type) {
            Map<String, Object> params = new HashMap<>();
            params.put("num", count);
            params.put("itemId", mallCouponInfo.getId());
            if (skuId != -1) {
                params.put("skuId", skuId);
            }
            params.put("useWxpay", 1);
            boolean isGroupOn = false;
            long activityId = 0;
            if (ObjectUtils.isNotEmpty(mallCouponInfo.getDiscount().getActivityDTOList()) && mallCouponInfo.getDiscount().getActivityDTOList().size() > 0) {
                isGroupOn = mallCouponInfo.getDiscount().getActivityDTOList().get(0).getUmpType().equals("GROUP_ON");
                activityId = mallCouponInfo.getDiscount().getActivityDTOList().get(0).getActivityId();
            }
            if (isGroupOn && type) {
                params.put("orderType", 10);
                params.put("activityType", 4);
                params.put("activityId", activityId);
            } else {
                params.put("orderType", 0);
            }
            presenter.getBuyUrl(params);
            // The popup is hidden and the field is cleared, so a later hidePopup call does nothing
            // until a new popup is created.
            goodsDetailPopup.hidePopup();
            goodsDetailPopup = null;
        }

        @Override
        public void addCart(int count, int skuId) {
            // A skuId of -1 means no SKU was chosen. The first SKU price entry is used if the list
            // exists and is non-empty; otherwise no cart request is sent.
            if (skuId == -1) {
                if (mallCouponInfo.getDiscount() != null && mallCouponInfo.getDiscount().getPriceDTO() != null && mallCouponInfo.getDiscount().getPriceDTO().getSkuPriceDTOList() != null && mallCouponInfo.getDiscount().getPriceDTO().getSkuPriceDTOList().size() > 0) {
                    presenter.addCart(mallCouponInfo.getDiscount().getPriceDTO().getSkuPriceDTOList().get(0).getSkuId(), mallCouponInfo.getId(), count);
                }
            } else {
                presenter.addCart(skuId, mallCouponInfo.getId(), count);
            }
            goodsDetailPopup.hidePopup();
            // 刷新购物车的数量
            EventBus.getDefault().post(new ShopCartRefreshEvent(true));
        }
    };

    /**
     * 领取优惠券成功，标记该券为不可领取
     *
     * @param couponId
     */
    @Override
    public void getGoodsCouponSuccess(int couponId) {
        // Marks the first coupon with the returned id as no longer available and updates the
        // coupon popup's list. The success toast is shown whether or not a match is found.
        if (mallCouponInfo != null && mallCouponInfo.getCoupons() != null && mallCouponInfo.getCoupons().size() > 0) {
            for (int i = 0; i < mallCouponInfo.getCoupons().size(); i++) {
                if (mallCouponInfo.getCoupons().get(i).getCouponId() == couponId) {
                    mallCouponInfo.getCoupons().get(i).setAvailable(false);
                    couponPopup.setCoupons(mallCouponInfo.getCoupons());
                    break;
                }
            }
        }
        showToast(getResources().getString(R.string.get_it_success));
    }

    @Override
    public void hidePopup() {
        // Hides the goods popup only when one exists and is showing.
        if (goodsDetailPopup != null && goodsDetailPopup.isShowing()) {
            goodsDetailPopup.hidePopup();
        }
    }

    /**
     * 购买列表数据
     *
     * @param dataBeans 数据
     */
    @Override
    public void showMallDetailBuyListView(ArrayList<MallProductBuyListBean.DataBean> dataBeans) {
        // An empty or null buyers list leaves the header marquee unchanged.
        if (ObjectUtils.isEmpty(dataBeans) || dataBeans.size() == 0) {
            return;
        }
        headerView.setMarqueeViewData(dataBeans);
    }

    @Override
    public void onClickProperty(View view) {
        if (MainHelper.isJump2LoginActivity()) {
            return;
        }
        if (mallCouponInfo != null) {
            if (!mallCouponInfo.getNormal().getItem().isIsListing()) {
                return;
            }
            if (mallCouponInfo.getDiscount().getStock() == 0) {
                return;
            }
            goodsDetailPopup = new GoodsDetailPopup(this, mContext,
                    mallCouponInfo, goodsDetailClickListener, dismissListener, false);
            goodsDetailPopup.setTimeBuy(isTimeBuy);
            goodsDetailPopup.setType(0);
            goodsDetailPopup.showPopup(view);
            darkenBackground(0.5f);
        }
    }

    @Override
    public void onClickReceiveCoupon(View view) {
        if (TriggerClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        if (MainHelper.isJump2LoginActivity()) {
            return;
        }
        if (mallCouponInfo == null) {
            return;
        }
        // With coupons, picking a row requests that row's coupon id. Without coupons, the popup
        // gets a null list and only the activity list, and any pick requests coupon id 0.
        if (mallCouponInfo != null && mallCouponInfo.getCoupons() != null && mallCouponInfo.getCoupons().size() > 0) {
            couponPopup = new CouponPopup(
                    this,
                    getResources().getString(R.string.current_coupon),
                    mallCouponInfo.getCoupons(),
                    mallCouponInfo.getUmpActivityList(),
                    position -> presenter.getGoodsCoupon(mallCouponInfo.getCoupons().get(position).getCouponId()),
                    dismissListener
            );
        } else {
            couponPopup = new CouponPopup(
                    this,
                    getResources().getString(R.string.current_coupon),
                    null,
                    mallCouponInfo.getUmpActivityList(),
                    position -> presenter.getGoodsCoupon(0),
                    dismissListener
            );
        }
        couponPopup.showPopup(view);
        darkenBackground(0.5f);
    }

    @Override
    public void onClickServiceDesc(View view, List<MallCouponInfo.ServicePromisesItemBean> servicePromisesItemBeanList) {
        if (TriggerClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        if (servicePromisesItemBeanList == null || servicePromisesItemBeanList.size() == 0) {
            return;
        }
        // The service popup is created once and reused; later clicks only replace its list before
        // showing it.
        if (serviceCommitmentPopup == null) {
            serviceCommitmentPopup = new ServiceCommitmentPopup(this, servicePromisesItemBeanList, dismissListener);
        } else {
            serviceCommitmentPopup.setPromisesItemBeanList(servicePromisesItemBeanList);
        }
        serviceCommitmentPopup.showPopup(view);
        darkenBackground(0.5f);
    }

    @Override
    public void onCouponCallBack(String couponTip) {
        // Sets the buy label by VIP status and shows the tip only for a non-empty couponTip; an
        // empty tip hides the view and clears its text.
        mViewBinding.tvProductDetailBuy.setText(isVIP ? "立即购买" : "首单0元享");
        if (ObjectUtils.isNotEmpty(couponTip)) {
            mViewBinding.tvProductDetailBuyTip.setVisibility(View.VISIBLE);
            mViewBinding.tvProductDetailBuyTip.setText(couponTip);
        } else {
            mViewBinding.tvProductDetailBuyTip.setVisibility(View.GONE);
            mViewBinding.tvProductDetailBuyTip.setText("");
        }
    }

    @Override
    public void finish() {
        // Each finish call closes at most one showing popup, checked in the order coupon, goods,
        // service. The activity only finishes when none is showing, and the top bar's back click
        // comes through here too.
        if (couponPopup != null && couponPopup.isShowing()) {
            couponPopup.hidePopup();
        } else if (goodsDetailPopup != null && goodsDetailPopup.isShowing()) {
            goodsDetailPopup.hidePopup();
        } else if (serviceCommitmentPopup != null && serviceCommitmentPopup.isShowing()) {
            serviceCommitmentPopup.hidePopup();
        } else {
            super.finish();
        }
    }

    /**
     * Runs when a popup is dismissed and brings the window back to full alpha.
     */
    PopupDismissListener dismissListener = () -> darkenBackground(1.0f);

    /**
     * Sets the window's alpha, 0.5 to dim while a popup is open and 1.0 to restore it.
     * FLAG_DIM_BEHIND is added on every call.
     */
    private void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgcolor;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    private void showUnavailableView(String desc) {
        // Hides add-to-cart, shows the reason text and greys the buy area; the buy click itself is
        // blocked by the checks in buyGoods.
        mViewBinding.llProductDetailAddCart.setVisibility(View.GONE);
        mViewBinding.tvProductDetailAvailable.setVisibility(View.VISIBLE);
        mViewBinding.tvProductDetailAvailable.setText(desc);
        mViewBinding.llProductDetailBuy.setBackgroundColor(getResources().getColor(R.color.color_DFDFDF));
    }

    private void showAvailableView() {
        mViewBinding.llProductDetailAddCart.setVisibility(View.VISIBLE);
        mViewBinding.llProductDetailBuy.setBackgroundColor(getResources().getColor(R.color.color_FF374E));
    }

    private void setGroupBottomView() {
        // Relabels the buttons for group buy and shows two price tips: the lowest SKU discount
        // price on the buy button and the item's normal price on the original-price button.
        mViewBinding.tvProductDetailAddCart.setText("原价购买");
        mViewBinding.tvProductDetailBuy.setText("一键拼团");
        mViewBinding.tvProductDetailBuyTip.setVisibility(View.VISIBLE);
        mViewBinding.tvProductDetailAddTip.setVisibility(View.VISIBLE);

        long discountPrice = 0;
        String price = "";
        try {
            for (MallCouponInfo.DiscountBean.PriceDTOBean.SkuPriceDTOListBean skuPriceDTOListBean : mallCouponInfo.getDiscount().getPriceDTO().getSkuPriceDTOList()) {
                // 0 means no price picked yet, so a SKU whose discount price is 0 is replaced by
                // the next one. For example, prices 1990, 1590 and 2590 give 1590.
                if (discountPrice == 0) {
                    discountPrice = skuPriceDTOListBean.getDiscountPrice();
                } else {
                    discountPrice = Math.min(skuPriceDTOListBean.getDiscountPrice(), discountPrice);
                }
            }
            price = mallCouponInfo.getNormal().getItem().getPrice();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both values go through XMathUtil.getYuan and getFloatStr2 and get a yen sign in front.
        mViewBinding.tvProductDetailBuyTip.setText(String.format("¥%s", XMathUtil.getFloatStr2(XMathUtil.getYuan(discountPrice))));
        mViewBinding.tvProductDetailAddTip.setText(String.format("¥%s", XMathUtil.getFloatStr2(XMathUtil.getYuan(price))));
    }

    /**
     * The contract requires this callback, but this screen shows nothing for it.
     */
    @Override
    public void showMallShopLikeView(ArrayList<MallHomeActivityProductBean> mData) {

    }

    @Override
    public void showMallShopDetailView(CMMallShopDetailBean.DataBean mData) {

    }

    @Override
    public void showGroupGoListView(MallGroupGoListBean.DataBean.MarketingBean dataBeans) {
        // Returns when the marketing data or its activity list is empty; otherwise only the first
        // activity's ongoing group is passed to the header.
        if (ObjectUtils.isEmpty(dataBeans) || ObjectUtils.isEmpty(dataBeans.getActivities()))
            return;
        headerView.setGroupData(dataBeans.getActivities().get(0).getOngoingGroup(), this);
    }

    @Override
    public void showGroupDetailView(List<MallGroupDetailBean.DataBean> dataBeans) {

    }

    @Override
    public void showGroupPeopleView(MallGroupPeopleBean.DataBean dataBean) {
    }

    @Override
    public void showGroupProductListView(ArrayList<MallProductBean> moreProductList) {
    }
}
