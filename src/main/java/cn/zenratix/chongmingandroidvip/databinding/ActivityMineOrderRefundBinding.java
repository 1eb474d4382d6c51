/*
 * Binds the activity_mine_order_refund layout: a toolbar include bound as
 * CustomToolbarNoShadowBinding, a LinearLayout with id llTop, an XRefreshLayout, a RecyclerView
 * and a status bar holder view. inflate builds the tree and delegates to bind. bind requires all
 * five views, checked in that order, before it constructs the binding, and the first absent id
 * becomes a NullPointerException carrying its resource name.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.view.XStatusBarHolderView;
import cn.zenratix.chongmingandroidvip.view.refresh.XRefreshLayout;

public final class ActivityMineOrderRefundBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to ConstraintLayout; a root of any other type causes
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomToolbarNoShadowBinding includeTopTitle;

  @NonNull
  public final LinearLayout llTop;

  /**
   * The view with id refreshLayout must be an XRefreshLayout, or the assignment from findViewById
   * in bind throws ClassCastException.
   */
  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final XStatusBarHolderView viewStatusBarHolder;

  private ActivityMineOrderRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbarNoShadowBinding includeTopTitle, @NonNull LinearLayout llTop,
      @NonNull XRefreshLayout refreshLayout, @NonNull RecyclerView rvContent,
      @NonNull XStatusBarHolderView viewStatusBarHolder) {
    this.rootView = rootView;
    this.includeTopTitle = includeTopTitle;
    this.llTop = llTop;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
    this.viewStatusBarHolder = viewStatusBarHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineOrderRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent supplies only layout params; attachToParent
    // true calls addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_order_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineOrderRefundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.includeTopTitle;
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        break missingId;
      }
      // The nested binding is made before llTop is searched, so anything it throws is seen before
      // the later views are checked.
      CustomToolbarNoShadowBinding binding_includeTopTitle = CustomToolbarNoShadowBinding.bind(includeTopTitle);

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      XRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.view_status_bar_holder;
      XStatusBarHolderView viewStatusBarHolder = rootView.findViewById(id);
      if (viewStatusBarHolder == null) {
        break missingId;
      }

      return new ActivityMineOrderRefundBinding((ConstraintLayout) rootView,
          binding_includeTopTitle, llTop, refreshLayout, rvContent, viewStatusBarHolder);
    }
    // Example: if rvContent is absent, id equals R.id.rvContent, view_status_bar_holder is never
    // looked up, and the message is "Missing required view with ID: " followed by the rvContent
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
