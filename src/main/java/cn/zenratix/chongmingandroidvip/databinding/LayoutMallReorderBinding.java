/*
 * Binds layout_mall_reorder, whose FoldViewLayout root holds four ConstraintLayout rows, an
 * ImageView and a TextView for each row, and one extra View. The rows line up by name:
 * ctCategoryAll with ivCategoryAll and tvCategoryAll, and likewise for PriceDown, PriceUp and
 * Sale. inflate creates the views and calls bind. bind resolves the thirteen children in a fixed
 * order (containers, then images, then texts, then viewClickCategory) and returns the binding only
 * when all are present.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.view.FoldViewLayout;

/**
 * Typed view references for layout_mall_reorder, the fold with the four sort orders.
 */
public final class LayoutMallReorderBinding implements ViewBinding {
  @NonNull
  private final FoldViewLayout rootView;

  @NonNull
  public final ConstraintLayout ctCategoryAll;

  @NonNull
  public final ConstraintLayout ctPriceDown;

  @NonNull
  public final ConstraintLayout ctPriceUp;

  @NonNull
  public final ConstraintLayout ctSale;

  @NonNull
  public final ImageView ivCategoryAll;

  @NonNull
  public final ImageView ivPriceDown;

  @NonNull
  public final ImageView ivPriceUp;

  @NonNull
  public final ImageView ivSale;

  @NonNull
  public final TextView tvCategoryAll;

  @NonNull
  public final TextView tvPriceDown;

  @NonNull
  public final TextView tvPriceUp;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final View viewClickCategory;

  /**
   * Stores the thirteen looked-up views plus the root; the constructor is private, so bind is the
   * only way to get an instance, and every argument has been checked for null before it gets here.
   */
  private LayoutMallReorderBinding(@NonNull FoldViewLayout rootView, @NonNull ConstraintLayout ctCategoryAll, @NonNull ConstraintLayout ctPriceDown, @NonNull ConstraintLayout ctPriceUp, @NonNull ConstraintLayout ctSale, @NonNull ImageView ivCategoryAll, @NonNull ImageView ivPriceDown, @NonNull ImageView ivPriceUp, @NonNull ImageView ivSale, @NonNull TextView tvCategoryAll, @NonNull TextView tvPriceDown, @NonNull TextView tvPriceUp, @NonNull TextView tvSale, @NonNull View viewClickCategory) {
    this.rootView = rootView;
    this.ctCategoryAll = ctCategoryAll;
    this.ctPriceDown = ctPriceDown;
    this.ctPriceUp = ctPriceUp;
    this.ctSale = ctSale;
    this.ivCategoryAll = ivCategoryAll;
    this.ivPriceDown = ivPriceDown;
    this.ivPriceUp = ivPriceUp;
    this.ivSale = ivSale;
    this.tvCategoryAll = tvCategoryAll;
    this.tvPriceDown = tvPriceDown;
    this.tvPriceUp = tvPriceUp;
    this.tvSale = tvSale;
    this.viewClickCategory = viewClickCategory;
  }

  @Override
  @NonNull
  public FoldViewLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMallReorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMallReorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mall_reorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMallReorderBinding bind(@NonNull View rootView) {
    int id;
    // The lookups share one id variable and one exit; each assigns id first, so the throw below
    // names the failing view, e.g. ivPriceUp if the containers and the first two images exist but
    // that image does not.
    missingId: {
      id = R.id.ctCategoryAll;
      ConstraintLayout ctCategoryAll = rootView.findViewById(id);
      if (ctCategoryAll == null) {
        break missingId;
      }

      id = R.id.ctPriceDown;
      ConstraintLayout ctPriceDown = rootView.findViewById(id);
      if (ctPriceDown == null) {
        break missingId;
      }

      id = R.id.ctPriceUp;
      ConstraintLayout ctPriceUp = rootView.findViewById(id);
      if (ctPriceUp == null) {
        break missingId;
      }

      id = R.id.ctSale;
      ConstraintLayout ctSale = rootView.findViewById(id);
      if (ctSale == null) {
        break missingId;
      }

      id = R.id.ivCategoryAll;
      ImageView ivCategoryAll = rootView.findViewById(id);
      if (ivCategoryAll == null) {
        break missingId;
      }

      id = R.id.ivPriceDown;
      ImageView ivPriceDown = rootView.findViewById(id);
      if (ivPriceDown == null) {
        break missingId;
      }

      id = R.id.ivPriceUp;
      ImageView ivPriceUp = rootView.findViewById(id);
      if (ivPriceUp == null) {
        break missingId;
      }

      id = R.id.ivSale;
      ImageView ivSale = rootView.findViewById(id);
      if (ivSale == null) {
        break missingId;
      }

      id = R.id.tvCategoryAll;
      TextView tvCategoryAll = rootView.findViewById(id);
      if (tvCategoryAll == null) {
        break missingId;
      }

      id = R.id.tvPriceDown;
      TextView tvPriceDown = rootView.findViewById(id);
      if (tvPriceDown == null) {
        break missingId;
      }

      id = R.id.tvPriceUp;
      TextView tvPriceUp = rootView.findViewById(id);
      if (tvPriceUp == null) {
        break missingId;
      }

      id = R.id.tvSale;
      TextView tvSale = rootView.findViewById(id);
      if (tvSale == null) {
        break missingId;
      }

      // viewClickCategory is the last check and is typed as View, so any view with this id passes.
      id = R.id.viewClickCategory;
      View viewClickCategory = rootView.findViewById(id);
      if (viewClickCategory == null) {
        break missingId;
      }

      // The constructor arguments follow the same order as the lookups above; when reordering
      // either list, views of the same type can be swapped into the wrong field without a compile
      // error.
      return new LayoutMallReorderBinding((FoldViewLayout) rootView, ctCategoryAll, ctPriceDown, ctPriceUp, ctSale, ivCategoryAll, ivPriceDown, ivPriceUp, ivSale, tvCategoryAll, tvPriceDown, tvPriceUp, tvSale, viewClickCategory);
    }
    // Reached only through a break; getResourceName expands id to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
