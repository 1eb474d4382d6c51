/*
 * Binds the view_tab_condition_common layout. Its RelativeLayout root is exposed twice, through
 * getRoot and as collectionErrLoadLayout, and one TextView is found by id. Both inflate overloads
 * route through bind, which needs only that single lookup. If the lookup fails, bind throws a
 * NullPointerException that names the missing id.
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

public final class ViewTabConditionCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, not to a child layout.
   */
  @NonNull
  public final RelativeLayout collectionErrLoadLayout;

  @NonNull
  public final TextView tvConditionTabCommon;

  private ViewTabConditionCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout collectionErrLoadLayout, @NonNull TextView tvConditionTabCommon) {
    this.rootView = rootView;
    this.collectionErrLoadLayout = collectionErrLoadLayout;
    this.tvConditionTabCommon = tvConditionTabCommon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabConditionCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabConditionCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the inflated root rather than the parent. Attaching,
    // which then needs a non-null parent, is done by the addView call below.
    View root = inflater.inflate(R.layout.view_tab_condition_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabConditionCommonBinding bind(@NonNull View rootView) {
    // The root layout itself doubles as collectionErrLoadLayout.
    RelativeLayout collectionErrLoadLayout = (RelativeLayout) rootView;

    // Assigned before the lookup so the code after the labeled block can name the id that was not
    // found.
    int id;
    missingId: {
      id = R.id.tv_condition_tab_common;
      TextView tvConditionTabCommon = rootView.findViewById(id);
      if (tvConditionTabCommon == null) {
        break missingId;
      }

      // Both RelativeLayout arguments are the same object; a root of another type has already
      // failed the earlier cast with ClassCastException.
      return new ViewTabConditionCommonBinding((RelativeLayout) rootView, collectionErrLoadLayout,
          tvConditionTabCommon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
