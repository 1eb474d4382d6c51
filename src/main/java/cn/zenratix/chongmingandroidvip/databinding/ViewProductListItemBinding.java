/*
 * Holds typed references to the view_product_list_item layout: its RelativeLayout root, one
 * RoundedImageView and six TextViews. Both inflate overloads end in bind, which looks up each
 * child by id in a fixed order. Only when all seven are found does bind build an instance through
 * the private constructor. The fields are final and set once, so a binding always describes the
 * view tree it was bound to.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewProductListItemBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns the concrete RelativeLayout type so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivMallProductListItem;

  @NonNull
  public final TextView tvGroupTip;

  @NonNull
  public final TextView tvMallProductListItem;

  @NonNull
  public final TextView tvMallProductListItemCount;

  @NonNull
  public final TextView tvMallProductListItemPrice;

  @NonNull
  public final TextView tvMallProductListItemProperty;

  @NonNull
  public final TextView tvMallProductListItemStatus;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ViewProductListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivMallProductListItem, @NonNull TextView tvGroupTip,
      @NonNull TextView tvMallProductListItem, @NonNull TextView tvMallProductListItemCount,
      @NonNull TextView tvMallProductListItemPrice, @NonNull TextView tvMallProductListItemProperty,
      @NonNull TextView tvMallProductListItemStatus) {
    this.rootView = rootView;
    this.ivMallProductListItem = ivMallProductListItem;
    this.tvGroupTip = tvGroupTip;
    this.tvMallProductListItem = tvMallProductListItem;
    this.tvMallProductListItemCount = tvMallProductListItemCount;
    this.tvMallProductListItemPrice = tvMallProductListItemPrice;
    this.tvMallProductListItemProperty = tvMallProductListItemProperty;
    this.tvMallProductListItemStatus = tvMallProductListItemStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater does not turn the root's layout_ attributes into
   * LayoutParams; they apply only once some parent adds the view.
   */
  @NonNull
  public static ViewProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. With true it would return the parent instead of the
    // inflated layout, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.view_product_list_item, parent, false);
    // A true attachToParent requires a non-null parent, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this block with id still naming the lookup that failed, so the code after the
    // block can report it. Lookups run in field order, so only the first missing view is ever
    // reported.
    missingId: {
      id = R.id.iv_mall_product_list_item;
      RoundedImageView ivMallProductListItem = rootView.findViewById(id);
      if (ivMallProductListItem == null) {
        break missingId;
      }

      id = R.id.tvGroupTip;
      TextView tvGroupTip = rootView.findViewById(id);
      if (tvGroupTip == null) {
        break missingId;
      }

      id = R.id.tv_mall_product_list_item;
      TextView tvMallProductListItem = rootView.findViewById(id);
      if (tvMallProductListItem == null) {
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

      id = R.id.tv_mall_product_list_item_status;
      TextView tvMallProductListItemStatus = rootView.findViewById(id);
      if (tvMallProductListItemStatus == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ViewProductListItemBinding((RelativeLayout) rootView, ivMallProductListItem,
          tvGroupTip, tvMallProductListItem, tvMallProductListItemCount, tvMallProductListItemPrice,
          tvMallProductListItemProperty, tvMallProductListItemStatus);
    }
    // getResourceName returns the qualified package:type/entry form, so the message shows which id
    // was missing rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
