/*
 * Binds the view_item_mall_home_category layout, a RelativeLayout root with an ImageView, two
 * TextViews and a plain View. inflate builds the tree and bind resolves all four children by id
 * before building the binding. No field aliases the root, unlike several of the other bindings.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

public final class ViewItemMallHomeCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMallHomeCategoryTitle;

  @NonNull
  public final TextView tvCategoryTips;

  @NonNull
  public final TextView tvMallHomeCategoryTitle;

  /**
   * Declared as View, so the lookup accepts any widget with this id.
   */
  @NonNull
  public final View viewSplit;

  private ViewItemMallHomeCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMallHomeCategoryTitle, @NonNull TextView tvCategoryTips,
      @NonNull TextView tvMallHomeCategoryTitle, @NonNull View viewSplit) {
    this.rootView = rootView;
    this.ivMallHomeCategoryTitle = ivMallHomeCategoryTitle;
    this.tvCategoryTips = tvCategoryTips;
    this.tvMallHomeCategoryTitle = tvMallHomeCategoryTitle;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemMallHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemMallHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the view is attached below when attachToParent is true,
    // which needs parent non-null.
    View root = inflater.inflate(R.layout.view_item_mall_home_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemMallHomeCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Layout ids mix snake_case and camelCase while the fields are all camelCase: this field
      // reads iv_mall_home_category_title but tvCategoryTips reads tvCategoryTips, so a renamed id
      // must be matched here.
      id = R.id.iv_mall_home_category_title;
      ImageView ivMallHomeCategoryTitle = rootView.findViewById(id);
      if (ivMallHomeCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tvCategoryTips;
      TextView tvCategoryTips = rootView.findViewById(id);
      if (tvCategoryTips == null) {
        break missingId;
      }

      id = R.id.tv_mall_home_category_title;
      TextView tvMallHomeCategoryTitle = rootView.findViewById(id);
      if (tvMallHomeCategoryTitle == null) {
        break missingId;
      }

      // Checked last, so the error names viewSplit only when the three earlier lookups succeed.
      id = R.id.viewSplit;
      View viewSplit = rootView.findViewById(id);
      if (viewSplit == null) {
        break missingId;
      }

      // The root cast happens only after every lookup passes; a root that is not a RelativeLayout
      // throws ClassCastException.
      return new ViewItemMallHomeCategoryBinding((RelativeLayout) rootView, ivMallHomeCategoryTitle,
          tvCategoryTips, tvMallHomeCategoryTitle, viewSplit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
