/*
 * Binds the six views of the fragment_mine_pet_healthy layout to final fields under a
 * ConstraintLayout root: the refreshLayout XRefreshLayout, the rvContent RecyclerView, the
 * rlMsgOpen RelativeLayout and three TextViews. Callers either inflate through one of the two
 * inflate overloads or pass an existing root to bind, and both paths end in bind. bind resolves
 * the ids in the order the fields are declared. Holding the references lets later code update the
 * views without searching the tree again.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.view.refresh.XRefreshLayout;

public final class FragmentMinePetHealthyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlMsgOpen;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvMsgOpen;

  @NonNull
  public final TextView tvRecord;

  /**
   * Like every field here, this is assigned once in the private constructor and is final, so the
   * reference stays the same for the binding's lifetime.
   */
  @NonNull
  public final TextView tvRemind;

  private FragmentMinePetHealthyBinding(@NonNull ConstraintLayout rootView,
      @NonNull XRefreshLayout refreshLayout, @NonNull RelativeLayout rlMsgOpen,
      @NonNull RecyclerView rvContent, @NonNull TextView tvMsgOpen, @NonNull TextView tvRecord,
      @NonNull TextView tvRemind) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rlMsgOpen = rlMsgOpen;
    this.rvContent = rvContent;
    this.tvMsgOpen = tvMsgOpen;
    this.tvRecord = tvRecord;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinePetHealthyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinePetHealthyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the root use the parent's layout params while
    // the addView below handles attachment.
    View root = inflater.inflate(R.layout.fragment_mine_pet_healthy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinePetHealthyBinding bind(@NonNull View rootView) {
    // The first view that is missing leaves the block with its id, which the error then names.
    int id;
    // The six lookups run in sequence. If tvRecord is absent, the first four succeed and id is
    // left at R.id.tvRecord. tvRemind is then never searched, and the error names tvRecord.
    missingId: {
      id = R.id.refreshLayout;
      XRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlMsgOpen;
      RelativeLayout rlMsgOpen = rootView.findViewById(id);
      if (rlMsgOpen == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvMsgOpen;
      TextView tvMsgOpen = rootView.findViewById(id);
      if (tvMsgOpen == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvRemind;
      TextView tvRemind = rootView.findViewById(id);
      if (tvRemind == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The cast requires the root to be a
      // ConstraintLayout and otherwise throws ClassCastException.
      return new FragmentMinePetHealthyBinding((ConstraintLayout) rootView, refreshLayout,
          rlMsgOpen, rvContent, tvMsgOpen, tvRecord, tvRemind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
