/*
 * Gives callers typed fields for the views of the activity_mine_pet layout, so they do not look
 * each view up by id themselves. Both inflate overloads create the layout and pass its root to
 * bind. bind finds every required view by id, wraps the two included sections (ll_blank_view and
 * top_bar) in their own binding objects, and passes everything to the private constructor. If any
 * required id is missing from the layout, bind throws rather than returning a partly filled
 * holder.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.view.VpRecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMinePetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addPet;

  /**
   * This holds the binding of the included blank layout, not the raw view; bind builds it from the
   * view found under ll_blank_view.
   */
  @NonNull
  public final LayoutBlankBinding llBlankView;

  @NonNull
  public final LinearLayout llGrowUp;

  @NonNull
  public final LinearLayout llHealth;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final VpRecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * This is a nested binding built from the view with id top_bar, so the toolbar's own children
   * are reached through it.
   */
  @NonNull
  public final CustomToolbarNoShadowBinding topBar;

  private ActivityMinePetBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout addPet,
      @NonNull LayoutBlankBinding llBlankView, @NonNull LinearLayout llGrowUp,
      @NonNull LinearLayout llHealth, @NonNull LinearLayout llTop,
      @NonNull VpRecyclerView recyclerview, @NonNull SmartRefreshLayout refresh,
      @NonNull CustomToolbarNoShadowBinding topBar) {
    this.rootView = rootView;
    this.addPet = addPet;
    this.llBlankView = llBlankView;
    this.llGrowUp = llGrowUp;
    this.llHealth = llHealth;
    this.llTop = llTop;
    this.recyclerview = recyclerview;
    this.refresh = refresh;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinePetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no parent layout params to apply, and the new root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinePetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true. The inflater still builds layout params
    // from parent, but it returns the inflated root instead of the parent, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.activity_mine_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMinePetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, so the constructor is reached
    // only when every view has been found.
    missingId: {
      id = R.id.add_pet;
      LinearLayout addPet = rootView.findViewById(id);
      if (addPet == null) {
        break missingId;
      }

      id = R.id.ll_blank_view;
      View llBlankView = rootView.findViewById(id);
      if (llBlankView == null) {
        break missingId;
      }
      LayoutBlankBinding binding_llBlankView = LayoutBlankBinding.bind(llBlankView);

      id = R.id.ll_grow_up;
      LinearLayout llGrowUp = rootView.findViewById(id);
      if (llGrowUp == null) {
        break missingId;
      }

      id = R.id.ll_health;
      LinearLayout llHealth = rootView.findViewById(id);
      if (llHealth == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      VpRecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      CustomToolbarNoShadowBinding binding_topBar = CustomToolbarNoShadowBinding.bind(topBar);

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityMinePetBinding((RelativeLayout) rootView, addPet, binding_llBlankView,
          llGrowUp, llHealth, llTop, recyclerview, refresh, binding_topBar);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order. For example, if add_pet is found but ll_blank_view is absent, the message names
    // ll_blank_view and the later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
