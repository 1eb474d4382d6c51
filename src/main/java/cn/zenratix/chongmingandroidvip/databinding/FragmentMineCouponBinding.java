/*
 * Looks up and holds the views of the fragment_mine_coupon layout under a ConstraintLayout root:
 * the rvContent RecyclerView, the llNoNet LinearLayout and a nested binding built from the
 * included layout_blank_data view. Both inflate overloads end in bind, and bind can also be called
 * on a root inflated elsewhere. bind resolves every id once and throws before construction if one
 * is absent, so an instance never holds a null view.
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

public final class FragmentMineCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the LayoutBlankDataBinding that LayoutBlankDataBinding.bind built from the view under
   * R.id.layout_blank_data, not that view itself.
   */
  @NonNull
  public final LayoutBlankDataBinding layoutBlankData;

  @NonNull
  public final LinearLayout llNoNet;

  @NonNull
  public final RecyclerView rvContent;

  private FragmentMineCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBlankDataBinding layoutBlankData, @NonNull LinearLayout llNoNet,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.layoutBlankData = layoutBlankData;
    this.llNoNet = llNoNet;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container and the caller must add getRoot() to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attachment is left
    // to the addView below, and with attachToParent true a null parent makes that call throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mine_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineCouponBinding bind(@NonNull View rootView) {
    // The first view that is missing leaves the block with its id, which the error then names.
    int id;
    missingId: {
      id = R.id.layout_blank_data;
      View layoutBlankData = rootView.findViewById(id);
      if (layoutBlankData == null) {
        break missingId;
      }
      LayoutBlankDataBinding binding_layoutBlankData = LayoutBlankDataBinding.bind(layoutBlankData);

      id = R.id.llNoNet;
      LinearLayout llNoNet = rootView.findViewById(id);
      if (llNoNet == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      return new FragmentMineCouponBinding((ConstraintLayout) rootView, binding_layoutBlankData,
          llNoNet, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
