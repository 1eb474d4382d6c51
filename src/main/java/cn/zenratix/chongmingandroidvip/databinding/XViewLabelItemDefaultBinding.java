/*
 * Binds the x_view_label_item_default layout, whose root is itself the single TextView. So
 * rootView and xTvViewLabelItem always refer to the same object. Unlike the other bindings, bind
 * does no id lookup and cannot fail on a missing child; it fails only on a null or non-TextView
 * root.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

public final class XViewLabelItemDefaultBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, so text set through either field shows in the one TextView.
   */
  @NonNull
  public final TextView xTvViewLabelItem;

  private XViewLabelItemDefaultBinding(@NonNull TextView rootView,
      @NonNull TextView xTvViewLabelItem) {
    this.rootView = rootView;
    this.xTvViewLabelItem = xTvViewLabelItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static XViewLabelItemDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XViewLabelItemDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the TextView itself; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.x_view_label_item_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XViewLabelItemDefaultBinding bind(@NonNull View rootView) {
    // The only null check here, as there is no child lookup whose failure would report a missing
    // id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    TextView xTvViewLabelItem = (TextView) rootView;

    return new XViewLabelItemDefaultBinding((TextView) rootView, xTvViewLabelItem);
  }
}
