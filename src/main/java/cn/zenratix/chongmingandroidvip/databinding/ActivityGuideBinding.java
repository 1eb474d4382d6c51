/*
 * Binds the activity_guide layout, rooted in a RelativeLayout, to a progress bar, three indicator
 * views and a ViewPager. inflate creates the root, optionally attaches it and calls bind. bind
 * checks each ID in turn and builds the instance only when all are present; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.zenratix.chongmingandroidvip.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Typed as plain View, so any view class can sit under this ID, and callers get only View
   * methods without casting.
   */
  @NonNull
  public final View viewIndicator1;

  @NonNull
  public final View viewIndicator2;

  @NonNull
  public final View viewIndicator3;

  @NonNull
  public final ViewPager viewpager;

  private ActivityGuideBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressbar,
      @NonNull View viewIndicator1, @NonNull View viewIndicator2, @NonNull View viewIndicator3,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.viewIndicator1 = viewIndicator1;
    this.viewIndicator2 = viewIndicator2;
    this.viewIndicator3 = viewIndicator3;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root already typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent, if given, is used only to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. The root is added before bind, so it
      // stays attached even if binding throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.viewIndicator1;
      View viewIndicator1 = rootView.findViewById(id);
      if (viewIndicator1 == null) {
        break missingId;
      }

      id = R.id.viewIndicator2;
      View viewIndicator2 = rootView.findViewById(id);
      if (viewIndicator2 == null) {
        break missingId;
      }

      id = R.id.viewIndicator3;
      View viewIndicator3 = rootView.findViewById(id);
      if (viewIndicator3 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The assignment casts the result to ViewPager, so a view of another class under this ID
      // throws ClassCastException rather than being reported as missing.
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityGuideBinding((RelativeLayout) rootView, progressbar, viewIndicator1,
          viewIndicator2, viewIndicator3, viewpager);
    }
    // Example: if viewIndicator2 is absent, checking stops there, and the message names
    // viewIndicator2 even when viewIndicator3 is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
