/*
 * Gives callers typed fields for the views of the activity_mine_pet_healthy layout, whose root is
 * a ConstraintLayout. inflate creates the layout and hands its root to bind. bind looks up five
 * required ids in a fixed order, wrapping the included title bar in a
 * CustomToolbarNoShadowBinding. The first missing id stops the lookups and is reported in a
 * NullPointerException, so a returned binding never has a null field.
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

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.view.NoScrollViewPager;
import cn.zenratix.chongmingandroidvip.view.XStatusBarHolderView;
import cn.zenratix.chongmingandroidvip.view.XTabLayout;

public final class ActivityMinePetHealthyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding rather than a view; its views are reached through it, not through
   * this class.
   */
  @NonNull
  public final CustomToolbarNoShadowBinding includeTopTitle;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final XStatusBarHolderView viewStatusBarHolder;

  @NonNull
  public final NoScrollViewPager vpContent;

  private ActivityMinePetHealthyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbarNoShadowBinding includeTopTitle, @NonNull LinearLayout llTop,
      @NonNull XTabLayout tabLayout, @NonNull XStatusBarHolderView viewStatusBarHolder,
      @NonNull NoScrollViewPager vpContent) {
    this.rootView = rootView;
    this.includeTopTitle = includeTopTitle;
    this.llTop = llTop;
    this.tabLayout = tabLayout;
    this.viewStatusBarHolder = viewStatusBarHolder;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinePetHealthyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no parent layout params to apply, and the new root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinePetHealthyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so the inflater returns the inflated root itself rather
    // than the parent; bind depends on getting that root.
    View root = inflater.inflate(R.layout.activity_mine_pet_healthy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMinePetHealthyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the constructor and goes straight to the error
    // path.
    missingId: {
      id = R.id.includeTopTitle;
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        break missingId;
      }
      // The included view is wrapped only after its null check, so the nested bind never receives
      // null.
      CustomToolbarNoShadowBinding binding_includeTopTitle = CustomToolbarNoShadowBinding.bind(includeTopTitle);

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // findViewById's result is assigned to the declared type, so a view of another class under
      // this id would throw ClassCastException here rather than fail the null check.
      XTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_status_bar_holder;
      XStatusBarHolderView viewStatusBarHolder = rootView.findViewById(id);
      if (viewStatusBarHolder == null) {
        break missingId;
      }

      id = R.id.vpContent;
      NoScrollViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityMinePetHealthyBinding((ConstraintLayout) rootView, binding_includeTopTitle,
          llTop, tabLayout, viewStatusBarHolder, vpContent);
    }
    // For example, if tabLayout is absent, id holds R.id.tabLayout, and the message carries its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
