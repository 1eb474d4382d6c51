/*
 * Gives typed access to the views of the activity_order_detail layout, so callers reach them
 * without repeated lookups. A caller gets an instance from inflate, which inflates the layout and
 * may attach it to a parent, or from bind, given a tree that is already inflated. Both paths end
 * in bind, which looks up every required id under the root in a fixed order and passes the results
 * to the private constructor. Two entries are nested bindings built from included layouts rather
 * than plain views. If any id is absent, bind throws a NullPointerException naming that id, so an
 * instance exists only when every view was found.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.view.MallProductListView;
import cn.zenratix.chongmingandroidvip.view.XSpannableTextView;
import cn.zenratix.chongmingandroidvip.view.XStatusBarHolderView;
import cn.zenratix.chongmingandroidvip.view.refresh.XRefreshLayout;

/**
 * Every public field is final and set once in the constructor, so the references stay fixed for
 * the binding's life and all point into the tree returned by getRoot.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flOrderDetailBottom;

  @NonNull
  public final FrameLayout flOrderDetailCustomService;

  @NonNull
  public final CustomToolbarBinding includeTopTitle;

  @NonNull
  public final ImageView ivAddressGo;

  @NonNull
  public final ImageView ivOrderDetailExpressDelivery;

  @NonNull
  public final ImageView ivOrderDetailPerson;

  @NonNull
  public final ImageView ivOrderDetailStatus;

  @NonNull
  public final LayoutBlankDataBinding layoutBlankData;

  @NonNull
  public final LinearLayout llGroupDetailGo;

  @NonNull
  public final XRefreshLayout refreshOrderDetail;

  @NonNull
  public final RelativeLayout rlOrderDetailDiscountValue;

  @NonNull
  public final RelativeLayout rlOrderDetailExpressDelivery;

  @NonNull
  public final RelativeLayout rlOrderDetailPayBottom;

  @NonNull
  public final LinearLayout rlPublish;

  @NonNull
  public final Space spaceOrderDetailBottom;

  @NonNull
  public final XStatusBarHolderView topBarView;

  @NonNull
  public final TextView tvAppraise;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvOrderDetailConfirm;

  @NonNull
  public final TextView tvOrderDetailDeliveryFee;

  @NonNull
  public final TextView tvOrderDetailDiscountValue;

  @NonNull
  public final TextView tvOrderDetailExpressDelivery;

  @NonNull
  public final TextView tvOrderDetailExpressDeliveryDate;

  @NonNull
  public final TextView tvOrderDetailExt;

  @NonNull
  public final TextView tvOrderDetailOrderCreateTime;

  @NonNull
  public final TextView tvOrderDetailOrderDeliveryTime;

  @NonNull
  public final TextView tvOrderDetailOrderId;

  /**
   * Declared as ImageView, not TextView; bind assigns the lookup to an ImageView variable, so
   * changing the element's type in the layout means changing this field and the lookup together.
   */
  @NonNull
  public final ImageView tvOrderDetailOrderIdCopy;

  @NonNull
  public final TextView tvOrderDetailOrderPayTime;

  @NonNull
  public final TextView tvOrderDetailPay;

  /**
   * Typed as the project's XSpannableTextView; the element with id tv_order_detail_pay_price must
   * be that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final XSpannableTextView tvOrderDetailPayPrice;

  @NonNull
  public final TextView tvOrderDetailPerson;

  @NonNull
  public final TextView tvOrderDetailPersonAddress;

  @NonNull
  public final TextView tvOrderDetailPersonPhone;

  @NonNull
  public final TextView tvOrderDetailPrice;

  @NonNull
  public final TextView tvOrderDetailRealPayValue;

  @NonNull
  public final TextView tvOrderDetailStatus;

  @NonNull
  public final TextView tvOrderDetailStatusMessage;

  @NonNull
  public final TextView tvPayStyle;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final MallProductListView viewOrderDetailProductList;

  /**
   * Private, so instances come only from bind, which passes an argument only after confirming it
   * is non-null; each argument is stored unchanged.
   */
  private ActivityOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flOrderDetailBottom, @NonNull FrameLayout flOrderDetailCustomService,
      @NonNull CustomToolbarBinding includeTopTitle, @NonNull ImageView ivAddressGo,
      @NonNull ImageView ivOrderDetailExpressDelivery, @NonNull ImageView ivOrderDetailPerson,
      @NonNull ImageView ivOrderDetailStatus, @NonNull LayoutBlankDataBinding layoutBlankData,
      @NonNull LinearLayout llGroupDetailGo, @NonNull XRefreshLayout refreshOrderDetail,
      @NonNull RelativeLayout rlOrderDetailDiscountValue,
      @NonNull RelativeLayout rlOrderDetailExpressDelivery,
      @NonNull RelativeLayout rlOrderDetailPayBottom, @NonNull LinearLayout rlPublish,
      @NonNull Space spaceOrderDetailBottom, @NonNull XStatusBarHolderView topBarView,
      @NonNull TextView tvAppraise, @NonNull TextView tvCheck,
      @NonNull TextView tvOrderDetailConfirm, @NonNull TextView tvOrderDetailDeliveryFee,
      @NonNull TextView tvOrderDetailDiscountValue, @NonNull TextView tvOrderDetailExpressDelivery,
      @NonNull TextView tvOrderDetailExpressDeliveryDate, @NonNull TextView tvOrderDetailExt,
      @NonNull TextView tvOrderDetailOrderCreateTime,
      @NonNull TextView tvOrderDetailOrderDeliveryTime, @NonNull TextView tvOrderDetailOrderId,
      @NonNull ImageView tvOrderDetailOrderIdCopy, @NonNull TextView tvOrderDetailOrderPayTime,
      @NonNull TextView tvOrderDetailPay, @NonNull XSpannableTextView tvOrderDetailPayPrice,
      @NonNull TextView tvOrderDetailPerson, @NonNull TextView tvOrderDetailPersonAddress,
      @NonNull TextView tvOrderDetailPersonPhone, @NonNull TextView tvOrderDetailPrice,
      @NonNull TextView tvOrderDetailRealPayValue, @NonNull TextView tvOrderDetailStatus,
      @NonNull TextView tvOrderDetailStatusMessage, @NonNull TextView tvPayStyle,
      @NonNull TextView tvPublish, @NonNull MallProductListView viewOrderDetailProductList) {
    this.rootView = rootView;
    this.flOrderDetailBottom = flOrderDetailBottom;
    this.flOrderDetailCustomService = flOrderDetailCustomService;
    this.includeTopTitle = includeTopTitle;
    this.ivAddressGo = ivAddressGo;
    this.ivOrderDetailExpressDelivery = ivOrderDetailExpressDelivery;
    this.ivOrderDetailPerson = ivOrderDetailPerson;
    this.ivOrderDetailStatus = ivOrderDetailStatus;
    this.layoutBlankData = layoutBlankData;
    this.llGroupDetailGo = llGroupDetailGo;
    this.refreshOrderDetail = refreshOrderDetail;
    this.rlOrderDetailDiscountValue = rlOrderDetailDiscountValue;
    this.rlOrderDetailExpressDelivery = rlOrderDetailExpressDelivery;
    this.rlOrderDetailPayBottom = rlOrderDetailPayBottom;
    this.rlPublish = rlPublish;
    this.spaceOrderDetailBottom = spaceOrderDetailBottom;
    this.topBarView = topBarView;
    this.tvAppraise = tvAppraise;
    this.tvCheck = tvCheck;
    this.tvOrderDetailConfirm = tvOrderDetailConfirm;
    this.tvOrderDetailDeliveryFee = tvOrderDetailDeliveryFee;
    this.tvOrderDetailDiscountValue = tvOrderDetailDiscountValue;
    this.tvOrderDetailExpressDelivery = tvOrderDetailExpressDelivery;
    this.tvOrderDetailExpressDeliveryDate = tvOrderDetailExpressDeliveryDate;
    this.tvOrderDetailExt = tvOrderDetailExt;
    this.tvOrderDetailOrderCreateTime = tvOrderDetailOrderCreateTime;
    this.tvOrderDetailOrderDeliveryTime = tvOrderDetailOrderDeliveryTime;
    this.tvOrderDetailOrderId = tvOrderDetailOrderId;
    this.tvOrderDetailOrderIdCopy = tvOrderDetailOrderIdCopy;
    this.tvOrderDetailOrderPayTime = tvOrderDetailOrderPayTime;
    this.tvOrderDetailPay = tvOrderDetailPay;
    this.tvOrderDetailPayPrice = tvOrderDetailPayPrice;
    this.tvOrderDetailPerson = tvOrderDetailPerson;
    this.tvOrderDetailPersonAddress = tvOrderDetailPersonAddress;
    this.tvOrderDetailPersonPhone = tvOrderDetailPersonPhone;
    this.tvOrderDetailPrice = tvOrderDetailPrice;
    this.tvOrderDetailRealPayValue = tvOrderDetailRealPayValue;
    this.tvOrderDetailStatus = tvOrderDetailStatus;
    this.tvOrderDetailStatusMessage = tvOrderDetailStatusMessage;
    this.tvPayStyle = tvPayStyle;
    this.tvPublish = tvPublish;
    this.viewOrderDetailProductList = viewOrderDetailProductList;
  }

  /**
   * Implements ViewBinding.getRoot by returning the same view that was passed to bind, narrowed to
   * RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; by LayoutInflater's rules the root element's layout_ attributes then
   * have no parent to resolve against and are not applied.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the root's layout params be generated for that parent type even when
   * attachToParent is false.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: with true, LayoutInflater would return the parent
    // instead of the layout's own root, and bind needs the layout root to find the ids and to cast
    // it to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // Attaching here by hand keeps the returned root the layout's own root; if attachToParent is
    // true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required id under rootView; the first one not found ends the search and leads
   * to the exception below, so views later in the order are not looked up in that case.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Holds the id most recently requested, so after a break it still names the view that was not
    // found.
    int id;
    // Every null check breaks out of this labeled block, skipping the return inside it; the code
    // after the block is therefore reached only when a required view is missing.
    missingId: {
      id = R.id.fl_order_detail_bottom;
      FrameLayout flOrderDetailBottom = rootView.findViewById(id);
      if (flOrderDetailBottom == null) {
        break missingId;
      }

      id = R.id.fl_order_detail_custom_service;
      FrameLayout flOrderDetailCustomService = rootView.findViewById(id);
      if (flOrderDetailCustomService == null) {
        break missingId;
      }

      id = R.id.includeTopTitle;
      // An included layout is found as a plain View first, because its root type is decided by the
      // included file rather than by this layout.
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested binding is always built from a
      // view that was found.
      CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(includeTopTitle);

      id = R.id.ivAddressGo;
      ImageView ivAddressGo = rootView.findViewById(id);
      if (ivAddressGo == null) {
        break missingId;
      }

      id = R.id.iv_order_detail_express_delivery;
      ImageView ivOrderDetailExpressDelivery = rootView.findViewById(id);
      if (ivOrderDetailExpressDelivery == null) {
        break missingId;
      }

      id = R.id.iv_order_detail_person;
      ImageView ivOrderDetailPerson = rootView.findViewById(id);
      if (ivOrderDetailPerson == null) {
        break missingId;
      }

      id = R.id.iv_order_detail_status;
      ImageView ivOrderDetailStatus = rootView.findViewById(id);
      if (ivOrderDetailStatus == null) {
        break missingId;
      }

      id = R.id.layout_blank_data;
      View layoutBlankData = rootView.findViewById(id);
      if (layoutBlankData == null) {
        break missingId;
      }
      // Same pattern as the toolbar: check for null, then build the nested binding from the
      // included root.
      LayoutBlankDataBinding binding_layoutBlankData = LayoutBlankDataBinding.bind(layoutBlankData);

      id = R.id.llGroupDetailGo;
      LinearLayout llGroupDetailGo = rootView.findViewById(id);
      if (llGroupDetailGo == null) {
        break missingId;
      }

      id = R.id.refresh_order_detail;
      // Typed as the project's XRefreshLayout; the layout element with this id must be that class
      // or a subclass.
      XRefreshLayout refreshOrderDetail = rootView.findViewById(id);
      if (refreshOrderDetail == null) {
        break missingId;
      }

      id = R.id.rl_order_detail_discount_value;
      RelativeLayout rlOrderDetailDiscountValue = rootView.findViewById(id);
      if (rlOrderDetailDiscountValue == null) {
        break missingId;
      }

      id = R.id.rl_order_detail_express_delivery;
      RelativeLayout rlOrderDetailExpressDelivery = rootView.findViewById(id);
      if (rlOrderDetailExpressDelivery == null) {
        break missingId;
      }

      id = R.id.rl_order_detail_pay_bottom;
      RelativeLayout rlOrderDetailPayBottom = rootView.findViewById(id);
      if (rlOrderDetailPayBottom == null) {
        break missingId;
      }

      id = R.id.rlPublish;
      LinearLayout rlPublish = rootView.findViewById(id);
      if (rlPublish == null) {
        break missingId;
      }

      id = R.id.space_order_detail_bottom;
      Space spaceOrderDetailBottom = rootView.findViewById(id);
      if (spaceOrderDetailBottom == null) {
        break missingId;
      }

      id = R.id.topBarView;
      // Typed as XStatusBarHolderView, a project view; the same type rule applies to the element
      // with id topBarView.
      XStatusBarHolderView topBarView = rootView.findViewById(id);
      if (topBarView == null) {
        break missingId;
      }

      id = R.id.tvAppraise;
      TextView tvAppraise = rootView.findViewById(id);
      if (tvAppraise == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      TextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_confirm;
      TextView tvOrderDetailConfirm = rootView.findViewById(id);
      if (tvOrderDetailConfirm == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_delivery_fee;
      TextView tvOrderDetailDeliveryFee = rootView.findViewById(id);
      if (tvOrderDetailDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_discount_value;
      TextView tvOrderDetailDiscountValue = rootView.findViewById(id);
      if (tvOrderDetailDiscountValue == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_express_delivery;
      TextView tvOrderDetailExpressDelivery = rootView.findViewById(id);
      if (tvOrderDetailExpressDelivery == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_express_delivery_date;
      TextView tvOrderDetailExpressDeliveryDate = rootView.findViewById(id);
      if (tvOrderDetailExpressDeliveryDate == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_ext;
      TextView tvOrderDetailExt = rootView.findViewById(id);
      if (tvOrderDetailExt == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_order_create_time;
      TextView tvOrderDetailOrderCreateTime = rootView.findViewById(id);
      if (tvOrderDetailOrderCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_order_delivery_time;
      TextView tvOrderDetailOrderDeliveryTime = rootView.findViewById(id);
      if (tvOrderDetailOrderDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_order_id;
      TextView tvOrderDetailOrderId = rootView.findViewById(id);
      if (tvOrderDetailOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_order_id_copy;
      ImageView tvOrderDetailOrderIdCopy = rootView.findViewById(id);
      if (tvOrderDetailOrderIdCopy == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_order_pay_time;
      TextView tvOrderDetailOrderPayTime = rootView.findViewById(id);
      if (tvOrderDetailOrderPayTime == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_pay;
      TextView tvOrderDetailPay = rootView.findViewById(id);
      if (tvOrderDetailPay == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_pay_price;
      XSpannableTextView tvOrderDetailPayPrice = rootView.findViewById(id);
      if (tvOrderDetailPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_person;
      TextView tvOrderDetailPerson = rootView.findViewById(id);
      if (tvOrderDetailPerson == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_person_address;
      TextView tvOrderDetailPersonAddress = rootView.findViewById(id);
      if (tvOrderDetailPersonAddress == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_person_phone;
      TextView tvOrderDetailPersonPhone = rootView.findViewById(id);
      if (tvOrderDetailPersonPhone == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_price;
      TextView tvOrderDetailPrice = rootView.findViewById(id);
      if (tvOrderDetailPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_real_pay_value;
      TextView tvOrderDetailRealPayValue = rootView.findViewById(id);
      if (tvOrderDetailRealPayValue == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_status;
      TextView tvOrderDetailStatus = rootView.findViewById(id);
      if (tvOrderDetailStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_status_message;
      TextView tvOrderDetailStatusMessage = rootView.findViewById(id);
      if (tvOrderDetailStatusMessage == null) {
        break missingId;
      }

      id = R.id.tvPayStyle;
      TextView tvPayStyle = rootView.findViewById(id);
      if (tvPayStyle == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.view_order_detail_product_list;
      // Final lookup; once it succeeds, every required view is known to be present.
      MallProductListView viewOrderDetailProductList = rootView.findViewById(id);
      if (viewOrderDetailProductList == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast of rootView to RelativeLayout happens
      // here, after the lookups, so a root of another type is reported only when every id was
      // present.
      return new ActivityOrderDetailBinding((RelativeLayout) rootView, flOrderDetailBottom,
          flOrderDetailCustomService, binding_includeTopTitle, ivAddressGo,
          ivOrderDetailExpressDelivery, ivOrderDetailPerson, ivOrderDetailStatus,
          binding_layoutBlankData, llGroupDetailGo, refreshOrderDetail,
          rlOrderDetailDiscountValue, rlOrderDetailExpressDelivery, rlOrderDetailPayBottom,
          rlPublish, spaceOrderDetailBottom, topBarView, tvAppraise, tvCheck,
          tvOrderDetailConfirm, tvOrderDetailDeliveryFee, tvOrderDetailDiscountValue,
          tvOrderDetailExpressDelivery, tvOrderDetailExpressDeliveryDate, tvOrderDetailExt,
          tvOrderDetailOrderCreateTime, tvOrderDetailOrderDeliveryTime, tvOrderDetailOrderId,
          tvOrderDetailOrderIdCopy, tvOrderDetailOrderPayTime, tvOrderDetailPay,
          tvOrderDetailPayPrice, tvOrderDetailPerson, tvOrderDetailPersonAddress,
          tvOrderDetailPersonPhone, tvOrderDetailPrice, tvOrderDetailRealPayValue,
          tvOrderDetailStatus, tvOrderDetailStatusMessage, tvPayStyle, tvPublish,
          viewOrderDetailProductList);
    }
    // Turns the numeric id into its full resource name for the message; for example, if the view
    // with id tvPublish is absent, id still holds R.id.tvPublish and the name has the form
    // package:id/tvPublish.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
