/*
 * Builds and styles the mall screens from server beans: a measured image banner, first- and
 * second-level category grids, a title bar whose colour follows the app bar and a horizontal
 * scroll, rows of one to three ad images, highlighted tab and sort rows, and tap zones laid over
 * images scaled to the screen. Every method of the outer class is static and works on the views
 * passed to it, so the only state kept between calls is what those views and their listeners hold.
 * Clicks go either through CMIntentBuilder to a named activity or through a CMJumpBean handed to
 * CMJump2XXUtils.h5Jump2Activity, mostly behind TriggerClickUtils.triggerFastClick. setMallHotView
 * sizes each image with setImgUrl before addView scales the tap zones over it, and
 * ConvenientBanner creates one LocalImageHolderView for each banner page.
 */
package cn.zenratix.chongmingandroidvip.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import cn.zenratix.chongmingandroidvip.MainActivity;
import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.config.CMContextHolder;
import cn.zenratix.chongmingandroidvip.event.ClassifyTabEvent;
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.mall.ui.MallTopCategoryActivity;
import cn.zenratix.chongmingandroidvip.model.CMJumpBean;
import cn.zenratix.chongmingandroidvip.model.CMMallHomeImgBean;
import cn.zenratix.chongmingandroidvip.model.CMMallItemTitleBean;
import cn.zenratix.chongmingandroidvip.model.MallCategoryListBean;
import cn.zenratix.chongmingandroidvip.model.MallCouponInfo;
import cn.zenratix.chongmingandroidvip.model.MallHomeActivityBean;
import cn.zenratix.chongmingandroidvip.model.MallHomeHotViewBean;
import cn.zenratix.chongmingandroidvip.model.MallHomeRegionBean;
import cn.zenratix.chongmingandroidvip.model.MallProductBean;
import cn.zenratix.chongmingandroidvip.model.MallProductTypeBean;
import cn.zenratix.chongmingandroidvip.utils.CMJump2XXUtils;
import cn.zenratix.chongmingandroidvip.utils.ScreenUtils;
import cn.zenratix.chongmingandroidvip.utils.StringUtils;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;
import cn.zenratix.chongmingandroidvip.view.AppBarStateChangeListener;
import cn.zenratix.chongmingandroidvip.view.CMRoundedCornersTransform;
import cn.zenratix.chongmingandroidvip.view.MallHomeCategoryView;
import cn.zenratix.chongmingandroidvip.view.ObserverScrollView;
import cn.zenratix.chongmingandroidvip.view.roundlayout.RCRelativeLayout;
import cn.zenratix.myutilslibrary.XConvertUtils;

import com.alibaba.fastjson.JSON;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds no fields of its own. Several helpers cast or replace LayoutParams, so callers must pass
 * views whose parent layout class matches: a LinearLayout for the banner and the scrolled view,
 * and a RelativeLayout for the top-category scroll view and the hot-view images.
 */
public class MallHelper {

    /**
     * 首页banner
     *
     * @param bannerList     轮播图数据集合
     * @param convenientBanner 轮播图虚拟组件
     */
    public static void setHomeBannerData(ArrayList<MallHomeActivityBean> bannerList,
                                         ConvenientBanner convenientBanner) {
        // A null or empty list returns at once, and the banner keeps whatever pages and height it
        // had before.
        if (ObjectUtils.isEmpty(bannerList) || bannerList.size() == 0) return;
        // The first entry's image is loaded as a bitmap only to read its pixel size. All banner
        // setup runs inside the callback, so pages, clicks and auto-turning appear only after that
        // one image has loaded.
        Glide.with(CMContextHolder.get())
                .asBitmap()
                .load(bannerList.get(0).getImgSrc())
                .into(new SimpleTarget<Bitmap>() {
                    // Glide delivers this on the main thread once the bitmap is ready, which is
                    // why the banner's layout params and pages can be changed directly here.
                    @Override
                    public void onResourceReady(@Nullable Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Without a bitmap there is no ratio to size the banner with, so setup
                        // stops here.
                        if (ObjectUtils.isEmpty(resource)) return;
                        int bitWidth = resource.getWidth();
                        int bitHeight = resource.getHeight();
                        // 设置ConvenientBanner的高度
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) convenientBanner.getLayoutParams();
                        // The banner keeps the first image's aspect ratio across the screen width
                        // minus 12 pixels. The ratio comes back from StringUtils.txfloat(height,
                        // width) as text and is parsed to a float. If that text is "0.4" on a 1080
                        // px screen, the height becomes (1080 - 12) * 0.4 = 427 px after the int
                        // cast. The cast of the existing params means the banner must sit directly
                        // in a LinearLayout.
                        layoutParams.height = (int) ((ScreenUtils.getScreenWidth(CMContextHolder.get()) - 12) *
                                Float.parseFloat(StringUtils.txfloat(bitHeight, bitWidth)));
                        // Writing the params back requests a new layout at the measured height
                        // before the pages are attached.
                        convenientBanner.setLayoutParams(layoutParams);

                        // Entries with a null imgSrc are dropped. bannerImages and shownBanners
                        // are appended together, so page index N in the banner always refers to
                        // shownBanners entry N in the click handler below.
                        List<MallCouponInfo.NormalBean.ItemBean.ItemImgsBean> bannerImages = new ArrayList<>();
                        List<MallHomeActivityBean> shownBanners = new ArrayList<>();
                        ArrayList<String> networkImages = new ArrayList<>();
                        for (int i = 0; i < bannerList.size(); i++) {
                            if (bannerList.get(i).getImgSrc() != null) {
                                networkImages.add(bannerList.get(i).getImgSrc());
                                MallCouponInfo.NormalBean.ItemBean.ItemImgsBean imageBean = new MallCouponInfo.NormalBean.ItemBean.ItemImgsBean();
                                imageBean.setUrl(bannerList.get(i).getImgSrc());
                                bannerImages.add(imageBean);
                                shownBanners.add(bannerList.get(i));
                            }
                        }
                        // manyImg is true only with two or more usable images. It decides below
                        // whether the indicator dots show and whether the pages loop, so a single
                        // image sits still without dots.
                        final boolean[] manyImg = {false};
                        if (bannerImages.size() > 1) {
                            manyImg[0] = true;
                        }
                        // Pages turn automatically every 6000 ms.
                        convenientBanner.startTurning(6 * 1000);
                        // ConvenientBanner creates one LocalImageHolderView per page through the
                        // constructor reference and binds each image bean to it with UpdateUI.
                        convenientBanner.setPages(LocalImageHolderView::new, bannerImages)
                                .setOnItemClickListener((position) -> {
                                    // Repeated taps that TriggerClickUtils reports as too fast are
                                    // ignored. A true result from MainHelper.isJump2LoginActivity
                                    // also stops the click before any navigation.
                                    if (TriggerClickUtils.triggerFastClick()) return;

                                    //是否跳转模拟登录页面
                                    if (MainHelper.isJump2LoginActivity()) return;

                                    // Type 2 opens the product detail screen with the link parsed
                                    // as a long item id, falling back to 0 when the text does not
                                    // convert. Every other type opens the link as an H5 page
                                    // titled with the banner's title.
                                    int type = shownBanners.get(position).getType();
                                    if (type != 2) {
                                        MainHelper.jump2H5WithTitle(shownBanners.get(position).getLink(), shownBanners.get(position).getTitle(), false);
                                    } else {
                                        CMIntentBuilder
                                                .builder(IntentConstant.ACTIVITY_PRODUCT_DETAIL)
                                                .put("productItemId", XConvertUtils.convert2Long(shownBanners.get(position).getLink(), 0L), Long.class)
                                                .start();
                                    }
                                }).setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                            // The page-change listener only forwards to the default implementation
                            // and adds no behaviour.
                            @Override
                            public void onPageSelected(int position) {
                                super.onPageSelected(position);
                            }
                        })
                                .setPageIndicator(new int[]{R.drawable.shape_banner_point_unfocused,
                                        R.drawable.shape_banner_point_focused})
                                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                                .setPointViewVisible(manyImg[0]).setCanLoop(manyImg[0]); 

                    }
                });


    }

    /**
     * 设置商城首页一级分类数据
     * @param context
     * @param mallProductBean
     * @param mallHomeCategoryView
     * @param moreCategory
     */
    public static void setCategoryData(Context context, MallProductBean mallProductBean, MallHomeCategoryView mallHomeCategoryView, LinearLayout moreCategory) {
        // getCategoryList is used without a null check, so the bean must carry a category list. An
        // empty content list leaves the grid untouched even when ads exist.
        MallCategoryListBean categoryList = mallProductBean.getCategoryList();
        if (ObjectUtils.isEmpty(categoryList.getContent())) return;
        // item总数
        int totalSize = 0;
        // 如果有广告位，则广告位和content数量一起计算
        if (ObjectUtils.isNotEmpty(categoryList.getAds())) {
            // Ads count toward the total because the grid shows them as items too. For example, 8
            // categories and 2 ads give 10, which takes the six-column branch below, while 8 and 1
            // give 9 and stay at five columns.
            totalSize = categoryList.getContent().size() + categoryList.getAds().size();
        } else totalSize = categoryList.getContent().size();

        // 如果item总数量大于等于10个，左右滑动展示，需要展示更多分类icon
        if (totalSize >= 10) {
            // Ten or more items switch to six columns and show the more-categories entry. Below
            // ten the grid uses five columns and the entry is hidden.
            mallHomeCategoryView.setSpanCount(6);
            moreCategory.setVisibility(View.VISIBLE);
        } else {
            mallHomeCategoryView.setSpanCount(5);
            moreCategory.setVisibility(View.GONE);
        }

        // setData receives the whole list bean, ads included. The click listener is attached
        // afterwards and receives the tapped item.
        mallHomeCategoryView.setData(categoryList);
        mallHomeCategoryView.setOnItemClick(content -> {
            // Ad items carry their own link type and link, which are copied into a CMJumpBean for
            // CMJump2XXUtils.h5Jump2Activity to resolve.
            if (content.isAds()) {
                // 运营配置
                CMJumpBean bean = new CMJumpBean();
                bean.setLinkType(content.getLinkType());
                bean.setLink(content.getLink());
                // Here h5Jump2Activity is called without an activity argument, unlike the hot-zone
                // taps in addView, which pass MainActivity.
                CMJump2XXUtils.h5Jump2Activity(bean);
            } else {
                // 产品分类icon
                if (content.getCategoryName().equals("分类")) {
                    // An item named exactly "分类" opens no screen. It posts a ClassifyTabEvent on
                    // the default EventBus for whichever subscriber is registered. The name is
                    // compared by calling equals on getCategoryName, so a non-ad item must have a
                    // non-null name.
                    EventBus.getDefault().post(new ClassifyTabEvent());
                } else {
                    // Any other category opens the product type screen with its yzCategoryId as
                    // tagId, its id as category1Id and its name as title.
                    CMIntentBuilder
                            .builder(IntentConstant.ACTIVITY_MALL_PRODUCT_TYPE)
                            .put("tagId", content.getYzCategoryId())
                            .put("category1Id", content.getId())
                            .put("title", content.getCategoryName())
                            .start();
                }
            }
        });
    }

    /**
     * Wires three listeners and sets two initial backgrounds for a mall page header. The first app
     * bar listener recolours llMallTitle by collapse state, and the second fades ll_mall_title_bar
     * from transparent to opaque white with the offset. The ObserverScrollView listener shifts
     * view's left margin with horizontal scroll. isHome picks color_00000000 and bg_1affffff_r4;
     * otherwise color_F9F9F9 and bg_ffffff_r4_lite are used. The app bar listeners are added
     * rather than replaced, so calling this twice on one AppBarLayout registers them twice.
     */
    public static void addScrollListener(Context mContext, boolean isHome, AppBarLayout appBarLayout,
                                         LinearLayout llMallTitle,
                                         LinearLayout ll_mall_title_bar,
                                         ObserverScrollView mScrollView, View view,
                                         RelativeLayout currentView,
                                         RCRelativeLayout bgView) {
        // 监听AppBarLayout状态改变
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            // AppBarStateChangeListener reports expanded, collapsed or an in-between state. Only
            // the collapsed state turns the title white; the expanded and in-between states share
            // the same colour chosen by isHome.
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // A null title view makes the listener do nothing instead of throwing.
                if (ObjectUtils.isEmpty(llMallTitle)) return;
                if (state == State.EXPANDED) {
                    //展开
                    llMallTitle.setBackgroundColor(isHome ? mContext.getResources()
                            .getColor(R.color.color_00000000) : mContext.getResources()
                            .getColor(R.color.color_F9F9F9));
                } else if (state == State.COLLAPSED) {
                    //折叠
                    llMallTitle.setBackgroundColor(mContext.getResources()
                            .getColor(R.color.color_FFFFFF));
                } else {
                    //中间状态
                    llMallTitle.setBackgroundColor(isHome ? mContext.getResources()
                            .getColor(R.color.color_00000000) : mContext.getResources()
                            .getColor(R.color.color_F9F9F9));
                }
            }
        });

        // AppBarLayout reports i as 0 when fully expanded and as an increasingly negative number
        // while it collapses, so offset is the collapsed distance in pixels. The white bar's alpha
        // rises linearly over the first 400 px: i = -200 gives offset 200 and alpha (int)(200 /
        // 400f * 255) = 127. Beyond 400 px the bar stays fully opaque.
        appBarLayout.addOnOffsetChangedListener((appBarLayout1, i) -> {
            int offset = -i;
            if (offset == 0) {
                // 完全透明
                ll_mall_title_bar.setBackgroundColor(Color.argb(0, 255, 255, 255));
            } else if (Math.abs(i) <= 400) {
                // 距离越小，透明度越大
                ll_mall_title_bar.setBackgroundColor(
                        Color.argb((int) (offset / 400f * 255), 255, 255, 255));
            } else {
                // 完全不透明
                ll_mall_title_bar.setBackgroundColor(Color.argb(255, 255, 255, 255));
            }
        });

        //滚动监听
        mScrollView.setScrollViewListener((scrollView, x, y, oldx, oldy) -> {
            // 偏移量
            int offset = x;
            // x is the horizontal scroll position. Below 200 the margin is x / 32 by integer
            // division, so x = 100 gives 3 and x = 199 gives 6; from 200 on it is fixed at 32. The
            // value is used as the left margin, whatever the variable's name says.
            int marginRight;
            if (x < 200) {
                marginRight = offset / 32;
            } else marginRight = 32;
            // The current params are copied so view keeps its width and height. setMargins then
            // sets the left margin to the computed value and the top, right and bottom margins to
            // 0. Wrapping the result in LinearLayout.LayoutParams means view's parent must be a
            // LinearLayout.
            final ViewGroup.MarginLayoutParams margin =
                    new ViewGroup.MarginLayoutParams(view.getLayoutParams());
            margin.setMargins(marginRight, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(margin);
            view.setLayoutParams(params);
        });
        // The initial backgrounds are set once, at registration, and only on views that are not
        // null, so callers may pass null for either of these two.
        if (ObjectUtils.isNotEmpty(currentView)) currentView.setBackgroundColor(
                mContext.getResources().getColor(
                isHome ? R.color.color_00000000 : R.color.color_F9F9F9));
        if (ObjectUtils.isNotEmpty(bgView)) bgView.setBackground(
                mContext.getResources().getDrawable(
                isHome ? R.drawable.bg_1affffff_r4 : R.drawable.bg_ffffff_r4_lite));

    }

    /**
     * 设置二级分类数据
     *
     * @param context
     * @param categoryList
     * @param mallHomeCategoryView
     * @param scrollView
     */
    public static void setTopCategoryData(MallTopCategoryActivity context,
                                          List<MallProductTypeBean.DataBean.AppTwoCategoryListBean> categoryList,
                                          MallHomeCategoryView mallHomeCategoryView,
                                          LinearLayout moreCategory,
                                          ObserverScrollView scrollView) {
        // A null or empty list, or a null grid or more-icon view, returns before anything changes.
        // scrollView is not checked and must be non-null whenever the list has six to nine items.
        if (ObjectUtils.isEmpty(categoryList)) return;
        if (ObjectUtils.isEmpty(mallHomeCategoryView) ||
                ObjectUtils.isEmpty(moreCategory)) return;

        // 如果item总数量大于10个，左右滑动展示，需要展示更多分类icon
        if (categoryList.size() > 10) {
            // More than ten items use six columns and show the more icon. Exactly ten falls to the
            // five-column branch, whereas setCategoryData already switches at ten.
            mallHomeCategoryView.setSpanCount(6);
            moreCategory.setVisibility(View.VISIBLE);
        } else if (categoryList.size() <= 4) {
            // Four or fewer items get one column each, so three items give span 3 and fill the
            // row. A span of zero cannot occur, because an empty list has already returned.
            mallHomeCategoryView.setSpanCount(categoryList.size());
            moreCategory.setVisibility(View.GONE);
        } else {
            mallHomeCategoryView.setSpanCount(5);
            moreCategory.setVisibility(View.GONE);
        }

        // Only six to nine items get 20 px top and bottom margins on scrollView. The new
        // RelativeLayout.LayoutParams keep the copied width, height and margins but carry no
        // RelativeLayout rules. So scrollView must sit in a RelativeLayout, and any alignment
        // rules it had are dropped.
        if (categoryList.size() < 10 && categoryList.size() > 5) {
            ViewGroup.MarginLayoutParams margin =
                    new ViewGroup.MarginLayoutParams(scrollView.getLayoutParams());
            margin.setMargins(0, 20, 0, 20);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(margin);
            scrollView.setLayoutParams(params);
        }

        // setTopData receives the activity along with the list. The click listener set next is
        // given the tapped category item.
        mallHomeCategoryView.setTopData(context, categoryList);
        mallHomeCategoryView.setOnTopItemClick(content -> {
            // 产品分类icon
            if (TriggerClickUtils.triggerFastClick() || ObjectUtils.isEmpty(content))
                return;
            // The tag id is looked up among the item's recommended sub-categories by matching each
            // id against twoCategoryId. With several matches the last one wins, and with none
            // tagId stays 0. getRecommendSubCategories must not return null.
            long yzCategoryId = 0;
            for (int i = 0; i < content.getRecommendSubCategories().size(); i++) {
                if (content.getTwoCategoryId() == content.getRecommendSubCategories()
                        .get(i).getId()) {
                    yzCategoryId = content.getRecommendSubCategories()
                            .get(i).getYzCategoryId();
                }
            }
            // Opens the product list with that tag id, the second-level category id and its name.
            CMIntentBuilder
                    .builder(IntentConstant.ACTIVITY_PRODUCT_LIST)
                    .put("tagId", yzCategoryId)
                    .put("categoryId", content.getTwoCategoryId())
                    .put("tagName", content.getTwoCategoryName())
                    .start();
        });
    }

    /**
     * 设置商城广告页图片
     *
     * @param context
     * @param data
     */
    public static void setMallImgView(Context context, ArrayList<CMMallHomeImgBean.ValueBean> data,
                                      ImageView img_mall_one, ImageView img_mall_two_one,
                                      ImageView img_mall_two_two, ImageView img_mall_three_one,
                                      ImageView img_mall_three_two, ImageView img_mall_three_three) {
        // A null or empty list, or any of the six image views being null, returns before any image
        // loads.
        if (ObjectUtils.isEmpty(data) || data.size() == 0) return;
        if (ObjectUtils.isEmpty(img_mall_one) || ObjectUtils.isEmpty(img_mall_two_one) ||
                ObjectUtils.isEmpty(img_mall_two_two) || ObjectUtils.isEmpty(img_mall_three_one) ||
                ObjectUtils.isEmpty(img_mall_three_two) ||
                ObjectUtils.isEmpty(img_mall_three_three)) return;
        // 判断data的size显示几张图片
        switch (data.size()) {
            // Only the one-item case changes visibility, making img_mall_one visible. For two or
            // three items the views are loaded, but their visibility is left as the layout or the
            // caller set it. Lists longer than three match no case and load nothing.
            case 1:
                img_mall_one.setVisibility(View.VISIBLE);
                Glide.with(context).load(data.get(0).getImgSrc()).into(img_mall_one);
                img_mall_one.setOnClickListener(v -> {
                    // Each handler keeps a reference to data and reads its own index only at click
                    // time, so the list passed in must not shrink afterwards.
                    if (TriggerClickUtils.triggerFastClick(v.getId())) return;
                    CMJumpBean bean = new CMJumpBean();
                    bean.setLinkType(data.get(0).getLinkType());
                    bean.setLink(data.get(0).getLink());
                    CMJump2XXUtils.h5Jump2Activity(bean);
                });
                break;
            // Two items fill the pair of views in list order, and each view opens its own entry's
            // link.
            case 2:
                Glide.with(context).load(data.get(0).getImgSrc()).into(img_mall_two_one);
                Glide.with(context).load(data.get(1).getImgSrc()).into(img_mall_two_two);
                img_mall_two_one.setOnClickListener(v -> {
                    if (TriggerClickUtils.triggerFastClick(v.getId())) return;
                    CMJumpBean bean = new CMJumpBean();
                    bean.setLinkType(data.get(0).getLinkType());
                    bean.setLink(data.get(0).getLink());
                    CMJump2XXUtils.h5Jump2Activity(bean);
                });
                img_mall_two_two.setOnClickListener(v -> {
                    if (TriggerClickUtils.triggerFastClick(v.getId())) return;
                    CMJumpBean bean = new CMJumpBean();
                    bean.setLinkType(data.get(1).getLinkType());
                    bean.setLink(data.get(1).getLink());
                    CMJump2XXUtils.h5Jump2Activity(bean);
                });
                break;
            // Three items fill the three-image row in list order, one entry per view.
            case 3:
                Glide.with(context).load(data.get(0).getImgSrc()).into(img_mall_three_one);
                Glide.with(context).load(data.get(1).getImgSrc()).into(img_mall_three_two);
                Glide.with(context).load(data.get(2).getImgSrc()).into(img_mall_three_three);
                img_mall_three_one.setOnClickListener(v -> {
                    if (TriggerClickUtils.triggerFastClick(v.getId())) return;
                    CMJumpBean bean = new CMJumpBean();
                    bean.setLinkType(data.get(0).getLinkType());
                    bean.setLink(data.get(0).getLink());
                    CMJump2XXUtils.h5Jump2Activity(bean);
                });
                img_mall_three_two.setOnClickListener(v -> {
                    if (TriggerClickUtils.triggerFastClick(v.getId())) return;
                    CMJumpBean bean = new CMJumpBean();
                    bean.setLinkType(data.get(1).getLinkType());
                    bean.setLink(data.get(1).getLink());
                    CMJump2XXUtils.h5Jump2Activity(bean);
                });
                img_mall_three_three.setOnClickListener(v -> {
                    if (TriggerClickUtils.triggerFastClick(v.getId())) return;
                    CMJumpBean bean = new CMJumpBean();
                    bean.setLinkType(data.get(2).getLinkType());
                    bean.setLink(data.get(2).getLink());
                    CMJump2XXUtils.h5Jump2Activity(bean);
                });
                break;
        }
    }

    /**
     * No null or size check is made here, so data must hold at least one item. The click goes
     * through imgJump with index 0. setMallTwoImgView and setMallThreeImgView follow the same
     * pattern and need two and three items.
     */
    public static void setMallOneImgView(Context context,
                                         ArrayList<CMMallHomeImgBean.ValueBean> data,
                                         ImageView img_mall_one) {
        Glide.with(context).load(data.get(0).getImgSrc()).into(img_mall_one);
        img_mall_one.setOnClickListener(v -> {
            if (TriggerClickUtils.triggerFastClick(v.getId())) return;
            imgJump(data, 0);
        });
    }

    /**
     * data needs at least two entries. The first view maps to index 0 and the second to index 1,
     * and imgJump resolves both at click time.
     */
    public static void setMallTwoImgView(Context context,
                                         ArrayList<CMMallHomeImgBean.ValueBean> data,
                                         ImageView img_mall_two_one,
                                         ImageView img_mall_two_two) {
        Glide.with(context).load(data.get(0).getImgSrc()).into(img_mall_two_one);
        Glide.with(context).load(data.get(1).getImgSrc()).into(img_mall_two_two);
        img_mall_two_one.setOnClickListener(v -> {
            if (TriggerClickUtils.triggerFastClick(v.getId())) return;
            imgJump(data, 0);
        });
        img_mall_two_two.setOnClickListener(v -> {
            if (TriggerClickUtils.triggerFastClick(v.getId())) return;
            imgJump(data, 1);
        });
    }

    /**
     * data needs at least three entries. The three views map to indexes 0, 1 and 2 in order,
     * whatever their parameter names suggest.
     */
    public static void setMallThreeImgView(Context context,
                                           ArrayList<CMMallHomeImgBean.ValueBean> data,
                                           ImageView img_mall_two_one,
                                           ImageView img_mall_two_two,
                                           ImageView img_mall_two_three) {
        Glide.with(context).load(data.get(0).getImgSrc()).into(img_mall_two_one);
        Glide.with(context).load(data.get(1).getImgSrc()).into(img_mall_two_two);
        Glide.with(context).load(data.get(2).getImgSrc()).into(img_mall_two_three);
        img_mall_two_one.setOnClickListener(v -> {
            if (TriggerClickUtils.triggerFastClick(v.getId())) return;
            imgJump(data, 0);
        });
        img_mall_two_two.setOnClickListener(v -> {
            if (TriggerClickUtils.triggerFastClick(v.getId())) return;
            imgJump(data, 1);
        });
        img_mall_two_three.setOnClickListener(v -> {
            if (TriggerClickUtils.triggerFastClick(v.getId())) return;
            imgJump(data, 2);
        });
    }

    /**
     * Copies the link type and link of the entry at position into a fresh CMJumpBean and lets
     * CMJump2XXUtils.h5Jump2Activity decide where to go. position must be a valid index into data.
     */
    private static void imgJump(ArrayList<CMMallHomeImgBean.ValueBean> data, int position) {
        CMJumpBean bean = new CMJumpBean();
        bean.setLinkType(data.get(position).getLinkType());
        bean.setLink(data.get(position).getLink());
        CMJump2XXUtils.h5Jump2Activity(bean);
    }

    /**
     * 商城首页标题样式
     *
     * @param context
     * @param s
     */
    public static void setTitleStyle(int s,
                                     Context context,
                                     TextView titleNumberOne,
                                     TextView titleTextOne,
                                     TextView titleNumberTwo,
                                     TextView titleTextTwo,
                                     TextView titleNumberThree,
                                     TextView titleTextThree,
                                     TextView titleNumberFour,
                                     TextView titleTextFour,
                                     List<CMMallItemTitleBean.DataBean> data,
                                     LinearLayout ll_title_one,
                                     LinearLayout ll_title_two,
                                     LinearLayout ll_title_three,
                                     LinearLayout ll_title_four) {
        // Fewer than four title entries leaves all eight text views unchanged. Each entry's name
        // goes to its number view and its title to its text view, in list order.
        if (ObjectUtils.isEmpty(data) || data.size() < 4) return;
        titleNumberOne.setText(data.get(0).getName());
        titleTextOne.setText(data.get(0).getTitle());
        titleNumberTwo.setText(data.get(1).getName());
        titleTextTwo.setText(data.get(1).getTitle());
        titleNumberThree.setText(data.get(2).getName());
        titleTextThree.setText(data.get(2).getTitle());
        titleNumberFour.setText(data.get(3).getName());
        titleTextFour.setText(data.get(3).getTitle());

        // s is the index of the highlighted column. The highlighted column gets a 16 sp medium
        // name in color_FF2442, a white medium title and the bg_ff374e_r14 background. The other
        // three get 15 sp regular names in color_151D27, color_AAAAAA titles and a null
        // background. Any value other than 0 to 3 leaves the styles from the previous call in
        // place.
        switch (s) {
            // Column one is highlighted. Each case also resets the other three columns, so a later
            // call with a different index moves the highlight without leaving two columns
            // selected.
            case 0:
                titleNumberOne.setTextSize(16);
                titleNumberOne.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                titleNumberOne.setTextColor(context.getResources()
                        .getColor(R.color.color_FF2442));
                titleTextOne.setTextColor(context.getResources()
                        .getColor(R.color.color_FFFFFF));
                titleTextOne.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                ll_title_one.setBackground(context.getResources()
                        .getDrawable(R.drawable.bg_ff374e_r14));

                titleNumberTwo.setTextSize(15);
                titleNumberTwo.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                titleNumberTwo.setTextColor(context.getResources()
                        .getColor(R.color.color_151D27));
                titleTextTwo.setTextColor(context.getResources()
                        .getColor(R.color.color_AAAAAA));
                titleTextTwo.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                ll_title_two.setBackground(null);

                titleNumberThree.setTextSize(15);
                titleNumberThree.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                titleNumberThree.setTextColor(context.getResources()
                        .getColor(R.color.color_151D27));
                titleTextThree.setTextColor(context.getResources()
                        .getColor(R.color.color_AAAAAA));
                titleTextThree.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                ll_title_three.setBackground(null);

                titleNumberFour.setTextSize(15);
                titleNumberFour.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                titleNumberFour.setTextColor(context.getResources()
                        .getColor(R.color.color_151D27));
                titleTextFour.setTextColor(context.getResources()
                        .getColor(R.color.color_AAAAAA));
                titleTextFour.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                ll_title_four.setBackground(null);
                break;
            // Column two is highlighted, and columns one, three and four are reset.
            case 1:
                titleNumberTwo.setTextSize(16);
                titleNumberTwo.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                titleNumberTwo.setTextColor(context.getResources()
                        .getColor(R.color.color_FF2442));
                titleTextTwo.setTextColor(context.getResources()
                        .getColor(R.color.color_FFFFFF));
                titleTextTwo.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                ll_title_two.setBackground(context.getResources()
                        .getDrawable(R.drawable.bg_ff374e_r14));

                titleNumberOne.setTextSize(15);
                titleNumberOne.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                titleNumberOne.setTextColor(context.getResources()
                        .getColor(R.color.color_151D27));
                titleTextOne.setTextColor(context.getResources()
                        .getColor(R.color.color_AAAAAA));
                titleTextOne.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                ll_title_one.setBackground(null);

                titleNumberThree.setTextSize(15);
                titleNumberThree.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                titleNumberThree.setTextColor(context.getResources()
                        .getColor(R.color.color_151D27));
                titleTextThree.setTextColor(context.getResources()
                        .getColor(R.color.color_AAAAAA));
                titleTextThree.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                ll_title_three.setBackground(null);

                titleNumberFour.setTextSize(15);
                titleNumberFour.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                titleNumberFour.setTextColor(context.getResources()
                        .getColor(R.color.color_151D27));
                titleTextFour.setTextColor(context.getResources()
                        .getColor(R.color.color_AAAAAA));
                titleTextFour.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                ll_title_four.setBackground(null);
                break;
            // Column three is highlighted. ContextCompat.getDrawable here resolves the same
            // resource that the getResources calls use in the other cases.
            case 2:
                titleNumberThree.setTextSize(16);
                titleNumberThree.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                titleNumberThree.setTextColor(context.getResources()
                        .getColor(R.color.color_FF2442));
                titleTextThree.setTextColor(context.getResources()
                        .getColor(R.color.color_FFFFFF));
                titleTextThree.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                ll_title_three.setBackground(ContextCompat.getDrawable(context,
                        R.drawable.bg_ff374e_r14));

                titleNumberTwo.setTextSize(15);
                titleNumberTwo.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                titleNumberTwo.setTextColor(context.getResources()
                        .getColor(R.color.color_151D27));
                titleTextTwo.setTextColor(context.getResources()
                        .getColor(R.color.color_AAAAAA));
                titleTextTwo.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                ll_title_two.setBackground(null);

                titleNumberOne.setTextSize(15);
                titleNumberOne.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                titleNumberOne.setTextColor(context.getResources()
                        .getColor(R.color.color_151D27));
                titleTextOne.setTextColor(context.getResources()
                        .getColor(R.color.color_AAAAAA));
                titleTextOne.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                ll_title_one.setBackground(null);

                titleNumberFour.setTextSize(15);
                titleNumberFour.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                titleNumberFour.setTextColor(context.getResources()
                        .getColor(R.color.color_151D27));
                titleTextFour.setTextColor(context.getResources()
                        .getColor(R.color.color_AAAAAA));
                titleTextFour.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                ll_title_four.setBackground(null);
                break;
            // Column four is highlighted, and columns one to three are reset.
            case 3:
                titleNumberFour.setTextSize(16);
                titleNumberFour.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                titleNumberFour.setTextColor(context.getResources()
                        .getColor(R.color.color_FF2442));
                titleTextFour.setTextColor(context.getResources()
                        .getColor(R.color.color_FFFFFF));
                titleTextFour.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                ll_title_four.setBackground(context.getResources()
                        .getDrawable(R.drawable.bg_ff374e_r14));

                titleNumberTwo.setTextSize(15);
                titleNumberTwo.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                titleNumberTwo.setTextColor(context.getResources()
                        .getColor(R.color.color_151D27));
                titleTextTwo.setTextColor(context.getResources()
                        .getColor(R.color.color_AAAAAA));
                titleTextTwo.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                ll_title_two.setBackground(null);

                titleNumberThree.setTextSize(15);
                titleNumberThree.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                titleNumberThree.setTextColor(context.getResources()
                        .getColor(R.color.color_151D27));
                titleTextThree.setTextColor(context.getResources()
                        .getColor(R.color.color_AAAAAA));
                titleTextThree.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                ll_title_three.setBackground(null);

                titleNumberOne.setTextSize(15);
                titleNumberOne.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                titleNumberOne.setTextColor(context.getResources()
                        .getColor(R.color.color_151D27));
                titleTextOne.setTextColor(context.getResources()
                        .getColor(R.color.color_AAAAAA));
                titleTextOne.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                ll_title_one.setBackground(null);
                break;
        }
    }

    /**
     * 设置multiple 标题样式
     *
     * @param context
     * @param titleTextView
     * @param showImage
     * @param selector
     */
    public static void setTvMultipleStyle(Context context, TextView titleTextView,
                                          ImageView showImage, boolean selector) {
        // A selected title turns medium weight in color_171D26 and its icon is set to
        // ic_publish_edit. An unselected title turns regular weight in grey, but its icon is left
        // as it was, so the icon shown after deselection depends on earlier calls or on the
        // layout.
        if (selector) {
            titleTextView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            titleTextView.setTextColor(context.getResources()
                    .getColor(R.color.color_171D26));
            showImage.setImageResource(R.drawable.ic_publish_edit);
        } else {
            titleTextView.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
            titleTextView.setTextColor(context.getResources()
                    .getColor(R.color.color_AAAAAA));
        }
    }

    /**
     * 设置shaky 标题样式
     *
     * @param context
     * @param titleTextView
     * @param showImage
     * @param selector
     */
    public static void setTvShakyStyle(Context context, TextView titleTextView,
                                       ImageView showImage, boolean selector) {
        // Applies the same styling as setTvMultipleStyle to this title and icon pair.
        if (selector) {
            titleTextView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            titleTextView.setTextColor(context.getResources()
                    .getColor(R.color.color_171D26));
            showImage.setImageResource(R.drawable.ic_publish_edit);
        } else {
            titleTextView.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
            titleTextView.setTextColor(context.getResources()
                    .getColor(R.color.color_AAAAAA));
        }
    }

    // 一级频道筛选条件
    public static void initChannelFoldView(Context context,
                                           String channel,
                                           ConstraintLayout fl_content_sale,
                                           ConstraintLayout fl_content_three,
                                           ConstraintLayout fl_content_pupper,
                                           TextView tv_content_sale,
                                           TextView tv_content_three,
                                           TextView tv_content_pupper,
                                           ImageView arrow_content_sale,
                                           ImageView arrow_content_three,
                                           ImageView arrow_content_pupper) {
        // Highlights one of three rows: "ALL" the sale row, "CAT" the three row and "DOG" the
        // pupper row. The highlighted row gets a color_F9F9F9 background, color_FF2442 medium text
        // and a visible arrow. The other two get a white background, grey regular text and hidden
        // arrows. A switch on a null String throws NullPointerException, and any other string
        // changes nothing.
        switch (channel) {
            case "ALL":
                fl_content_sale.setBackgroundColor(context.getResources()
                        .getColor(R.color.color_F9F9F9));
                fl_content_three.setBackgroundColor(context.getResources()
                        .getColor(R.color.color_FFFFFF));
                fl_content_pupper.setBackgroundColor(context.getResources()
                        .getColor(R.color.color_FFFFFF));

                tv_content_sale.setTextColor(context.getResources().getColor(R.color.color_FF2442));
                tv_content_three.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                tv_content_pupper.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));

                tv_content_sale.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                tv_content_three.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                tv_content_pupper.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));

                arrow_content_sale.setVisibility(View.VISIBLE);
                arrow_content_three.setVisibility(View.GONE);
                arrow_content_pupper.setVisibility(View.GONE);
                break;
            // "CAT" moves the highlight to the middle row passed as the three views.
            case "CAT":
                fl_content_sale.setBackgroundColor(context.getResources()
                        .getColor(R.color.color_FFFFFF));
                fl_content_three.setBackgroundColor(context.getResources()
                        .getColor(R.color.color_F9F9F9));
                fl_content_pupper.setBackgroundColor(context.getResources()
                        .getColor(R.color.color_FFFFFF));

                tv_content_sale.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                tv_content_three.setTextColor(context.getResources().getColor(R.color.color_FF2442));
                tv_content_pupper.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));

                tv_content_sale.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                tv_content_three.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                tv_content_pupper.setTypeface(Typeface.create("sans-serif" , Typeface.NORMAL));

                arrow_content_sale.setVisibility(View.GONE);
                arrow_content_three.setVisibility(View.VISIBLE);
                arrow_content_pupper.setVisibility(View.GONE);
                break;
            // "DOG" moves the highlight to the last row passed as the pupper views.
            case "DOG":
                fl_content_sale.setBackgroundColor(context.getResources()
                        .getColor(R.color.color_FFFFFF));
                fl_content_three.setBackgroundColor(context.getResources()
                        .getColor(R.color.color_FFFFFF));
                fl_content_pupper.setBackgroundColor(context.getResources()
                        .getColor(R.color.color_F9F9F9));

                tv_content_sale.setTextColor(context.getResources()
                        .getColor(R.color.color_AAAAAA));
                tv_content_three.setTextColor(context.getResources()
                        .getColor(R.color.color_AAAAAA));
                tv_content_pupper.setTextColor(context.getResources()
                        .getColor(R.color.color_FF2442));

                tv_content_sale.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                tv_content_three.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                tv_content_pupper.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));

                arrow_content_sale.setVisibility(View.GONE);
                arrow_content_three.setVisibility(View.GONE);
                arrow_content_pupper.setVisibility(View.VISIBLE);
                break;
        }
    }

    // 折叠第二步切换的样式
    public static void initCategoryFoldView(Context context,
                                            String sequence,
                                            ConstraintLayout fl_sort_all,
                                            ConstraintLayout fl_sort_sale,
                                            ConstraintLayout fl_sort_two,
                                            ConstraintLayout fl_sort_one,
                                            TextView tv_sort_all,
                                            TextView tv_sort_sale,
                                            TextView tv_sort_two,
                                            TextView tv_sort_one,
                                            ImageView iv_sort_all,
                                            ImageView iv_sort_sale,
                                            ImageView iv_sort_two,
                                            ImageView iv_sort_one) {
        // Uses the same scheme over four sort rows: "ALL" highlights the all row, "SALE" the sale
        // row, "UP" the two row and "DOWN" the one row. Matching is case-sensitive, a null
        // sequence throws in the switch, and unknown values leave every row as it was.
        switch (sequence) {
            case "ALL"://综合排序
                fl_sort_all.setBackgroundColor(context.getResources()
                        .getColor(R.color.color_F9F9F9));
                fl_sort_sale.setBackgroundColor(context.getResources()
                        .getColor(R.color.color_FFFFFF));
                fl_sort_two.setBackgroundColor(context.getResources()
                        .getColor(R.color.color_FFFFFF));
                fl_sort_one.setBackgroundColor(context.getResources()
                        .getColor(R.color.color_FFFFFF));

                tv_sort_all.setTextColor(context.getResources().getColor(R.color.color_FF2442));
                tv_sort_sale.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                tv_sort_two.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                tv_sort_one.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));

                tv_sort_all.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                tv_sort_sale.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                tv_sort_two.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                tv_sort_one.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));

                iv_sort_all.setVisibility(View.VISIBLE);
                iv_sort_sale.setVisibility(View.GONE);
                iv_sort_two.setVisibility(View.GONE);
                iv_sort_one.setVisibility(View.GONE);
                break;
            // "UP" highlights the views named two; nothing here is named after the direction.
            case "UP":
                fl_sort_all.setBackgroundColor(context.getResources()
                        .getColor(R.color.color_FFFFFF));
                fl_sort_sale.setBackgroundColor(context.getResources()
                        .getColor(R.color.color_FFFFFF));
                fl_sort_two.setBackgroundColor(context.getResources()
                        .getColor(R.color.color_F9F9F9));
                fl_sort_one.setBackgroundColor(context.getResources()
                        .getColor(R.color.color_FFFFFF));

                tv_sort_all.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                tv_sort_sale.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                tv_sort_two.setTextColor(context.getResources().getColor(R.color.color_FF2442));
                tv_sort_one.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));

                tv_sort_all.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                tv_sort_sale.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                tv_sort_two.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                tv_sort_one.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));

                iv_sort_all.setVisibility(View.GONE);
                iv_sort_sale.setVisibility(View.GONE);
                iv_sort_two.setVisibility(View.VISIBLE);
                iv_sort_one.setVisibility(View.GONE);
                break;
            case "SALE":
                //销量优先
                fl_sort_all.setBackgroundColor(context.getResources()
                        .getColor(R.color.color_FFFFFF));
                fl_sort_sale.setBackgroundColor(context.getResources()
                        .getColor(R.color.color_F9F9F9));
                fl_sort_two.setBackgroundColor(context.getResources()
                        .getColor(R.color.color_FFFFFF));
                fl_sort_one.setBackgroundColor(context.getResources()
                        .getColor(R.color.color_FFFFFF));

                tv_sort_all.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                tv_sort_sale.setTextColor(context.getResources().getColor(R.color.color_FF2442));
                tv_sort_two.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                tv_sort_one.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));

                tv_sort_all.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                tv_sort_sale.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                tv_sort_two.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                tv_sort_one.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));

                iv_sort_all.setVisibility(View.GONE);
                iv_sort_sale.setVisibility(View.VISIBLE);
                iv_sort_two.setVisibility(View.GONE);
                iv_sort_one.setVisibility(View.GONE);
                break;
            case "DOWN":
                //价格优先
                fl_sort_all.setBackgroundColor(context.getResources()
                        .getColor(R.color.color_FFFFFF));
                fl_sort_sale.setBackgroundColor(context.getResources()
                        .getColor(R.color.color_FFFFFF));
                fl_sort_two.setBackgroundColor(context.getResources()
                        .getColor(R.color.color_FFFFFF));
                fl_sort_one.setBackgroundColor(context.getResources()
                        .getColor(R.color.color_F9F9F9));

                tv_sort_all.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                tv_sort_sale.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                tv_sort_two.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                tv_sort_one.setTextColor(context.getResources().getColor(R.color.color_FF2442));

                tv_sort_all.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                tv_sort_sale.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                tv_sort_two.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                tv_sort_one.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));

                iv_sort_all.setVisibility(View.GONE);
                iv_sort_sale.setVisibility(View.GONE);
                iv_sort_two.setVisibility(View.GONE);
                iv_sort_one.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 物流状态展示
     *
     * @param expressStatus
     */
    public static String getExpressStatusStr(String expressStatus) {
        // Starts as an empty string, so both a missing status and an unrecognised code return "".
        String packageStatus = "";
        if (ObjectUtils.isEmpty(expressStatus)) {
            return packageStatus;
        } else {
            // Surrounding whitespace is trimmed before matching, so " 3 " matches like "3". Codes
            // 2 and 4 share one label.
            switch (expressStatus.trim()) {
                case "0":
                    packageStatus = "运输中";
                    break;
                case "1":
                    packageStatus = "已揽件";
                    break;
                case "2":
                case "4":
                    packageStatus = "派件异常";
                    break;
                case "3":
                    packageStatus = "已签收";
                    break;
                case "5":
                    packageStatus = "派件中";
                    break;
                case "6":
                    packageStatus = "退回中";
                    break;
            }
            return packageStatus;
        }
    }

    /**
     * 动态增加商城首页图片及热区
     * 增加之前需要先制空layout（因为多次调用）
     * 对应layout添加自定的属性，热区使用矩形区域的百分比，需要根据不同的手机屏幕进行动态计算
     * 整体的实际大小以屏幕来的
     *
     * @param context
     * @param mallHomeHotViewList
     */
    public static void setMallHotView(Context context, List<MallHomeHotViewBean> mallHomeHotViewList,
                                      RelativeLayout rl_one, ImageView iv_one,
                                      RelativeLayout rl_two, ImageView iv_two) {
        // Only lists of one or two hot-view beans do anything; an empty list or three or more
        // leaves the views as they were. Each bean's image is sized and loaded first, then its tap
        // zones are added into the same container. The zones are appended on every call, never
        // removed.
        switch (mallHomeHotViewList.size()) {
            case 1:
                // With one bean, the second image and its container are hidden.
                rl_one.setVisibility(View.VISIBLE);
                iv_one.setVisibility(View.VISIBLE);
                rl_two.setVisibility(View.GONE);
                iv_two.setVisibility(View.GONE);
                setImgUrl(context, iv_one, mallHomeHotViewList.get(0).getImage());
                //region组装的热区位置大小
                addView(context, mallHomeHotViewList.get(0), rl_one, iv_one);
                break;
            case 2:
                rl_one.setVisibility(View.VISIBLE);
                iv_one.setVisibility(View.VISIBLE);
                rl_two.setVisibility(View.VISIBLE);
                iv_two.setVisibility(View.VISIBLE);
                setImgUrl(context, iv_one, mallHomeHotViewList.get(0).getImage());
                setImgUrl(context, iv_two, mallHomeHotViewList.get(1).getImage());
                addView(context, mallHomeHotViewList.get(0), rl_one, iv_one);
                addView(context, mallHomeHotViewList.get(1), rl_two, iv_two);
                break;
        }
    }

    /**
     * 商城首页的图片
     * image的图片大小与高度的问题
     *
     * @param imageView
     * @param image
     */
    private static void setImgUrl(Context context, ImageView imageView, MallHomeHotViewBean.ImageBean image) {
        // The cast means imageView must sit in a RelativeLayout. The image is stretched to the
        // full screen width and keeps the server-given ratio of height to width. A 750 x 375 image
        // whose txfloat ratio reads "0.5" becomes 1080 x 540 on a 1080 px screen.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        //这里之所以使用这种方式计算与获取的大小，是因为运营在后台提供的图片与手机屏幕大小可能存在差异

        // 取宽（像素）
        int width = image.getWidth();
        // 取高（像素）
        int height = image.getHeight();
        // 取屏幕宽度(像素)
        float screenWidth = ScreenUtils.getScreenWidth(CMContextHolder.get());
        layoutParams.height = (int) (Float.parseFloat(StringUtils.txfloat(height, width)) * screenWidth);
        layoutParams.width = (int) screenWidth;

        imageView.setLayoutParams(layoutParams);
        Glide.with(context).load(image.getUrl()).into(imageView);
    }

    /**
     * 动态增加热区
     *
     * @param imageView
     */
    private static void addView(Context context, MallHomeHotViewBean hotViewBean, RelativeLayout rl_two, ImageView imageView) {
        // fastjson turns the region text into one MallHomeRegionBean per zone. Each bean's x, y,
        // width and height are strings that are used below as fractions of the displayed image.
        List<MallHomeRegionBean> mallHomeRegionBeanList = JSON.parseArray(hotViewBean.getRegion(),
                MallHomeRegionBean.class);
        // Recomputes the same screen-width size as setImgUrl. That gives the zone loop its pixel
        // base at once, without waiting for a layout pass.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        // 取宽（像素）
        int imageWidth = hotViewBean.getImage().getWidth();
        // 取高（像素）
        int imageHeight = hotViewBean.getImage().getHeight();
        // 取屏幕宽度(像素)
        float screenWidth = ScreenUtils.getScreenWidth(CMContextHolder.get());
        layoutParams.height = (int) (Float.parseFloat(StringUtils.txfloat(imageHeight, imageWidth)) * screenWidth);
        layoutParams.width = (int) screenWidth;

        imageView.setLayoutParams(layoutParams);
        // One ImageView with no image is created per region, serving only as a tap target over the
        // picture.
        for (int a = 0; a < mallHomeRegionBeanList.size(); a++) {
            // For example, a region width of "0.25" and height of "0.1" on an image shown at 1080
            // x 540 gives a 270 x 54 px zone; the casts truncate toward zero.
            ImageView iv = new ImageView(context);
            // 热区尺寸按图片的显示大小计算
            iv.setLayoutParams(new ViewGroup.LayoutParams((int) (Double.parseDouble(mallHomeRegionBeanList.get(a)
                    .getWidth()) * layoutParams.width), (int) (Double.parseDouble(mallHomeRegionBeanList.get(a)
                    .getHeight()) * layoutParams.height)));

            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            // Zones are appended after the image in the container, so they are drawn on top of it
            // and receive its taps.
            rl_two.addView(iv);

            // These calls ask for a fresh layout and redraw after the new size is set.
            iv.requestLayout();
            iv.invalidate();

            int viewX;
            int viewY;
            // Position uses the same scaling as the size above, so a zone keeps its place relative
            // to its size. For example, x 0.5 on an image displayed 1080 px wide gives 540. A
            // region string that is not a number makes Double.parseDouble
            // throw.
            viewX = (int) (Double.parseDouble(mallHomeRegionBeanList.get(a).getX()) * layoutParams.width);
            viewY = (int) (Double.parseDouble(mallHomeRegionBeanList.get(a).getY()) * layoutParams.height);
            // Plain LayoutParams carry no RelativeLayout rules, so each zone starts at the
            // container's top-left corner. setX and setY then place it at the scaled offset from
            // that corner.
            iv.setX(viewX);// float  进行格式转换;
            iv.setY(viewY);

            // position is a final copy of a, so each listener reads its own region.
            final int position = a;

            // Zone taps have no fast-click guard and cast context to MainActivity. This method
            // must therefore be called with a MainActivity context, or the first tap throws
            // ClassCastException.
            iv.setOnClickListener(view -> {
                // 跳转
                CMJumpBean bean = new CMJumpBean();
                bean.setLinkType(mallHomeRegionBeanList.get(position).getLinkType());
                bean.setLink(mallHomeRegionBeanList.get(position).getLink());
                CMJump2XXUtils.h5Jump2Activity(bean, (MainActivity) context);
            });
        }
    }

    /**
     * Maps numeric pay type codes to a display label. The first listed group of codes returns one
     * label, the second group another, code 16 a third, and any other value, including 0 and
     * negatives, returns "其它".
     */
    public static String getPayStyleStr(int payType) {
        String status;
        if (payType == 1
                || payType == 19
                || payType == 20
                || payType == 29
                || payType == 72
                || payType == 102
                || payType == 110) {
            status = "微信支付";
        } else if (payType == 2
                || payType == 3
                || payType == 30
                || payType == 103
                || payType == 111) {
            status = "支付宝支付";
        } else if (payType == 16) {
            status = "优惠兑换";
        } else {
            status = "其它";
        }
        return status;
    }

    /**
     * ConvenientBanner's page holder. createView builds the page's ImageView once, and UpdateUI
     * loads the bound bean's URL into it; no other field of the bean is read.
     */
    public static class LocalImageHolderView implements Holder<MallCouponInfo.NormalBean.ItemBean.ItemImgsBean> {
        /**
         * Set by createView and reused by UpdateUI, so UpdateUI needs createView to have run first
         * on the same holder.
         */
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            //你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页
            imageView = new ImageView(context);
            // The view stretches whatever it holds; the bitmap itself is already centre-cropped by
            // the request in UpdateUI.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setBackgroundColor(context.getResources()
                    .getColor(R.color.color_00000000));
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, MallCouponInfo.NormalBean.ItemBean.ItemImgsBean data) {
            // The corner transform is built with a radius of dip2px(context, 0) and given
            // setNeedCorner flags true, true, false, false.
            CMRoundedCornersTransform cornersTransform =
                    new CMRoundedCornersTransform(context,
                            ScreenUtils.dip2px(context, 0));
            cornersTransform.setNeedCorner(true, true,
                    false, false);

            // Requests the image at the view's current width and height, centre-cropped and then
            // passed through the corner transform, showing shape_blank while loading and on error.
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.shape_blank)
                    .error(R.drawable.shape_blank)
                    .override(imageView.getWidth(), imageView.getHeight())
                    .transform(cornersTransform);
            // A new request is made on each bind. Glide cancels any earlier request on the same
            // ImageView, so a rebound page shows only its latest image.
            Glide.with(context).load(data.getUrl()).apply(requestOptions).into(imageView);

        }
    }
}
