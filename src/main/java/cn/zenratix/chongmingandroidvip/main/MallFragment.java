/*
 * Drives the mall home screen. init registers with EventBus, binds views, hides every optional
 * section, and starts an auto refresh whose listener calls initLodeData to request the home
 * layout, tab titles and points from MallPresenter, and a gift popup from CMGiftCouponPresenter.
 * Results come back through the contract callbacks. showMallView walks the home list by numeric
 * type and reveals the matching sections. showItemTitleView builds or refreshes one
 * MallItemFragment per tab in the ViewPager. A channel change chosen in the dialog comes back as a
 * ChannelEvent to onChannelChangeEvent, and the selected tab index in currentItem is shared by the
 * pager listener, the title clicks and later refreshes.
 */
package cn.zenratix.chongmingandroidvip.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;

import cn.zenratix.chongmingandroidvip.MainActivity;
import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseFragment;
import cn.zenratix.chongmingandroidvip.base.BaseVPAdapter;
import cn.zenratix.chongmingandroidvip.event.ChannelEvent;
import cn.zenratix.chongmingandroidvip.helper.MainHelper;
import cn.zenratix.chongmingandroidvip.helper.MallHelper;
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.mall.MallProductBuyListBean;
import cn.zenratix.chongmingandroidvip.mall.adapter.NewGiftContentAdapter;
import cn.zenratix.chongmingandroidvip.mall.constract.CMGiftCouponContract;
import cn.zenratix.chongmingandroidvip.mall.constract.MainContract;
import cn.zenratix.chongmingandroidvip.mall.constract.MallContract;
import cn.zenratix.chongmingandroidvip.mall.constract.MallProductDetailContract;
import cn.zenratix.chongmingandroidvip.mall.dialog.MallGiftCouponDialog;
import cn.zenratix.chongmingandroidvip.mall.dialog.MallGiftTimeDialog;
import cn.zenratix.chongmingandroidvip.mall.dialog.SwitchChannelDialog;
import cn.zenratix.chongmingandroidvip.mall.presenter.CMGiftCouponPresenter;
import cn.zenratix.chongmingandroidvip.mall.presenter.MainPresenter;
import cn.zenratix.chongmingandroidvip.mall.presenter.MallPresenter;
import cn.zenratix.chongmingandroidvip.mall.protocol.CommunityProtocol;
import cn.zenratix.chongmingandroidvip.mall.ui.MallItemFragment;
import cn.zenratix.chongmingandroidvip.model.CMGiftCouponBean;
import cn.zenratix.chongmingandroidvip.model.CMGiftImgBean;
import cn.zenratix.chongmingandroidvip.model.CMIntegralBean;
import cn.zenratix.chongmingandroidvip.model.CMMallHomeImgBean;
import cn.zenratix.chongmingandroidvip.model.CMMallItemTitleBean;
import cn.zenratix.chongmingandroidvip.model.CMMallShopDetailBean;
import cn.zenratix.chongmingandroidvip.model.CMNewGiftBean;
import cn.zenratix.chongmingandroidvip.model.ChannelBean;
import cn.zenratix.chongmingandroidvip.model.HomeMallTipsBean;
import cn.zenratix.chongmingandroidvip.model.MallCategoryListBean;
import cn.zenratix.chongmingandroidvip.model.MallCouponInfo;
import cn.zenratix.chongmingandroidvip.model.MallHomeActivityBean;
import cn.zenratix.chongmingandroidvip.model.MallHomeActivityProductBean;
import cn.zenratix.chongmingandroidvip.model.MallHomeBean;
import cn.zenratix.chongmingandroidvip.model.MallHomeHotViewBean;
import cn.zenratix.chongmingandroidvip.model.MallProductBean;
import cn.zenratix.chongmingandroidvip.model.UnreadBean;
import cn.zenratix.chongmingandroidvip.model.UserInfo;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpResultHandler;
import cn.zenratix.chongmingandroidvip.utils.DateUtils;
import cn.zenratix.chongmingandroidvip.utils.ScreenUtils;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;
import cn.zenratix.chongmingandroidvip.view.MallHomeCategoryView;
import cn.zenratix.chongmingandroidvip.view.ObserverScrollView;
import cn.zenratix.chongmingandroidvip.view.refresh.XClassicsHeader;
import cn.zenratix.chongmingandroidvip.view.refresh.XRefreshLayout;
import cn.zenratix.chongmingandroidvip.view.roundlayout.RCRelativeLayout;

import com.alibaba.fastjson.JSON;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商城首页
 */
public class MallFragment extends BaseFragment implements MallContract.IView, CMGiftCouponContract.IView, MallProductDetailContract.IView, MainContract.MainView {

    /**
     * Looked up in bindView; llTopSearch is handed to MallHelper.addScrollListener, and llCategory
     * is shown or hidden by setCategoryData.
     */
    private LinearLayout llTopSearch, llCategory;
    private ImageView ivChannel, ivHotImg1, ivHotImg2;
    /**
     * Load more is turned off in init, so the only action is refresh. The refresh listener runs
     * initLodeData, and showMallView calls finishRefresh when the home data arrives.
     */
    private XRefreshLayout refreshLayout;
    private AppBarLayout mAppBarLayout;
    private MallHomeCategoryView category_view_mall_home_item;
    private LinearLayout llIndicator, llBannerTips,
            llSmall, llBannerThree, llRect1, llRect2, llRect3, llRect4, llMallTitle, llNoNet;
    private View viewIndicator;
    private ImageView ivBanner1, ivBanner2, ivBanner3,
            ivThree1, ivThree2, ivThree3, ivMallBG;
    private RelativeLayout rlContent1, rlMallHomeContent, rlMallHotView1, rlMallHotView2;
    private ConstraintLayout clContent, clNewGift, clMallHot;
    private ConvenientBanner bannerMall;
    private RoundedImageView ivBgNewGift;
    private ImageView ivNewGiftContentBottom;
    private RecyclerView rvNewGiftContent;
    private TextView tvTitle1, tvTitle2, tvTitle3, tvTitle4, tvCartNumber, tvDesc1, tvDesc2, tvDesc3, tvDesc4;
    private RCRelativeLayout cvCategory;
    /**
     * Created lazily in setCategoryData and then reused across refreshes; only its category list
     * is replaced before it is handed to MallHelper.setCategoryData.
     */
    private MallProductBean categoryListInfo;
    private ObserverScrollView svMall;
    /**
     * Tab title data saved by showItemTitleView. The title clicks and the pager listener do
     * nothing until it holds at least four entries, because MallHelper.setTitleStyle is always
     * given all four title slots.
     */
    private List<CMMallItemTitleBean.DataBean> itemTitleBean = new ArrayList<>();
    private ViewPager viewPager;
    /**
     * Stays null until the first non-empty title load. Together with an empty fragmentList, that
     * null marks the first load; later loads refresh the existing pages instead of building new
     * ones.
     */
    private BaseVPAdapter vpAdapter;
    private MallPresenter presenter;
    private CMGiftCouponPresenter couponPresenter;
    private CommunityProtocol communityProtocol;
    private MainPresenter mainPresenter;
    /**
     * The pager's pages, filled once in showItemTitleView. scrollToTop and the refresh branch cast
     * every element to MallItemFragment, so only that type may be added.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    /**
     * 当前选中的页面
     */
    private int currentItem = 0;
    /**
     * Read once in init from the "cellphone" preference, defaulting to an empty string;
     * bindPhoneListener treats empty as no bound phone.
     */
    private String mPhone;

    public static MallFragment newInstance() {
        return new MallFragment();
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // The presenters are created here; the first load is the autoRefresh in init (loading here
        // too made every request, and the gift popup, come twice).
        presenter = new MallPresenter(this);
        couponPresenter = new CMGiftCouponPresenter(this);
        mainPresenter = new MainPresenter(this);
    }

    /**
     * Every view field starts as null and is only assigned here from rootView. init calls this
     * before initView and before using ivChannel, which both dereference these fields.
     */
    private void bindView() {
        llTopSearch = rootView.findViewById(R.id.bar_mall_home_top_search);
        ivChannel = rootView.findViewById(R.id.tv_mall_home_channel_tag);
        refreshLayout = rootView.findViewById(R.id.refresh_mall_home);
        mAppBarLayout = rootView.findViewById(R.id.appbar_layout);
        tvCartNumber = rootView.findViewById(R.id.tvCartNumber);
        bannerMall = rootView.findViewById(R.id.banner_header_product_detail);
        /*----------首页公告----------*/
        llBannerTips = rootView.findViewById(R.id.llBannerTips);
        /*----------分类----------*/
        llCategory = rootView.findViewById(R.id.llCategory);
        category_view_mall_home_item = rootView.findViewById(R.id.category_view_mall_home_item);
        llIndicator = rootView.findViewById(R.id.llIndicator);
        /*----------图组合----------*/
        clContent = rootView.findViewById(R.id.clContent);
        rlContent1 = rootView.findViewById(R.id.rlContent1);
        ivBanner1 = rootView.findViewById(R.id.ivBanner1);
        llSmall = rootView.findViewById(R.id.llSmall);
        ivBanner2 = rootView.findViewById(R.id.ivBanner2);
        ivBanner3 = rootView.findViewById(R.id.ivBanner3);
        llBannerThree = rootView.findViewById(R.id.llBannerThree);
        ivThree1 = rootView.findViewById(R.id.ivThree1);
        ivThree2 = rootView.findViewById(R.id.ivThree2);
        ivThree3 = rootView.findViewById(R.id.ivThree3);
        /*----------分类Item标题----------*/
        llRect1 = rootView.findViewById(R.id.llRect1);
        llRect2 = rootView.findViewById(R.id.llRect2);
        llRect3 = rootView.findViewById(R.id.llRect3);
        llRect4 = rootView.findViewById(R.id.llRect4);
        llMallTitle = rootView.findViewById(R.id.llMallTitle);
        tvTitle1 = rootView.findViewById(R.id.tvTitle1);
        tvDesc1 = rootView.findViewById(R.id.tvDesc1);
        tvTitle2 = rootView.findViewById(R.id.tvTitle2);
        tvDesc2 = rootView.findViewById(R.id.tvDesc2);
        tvTitle3 = rootView.findViewById(R.id.tvTitle3);
        tvDesc3 = rootView.findViewById(R.id.tvDesc3);
        tvTitle4 = rootView.findViewById(R.id.tvTitle4);
        tvDesc4 = rootView.findViewById(R.id.tvDesc4);

        viewPager = rootView.findViewById(R.id.viewPager);
        llNoNet = rootView.findViewById(R.id.llNoNet);
        ivMallBG = rootView.findViewById(R.id.ivMallBG);
        cvCategory = rootView.findViewById(R.id.cvCategory);
        svMall = rootView.findViewById(R.id.svMall);
        viewIndicator = rootView.findViewById(R.id.viewIndicator1);
        /*--------------新人有礼--------------*/
        clNewGift = rootView.findViewById(R.id.clNewGift);
        ivBgNewGift = rootView.findViewById(R.id.ivBgNewGift);
        ivNewGiftContentBottom = rootView.findViewById(R.id.ivNewGiftContentBottom);
        rvNewGiftContent = rootView.findViewById(R.id.rvNewGiftContent);
        /*--------------热门--------------*/
        rlMallHomeContent = rootView.findViewById(R.id.rlMallHomeContent);
        clMallHot = rootView.findViewById(R.id.clMallHot);
        rlMallHotView1 = rootView.findViewById(R.id.rlMallHotView1);
        ivHotImg1 = rootView.findViewById(R.id.ivHotImg1);
        rlMallHotView2 = rootView.findViewById(R.id.rlMallHotView2);
        ivHotImg2 = rootView.findViewById(R.id.ivHotImg2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall;
    }

    @Override
    public void init() {
        EventBus.getDefault().register(this);
        mPhone = SPUtils.getInstance().getString("cellphone", "");
        bindView();
        initView();
        // With no saved channel this is "CAT". Any other stored value selects the dog drawable,
        // and MainHelper.setChannelImg then applies its own image to the same view.
        String channel = SPUtils.getInstance().getString("channel", "CAT");
        //根据cat/dog渲染频道图标
        ivChannel.setBackgroundResource(channel.equals("CAT") ? R.drawable.ic_channel_cat : R.drawable.ic_channel_dog);
        MainHelper.setChannelImg(mContext, channel, ivChannel);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> initLodeData());
        // Starts the first load: the refresh listener calls initLodeData, and the refresh is
        // finished in showMallView.
        refreshLayout.autoRefresh();

    }

    /**
     * Reads the channel preference afresh on each call, defaulting to "CAT". It fires the three
     * MallPresenter requests without waiting for each other, so their callbacks may arrive in any
     * order.
     */
    public void initLodeData() {
        String channel = SPUtils.getInstance().getString("channel", "CAT");
        presenter.getMallData(channel);
        presenter.getMallItemTitleData(channel);
        presenter.getIntegralData();
        // The gift request needs a logged-in user (userId not 0) and DateUtils.getDistanceTime5Min
        // returning 0 for the current time against the user's stored value. The key is per user,
        // so user 42 reads "gift_second42", and a missing value reads as 0.
        int userId = SPUtils.getInstance().getInt("userId", 0);
        long giftSecond = SPUtils.getInstance().getLong("gift_second" + userId, 0);
        if (DateUtils.getDistanceTime5Min(System.currentTimeMillis(), giftSecond) == 0 && userId != 0) {
            //获取发放礼物的信息
            couponPresenter.getCMGiftCouponData("MALL");
        }
        //隐藏新人有礼
        if (ObjectUtils.isNotEmpty(clNewGift)) {
            clNewGift.setVisibility(View.GONE);
        }

    }

    /**
     * Hides every optional container at startup; showMallView only turns sections on when their
     * type appears in the home list.
     */
    private void initView() {
        clNewGift.setVisibility(View.GONE);
        llIndicator.setVisibility(View.GONE);
        //隐藏所有图片容器
        clContent.setVisibility(View.GONE);
        rlContent1.setVisibility(View.GONE);
        llSmall.setVisibility(View.GONE);
        llBannerThree.setVisibility(View.GONE);
        clMallHot.setVisibility(View.GONE);
        rlMallHotView1.setVisibility(View.GONE);
        ivHotImg1.setVisibility(View.GONE);
        rlMallHotView2.setVisibility(View.GONE);
        ivHotImg2.setVisibility(View.GONE);
        // May prompt for phone binding right after the views are set up; see bindPhoneListener.
        bindPhoneListener();

    }

    @Override
    public void showMallView(Object object) {
        if (ObjectUtils.isNotEmpty(refreshLayout)) {
            refreshLayout.finishRefresh();
        }

        // Converts the untyped object to JSON text and back, to map it onto MallHomeBean.DataBean.
        MallHomeBean.DataBean mallHomeBean = JSON.parseObject(JSON.toJSONString(object), MallHomeBean.DataBean.class);
        // When the object or its home list is empty, the no-network panel is shown and nothing
        // else is changed, so sections from an earlier successful load keep their state.
        if (ObjectUtils.isEmpty(object) || ObjectUtils.isEmpty(mallHomeBean.getHomeList())
                || mallHomeBean.getHomeList().size() == 0) {
            llNoNet.setVisibility(View.VISIBLE);
            return;
        }
        llNoNet.setVisibility(View.GONE);
        //处理背景图
        boolean isShowBG = false;
        if (ObjectUtils.isNotEmpty(mallHomeBean.getTemplate()) && ObjectUtils.isNotEmpty(mallHomeBean.getTemplate().getBg())) {
            isShowBG = true;
            String urlBG = mallHomeBean.getTemplate().getBg();
            // Loads the background as a bitmap first, only to size ivMallBG from it. For a
            // 600-pixel-high image, the params become height 600 and width equal to the screen
            // width. The same URL is then loaded into the view itself.
            Glide.with((Context) mContext)
                    .asBitmap()
                    .load(urlBG)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (ObjectUtils.isEmpty(resource)) {
                                return;
                            }
                            //根据图片高度设置layout参数
                            int bitmapHeight = resource.getHeight();
                            RelativeLayout.LayoutParams params =
                                    (RelativeLayout.LayoutParams) ivMallBG.getLayoutParams();
                            params.height = bitmapHeight;
                            params.width = ScreenUtils.getScreenWidth(mContext);
                            ivMallBG.setLayoutParams(params);
                            //载入图片
                            Glide.with((Context) mContext)
                                    .load(urlBG)
                                    .into(ivMallBG);

                        }
                    });

        }
        // Type 7 entries are collected here across the whole loop and handed to MallHelper in one
        // call afterwards.
        List<MallHomeHotViewBean> mallHotList = new ArrayList<>();
        //根据返回的type渲染页面
        for (int i = 0; i < mallHomeBean.getHomeList().size(); i++) {
            switch (mallHomeBean.getHomeList().get(i).getType()) {
                case 0:
                    //banner
                    setBannerData(mallHomeBean, i);
                    break;
                case 1:
                    //分类
                    setCategoryData(mallHomeBean, i);
                    break;
                case 4:
                    //单张图
                    setSingleImgData(mallHomeBean, i);
                    break;
                case 5:
                    //双张图
                    setDoubleImgData(mallHomeBean, i);
                    break;
                case 6:
                    //三张图
                    setTripleImgData(mallHomeBean, i);
                    break;
                case 7:
                    // Each type 7 entry's value is parsed into exactly one MallHomeHotViewBean.
                    mallHotList.add(JSON.parseObject(mallHomeBean.getHomeList().get(i).getValue(), MallHomeHotViewBean.class));
                    clMallHot.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
        //设置商城热门View
        MallHelper.setMallHotView(mContext, mallHotList, rlMallHotView1, ivHotImg1, rlMallHotView2, ivHotImg2);

        // Runs on every successful showMallView, so each refresh calls addScrollListener again
        // with the current background flag.
        MallHelper.addScrollListener(mContext, isShowBG, mAppBarLayout, llMallTitle, llTopSearch,
                svMall, viewIndicator, rlMallHomeContent, cvCategory);
    }

    /**
     * 设置banner
     *
     * @param mallHomeBean 返回的数据
     * @param i            取得的坐标
     */
    private void setBannerData(MallHomeBean.DataBean mallHomeBean, int i) {
        // The entry's value is a JSON array of banner items. The banner and the tips bar are shown
        // only when it parses to a non-empty list.
        ArrayList<MallHomeActivityBean> bannerList = (ArrayList<MallHomeActivityBean>) (JSON.parseArray(mallHomeBean.getHomeList().get(i).getValue(),
                MallHomeActivityBean.class));
        bannerMall.setVisibility(ObjectUtils.isEmpty(bannerList) ? View.GONE : View.VISIBLE);
        llBannerTips.setVisibility(ObjectUtils.isEmpty(bannerList) ? View.GONE : View.VISIBLE);
        MallHelper.setHomeBannerData(bannerList, bannerMall);
    }

    /**
     * 设置分类View
     */
    private void setCategoryData(MallHomeBean.DataBean mallHomeBean, int i) {
        // The category entry carries two JSON arrays: value holds the categories and ads holds the
        // ads. Both are wrapped in one MallCategoryListBean stored on categoryListInfo.
        if (ObjectUtils.isEmpty(llCategory)) {
            return;
        }
        List<MallCategoryListBean.MallCategoryBean> categoryList = JSON.parseArray(mallHomeBean.getHomeList().get(i).getValue(),
                MallCategoryListBean.MallCategoryBean.class);
        List<MallCategoryListBean.AdsBean> adsList = JSON.parseArray(mallHomeBean.getHomeList().get(i).getAds(), MallCategoryListBean.AdsBean.class);
        MallCategoryListBean mallCategoryListBean = new MallCategoryListBean();
        mallCategoryListBean.setContent(categoryList);
        mallCategoryListBean.setAds(adsList);
        if (ObjectUtils.isEmpty(mallCategoryListBean)) {
            llCategory.setVisibility(View.GONE);
        } else {
            llCategory.setVisibility(View.VISIBLE);
            if (ObjectUtils.isEmpty(categoryListInfo)) {
                categoryListInfo = new MallProductBean();
            }
            categoryListInfo.setCategoryList(mallCategoryListBean);
            MallHelper.setCategoryData(getActivity(), categoryListInfo, category_view_mall_home_item, llIndicator);
        }
    }

    /**
     * 设置新人有礼ui
     *
     * @param mallHomeBean 返回的数据
     * @param i            取得的坐标
     */
    private void setNewPersonData(MallHomeBean.DataBean mallHomeBean, int i) {
        // Parses the entry's value as one new-gift object. If it is empty the method returns
        // before showing clNewGift, and nothing is bound.
        CMNewGiftBean.DataBean newGiftBean = JSON.parseObject(mallHomeBean.getHomeList().get(i).getValue(), (CMNewGiftBean.DataBean.class));
        if (ObjectUtils.isEmpty(newGiftBean)) {
            return;
        }
        clNewGift.setVisibility(View.VISIBLE);
        //加载新人有礼背景图
        Glide.with((Context) mContext).load(newGiftBean.getNewPersonEnjoyPO().getEntranceStyleABase()).into(ivBgNewGift);
        //加载新人有礼底部文字
        Glide.with((Context) mContext).load(newGiftBean.getNewPersonEnjoyPO().getEntranceStyleADoc()).into(ivNewGiftContentBottom);
        //跳转H5页面
        clNewGift.setOnClickListener(v -> {
            String channel = SPUtils.getInstance().getString("channel", "CAT");
            StringBuilder catH5Url = ObjectUtils.isNotEmpty(channel) && channel.equals("CAT") ?
                    new StringBuilder(newGiftBean.getNewPersonEnjoyPO().getCatLoadingPage()) :
                    new StringBuilder(newGiftBean.getNewPersonEnjoyPO().getDogLoadingPage());
            //取得所有的itmId
            List<Integer> itemIdList = new ArrayList<>();
            for (int x = 0; x < newGiftBean.getItemList().size(); x++) {
                itemIdList.add(newGiftBean.getItemList().get(x).getCouponPriceVo().getItemId());
            }
            //拼接itmIds
            catH5Url.append("&itemIds=").append(itemIdList.get(0)).append(",");
            for (int x = 1; x < itemIdList.size() - 1; x++) {
                catH5Url.append(itemIdList.get(x)).append(",");
            }
            catH5Url.append(itemIdList.get(itemIdList.size() - 1));
            MainHelper.jump2H5(catH5Url.toString());
        });
        //加载item的adapter
        NewGiftContentAdapter adapter = new NewGiftContentAdapter(mContext, newGiftBean.getItemList());
        // Uses three vertical columns. GAP_HANDLING_NONE stops the manager from moving items to
        // fill gaps on its own.
        StaggeredGridLayoutManager staggeredGridLayoutManager =
                new StaggeredGridLayoutManager(3, OrientationHelper.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        rvNewGiftContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The array has one slot per column. When scrolling stops and the first fully
                // visible item in column 0 or column 1 is position 1, the span assignments are
                // invalidated, so items are laid out into columns again.
                int[] positions = new int[3];
                staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(positions);
                //滚动停止时重新分配span
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (positions[0] == 1 || positions[1] == 1)) {
                    staggeredGridLayoutManager.invalidateSpanAssignments();
                }
            }
        });
        rvNewGiftContent.setLayoutManager(staggeredGridLayoutManager);
        rvNewGiftContent.setAdapter(adapter);
        //设置跳转H5页面
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            String channel = SPUtils.getInstance().getString("channel", "CAT");
            StringBuilder catH5Url = ObjectUtils.isNotEmpty(channel) && channel.equals("CAT") ?
                    new StringBuilder(newGiftBean.getNewPersonEnjoyPO().getCatLoadingPage()) :
                    new StringBuilder(newGiftBean.getNewPersonEnjoyPO().getDogLoadingPage());
            //取得所有的itmId
            List<Integer> itemIdList1 = new ArrayList<>();
            for (int x = 0; x < newGiftBean.getItemList().size(); x++) {
                itemIdList1.add(newGiftBean.getItemList().get(x).getCouponPriceVo().getItemId());
            }
            //拼接itmIds
            catH5Url.append("&itemIds=").append(itemIdList1.get(0)).append(",");
            for (int x = 1; x < itemIdList1.size() - 1; x++) {
                catH5Url.append(itemIdList1.get(x)).append(",");
            }
            catH5Url.append(itemIdList1.get(itemIdList1.size() - 1));
            //跳转h5
            MainHelper.jump2H5(catH5Url.toString());
        });

    }

    /**
     * 设置单图组View
     */
    private void setSingleImgData(MallHomeBean.DataBean mallHomeBean, int i) {
        // Shows the one-image row inside clContent. The one-, two- and three-image methods all
        // pass their list with all six image views to MallHelper.setMallImgView, which decides
        // which views get filled.
        if (ObjectUtils.isEmpty(clContent) || ObjectUtils.isEmpty(rlContent1)) {
            return;
        }
        clContent.setVisibility(View.VISIBLE);
        rlContent1.setVisibility(View.VISIBLE);
        ArrayList<CMMallHomeImgBean.ValueBean> oneImgList = (ArrayList<CMMallHomeImgBean.ValueBean>) (JSON.parseArray(mallHomeBean.getHomeList().get(i).getValue(),
                CMMallHomeImgBean.ValueBean.class));
        MallHelper.setMallImgView(mContext, oneImgList, ivBanner1, ivBanner2, ivBanner3,
                ivThree1, ivThree2, ivThree3);
    }

    /**
     * 设置双图组View
     */
    private void setDoubleImgData(MallHomeBean.DataBean mallHomeBean, int i) {
        // Same flow as the one-image group, but reveals the two-image row llSmall.
        if (ObjectUtils.isEmpty(clContent) || ObjectUtils.isEmpty(llSmall)) {
            return;
        }
        clContent.setVisibility(View.VISIBLE);
        llSmall.setVisibility(View.VISIBLE);
        ArrayList<CMMallHomeImgBean.ValueBean> oneImgList = (ArrayList<CMMallHomeImgBean.ValueBean>) (JSON.parseArray(mallHomeBean.getHomeList().get(i).getValue(),
                CMMallHomeImgBean.ValueBean.class));
        MallHelper.setMallImgView(mContext, oneImgList, ivBanner1, ivBanner2, ivBanner3,
                ivThree1, ivThree2, ivThree3);
    }

    /**
     * 设置三图组View
     */
    private void setTripleImgData(MallHomeBean.DataBean mallHomeBean, int i) {
        // Same flow again, but reveals the three-image row llBannerThree.
        if (ObjectUtils.isEmpty(clContent) || ObjectUtils.isEmpty(llBannerThree)) {
            return;
        }
        clContent.setVisibility(View.VISIBLE);
        llBannerThree.setVisibility(View.VISIBLE);
        ArrayList<CMMallHomeImgBean.ValueBean> oneImgList = (ArrayList<CMMallHomeImgBean.ValueBean>) (JSON.parseArray(mallHomeBean.getHomeList().get(i).getValue(),
                CMMallHomeImgBean.ValueBean.class));
        MallHelper.setMallImgView(mContext, oneImgList, ivBanner1, ivBanner2, ivBanner3,
                ivThree1, ivThree2, ivThree3);
    }

    /**
     * Prompts for phone binding only when the "second_open" flag in the "cm_file_common" file is
     * true and no phone is stored. The flag is then reset to false, so it must be set again before
     * the prompt can reappear. The cast requires the host context to be MainActivity.
     */
    private void bindPhoneListener() {
        boolean isFirstOpen = SPUtils.getInstance("cm_file_common").getBoolean("second_open", false);
        if (isFirstOpen && ObjectUtils.isEmpty(mPhone)) {
            MainActivity mainActivity = (MainActivity) mContext;
            MainHelper.bindPhone(mainActivity, false);
            SPUtils.getInstance("cm_file_common").put("second_open", false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 主动触发刷新
     */
    public void triggerRefreshAction() {
        //首页滚动到顶部
        scrollToTop();
        //头部打开动画
        ((XClassicsHeader) Objects.requireNonNull(refreshLayout.getRefreshHeader())).isAutoRefreshAnim(true);
        refreshLayout.autoRefresh(400, 300, 1, false);
    }


    /**
     * 首页滚动到顶部
     */
    private void scrollToTop() {
        // Expands the app bar by putting its behavior offset back to 0, but only when the behavior
        // is an AppBarLayout.Behavior. It then asks each tab page to scroll up; before the titles
        // load, fragmentList is empty and that loop does nothing.
        if (ObjectUtils.isEmpty(mAppBarLayout)) {
            return;
        }
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
            if (topAndBottomOffset != 0) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
            }
        }
        for (int i = 0; i < fragmentList.size(); i++) {
            MallItemFragment fragment = (MallItemFragment) fragmentList.get(i);
            fragment.scrollToTop();
        }

    }

    /**
     * 显示切换频道的dialog
     */
    private void showPetChannelDialog(ArrayList<ChannelBean.DataBean> dataBeans) {
        // A null or empty channel list leaves the ChannelBean without data. Picking the channel
        // already stored under "switch_channel" does nothing. Otherwise the new value is saved and
        // a ChannelEvent is posted, which this fragment receives in onChannelChangeEvent.
        ChannelBean channelBean = new ChannelBean();
        if (ObjectUtils.isNotEmpty(dataBeans)) {
            channelBean.setData(dataBeans);
        }
        SwitchChannelDialog.newInstance(channelBean, SPUtils.getInstance().getString("switch_channel", "CAT"))
                .setChannelListener(channel -> {
                    if (channel.equals(SPUtils.getInstance().getString("switch_channel", "CAT"))) {
                        return;
                    }
                    //保存当前的频道
                    SPUtils.getInstance().put("switch_channel", channel);
                    EventBus.getDefault().post(new ChannelEvent(channel));
                })
                .setAnimStyle(R.style.BadDialogStyle)
                .show(getFragmentManager());
    }

    /**
     * 切换频道的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChannelChangeEvent(ChannelEvent channelEvent) {
        // Delivered on the main thread, so views can be updated directly. A logged-in user has the
        // channel sent through MainPresenter.updateUserInfo, and any refresh then depends on the
        // updateUserInfo callback. A logged-out user gets a scroll to top and an immediate
        // refresh.
        if (ObjectUtils.isEmpty(channelEvent) || ObjectUtils.isEmpty(channelEvent.getChannel())) {
            return;
        }
        int userId = SPUtils.getInstance().getInt("userId", 0);
        String channel = channelEvent.getChannel();
        MainHelper.setChannelImg(mContext, channel, ivChannel);
        //如果是登录状态需要更新频道到服务器
        if (ObjectUtils.isNotEmpty(mainPresenter) && userId != 0) {
            mainPresenter.updateUserInfo(userId, channel);
        } else {
            //首页滚动到顶部
            scrollToTop();
            //刷新页面
            ((XClassicsHeader) Objects.requireNonNull(refreshLayout.getRefreshHeader())).isAutoRefreshAnim(true);
            refreshLayout.autoRefresh(400, 300, 1, false);
        }
    }

    /**
     * The ids are bound to onClickEvent as raw values, and the switch below dispatches on R.id
     * constants. Repeated fast clicks on the same id are dropped by TriggerClickUtils before any
     * case runs.
     */
    @OnClick({2131297257, 2131297346, 2131297731, 2131296869, 2131296870, 2131296871, 2131296872, 2131296895})
    public void onClickEvent(View view) {
        if (TriggerClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.search_layout:
                //跳转搜索界面
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_SEARCH_LABLE).put("from_shop", 1).put("currentItem", 2).start();
                break;
            case R.id.llRefreshNet:
                // The retry button on the no-network panel reloads directly, without the refresh
                // animation.
                initLodeData();
                break;
            case R.id.tv_mall_home_channel_tag:
                //切换cat/dog频道
                if (communityProtocol == null) {
                    communityProtocol = new CommunityProtocol();
                }
                communityProtocol.getPetChannel(new HttpResultHandler<ArrayList<ChannelBean.DataBean>>() {
                    @Override
                    public void success(ArrayList<ChannelBean.DataBean> dataList) {
                        showPetChannelDialog(dataList);
                    }

                    @Override
                    public void fail(String code, String message) {

                    }
                });
                break;
            case R.id.llItmTitle1:
                // Title slots 1 to 4 map to pages 0 to 3. After the slot is restyled,
                // setCurrentItem triggers onPageSelected, which stores currentItem and restyles
                // again after 200 ms.
                if (ObjectUtils.isEmpty(itemTitleBean) || itemTitleBean.size() < 4 || ObjectUtils.isEmpty(viewPager)) {
                    return;
                }
                MallHelper.setTitleStyle(0, mContext, tvTitle1, tvDesc1, tvTitle2, tvDesc2, tvTitle3, tvDesc3, tvTitle4, tvDesc4,
                        itemTitleBean, llRect1, llRect2, llRect3, llRect4);

                viewPager.setCurrentItem(0);

                break;
            case R.id.llItmTitle2:
                if (ObjectUtils.isEmpty(itemTitleBean) || itemTitleBean.size() < 4 || ObjectUtils.isEmpty(viewPager)) {
                    return;
                }
                MallHelper.setTitleStyle(1, mContext, tvTitle1, tvDesc1, tvTitle2, tvDesc2, tvTitle3, tvDesc3, tvTitle4, tvDesc4,
                        itemTitleBean, llRect1, llRect2, llRect3, llRect4);

                viewPager.setCurrentItem(1);

                break;
            case R.id.llItmTitle3:
                if (ObjectUtils.isEmpty(itemTitleBean) || itemTitleBean.size() < 4 || ObjectUtils.isEmpty(viewPager)) {
                    return;
                }
                MallHelper.setTitleStyle(2, mContext, tvTitle1, tvDesc1, tvTitle2, tvDesc2, tvTitle3, tvDesc3, tvTitle4, tvDesc4,
                        itemTitleBean, llRect1, llRect2, llRect3, llRect4);

                viewPager.setCurrentItem(2);

                break;
            case R.id.llItmTitle4:
                if (ObjectUtils.isEmpty(itemTitleBean) || itemTitleBean.size() < 4 || ObjectUtils.isEmpty(viewPager)) {
                    return;
                }
                MallHelper.setTitleStyle(3, mContext, tvTitle1, tvDesc1, tvTitle2, tvDesc2, tvTitle3, tvDesc3, tvTitle4, tvDesc4,
                        itemTitleBean, llRect1, llRect2, llRect3, llRect4);

                viewPager.setCurrentItem(3);
                break;
            default:
                break;
        }
    }

    @Override
    public void getGoodsCouponSuccess(int responseCode) {

    }

    @Override
    public void showBannerView(ArrayList<MallHomeActivityBean> bannerList, boolean isShowCMGift, boolean isShowTips) {

    }

    @Override
    public void showItemTitleView(List<CMMallItemTitleBean.DataBean> dataBean) {
        // A null or empty title list changes nothing. The titles are restyled with index 0 first;
        // on a refresh they are restyled again with currentItem below.
        if (ObjectUtils.isEmpty(dataBean) || dataBean.size() <= 0) {
            return;
        }
        this.itemTitleBean = dataBean;
        MallHelper.setTitleStyle(0, mContext, tvTitle1, tvDesc1, tvTitle2, tvDesc2, tvTitle3, tvDesc3, tvTitle4, tvDesc4, dataBean,
                llRect1, llRect2, llRect3, llRect4);

        //第一次添加fragment adapter，需要对viewpager对象，以及fragment集合对象赋值
        if (ObjectUtils.isEmpty(vpAdapter) && ObjectUtils.isEmpty(fragmentList)) {
            //拼装fragment集合
            for (int i = 0; i < dataBean.size(); i++) {
                // One page per title, built from its group id, type and name. The list order
                // therefore matches the title order that setTitleStyle and setCurrentItem indexes
                // assume.
                MallItemFragment mallItemFragment = MallItemFragment.newInstance(dataBean.get(i).getGroupId(), dataBean.get(i).getType(),
                        dataBean.get(i).getName());
                fragmentList.add(mallItemFragment);
            }
            //拿到adapter
            vpAdapter = new BaseVPAdapter(getFragmentManager(), fragmentList);
            viewPager.setAdapter(vpAdapter);
            // currentItem is 0 at this point unless the pager listener has already changed it.
            viewPager.setCurrentItem(currentItem);
            //设置viewpager预加载的范围
            viewPager.setOffscreenPageLimit(dataBean.size());
            addVPListener();
        } else {
            //刷新item数据
            for (int i = 0; i < fragmentList.size() && i < dataBean.size(); i++) {
                MallItemFragment mallItemFragment = (MallItemFragment) (fragmentList.get(i));
                mallItemFragment.refreshData(dataBean.get(i).getGroupId());
            }
            //恢复滚动前显示的item标题
            MallHelper.setTitleStyle(currentItem, mContext, tvTitle1, tvDesc1, tvTitle2, tvDesc2, tvTitle3, tvDesc3, tvTitle4, tvDesc4, dataBean,
                    llRect1, llRect2, llRect3, llRect4);
        }
    }

    /**
     * 给viewpager添加监听事件
     */
    private void addVPListener() {
        // Added once, on the first title load. onPageSelected updates currentItem only when at
        // least four titles exist, and it posts the restyle on tvTitle1 with a 200 ms delay.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (ObjectUtils.isEmpty(itemTitleBean) || itemTitleBean.size() < 4 || ObjectUtils.isEmpty(viewPager)) {
                    return;
                }
                currentItem = position;
                tvTitle1.postDelayed(() -> MallHelper.setTitleStyle(position, mContext,
                        tvTitle1, tvDesc1, tvTitle2, tvDesc2, tvTitle3, tvDesc3, tvTitle4, tvDesc4, itemTitleBean, llRect1, llRect2, llRect3, llRect4), 200);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onGetUserInfo(UserInfo.DataBean data) {

    }

    @Override
    public void setCouponView(MallCouponInfo bean) {

    }

    @Override
    public void hidePopup() {

    }

    @Override
    public void showGiftCouponView(CMGiftCouponBean.DataBean data) {
        if (ObjectUtils.isEmpty(data)) {
            return;
        }
        if (data.getType() == 3) {//时间数动弹窗
            MallGiftTimeDialog.newInstance(data).show(getFragmentManager());
        } else {
            if (ObjectUtils.isNotEmpty(data.getCoupons())) {
                MallGiftCouponDialog.newInstance(data, data.getCoupons().size()).show(getFragmentManager(), "");
            } else {
                MallGiftCouponDialog.newInstance(data).show(getFragmentManager(), "");
            }
        }
    }

    @Override
    public void showGiftImgView(CMGiftImgBean.DataBean imgBean) {

    }

    @Override
    public void showMallDetailBuyListView(ArrayList<MallProductBuyListBean.DataBean> dataBeans) {

    }

    @Override
    public void showMallShopDetailView(CMMallShopDetailBean.DataBean dataBean) {

    }

    @Override
    public void showMallShopLikeView(ArrayList<MallHomeActivityProductBean> dataList) {

    }

    @Override
    public void setCartCountView(int count) {
        // The badge is hidden at 0 and its text is capped at 99, so 150 shows "99" and 12 shows
        // "12".
        if (ObjectUtils.isNotEmpty(tvCartNumber)) {
            tvCartNumber.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
            tvCartNumber.setText(String.valueOf(Math.min(count, 99)));
        }
    }

    @Override
    public void showMoreProductView(ArrayList<MallProductBean> dataList) {

    }

    @Override
    public void showIntegralView(CMIntegralBean.DataBean data) {

    }

    @Override
    public void updateUserInfo(boolean isRefresh) {
        // Only a true flag scrolls to the top and starts the animated refresh; false leaves the
        // screen as is.
        if (isRefresh) {
            //首页滚动到顶部
            scrollToTop();
            //刷新数据
            ((XClassicsHeader) (Objects.requireNonNull(refreshLayout.getRefreshHeader()))).isAutoRefreshAnim(true);
            refreshLayout.autoRefresh(400, 300, 1, false);
        }
    }

    @Override
    public void onGetMessageUnread(UnreadBean.DataBean unreadCount) {

    }

    @Override
    public void showPostCMGift(boolean isSuccess) {

    }

    @Override
    public void showHomeMallView(HomeMallTipsBean.DataBean dataBean) {

    }

    @Override
    public void onDestroyView() {
        // Presenters are released, and the EventBus registration made in init is removed, before
        // the base class tears down the view.
        if (ObjectUtils.isNotEmpty(presenter)) {
            presenter.destroyPresenter();
        }
        if (ObjectUtils.isNotEmpty(couponPresenter)) {
            couponPresenter.destroyPresenter();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls destroyPresenter on MallPresenter again when the fragment itself is destroyed,
        // guarded by the same null check.
        if (ObjectUtils.isNotEmpty(presenter)) {
            presenter.destroyPresenter();
        }
    }
}
