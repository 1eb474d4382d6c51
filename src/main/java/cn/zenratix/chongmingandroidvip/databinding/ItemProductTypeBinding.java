/*
 * Gives typed access to a category item built from MallHomeCategoryView and ObserverScrollView,
 * plus an indicator row, an indicator view and a content container. inflate builds
 * R.layout.item_product_type and calls bind. bind resolves the five ids in order and throws
 * NullPointerException naming the first one absent. Each findViewById result is assigned to its
 * declared type, so an id whose view has a different class fails with ClassCastException instead.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.view.MallHomeCategoryView;
import cn.zenratix.chongmingandroidvip.view.ObserverScrollView;

/**
 * Typed view references for item_product_type, the second-level categories of a category.
 */
public final class ItemProductTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MallHomeCategoryView categoryViewMallHomeItem;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final RelativeLayout rlCategoryContent;

  @NonNull
  public final ObserverScrollView svMall;

  /**
   * Typed as plain View, so the layout can use any view class for this id.
   */
  @NonNull
  public final View viewIndicator1;

  private ItemProductTypeBinding(@NonNull LinearLayout rootView, @NonNull MallHomeCategoryView categoryViewMallHomeItem, @NonNull LinearLayout llIndicator, @NonNull RelativeLayout rlCategoryContent, @NonNull ObserverScrollView svMall, @NonNull View viewIndicator1) {
    this.rootView = rootView;
    this.categoryViewMallHomeItem = categoryViewMallHomeItem;
    this.llIndicator = llIndicator;
    this.rlCategoryContent = rlCategoryContent;
    this.svMall = svMall;
    this.viewIndicator1 = viewIndicator1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductTypeBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the exception after the block, leaving id at the id that failed.
    missingId: {
      id = R.id.categoryViewMallHomeItem;
      MallHomeCategoryView categoryViewMallHomeItem = rootView.findViewById(id);
      if (categoryViewMallHomeItem == null) {
        break missingId;
      }

      id = R.id.llIndicator;
      LinearLayout llIndicator = rootView.findViewById(id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.rlCategoryContent;
      RelativeLayout rlCategoryContent = rootView.findViewById(id);
      if (rlCategoryContent == null) {
        break missingId;
      }

      id = R.id.svMall;
      ObserverScrollView svMall = rootView.findViewById(id);
      if (svMall == null) {
        break missingId;
      }

      id = R.id.viewIndicator1;
      View viewIndicator1 = rootView.findViewById(id);
      if (viewIndicator1 == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException.
      return new ItemProductTypeBinding((LinearLayout) rootView, categoryViewMallHomeItem, llIndicator, rlCategoryContent, svMall, viewIndicator1);
    }
    // For example, a missing svMall means the first three lookups passed and the message names
    // svMall.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
