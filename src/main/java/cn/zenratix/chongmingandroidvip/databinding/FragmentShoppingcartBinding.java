/*
 * Holds the twenty-two views and nested bindings of the fragment_shoppingcart layout under a
 * RelativeLayout root, so code can reach them without repeated lookups. Three fields are bindings
 * of their own, built from the included views under includeDiscount, includeTopTitle and
 * layout_blank_data. The rest are plain views, including the rvCards list, the FoldViewLayout and
 * nine TextViews. Both inflate overloads end in bind. bind resolves the ids in the order the
 * fields are declared and throws on the first absent one, so a returned instance has no null
 * fields.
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

public final class FragmentShoppingcartBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FoldViewLayout foldView;

  /**
   * Holds the DialogMallDiscountBinding built from the view under R.id.includeDiscount, rather
   * than that view itself.
   */
  @NonNull
  public final DialogMallDiscountBinding includeDiscount;

  /**
   * Likewise a nested binding, produced by CustomToolbarBinding.bind on the view under
   * R.id.includeTopTitle.
   */
  @NonNull
  public final CustomToolbarBinding includeTopTitle;

  @NonNull
  public final ImageView ivAllSelect;

  @NonNull
  public final ImageView ivCouponGo;

  /**
   * A nested binding built from the view under R.id.layout_blank_data. The id keeps its
   * underscores while the field is camel case.
   */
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
   * Parameter order matches the field declarations and the lookup order in bind. With many
   * parameters of the same type, such as the nine TextViews, a swapped argument would still
   * compile and would bind the wrong view to a field.
   */
  private FragmentShoppingcartBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentShoppingcartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingcartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so attachment happens only through the addView
    // below, and bind still runs on the same root afterwards. A true flag with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_shoppingcart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingcartBinding bind(@NonNull View rootView) {
    // The first view that is missing leaves the block with its id, which the error then names.
    int id;
    // The twenty-two lookups run in this order. If, say, tvCouponTips is missing, the first
    // seventeen succeed, including all three nested bindings, and id stays at R.id.tvCouponTips.
    // The last four are never searched, and the message names that id.
    missingId: {
      id = R.id.foldView;
      FoldViewLayout foldView = rootView.findViewById(id);
      if (foldView == null) {
        break missingId;
      }

      id = R.id.includeDiscount;
      // Looked up as a plain View because only its binding is kept. The null check must come
      // before the bind call so that an absent include is reported here by its id.
      View includeDiscount = rootView.findViewById(id);
      if (includeDiscount == null) {
        break missingId;
      }
      // Built at once, before the later lookups. If any later id is missing, this binding is
      // discarded along with the rest.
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

      // Reached only after all twenty-two lookups succeed. The cast requires the layout root to be
      // a RelativeLayout and otherwise throws ClassCastException.
      return new FragmentShoppingcartBinding((RelativeLayout) rootView, foldView,
          binding_includeDiscount, binding_includeTopTitle, ivAllSelect, ivCouponGo,
          binding_layoutBlankData, llDiscountDetail, llGoPay, llNoNet, rlAllDelete, rlAllSelect,
          rlCoupon, rvCards, tvAllDelete, tvAllSelect, tvCouponDesc, tvCouponGo, tvCouponTips,
          tvCouponTitle, tvDiscountDetail, tvGoPay, tvMoney);
    }
    // getResourceName gives the id in its full package:type/entry form, so the message names the
    // missing view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
