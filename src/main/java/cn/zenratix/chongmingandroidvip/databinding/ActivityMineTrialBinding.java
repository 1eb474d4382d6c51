/*
 * Gives typed access to the views of the activity_mine_trial layout. inflate builds the view tree
 * and hands its root to bind. bind looks up a toolbar include, a tab row, a tab layout, a
 * ViewPager and a status bar holder view, and either returns a binding with all of them set or
 * throws naming the first id it could not find.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.view.XStatusBarHolderView;
import cn.zenratix.chongmingandroidvip.view.XTabLayout;

public final class ActivityMineTrialBinding implements ViewBinding {
  /**
   * Top-level view of the inflated tree, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomToolbarNoShadowBinding includeTopTitle;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPagerContent;

  @NonNull
  public final XStatusBarHolderView viewStatusBarHolder;

  private ActivityMineTrialBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbarNoShadowBinding includeTopTitle, @NonNull LinearLayout llTab,
      @NonNull XTabLayout tabLayout, @NonNull ViewPager viewPagerContent,
      @NonNull XStatusBarHolderView viewStatusBarHolder) {
    this.rootView = rootView;
    this.includeTopTitle = includeTopTitle;
    this.llTab = llTab;
    this.tabLayout = tabLayout;
    this.viewPagerContent = viewPagerContent;
    this.viewStatusBarHolder = viewStatusBarHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a non-null parent only supplies layout params here, and
    // attachToParent true needs that parent for the addView call.
    View root = inflater.inflate(R.layout.activity_mine_trial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineTrialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks straight to the throw below with id still set. The checks run in
    // field order, so a missing includeTopTitle is reported before a missing tabLayout.
    missingId: {
      id = R.id.includeTopTitle;
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        break missingId;
      }
      // The include's root view is passed to the no-shadow toolbar binding, so that class finds
      // its views relative to the include.
      CustomToolbarNoShadowBinding binding_includeTopTitle = CustomToolbarNoShadowBinding.bind(includeTopTitle);

      id = R.id.llTab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      XTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPagerContent;
      ViewPager viewPagerContent = rootView.findViewById(id);
      if (viewPagerContent == null) {
        break missingId;
      }

      id = R.id.view_status_bar_holder;
      XStatusBarHolderView viewStatusBarHolder = rootView.findViewById(id);
      if (viewStatusBarHolder == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout at the top of the layout; another root type fails here
      // with a ClassCastException.
      return new ActivityMineTrialBinding((ConstraintLayout) rootView, binding_includeTopTitle,
          llTab, tabLayout, viewPagerContent, viewStatusBarHolder);
    }
    // The id is turned back into its package:type/name string so the error says which view is
    // absent, for example ":id/viewPagerContent" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
