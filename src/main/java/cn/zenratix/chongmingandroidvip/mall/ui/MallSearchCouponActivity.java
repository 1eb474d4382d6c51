/*
 * Runs a paged two-column product search scoped either to a coupon (couponId) or, when opened with
 * isFrom "category", to an activity picked from a list fetched for yzCategoryId. Intent extras
 * read in initEnv drive setupView, which builds the grid, the header row and the channel and sort
 * fold panels. Filter taps, channel taps, keyboard search and activity picks all store their
 * choice in fields, call dataLoadHelper.reset, and then call getSearchProductList, which reads
 * those fields and hands each page of results to dataLoadHelper; load-more calls the same method
 * without reset. A ShopAddCartEvent starts a coupon lookup through presenter, setCouponView opens
 * GoodsDetailPopup, and its buy and add-cart callbacks go through cartNumberPresenter, whose cart
 * count ends up in setCartCountView.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.OnClick;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroidvip.base.CMBaseAdapter;
import cn.zenratix.chongmingandroidvip.base.CMDataLoadHelper;
import cn.zenratix.chongmingandroidvip.databinding.ActivitySearchCouponBinding;
import cn.zenratix.chongmingandroidvip.event.ShopAddCartEvent;
import cn.zenratix.chongmingandroidvip.event.ShopCartRefreshEvent;
import cn.zenratix.chongmingandroidvip.helper.MallHelper;
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.mall.CMViewItemTypeProductListInfo;
import cn.zenratix.chongmingandroidvip.mall.MallProductBuyListBean;
import cn.zenratix.chongmingandroidvip.mall.adapter.MallInfoAdapter;
import cn.zenratix.chongmingandroidvip.mall.adapter.MallProductListStaggeredGridDividerDecoration;
import cn.zenratix.chongmingandroidvip.mall.constract.MallProductDetailContract;
import cn.zenratix.chongmingandroidvip.mall.popup.GoodsDetailPopup;
import cn.zenratix.chongmingandroidvip.mall.popup.PopupDismissListener;
import cn.zenratix.chongmingandroidvip.mall.presenter.MallProductDetailPresenter;
import cn.zenratix.chongmingandroidvip.mall.protocol.ProductListProtocol;
import cn.zenratix.chongmingandroidvip.model.CMMallShopDetailBean;
import cn.zenratix.chongmingandroidvip.model.MallCouponInfo;
import cn.zenratix.chongmingandroidvip.model.MallCouponSearchBean;
import cn.zenratix.chongmingandroidvip.model.MallHomeActivityProductBean;
import cn.zenratix.chongmingandroidvip.model.MallProductBean;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpResultHandler;
import cn.zenratix.chongmingandroidvip.utils.KeyBoardUtil;
import cn.zenratix.chongmingandroidvip.utils.RecyclerVeiwBlankChangePicUtils;
import cn.zenratix.chongmingandroidvip.utils.ScreenUtils;
import cn.zenratix.chongmingandroidvip.view.CustomLoadMoreView;
import cn.zenratix.chongmingandroidvip.view.SoftKeyBoardListener;
import cn.zenratix.chongmingandroidvip.view.condition_view.ConditionTabEntity;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 优惠券商品搜索
 */
public class MallSearchCouponActivity extends BaseSwipeBackActivity implements MallProductDetailContract.IView {
    private ActivitySearchCouponBinding mViewBinding;
    /**
     * Channel filter sent with every search. It starts from the "channel" preference (default
     * "CAT"), and the channel buttons set it to "", "CAT" or "DOG".
     */
    private String mChannel = "";
    /**
     * Created at the start of setupView, before initView and initCategoryView use it.
     * getSearchProductList returns without a request while it is empty.
     */
    private ProductListProtocol protocol;//优惠券搜索
    /**
     * Built at the end of initView. Its page field is the page number sent with each request, and
     * every new query (as opposed to load-more) calls reset on it first.
     */
    private CMDataLoadHelper dataLoadHelper;
    /**
     * Reassigned in initView, so the instance attached last is the one in use. Both scroll
     * listeners and every scrollToPosition(0) read this field at call time.
     */
    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    /**
     * Both come from intent extras and default to 0. couponId goes into every search, while
     * yzCategoryId is used only to fetch the activity list in category mode.
     */
    private int couponId = 0, yzCategoryId;//代金券id
    /**
     * Sent with every search. It starts from the intent, is replaced by the first fetched activity
     * in category mode, and is replaced again by choseCategory.
     */
    private long activityId = 0L;
    /**
     * An empty direction together with an empty sortProperty selects the comprehensive order.
     * keyword follows the text box on every edit, but it only reaches the server when something
     * triggers a search.
     */
    private String direction = "", keyword = "";//升降序标示“ASC,DESC",搜索关键字
    private LinearLayout llHeadContent;
    private TextView tvHeadContent;
    private TextView tvHeadContent1;
    private TextView tvHeadContent2;
    /**
     * Pairs used below: sales gives orderNum with DESC, price up gives price with ASC, price down
     * gives price with DESC, and comprehensive gives "" with "".
     */
    private String sortProperty = "";//排序条件“orderNum,price”
    /**
     * Both presenters report back to this activity. cartNumberPresenter handles cart count, buy
     * URL and add-cart, and presenter handles the coupon lookup for a tapped product.
     */
    private MallProductDetailPresenter cartNumberPresenter, presenter;
    /**
     * Popup currently shown for a product. It is assigned in openPopWindow and set to null after a
     * buy.
     */
    private GoodsDetailPopup goodsDetailPopup;
    /**
     * headViewTitle fills the header row and may be null if the extra is absent. isFrom equal to
     * "category" switches setupView to the activity-selection layout.
     */
    private String headViewTitle = "", isFrom;
    /**
     * Activities for category mode. The list stays empty until getCouponSearchInfo succeeds, and
     * choseCategory does nothing while it is empty.
     */
    private List<MallCouponSearchBean.DataBean> cateDataList = new ArrayList<>();
    /**
     * Threshold in fen, which the header turns into yuan by integer division, so 5000 shows 50 and
     * 5050 also shows 50. A value of 0 shows the "any amount" wording.
     */
    private long conditionPrice;
    /**
     * When true, the header uses the activity wording built in initView.
     */
    private boolean isEdit = false;

    @Override
    protected void setupContentView() {
        // setContentView must run before setupView, since every later step reaches views through
        // mViewBinding.
        mViewBinding = ActivitySearchCouponBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // Missing extras fall back to the defaults given here: 0 for the ids and conditionPrice,
        // false for isEdit, and null for the strings.
        couponId = getIntent().getIntExtra("couponId", 0);
        yzCategoryId = getIntent().getIntExtra("yzCategoryId", 0);
        headViewTitle = getIntent().getStringExtra("headViewTitle");
        activityId = getIntent().getLongExtra("activityId", 0);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        isFrom = getIntent().getStringExtra("isFrom");
        conditionPrice = getIntent().getLongExtra("conditionPrice", 0L);
        // Read again in setupView. Any stored value other than "CAT" or "DOG" shows the "all"
        // label there.
        mChannel = SPUtils.getInstance().getString("channel", "CAT");
    }

    @Override
    protected void setupView() {
        // Must come before initView and initCategoryView, because initCategoryView immediately
        // calls protocol.getCouponSearchInfo and getSearchProductList checks this field.
        protocol = new ProductListProtocol();
        //初始化view
        initView();
        // ObjectUtils.isNotEmpty guards against a null isFrom before equals is called.
        if (ObjectUtils.isNotEmpty(isFrom) && isFrom.equals("category")) {
            // Category mode shows the top description bar and starts the activity fetch. It then
            // resets both top labels to their unselected style (false) with default texts.
            initCategoryView();
            MallHelper.setTvShakyStyle(mContext, mViewBinding.includeTopDesc.tvShaky, mViewBinding.includeTopDesc.ivShaky, false);
            MallHelper.setTvMultipleStyle(mContext, mViewBinding.includeTopDesc.tvMultiple, mViewBinding.includeTopDesc.ivMultiple, false);
            mViewBinding.includeTopDesc.tvMultiple.setText("综合排序");
            mViewBinding.includeTopDesc.tvShaky.setText("全部活动商品");
        } else {
            // Coupon mode shows the tab condition bar instead. initView hid both bars, so exactly
            // one becomes visible.
            initCouponView();
        }
        //添加到购物车，获取购物车数量
        cartNumberPresenter = new MallProductDetailPresenter(this);
        // A second presenter bound to the same view. Its getCoupon result arrives in
        // setCouponView.
        presenter = new MallProductDetailPresenter(this);
        mChannel = SPUtils.getInstance().getString("channel", "CAT");
        // Highlights the button in the channel fold panel that matches the stored channel.
        MallHelper.initChannelFoldView(mContext, mChannel, mViewBinding.foldCahnnel.ctAll, mViewBinding.foldCahnnel.ctCat, mViewBinding.foldCahnnel.ctDog, mViewBinding.foldCahnnel.tvAll,
                mViewBinding.foldCahnnel.tvCat, mViewBinding.foldCahnnel.tvDog, mViewBinding.foldCahnnel.ivAll, mViewBinding.foldCahnnel.ivCat, mViewBinding.foldCahnnel.ivDog);
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // the keyboard listener shows it.
        mViewBinding.tvDelete.setVisibility(View.INVISIBLE);
        //输入框变化时
        initEtView();
        //折叠框收起
        mViewBinding.foldCahnnel.getRoot().initFold(false);
        // All three fold panels start collapsed; their change listeners below keep the arrow icons
        // in step.
        mViewBinding.includeFold.getRoot().initFold(false);
        mViewBinding.includeFoldView.getRoot().initFold(false);
        // The default branch covers every value except "CAT" and "DOG", including "" and "ALL".
        // Its position first in the switch does not change matching.
        switch (mChannel) {
            //全部
            default:
                mViewBinding.tvSort.setText("全部");
                break;
            //喵
            case "CAT":
                mViewBinding.tvSort.setText("喵星人");
                break;
            //汪
            case "DOG":
                mViewBinding.tvSort.setText("汪星人");
                break;
        }
        //监听折叠框的变化
        mViewBinding.foldCahnnel.getRoot().setChangeListener((isExpanded) -> {
            // The arrow points up (180°) while the channel panel is open and back to 0° when it
            // closes.
            if (isExpanded) {
                Log.i(MallSearchCouponActivity.class.getName(), "channelFoldView: 打开");
                mViewBinding.ivSort.setRotation(180);
            } else {
                Log.i(MallSearchCouponActivity.class.getName(), "channelFoldView: 收起");
                mViewBinding.ivSort.setRotation(0);
            }
        });
        mViewBinding.includeFold.getRoot().setChangeListener((isExpanded) -> {
            // Same arrow rule for the sort fold panel and its ivMultiple icon.
            if (isExpanded) {
                mViewBinding.includeTopDesc.ivMultiple.setRotation(180);
            } else {
                mViewBinding.includeTopDesc.ivMultiple.setRotation(0);
            }
        });
        mViewBinding.includeFoldView.getRoot().setChangeListener((isExpanded) -> {
            // Same arrow rule for the activity fold panel and its ivShaky icon.
            if (isExpanded) {
                mViewBinding.includeTopDesc.ivShaky.setRotation(180);
            } else {
                mViewBinding.includeTopDesc.ivShaky.setRotation(0);
            }
        });
    }


    @Override
    protected void loadData() {
        // Reset comes first so the first request uses a fresh paging state rather than continuing
        // an earlier one.
        dataLoadHelper.reset();
        getSearchProductList(mChannel, couponId, direction, keyword, sortProperty);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the cart badge whenever the screen returns, for example from the cart page.
        // The check covers the case where the presenter has not been created.
        if (ObjectUtils.isNotEmpty(cartNumberPresenter)) {
            cartNumberPresenter.getCartCount();
        }
    }

    private void initView() {
        // Both sort bars start hidden; setupView then reveals one depending on the mode.
        mViewBinding.conditionProductList.setVisibility(View.GONE);
        mViewBinding.includeTopDesc.getRoot().setVisibility(View.GONE);
        // Two columns, vertical. GAP_HANDLING_NONE stops the manager from moving items between
        // spans on its own.
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mViewBinding.rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Size 2 matches the span count, with one slot filled per column.
                int[] firPos = new int[2];//第一个完成的位置
                //取第一个完全可见view的position
                staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(firPos);
                // When scrolling stops and item 1 is the first fully visible item in either
                // column, spans are recalculated so both columns line up again near the top.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        (firPos[0] == 1 || firPos[1] == 1)) {
                    staggeredGridLayoutManager.invalidateSpanAssignments();
                }
            }
        });
        //recyclerView固定高度，不管item怎么变化都不会触发RecyclerView重新requestLayout
        mViewBinding.rvContent.setHasFixedSize(true);
        // Replaced by the second manager set further down in this method.
        mViewBinding.rvContent.setLayoutManager(staggeredGridLayoutManager);
        // The spacing of 2 dp is converted to pixels for the divider decoration.
        mViewBinding.rvContent.addItemDecoration(new MallProductListStaggeredGridDividerDecoration(ScreenUtils.dip2px(mContext, 2)));

        //头部
        View headView = LayoutInflater.from(mContext).inflate(R.layout.head_search, null);
        tvHeadContent = headView.findViewById(R.id.tvContent);
        tvHeadContent1 = headView.findViewById(R.id.tvHeadContent1);
        tvHeadContent2 = headView.findViewById(R.id.tvHeadContent2);
        // Label texts only matter when the row is visible; the next lines hide it when there is no
        // title.
        tvHeadContent.setText(headViewTitle);
        llHeadContent = headView.findViewById(R.id.llHeadContent);
        // An empty or null title hides the whole header row.
        llHeadContent.setVisibility(ObjectUtils.isEmpty(headViewTitle) ? View.GONE : View.VISIBLE);
        // isEdit switches the header to the "goods joining the activity" sentence around the
        // title.
        if (isEdit) {
            tvHeadContent1.setText("以下商品参加");
            tvHeadContent2.setText("活动");
            // For the 换购 title the lead-in text is hidden and the title is wrapped with the
            // threshold wording.
            if (headViewTitle.equals("换购")) {
                tvHeadContent1.setVisibility(View.GONE);
                // 0 means no threshold; otherwise the amount in fen is shown in yuan, for example
                // 19900 shows 199.
                if (conditionPrice == 0L) {
                    tvHeadContent.setText(String.format("【满任意金额可%s】", headViewTitle));

                } else {
                    //单位“分” /100
                    tvHeadContent.setText(String.format("【满%d可%s】", conditionPrice / 100, headViewTitle));
                }
                // Replaces the trailing "活动" set above with the checkout-page hint.
                tvHeadContent2.setText("，可在结算页换购超值商品。");
            }
        }


        // One item type using the product card layout.
        List<CMViewItemTypeProductListInfo> infoList = new ArrayList<>();
        infoList.add(new CMViewItemTypeProductListInfo(R.layout.item_mall_product_view));
        //创建适配器
        CMBaseAdapter adapter = new CMBaseAdapter<>(infoList);
        // The header becomes the first adapter position above the products.
        adapter.setHeaderView(headView);
        adapter.setLoadMoreView(new CustomLoadMoreView("精挑细选 养宠好物"));
        // Load-more skips reset, so the current dataLoadHelper.page and the current filter fields
        // are read at the moment the next page is requested.
        adapter.setOnLoadMoreListener(() -> getSearchProductList(mChannel, couponId, direction, keyword, sortProperty), mViewBinding.rvContent);
        //创建样式为网格的布局管理器
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        //解决staggeredGridLayoutManager的item跳动的问题
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        // This listener uses the same realign rule as the one above. Both read
        // staggeredGridLayoutManager when they run, so both act on this second instance.
        mViewBinding.rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int[] firPos = new int[2];//第一个完成的位置
                //取第一个完全可见view的position
                staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(firPos);
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        (firPos[0] == 1 || firPos[1] == 1)) {
                    staggeredGridLayoutManager.invalidateSpanAssignments();
                }
            }
        });
        //recyclerView固定高度，不管item怎么变化都不会触发RecyclerView重新requestLayout
        mViewBinding.rvContent.setHasFixedSize(true);
        // This instance stays attached; every scrollToPosition(0) call in the activity uses it.
        mViewBinding.rvContent.setLayoutManager(staggeredGridLayoutManager);
        // The adapter must be set before CMDataLoadHelper is built on the same RecyclerView.
        mViewBinding.rvContent.setAdapter(adapter);
        //初始化数据
        dataLoadHelper = new CMDataLoadHelper(mContext, mViewBinding.rvContent);
        //设置空页面
        dataLoadHelper.setEmptyView(R.layout.layout_blank);
        //空页面内容赋值
        dataLoadHelper.setEmptyViewShowCallBack((view) -> {
            // The callback may pass null, so the blank picture and "no product" text are set only
            // on a real view.
            if (view != null) {
                RecyclerVeiwBlankChangePicUtils.setBlankPic(mContext, mContext.getString(R.string.no_product),
                        view.findViewById(R.id.tvTrialNoProduct), view.findViewById(R.id.ivNoProduct));
            }
        });
    }

    /**
     * Coupon mode: three tabs whose titles select the sort.
     */
    private void initCouponView() {
        //布局控件初始化
        mViewBinding.conditionProductList.setVisibility((View.VISIBLE));
        //条件选择
        ArrayList<ConditionTabEntity> tabEntities = new ArrayList<>();
        // Comprehensive and sales are plain tabs. Price is a sort tab whose isUp state picks the
        // direction.
        tabEntities.add(new ConditionTabEntity(ConditionTabEntity.TAB_TYPE_COMMON, getResources().getString(R.string.comprehensive)));
        tabEntities.add(new ConditionTabEntity(ConditionTabEntity.TAB_TYPE_COMMON, getResources().getString(R.string.sales_volume)));
        tabEntities.add(new ConditionTabEntity(ConditionTabEntity.TAB_TYPE_SORT, getResources().getString(R.string.price)));
        mViewBinding.conditionProductList.setTabEntities(tabEntities);
        mViewBinding.conditionProductList.setConditionListener((view, baseTabEntity) -> {
            // Every tab change jumps back to the top before the new first page arrives.
            staggeredGridLayoutManager.scrollToPosition(0);
            // Tabs are matched by title against the same string resources used to build them. A
            // title matching none leaves both fields unchanged but still refetches.
            if (TextUtils.equals(getResources().getString(R.string.comprehensive), baseTabEntity.getTitle())) {
                direction = "";
                sortProperty = "";

            } else if (TextUtils.equals(getResources().getString(R.string.sales_volume), baseTabEntity.getTitle())) {
                direction = "DESC";
                sortProperty = "orderNum";

            } else if (TextUtils.equals(getResources().getString(R.string.price), baseTabEntity.getTitle())) {
                // Price defaults to DESC and becomes ASC when the tab reports up.
                direction = "DESC";
                if (baseTabEntity.isUp()) {
                    direction = "ASC";

                }
                sortProperty = "price";

            }
            // New sort, so reset paging and request the first page.
            dataLoadHelper.reset();
            getSearchProductList(mChannel, couponId, direction, keyword, sortProperty);
        });
    }

    private void initCategoryView() {
        mViewBinding.includeTopDesc.getRoot().setVisibility(View.VISIBLE);
        // Asynchronous fetch of activities for the category. On failure nothing happens,
        // cateDataList stays empty, and choseCategory stays inert.
        protocol.getCouponSearchInfo(yzCategoryId, new HttpResultHandler<List<MallCouponSearchBean.DataBean>>() {
            @Override
            public void success(List<MallCouponSearchBean.DataBean> data) {
                // Both checks reject null and empty lists; only a non-empty list fills the fold
                // panel.
                if (ObjectUtils.isNotEmpty(data) && data.size() > 0) {
                    cateDataList = data;
                    // The first activity becomes the active one for later searches, but this
                    // callback does not start a search itself.
                    activityId = data.get(0).getActivityId();
                    mViewBinding.includeTopDesc.tvShaky.setText(data.get(0).getActivityName());
                    // Marks the first entry as selected to match the activityId just stored.
                    cateDataList.get(0).setSelect(true);
                    mViewBinding.includeFoldView.rvInfoContent.setLayoutManager(new LinearLayoutManager(mContext));
                    // The adapter receives this activity as well as the list.
                    MallInfoAdapter Infoadapter = new MallInfoAdapter(mContext, cateDataList, MallSearchCouponActivity.this);
                    mViewBinding.includeFoldView.rvInfoContent.setAdapter(Infoadapter);
                }

            }

            @Override
            public void fail(String errCode, String errMsg) {

            }
        });
    }

    /**
     * position indexes cateDataList. The method collapses the panel, updates header and label,
     * stores the chosen activityId, and starts a fresh search.
     */
    public void choseCategory(int position) {
        // Without fetched activities there is nothing to choose, so taps are ignored.
        if (ObjectUtils.isEmpty(cateDataList) || cateDataList.size() == 0) {
            return;
        }
        mViewBinding.includeFoldView.getRoot().toggleExpand();
        tvHeadContent1.setText("以下商品参加");
        tvHeadContent.setText(cateDataList.get(position).getActivityName());
        tvHeadContent2.setText("活动");
        // The first entry hides the header row and any other entry shows it, for example position
        // 2 shows its activity name in the header.
        llHeadContent.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        mViewBinding.includeTopDesc.tvShaky.setText(cateDataList.get(position).getActivityName());
        activityId = cateDataList.get(position).getActivityId();
        // true switches the label to its selected style.
        MallHelper.setTvShakyStyle(mContext, mViewBinding.includeTopDesc.tvShaky, mViewBinding.includeTopDesc.ivShaky, true);
        // Reset before the query so results for the new activity start from the first page.
        dataLoadHelper.reset();
        getSearchProductList(mChannel, couponId, direction, keyword, sortProperty);
    }

    private void initEtView() {
        mViewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear button is shown only while the box has text.
                mViewBinding.etClear.setVisibility(ObjectUtils.isEmpty(charSequence) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A null or empty editable stores "" so the search never sends null.
                keyword = ObjectUtils.isEmpty(editable) ? "" : editable.toString();
            }
        });
        // Only the IME search action starts a query and returns true to consume it. Other actions
        // return false and keep their default handling.
        mViewBinding.etSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                // The keyboard closes first, which fires keyBoardHide and removes the cover.
                KeyBoardUtil.closeKeybord(this);
                //搜索框中的内容点击启动搜索
                dataLoadHelper.reset();
                getSearchProductList(mChannel, couponId, direction, keyword, sortProperty);
                return true;
            }
            return false;
        });
        // Showing the keyboard reveals the cancel text and the cover view over the list. Hiding it
        // reverses both and also hides the clear button.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                //显示软键盘时执行
                mViewBinding.tvDelete.setVisibility(View.VISIBLE);
                mViewBinding.etSearch.setCursorVisible(true);
                mViewBinding.viewCover.setVisibility(View.VISIBLE);
                // Text kept from an earlier edit brings the clear button back when the keyboard
                // reopens.
                if (ObjectUtils.isNotEmpty(keyword)) {
                    mViewBinding.etClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void keyBoardHide(int height) {
                //隐藏软键盘时执行
                mViewBinding.tvDelete.setVisibility(View.INVISIBLE);
                mViewBinding.etSearch.setCursorVisible(false);
                mViewBinding.viewCover.setVisibility(View.GONE);
                // Hidden even if text remains; onTextChanged or the next keyboard show restores
                // it.
                mViewBinding.etClear.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 搜索查询接口
     *
     * @param mChannel          获取的对应标识
     * @param couponId          优惠券id
     * @param navigationLine    排序条件
     * @param etContent         输入框输入内容
     * @param mStrTabFrontOrder 查询条件筛选标识
     */
    private void getSearchProductList(String mChannel, int couponId, String navigationLine, String etContent, String mStrTabFrontOrder) {
        // Guards calls made before setupView has created the protocol.
        if (ObjectUtils.isEmpty(protocol)) {
            return;
        }
        // Callers pass direction as navigationLine and sortProperty as mStrTabFrontOrder.
        // activityId is read from the field rather than taken as a parameter, and
        // dataLoadHelper.page supplies the page.
        protocol.getSearchListData(mChannel, couponId, activityId, navigationLine, etContent, mStrTabFrontOrder, dataLoadHelper.page, 0, new HttpResultHandler<ArrayList<MallHomeActivityProductBean>>() {
            @Override
            public void success(ArrayList<MallHomeActivityProductBean> data) {
                // Every returned product is flagged to show its cart button. A null result is
                // passed to loadData unchanged.
                if (data != null) {
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setShowCart(true);
                    }
                }
                dataLoadHelper.loadData(data);
            }

            @Override
            public void fail(String errCode, String errMsg) {
                // Failures are only logged; dataLoadHelper is not told about them.
                Log.e(MallSearchCouponActivity.class.getName(), "fail: ");
            }
        });
    }

    @OnClick({R.id.ctAll, R.id.ctCat, R.id.ctDog, R.id.llMultiple, R.id.llSort, R.id.ctCategoryAll,
            R.id.llShaky, R.id.ivBack, R.id.tvDelete, R.id.rl_mall_home_cart, R.id.viewCover,
            R.id.ctPriceUp, R.id.ctPriceDown, R.id.ctSale, R.id.viewClickInfo, R.id.viewClick, R.id.viewClickCategory, R.id.etClear})
    public void onViewClicked(View view) {
        // Channel buttons set mChannel and refetch, fold toggles only open or close panels, and
        // the four sort buttons set direction and sortProperty, then refetch.
        switch (view.getId()) {
            // The "all" button stores "" in mChannel while the fold panel is highlighted with
            // "ALL".
            case R.id.ctAll:
                mViewBinding.tvSort.setText("全部");
                MallHelper.initChannelFoldView(mContext, "ALL", mViewBinding.foldCahnnel.ctAll, mViewBinding.foldCahnnel.ctCat, mViewBinding.foldCahnnel.ctDog, mViewBinding.foldCahnnel.tvAll,
                        mViewBinding.foldCahnnel.tvCat, mViewBinding.foldCahnnel.tvDog, mViewBinding.foldCahnnel.ivAll, mViewBinding.foldCahnnel.ivCat, mViewBinding.foldCahnnel.ivDog);
                // The animation time is set before every toggle of the channel panel.
                mViewBinding.foldCahnnel.getRoot().setAnimationTime(300);
                mViewBinding.foldCahnnel.getRoot().toggleExpand();
                mChannel = "";
                //商品选择布局滚至顶部
                staggeredGridLayoutManager.scrollToPosition(0);
                dataLoadHelper.reset();
                getSearchProductList(mChannel, couponId, direction, keyword, sortProperty);
                break;
            case R.id.ctCat:
                mViewBinding.tvSort.setText("喵星人");
                MallHelper.initChannelFoldView(mContext, "CAT", mViewBinding.foldCahnnel.ctAll, mViewBinding.foldCahnnel.ctCat, mViewBinding.foldCahnnel.ctDog, mViewBinding.foldCahnnel.tvAll,
                        mViewBinding.foldCahnnel.tvCat, mViewBinding.foldCahnnel.tvDog, mViewBinding.foldCahnnel.ivAll, mViewBinding.foldCahnnel.ivCat, mViewBinding.foldCahnnel.ivDog);
                mViewBinding.foldCahnnel.getRoot().setAnimationTime(300);
                mViewBinding.foldCahnnel.getRoot().toggleExpand();
                mChannel = "CAT";
                //商品选择布局滚至顶部
                staggeredGridLayoutManager.scrollToPosition(0);
                dataLoadHelper.reset();
                getSearchProductList(mChannel, couponId, direction, keyword, sortProperty);
                break;
            case R.id.ctDog:
                mViewBinding.tvSort.setText("汪星人");
                MallHelper.initChannelFoldView(mContext, "DOG", mViewBinding.foldCahnnel.ctAll, mViewBinding.foldCahnnel.ctCat, mViewBinding.foldCahnnel.ctDog, mViewBinding.foldCahnnel.tvAll,
                        mViewBinding.foldCahnnel.tvCat, mViewBinding.foldCahnnel.tvDog, mViewBinding.foldCahnnel.ivAll, mViewBinding.foldCahnnel.ivCat, mViewBinding.foldCahnnel.ivDog);
                mViewBinding.foldCahnnel.getRoot().setAnimationTime(300);
                mViewBinding.foldCahnnel.getRoot().toggleExpand();
                mChannel = "DOG";
                //商品选择布局滚至顶部
                staggeredGridLayoutManager.scrollToPosition(0);
                dataLoadHelper.reset();
                getSearchProductList(mChannel, couponId, direction, keyword, sortProperty);
                break;
            // Opens or closes the sort panel without changing any filter.
            case R.id.llMultiple:
                mViewBinding.includeFold.getRoot().toggleExpand();
                break;
            // Opens or closes the activity panel; picking an entry goes through choseCategory.
            case R.id.llShaky:
                mViewBinding.includeFoldView.getRoot().toggleExpand();
                break;
            case R.id.viewClickInfo:
                mViewBinding.includeFoldView.getRoot().toggleExpand();
                break;
            case R.id.viewClick:
                mViewBinding.foldCahnnel.getRoot().setAnimationTime(300);
                mViewBinding.foldCahnnel.getRoot().toggleExpand();
                break;
            case R.id.viewClickCategory:
                mViewBinding.includeFold.getRoot().toggleExpand();
                break;
            case R.id.llSort:
                mViewBinding.foldCahnnel.getRoot().setAnimationTime(300);
                mViewBinding.foldCahnnel.getRoot().toggleExpand();
                break;
            //综合查询
            case R.id.ctCategoryAll:
                mViewBinding.includeFold.getRoot().toggleExpand();
                MallHelper.initCategoryFoldView(mContext, "ALL", mViewBinding.includeFold.ctCategoryAll, mViewBinding.includeFold.ctSale, mViewBinding.includeFold.ctPriceUp, mViewBinding.includeFold.ctPriceDown,
                        mViewBinding.includeFold.tvCategoryAll, mViewBinding.includeFold.tvSale, mViewBinding.includeFold.tvPriceUp, mViewBinding.includeFold.tvPriceDown, mViewBinding.includeFold.ivCategoryAll, mViewBinding.includeFold.ivSale, mViewBinding.includeFold.ivPriceUp, mViewBinding.includeFold.ivPriceDown);
                MallHelper.setTvMultipleStyle(mContext, mViewBinding.includeTopDesc.tvMultiple, mViewBinding.includeTopDesc.ivMultiple, true);
                mViewBinding.includeTopDesc.tvMultiple.setText("综合排序");
                direction = "";
                sortProperty = "";
                dataLoadHelper.reset();
                getSearchProductList(mChannel, couponId, direction, keyword, sortProperty);
                break;
            // Sales: orderNum with DESC.
            case R.id.ctSale:
                mViewBinding.includeFold.getRoot().toggleExpand();
                MallHelper.initCategoryFoldView(mContext, "SALE", mViewBinding.includeFold.ctCategoryAll, mViewBinding.includeFold.ctSale, mViewBinding.includeFold.ctPriceUp, mViewBinding.includeFold.ctPriceDown,
                        mViewBinding.includeFold.tvCategoryAll, mViewBinding.includeFold.tvSale, mViewBinding.includeFold.tvPriceUp, mViewBinding.includeFold.tvPriceDown, mViewBinding.includeFold.ivCategoryAll, mViewBinding.includeFold.ivSale, mViewBinding.includeFold.ivPriceUp, mViewBinding.includeFold.ivPriceDown);
                MallHelper.setTvMultipleStyle(mContext, mViewBinding.includeTopDesc.tvMultiple, mViewBinding.includeTopDesc.ivMultiple, true);
                mViewBinding.includeTopDesc.tvMultiple.setText("销量排序");
                direction = "DESC";
                sortProperty = "orderNum";
                dataLoadHelper.reset();
                getSearchProductList(mChannel, couponId, direction, keyword, sortProperty);
                break;
            // Price up: price with ASC.
            case R.id.ctPriceUp:
                mViewBinding.includeFold.getRoot().toggleExpand();
                MallHelper.initCategoryFoldView(mContext, "UP", mViewBinding.includeFold.ctCategoryAll, mViewBinding.includeFold.ctSale, mViewBinding.includeFold.ctPriceUp, mViewBinding.includeFold.ctPriceDown,
                        mViewBinding.includeFold.tvCategoryAll, mViewBinding.includeFold.tvSale, mViewBinding.includeFold.tvPriceUp, mViewBinding.includeFold.tvPriceDown, mViewBinding.includeFold.ivCategoryAll, mViewBinding.includeFold.ivSale, mViewBinding.includeFold.ivPriceUp, mViewBinding.includeFold.ivPriceDown);
                MallHelper.setTvMultipleStyle(mContext, mViewBinding.includeTopDesc.tvMultiple, mViewBinding.includeTopDesc.ivMultiple, true);
                mViewBinding.includeTopDesc.tvMultiple.setText("价格升序");
                direction = "ASC";
                sortProperty = "price";
                dataLoadHelper.reset();
                getSearchProductList(mChannel, couponId, direction, keyword, sortProperty);
                break;
            // Price down: price with DESC.
            case R.id.ctPriceDown:
                mViewBinding.includeFold.getRoot().toggleExpand();
                MallHelper.initCategoryFoldView(mContext, "DOWN", mViewBinding.includeFold.ctCategoryAll, mViewBinding.includeFold.ctSale, mViewBinding.includeFold.ctPriceUp, mViewBinding.includeFold.ctPriceDown,
                        mViewBinding.includeFold.tvCategoryAll, mViewBinding.includeFold.tvSale, mViewBinding.includeFold.tvPriceUp, mViewBinding.includeFold.tvPriceDown, mViewBinding.includeFold.ivCategoryAll, mViewBinding.includeFold.ivSale, mViewBinding.includeFold.ivPriceUp, mViewBinding.includeFold.ivPriceDown);
                MallHelper.setTvMultipleStyle(mContext, mViewBinding.includeTopDesc.tvMultiple, mViewBinding.includeTopDesc.ivMultiple, true);
                mViewBinding.includeTopDesc.tvMultiple.setText("价格降序");
                direction = "DESC";
                sortProperty = "price";
                dataLoadHelper.reset();
                getSearchProductList(mChannel, couponId, direction, keyword, sortProperty);
                break;
            // Only logs. Having a click listener makes the cover consume taps while the keyboard
            // is up, so they do not reach the list underneath.
            case R.id.viewCover:
                Log.i(MallSearchCouponActivity.class.getName(), "onViewClicked: ");
                break;
            // Clearing the text empties keyword through the watcher, but unlike etClear no search
            // runs, so the list keeps the previous keyword's results.
            case R.id.tvDelete:
                mViewBinding.tvDelete.setVisibility(View.INVISIBLE);
                mViewBinding.etSearch.setText("");
                mViewBinding.etSearch.setHint("在结果中搜索");
                KeyBoardUtil.hideInputMethod(this);
                break;
            case R.id.etClear:
                // setText("") runs the watcher synchronously, so keyword is already "" when the
                // search below reads it.
                mViewBinding.etSearch.setText("");
                dataLoadHelper.reset();
                getSearchProductList(mChannel, couponId, direction, keyword, sortProperty);
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.rl_mall_home_cart:
                //跳转到购物车界面
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_SHOPPING_CART).start();
                break;
        }
    }

    /**
     * Delivered on the main thread, so the presenter call and the popup it leads to start from the
     * UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShopAddCartEvent event) {
        if (ObjectUtils.isEmpty(event)) {
            return;
        }
        MallHomeActivityProductBean dataBean = event.getProductBean();
        // Fetches coupon and discount data for the tapped product; the result comes back through
        // setCouponView.
        presenter.getCoupon(dataBean.getAlias(), dataBean.getId());
    }

    @Override
    public void setCouponView(MallCouponInfo bean) {
        // An empty result opens nothing.
        if (ObjectUtils.isNotEmpty(bean)) {
            openPopWindow(bean);
        }
    }

    public void openPopWindow(MallCouponInfo info) {
        if (ObjectUtils.isEmpty(info)) {
            return;
        }
        long id = 0;
        boolean isGroup = false;
        // Only the first activity entry is checked. A umpType of "GROUP_ON" marks a group order
        // and supplies the activity id; otherwise id stays 0.
        if (ObjectUtils.isNotEmpty(info.getDiscount().getActivityDTOList()) && info.getDiscount().getActivityDTOList().size() > 0) {
            isGroup = info.getDiscount().getActivityDTOList().get(0).getUmpType().equals("GROUP_ON");
            id = info.getDiscount().getActivityDTOList().get(0).getActivityId();
        }
        // Final copies so the anonymous listener can capture them.
        boolean finalIsGroup = isGroup;
        long finalActivityId = id;
        GoodsDetailPopup.GoodsDetailClickListener listener = new GoodsDetailPopup.GoodsDetailClickListener() {

            @Override
            public void buy(int number, int skuId, boolean timeBuy) {
                // skuId -1 means no SKU was chosen, so the key is left out of the map.
                Map<String, Object> map = new HashMap<>();
                map.put("num", number);
                map.put("itemId", info.getId());
                if (skuId != -1) {
                    map.put("skuId", skuId);
                }
                map.put("useWxpay", 1);
                // Group purchases send orderType 10, activityType 4 and the activity id; others
                // send only orderType 0.
                if (finalIsGroup) {
                    map.put("orderType", 10);
                    map.put("activityType", 4);
                    map.put("activityId", finalActivityId);
                } else {
                    map.put("orderType", 0);
                }
                cartNumberPresenter.getBuyUrl(map);
                // The popup is hidden and dropped after a buy, so the next product tap builds a
                // new one.
                goodsDetailPopup.hidePopup();
                goodsDetailPopup = null;
            }

            @Override
            public void addCart(int number, int skuId) {
                // With no SKU chosen, the first SKU in the price list is used. If that list is
                // missing or empty, no add-cart call is made, but the popup still hides and the
                // refresh event is still posted.
                if (skuId == -1) {
                    if (info.getDiscount() != null  && info.getDiscount().getPriceDTO() != null && info.getDiscount().getPriceDTO().getSkuPriceDTOList() != null && info.getDiscount().getPriceDTO().getSkuPriceDTOList().size() > 0) {
                        cartNumberPresenter.addCart(info.getDiscount().getPriceDTO().getSkuPriceDTOList().get(0).getSkuId(), info.getId(), number);
                    }
                } else {
                    cartNumberPresenter.addCart(skuId, info.getId(), number);
                }
                goodsDetailPopup.hidePopup();
                //通知主页刷新View
                EventBus.getDefault().post(new ShopCartRefreshEvent(true));
                if (ObjectUtils.isNotEmpty(cartNumberPresenter)) {
                    cartNumberPresenter.getCartCount();
                }
            }
        };
        // dismissListener restores full window alpha when the popup closes, undoing
        // darkenBackground(0.5f).
        goodsDetailPopup = new GoodsDetailPopup(this, this, info, listener, dismissListener, false);
        goodsDetailPopup.setTimeBuy(false);
        goodsDetailPopup.setType(2);
        goodsDetailPopup.showPopup(mViewBinding.viewPop);
        // The window drops to half alpha while the popup is open.
        darkenBackground(0.5f);
    }

    /**
     * A field so that every popup shares the same restore action.
     */
    PopupDismissListener dismissListener = () -> darkenBackground(1f);

    /**
     * Applies the given alpha to the window attributes and sets FLAG_DIM_BEHIND. 1f restores the
     * normal look.
     */
    private void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgcolor;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * Required by MallProductDetailContract.IView. This screen shows no such list, so the body is
     * empty, as in the other empty callbacks below.
     */
    @Override
    public void showMoreProductView(ArrayList<MallProductBean> data) {

    }


    @Override
    public void hidePopup() {
    }

    @Override
    public void getGoodsCouponSuccess(int id) {
    }

    @Override
    public void showMallDetailBuyListView(ArrayList<MallProductBuyListBean.DataBean> data) {
    }

    @Override
    public void showMallShopLikeView(ArrayList<MallHomeActivityProductBean> data) {
    }

    @Override
    public void showMallShopDetailView(CMMallShopDetailBean.DataBean data) {

    }

    /**
     * Hidden at 0 and capped at 99, so 120 items shows "99" and 5 shows "5".
     */
    @Override
    public void setCartCountView(int cartCount) {
        mViewBinding.tvCartNumber.setVisibility(cartCount == 0 ? View.GONE : View.VISIBLE);
        mViewBinding.tvCartNumber.setText(String.valueOf(Math.min(cartCount, 99)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters this activity from EventBus when it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
