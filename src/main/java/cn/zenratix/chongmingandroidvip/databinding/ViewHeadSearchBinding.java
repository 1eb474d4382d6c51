/*
 * Binds the view_head_search layout, a ConstraintLayout root with two ConvenientBanner views, two
 * CardViews and a RecyclerView. Either inflate overload builds the tree and calls bind. bind
 * resolves five children by id in a fixed order, reuses the root as clBannerContent and throws
 * naming the first missing id.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

import com.bigkoo.convenientbanner.ConvenientBanner;

public final class ViewHeadSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConvenientBanner bannerHeaderSearch;

  /**
   * Not a separate child: bind stores the cast root here, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout clBannerContent;

  @NonNull
  public final CardView cvBannerHeaderSearch;

  @NonNull
  public final CardView cvNormalHeaderSearch;

  @NonNull
  public final ConvenientBanner normalHeaderSearch;

  @NonNull
  public final RecyclerView rvBannerIndicator;

  private ViewHeadSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConvenientBanner bannerHeaderSearch, @NonNull ConstraintLayout clBannerContent,
      @NonNull CardView cvBannerHeaderSearch, @NonNull CardView cvNormalHeaderSearch,
      @NonNull ConvenientBanner normalHeaderSearch, @NonNull RecyclerView rvBannerIndicator) {
    this.rootView = rootView;
    this.bannerHeaderSearch = bannerHeaderSearch;
    this.clBannerContent = clBannerContent;
    this.cvBannerHeaderSearch = cvBannerHeaderSearch;
    this.cvNormalHeaderSearch = cvNormalHeaderSearch;
    this.normalHeaderSearch = normalHeaderSearch;
    this.rvBannerIndicator = rvBannerIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeadSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, and attaching is
    // skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeadSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflater returns the layout root, which
    // is what bind needs; addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_head_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeadSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerHeaderSearch;
      // The result is typed by inference, so a view with this id that is not a ConvenientBanner
      // throws ClassCastException instead of the missing-view error.
      ConvenientBanner bannerHeaderSearch = rootView.findViewById(id);
      if (bannerHeaderSearch == null) {
        break missingId;
      }

      // This root cast runs only after bannerHeaderSearch is found, so a wrong root type is
      // reported only once that child exists.
      ConstraintLayout clBannerContent = (ConstraintLayout) rootView;

      id = R.id.cvBannerHeaderSearch;
      CardView cvBannerHeaderSearch = rootView.findViewById(id);
      if (cvBannerHeaderSearch == null) {
        break missingId;
      }

      id = R.id.cvNormalHeaderSearch;
      CardView cvNormalHeaderSearch = rootView.findViewById(id);
      if (cvNormalHeaderSearch == null) {
        break missingId;
      }

      id = R.id.normalHeaderSearch;
      ConvenientBanner normalHeaderSearch = rootView.findViewById(id);
      if (normalHeaderSearch == null) {
        break missingId;
      }

      id = R.id.rvBannerIndicator;
      RecyclerView rvBannerIndicator = rootView.findViewById(id);
      if (rvBannerIndicator == null) {
        break missingId;
      }

      return new ViewHeadSearchBinding((ConstraintLayout) rootView, bannerHeaderSearch,
          clBannerContent, cvBannerHeaderSearch, cvNormalHeaderSearch, normalHeaderSearch,
          rvBannerIndicator);
    }
    // id is the last value written before the break, e.g. R.id.cvBannerHeaderSearch when both card
    // views are absent, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
