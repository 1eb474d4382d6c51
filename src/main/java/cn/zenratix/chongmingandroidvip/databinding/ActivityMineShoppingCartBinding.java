/*
 * Gives typed access to the views of the activity_mine_shopping_cart layout. Both inflate
 * overloads build the view tree and hand its root to bind. bind looks up each required view by id,
 * wraps the three included layouts in their own binding objects, and passes everything to the
 * private constructor, which stores them in public final fields. bind either returns an instance
 * with every field set or throws, so a caller never holds a binding with a null view. getRoot
 * returns the outer RelativeLayout for the caller to attach or display.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.view.FoldViewLayout;

public final class ActivityMineShoppingCartBinding implements ViewBinding {
  /**
   * Top-level view of the inflated tree, kept private and exposed only through getRoot with its
   * concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FoldViewLayout foldView;

  /**
   * Holds a binding object rather than a view: the views inside the included layout are reached
   * through this object's own fields.
   */
  @NonNull
  public final DialogMallDiscountBinding includeDiscount;

  @NonNull
  public final CustomToolbarBinding includeTopTitle;

  @NonNull
  public final ImageView ivAllSelect;

  @NonNull
  public final ImageView ivCouponGo;

  @NonNull
  public final LayoutBlankDataBinding layoutBlankData;

  @NonNull
  public final LinearLayout llDiscountDetail;

  @NonNull
  public final LinearLayout llGoPay;

  @NonNull
  public final LinearLayout llNoNet;

  @NonNull
  public final RelativeLayout rlAllDelete;

  @NonNull
  public final RelativeLayout rlAllSelect;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final TextView tvAllDelete;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvCouponGo;

  @NonNull
  public final TextView tvCouponTips;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvDiscountDetail;

  @NonNull
  public final TextView tvGoPay;

  @NonNull
  public final TextView tvMoney;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor stores the references without checking them again.
   */
  private ActivityMineShoppingCartBinding(@NonNull RelativeLayout rootView,
      @NonNull FoldViewLayout foldView, @NonNull DialogMallDiscountBinding includeDiscount,
      @NonNull CustomToolbarBinding includeTopTitle, @NonNull ImageView ivAllSelect,
      @NonNull ImageView ivCouponGo, @NonNull LayoutBlankDataBinding layoutBlankData,
      @NonNull LinearLayout llDiscountDetail, @NonNull LinearLayout llGoPay,
      @NonNull LinearLayout llNoNet, @NonNull RelativeLayout rlAllDelete,
      @NonNull RelativeLayout rlAllSelect, @NonNull RelativeLayout rlCoupon,
      @NonNull RecyclerView rvCards, @NonNull TextView tvAllDelete, @NonNull TextView tvAllSelect,
      @NonNull TextView tvCouponDesc, @NonNull TextView tvCouponGo, @NonNull TextView tvCouponTips,
      @NonNull TextView tvCouponTitle, @NonNull TextView tvDiscountDetail,
      @NonNull TextView tvGoPay, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.foldView = foldView;
    this.includeDiscount = includeDiscount;
    this.includeTopTitle = includeTopTitle;
    this.ivAllSelect = ivAllSelect;
    this.ivCouponGo = ivCouponGo;
    this.layoutBlankData = layoutBlankData;
    this.llDiscountDetail = llDiscountDetail;
    this.llGoPay = llGoPay;
    this.llNoNet = llNoNet;
    this.rlAllDelete = rlAllDelete;
    this.rlAllSelect = rlAllSelect;
    this.rlCoupon = rlCoupon;
    this.rvCards = rvCards;
    this.tvAllDelete = tvAllDelete;
    this.tvAllSelect = tvAllSelect;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponGo = tvCouponGo;
    this.tvCouponTips = tvCouponTips;
    this.tvCouponTitle = tvCouponTitle;
    this.tvDiscountDetail = tvDiscountDetail;
    this.tvGoPay = tvGoPay;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to build layout
    // params from, and the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below; a non-null parent still lets
    // the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.activity_mine_shopping_cart, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    // bind searches from root, not from parent, so it finds the same views whether or not root was
    // attached.
    return bind(root);
  }

  @NonNull
  public static ActivityMineShoppingCartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw that follows it, with id
    // still holding the view that was missing. Only the first missing view in this order is
    // reported. Reaching the return inside the block means every view was found.
    missingId: {
      id = R.id.foldView;
      FoldViewLayout foldView = rootView.findViewById(id);
      if (foldView == null) {
        break missingId;
      }

      id = R.id.includeDiscount;
      View includeDiscount = rootView.findViewById(id);
      if (includeDiscount == null) {
        break missingId;
      }
      // The view found under the include's id is handed to the nested binding class, so that class
      // looks up its views relative to the included layout's root.
      DialogMallDiscountBinding binding_includeDiscount = DialogMallDiscountBinding.bind(includeDiscount);

      id = R.id.includeTopTitle;
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        break missingId;
      }
      CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(includeTopTitle);

      id = R.id.ivAllSelect;
      ImageView ivAllSelect = rootView.findViewById(id);
      if (ivAllSelect == null) {
        break missingId;
      }

      id = R.id.ivCouponGo;
      ImageView ivCouponGo = rootView.findViewById(id);
      if (ivCouponGo == null) {
        break missingId;
      }

      id = R.id.layout_blank_data;
      View layoutBlankData = rootView.findViewById(id);
      if (layoutBlankData == null) {
        break missingId;
      }
      LayoutBlankDataBinding binding_layoutBlankData = LayoutBlankDataBinding.bind(layoutBlankData);

      id = R.id.llDiscountDetail;
      LinearLayout llDiscountDetail = rootView.findViewById(id);
      if (llDiscountDetail == null) {
        break missingId;
      }

      id = R.id.llGoPay;
      LinearLayout llGoPay = rootView.findViewById(id);
      if (llGoPay == null) {
        break missingId;
      }

      id = R.id.llNoNet;
      LinearLayout llNoNet = rootView.findViewById(id);
      if (llNoNet == null) {
        break missingId;
      }

      id = R.id.rlAllDelete;
      RelativeLayout rlAllDelete = rootView.findViewById(id);
      if (rlAllDelete == null) {
        break missingId;
      }

      id = R.id.rlAllSelect;
      RelativeLayout rlAllSelect = rootView.findViewById(id);
      if (rlAllSelect == null) {
        break missingId;
      }

      id = R.id.rlCoupon;
      RelativeLayout rlCoupon = rootView.findViewById(id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.rvCards;
      RecyclerView rvCards = rootView.findViewById(id);
      if (rvCards == null) {
        break missingId;
      }

      id = R.id.tvAllDelete;
      TextView tvAllDelete = rootView.findViewById(id);
      if (tvAllDelete == null) {
        break missingId;
      }

      id = R.id.tvAllSelect;
      TextView tvAllSelect = rootView.findViewById(id);
      if (tvAllSelect == null) {
        break missingId;
      }

      id = R.id.tvCouponDesc;
      TextView tvCouponDesc = rootView.findViewById(id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      id = R.id.tvCouponGo;
      TextView tvCouponGo = rootView.findViewById(id);
      if (tvCouponGo == null) {
        break missingId;
      }

      id = R.id.tvCouponTips;
      TextView tvCouponTips = rootView.findViewById(id);
      if (tvCouponTips == null) {
        break missingId;
      }

      id = R.id.tvCouponTitle;
      TextView tvCouponTitle = rootView.findViewById(id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tvDiscountDetail;
      TextView tvDiscountDetail = rootView.findViewById(id);
      if (tvDiscountDetail == null) {
        break missingId;
      }

      id = R.id.tvGoPay;
      TextView tvGoPay = rootView.findViewById(id);
      if (tvGoPay == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // The cast expects the layout's top-level view to be a RelativeLayout. Any other root passed
      // to bind fails here with a ClassCastException, even after all lookups have succeeded.
      return new ActivityMineShoppingCartBinding((RelativeLayout) rootView, foldView,
          binding_includeDiscount, binding_includeTopTitle, ivAllSelect, ivCouponGo,
          binding_layoutBlankData, llDiscountDetail, llGoPay, llNoNet, rlAllDelete, rlAllSelect,
          rlCoupon, rvCards, tvAllDelete, tvAllSelect, tvCouponDesc, tvCouponGo, tvCouponTips,
          tvCouponTitle, tvDiscountDetail, tvGoPay, tvMoney);
    }
    // getResourceName turns the int id back into its package:type/name string. For example, if
    // tvMoney is absent, the message ends with ":id/tvMoney" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
