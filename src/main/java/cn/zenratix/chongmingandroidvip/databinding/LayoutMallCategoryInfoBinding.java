/*
 * Binds layout_mall_category_info, whose root is a FoldViewLayout holding a RecyclerView and a
 * plain View. Both inflate overloads inflate detached, attach on request and call bind. bind finds
 * rvInfoContent then viewClickInfo and builds the binding, or throws naming the first one missing.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.view.FoldViewLayout;

/**
 * Typed view references for layout_mall_category_info, the fold listing a category's activities.
 */
public final class LayoutMallCategoryInfoBinding implements ViewBinding {
  @NonNull
  private final FoldViewLayout rootView;

  @NonNull
  public final RecyclerView rvInfoContent;

  @NonNull
  public final View viewClickInfo;

  private LayoutMallCategoryInfoBinding(@NonNull FoldViewLayout rootView, @NonNull RecyclerView rvInfoContent, @NonNull View viewClickInfo) {
    this.rootView = rootView;
    this.rvInfoContent = rvInfoContent;
    this.viewClickInfo = viewClickInfo;
  }

  @Override
  @NonNull
  public FoldViewLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMallCategoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMallCategoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mall_category_info, parent, false);
    if (attachToParent) {
      // Only taken when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMallCategoryInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvInfoContent;
      RecyclerView rvInfoContent = rootView.findViewById(id);
      if (rvInfoContent == null) {
        break missingId;
      }

      id = R.id.viewClickInfo;
      // viewClickInfo is looked up as a plain View, so any widget type with this id satisfies the
      // check.
      View viewClickInfo = rootView.findViewById(id);
      if (viewClickInfo == null) {
        break missingId;
      }

      // The root must be a FoldViewLayout; the cast raises ClassCastException for any other root
      // type, but only after both children are found.
      return new LayoutMallCategoryInfoBinding((FoldViewLayout) rootView, rvInfoContent, viewClickInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
