/*
 * Shows a two-pane shop category screen: a left list of top-level categories and a right
 * three-column grid holding an optional banner, category headers and subcategory cells, with the
 * two panes kept in step. Data arrives by one of two paths: with a stored user id, the banner
 * request runs first and its callback then fetches the category list; without one, the category
 * list is fetched directly. handleData flattens the response into mLeftList and mRightList, fills
 * indexMap, and initAdapter rebuilds both RecyclerViews. Channel switches arrive over EventBus,
 * which is registered in initEnv and unregistered in onDestroy.
 */
package cn.zenratix.chongmingandroidvip.main;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.classify.LeftAdapter;
import cn.zenratix.chongmingandroidvip.classify.RightAdapter;
import cn.zenratix.chongmingandroidvip.classify.SortBean;
import cn.zenratix.chongmingandroidvip.classify.SortItem;
import cn.zenratix.chongmingandroidvip.databinding.FragmentClassifyBinding;
import cn.zenratix.chongmingandroidvip.event.CMUserIdEvent;
import cn.zenratix.chongmingandroidvip.event.ChannelEvent;
import cn.zenratix.chongmingandroidvip.helper.MainHelper;
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.mall.constract.MainContract;
import cn.zenratix.chongmingandroidvip.mall.constract.MallADBannerContract;
import cn.zenratix.chongmingandroidvip.mall.dialog.SwitchChannelDialog;
import cn.zenratix.chongmingandroidvip.mall.presenter.MainPresenter;
import cn.zenratix.chongmingandroidvip.mall.presenter.MallADBannerPresenter;
import cn.zenratix.chongmingandroidvip.mall.protocol.CommunityProtocol;
import cn.zenratix.chongmingandroidvip.mall.protocol.MallProtocol;
import cn.zenratix.chongmingandroidvip.model.ChannelBean;
import cn.zenratix.chongmingandroidvip.model.HomeMallTipsBean;
import cn.zenratix.chongmingandroidvip.model.MallADBannerBean;
import cn.zenratix.chongmingandroidvip.model.MallCategoryListBean;
import cn.zenratix.chongmingandroidvip.model.UnreadBean;
import cn.zenratix.chongmingandroidvip.model.UserInfo;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpResultHandler;
import cn.zenratix.chongmingandroidvip.utils.ToastUtils;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;
import cn.zenratix.mylibrary.base.CMBaseFragment;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.uber.autodispose.AutoDisposeConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 分类
 */
public class CMClassifyFragment extends CMBaseFragment<FragmentClassifyBinding> implements View.OnClickListener, MallADBannerContract.IView, MainContract.MainView {
    /**
     * Channel code sent with every banner and category request; "DOG" selects the dog icon and any
     * other value the cat icon.
     */
    private String mChannel;
    /**
     * Zero means no user; reqData uses it to choose between the banner-first path and the direct
     * category fetch.
     */
    private int mUserId;
    private MainPresenter mainPresenter;
    private MallADBannerPresenter presenter;
    /**
     * Only the first entry is used, as a banner row at the top of the right grid; it keeps an
     * earlier response when a later one is empty.
     */
    private List<MallADBannerBean.DataBean> bannerData = new ArrayList<>();
    private LeftAdapter leftAdapter;
    /**
     * One SortBean per top-level category, whose bigSortId equals its index in this list.
     */
    private List<SortBean> mLeftList = new ArrayList<>();
    /**
     * Flattened right-grid rows: banner, then each header followed by its subcategories.
     */
    private List<SortItem> mRightList = new ArrayList<>();
    private MallProtocol mallProtocol;
    /**
     * Maps a left-list index to the right-grid position of that category's header row, used to
     * scroll the grid when a left item is clicked.
     */
    private final Map<Integer, Integer> indexMap = new HashMap<>();
    private CommunityProtocol communityProtocol;

    /**
     * Stores the channel under the "mChannel" argument key that initEnv reads back.
     */
    public static CMClassifyFragment newInstance(String channel) {
        CMClassifyFragment fragment = new CMClassifyFragment();
        //使用Bundle对象传递数据
        Bundle bundle = new Bundle();
        bundle.putString("mChannel", channel);
        //设置参数
        fragment.setArguments(bundle);

        return fragment;
    }


    @Override
    protected void initEnv() {
        // Without arguments everything below is skipped, so the presenters and protocols stay null
        // and the fragment is not registered on EventBus.
        if (ObjectUtils.isEmpty(getArguments())) {
            return;
        }
        // Falls back to "CAT" when the argument is absent.
        mChannel = getArguments().getString("mChannel", "CAT");
        mUserId = SPUtils.getInstance().getInt("userId", 0);
        mainPresenter = new MainPresenter(this);
        presenter = new MallADBannerPresenter(this);
        mallProtocol = new MallProtocol();
        communityProtocol=new CommunityProtocol();
        EventBus.getDefault().register(this);
    }


    @Override
    protected void initView() {
        mViewBinding.includeSearch.ivMainChannel.setBackgroundResource((ObjectUtils.isNotEmpty(mChannel) && mChannel.equals("DOG")) ? R.mipmap.icon_channel_dog : R.mipmap.icon_channel_cat);
        mViewBinding.includeSearch.ivMainChannel.setOnClickListener(this);
        mViewBinding.includeSearch.llSearchContent.setOnClickListener(this);
    }

    @Override
    protected void reqData() {
        // Logged-in path only requests the banner; showMallADBannerView then chains the category
        // fetch, so the banner is known before handleData builds the grid.
        if (mUserId != 0) {
            presenter.getMallADBannerData(mChannel, "CATEGORY");
        } else {
            if (ObjectUtils.isNotEmpty(mallProtocol)) {
                mallProtocol.getCategoryList(2, mChannel, new HttpResultHandler<MallCategoryListBean>() {
                    @Override
                    public void success(MallCategoryListBean bean) {
                        if (bean != null) {
                            handleData(bean.getContent());
                        }
                    }

                    @Override
                    public void fail(String errCode, String errMsg) {
                        // On failure only a toast is shown; the lists keep whatever they held.
                        ToastUtils.showToast(getResources().getString(R.string.no_network));
                    }
                });
            }
        }

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llSearchContent:
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_SEARCH_LABLE).put("from_shop", Integer.valueOf(1))
                        .put("currentItem", Integer.valueOf(2)).start();
                break;
            case R.id.ivMainChannel:
                // Created on demand in case initEnv returned early.
                if(communityProtocol==null){
                    communityProtocol=new CommunityProtocol();
                }
                // Channel list is fetched on every tap; on failure nothing happens and no dialog
                // opens.
                communityProtocol.getPetChannel(new HttpResultHandler<ArrayList<ChannelBean.DataBean>>() {
                    @Override
                    public void success(ArrayList<ChannelBean.DataBean> channelBean) {
                        showPetChannelDialog(channelBean);
                    }

                    @Override
                    public void fail(String errCode, String errMsg) {
                    }
                });
                break;
        }
    }



    /**
     * An empty list leaves the ChannelBean's data unset.
     */
    private void showPetChannelDialog(ArrayList<ChannelBean.DataBean> channelList) {
        ChannelBean channelBean = new ChannelBean();
        if (ObjectUtils.isNotEmpty(channelList)) {
            channelBean.setData(channelList);
        }
        SwitchChannelDialog.newInstance(channelBean, SPUtils.getInstance().getString("switch_channel", "CAT")).setChannelListener(channel -> {
            // The comparison uses the stored "switch_channel" value, not mChannel, so picking the
            // stored channel again posts nothing.
            if (channel.equals(SPUtils.getInstance().getString("switch_channel", "CAT"))) {
                return;
            }
            SPUtils.getInstance().put("switch_channel", channel);
            // This fragment receives its own event in onChannelChangeEvent, which reloads the
            // screen.
            EventBus.getDefault().post(new ChannelEvent(channel));
        }).setAnimStyle(R.style.BadDialogStyle).show(getFragmentManager());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChannelChangeEvent(ChannelEvent channelEvent) {
        if (ObjectUtils.isEmpty(channelEvent) || ObjectUtils.isEmpty(channelEvent.getChannel())) {
            return;
        }
        // Reads the stored user id rather than mUserId.
        int userId = SPUtils.getInstance().getInt("userId", 0);
        String selectChannel = channelEvent.getChannel();
        MainHelper.setChannelImg(mContext, selectChannel, mViewBinding.includeSearch.ivMainChannel);
        mChannel = selectChannel;
        // Logged in: the presenter updates the user's channel and replies through updateUserInfo,
        // which reloads. Otherwise the lists are replaced here and categories fetched directly,
        // because handleData only appends.
        if (ObjectUtils.isNotEmpty(mainPresenter) && userId != 0) {
            mainPresenter.updateUserInfo(userId, selectChannel);
        } else {
            mLeftList = new ArrayList<>();
            mRightList = new ArrayList<>();
            if (ObjectUtils.isNotEmpty(mallProtocol)) {
                mallProtocol.getCategoryList(2, mChannel, new HttpResultHandler<MallCategoryListBean>() {
                    @Override
                    public void success(MallCategoryListBean bean) {
                        if (bean != null) {
                            handleData(bean.getContent());
                        }
                    }

                    @Override
                    public void fail(String errCode, String errMsg) {
                        ToastUtils.showToast(getResources().getString(R.string.no_network));
                    }
                });
            }
        }
    }

    @Override
    public void updateUserInfo(boolean is_success) {
        // A failed update reloads nothing, although mChannel and the icon have already switched.
        if (is_success) {
            mLeftList = new ArrayList<>();
            mRightList = new ArrayList<>();
            presenter.getMallADBannerData(mChannel, "CATEGORY");
        }
    }


    @Override
    public void showMallADBannerView(List<MallADBannerBean.DataBean> bannerData) {
        // An empty or null banner list keeps the previous bannerData.
        if (ObjectUtils.isNotEmpty(bannerData)) {
            this.bannerData = bannerData;
        }
        if (ObjectUtils.isNotEmpty(mallProtocol)) {
            mallProtocol.getCategoryList(2, mChannel, new HttpResultHandler<MallCategoryListBean>() {
                @Override
                public void success(MallCategoryListBean bean) {
                    if (bean != null) {
                        handleData(bean.getContent());
                    }
                }

                @Override
                public void fail(String errCode, String errMsg) {
                    ToastUtils.showToast(getResources().getString(R.string.no_network));
                }
            });
        }
    }

    /**
     * The remaining view callbacks are not used by this screen and do nothing.
     */
    @Override
    public void showLoading() {
    }


    @Override
    public void showHomeMallView(HomeMallTipsBean.DataBean data) {
    }


    @Override
    public void onGetUserInfo(UserInfo.DataBean data) {
    }


    @Override
    public void onGetMessageUnread(UnreadBean.DataBean data) {
    }


    @Override
    public void hideLoading() {
    }

    @Override
    public void onError(String requestTag) {

    }


    /**
     * Example: categories A (subcategories a1, a2) and B (none) plus one banner give left [A, B]
     * and right [banner, A, a1, a2, B], with headers A and B at grid positions 1 and 4, so
     * indexMap becomes {0→1, 1→4}.
     */
    private void handleData(List<MallCategoryListBean.MallCategoryBean> data) {
        for (int i = 0; i < data.size(); i++) {
            SortBean sortBean = new SortBean();
            // bigSortId is the list index; the server id goes into bigCategoryId.
            sortBean.bigSortId = i;
            sortBean.bigTagId = data.get(i).getYzCategoryId();
            sortBean.bigSortName = data.get(i).getCategoryName();
            sortBean.bigImage = data.get(i).getCategoryImage();
            sortBean.bigCategoryId = data.get(i).getId();
            List<SortBean.ListBean> ListBeans = new ArrayList<>();
            // When there are no subcategories, list is left unset, which the flattening loop below
            // checks for.
            if (data.get(i).getSubCategories() != null && data.get(i).getSubCategories().size() > 0) {
                for (int j = 0; j < data.get(i).getSubCategories().size(); j++) {
                    SortBean.ListBean subList = new SortBean.ListBean();
                    subList.smallSortId = j;
                    subList.smallTagId = data.get(i).getSubCategories().get(j).getYzCategoryId();
                    subList.smallSortName = data.get(i).getSubCategories().get(j).getCategoryName();
                    subList.smallImage = data.get(i).getSubCategories().get(j).getCategoryImage();
                    subList.smallCategoryId = data.get(i).getSubCategories().get(j).getId();
                    ListBeans.add(subList);
                }
                sortBean.list = ListBeans;
            }

            mLeftList.add(sortBean);
        }
        // The banner row goes first, so every header position in indexMap is shifted by one when a
        // banner exists.
        if (ObjectUtils.isNotEmpty(bannerData) && bannerData.size() > 0) {
            SortItem bannerItem = new SortItem();
            bannerItem.viewType = 2;
            bannerItem.image = bannerData.get(0).getImgSrc();
            bannerItem.url = bannerData.get(0).getLink();
            bannerItem.name = bannerData.get(0).getTitle();
            mRightList.add(bannerItem);
        }

        for (int i = 0; i < mLeftList.size(); i++) {
            SortItem sortItem = new SortItem();
            // Headers record their left index in position; the scroll listener uses it to map a
            // grid row back to the left list.
            sortItem.viewType = 0;
            sortItem.id = mLeftList.get(i).bigSortId;
            sortItem.name = mLeftList.get(i).bigSortName;
            sortItem.tagId = mLeftList.get(i).bigTagId;
            sortItem.image = mLeftList.get(i).bigImage;
            sortItem.categoryId = mLeftList.get(i).bigCategoryId;
            sortItem.position = i;
            mRightList.add(sortItem);

            if (mLeftList.get(i).list != null && mLeftList.get(i).list.size() > 0) {
                for (int j = 0; j < mLeftList.get(i).list.size(); j++) {
                    SortItem secondItem = new SortItem();
                    secondItem.viewType = 1;
                    secondItem.id = mLeftList.get(i).list.get(j).smallSortId;
                    secondItem.name = mLeftList.get(i).list.get(j).smallSortName;
                    secondItem.tagId = mLeftList.get(i).list.get(j).smallTagId;
                    secondItem.image = mLeftList.get(i).list.get(j).smallImage;
                    secondItem.categoryId = mLeftList.get(i).list.get(j).smallCategoryId;
                    mRightList.add(secondItem);
                }
            }
        }
        // Rows whose position is -1 are skipped, so only headers enter indexMap.
        for (int i = 0; i < mRightList.size(); i++) {
            if (mRightList.get(i).position != -1) {
                indexMap.put(mRightList.get(i).position, i);
            }
        }
        // Both adapters, layout managers and listeners are rebuilt on every load.
        initAdapter();
    }

    private void initAdapter() {
        mViewBinding.leftRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Change animations are turned off for item updates in the left list.
        if (mViewBinding.leftRecyclerView.getItemAnimator() != null) {
            ((SimpleItemAnimator) mViewBinding.leftRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        leftAdapter = new LeftAdapter();
        leftAdapter.setListData(mLeftList);
        mViewBinding.leftRecyclerView.setAdapter(leftAdapter);
        // The first category starts selected.
        leftAdapter.setSelectedPosition(0);
        // Selecting a left item centres it and scrolls the grid so that category's header sits at
        // the top.
        leftAdapter.setOnItemClickListener((item, position) -> {
            leftAdapter.setSelectedPosition(position);
            moveToMiddle(mViewBinding.leftRecyclerView, position);
            if (mViewBinding.rightRecyclerView.getLayoutManager() != null) {
                ((GridLayoutManager) mViewBinding.rightRecyclerView.getLayoutManager()).scrollToPositionWithOffset(indexMap.get(position), 0);
            }
        });

        // Subcategory cells take one span, three per row; headers, the banner and out-of-range
        // positions take the full width of 3.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position < mRightList.size() && mRightList.get(position).viewType == 1) {
                    return 1;
                } else {
                    return 3;
                }
            }
        });
        mViewBinding.rightRecyclerView.setLayoutManager(gridLayoutManager);
        RightAdapter rightAdapter = new RightAdapter();
        rightAdapter.setListData(mRightList);
        mViewBinding.rightRecyclerView.setAdapter(rightAdapter);
        rightAdapter.setOnItemClickListener(((item, position) -> {
            // Subcategories open the product list with tagId as a Long; headers open the
            // product-type page with category1Id; the banner opens a web page after a fast-click
            // guard keyed on the banner view id.
            if (item.viewType == 1) {
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_PRODUCT_LIST).put("tagId", Long.valueOf(item.tagId))
                        .put("categoryId", Integer.valueOf(item.categoryId)).put("tagName", item.name).start();
            } else if (item.viewType == 0) {
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MALL_PRODUCT_TYPE).put("tagId", Long.valueOf(item.tagId))
                        .put("category1Id", Integer.valueOf(item.categoryId)).put("title", item.name).start();
            } else if (item.viewType == 2) {
                if (TriggerClickUtils.triggerFastClick(R.id.clBannerAD)) {
                    return;
                }
                MainHelper.jump2H5WithTitle(item.url, item.name, false);
            }
        }));
        // Keeps the left selection following the grid: only when the first visible row is a header
        // does the left list centre and select that category.
        mViewBinding.rightRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Objects.requireNonNull(mViewBinding.rightRecyclerView.getLayoutManager());
                int current = ((GridLayoutManager) mViewBinding.rightRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                if (current < 0 || current >= mRightList.size()) {
                    return;
                }

                if (mRightList.get(current).position != -1) {
                    moveToMiddle(mViewBinding.leftRecyclerView, mRightList.get(current).position);
                    leftAdapter.setSelectedPosition(mRightList.get(current).position);
                }
            }

        });
    }

    /**
     * Centres index in the list. Example: visible items 2 to 8 give center 5; index 7 gives n = 2,
     * which is less than the attached child count, so the list scrolls by the top of child 2; if n
     * reaches the child count, it jumps with scrollToPosition instead.
     */
    public static void moveToMiddle(RecyclerView recyclerView, int index) {
        if (recyclerView.getLayoutManager() != null) {
            int center = (((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() + ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition()) / 2;
            int n = index - center;
            if (n < 0) {
                n = -n;
            }
            if (n >= recyclerView.getChildCount()) {
                recyclerView.scrollToPosition(index);
            } else {
                if (index < center) {
                    // A negated top scrolls up for targets above the centre.
                    recyclerView.scrollBy(0, -recyclerView.getChildAt(n).getTop());
                } else {
                    recyclerView.scrollBy(0, recyclerView.getChildAt(n).getTop());
                }
            }
        }
    }

    /**
     * Only reqData reads mUserId; channel changes and the dialog read the stored id instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(CMUserIdEvent userEvent) {
        if (ObjectUtils.isEmpty(userEvent)) {
            return;
        }
        mUserId = userEvent.getUserId();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mallProtocol != null) {
            // Cancels pending category requests so their callbacks do not touch the destroyed
            // view.
            mallProtocol.cancelNet();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }
}
