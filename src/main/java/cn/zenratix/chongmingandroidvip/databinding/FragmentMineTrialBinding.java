/*
 * Holds the refreshLayout XRefreshLayout and the rvContent RecyclerView of the fragment_mine_trial
 * layout under a ConstraintLayout root. Instances come only from bind, called directly or through
 * either inflate overload, and bind throws unless both ids resolve.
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
import cn.zenratix.chongmingandroidvip.view.refresh.XRefreshLayout;

public final class FragmentMineTrialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  private FragmentMineTrialBinding(@NonNull ConstraintLayout rootView,
      @NonNull XRefreshLayout refreshLayout, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineTrialBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached, with no parent to build its layout params against, so the
    // caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine_trial, parent, false);
    // With attachToParent true, parent must be non-null or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineTrialBinding bind(@NonNull View rootView) {
    // The first view that is missing leaves the block with its id, which the error then names.
    int id;
    // If refreshLayout is missing, id still holds R.id.refreshLayout and rvContent is not
    // searched. If only rvContent is missing, the message names rvContent.
    missingId: {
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

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentMineTrialBinding((ConstraintLayout) rootView, refreshLayout, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
