/*
 * Binds layout_mall_search_category_condition: a LinearLayout root holding two LinearLayout
 * groups, each paired by name with an ImageView and a TextView (Multiple and Shaky). Callers get
 * the binding from either inflate overload, both ending in bind, or from bind directly on an
 * existing view. bind resolves the six children by id and throws on the first one it cannot find.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

/**
 * Typed view references for layout_mall_search_category_condition: the activity and sort selectors.
 */
public final class LayoutMallSearchCategoryConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMultiple;

  @NonNull
  public final ImageView ivShaky;

  @NonNull
  public final LinearLayout llMultiple;

  @NonNull
  public final LinearLayout llShaky;

  @NonNull
  public final TextView tvMultiple;

  @NonNull
  public final TextView tvShaky;

  private LayoutMallSearchCategoryConditionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMultiple, @NonNull ImageView ivShaky, @NonNull LinearLayout llMultiple, @NonNull LinearLayout llShaky, @NonNull TextView tvMultiple, @NonNull TextView tvShaky) {
    this.rootView = rootView;
    this.ivMultiple = ivMultiple;
    this.ivShaky = ivShaky;
    this.llMultiple = llMultiple;
    this.llShaky = llShaky;
    this.tvMultiple = tvMultiple;
    this.tvShaky = tvShaky;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMallSearchCategoryConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMallSearchCategoryConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mall_search_category_condition, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent in that case throws
      // NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMallSearchCategoryConditionBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run images first, then the inner LinearLayouts, then the texts; id is updated
    // before each, so it names whichever lookup broke out.
    missingId: {
      id = R.id.ivMultiple;
      ImageView ivMultiple = rootView.findViewById(id);
      if (ivMultiple == null) {
        break missingId;
      }

      id = R.id.ivShaky;
      ImageView ivShaky = rootView.findViewById(id);
      if (ivShaky == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so the nesting depth of llMultiple
      // and llShaky does not affect the lookup.
      id = R.id.llMultiple;
      LinearLayout llMultiple = rootView.findViewById(id);
      if (llMultiple == null) {
        break missingId;
      }

      id = R.id.llShaky;
      LinearLayout llShaky = rootView.findViewById(id);
      if (llShaky == null) {
        break missingId;
      }

      id = R.id.tvMultiple;
      TextView tvMultiple = rootView.findViewById(id);
      if (tvMultiple == null) {
        break missingId;
      }

      id = R.id.tvShaky;
      TextView tvShaky = rootView.findViewById(id);
      if (tvShaky == null) {
        break missingId;
      }

      // All six lookups succeeded; the root is cast to LinearLayout only here, so a missing child
      // is reported before a wrong root type.
      return new LayoutMallSearchCategoryConditionBinding((LinearLayout) rootView, ivMultiple, ivShaky, llMultiple, llShaky, tvMultiple, tvShaky);
    }
    // Builds the message from the resource name, e.g. an absent tvShaky is reported by its full
    // name after "Missing required view with ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
