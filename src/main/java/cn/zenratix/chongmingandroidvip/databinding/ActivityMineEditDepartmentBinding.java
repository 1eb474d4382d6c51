/*
 * Holds typed references to the views in the activity_mine_edit_department layout, whose root is a
 * LinearLayout. Three of its six members are bindings for included layouts: llBlankView, topBar
 * and viewFooter. The rest are a RecyclerView, a SmartRefreshLayout and a TextView. inflate
 * produces the tree and defers to bind, which looks up each ID in order and stops at the first one
 * missing with an exception naming it.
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

public final class ActivityMineEditDepartmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LayoutBlankBinding built from the included view at R.id.llBlankView, not a bare view.
   */
  @NonNull
  public final LayoutBlankBinding llBlankView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tips;

  @NonNull
  public final CustomToolbarBinding topBar;

  @NonNull
  public final LayoutAppFooterBinding viewFooter;

  /**
   * Private; bind calls it only after every lookup and nested bind has succeeded.
   */
  private ActivityMineEditDepartmentBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBlankBinding llBlankView, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refresh, @NonNull TextView tips,
      @NonNull CustomToolbarBinding topBar, @NonNull LayoutAppFooterBinding viewFooter) {
    this.rootView = rootView;
    this.llBlankView = llBlankView;
    this.recyclerview = recyclerview;
    this.refresh = refresh;
    this.tips = tips;
    this.topBar = topBar;
    this.viewFooter = viewFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityMineEditDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no layout parameters come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineEditDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; attaching happens below and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_edit_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind still runs after attaching, so a missing view throws with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMineEditDepartmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID in id first, so a break leaves the failing ID behind for the
    // message.
    missingId: {
      id = R.id.llBlankView;
      View llBlankView = rootView.findViewById(id);
      if (llBlankView == null) {
        break missingId;
      }
      // The nested bind resolves the blank layout's own views and can throw for one of them before
      // the later IDs are checked.
      LayoutBlankBinding binding_llBlankView = LayoutBlankBinding.bind(llBlankView);

      // If llBlankView was found but recyclerview is absent, id equals R.id.recyclerview at the
      // break and that name is reported.
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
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
      // topBar and viewFooter follow the same pattern: find the included root, then let its
      // binding class resolve the inner views.
      CustomToolbarBinding binding_topBar = CustomToolbarBinding.bind(topBar);

      id = R.id.view_footer;
      View viewFooter = rootView.findViewById(id);
      if (viewFooter == null) {
        break missingId;
      }
      LayoutAppFooterBinding binding_viewFooter = LayoutAppFooterBinding.bind(viewFooter);

      // The cast requires the layout root to be a LinearLayout; another type fails with
      // ClassCastException.
      return new ActivityMineEditDepartmentBinding((LinearLayout) rootView, binding_llBlankView,
          recyclerview, refresh, tips, binding_topBar, binding_viewFooter);
    }
    // getResourceName gives the readable name of the ID left in id by the last lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
