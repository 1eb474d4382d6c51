/*
 * Binds the header_baseadapter_space layout, exposing its ConstraintLayout root and a single child
 * view found under viewSpace. The inflate overloads build the tree and pass the root to bind. bind
 * throws if that child is missing and otherwise constructs the binding.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

/**
 * Header的ViewBinding类，持有{@link R.layout.header_baseadapter_space}布局的视图。
 */
public final class HeaderBaseadapterSpaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View viewSpace;

  private HeaderBaseadapterSpaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBaseadapterSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBaseadapterSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root, not parent, reaches bind; passing parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.header_baseadapter_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBaseadapterSpaceBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so a missing view can be named in the exception.
    int id;
    missingId: {
      // With only one lookup, a failure here always reports viewSpace as the missing id.
      id = R.id.viewSpace;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // The cast happens only after the lookup succeeds, so a root that is not a ConstraintLayout
      // but does contain viewSpace throws ClassCastException here.
      return new HeaderBaseadapterSpaceBinding((ConstraintLayout) rootView, viewSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
