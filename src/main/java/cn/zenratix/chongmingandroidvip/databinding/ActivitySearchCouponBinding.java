/*
 * Binds the views of the activity_search_coupon layout to typed fields, including four included
 * layouts that are each wrapped in their own binding object. The inflate overloads build the tree
 * from the layout and hand its root to bind. bind looks up each required id in order, wraps the
 * included layouts, and constructs the binding, or throws on the first id it cannot find. The root
 * is a RelativeLayout, and it is returned by getRoot.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.view.condition_view.CMSearchConditionView;

/**
 * Instances come only from bind or inflate, since the constructor is private; all fields are final
 * and non-null once built.
 */
public final class ActivitySearchCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id condition_product_list; the view with that id must be a CMSearchConditionView, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CMSearchConditionView conditionProductList;

  @NonNull
  public final ImageView etClear;

  @NonNull
  public final EditText etSearch;

  /**
   * foldCahnnel, includeFold, includeFoldView and includeTopDesc hold nested binding objects, not
   * views; their inner views are reached through those bindings' fields.
   */
  @NonNull
  public final IncludeSecrchSplitTestBinding foldCahnnel;

  @NonNull
  public final ImageView imgMallHomeCart;

  @NonNull
  public final LayoutMallReorderBinding includeFold;

  @NonNull
  public final LayoutMallCategoryInfoBinding includeFoldView;

  @NonNull
  public final LayoutMallSearchCategoryConditionBinding includeTopDesc;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayout llCondition;

  @NonNull
  public final LinearLayout llSearchBox;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlMallHomeCart;

  @NonNull
  public final RelativeLayout rlToolbarBack;

  /**
   * bind only finds this RecyclerView; nothing here sets an adapter or layout manager, so the
   * caller must do that before items appear.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvCartNumber;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final View viewCover;

  @NonNull
  public final View viewPop;

  private ActivitySearchCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull CMSearchConditionView conditionProductList, @NonNull ImageView etClear,
      @NonNull EditText etSearch, @NonNull IncludeSecrchSplitTestBinding foldCahnnel,
      @NonNull ImageView imgMallHomeCart, @NonNull LayoutMallReorderBinding includeFold,
      @NonNull LayoutMallCategoryInfoBinding includeFoldView,
      @NonNull LayoutMallSearchCategoryConditionBinding includeTopDesc, @NonNull ImageView ivSort,
      @NonNull LinearLayout llCondition, @NonNull LinearLayout llSearchBox,
      @NonNull LinearLayout llSort, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlMallHomeCart, @NonNull RelativeLayout rlToolbarBack,
      @NonNull RecyclerView rvContent, @NonNull TextView tvCartNumber, @NonNull TextView tvDelete,
      @NonNull TextView tvSort, @NonNull View viewCover, @NonNull View viewPop) {
    this.rootView = rootView;
    this.conditionProductList = conditionProductList;
    this.etClear = etClear;
    this.etSearch = etSearch;
    this.foldCahnnel = foldCahnnel;
    this.imgMallHomeCart = imgMallHomeCart;
    this.includeFold = includeFold;
    this.includeFoldView = includeFoldView;
    this.includeTopDesc = includeTopDesc;
    this.ivSort = ivSort;
    this.llCondition = llCondition;
    this.llSearchBox = llSearchBox;
    this.llSort = llSort;
    this.llTop = llTop;
    this.rlMallHomeCart = rlMallHomeCart;
    this.rlToolbarBack = rlToolbarBack;
    this.rvContent = rvContent;
    this.tvCartNumber = tvCartNumber;
    this.tvDelete = tvDelete;
    this.tvSort = tvSort;
    this.viewCover = viewCover;
    this.viewPop = viewPop;
  }

  /**
   * Returns the RelativeLayout that bind cast from the view it was given.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached afterwards, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCouponBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out to the throw after this block; id keeps the last value
    // assigned, which identifies the missing view.
    missingId: {
      id = R.id.condition_product_list;
      CMSearchConditionView conditionProductList = rootView.findViewById(id);
      if (conditionProductList == null) {
        break missingId;
      }

      id = R.id.et_clear;
      ImageView etClear = rootView.findViewById(id);
      if (etClear == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.foldCahnnel;
      // The included layout's root is found by the include's id and typed as a plain View, then
      // wrapped by IncludeSecrchSplitTestBinding.bind once it is known to be non-null.
      View foldCahnnel = rootView.findViewById(id);
      if (foldCahnnel == null) {
        break missingId;
      }
      IncludeSecrchSplitTestBinding binding_foldCahnnel = IncludeSecrchSplitTestBinding.bind(foldCahnnel);

      id = R.id.img_mall_home_cart;
      ImageView imgMallHomeCart = rootView.findViewById(id);
      if (imgMallHomeCart == null) {
        break missingId;
      }

      id = R.id.includeFold;
      View includeFold = rootView.findViewById(id);
      if (includeFold == null) {
        break missingId;
      }
      LayoutMallReorderBinding binding_includeFold = LayoutMallReorderBinding.bind(includeFold);

      id = R.id.includeFoldView;
      View includeFoldView = rootView.findViewById(id);
      if (includeFoldView == null) {
        break missingId;
      }
      LayoutMallCategoryInfoBinding binding_includeFoldView = LayoutMallCategoryInfoBinding.bind(includeFoldView);

      id = R.id.includeTopDesc;
      View includeTopDesc = rootView.findViewById(id);
      if (includeTopDesc == null) {
        break missingId;
      }
      LayoutMallSearchCategoryConditionBinding binding_includeTopDesc = LayoutMallSearchCategoryConditionBinding.bind(includeTopDesc);

      id = R.id.ivSort;
      ImageView ivSort = rootView.findViewById(id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.llCondition;
      LinearLayout llCondition = rootView.findViewById(id);
      if (llCondition == null) {
        break missingId;
      }

      id = R.id.ll_search_box;
      LinearLayout llSearchBox = rootView.findViewById(id);
      if (llSearchBox == null) {
        break missingId;
      }

      id = R.id.llSort;
      LinearLayout llSort = rootView.findViewById(id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_mall_home_cart;
      RelativeLayout rlMallHomeCart = rootView.findViewById(id);
      if (rlMallHomeCart == null) {
        break missingId;
      }

      id = R.id.rl_toolbar_back;
      RelativeLayout rlToolbarBack = rootView.findViewById(id);
      if (rlToolbarBack == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvCartNumber;
      TextView tvCartNumber = rootView.findViewById(id);
      if (tvCartNumber == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.viewCover;
      View viewCover = rootView.findViewById(id);
      if (viewCover == null) {
        break missingId;
      }

      id = R.id.viewPop;
      View viewPop = rootView.findViewById(id);
      if (viewPop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout; arguments are
      // positional and must follow the constructor's parameter order.
      return new ActivitySearchCouponBinding((RelativeLayout) rootView, conditionProductList,
          etClear, etSearch, binding_foldCahnnel, imgMallHomeCart, binding_includeFold,
          binding_includeFoldView, binding_includeTopDesc, ivSort, llCondition, llSearchBox, llSort,
          llTop, rlMallHomeCart, rlToolbarBack, rvContent, tvCartNumber, tvDelete, tvSort,
          viewCover, viewPop);
    }
    // Reached only after a break. For example, if et_search is absent, the checks for the later
    // ids never run, and the message names et_search alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
