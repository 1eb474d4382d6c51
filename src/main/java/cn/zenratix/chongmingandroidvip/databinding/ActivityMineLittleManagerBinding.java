/*
 * Binds the activity_mine_little_manager layout: a SmartRefreshLayout, two RecyclerViews, a tips
 * text and three included layouts (blank view, top bar, footer), each exposed as its own binding
 * object. inflate builds the tree and delegates to bind, which checks each id in order and throws
 * a NullPointerException naming the first one absent.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMineLittleManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included blank layout, not the raw view; the view found by
   * ll_blank_view is wrapped by LayoutBlankBinding.bind.
   */
  @NonNull
  public final LayoutBlankBinding llBlankView;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Separate from recyclerview, with its own id; both must exist in the layout for bind to
   * succeed.
   */
  @NonNull
  public final RecyclerView recyclerview1;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tips;

  @NonNull
  public final CustomToolbarBinding topBar;

  @NonNull
  public final LayoutAppFooterBinding viewFooter;

  private ActivityMineLittleManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBlankBinding llBlankView, @NonNull RecyclerView recyclerview,
      @NonNull RecyclerView recyclerview1, @NonNull SmartRefreshLayout refresh,
      @NonNull TextView tips, @NonNull CustomToolbarBinding topBar,
      @NonNull LayoutAppFooterBinding viewFooter) {
    this.rootView = rootView;
    this.llBlankView = llBlankView;
    this.recyclerview = recyclerview;
    this.recyclerview1 = recyclerview1;
    this.refresh = refresh;
    this.tips = tips;
    this.topBar = topBar;
    this.viewFooter = viewFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineLittleManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineLittleManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the root takes layout params from parent without
    // being added to it; a true flag then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_mine_little_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineLittleManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ll_blank_view;
      // Looked up as a plain View because only the included layout's root is needed here; its
      // children are resolved by the nested bind.
      View llBlankView = rootView.findViewById(id);
      if (llBlankView == null) {
        break missingId;
      }
      LayoutBlankBinding binding_llBlankView = LayoutBlankBinding.bind(llBlankView);

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview1;
      RecyclerView recyclerview1 = rootView.findViewById(id);
      if (recyclerview1 == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_topBar = CustomToolbarBinding.bind(topBar);

      id = R.id.view_footer;
      View viewFooter = rootView.findViewById(id);
      if (viewFooter == null) {
        break missingId;
      }
      LayoutAppFooterBinding binding_viewFooter = LayoutAppFooterBinding.bind(viewFooter);

      // The root is cast to LinearLayout, so a tree whose root is another type fails here with
      // ClassCastException even though every id was found.
      return new ActivityMineLittleManagerBinding((LinearLayout) rootView, binding_llBlankView,
          recyclerview, recyclerview1, refresh, tips, binding_topBar, binding_viewFooter);
    }
    // Example: if ll_blank_view, both RecyclerViews and refresh are found but tips is not, id
    // holds R.id.tips when the block is left and the message names the tips resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
