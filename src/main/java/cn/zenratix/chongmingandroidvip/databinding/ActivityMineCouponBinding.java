/*
 * Holds typed references to the five views with IDs in the activity_mine_coupon layout under a
 * ConstraintLayout root. These are an included toolbar binding, a LinearLayout, an XTabLayout, a
 * ViewPager and an XStatusBarHolderView. inflate builds the tree and passes it to bind, which
 * checks each ID in turn and throws naming the first one absent.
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

public final class ActivityMineCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included layout at R.id.includeTopTitle; its inner views are reached through this
   * binding.
   */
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

  /**
   * Called only from bind once all five lookups have returned non-null views.
   */
  private ActivityMineCouponBinding(@NonNull ConstraintLayout rootView,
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
    // The same ConstraintLayout instance that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static ActivityMineCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, so the branch below is the only place the root
    // is added to parent.
    View root = inflater.inflate(R.layout.activity_mine_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the most recent lookup, which is the one reported if that lookup
    // returns null.
    missingId: {
      id = R.id.includeTopTitle;
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        break missingId;
      }
      // Resolving the included toolbar may throw from CustomToolbarNoShadowBinding.bind before the
      // remaining IDs are checked.
      CustomToolbarNoShadowBinding binding_includeTopTitle = CustomToolbarNoShadowBinding.bind(includeTopTitle);

      id = R.id.llTab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      // The field name tabLayout comes from the snake_case ID tab_layout.
      id = R.id.tab_layout;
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

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityMineCouponBinding((ConstraintLayout) rootView, binding_includeTopTitle,
          llTab, tabLayout, viewPagerContent, viewStatusBarHolder);
    }
    // Runs only after a break, turning the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
