/*
 * Binds the activity_exchange_gift_success layout to typed fields. Control runs the same way as on
 * the other screens: inflate creates the root, optionally attaches it, and hands it to bind. bind
 * checks each required ID in a fixed order, builds nested bindings for the includeTopTitle and
 * itemTrial sections, and passes everything to the private constructor. Both nested bindings use
 * the same two types as the activity_exchange_gift binding, so code that fills those sections can
 * work with either screen. A missing ID ends in a NullPointerException carrying that ID's resource
 * name.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.view.XStatusBarHolderView;
import cn.zenratix.chongmingandroidvip.view.refresh.XRefreshLayout;

/**
 * An instance exists only when every listed view was found, so callers can use any field without a
 * null check.
 */
public final class ActivityExchangeGiftSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icArrowRight;

  @NonNull
  public final CustomToolbarNoShadowBinding includeTopTitle;

  @NonNull
  public final LayoutItemTrialExchangeBinding itemTrial;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivOrderDetailExpressDelivery;

  @NonNull
  public final ImageView ivOrderDetailPerson;

  @NonNull
  public final ImageView ivOrderDetailStatus;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlOrderDetailExpressDelivery;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvExchangeIntegral;

  @NonNull
  public final TextView tvExchangeNum;

  @NonNull
  public final TextView tvOrderDetailExpressDelivery;

  @NonNull
  public final TextView tvOrderDetailExpressDeliveryDate;

  @NonNull
  public final TextView tvOrderDetailPerson;

  @NonNull
  public final TextView tvOrderDetailPersonAddress;

  @NonNull
  public final TextView tvOrderDetailPersonPhone;

  @NonNull
  public final TextView tvOrderDetailStatus;

  @NonNull
  public final TextView tvOrderDetailStatusMessage;

  @NonNull
  public final XStatusBarHolderView viewStatusBarHolder;

  private ActivityExchangeGiftSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icArrowRight, @NonNull CustomToolbarNoShadowBinding includeTopTitle,
      @NonNull LayoutItemTrialExchangeBinding itemTrial, @NonNull ImageView ivIcon,
      @NonNull ImageView ivOrderDetailExpressDelivery, @NonNull ImageView ivOrderDetailPerson,
      @NonNull ImageView ivOrderDetailStatus, @NonNull LinearLayout llTop,
      @NonNull XRefreshLayout refreshLayout, @NonNull RelativeLayout rlOrderDetailExpressDelivery,
      @NonNull TextView tvCommit, @NonNull TextView tvExchangeIntegral,
      @NonNull TextView tvExchangeNum, @NonNull TextView tvOrderDetailExpressDelivery,
      @NonNull TextView tvOrderDetailExpressDeliveryDate, @NonNull TextView tvOrderDetailPerson,
      @NonNull TextView tvOrderDetailPersonAddress, @NonNull TextView tvOrderDetailPersonPhone,
      @NonNull TextView tvOrderDetailStatus, @NonNull TextView tvOrderDetailStatusMessage,
      @NonNull XStatusBarHolderView viewStatusBarHolder) {
    // Assigns each argument in order; the constructor is private, so bind is the only way to
    // obtain an instance.
    this.rootView = rootView;
    this.icArrowRight = icArrowRight;
    this.includeTopTitle = includeTopTitle;
    this.itemTrial = itemTrial;
    this.ivIcon = ivIcon;
    this.ivOrderDetailExpressDelivery = ivOrderDetailExpressDelivery;
    this.ivOrderDetailPerson = ivOrderDetailPerson;
    this.ivOrderDetailStatus = ivOrderDetailStatus;
    this.llTop = llTop;
    this.refreshLayout = refreshLayout;
    this.rlOrderDetailExpressDelivery = rlOrderDetailExpressDelivery;
    this.tvCommit = tvCommit;
    this.tvExchangeIntegral = tvExchangeIntegral;
    this.tvExchangeNum = tvExchangeNum;
    this.tvOrderDetailExpressDelivery = tvOrderDetailExpressDelivery;
    this.tvOrderDetailExpressDeliveryDate = tvOrderDetailExpressDeliveryDate;
    this.tvOrderDetailPerson = tvOrderDetailPerson;
    this.tvOrderDetailPersonAddress = tvOrderDetailPersonAddress;
    this.tvOrderDetailPersonPhone = tvOrderDetailPersonPhone;
    this.tvOrderDetailStatus = tvOrderDetailStatus;
    this.tvOrderDetailStatusMessage = tvOrderDetailStatusMessage;
    this.viewStatusBarHolder = viewStatusBarHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root with its concrete ConstraintLayout type, so no cast is needed.
    return rootView;
  }

  @NonNull
  public static ActivityExchangeGiftSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent means layout_* attributes on the root are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeGiftSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachment is asked for. The parent is still
    // passed so the inflater can create matching layout params, and attachment is done separately.
    View root = inflater.inflate(R.layout.activity_exchange_gift_success, parent, false);
    if (attachToParent) {
      // parent has to be non-null on this branch, because addView is called on it. The view is
      // attached before bind runs, so a bind failure leaves it attached.
      parent.addView(root);
    }
    // bind does the lookups, so the inflate overloads and a direct bind call fail the same way on
    // a missing view.
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeGiftSuccessBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Every check breaks out of this block on failure, and the only successful exit is the return
    // inside it. The id variable therefore records the last ID tried when control reaches the
    // error code.
    missingId: {
      id = R.id.ic_arrow_right;
      // The result of findViewById is cast to ImageView by the assignment; a non-image view under
      // this ID throws ClassCastException instead of reaching the null check.
      ImageView icArrowRight = rootView.findViewById(id);
      if (icArrowRight == null) {
        break missingId;
      }

      id = R.id.includeTopTitle;
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        break missingId;
      }
      // The toolbar binding is built immediately, before the later IDs are checked; an exception
      // from it takes priority over any missing view listed further down.
      CustomToolbarNoShadowBinding binding_includeTopTitle = CustomToolbarNoShadowBinding.bind(includeTopTitle);

      id = R.id.itemTrial;
      View itemTrial = rootView.findViewById(id);
      if (itemTrial == null) {
        break missingId;
      }
      // Same pattern for the itemTrial section: find the included root, then let its own binding
      // look up the views inside it.
      LayoutItemTrialExchangeBinding binding_itemTrial = LayoutItemTrialExchangeBinding.bind(itemTrial);

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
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

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // findViewById infers XRefreshLayout as its type here, so the layout must declare that view
      // class under refreshLayout.
      XRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_order_detail_express_delivery;
      RelativeLayout rlOrderDetailExpressDelivery = rootView.findViewById(id);
      if (rlOrderDetailExpressDelivery == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvExchangeIntegral;
      TextView tvExchangeIntegral = rootView.findViewById(id);
      if (tvExchangeIntegral == null) {
        break missingId;
      }

      id = R.id.tvExchangeNum;
      TextView tvExchangeNum = rootView.findViewById(id);
      if (tvExchangeNum == null) {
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

      id = R.id.view_status_bar_holder;
      XStatusBarHolderView viewStatusBarHolder = rootView.findViewById(id);
      if (viewStatusBarHolder == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a layout whose root is not a
      // ConstraintLayout fails here. The arguments must stay in the constructor's parameter order.
      return new ActivityExchangeGiftSuccessBinding((ConstraintLayout) rootView, icArrowRight,
          binding_includeTopTitle, binding_itemTrial, ivIcon, ivOrderDetailExpressDelivery,
          ivOrderDetailPerson, ivOrderDetailStatus, llTop, refreshLayout,
          rlOrderDetailExpressDelivery, tvCommit, tvExchangeIntegral, tvExchangeNum,
          tvOrderDetailExpressDelivery, tvOrderDetailExpressDeliveryDate, tvOrderDetailPerson,
          tvOrderDetailPersonAddress, tvOrderDetailPersonPhone, tvOrderDetailStatus,
          tvOrderDetailStatusMessage, viewStatusBarHolder);
    }
    // Example: with ic_arrow_right present but includeTopTitle missing, id holds includeTopTitle's
    // value after the break, and getResourceName returns its full package:id/includeTopTitle name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
