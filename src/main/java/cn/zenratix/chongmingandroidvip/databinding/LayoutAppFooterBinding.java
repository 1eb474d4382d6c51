/*
 * Wraps the root view of layout_app_footer so callers get a ViewBinding for it; both inflate
 * overloads end in bind, which only checks the view for null and stores it.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

/**
 * Binding for R.layout.layout_app_footer, a plain view with no ids inside.
 */
public final class LayoutAppFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutAppFooterBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root, using
    // parent only for layout params; the view is then added by hand when asked.
    View root = inflater.inflate(R.layout.layout_app_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutAppFooterBinding(rootView);
  }
}
