/*
 * Gives typed, non-null access to the child views of the view_mall_product_detail_header layout,
 * so callers never need their own findViewById calls. Control enters through inflate, which
 * inflates the layout, attaches it to a parent if asked, and passes the root to bind. bind looks
 * up each child by its R.id in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that id. Only when every lookup succeeds does bind call the
 * private constructor, which stores the views in final fields. The object keeps no state beyond
 * those fields, and getRoot returns the same LinearLayout that bind received.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.view.MallDetailTimeCountDownView;
import cn.zenratix.chongmingandroidvip.view.XSpannableTextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.gongwen.marqueen.MarqueeView;
import com.lake.banner.view.BannerViewPager;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * An instance cannot change after construction, because every field is final and set once by the
 * constructor. A binding therefore stays tied to the one view tree it was bound from. Binding the
 * same root twice gives two objects that point at the same views.
 */
public final class ViewMallProductDetailHeaderBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot. bind casts the view it receives to
   * LinearLayout, so the layout's top element must be a LinearLayout or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * None of the public view fields below can be null once an instance exists. The constructor is
   * private, and its only caller is bind, which leaves through an exception on any null lookup
   * first. The fields point into the live tree, so changes made through them show in that tree.
   */
  @NonNull
  public final ConvenientBanner bannerHeaderProductDetail;

  /**
   * Bound from R.id.bannerViewPager, a camel-case id, while most ids here are snake case. Each
   * field name joins its id's words without underscores; for example, banner_header_product_detail
   * becomes bannerHeaderProductDetail.
   */
  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final FrameLayout flHeaderProductDetailPriceLabel;

  @NonNull
  public final ImageView ivActivityOne;

  @NonNull
  public final RoundedImageView ivGroupList1;

  @NonNull
  public final RoundedImageView ivGroupList2;

  @NonNull
  public final LinearLayout llActivityOne;

  @NonNull
  public final LinearLayout llGroupList;

  /**
   * Typed as FrameLayout, not LinearLayout, even though it shares the ll prefix with the
   * LinearLayout fields. bind reads this id as a FrameLayout. If the element type changes in the
   * layout, this field, the constructor parameter and the lookup must all change together.
   */
  @NonNull
  public final FrameLayout llHeaderProductDetailActivityCountDown;

  @NonNull
  public final LinearLayout llHeaderProductDetailActivityCouponPrice;

  @NonNull
  public final LinearLayout llItemSpecsChose;

  @NonNull
  public final LinearLayout llProductDetailCoupon;

  @NonNull
  public final LinearLayout llSplit;

  @NonNull
  public final LinearLayout llTvVerticalHeaderProductDetailActivityPrice;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final RelativeLayout rlFreight;

  @NonNull
  public final RelativeLayout rlGroupList;

  @NonNull
  public final RelativeLayout rlGroupList1;

  @NonNull
  public final RelativeLayout rlGroupList2;

  @NonNull
  public final RelativeLayout rlHeaderProductDetailActivityLabel;

  @NonNull
  public final RelativeLayout rlHeaderProductDetailActivityPrice;

  @NonNull
  public final RelativeLayout rlHeaderProductDetailProperty;

  @NonNull
  public final RelativeLayout rlHeaderProductDetailService;

  @NonNull
  public final RelativeLayout rlProductDetailCoupon;

  @NonNull
  public final RelativeLayout rlVerticalHeaderProductDetailActivityPrice;

  @NonNull
  public final TextView tvActivityTitleOne;

  @NonNull
  public final TextView tvActivityTitleTwo;

  @NonNull
  public final TextView tvBannerHeaderProductDetailNum;

  @NonNull
  public final TextView tvGroupGo1;

  @NonNull
  public final TextView tvGroupGo2;

  @NonNull
  public final TextView tvGroupList1;

  @NonNull
  public final TextView tvGroupList2;

  @NonNull
  public final TextView tvGroupNum1;

  @NonNull
  public final TextView tvGroupNum2;

  /**
   * One of the two fields typed as XSpannableTextView rather than TextView. Callers can use that
   * class's own methods through it without a cast.
   */
  @NonNull
  public final XSpannableTextView tvHeaderProductDetailActivityCouponPrice;

  @NonNull
  public final TextView tvHeaderProductDetailActivityPrice;

  @NonNull
  public final TextView tvHeaderProductDetailFreight;

  @NonNull
  public final TextView tvHeaderProductDetailFreightLabel;

  @NonNull
  public final TextView tvHeaderProductDetailPrice;

  @NonNull
  public final TextView tvHeaderProductDetailProperty;

  @NonNull
  public final TextView tvHeaderProductDetailPropertyLabel;

  /**
   * Typed as ImageView even though its name starts with tv like the TextView fields. Text methods
   * are not available on it, and the layout element for this id must be an ImageView or a
   * subclass.
   */
  @NonNull
  public final ImageView tvHeaderProductDetailServiceArrow;

  @NonNull
  public final TextView tvHeaderProductDetailServiceLabel;

  @NonNull
  public final TextView tvHeaderProductDetailStock;

  @NonNull
  public final TextView tvHeaderProductDetailSubtitle;

  @NonNull
  public final TextView tvHeaderProductDetailTitle;

  @NonNull
  public final TextView tvHeaderProductDetailUnderlineActivityPrice;

  @NonNull
  public final TextView tvHeaderProductDetailUnderlinePrice;

  @NonNull
  public final TextView tvMallActivity;

  @NonNull
  public final TextView tvNewGiftPrice;

  @NonNull
  public final TextView tvProductDetailCouponMore;

  @NonNull
  public final TextView tvProductDetailCouponOne;

  @NonNull
  public final TextView tvProductDetailCouponTwo;

  @NonNull
  public final TextView tvProductDetailReceive;

  @NonNull
  public final TextView tvSoldOut;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * The second XSpannableTextView field, looked up like the first but under its own id.
   */
  @NonNull
  public final XSpannableTextView tvVerticalHeaderProductDetailActivityCouponPrice;

  @NonNull
  public final TextView tvVerticalHeaderProductDetailActivityCouponPriceLabel;

  @NonNull
  public final TextView tvVerticalHeaderProductDetailActivityPrice;

  @NonNull
  public final TextView tvVerticalHeaderProductDetailUnderlineActivityPrice;

  /**
   * Holds the app's MallDetailTimeCountDownView, so callers reach that view's own methods
   * directly.
   */
  @NonNull
  public final MallDetailTimeCountDownView viewProductDetailCountDown;

  /**
   * Typed only as View, together with viewSubtitle below. Through these two fields, callers get
   * just the base View methods, such as visibility and layout parameters.
   */
  @NonNull
  public final View viewSplitProperty;

  @NonNull
  public final View viewSubtitle;

  /**
   * A WebView inside the header. Whatever is loaded into it is loaded through this reference.
   */
  @NonNull
  public final WebView webHeaderProductDetailDesc;

  /**
   * Private, so bind is the only way to get an instance. Many parameters share the type TextView,
   * so two swapped arguments at the call in bind would still compile but wire the wrong views. The
   * parameter order and the argument order at that call must stay in step.
   */
  private ViewMallProductDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ConvenientBanner bannerHeaderProductDetail, @NonNull BannerViewPager bannerViewPager,
      @NonNull FrameLayout flHeaderProductDetailPriceLabel, @NonNull ImageView ivActivityOne,
      @NonNull RoundedImageView ivGroupList1, @NonNull RoundedImageView ivGroupList2,
      @NonNull LinearLayout llActivityOne, @NonNull LinearLayout llGroupList,
      @NonNull FrameLayout llHeaderProductDetailActivityCountDown,
      @NonNull LinearLayout llHeaderProductDetailActivityCouponPrice,
      @NonNull LinearLayout llItemSpecsChose, @NonNull LinearLayout llProductDetailCoupon,
      @NonNull LinearLayout llSplit,
      @NonNull LinearLayout llTvVerticalHeaderProductDetailActivityPrice,
      @NonNull MarqueeView marqueeView, @NonNull RelativeLayout rlFreight,
      @NonNull RelativeLayout rlGroupList, @NonNull RelativeLayout rlGroupList1,
      @NonNull RelativeLayout rlGroupList2, @NonNull RelativeLayout rlHeaderProductDetailActivityLabel,
      @NonNull RelativeLayout rlHeaderProductDetailActivityPrice,
      @NonNull RelativeLayout rlHeaderProductDetailProperty,
      @NonNull RelativeLayout rlHeaderProductDetailService,
      @NonNull RelativeLayout rlProductDetailCoupon,
      @NonNull RelativeLayout rlVerticalHeaderProductDetailActivityPrice,
      @NonNull TextView tvActivityTitleOne, @NonNull TextView tvActivityTitleTwo,
      @NonNull TextView tvBannerHeaderProductDetailNum, @NonNull TextView tvGroupGo1,
      @NonNull TextView tvGroupGo2, @NonNull TextView tvGroupList1, @NonNull TextView tvGroupList2,
      @NonNull TextView tvGroupNum1, @NonNull TextView tvGroupNum2,
      @NonNull XSpannableTextView tvHeaderProductDetailActivityCouponPrice,
      @NonNull TextView tvHeaderProductDetailActivityPrice,
      @NonNull TextView tvHeaderProductDetailFreight,
      @NonNull TextView tvHeaderProductDetailFreightLabel,
      @NonNull TextView tvHeaderProductDetailPrice,
      @NonNull TextView tvHeaderProductDetailProperty,
      @NonNull TextView tvHeaderProductDetailPropertyLabel,
      @NonNull ImageView tvHeaderProductDetailServiceArrow,
      @NonNull TextView tvHeaderProductDetailServiceLabel,
      @NonNull TextView tvHeaderProductDetailStock,
      @NonNull TextView tvHeaderProductDetailSubtitle,
      @NonNull TextView tvHeaderProductDetailTitle,
      @NonNull TextView tvHeaderProductDetailUnderlineActivityPrice,
      @NonNull TextView tvHeaderProductDetailUnderlinePrice, @NonNull TextView tvMallActivity,
      @NonNull TextView tvNewGiftPrice, @NonNull TextView tvProductDetailCouponMore,
      @NonNull TextView tvProductDetailCouponOne, @NonNull TextView tvProductDetailCouponTwo,
      @NonNull TextView tvProductDetailReceive, @NonNull TextView tvSoldOut,
      @NonNull TextView tvTimeTitle,
      @NonNull XSpannableTextView tvVerticalHeaderProductDetailActivityCouponPrice,
      @NonNull TextView tvVerticalHeaderProductDetailActivityCouponPriceLabel,
      @NonNull TextView tvVerticalHeaderProductDetailActivityPrice,
      @NonNull TextView tvVerticalHeaderProductDetailUnderlineActivityPrice,
      @NonNull MallDetailTimeCountDownView viewProductDetailCountDown,
      @NonNull View viewSplitProperty, @NonNull View viewSubtitle,
      @NonNull WebView webHeaderProductDetailDesc) {
    // Plain stores with no checks; the null checks have already been done in bind.
    this.rootView = rootView;
    this.bannerHeaderProductDetail = bannerHeaderProductDetail;
    this.bannerViewPager = bannerViewPager;
    this.flHeaderProductDetailPriceLabel = flHeaderProductDetailPriceLabel;
    this.ivActivityOne = ivActivityOne;
    this.ivGroupList1 = ivGroupList1;
    this.ivGroupList2 = ivGroupList2;
    this.llActivityOne = llActivityOne;
    this.llGroupList = llGroupList;
    this.llHeaderProductDetailActivityCountDown = llHeaderProductDetailActivityCountDown;
    this.llHeaderProductDetailActivityCouponPrice = llHeaderProductDetailActivityCouponPrice;
    this.llItemSpecsChose = llItemSpecsChose;
    this.llProductDetailCoupon = llProductDetailCoupon;
    this.llSplit = llSplit;
    this.llTvVerticalHeaderProductDetailActivityPrice = llTvVerticalHeaderProductDetailActivityPrice;
    this.marqueeView = marqueeView;
    this.rlFreight = rlFreight;
    this.rlGroupList = rlGroupList;
    this.rlGroupList1 = rlGroupList1;
    this.rlGroupList2 = rlGroupList2;
    this.rlHeaderProductDetailActivityLabel = rlHeaderProductDetailActivityLabel;
    this.rlHeaderProductDetailActivityPrice = rlHeaderProductDetailActivityPrice;
    this.rlHeaderProductDetailProperty = rlHeaderProductDetailProperty;
    this.rlHeaderProductDetailService = rlHeaderProductDetailService;
    this.rlProductDetailCoupon = rlProductDetailCoupon;
    this.rlVerticalHeaderProductDetailActivityPrice = rlVerticalHeaderProductDetailActivityPrice;
    this.tvActivityTitleOne = tvActivityTitleOne;
    this.tvActivityTitleTwo = tvActivityTitleTwo;
    this.tvBannerHeaderProductDetailNum = tvBannerHeaderProductDetailNum;
    this.tvGroupGo1 = tvGroupGo1;
    this.tvGroupGo2 = tvGroupGo2;
    this.tvGroupList1 = tvGroupList1;
    this.tvGroupList2 = tvGroupList2;
    this.tvGroupNum1 = tvGroupNum1;
    this.tvGroupNum2 = tvGroupNum2;
    this.tvHeaderProductDetailActivityCouponPrice = tvHeaderProductDetailActivityCouponPrice;
    this.tvHeaderProductDetailActivityPrice = tvHeaderProductDetailActivityPrice;
    this.tvHeaderProductDetailFreight = tvHeaderProductDetailFreight;
    this.tvHeaderProductDetailFreightLabel = tvHeaderProductDetailFreightLabel;
    this.tvHeaderProductDetailPrice = tvHeaderProductDetailPrice;
    this.tvHeaderProductDetailProperty = tvHeaderProductDetailProperty;
    this.tvHeaderProductDetailPropertyLabel = tvHeaderProductDetailPropertyLabel;
    this.tvHeaderProductDetailServiceArrow = tvHeaderProductDetailServiceArrow;
    this.tvHeaderProductDetailServiceLabel = tvHeaderProductDetailServiceLabel;
    this.tvHeaderProductDetailStock = tvHeaderProductDetailStock;
    this.tvHeaderProductDetailSubtitle = tvHeaderProductDetailSubtitle;
    this.tvHeaderProductDetailTitle = tvHeaderProductDetailTitle;
    this.tvHeaderProductDetailUnderlineActivityPrice = tvHeaderProductDetailUnderlineActivityPrice;
    this.tvHeaderProductDetailUnderlinePrice = tvHeaderProductDetailUnderlinePrice;
    this.tvMallActivity = tvMallActivity;
    this.tvNewGiftPrice = tvNewGiftPrice;
    this.tvProductDetailCouponMore = tvProductDetailCouponMore;
    this.tvProductDetailCouponOne = tvProductDetailCouponOne;
    this.tvProductDetailCouponTwo = tvProductDetailCouponTwo;
    this.tvProductDetailReceive = tvProductDetailReceive;
    this.tvSoldOut = tvSoldOut;
    this.tvTimeTitle = tvTimeTitle;
    this.tvVerticalHeaderProductDetailActivityCouponPrice = tvVerticalHeaderProductDetailActivityCouponPrice;
    this.tvVerticalHeaderProductDetailActivityCouponPriceLabel = tvVerticalHeaderProductDetailActivityCouponPriceLabel;
    this.tvVerticalHeaderProductDetailActivityPrice = tvVerticalHeaderProductDetailActivityPrice;
    this.tvVerticalHeaderProductDetailUnderlineActivityPrice = tvVerticalHeaderProductDetailUnderlineActivityPrice;
    this.viewProductDetailCountDown = viewProductDetailCountDown;
    this.viewSplitProperty = viewSplitProperty;
    this.viewSubtitle = viewSubtitle;
    this.webHeaderProductDetailDesc = webHeaderProductDetailDesc;
  }

  /**
   * Fulfils ViewBinding. It returns the stored root typed as LinearLayout instead of View, so
   * callers can use LinearLayout methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false. With no parent, the
   * inflater builds no LayoutParams from the root element's layout attributes, so whoever adds the
   * returned root to a container supplies the params.
   */
  @NonNull
  public static ViewMallProductDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it. With
   * false, parent may be null or non-null; a non-null parent only affects the LayoutParams the
   * root receives.
   */
  @NonNull
  public static ViewMallProductDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not the
    // parent. A non-null parent still lets the inflater build LayoutParams of the parent's kind,
    // and those are used later by addView.
    View root = inflater.inflate(R.layout.view_mall_product_detail_header, parent, false);
    // Attaching here instead of through inflate keeps root pointing at the layout's top view,
    // which is the view bind must receive.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attaching. When attachToParent is true and a required view is missing, the
    // exception is thrown with the root already added to parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated some other way. rootView must be the top view of this layout:
   * the cast at the end needs a LinearLayout, and every id must be found inside it.
   */
  @NonNull
  public static ViewMallProductDetailHeaderBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    // Labelled block: a break skips the return inside it and lands on the error path after it.
    missingId: {
      // id is set before each lookup, so at a break it holds the id that failed. Lookups run in
      // this fixed order, so when several views are missing only the first is reported. For
      // example, if both ivActivityOne and tvSoldOut are missing, the message names ivActivityOne.
      id = R.id.banner_header_product_detail;
      // findViewById checks rootView itself and then its descendants, returning the first view
      // with a matching id. If the view under this id is of another type, the assignment throws
      // ClassCastException and the missing-id path is never taken.
      ConvenientBanner bannerHeaderProductDetail = rootView.findViewById(id);
      if (bannerHeaderProductDetail == null) {
        break missingId;
      }

      id = R.id.bannerViewPager;
      BannerViewPager bannerViewPager = rootView.findViewById(id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.fl_header_product_detail_price_label;
      FrameLayout flHeaderProductDetailPriceLabel = rootView.findViewById(id);
      if (flHeaderProductDetailPriceLabel == null) {
        break missingId;
      }

      id = R.id.ivActivityOne;
      ImageView ivActivityOne = rootView.findViewById(id);
      if (ivActivityOne == null) {
        break missingId;
      }

      id = R.id.ivGroupList1;
      RoundedImageView ivGroupList1 = rootView.findViewById(id);
      if (ivGroupList1 == null) {
        break missingId;
      }

      id = R.id.ivGroupList2;
      RoundedImageView ivGroupList2 = rootView.findViewById(id);
      if (ivGroupList2 == null) {
        break missingId;
      }

      id = R.id.llActivityOne;
      LinearLayout llActivityOne = rootView.findViewById(id);
      if (llActivityOne == null) {
        break missingId;
      }

      id = R.id.llGroupList;
      LinearLayout llGroupList = rootView.findViewById(id);
      if (llGroupList == null) {
        break missingId;
      }

      // Looked up as FrameLayout to match its field, even though its neighbours here are
      // LinearLayouts.
      id = R.id.ll_header_product_detail_activity_count_down;
      FrameLayout llHeaderProductDetailActivityCountDown = rootView.findViewById(id);
      if (llHeaderProductDetailActivityCountDown == null) {
        break missingId;
      }

      id = R.id.ll_header_product_detail_activity_coupon_price;
      LinearLayout llHeaderProductDetailActivityCouponPrice = rootView.findViewById(id);
      if (llHeaderProductDetailActivityCouponPrice == null) {
        break missingId;
      }

      id = R.id.llItemSpecsChose;
      LinearLayout llItemSpecsChose = rootView.findViewById(id);
      if (llItemSpecsChose == null) {
        break missingId;
      }

      id = R.id.ll_product_detail_coupon;
      LinearLayout llProductDetailCoupon = rootView.findViewById(id);
      if (llProductDetailCoupon == null) {
        break missingId;
      }

      id = R.id.llSplit;
      LinearLayout llSplit = rootView.findViewById(id);
      if (llSplit == null) {
        break missingId;
      }

      // Lookups go in the same order as the fields and constructor parameters. Keeping that order
      // makes it easier to check, when adding or removing a view, that all four places change
      // together.
      id = R.id.ll_tv_vertical_header_product_detail_activity_price;
      LinearLayout llTvVerticalHeaderProductDetailActivityPrice = rootView.findViewById(id);
      if (llTvVerticalHeaderProductDetailActivityPrice == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = rootView.findViewById(id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.rlFreight;
      RelativeLayout rlFreight = rootView.findViewById(id);
      if (rlFreight == null) {
        break missingId;
      }

      id = R.id.rlGroupList;
      RelativeLayout rlGroupList = rootView.findViewById(id);
      if (rlGroupList == null) {
        break missingId;
      }

      id = R.id.rlGroupList1;
      RelativeLayout rlGroupList1 = rootView.findViewById(id);
      if (rlGroupList1 == null) {
        break missingId;
      }

      id = R.id.rlGroupList2;
      RelativeLayout rlGroupList2 = rootView.findViewById(id);
      if (rlGroupList2 == null) {
        break missingId;
      }

      id = R.id.rl_header_product_detail_activity_label;
      RelativeLayout rlHeaderProductDetailActivityLabel = rootView.findViewById(id);
      if (rlHeaderProductDetailActivityLabel == null) {
        break missingId;
      }

      id = R.id.rl_header_product_detail_activity_price;
      RelativeLayout rlHeaderProductDetailActivityPrice = rootView.findViewById(id);
      if (rlHeaderProductDetailActivityPrice == null) {
        break missingId;
      }

      id = R.id.rl_header_product_detail_property;
      RelativeLayout rlHeaderProductDetailProperty = rootView.findViewById(id);
      if (rlHeaderProductDetailProperty == null) {
        break missingId;
      }

      id = R.id.rl_header_product_detail_service;
      RelativeLayout rlHeaderProductDetailService = rootView.findViewById(id);
      if (rlHeaderProductDetailService == null) {
        break missingId;
      }

      id = R.id.rl_product_detail_coupon;
      RelativeLayout rlProductDetailCoupon = rootView.findViewById(id);
      if (rlProductDetailCoupon == null) {
        break missingId;
      }

      id = R.id.rl_vertical_header_product_detail_activity_price;
      RelativeLayout rlVerticalHeaderProductDetailActivityPrice = rootView.findViewById(id);
      if (rlVerticalHeaderProductDetailActivityPrice == null) {
        break missingId;
      }

      // From here the lookups move on to the text views, which make up most of the remaining ids.
      id = R.id.tvActivityTitleOne;
      TextView tvActivityTitleOne = rootView.findViewById(id);
      if (tvActivityTitleOne == null) {
        break missingId;
      }

      id = R.id.tvActivityTitleTwo;
      TextView tvActivityTitleTwo = rootView.findViewById(id);
      if (tvActivityTitleTwo == null) {
        break missingId;
      }

      id = R.id.tv_banner_header_product_detail_num;
      TextView tvBannerHeaderProductDetailNum = rootView.findViewById(id);
      if (tvBannerHeaderProductDetailNum == null) {
        break missingId;
      }

      id = R.id.tvGroupGo1;
      TextView tvGroupGo1 = rootView.findViewById(id);
      if (tvGroupGo1 == null) {
        break missingId;
      }

      id = R.id.tvGroupGo2;
      TextView tvGroupGo2 = rootView.findViewById(id);
      if (tvGroupGo2 == null) {
        break missingId;
      }

      id = R.id.tvGroupList1;
      TextView tvGroupList1 = rootView.findViewById(id);
      if (tvGroupList1 == null) {
        break missingId;
      }

      id = R.id.tvGroupList2;
      TextView tvGroupList2 = rootView.findViewById(id);
      if (tvGroupList2 == null) {
        break missingId;
      }

      id = R.id.tvGroupNum1;
      TextView tvGroupNum1 = rootView.findViewById(id);
      if (tvGroupNum1 == null) {
        break missingId;
      }

      id = R.id.tvGroupNum2;
      TextView tvGroupNum2 = rootView.findViewById(id);
      if (tvGroupNum2 == null) {
        break missingId;
      }

      // The lookup result is inferred from the declared type. This line therefore needs the view
      // under this id to be an XSpannableTextView, not just any TextView.
      id = R.id.tv_header_product_detail_activity_coupon_price;
      XSpannableTextView tvHeaderProductDetailActivityCouponPrice = rootView.findViewById(id);
      if (tvHeaderProductDetailActivityCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_header_product_detail_activity_price;
      TextView tvHeaderProductDetailActivityPrice = rootView.findViewById(id);
      if (tvHeaderProductDetailActivityPrice == null) {
        break missingId;
      }

      id = R.id.tv_header_product_detail_freight;
      TextView tvHeaderProductDetailFreight = rootView.findViewById(id);
      if (tvHeaderProductDetailFreight == null) {
        break missingId;
      }

      id = R.id.tv_header_product_detail_freight_label;
      TextView tvHeaderProductDetailFreightLabel = rootView.findViewById(id);
      if (tvHeaderProductDetailFreightLabel == null) {
        break missingId;
      }

      id = R.id.tv_header_product_detail_price;
      TextView tvHeaderProductDetailPrice = rootView.findViewById(id);
      if (tvHeaderProductDetailPrice == null) {
        break missingId;
      }

      id = R.id.tv_header_product_detail_property;
      TextView tvHeaderProductDetailProperty = rootView.findViewById(id);
      if (tvHeaderProductDetailProperty == null) {
        break missingId;
      }

      id = R.id.tv_header_product_detail_property_label;
      TextView tvHeaderProductDetailPropertyLabel = rootView.findViewById(id);
      if (tvHeaderProductDetailPropertyLabel == null) {
        break missingId;
      }

      // Looked up as ImageView to match its field; a TextView under this id would raise
      // ClassCastException at this line.
      id = R.id.tv_header_product_detail_service_arrow;
      ImageView tvHeaderProductDetailServiceArrow = rootView.findViewById(id);
      if (tvHeaderProductDetailServiceArrow == null) {
        break missingId;
      }

      id = R.id.tv_header_product_detail_service_label;
      TextView tvHeaderProductDetailServiceLabel = rootView.findViewById(id);
      if (tvHeaderProductDetailServiceLabel == null) {
        break missingId;
      }

      id = R.id.tv_header_product_detail_stock;
      TextView tvHeaderProductDetailStock = rootView.findViewById(id);
      if (tvHeaderProductDetailStock == null) {
        break missingId;
      }

      id = R.id.tv_header_product_detail_subtitle;
      TextView tvHeaderProductDetailSubtitle = rootView.findViewById(id);
      if (tvHeaderProductDetailSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_header_product_detail_title;
      TextView tvHeaderProductDetailTitle = rootView.findViewById(id);
      if (tvHeaderProductDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_header_product_detail_underline_activity_price;
      TextView tvHeaderProductDetailUnderlineActivityPrice = rootView.findViewById(id);
      if (tvHeaderProductDetailUnderlineActivityPrice == null) {
        break missingId;
      }

      id = R.id.tv_header_product_detail_underline_price;
      TextView tvHeaderProductDetailUnderlinePrice = rootView.findViewById(id);
      if (tvHeaderProductDetailUnderlinePrice == null) {
        break missingId;
      }

      id = R.id.tvMallActivity;
      TextView tvMallActivity = rootView.findViewById(id);
      if (tvMallActivity == null) {
        break missingId;
      }

      id = R.id.tvNewGiftPrice;
      TextView tvNewGiftPrice = rootView.findViewById(id);
      if (tvNewGiftPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_detail_coupon_more;
      TextView tvProductDetailCouponMore = rootView.findViewById(id);
      if (tvProductDetailCouponMore == null) {
        break missingId;
      }

      id = R.id.tv_product_detail_coupon_one;
      TextView tvProductDetailCouponOne = rootView.findViewById(id);
      if (tvProductDetailCouponOne == null) {
        break missingId;
      }

      id = R.id.tv_product_detail_coupon_two;
      TextView tvProductDetailCouponTwo = rootView.findViewById(id);
      if (tvProductDetailCouponTwo == null) {
        break missingId;
      }

      id = R.id.tv_product_detail_receive;
      TextView tvProductDetailReceive = rootView.findViewById(id);
      if (tvProductDetailReceive == null) {
        break missingId;
      }

      id = R.id.tvSoldOut;
      TextView tvSoldOut = rootView.findViewById(id);
      if (tvSoldOut == null) {
        break missingId;
      }

      id = R.id.tvTimeTitle;
      TextView tvTimeTitle = rootView.findViewById(id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      // The second XSpannableTextView lookup, with the same type rule as the first.
      id = R.id.tv_vertical_header_product_detail_activity_coupon_price;
      XSpannableTextView tvVerticalHeaderProductDetailActivityCouponPrice = rootView.findViewById(id);
      if (tvVerticalHeaderProductDetailActivityCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_vertical_header_product_detail_activity_coupon_price_label;
      TextView tvVerticalHeaderProductDetailActivityCouponPriceLabel = rootView.findViewById(id);
      if (tvVerticalHeaderProductDetailActivityCouponPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_vertical_header_product_detail_activity_price;
      TextView tvVerticalHeaderProductDetailActivityPrice = rootView.findViewById(id);
      if (tvVerticalHeaderProductDetailActivityPrice == null) {
        break missingId;
      }

      id = R.id.tv_vertical_header_product_detail_underline_activity_price;
      TextView tvVerticalHeaderProductDetailUnderlineActivityPrice = rootView.findViewById(id);
      if (tvVerticalHeaderProductDetailUnderlineActivityPrice == null) {
        break missingId;
      }

      // Expects the app's MallDetailTimeCountDownView under this id.
      id = R.id.view_product_detail_count_down;
      MallDetailTimeCountDownView viewProductDetailCountDown = rootView.findViewById(id);
      if (viewProductDetailCountDown == null) {
        break missingId;
      }

      // Typed as plain View, so this lookup and the next accept any kind of view for their ids.
      id = R.id.viewSplitProperty;
      View viewSplitProperty = rootView.findViewById(id);
      if (viewSplitProperty == null) {
        break missingId;
      }

      id = R.id.viewSubtitle;
      View viewSubtitle = rootView.findViewById(id);
      if (viewSubtitle == null) {
        break missingId;
      }

      // The last lookup; passing this check means every required view was found.
      id = R.id.web_header_product_detail_desc;
      WebView webHeaderProductDetailDesc = rootView.findViewById(id);
      if (webHeaderProductDetailDesc == null) {
        break missingId;
      }

      // Reached only if no break ran. The cast throws ClassCastException if rootView is not a
      // LinearLayout. That check comes after all the lookups, so a wrong root type that still
      // holds every id fails only here.
      return new ViewMallProductDetailHeaderBinding((LinearLayout) rootView,
          bannerHeaderProductDetail, bannerViewPager, flHeaderProductDetailPriceLabel, ivActivityOne,
          ivGroupList1, ivGroupList2, llActivityOne, llGroupList,
          llHeaderProductDetailActivityCountDown, llHeaderProductDetailActivityCouponPrice,
          llItemSpecsChose, llProductDetailCoupon, llSplit,
          llTvVerticalHeaderProductDetailActivityPrice, marqueeView, rlFreight, rlGroupList,
          rlGroupList1, rlGroupList2, rlHeaderProductDetailActivityLabel,
          rlHeaderProductDetailActivityPrice, rlHeaderProductDetailProperty,
          rlHeaderProductDetailService, rlProductDetailCoupon,
          rlVerticalHeaderProductDetailActivityPrice, tvActivityTitleOne, tvActivityTitleTwo,
          tvBannerHeaderProductDetailNum, tvGroupGo1, tvGroupGo2, tvGroupList1, tvGroupList2,
          tvGroupNum1, tvGroupNum2, tvHeaderProductDetailActivityCouponPrice,
          tvHeaderProductDetailActivityPrice, tvHeaderProductDetailFreight,
          tvHeaderProductDetailFreightLabel, tvHeaderProductDetailPrice,
          tvHeaderProductDetailProperty, tvHeaderProductDetailPropertyLabel,
          tvHeaderProductDetailServiceArrow, tvHeaderProductDetailServiceLabel,
          tvHeaderProductDetailStock, tvHeaderProductDetailSubtitle, tvHeaderProductDetailTitle,
          tvHeaderProductDetailUnderlineActivityPrice, tvHeaderProductDetailUnderlinePrice,
          tvMallActivity, tvNewGiftPrice, tvProductDetailCouponMore, tvProductDetailCouponOne,
          tvProductDetailCouponTwo, tvProductDetailReceive, tvSoldOut, tvTimeTitle,
          tvVerticalHeaderProductDetailActivityCouponPrice, tvVerticalHeaderProductDetailActivityCouponPriceLabel,
          tvVerticalHeaderProductDetailActivityPrice, tvVerticalHeaderProductDetailUnderlineActivityPrice,
          viewProductDetailCountDown, viewSplitProperty, viewSubtitle, webHeaderProductDetailDesc);
    }
    // Reached only through a break. getResourceName turns the numeric id into its text form,
    // package:type/entry, so the message shows a readable id name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing tvSoldOut, the message is "Missing required view with ID: " followed by the
    // resource name, which ends in id/tvSoldOut.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
