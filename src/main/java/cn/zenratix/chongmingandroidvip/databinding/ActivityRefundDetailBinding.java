/*
 * Binds the views of the activity_refund_detail layout to typed fields, so callers can use them
 * without calling findViewById again. The inflate overloads create the view tree from the layout
 * and then pass its root to bind. bind looks up every required id under that root in a fixed
 * order, wraps the two included layouts in their own binding objects, and passes everything to the
 * private constructor. If any id is missing, bind stops at the first one and throws, so a returned
 * binding always has every field set. getRoot gives the caller the root to attach or display.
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
import cn.zenratix.chongmingandroidvip.view.refresh.XRefreshLayout;

/**
 * Every field is final and is set once by the private constructor, which only bind calls, so a
 * binding can only be obtained through bind or inflate.
 */
public final class ActivityRefundDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is typed ConstraintLayout because bind casts the
   * root view to that class before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding object rather than a View; the views inside the included toolbar layout
   * are reached through that binding's own fields.
   */
  @NonNull
  public final CustomToolbarBinding includeTopTitle;

  @NonNull
  public final ImageView ivCopyRefundNumber;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivWarning;

  /**
   * Comes from the layout id layout_blank_data, renamed to camel case; like includeTopTitle it is
   * a nested binding wrapping an included layout, not a plain view.
   */
  @NonNull
  public final LayoutBlankDataBinding layoutBlankData;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llContactService;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llNoNet;

  @NonNull
  public final LinearLayout llRefundContent;

  /**
   * Looked up by id refresh_mall_home; because findViewById is generic, the view with that id must
   * be an XRefreshLayout or subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final XRefreshLayout refreshMallHome;

  @NonNull
  public final RelativeLayout rlChaoshi;

  @NonNull
  public final RelativeLayout rlDelivery;

  @NonNull
  public final RelativeLayout rlMoney;

  @NonNull
  public final RelativeLayout rlShopItem;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvLabel;

  /**
   * These three fields come from snake-case ids (tv_mall_product_list_item_*), so searching for
   * the field name in the layout XML will not find them.
   */
  @NonNull
  public final TextView tvMallProductListItemCount;

  @NonNull
  public final TextView tvMallProductListItemPrice;

  @NonNull
  public final TextView tvMallProductListItemProperty;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRefundAddress;

  @NonNull
  public final TextView tvRefundContentPrice;

  @NonNull
  public final TextView tvRefundCount;

  @NonNull
  public final TextView tvRefundNumber;

  @NonNull
  public final TextView tvRefundPrice;

  @NonNull
  public final TextView tvRefundReason;

  @NonNull
  public final TextView tvRefundStyle;

  @NonNull
  public final TextView tvRefundTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final TextView tvWrite;

  /**
   * Typed as plain View, so any view class carrying the viewSpace id satisfies bind.
   */
  @NonNull
  public final View viewSpace;

  /**
   * Only stores its arguments; bind passes them positionally, so adding or reordering a field
   * means changing the parameter list and the call in bind together.
   */
  private ActivityRefundDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbarBinding includeTopTitle, @NonNull ImageView ivCopyRefundNumber,
      @NonNull ImageView ivCover, @NonNull ImageView ivWarning,
      @NonNull LayoutBlankDataBinding layoutBlankData, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llContactService, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llNoNet, @NonNull LinearLayout llRefundContent,
      @NonNull XRefreshLayout refreshMallHome, @NonNull RelativeLayout rlChaoshi,
      @NonNull RelativeLayout rlDelivery, @NonNull RelativeLayout rlMoney,
      @NonNull RelativeLayout rlShopItem, @NonNull TextView tvAddress, @NonNull TextView tvCancel,
      @NonNull TextView tvCopy, @NonNull TextView tvLabel,
      @NonNull TextView tvMallProductListItemCount,
      @NonNull TextView tvMallProductListItemPrice,
      @NonNull TextView tvMallProductListItemProperty, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvRefundAddress,
      @NonNull TextView tvRefundContentPrice, @NonNull TextView tvRefundCount,
      @NonNull TextView tvRefundNumber, @NonNull TextView tvRefundPrice,
      @NonNull TextView tvRefundReason, @NonNull TextView tvRefundStyle,
      @NonNull TextView tvRefundTime, @NonNull TextView tvStatus, @NonNull TextView tvSuccess,
      @NonNull TextView tvTime, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull TextView tvWarning, @NonNull TextView tvWrite, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.includeTopTitle = includeTopTitle;
    this.ivCopyRefundNumber = ivCopyRefundNumber;
    this.ivCover = ivCover;
    this.ivWarning = ivWarning;
    this.layoutBlankData = layoutBlankData;
    this.llAddress = llAddress;
    this.llContactService = llContactService;
    this.llContent = llContent;
    this.llNoNet = llNoNet;
    this.llRefundContent = llRefundContent;
    this.refreshMallHome = refreshMallHome;
    this.rlChaoshi = rlChaoshi;
    this.rlDelivery = rlDelivery;
    this.rlMoney = rlMoney;
    this.rlShopItem = rlShopItem;
    this.tvAddress = tvAddress;
    this.tvCancel = tvCancel;
    this.tvCopy = tvCopy;
    this.tvLabel = tvLabel;
    this.tvMallProductListItemCount = tvMallProductListItemCount;
    this.tvMallProductListItemPrice = tvMallProductListItemPrice;
    this.tvMallProductListItemProperty = tvMallProductListItemProperty;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRefundAddress = tvRefundAddress;
    this.tvRefundContentPrice = tvRefundContentPrice;
    this.tvRefundCount = tvRefundCount;
    this.tvRefundNumber = tvRefundNumber;
    this.tvRefundPrice = tvRefundPrice;
    this.tvRefundReason = tvRefundReason;
    this.tvRefundStyle = tvRefundStyle;
    this.tvRefundTime = tvRefundTime;
    this.tvStatus = tvStatus;
    this.tvSuccess = tvSuccess;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
    this.tvWrite = tvWrite;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container, and the caller
   * must attach the returned root itself.
   */
  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // always false here and is done separately below.
    View root = inflater.inflate(R.layout.activity_refund_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only the root's subtree, so whether the root has been added to a parent does
    // not change which views are found.
    return bind(root);
  }

  /**
   * Requires that rootView be the root of an activity_refund_detail tree, or a tree with the same
   * ids and classes; the lookups run top to bottom, and the first null ends the search.
   */
  @NonNull
  public static ActivityRefundDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // A break leaves this labeled block and falls through to the throw below; the normal path
    // returns from inside the block, so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.includeTopTitle;
      // findViewById checks rootView itself and then its descendants, so an id set on the root
      // would also match.
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so the included toolbar's own
      // lookups run only against a view that exists.
      CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(includeTopTitle);

      id = R.id.ivCopyRefundNumber;
      ImageView ivCopyRefundNumber = rootView.findViewById(id);
      if (ivCopyRefundNumber == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      ImageView ivWarning = rootView.findViewById(id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.layout_blank_data;
      View layoutBlankData = rootView.findViewById(id);
      if (layoutBlankData == null) {
        break missingId;
      }
      LayoutBlankDataBinding binding_layoutBlankData = LayoutBlankDataBinding.bind(layoutBlankData);

      id = R.id.llAddress;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llContactService;
      LinearLayout llContactService = rootView.findViewById(id);
      if (llContactService == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llNoNet;
      LinearLayout llNoNet = rootView.findViewById(id);
      if (llNoNet == null) {
        break missingId;
      }

      id = R.id.llRefundContent;
      LinearLayout llRefundContent = rootView.findViewById(id);
      if (llRefundContent == null) {
        break missingId;
      }

      id = R.id.refresh_mall_home;
      XRefreshLayout refreshMallHome = rootView.findViewById(id);
      if (refreshMallHome == null) {
        break missingId;
      }

      id = R.id.rlChaoshi;
      RelativeLayout rlChaoshi = rootView.findViewById(id);
      if (rlChaoshi == null) {
        break missingId;
      }

      id = R.id.rlDelivery;
      RelativeLayout rlDelivery = rootView.findViewById(id);
      if (rlDelivery == null) {
        break missingId;
      }

      id = R.id.rlMoney;
      RelativeLayout rlMoney = rootView.findViewById(id);
      if (rlMoney == null) {
        break missingId;
      }

      id = R.id.rlShopItem;
      RelativeLayout rlShopItem = rootView.findViewById(id);
      if (rlShopItem == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_mall_product_list_item_count;
      TextView tvMallProductListItemCount = rootView.findViewById(id);
      if (tvMallProductListItemCount == null) {
        break missingId;
      }

      id = R.id.tv_mall_product_list_item_price;
      TextView tvMallProductListItemPrice = rootView.findViewById(id);
      if (tvMallProductListItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_mall_product_list_item_property;
      TextView tvMallProductListItemProperty = rootView.findViewById(id);
      if (tvMallProductListItemProperty == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRefundAddress;
      TextView tvRefundAddress = rootView.findViewById(id);
      if (tvRefundAddress == null) {
        break missingId;
      }

      id = R.id.tvRefundContentPrice;
      TextView tvRefundContentPrice = rootView.findViewById(id);
      if (tvRefundContentPrice == null) {
        break missingId;
      }

      id = R.id.tvRefundCount;
      TextView tvRefundCount = rootView.findViewById(id);
      if (tvRefundCount == null) {
        break missingId;
      }

      id = R.id.tvRefundNumber;
      TextView tvRefundNumber = rootView.findViewById(id);
      if (tvRefundNumber == null) {
        break missingId;
      }

      id = R.id.tvRefundPrice;
      TextView tvRefundPrice = rootView.findViewById(id);
      if (tvRefundPrice == null) {
        break missingId;
      }

      id = R.id.tvRefundReason;
      TextView tvRefundReason = rootView.findViewById(id);
      if (tvRefundReason == null) {
        break missingId;
      }

      id = R.id.tvRefundStyle;
      TextView tvRefundStyle = rootView.findViewById(id);
      if (tvRefundStyle == null) {
        break missingId;
      }

      id = R.id.tvRefundTime;
      TextView tvRefundTime = rootView.findViewById(id);
      if (tvRefundTime == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSuccess;
      TextView tvSuccess = rootView.findViewById(id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = rootView.findViewById(id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.tvWrite;
      TextView tvWrite = rootView.findViewById(id);
      if (tvWrite == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; the argument
      // order must match the constructor's parameter order exactly.
      return new ActivityRefundDetailBinding((ConstraintLayout) rootView, binding_includeTopTitle,
          ivCopyRefundNumber, ivCover, ivWarning, binding_layoutBlankData, llAddress,
          llContactService, llContent, llNoNet, llRefundContent, refreshMallHome, rlChaoshi,
          rlDelivery, rlMoney, rlShopItem, tvAddress, tvCancel, tvCopy, tvLabel,
          tvMallProductListItemCount, tvMallProductListItemPrice, tvMallProductListItemProperty,
          tvName, tvPhone, tvRefundAddress, tvRefundContentPrice, tvRefundCount, tvRefundNumber,
          tvRefundPrice, tvRefundReason, tvRefundStyle, tvRefundTime, tvStatus, tvSuccess, tvTime,
          tvTip, tvTitle, tvWarning, tvWrite, viewSpace);
    }
    // getResourceName yields the full "package:type/entry" form, e.g.
    // "cn.zenratix.chongmingandroidvip:id/tvWrite", so the message names the layout id, not a number.
    // It throws Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported: if both tvTip and tvWrite are absent,
    // the message names tvTip, because the tvWrite lookup is never reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
