/*
 * Resolves and keeps the views of the fragment_mine_order layout under a RelativeLayout root: the
 * rvOrder RecyclerView, the refreshMineOrder XRefreshLayout, the llNoNet LinearLayout and a nested
 * binding for the included layout_blank_data view. Every path to an instance passes through bind.
 * bind checks the ids in declaration order and throws on the first absent one, so all fields are
 * non-null once construction succeeds.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.view.refresh.XRefreshLayout;

public final class FragmentMineOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutBlankDataBinding layoutBlankData;

  @NonNull
  public final LinearLayout llNoNet;

  @NonNull
  public final XRefreshLayout refreshMineOrder;

  @NonNull
  public final RecyclerView rvOrder;

  private FragmentMineOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutBlankDataBinding layoutBlankData, @NonNull LinearLayout llNoNet,
      @NonNull XRefreshLayout refreshMineOrder, @NonNull RecyclerView rvOrder) {
    this.rootView = rootView;
    this.layoutBlankData = layoutBlankData;
    this.llNoNet = llNoNet;
    this.refreshMineOrder = refreshMineOrder;
    this.rvOrder = rvOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attachment, so the caller must
    // add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineOrderBinding bind(@NonNull View rootView) {
    // The first view that is missing leaves the block with its id, which the error then names.
    int id;
    missingId: {
      id = R.id.layout_blank_data;
      View layoutBlankData = rootView.findViewById(id);
      if (layoutBlankData == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found. If a later lookup fails, for
      // example refreshMineOrder, this object is dropped and the exception names
      // R.id.refreshMineOrder.
      LayoutBlankDataBinding binding_layoutBlankData = LayoutBlankDataBinding.bind(layoutBlankData);

      id = R.id.llNoNet;
      LinearLayout llNoNet = rootView.findViewById(id);
      if (llNoNet == null) {
        break missingId;
      }

      id = R.id.refreshMineOrder;
      XRefreshLayout refreshMineOrder = rootView.findViewById(id);
      if (refreshMineOrder == null) {
        break missingId;
      }

      id = R.id.rvOrder;
      RecyclerView rvOrder = rootView.findViewById(id);
      if (rvOrder == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. A root of another type makes this
      // line throw ClassCastException after all lookups have succeeded.
      return new FragmentMineOrderBinding((RelativeLayout) rootView, binding_layoutBlankData,
          llNoNet, refreshMineOrder, rvOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
