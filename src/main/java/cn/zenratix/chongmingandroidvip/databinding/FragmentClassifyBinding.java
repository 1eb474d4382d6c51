/*
 * Binds the fragment_classify layout: a ConstraintLayout root, two RecyclerViews, and an included
 * search layout exposed as a nested LayoutSearchContentBinding. inflate builds the tree and passes
 * it to bind. bind looks up the children in a fixed order and stops at the first one that is
 * missing. A missing child makes it throw, naming that id.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

public final class FragmentClassifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutSearchContentBinding includeSearch;

  @NonNull
  public final RecyclerView leftRecyclerView;

  @NonNull
  public final RecyclerView rightRecyclerView;

  private FragmentClassifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSearchContentBinding includeSearch,
      @NonNull RecyclerView leftRecyclerView, @NonNull RecyclerView rightRecyclerView) {
    this.rootView = rootView;
    this.includeSearch = includeSearch;
    this.leftRecyclerView = leftRecyclerView;
    this.rightRecyclerView = rightRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the layout's root, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_classify, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includeSearch;
      // The include is fetched as a plain View, since its type is defined by the included layout,
      // and is checked for null before being wrapped.
      View includeSearch = rootView.findViewById(id);
      if (includeSearch == null) {
        break missingId;
      }
      // LayoutSearchContentBinding.bind is handed the included view before the two RecyclerView
      // lookups run.
      LayoutSearchContentBinding binding_includeSearch = LayoutSearchContentBinding.bind(includeSearch);

      // Each step overwrites id before its lookup, so after a break id names the view that failed;
      // if only rightRecyclerView is absent, the message carries that id.
      id = R.id.leftRecyclerView;
      RecyclerView leftRecyclerView = rootView.findViewById(id);
      if (leftRecyclerView == null) {
        break missingId;
      }

      id = R.id.rightRecyclerView;
      RecyclerView rightRecyclerView = rootView.findViewById(id);
      if (rightRecyclerView == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the layout's root to be that type, or
      // ClassCastException is thrown.
      return new FragmentClassifyBinding((ConstraintLayout) rootView, binding_includeSearch,
          leftRecyclerView, rightRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
