/*
 * Shows mall product search results for a keyword in a two-column staggered grid, with a sort tab
 * bar, a fold-out channel picker and a header area that holds either a banner carousel or a normal
 * carousel. The keyword, channel, direction and sort fields are the shared query state. A new
 * keyword from the activity, a sort tab or a channel pick updates that state, resets
 * dataLoadHelper and calls getSearchProductList; load-more calls it without a reset.
 * getSearchProductList turns the non-empty fields into request parameters. init has to run first,
 * because it builds the adapter, the helper and the presenter that the later calls use.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseFragment;
import cn.zenratix.chongmingandroidvip.base.CMBaseAdapter;
import cn.zenratix.chongmingandroidvip.base.CMDataLoadHelper;
import cn.zenratix.chongmingandroidvip.helper.CMSearchHelper;
import cn.zenratix.chongmingandroidvip.helper.MallHelper;
import cn.zenratix.chongmingandroidvip.mall.adapter.CMSearchIndicatorAdapter;
import cn.zenratix.chongmingandroidvip.mall.adapter.MallProductListStaggeredGridDividerDecoration;
import cn.zenratix.chongmingandroidvip.mall.constract.CMSearchContract;
import cn.zenratix.chongmingandroidvip.mall.presenter.CMSearchPresenter;
import cn.zenratix.chongmingandroidvip.mall.protocol.ProductListProtocol;
import cn.zenratix.chongmingandroidvip.model.CMSearchIndicatorBean;
import cn.zenratix.chongmingandroidvip.model.CMViewItemTypeSearchProductListInfo;
import cn.zenratix.chongmingandroidvip.model.MallHomeActivityProductBean;
import cn.zenratix.chongmingandroidvip.model.MallSearchCouponBean;
import cn.zenratix.chongmingandroidvip.model.SearchHotBean;
import cn.zenratix.chongmingandroidvip.model.SearchTopBannerBean;
import cn.zenratix.chongmingandroidvip.model.SearchTopNormalBean;
import cn.zenratix.chongmingandroidvip.network.Api;
import cn.zenratix.chongmingandroidvip.network.ApiFactory;
import cn.zenratix.chongmingandroidvip.utils.ScreenUtils;
import cn.zenratix.chongmingandroidvip.view.CustomLoadMoreView;
import cn.zenratix.chongmingandroidvip.view.FoldViewLayout;
import cn.zenratix.chongmingandroidvip.view.condition_view.CMSearchConditionView;
import cn.zenratix.chongmingandroidvip.view.condition_view.ConditionTabEntity;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describe: 搜索
 */
public class CMSearchMallFragment extends BaseFragment implements CMSearchActivity.CallBackMallValue, CMSearchContract.iView, SearchCallBack {

    @BindView(R.id.search_result_recycler)
    RecyclerView resultRecycler;

    @BindView(R.id.result_condition_product)
    CMSearchConditionView resultConditionProduct;

    @BindView(R.id.foldViewChannel)
    FoldViewLayout foldView;

    @BindView(R.id.ctAll)
    ConstraintLayout ctAll;
    @BindView(R.id.tvAll)
    TextView tvAll;
    @BindView(R.id.ivAll)
    ImageView ivAll;

    @BindView(R.id.ctCat)
    ConstraintLayout ctCat;
    @BindView(R.id.tvCat)
    TextView tvCat;
    @BindView(R.id.ivCat)
    ImageView ivCat;

    @BindView(R.id.ctDog)
    ConstraintLayout ctDog;
    @BindView(R.id.tvDog)
    TextView tvDog;
    @BindView(R.id.ivDog)
    ImageView ivDog;

    @BindView(R.id.tvSort)
    TextView tvSort;

    @BindView(R.id.cvBannerHeaderSearch)
    CardView cvBannerHeaderSearch;
    @BindView(R.id.bannerHeaderSearch)
    ConvenientBanner bannerHeaderSearch;
    @BindView(R.id.cvNormalHeaderSearch)
    CardView cvNormalHeaderSearch;
    @BindView(R.id.normalHeaderSearch)
    ConvenientBanner normalHeaderSearch;
    @BindView(R.id.clBannerContent)
    ConstraintLayout clBannerContent;

    @BindView(R.id.rvBannerIndicator)
    RecyclerView rvBannerIndicator;

    /**
     * Created at the end of init; showCMSearchBannerTop uses it to ask for normal header data when
     * no banners come back.
     */
    private CMSearchPresenter presenter;
    private CMSearchIndicatorAdapter indicatorAdapter;
    private CMBaseAdapter<MallHomeActivityProductBean> adapter;
    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    /**
     * Paging holder: its page and pageSize become request parameters, and loadData receives each
     * response's list. reset is called before every query change, ahead of the request.
     */
    private CMDataLoadHelper dataLoadHelper;

    /**
     * Query state read by getSearchProductList, where an empty string means the parameter is left
     * out. init replaces mChannel with the stored preference, and picking the all entry sets it to
     * empty.
     */
    private String direction = "", sortProperty = "", mKeyword = "", mChannel = "";
    private ProductListProtocol productListProtocol;
    /**
     * Holds only the subscription of the most recent product request; each call replaces it, and
     * onDestroy disposes it.
     */
    private Disposable productListDisposable;

    /**
     * Although it is an instance method, it returns a new fragment. The keyword travels in the
     * arguments under "key", and init reads it back into mKeyword.
     */
    public Fragment newInstance(String key) {
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        CMSearchMallFragment fragment = new CMSearchMallFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init() {
        // initView runs first because it creates dataLoadHelper and the adapter that the later
        // steps and callbacks use.
        initView();

        mKeyword = getArguments().getString("key");
        // Falls back to CAT when no channel has been stored.
        mChannel = SPUtils.getInstance().getString("channel", "CAT");
        productListProtocol = new ProductListProtocol();

        foldView.initFold(false);

        // Sets the picker label to match the stored channel; any other value leaves the label as
        // it is.
        switch (mChannel) {
            case "ALL":
                tvSort.setText("全部");
                break;
            case "CAT":
                tvSort.setText("喵星人");
                break;
            case "DOG":
                tvSort.setText("汪星人");
                break;
            default:
                break;
        }

        MallHelper.initChannelFoldView(mContext, mChannel, ctAll, ctCat, ctDog, tvAll, tvCat, tvDog, ivAll, ivCat, ivDog);

        presenter = new CMSearchPresenter(this);

        initBannerView();
    }

    /**
     * Receives a new keyword from the activity, refetches the product list from a reset helper and
     * calls reqHeadData.
     */
    @Override
    public void sendMallLabelValue(String value) {
        this.mKeyword = value;

        // Recreated if missing, because getSearchProductList returns early without it.
        if (productListProtocol == null)
            productListProtocol = new ProductListProtocol();

        dataLoadHelper.reset();
        getSearchProductList(false);
        reqHeadData();
    }

    private void initView() {
        // Two spans; the scroll listener below sizes its position array to match.
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Lets the layout manager move items between spans to close gaps left by cells of
        // different heights.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);

        ArrayList<ConditionTabEntity> tempList = new ArrayList<>();
        tempList.add(new ConditionTabEntity(ConditionTabEntity.TAB_TYPE_COMMON, getResources().getString(R.string.comprehensive)));
        tempList.add(new ConditionTabEntity(ConditionTabEntity.TAB_TYPE_COMMON, getResources().getString(R.string.sales_volume)));
        tempList.add(new ConditionTabEntity(ConditionTabEntity.TAB_TYPE_SORT, getResources().getString(R.string.price)));

        resultConditionProduct.setTabEntities(tempList);
        // Each tab tap jumps to the top and maps the tab title to sort parameters. Comprehensive
        // clears both fields, so neither is sent. Sales volume sends DESC by orderNum. Price sends
        // ASC when the tab is in its up state and DESC otherwise, by price. Titles are compared
        // against the same string resources used to build the tabs.
        resultConditionProduct.setConditionListener((view, tabEntity) -> {
            staggeredGridLayoutManager.scrollToPosition(0);
            if (TextUtils.equals(getResources().getString(R.string.comprehensive), tabEntity.getTitle())) {
                direction = "";
                sortProperty = "";
            } else if (TextUtils.equals(getResources().getString(R.string.sales_volume), tabEntity.getTitle())) {
                direction = "DESC";
                sortProperty = "orderNum";
            } else if (TextUtils.equals(getResources().getString(R.string.price), tabEntity.getTitle())) {
                direction = tabEntity.isUp() ? "ASC" : "DESC";
                sortProperty = "price";
            }

            dataLoadHelper.reset();
            getSearchProductList(false);
        });

        // Seeds the adapter with a single item-type entry that points at the product cell layout.
        List data = new ArrayList<>();
        data.add(new CMViewItemTypeSearchProductListInfo(R.layout.item_mall_product_view));

        adapter = new CMBaseAdapter<>(data);
        adapter.setLoadMoreView(new CustomLoadMoreView(getResources().getString(R.string.more_product_please_wait)));
        // Load-more requests with the current query and no reset, so the helper's paging state
        // carries over.
        adapter.setOnLoadMoreListener(() -> getSearchProductList(false), resultRecycler);

        /**
         * 滑动停止且第二项完整可见时重新分配span
         */
        resultRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int[] firstVisibleItems = new int[2];
                staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(firstVisibleItems);
                // Example: a fling stops with item 1 as the first fully visible item in span 0, so
                // firstVisibleItems is {1, x}. Span assignments are then invalidated so the grid
                // can re-lay out the cells and close gaps near the top.
                boolean isRefreshing = newState == RecyclerView.SCROLL_STATE_IDLE && (firstVisibleItems[0] == 1 || firstVisibleItems[1] == 1);
                if (isRefreshing) {
                    staggeredGridLayoutManager.invalidateSpanAssignments();
                }
            }
        });

        resultRecycler.setHasFixedSize(false);
        resultRecycler.setLayoutManager(staggeredGridLayoutManager);
        resultRecycler.addItemDecoration(new MallProductListStaggeredGridDividerDecoration(ScreenUtils.dip2px(mContext, 2.0F)));
        resultRecycler.setAdapter(adapter);
        // With nested scrolling off, the list does not pass scroll events to an enclosing
        // scrolling parent.
        resultRecycler.setNestedScrollingEnabled(false);

        // The helper is bound to the recycler here, after the adapter is attached.
        dataLoadHelper = new CMDataLoadHelper(mContext, resultRecycler);
        // Registers this fragment through CMSearchActivity's companion. The fragment implements
        // CMSearchActivity.CallBackMallValue, whose sendMallLabelValue reruns the search with a
        // new keyword.
        CMSearchActivity.Companion.setListener4(this);
    }

    private void getSearchProductList(boolean isFold) {
        // No request is made without a protocol object; init and sendMallLabelValue create one.
        if (productListProtocol == null)
            return;

        Map<String, Object> params = new HashMap<>();
        params.put("page", dataLoadHelper.page);
        params.put("size", dataLoadHelper.pageSize);

        // Example: after picking the all entry and the comprehensive tab with keyword "toy", the
        // map holds only page, size and keyword, because mChannel, direction and sortProperty are
        // empty.
        if (ObjectUtils.isNotEmpty(mChannel)) {
            params.put("channel", mChannel);
        }

        if (ObjectUtils.isNotEmpty(direction)) {
            params.put("direction", direction);
        }

        if (ObjectUtils.isNotEmpty(mKeyword)) {
            params.put("keyword", mKeyword);
        }

        if (ObjectUtils.isNotEmpty(sortProperty)) {
            params.put("sortProperty", sortProperty);
        }

        ApiFactory.getInstance().getApi(Api.class)
                .getCouponProduct(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MallSearchCouponBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        productListDisposable = d;
                    }

                    @Override
                    public void onNext(MallSearchCouponBean bean) {
                        // The response list goes to the helper. After a channel change (isFold)
                        // that returns results, the grid also jumps to the top.
                        dataLoadHelper.loadData(bean.getData());
                        if (isFold && ObjectUtils.isNotEmpty(bean.getData())) {
                            staggeredGridLayoutManager.scrollToPosition(0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure is reported through the adapter's load-more state, including
                        // a failure on a first-page request.
                        adapter.loadMoreFail();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_result;
    }

    @Override
    public void searchData(String s) {
        //不处理
    }

    private void initBannerView() {
        // Starts without data; the header callbacks fill it with one entry per carousel page.
        indicatorAdapter = new CMSearchIndicatorAdapter(mContext, null);
        rvBannerIndicator.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvBannerIndicator.setAdapter(indicatorAdapter);
    }

    @Override
    public void showCMSearchHot(List<SearchHotBean.DataBean.ContentBean> list) {
        //不处理
    }

    @Override
    public void showCMSearchBannerTop(List<SearchTopBannerBean.DataBean> topList) {
        // Every header view is hidden first, so only the branch below decides what is shown.
        clBannerContent.setVisibility(View.GONE);
        cvBannerHeaderSearch.setVisibility(View.GONE);
        cvNormalHeaderSearch.setVisibility(View.GONE);
        rvBannerIndicator.setVisibility(View.GONE);

        // With no banners, the presenter is asked for normal header data for the same keyword and
        // channel, and showCMSearchNormalTop is the callback for that data.
        if (ObjectUtils.isEmpty(topList)) {
            //开始请求普通数据
            presenter.getTopNormalData(mKeyword, mChannel);
        } else {
            clBannerContent.setVisibility(View.VISIBLE);
            cvBannerHeaderSearch.setVisibility(View.VISIBLE);
            cvNormalHeaderSearch.setVisibility(View.GONE);

            CMSearchIndicatorBean indicatorBean = null;
            // With one banner no indicator is shown, and indicatorBean stays null.
            if (topList.size() == 1) {
                rvBannerIndicator.setVisibility(View.GONE);
            } else {
                rvBannerIndicator.setVisibility(View.VISIBLE);

                indicatorBean = new CMSearchIndicatorBean();
                List<CMSearchIndicatorBean.DataBean> indicatorList = new ArrayList<>();
                // One indicator entry per banner, labelled by its index, with only the first
                // chosen. Three banners give labels 0, 1 and 2, with 0 chosen.
                for (int i = 0; i < topList.size(); i++) {
                    CMSearchIndicatorBean.DataBean indicatorData = new CMSearchIndicatorBean.DataBean();
                    indicatorData.setLabel(String.valueOf(i));
                    indicatorData.setChose(i == 0);

                    indicatorList.add(indicatorData);
                }
                indicatorBean.setDataBeanList(indicatorList);

                indicatorAdapter.setNewData(indicatorBean.getDataBeanList());
            }
            // Called for one banner and for several alike, so the helper gets the indicator
            // adapter even when the indicator is hidden.
            CMSearchHelper.setSearchBannerData(topList, bannerHeaderSearch, indicatorAdapter);
        }
    }

    @Override
    public void showCMSearchNormalTop(List<SearchTopNormalBean.DataBean> dataBeanList) {
        // Empty data changes nothing here, so the views keep the state showCMSearchBannerTop left
        // them in.
        if (ObjectUtils.isNotEmpty(dataBeanList) && dataBeanList.size() > 0) {
            clBannerContent.setVisibility(View.VISIBLE);
            cvNormalHeaderSearch.setVisibility(View.VISIBLE);
            cvBannerHeaderSearch.setVisibility(View.GONE);

            // Builds indicators the same way as the banner branch, for the normal carousel.
            CMSearchIndicatorBean indicatorBean = null;
            if (dataBeanList.size() == 1) {
                rvBannerIndicator.setVisibility(View.GONE);
            } else {
                rvBannerIndicator.setVisibility(View.VISIBLE);

                indicatorBean = new CMSearchIndicatorBean();

                List<CMSearchIndicatorBean.DataBean> indicatorList = new ArrayList<>();
                for (int i = 0; i < dataBeanList.size(); i++) {
                    CMSearchIndicatorBean.DataBean indicatorData = new CMSearchIndicatorBean.DataBean();
                    indicatorData.setLabel(String.valueOf(i));
                    indicatorData.setChose(i == 0);

                    indicatorList.add(indicatorData);
                }
                indicatorBean.setDataBeanList(indicatorList);

                indicatorAdapter.setNewData(indicatorBean.getDataBeanList());
            }
            CMSearchHelper.setSearchNormalData(dataBeanList, normalHeaderSearch, indicatorAdapter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any request the protocol has open and disposes the last product subscription, so
        // its callbacks no longer reach this fragment's views.
        if (productListProtocol != null) {
            productListProtocol.cancelNet();
        }
        if (productListDisposable != null) {
            productListDisposable.dispose();
        }
    }

    @OnClick({R.id.llSort, R.id.ctAll, R.id.ctCat, R.id.ctDog, R.id.viewClick})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llSort:
                // The sort header sets a 300 ms animation before toggling; viewClick toggles with
                // whatever time was last set.
                foldView.setAnimationTime(300);
                foldView.toggleExpand();
                break;
            case R.id.viewClick:
                foldView.toggleExpand();
                break;

            case R.id.ctAll:
                // The all entry passes an empty channel, so no channel parameter is sent. A stored
                // ALL read in init is sent as it is.
                changeFoldViewStatus("", "全部");
                break;
            case R.id.ctCat:
                changeFoldViewStatus("CAT", "喵星人");
                break;
            case R.id.ctDog:
                changeFoldViewStatus("DOG", "汪星人");
                break;
        }
    }

    /**
     * Order: the picker highlight and label update and the fold toggles, then mChannel changes.
     * The list is refetched from a reset helper with isFold true, so the grid returns to the top
     * once results arrive.
     */
    private void changeFoldViewStatus(String channel, String title) {
        // An empty channel is shown as the ALL entry in the picker.
        MallHelper.initChannelFoldView(mContext, ObjectUtils.isEmpty(channel) ? "ALL" : channel, ctAll, ctCat, ctDog, tvAll, tvCat, tvDog, ivAll, ivCat, ivDog);
        tvSort.setText(title);

        foldView.setAnimationTime(300);
        foldView.toggleExpand();

        mChannel = channel;

        dataLoadHelper.reset();
        getSearchProductList(true);
        reqHeadData();
    }

    /**
     * Has no body, so the header call made after a keyword or channel change does nothing in this
     * class.
     */
    private void reqHeadData() {
    }
}
