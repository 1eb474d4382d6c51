/*
 * Binds the view_tab_condition_sort layout. Its RelativeLayout root is exposed twice, through
 * getRoot and as collectionErrLoadLayout, and one TextView is found by id. Inflation always ends
 * in bind. If tv_condition_tab_sort is absent, bind throws a NullPointerException carrying that
 * id's resource name.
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

public final class ViewTabConditionSortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, so changes through either field affect the one root layout.
   */
  @NonNull
  public final RelativeLayout collectionErrLoadLayout;

  @NonNull
  public final TextView tvConditionTabSort;

  private ViewTabConditionSortBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout collectionErrLoadLayout, @NonNull TextView tvConditionTabSort) {
    this.rootView = rootView;
    this.collectionErrLoadLayout = collectionErrLoadLayout;
    this.tvConditionTabSort = tvConditionTabSort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabConditionSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabConditionSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, because with true the inflater would return the parent instead of this
    // layout. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_tab_condition_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabConditionSortBinding bind(@NonNull View rootView) {
    // The root layout itself doubles as collectionErrLoadLayout.
    RelativeLayout collectionErrLoadLayout = (RelativeLayout) rootView;

    // Assigned before the lookup so the code after the labeled block can name the id that failed.
    int id;
    missingId: {
      id = R.id.tv_condition_tab_sort;
      TextView tvConditionTabSort = rootView.findViewById(id);
      if (tvConditionTabSort == null) {
        break missingId;
      }

      // Reached only when the TextView was found; rootView and collectionErrLoadLayout are passed
      // as the same object.
      return new ViewTabConditionSortBinding((RelativeLayout) rootView, collectionErrLoadLayout,
          tvConditionTabSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
