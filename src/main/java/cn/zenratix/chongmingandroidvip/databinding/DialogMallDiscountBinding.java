/*
 * Gives typed access to the cart discount dialog's views: a ConstraintLayout container, three
 * RelativeLayout rows, five price TextViews and a plain View. inflate builds
 * R.layout.dialog_mall_discount and hands the tree to bind. bind resolves all ten ids in order and
 * returns a binding only if every lookup succeeds. None of these views is wrapped in a nested
 * binding, unlike the title bars of the screen bindings.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

/**
 * Holds typed references to the views of R.layout.dialog_mall_discount (the cart's discount breakdown).
 */
public final class DialogMallDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMallDialogDiscount;

  @NonNull
  public final RelativeLayout rlAllDiscount;

  @NonNull
  public final RelativeLayout rlCouponPrice;

  @NonNull
  public final RelativeLayout rlMovePrice;

  @NonNull
  public final TextView tvAllDiscount;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvMovePrice;

  @NonNull
  public final TextView tvPayPrice;

  /**
   * Typed only as View, so the layout may declare any view class for this id without changing the
   * binding.
   */
  @NonNull
  public final View viewEmpClick;

  private DialogMallDiscountBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clMallDialogDiscount, @NonNull RelativeLayout rlAllDiscount, @NonNull RelativeLayout rlCouponPrice, @NonNull RelativeLayout rlMovePrice, @NonNull TextView tvAllDiscount, @NonNull TextView tvAllPrice, @NonNull TextView tvCouponPrice, @NonNull TextView tvMovePrice, @NonNull TextView tvPayPrice, @NonNull View viewEmpClick) {
    this.rootView = rootView;
    this.clMallDialogDiscount = clMallDialogDiscount;
    this.rlAllDiscount = rlAllDiscount;
    this.rlCouponPrice = rlCouponPrice;
    this.rlMovePrice = rlMovePrice;
    this.tvAllDiscount = tvAllDiscount;
    this.tvAllPrice = tvAllPrice;
    this.tvCouponPrice = tvCouponPrice;
    this.tvMovePrice = tvMovePrice;
    this.tvPayPrice = tvPayPrice;
    this.viewEmpClick = viewEmpClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMallDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMallDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that adding to parent happens explicitly below; passing true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_mall_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMallDiscountBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    // A labeled block lets any failed lookup jump straight to the exception below, skipping the
    // remaining lookups and the constructor. The block is left normally only through the return.
    missingId: {
      id = R.id.clMallDialogDiscount;
      ConstraintLayout clMallDialogDiscount = rootView.findViewById(id);
      if (clMallDialogDiscount == null) {
        break missingId;
      }

      id = R.id.rlAllDiscount;
      RelativeLayout rlAllDiscount = rootView.findViewById(id);
      if (rlAllDiscount == null) {
        break missingId;
      }

      id = R.id.rlCouponPrice;
      RelativeLayout rlCouponPrice = rootView.findViewById(id);
      if (rlCouponPrice == null) {
        break missingId;
      }

      id = R.id.rlMovePrice;
      RelativeLayout rlMovePrice = rootView.findViewById(id);
      if (rlMovePrice == null) {
        break missingId;
      }

      id = R.id.tvAllDiscount;
      TextView tvAllDiscount = rootView.findViewById(id);
      if (tvAllDiscount == null) {
        break missingId;
      }

      id = R.id.tvAllPrice;
      TextView tvAllPrice = rootView.findViewById(id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tvCouponPrice;
      TextView tvCouponPrice = rootView.findViewById(id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvMovePrice;
      TextView tvMovePrice = rootView.findViewById(id);
      if (tvMovePrice == null) {
        break missingId;
      }

      id = R.id.tvPayPrice;
      TextView tvPayPrice = rootView.findViewById(id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.viewEmpClick;
      View viewEmpClick = rootView.findViewById(id);
      if (viewEmpClick == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the dialog layout's root element must be one,
      // otherwise ClassCastException.
      return new DialogMallDiscountBinding((LinearLayout) rootView, clMallDialogDiscount, rlAllDiscount, rlCouponPrice, rlMovePrice, tvAllDiscount, tvAllPrice, tvCouponPrice, tvMovePrice, tvPayPrice, viewEmpClick);
    }
    // For example, if tvPayPrice is absent, the eight earlier lookups passed, id equals
    // R.id.tvPayPrice, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
