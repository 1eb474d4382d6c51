/*
 * Renders the header of a mall product detail page: image banner, prices, coupons, title and sell
 * point, freight, stock, spec names, service promises, an HTML description, monthly sales, shop
 * card, a review preview, group-buy rows and a buyer marquee. init inflates the layout into this
 * view, caches the children and hides the optional sections, and setData then fills most of them
 * from one MallCouponInfo. setAppraiseData, setGroupData and setMarqueeViewData are fed
 * separately. Taps are passed to an OnProductHeaderListener or open other screens, using itemId
 * and alias, which are read only at tap time. onDetachedView tears down the WebView once the page
 * is done.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import cn.zenratix.chongmingandroidvip.BaseApplication;
import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.config.YouZanConfig;
import cn.zenratix.chongmingandroidvip.helper.MainHelper;
import cn.zenratix.chongmingandroidvip.helper.PreViewerHelper;
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.mall.MallProductBuyListBean;
import cn.zenratix.chongmingandroidvip.mall.adapter.MarqueeViewFactory;
import cn.zenratix.chongmingandroidvip.mall.dialog.MallGroupGoListDialog;
import cn.zenratix.chongmingandroidvip.model.MallCouponInfo;
import cn.zenratix.chongmingandroidvip.model.MallGroupGoListBean;
import cn.zenratix.chongmingandroidvip.utils.GlideUtils;
import cn.zenratix.chongmingandroidvip.utils.ScreenUtils;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;
import cn.zenratix.chongmingandroidvip.utils.XJSONUtils;
import cn.zenratix.chongmingandroidvip.utils.XMathUtil;
import cn.zenratix.chongmingandroidvip.view.CMRoundedCornersTransform;
import cn.zenratix.chongmingandroidvip.view.MallDetailTimeCountDownView;
import cn.zenratix.chongmingandroidvip.view.XSpannableTextView;
import cn.zenratix.myutilslibrary.XListUtils;
import cn.zenratix.xpicturelibrary.previewer.XImageComplex;
import cn.zenratix.xpicturelibrary.previewer.XPreViewImageActivity;
import cn.zenratix.xpicturelibrary.previewer.XPreViewImageInfo;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gongwen.marqueen.MarqueeFactory;
import com.gongwen.marqueen.MarqueeView;
import com.lake.banner.view.BannerViewPager;
import com.lake.hbanner.HBanner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A FrameLayout that holds the inflated header layout as its own children, so every child lookup
 * goes through this view's findViewById.
 */
public class MallProductHeaderView extends FrameLayout {

    /***** 轮播图 Start ******/
    public HBanner mallBanner;
    /**
     * Because View.inflate is given this view as the root, it attaches the layout here and returns
     * this same view.
     */
    private View rootView;
    private ConvenientBanner convenientBanner;
    /**
     * Looked up in init and otherwise touched only by onDetachedView.
     */
    private BannerViewPager bannerViewPager;
    private TextView tvBannerNum;
    /**
     * Hidden in init and shown only while setMarqueeViewData has items to scroll.
     */
    private MarqueeView<ConstraintLayout, MallProductBuyListBean.DataBean> marqueeView;
    /***** 轮播图 End ******/
    private TextView tvPrice, tvActivityPrice, tvUnderlinePrice, tvUnderlineActivityPrice, tvNewGiftPrice, tvVerticalActivityPrice, tvVerticalActivityUnderlinePrice, tvVerticalActivityCouponPriceLabel;
    private XSpannableTextView tvActivityCouponPrice, tvVerticalActivityCouponPrice;
    private ImageView ivActivityOne;
    private TextView tvActivityTitleOne, tvActivityTitleTwo, tvTimeTitle;
    private LinearLayout llActivityOne;
    private TextView tvTitle;
    private TextView tvSubTitle;
    private FrameLayout ll_header_product_detail_activity_count_down;
    private View viewSubtitle, rlPriceView, rlActivityPriceView, llActivityCouponPrice;
    private View rlActivityPrice, rlVerticalActivityPrice, rlCouponView;//划线价，优惠券
    private MallDetailTimeCountDownView countDownView;

    private TextView tvFreight;
    private TextView tvStock, tvSoldOut;
    private View llItemSpecsChose;
    private TextView tvProperty;
    private WebView webDesc;
    private RelativeLayout rlItemServicePromise;
    private TextView tvServiceLabel, tvMallActivity, tvActivityCouponOne, tvActivityCouponTwo, tvActivityCouponMore;
    /**
     * Set through setAlias and read only when the group-buy list is tapped, where it is passed to
     * the group dialog.
     */
    private String alias;
    /**
     * Set through setItemId and read at tap time by the review and group-buy click handlers, so it
     * must be set before the user can tap them.
     */
    private long itemId;

    /**
     * Used as the Glide and marquee-factory context. Only the one-argument constructor assigns it.
     */
    private Context mContext;

    /***** 商品评价 Start ******/
    private LinearLayout llAppraise;//商品评价
    private ImageView ivHead;//商品评价头像
    private ImageView ivStar1;
    private ImageView ivStar2;
    private ImageView ivStar3;
    private ImageView ivStar4;
    private ImageView ivStar5;
    private TextView tvAppraiseTitle;//商品评价标题
    private TextView tvName;//用户昵称
    private TextView tvContent;//评价内容
    /***** 商品评价 End ******/

    private ConstraintLayout clReputation;//店铺详情

    /***** 店铺详情 Start ******/
    private RelativeLayout rlShopContent;
    private TextView tvShopName;//店铺名
    private TextView tvShopStatus;//店铺状态
    private TextView tvShopScore;//店铺评分
    private ImageView ivShopIcon;//店铺
    private ImageView ivShopStar1;
    private ImageView ivShopStar2;
    private ImageView ivShopStar3;
    private ImageView ivShopStar4;
    private ImageView ivShopStar5;
    /***** 店铺详情 End ******/
    /***** 拼团 Start ******/
    private LinearLayout llGroupList;
    private RelativeLayout rlGroupList;//整体部分
    private RelativeLayout rlGroupList1;//第一条
    private RelativeLayout rlGroupList2;//第二条
    private ImageView ivGroupList1;//头像1
    private ImageView ivGroupList2;//头像2
    private TextView tvGroupList1;//昵称1
    private TextView tvGroupList2;//昵称2
    private TextView tvGroupNum1;//1件
    private TextView tvGroupNum2;//1件
    private TextView tvGroupGo1;//参与1
    private TextView tvGroupGo2;//参与2
    /***** 拼团 End ******/

    private String descContent;

    /**
     * Chains to the three-argument constructor first, so init has already run when mContext is
     * assigned here.
     */
    public MallProductHeaderView(Context context) {
        this(context, null);
        this.mContext = context;
    }

    public MallProductHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so init runs exactly once per instance, right after the
     * FrameLayout is set up.
     */
    public MallProductHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * May stay null. Each forwarding click handler checks it when the tap happens, so it can be
     * set at any time after construction.
     */
    private OnProductHeaderListener onProductHeaderListener;


    /**
     * Replaces any earlier listener. Later taps and coupon callbacks go only to the new one.
     */
    public void setOnProductHeaderListener(OnProductHeaderListener onProductHeaderListener) {
        this.onProductHeaderListener = onProductHeaderListener;
    }

    /**
     * Inflates the layout, caches every child the setters use, hides the sections whose content
     * arrives later, configures the description WebView and wires the three click targets that
     * forward straight to the listener.
     */
    private void init() {
        rootView = View.inflate(getContext(), R.layout.view_mall_product_detail_header, this);
        convenientBanner = findViewById(R.id.banner_header_product_detail);
        bannerViewPager = findViewById(R.id.bannerViewPager);
        tvBannerNum = findViewById(R.id.tv_banner_header_product_detail_num);
        marqueeView = findViewById(R.id.marqueeView);
        // Stays hidden until setMarqueeViewData receives a non-empty list.
        marqueeView.setVisibility(GONE);
        rlActivityPrice = findViewById(R.id.rl_header_product_detail_activity_price);
        rlVerticalActivityPrice = findViewById(R.id.rl_vertical_header_product_detail_activity_price);
        tvPrice = findViewById(R.id.tv_header_product_detail_price);
        tvActivityPrice = findViewById(R.id.tv_header_product_detail_activity_price);
        tvVerticalActivityPrice = findViewById(R.id.tv_vertical_header_product_detail_activity_price);
        tvUnderlinePrice = findViewById(R.id.tv_header_product_detail_underline_price);
        ll_header_product_detail_activity_count_down = findViewById(R.id.ll_header_product_detail_activity_count_down);
        ivActivityOne = (ImageView) findViewById(R.id.ivActivityOne);
        llActivityOne = (LinearLayout) findViewById(R.id.llActivityOne);
        tvActivityTitleOne = (TextView) findViewById(R.id.tvActivityTitleOne);
        tvActivityTitleTwo = (TextView) findViewById(R.id.tvActivityTitleTwo);
        tvTimeTitle = (TextView) findViewById(R.id.tvTimeTitle);
        tvUnderlineActivityPrice = findViewById(R.id.tv_header_product_detail_underline_activity_price);//活动横划线
        tvVerticalActivityUnderlinePrice = findViewById(R.id.tv_vertical_header_product_detail_underline_activity_price);//竖划线活动横划线
        tvActivityCouponPrice = findViewById(R.id.tv_header_product_detail_activity_coupon_price);
        llActivityCouponPrice = findViewById(R.id.ll_header_product_detail_activity_coupon_price);
        tvVerticalActivityCouponPrice = findViewById(R.id.tv_vertical_header_product_detail_activity_coupon_price);//拼团竖划线活动商品价格
        tvVerticalActivityCouponPriceLabel = findViewById(R.id.tv_vertical_header_product_detail_activity_coupon_price_label);//拼团竖划线后价
        tvActivityCouponOne = findViewById(R.id.tv_product_detail_coupon_one);//优惠券1
        tvActivityCouponTwo = findViewById(R.id.tv_product_detail_coupon_two);//优惠券2
        tvActivityCouponMore = findViewById(R.id.tv_product_detail_coupon_more);//优惠券more
        rlCouponView = findViewById(R.id.rl_product_detail_coupon);//优惠券整个控件
        tvMallActivity = findViewById(R.id.tvMallActivity);
        tvNewGiftPrice = findViewById(R.id.tvNewGiftPrice);//新人专享商品价格
        // Shown only by setVerticalViewActivityPrice, in the new-user coupon layout.
        tvNewGiftPrice.setVisibility(GONE);
        tvSoldOut = findViewById(R.id.tvSoldOut);
        // Hidden until setData sees a positive monthly sales count.
        tvSoldOut.setVisibility(GONE);
        rlItemServicePromise = findViewById(R.id.rl_header_product_detail_service);
        // Shown by setData only when the service-promise list is not blank.
        rlItemServicePromise.setVisibility(GONE);

        /***** 商品评价 Start ******/
        llAppraise = findViewById(R.id.llAppraise);
        ivHead = findViewById(R.id.ivHead);
        ivStar1 = findViewById(R.id.ivStar1);
        ivStar2 = findViewById(R.id.ivStar2);
        ivStar3 = findViewById(R.id.ivStar3);
        ivStar4 = findViewById(R.id.ivStar4);
        ivStar5 = findViewById(R.id.ivStar5);
        tvAppraiseTitle = findViewById(R.id.tvAppraiseTitle);
        tvName = findViewById(R.id.tvName);
        tvContent = findViewById(R.id.tvContent);
        // Shown by setAppraiseData only when at least one review exists.
        llAppraise.setVisibility(GONE);
        /***** 商品评价 End ******/


        /***** 店铺详情 Start ******/
        clReputation = findViewById(R.id.clReputation);
        clReputation.setVisibility(GONE);
        rlShopContent = findViewById(R.id.rlShopContent);
        // The shop card appears only after setData passes a non-empty shop object to
        // setMallShopView.
        rlShopContent.setVisibility(GONE);
        tvShopName = findViewById(R.id.tvShopName);
        tvShopStatus = findViewById(R.id.tvShopStatus);
        tvShopScore = findViewById(R.id.tvShopScore);
        ivShopIcon = findViewById(R.id.ivShopIcon);
        ivShopStar1 = findViewById(R.id.ivShopStar1);
        ivShopStar2 = findViewById(R.id.ivShopStar2);
        ivShopStar3 = findViewById(R.id.ivShopStar3);
        ivShopStar4 = findViewById(R.id.ivShopStar4);
        ivShopStar5 = findViewById(R.id.ivShopStar5);
        /***** 店铺详情 End ******/


        /***** 拼团 Start ******/
        llGroupList = findViewById(R.id.llGroupList);
        rlGroupList = findViewById(R.id.rlGroupList);
        rlGroupList1 = findViewById(R.id.rlGroupList1);
        rlGroupList2 = findViewById(R.id.rlGroupList2);
        ivGroupList1 = findViewById(R.id.ivGroupList1);
        ivGroupList2 = findViewById(R.id.ivGroupList2);
        tvGroupList1 = findViewById(R.id.tvGroupList1);
        tvGroupList2 = findViewById(R.id.tvGroupList2);
        tvGroupNum1 = findViewById(R.id.tvGroupNum1);
        tvGroupNum2 = findViewById(R.id.tvGroupNum2);
        tvGroupGo1 = findViewById(R.id.tvGroupGo1);
        tvGroupGo2 = findViewById(R.id.tvGroupGo2);
        // The group-buy block and both of its rows stay hidden until setGroupData receives a
        // non-empty list.
        llGroupList.setVisibility(GONE);
        rlGroupList1.setVisibility(GONE);
        rlGroupList2.setVisibility(GONE);
        /***** 拼团 End ******/


        tvTitle = findViewById(R.id.tv_header_product_detail_title);
        tvSubTitle = findViewById(R.id.tv_header_product_detail_subtitle);
        viewSubtitle = findViewById(R.id.viewSubtitle);
        rlPriceView = findViewById(R.id.fl_header_product_detail_price_label);
        rlActivityPriceView = findViewById(R.id.rl_header_product_detail_activity_label);
        countDownView = findViewById(R.id.view_product_detail_count_down);
        // Sets the countdown's background drawable once, here, and nowhere else.
        countDownView.setBackGround(R.drawable.bg_mall_product_detail_time_count);
        tvFreight = findViewById(R.id.tv_header_product_detail_freight);
        tvStock = findViewById(R.id.tv_header_product_detail_stock);
        llItemSpecsChose = findViewById(R.id.llItemSpecsChose);
        tvProperty = findViewById(R.id.tv_header_product_detail_property);
        webDesc = findViewById(R.id.web_header_product_detail_desc);
        tvServiceLabel = findViewById(R.id.tv_header_product_detail_service_label);

        // These settings shape how the description HTML from setData renders. SINGLE_COLUMN and
        // overview mode fit content to the view width, and LOAD_CACHE_ELSE_NETWORK serves cached
        // resources when they exist, even expired ones.
        WebSettings settings = webDesc.getSettings();
        settings.setBlockNetworkImage(false);
        settings.setLoadWithOverviewMode(true);
        settings.setGeolocationEnabled(true);// 启用地理定位
        settings.setPluginState(WebSettings.PluginState.ON);//支持插件
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//排版适应屏幕
        settings.supportMultipleWindows();//多窗口
        settings.setNeedInitialFocus(true);//当webview调用requestFocus时为webview设置节点
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//允许JavaScript打开新窗口
        settings.setLoadsImagesAutomatically(true);//支持自动加载图片
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//设置缓存模式
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);// 设置渲染的优先级
        settings.setDomStorageEnabled(true);//开启 DOM storage 功能
        settings.setDatabaseEnabled(true);//开启 database storage 功能
        // File access and file-URL access are all switched off here, so the description HTML
        // cannot read local files through file URLs.
        settings.setAllowFileAccess(false);//控制 webview 中内容的访问
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);//是否允许通过file url加载的Javascript可以访问其他的源(包括http、https等源)
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);//允许加载http与https混合的内容
        webDesc.canGoBack();
        // A plain WebChromeClient gives the page the default Chrome-client behaviour for
        // JavaScript dialogs and progress.
        webDesc.setWebChromeClient(new WebChromeClient());

        // The whole coupon row and the receive button both call onClickReceiveCoupon with the
        // tapped view, so the listener can tell the two apart by view.
        findViewById(R.id.rl_product_detail_coupon).setOnClickListener(view -> {
            if (onProductHeaderListener != null) onProductHeaderListener.onClickReceiveCoupon(view);
        });
        findViewById(R.id.tv_product_detail_receive).setOnClickListener(view -> {
            if (onProductHeaderListener != null) onProductHeaderListener.onClickReceiveCoupon(view);
        });
        // Tapping the spec row forwards to onClickProperty. The row's text comes from the first
        // SKU in setData.
        findViewById(R.id.rl_header_product_detail_property).setOnClickListener(view -> {
            if (onProductHeaderListener != null) onProductHeaderListener.onClickProperty(view);
        });
    }

    /**
     * 设置商品图
     *
     * @param data
     */
    private void setConvenientBanner(List<MallCouponInfo.NormalBean.ItemBean.ItemImgsBean> data) {
        if (ObjectUtils.isEmpty(data)) {
            convenientBanner.setVisibility(GONE);
            return;
        }
        convenientBanner.setVisibility(VISIBLE);
        // Captured as final so the click and page-change callbacks below can use the image count.
        final int size = data.size();

        // The counter appears only for two or more images. A single image shows no "1/1".
        tvBannerNum.setVisibility(size > 1 ? VISIBLE : GONE);
        if (size > 1) tvBannerNum.setText(String.format("%d/%d", 1, size));
        // The tap handler casts getContext() to Activity, so this view must live in an Activity
        // context. Fast repeat taps are dropped by TriggerClickUtils.
        convenientBanner.setPages(LocalImageHolderView::new, data).setOnItemClickListener(position -> {
            if (TriggerClickUtils.triggerFastClick()) return;
            MallCouponInfo.NormalBean.ItemBean.ItemImgsBean item = data.get(position);
            // Every image is converted for the previewer at screen width by screen width, and the
            // tapped banner view and its position give the starting image and its entry point.
            List<XImageComplex> xImageComplexList = PreViewerHelper.convertImageComplexList(data,
                    ScreenUtils.getScreenWidth(BaseApplication.getInstance()),
                    ScreenUtils.getScreenWidth(BaseApplication.getInstance()));
            XPreViewImageInfo preViewerInfo = PreViewerHelper.getPreViewerInfo(convenientBanner, position, item.getUrl(),
                    ScreenUtils.getScreenWidth(BaseApplication.getInstance()), ScreenUtils.dip2px(BaseApplication.getInstance(), 375), xImageComplexList);
            XPreViewImageActivity.open((Activity) getContext(), preViewerInfo);
        }).setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Position is zero-based, so selecting the third of four images shows "3/4".
                if (size > 1) tvBannerNum.setText(String.format("%d/%d", position + 1, size));
            }
        });
    }

    /**
     * Page opened by MainHelper.jump2H5 when the reputation block in setData is tapped.
     */
    private static final String MALL_REPUTATION = "https://m.storefront.example/shoplist/index";

    /**
     * Does nothing when dataBean, its normal bean or the item is null. Otherwise it fills the
     * sections in order: banner, prices, coupons, title and sell point, freight, stock, specs,
     * service promises, description, reputation, sales and shop card.
     */
    public void setData(final MallCouponInfo dataBean) {
        if (dataBean == null || dataBean.getNormal() == null || dataBean.getNormal().getItem() == null)
            return;
        MallCouponInfo.NormalBean.ItemBean itemBean = dataBean.getNormal().getItem();
        //轮播图
        setConvenientBanner(itemBean.getItemImgs());

        //价格
        setPriceAndActivityView(dataBean);

        //优惠券
        if (!ObjectUtils.isNotEmpty(dataBean.getCoupons()) && !ObjectUtils.isNotEmpty(dataBean.getUmpActivityList()))
            rlCouponView.setVisibility(GONE);
        else {
            rlCouponView.setVisibility(VISIBLE);
            setCouponView(dataBean);
        }

        tvTitle.setText(itemBean.getTitle());
        tvSubTitle.setText(itemBean.getSellPoint());
        // An empty sell point hides both the subtitle and its divider, so no blank line is left in
        // the header.
        tvSubTitle.setVisibility(ObjectUtils.isEmpty(itemBean.getSellPoint()) ? GONE : VISIBLE);
        viewSubtitle.setVisibility(ObjectUtils.isEmpty(itemBean.getSellPoint()) ? GONE : VISIBLE);

        // Type 1 shows a fixed fee converted by getYuan. Type 2 shows the delivery-template fee.
        // Any other type leaves the freight text as it was.
        final int postType = itemBean.getPostType();
        switch (postType) {
            case 1:  //固定运费
                tvFreight.setText(String.format("¥%s起", XMathUtil.transformFloat2Str(XMathUtil.getYuan(itemBean.getPostFee()))));
                break;
            case 2:  //运费模版
                // Type 2 needs getDeliveryTemplateInfo to be non-null. The fee may hold several
                // values joined by commas, and only the text before the first comma is shown: for
                // "5,10" the substring is "5".
                String deliveryTemplateFee = itemBean.getDeliveryTemplateInfo().getDeliveryTemplateFee();
                int i = deliveryTemplateFee.indexOf(",");
                if (i > -1) {
                    deliveryTemplateFee = deliveryTemplateFee.substring(0, i);
                }
                tvFreight.setText(String.format("¥%s起", XMathUtil.transformFloat2Str(deliveryTemplateFee)));
                break;
            default:
                break;
        }

        tvStock.setText(String.format("剩余%d", itemBean.getQuantity()));

        // Only the first SKU's properties JSON is parsed. Each non-null entry's non-empty k is
        // joined with commas, so entries with k "颜色" and "尺码" give "颜色,尺码". If parsing yields
        // nothing, the property text is set to an empty string.
        StringBuilder param = new StringBuilder();
        if (ObjectUtils.isEmpty(itemBean.getSkus())) {
            llItemSpecsChose.setVisibility(GONE);
        } else {
            llItemSpecsChose.setVisibility(VISIBLE);
            List<MallCouponInfo.NormalBean.ItemBean.ItemSkuBean.ItemSkuPropertiesName> propertiesNameList = XJSONUtils.parse2List(itemBean.getSkus().get(0).getPropertiesNameJson()
                    , MallCouponInfo.NormalBean.ItemBean.ItemSkuBean.ItemSkuPropertiesName.class);
            if (ObjectUtils.isNotEmpty(propertiesNameList)) {
                for (int i = 0; i < propertiesNameList.size(); i++) {
                    MallCouponInfo.NormalBean.ItemBean.ItemSkuBean.ItemSkuPropertiesName itemSkuPropertiesName = propertiesNameList.get(i);
                    if (itemSkuPropertiesName != null && !ObjectUtils.isEmpty(itemSkuPropertiesName.getK())){
                        if (param.length() == 0) {
                            param.append(itemSkuPropertiesName.getK());
                        } else {
                            param.append(",").append(itemSkuPropertiesName.getK());
                        }
                    }
                }
            }
            tvProperty.setText(param);
        }


        // Skipped entirely when the list is blank, which leaves the section as init or an earlier
        // call left it. Inside the loop, null entries are dropped.
        if (!XListUtils.isBlank(dataBean.getServicePromises())) {
            StringBuilder labelParam = new StringBuilder();
            for (int i = 0; i < dataBean.getServicePromises().size(); i++) {
                final MallCouponInfo.ServicePromisesItemBean item = dataBean.getServicePromises().get(i);
                if (item == null) continue;  //过滤脏数据
                // The first name gets a leading space and each later one " · ", so names A and B
                // become " A · B".
                labelParam.append(labelParam.length() == 0 ? " " : " · ").append(item.getName());
            }
            tvServiceLabel.setText(labelParam);
            rlItemServicePromise.setVisibility(ObjectUtils.isEmpty(dataBean.getServicePromises()) ? GONE : VISIBLE);
            // The click passes the full service-promise list as the server sent it, null entries
            // included, to onClickServiceDesc.
            findViewById(R.id.rl_header_product_detail_service).setOnClickListener(v -> {
                if (onProductHeaderListener != null) onProductHeaderListener.onClickServiceDesc(v, dataBean.getServicePromises());
            });
        }

        // Reloads the WebView only when the description changed since the last load, which avoids
        // re-rendering on repeated setData calls with the same item.
        if (!TextUtils.equals(descContent, itemBean.getDesc())) {
            String imgReg = "<img";
            String imgWidthStyle = "<img style=\"display:flex;max-width:100%;padding-left: 0px;margin-left: 0px;margin-right: 0px;margin-bottom: -5px;\"";
            // Adds an inline style to every <img tag so images are capped at 100% width and sit
            // flush with the edges of the WebView.
            String desc = itemBean.getDesc().replace(imgReg, imgWidthStyle);
            // A null base URL means relative links and image paths in the HTML have no base to
            // resolve against.
            webDesc.loadDataWithBaseURL(null, desc, "text/html", "UTF-8", null);
            descContent = itemBean.getDesc();
        }

        // The reputation block is shown or hidden on each call. Its tap always opens
        // MALL_REPUTATION.
        clReputation.setVisibility(dataBean.isReputation() ? VISIBLE : GONE);
        clReputation.setOnClickListener(v -> {
            MainHelper.jump2H5(MALL_REPUTATION);
        });

        // Zero or negative sales hide the label, although the text below is still set.
        if (dataBean.getSoldOut() > 0) {
            tvSoldOut.setVisibility(VISIBLE);
        }else {
            tvSoldOut.setVisibility(GONE);
        }
        // Counts under 100 are shown exactly. Higher counts drop to the nearest hundred with "+",
        // capped at "1000+": 257 gives "月销 200+" and 1500 gives "月销 1000+".
        if (dataBean.getSoldOut() < 100) {
            tvSoldOut.setText("月销 " + dataBean.getSoldOut());
        } else if (dataBean.getSoldOut() < 200) {
            tvSoldOut.setText("月销 100+");
        } else if (dataBean.getSoldOut() < 300) {
            tvSoldOut.setText("月销 200+");
        } else if (dataBean.getSoldOut() < 400) {
            tvSoldOut.setText("月销 300+");
        } else if (dataBean.getSoldOut() < 500) {
            tvSoldOut.setText("月销 400+");
        } else if (dataBean.getSoldOut() < 600) {
            tvSoldOut.setText("月销 500+");
        } else if (dataBean.getSoldOut() < 700) {
            tvSoldOut.setText("月销 600+");
        } else if (dataBean.getSoldOut() < 800) {
            tvSoldOut.setText("月销 700+");
        } else if (dataBean.getSoldOut() < 900) {
            tvSoldOut.setText("月销 800+");
        } else if (dataBean.getSoldOut() < 1000) {
            tvSoldOut.setText("月销 900+");
        } else{
            tvSoldOut.setText("月销 1000+");
        }

        // The shop card is filled only for a non-empty shop object. It is not hidden again here
        // when a later call has no shop.
        if (ObjectUtils.isNotEmpty(dataBean.getShopVo())) {
            setMallShopView(dataBean.getShopVo(), dataBean.getNormal().getItem().getAlias());
        }
    }

    /**
     * Stored for the review and group-buy click handlers, which read it when tapped.
     */
    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    /**
     * Stored for the group-buy dialog. The shop card uses the item's own alias from setData
     * instead.
     */
    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * Hides the review block when the bean or its content list is empty. Otherwise it shows the
     * total count and only the first review's name, text, avatar and star rating.
     */
    public void setAppraiseData(MallCouponInfo.CommentBean bean) {
        if (ObjectUtils.isEmpty(bean) || ObjectUtils.isEmpty(bean.getContent()) || bean.getContent().size() == 0) {
            llAppraise.setVisibility(GONE);
            return;
        }

        llAppraise.setVisibility(VISIBLE);
        llAppraise.setOnClickListener(v -> {
            // The fast-click guard is keyed by view id, so a quick second tap on the same block is
            // ignored.
            if (TriggerClickUtils.triggerFastClick(v.getId())) return;
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_MALL_APPRAISE)
                    .put("id", itemId)
                    .put("status", "mall")
                    .start();
        });
        tvAppraiseTitle.setText(String.format("商品评价（%d）", bean.getTotalElements()));
        tvName.setText(bean.getContent().get(0).getNickName());
        tvContent.setText(bean.getContent().get(0).getContent());
        // Replaces an empty review text with a fixed placeholder sentence. The text set just above
        // is overwritten.
        if (ObjectUtils.isEmpty(bean.getContent().get(0).getContent()))
            tvContent.setText("这位宠友没有填写评价内容");

        // A review without an avatar shows the default avatar drawable instead.
        GlideUtils.displayNoConnerSquareImg(mContext, ObjectUtils.isEmpty(bean.getContent().get(0).getAvatar()) ? R.drawable.ic_default_avatar : bean.getContent().get(0).getAvatar(), ivHead);

        // Star values 1 to 4 light that many stars. Any other value, including 5, 0 or a negative
        // number, falls to default and lights all five.
        switch (bean.getContent().get(0).getStar()) {
            case 1:
                ivStar1.setBackgroundResource(R.drawable.icon_star_good);
                ivStar2.setBackgroundResource(R.drawable.icon_star_bad);
                ivStar3.setBackgroundResource(R.drawable.icon_star_bad);
                ivStar4.setBackgroundResource(R.drawable.icon_star_bad);
                ivStar5.setBackgroundResource(R.drawable.icon_star_bad);
                break;
            case 2:
                ivStar1.setBackgroundResource(R.drawable.icon_star_good);
                ivStar2.setBackgroundResource(R.drawable.icon_star_good);
                ivStar3.setBackgroundResource(R.drawable.icon_star_bad);
                ivStar4.setBackgroundResource(R.drawable.icon_star_bad);
                ivStar5.setBackgroundResource(R.drawable.icon_star_bad);
                break;
            case 3:
                ivStar1.setBackgroundResource(R.drawable.icon_star_good);
                ivStar2.setBackgroundResource(R.drawable.icon_star_good);
                ivStar3.setBackgroundResource(R.drawable.icon_star_good);
                ivStar4.setBackgroundResource(R.drawable.icon_star_bad);
                ivStar5.setBackgroundResource(R.drawable.icon_star_bad);
                break;
            case 4:
                ivStar1.setBackgroundResource(R.drawable.icon_star_good);
                ivStar2.setBackgroundResource(R.drawable.icon_star_good);
                ivStar3.setBackgroundResource(R.drawable.icon_star_good);
                ivStar4.setBackgroundResource(R.drawable.icon_star_good);
                ivStar5.setBackgroundResource(R.drawable.icon_star_bad);
                break;
            default:
                ivStar1.setBackgroundResource(R.drawable.icon_star_good);
                ivStar2.setBackgroundResource(R.drawable.icon_star_good);
                ivStar3.setBackgroundResource(R.drawable.icon_star_good);
                ivStar4.setBackgroundResource(R.drawable.icon_star_good);
                ivStar5.setBackgroundResource(R.drawable.icon_star_good);
                break;
        }
    }

    /**
     * 店铺详情
     *
     * @param bean
     */
    private void setMallShopView(MallCouponInfo.ShopVoBean bean, String alias) {
        rlShopContent.setVisibility(VISIBLE);
        Glide.with(mContext).load(ObjectUtils.isNotEmpty(bean.getIcon()) ? bean.getIcon() : R.drawable.icon_shop_mall).into(ivShopIcon);
        tvShopName.setText(bean.getName());
        if (ObjectUtils.isEmpty(bean.getTypeString())) {
            tvShopStatus.setVisibility(GONE);
        } else {
            tvShopStatus.setVisibility(VISIBLE);
            tvShopStatus.setText(bean.getTypeString());
        }
        // The score's text is split at the decimal point. The whole part picks the number of full
        // stars, and a non-zero fraction turns the next star into a half star.
        String score = String.valueOf(bean.getScore());
        tvShopScore.setText(score);
        String[] split = score.split("\\.");
        String starNum = split[0];//整数
        String subStarNum = split[1];//小数位

        boolean isTrue = Integer.parseInt(subStarNum) > 0;

        // For 3.5 the parts are "3" and "5", giving three full stars, a half fourth and a gray
        // fifth. "0" shows all gray even with a fraction, "5" shows all full, and other whole
        // parts leave the stars unchanged.
        switch (starNum) {
            case "0":
                ivShopStar1.setBackgroundResource(R.drawable.icon_shop_star_gray);
                ivShopStar2.setBackgroundResource(R.drawable.icon_shop_star_gray);
                ivShopStar3.setBackgroundResource(R.drawable.icon_shop_star_gray);
                ivShopStar4.setBackgroundResource(R.drawable.icon_shop_star_gray);
                ivShopStar5.setBackgroundResource(R.drawable.icon_shop_star_gray);
                break;
            case "1":
                ivShopStar1.setBackgroundResource(R.drawable.icon_shop_star_full);
                ivShopStar2.setBackgroundResource(isTrue ? R.drawable.icon_shop_star_half : R.drawable.icon_shop_star_gray);
                ivShopStar3.setBackgroundResource(R.drawable.icon_shop_star_gray);
                ivShopStar4.setBackgroundResource(R.drawable.icon_shop_star_gray);
                ivShopStar5.setBackgroundResource(R.drawable.icon_shop_star_gray);
                break;
            case "2":
                ivShopStar1.setBackgroundResource(R.drawable.icon_shop_star_full);
                ivShopStar2.setBackgroundResource(R.drawable.icon_shop_star_full);
                ivShopStar3.setBackgroundResource(isTrue ? R.drawable.icon_shop_star_half : R.drawable.icon_shop_star_gray);
                ivShopStar4.setBackgroundResource(R.drawable.icon_shop_star_gray);
                ivShopStar5.setBackgroundResource(R.drawable.icon_shop_star_gray);
                break;
            case "3":
                ivShopStar1.setBackgroundResource(R.drawable.icon_shop_star_full);
                ivShopStar2.setBackgroundResource(R.drawable.icon_shop_star_full);
                ivShopStar3.setBackgroundResource(R.drawable.icon_shop_star_full);
                ivShopStar4.setBackgroundResource(isTrue ? R.drawable.icon_shop_star_half : R.drawable.icon_shop_star_gray);
                ivShopStar5.setBackgroundResource(R.drawable.icon_shop_star_gray);
                break;
            case "4":
                ivShopStar1.setBackgroundResource(R.drawable.icon_shop_star_full);
                ivShopStar2.setBackgroundResource(R.drawable.icon_shop_star_full);
                ivShopStar3.setBackgroundResource(R.drawable.icon_shop_star_full);
                ivShopStar4.setBackgroundResource(R.drawable.icon_shop_star_full);
                ivShopStar5.setBackgroundResource(isTrue ? R.drawable.icon_shop_star_half : R.drawable.icon_shop_star_gray);
                break;
            case "5":
                ivShopStar1.setBackgroundResource(R.drawable.icon_shop_star_full);
                ivShopStar2.setBackgroundResource(R.drawable.icon_shop_star_full);
                ivShopStar3.setBackgroundResource(R.drawable.icon_shop_star_full);
                ivShopStar4.setBackgroundResource(R.drawable.icon_shop_star_full);
                ivShopStar5.setBackgroundResource(R.drawable.icon_shop_star_full);
                break;
            default:
                break;
        }

        // Opens the shop screen with the shop id and the item alias passed in from setData. Fast
        // repeat taps on this view are dropped.
        rlShopContent.setOnClickListener(v -> {
            if (TriggerClickUtils.triggerFastClick(v.getId())) return;
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_MALL_SHOP)
                    .put("shopId", bean.getId())
                    .put("alias", alias)
                    .start();

        });
    }


    /**
     * Shows at most two ongoing group-buy rows: the first two of a longer list. An empty or null
     * list returns without hiding a section shown earlier.
     */
    public void setGroupData(List<MallGroupGoListBean.DataBean.MarketingBean.ActivitiesBean.OngoingGroupBean> bean, AppCompatActivity activity) {
        if (ObjectUtils.isEmpty(bean) || bean.size() == 0) return;
        llGroupList.setVisibility(VISIBLE);
        // A single entry hides the second row. The default branch covers two or more entries and
        // fills both rows from indexes 0 and 1.
        switch (bean.size()) {
            case 1:
                rlGroupList1.setVisibility(VISIBLE);
                rlGroupList2.setVisibility(GONE);
                Glide.with(mContext).load(bean.get(0).getFansPicture()).into(ivGroupList1);
                tvGroupList1.setText(bean.get(0).getFansNickname());
                // The remaining number of people needed for this group, followed by "人".
                tvGroupNum1.setText(String.format("%s人", bean.get(0).getRemainJoinNum()));
                break;
            default:
                rlGroupList1.setVisibility(VISIBLE);
                rlGroupList2.setVisibility(VISIBLE);
                Glide.with(mContext).load(bean.get(0).getFansPicture()).into(ivGroupList1);
                tvGroupList1.setText(bean.get(0).getFansNickname());
                tvGroupNum1.setText(String.format("%s人", bean.get(0).getRemainJoinNum()));

                Glide.with(mContext).load(bean.get(1).getFansPicture()).into(ivGroupList2);
                tvGroupList2.setText(bean.get(1).getFansNickname());
                tvGroupNum2.setText(String.format("%s人", bean.get(1).getRemainJoinNum()));
                break;
        }
        // Opens the full group list dialog with the itemId and alias fields as they are at tap
        // time.
        rlGroupList.setOnClickListener(v -> {
            if (TriggerClickUtils.triggerFastClick(v.getId())) return;
            MallGroupGoListDialog.newInstance(itemId, alias).show(activity.getSupportFragmentManager());
        });
        // Joining needs a saved phone number. Without one, the bind-phone flow opens and nothing
        // else happens.
        tvGroupGo1.setOnClickListener(v -> {
            if (TriggerClickUtils.triggerFastClick(v.getId())) return;

            String cellphone = SPUtils.getInstance().getString("cellphone", "");
            if (ObjectUtils.isEmpty(cellphone)) {
                MainHelper.bindPhone(activity, false);
                return;
            }
            // The group page URL is built from the shop number and shop id in the shop config plus
            // this row's group alias, then opened in the web activity with url_type 1.
            String url = "https://shop" + YouZanConfig.getInstance().getShopNum() + ".youzan.com/wscump/collage/groupon/detail?kdt_id=" + YouZanConfig.getInstance().getShopId() + "&alias=" + bean.get(0).getGroupAlias() + "&type=4";
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_YOUZANX5WEB)
                    .put("url", url)
                    .put("url_type", 1)
                    .start();
        });
        // Same flow as the first row, using the second entry's group alias. These handlers capture
        // this call's list and are replaced on the next call.
        tvGroupGo2.setOnClickListener(v -> {
            if (TriggerClickUtils.triggerFastClick(v.getId())) return;

            String cellphone = SPUtils.getInstance().getString("cellphone", "");
            if (ObjectUtils.isEmpty(cellphone)) {
                MainHelper.bindPhone(activity, false);
                return;
            }
            String url = "https://shop" + YouZanConfig.getInstance().getShopNum() + ".youzan.com/wscump/collage/groupon/detail?kdt_id=" + YouZanConfig.getInstance().getShopId() + "&alias=" + bean.get(1).getGroupAlias() + "&type=4";
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_YOUZANX5WEB)
                    .put("url", url)
                    .put("url_type", 1)
                    .start();
        });
    }

    /**
     * Labels up to two coupons, shows "more" for three or more, hides both labels when there are
     * no coupons, and shows the first activity's tag unless it is a group-buy tag.
     */
    private void setCouponView(MallCouponInfo dataBean) {
        List<MallCouponInfo.CouponsBean> coupons = dataBean.getCoupons();
        List<MallCouponInfo.UmpActivityListBean> umpActivityList = dataBean.getUmpActivityList();

        // Mode 1 is an amount-off coupon: a zero threshold reads "满任意金额减X", otherwise "满T减X". Any
        // other mode is shown as "X折券", where the value is multiplied by 10 before the same yuan
        // conversion and formatting.
        if (ObjectUtils.isNotEmpty(coupons) && coupons.size() > 0) {
            final MallCouponInfo.CouponsBean couponsBean = coupons.get(0);
            final String label = couponsBean.getPreferentialMode() == 1
                    ? couponsBean.getThresholdAmount() == 0 ? String.format("满任意金额减%s", XMathUtil.getYuanStr(couponsBean.getValue()))
                    : String.format("满%s减%s"
                    , XMathUtil.getFloatStr2(XMathUtil.getYuan(couponsBean.getThresholdAmount()))
                    , XMathUtil.getYuanStr(couponsBean.getValue()))
                    : String.format("%s折券", XMathUtil.getFloatStr2(XMathUtil.getYuan(couponsBean.getValue() * 10L)));
            tvActivityCouponOne.setText(label);
            tvActivityCouponOne.setVisibility(View.VISIBLE);
            if (XListUtils.getSize(coupons) > 1) {
                final MallCouponInfo.CouponsBean couponsTwoBean = coupons.get(1);
                if (tvActivityCouponTwo != null) {
                    tvActivityCouponTwo.setVisibility(View.VISIBLE);
                    final String labelTwo = couponsTwoBean.getPreferentialMode() == 1
                            ? couponsTwoBean.getThresholdAmount() == 0 ? String.format("满任意金额减%s", XMathUtil.getYuanStr(couponsTwoBean.getValue()))
                            : String.format("满%s减%s", XMathUtil.getFloatStr2(XMathUtil.getYuan(couponsTwoBean.getThresholdAmount())), XMathUtil.getYuanStr(couponsTwoBean.getValue()))
                            : String.format("%s折券", XMathUtil.getFloatStr2(XMathUtil.getYuan(couponsTwoBean.getValue() * 10L)));
                    tvActivityCouponTwo.setText(labelTwo);
                }
            } else {
                if (tvActivityCouponTwo != null) tvActivityCouponTwo.setVisibility(View.GONE);
            }
        }

        // XListUtils.getSize is used here so a null list counts as size zero.
        if (XListUtils.getSize(coupons) > 2) {
            tvActivityCouponMore.setVisibility(VISIBLE);
        } else {
            tvActivityCouponMore.setVisibility(GONE);
        }

        // Runs after the labelling above, so an empty or null coupon list always ends with both
        // labels hidden.
        if (ObjectUtils.isEmpty(coupons) || coupons.size() == 0) {
            tvActivityCouponOne.setVisibility(GONE);
            tvActivityCouponTwo.setVisibility(GONE);
        }

        // Only the first activity is read. If its tag contains "拼团" the method returns and
        // tvMallActivity keeps whatever visibility it had.
        if (ObjectUtils.isNotEmpty(umpActivityList)) {
            if (umpActivityList.get(0).getActivityTagName().contains("拼团")) return;
            tvMallActivity.setVisibility(VISIBLE);
            tvMallActivity.setText(umpActivityList.get(0).getActivityTagName());
        }

    }

    /**
     * 设置滚动跑马灯
     *
     * @param items
     */
    public void setMarqueeViewData(final ArrayList<MallProductBuyListBean.DataBean> items) {
        if (ObjectUtils.isEmpty(marqueeView) || ObjectUtils.isEmpty(items) || items.size() == 0) {
            marqueeView.setVisibility(GONE);
            return;
        }

        marqueeView.setVisibility(VISIBLE);
        // A new factory is created on each call and replaces the previous one in the marquee.
        MarqueeFactory<ConstraintLayout, MallProductBuyListBean.DataBean> mMarqueeFactory = new MarqueeViewFactory(mContext);
        mMarqueeFactory.setData(items);

        marqueeView.setMarqueeFactory(mMarqueeFactory);
        marqueeView.startFlipping();
        marqueeView.postDelayed(() -> {
            marqueeView.setVisibility(GONE);
        }, items.size() * 3000);
    }

    /**
     * 设置价格部分
     *
     * @param dataBean
     */
    private void setPriceAndActivityView(final MallCouponInfo dataBean) {
        {
            rlPriceView.setVisibility(VISIBLE);
            rlActivityPriceView.setVisibility(GONE);
        }

        //普通
        setViewPrice(dataBean);
    }


    /**
     * 设置活动商品价格
     *
     * @param tvActivityPrice
     * @param tvUnderlinePrice
     * @param dataBean
     */
    private void setViewActivityPrice(final TextView tvActivityPrice, final TextView tvUnderlinePrice, final XSpannableTextView tvActivityCouponPrice, final MallCouponInfo dataBean, final boolean isDot, final boolean isNew) {
        MallCouponInfo.NormalBean.ItemBean normal = dataBean.getNormal().getItem();
        long discountPrice = 0;
        long couponPrice = 0;

        // Any exception while reading the nested price beans is printed and the defaults remain.
        // Because the coupon price is read after the loop, a failure inside the loop leaves it at
        // 0.
        try {
            for (MallCouponInfo.DiscountBean.PriceDTOBean.SkuPriceDTOListBean skuPriceBean : dataBean.getDiscount().getPriceDTO().getSkuPriceDTOList()) {
                // Zero works as "not set yet", so SKU prices 500 then 300 give 300. Once the
                // running minimum becomes 0, the next SKU's price replaces it.
                if (discountPrice == 0) {
                    discountPrice = skuPriceBean.getDiscountPrice();
                } else {
                    discountPrice = Math.min(skuPriceBean.getDiscountPrice(), discountPrice);
                }
            }
            couponPrice = dataBean.getCouponPriceVo().getCouponPrice();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long finalCouponPrice = couponPrice;
        final long finalDiscountPrice = discountPrice;

        //到手价
        tvActivityPrice.setText(String.format("¥%s", XMathUtil.getFloatStr2(XMathUtil.getYuan(finalDiscountPrice))));

        //划线价
        final String price = normal.getPrice();
        if (ObjectUtils.isEmpty(price)) {
            tvUnderlinePrice.setVisibility(GONE);
        } else {
            tvUnderlinePrice.setVisibility(VISIBLE);
            tvUnderlinePrice.setText(String.format("¥%s", XMathUtil.getFloatStr2(XMathUtil.getYuan(price))));
            TextPaint tp = tvUnderlinePrice.getPaint();
            tp.setAntiAlias(true);
            // setFlags replaces every flag on this paint with strike-through plus anti-aliasing.
            tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }

        //优惠后的价格
        if (dataBean.getCouponPriceVo() != null && ObjectUtils.isNotEmpty(dataBean.getCoupons())) {
            llActivityCouponPrice.setVisibility(VISIBLE);
            tvUnderlinePrice.setVisibility(GONE);
            tvActivityCouponPrice.setText(XMathUtil.getFloatStr2(XMathUtil.getYuan(finalCouponPrice)));


            if (onProductHeaderListener != null) {
                String string = "券后¥" + XMathUtil.getFloatStr2(XMathUtil.getYuan(finalCouponPrice)) + "起";
                if (isNew) {
                    string = "新人券后¥" + XMathUtil.getFloatStr2(XMathUtil.getYuan(finalCouponPrice)) + "起";
                }
                onProductHeaderListener.onCouponCallBack(string);
            }

            // Line count is known only after layout, so a one-shot global layout listener removes
            // itself on its first call and then measures the wrapped text.
            tvActivityCouponPrice.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    tvActivityCouponPrice.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    final int lineCount = tvActivityCouponPrice.getLineCount();//行数

                    // More than one line switches to the vertical layout with its own after-coupon
                    // label. A single line keeps the horizontal layout with the activity badge.
                    if (lineCount > 1) {//竖着显示
                        rlActivityPrice.setVisibility(GONE);
                        rlVerticalActivityPrice.setVisibility(VISIBLE);
                        setVerticalViewActivityPrice(finalDiscountPrice, price, finalCouponPrice, false);
                        llActivityOne.setVisibility(GONE);
                        tvActivityTitleTwo.setVisibility(VISIBLE);
                    } else {//横着显示
                        rlActivityPrice.setVisibility(VISIBLE);
                        rlVerticalActivityPrice.setVisibility(GONE);
                        llActivityOne.setVisibility(VISIBLE);
                        tvActivityTitleTwo.setVisibility(GONE);
                    }

                    // Runs after the line-count branch, so a false isDot hides the badge and
                    // second title in either layout.
                    if (!isDot) {
                        llActivityOne.setVisibility(GONE);
                        tvActivityTitleTwo.setVisibility(GONE);
                    }

                    // Runs last, so new-user mode always ends in the vertical layout with the
                    // new-user label, overriding both earlier branches.
                    if (isNew) {
                        rlActivityPrice.setVisibility(GONE);
                        rlVerticalActivityPrice.setVisibility(VISIBLE);
                        setVerticalViewActivityPrice(finalDiscountPrice, price, finalCouponPrice, true);
                        llActivityOne.setVisibility(GONE);
                        tvActivityTitleTwo.setVisibility(VISIBLE);
                    }
                }
            });
        } else {
            llActivityCouponPrice.setVisibility(GONE);
        }
    }

    /**
     * 竖着显示活动商品
     *
     * @param discountPrice
     * @param price
     */
    private void setVerticalViewActivityPrice(long discountPrice, String price, long couponPrice, boolean hasCouponPrice) {
        tvVerticalActivityPrice.setText(String.format("¥%s", XMathUtil.getFloatStr2(XMathUtil.getYuan(discountPrice))));
        tvNewGiftPrice.setText(String.format("¥%s", XMathUtil.getFloatStr2(XMathUtil.getYuan(discountPrice))));
        tvVerticalActivityUnderlinePrice.setVisibility(VISIBLE);
        tvVerticalActivityUnderlinePrice.setText(String.format("¥%s", XMathUtil.getFloatStr2(XMathUtil.getYuan(price))));
        TextPaint tp = tvVerticalActivityUnderlinePrice.getPaint();
        tp.setAntiAlias(true);
        tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//加删除线

        tvVerticalActivityCouponPrice.setText("¥" + XMathUtil.getFloatStr2(XMathUtil.getYuan(couponPrice)));

        // The listener removes itself on its first call, so the label logic runs once per call of
        // this method.
        tvVerticalActivityCouponPrice.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                tvVerticalActivityCouponPrice.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                final int lineCount = tvVerticalActivityCouponPrice.getLineCount();//行数
                if (lineCount > 1) {
                    tvVerticalActivityCouponPriceLabel.setText("");
                } else {
                    // hasCouponPrice marks the new-user case: it labels "新人券后价" and shows
                    // tvNewGiftPrice in place of the discount price.
                    tvVerticalActivityCouponPriceLabel.setText(hasCouponPrice ? "新人券后价" : "券后价");
                    if (hasCouponPrice) {
                        tvVerticalActivityPrice.setVisibility(GONE);
                        tvNewGiftPrice.setVisibility(VISIBLE);
                    }
                }

                // The struck-through list price is hidden whenever the formatted coupon price text
                // is non-empty.
                if (ObjectUtils.isNotEmpty(XMathUtil.getFloatStr2(XMathUtil.getYuan(couponPrice)))) {
                    tvVerticalActivityUnderlinePrice.setVisibility(GONE);
                }
            }
        });
    }


    /**
     * 设置普通商品价格
     *
     * @param dataBean
     */
    private void setViewPrice(final MallCouponInfo dataBean) {
        final MallCouponInfo.NormalBean.ItemBean normal = dataBean.getNormal().getItem();

        //到手价
        tvPrice.setText(String.format("¥%s", XMathUtil.getFloatStr2(XMathUtil.getYuan(normal.getPrice()))));

        //划线价
        final String originPrice = normal.getOriginPrice();
        if (ObjectUtils.isEmpty(originPrice)) {
            tvUnderlinePrice.setVisibility(GONE);
        } else {
            tvUnderlinePrice.setVisibility(VISIBLE);
            // A range keeps only its lower end: "12.00-20.00" is cut at the first "-", and only
            // "12.00" is formatted.
            if (originPrice.contains("-")) {
                String regex = "-";
                int index = originPrice.indexOf(regex);
                tvUnderlinePrice.setText(String.format("¥%s", XMathUtil.getFloatStr2(originPrice.substring(0, index))));
            } else {
                tvUnderlinePrice.setText(String.format("¥%s", XMathUtil.getFloatStr2(originPrice)));
            }
            TextPaint tp = tvUnderlinePrice.getPaint();
            tp.setAntiAlias(true);
            tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
    }

    /**
     * Page holder for ConvenientBanner. createView makes a stretched ImageView, and UpdateUI loads
     * each image URL into it with centre crop, 4 dp rounded corners and a blank placeholder.
     */
    public static class LocalImageHolderView implements Holder<MallCouponInfo.NormalBean.ItemBean.ItemImgsBean> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(final Context context, int position, MallCouponInfo.NormalBean.ItemBean.ItemImgsBean data) {
            CMRoundedCornersTransform circleCrop = new CMRoundedCornersTransform(context, ScreenUtils.dip2px(context, 4f));
            circleCrop.setNeedCorner(true, true, true, true);
            RequestOptions options = new RequestOptions().centerCrop()
                    .placeholder(R.drawable.shape_blank)
                    .error(R.drawable.shape_blank)
                    .override(imageView.getWidth(), imageView.getHeight())
                    .transform(circleCrop);
            Glide.with(context)
                    .load(data.getUrl())
                    .apply(options)
                    .into(imageView);
        }
    }

    /**
     * Callbacks from header taps and from the coupon price. Each one is invoked only when a
     * listener has been set.
     */
    public interface OnProductHeaderListener {
        void onClickReceiveCoupon(View v);

        void onClickProperty(View v);

        /**
         * Receives the service-promise list exactly as setData got it.
         */
        void onClickServiceDesc(View v, List<MallCouponInfo.ServicePromisesItemBean> itemList);

        /**
         * Receives the after-coupon price text built in setViewActivityPrice.
         */
        void onCouponCallBack(String str);
    }


    /**
     * Meant for the owning screen to call when it is done with the page. After destroy the WebView
     * must not be used again, so setData should not be called afterwards.
     */
    public void onDetachedView() {
        if (webDesc != null) {
            webDesc.clearHistory();
            webDesc.removeAllViews();
            webDesc.destroy();
        }

        if (bannerViewPager != null) {
            bannerViewPager.destroyDrawingCache();
        }
    }
}
