/*
 * Binds the fragment_mall layout: a RelativeLayout root plus fourteen children, namely an app bar,
 * a coordinator layout, search and cart views, a background image, a no-network block, an
 * XRefreshLayout, a ViewPager and the included blank-data layout. inflate builds the view tree and
 * hands it to bind. bind looks up each child in a fixed order and fills the private constructor
 * only when every lookup succeeds. The first missing view ends binding with a NullPointerException
 * that names its id.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.view.refresh.XRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class FragmentMallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final LinearLayout barMallHomeTopSearch;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView imgMallHomeCart;

  @NonNull
  public final ImageView ivMallBG;

  @NonNull
  public final LayoutBlankDataBinding layoutBlankData;

  @NonNull
  public final LinearLayout llNoNet;

  /**
   * XRefreshLayout is the app's own view class, and the lookup assigns it by that declared type.
   */
  @NonNull
  public final XRefreshLayout refreshMallHome;

  @NonNull
  public final RelativeLayout rlMallHomeCart;

  @NonNull
  public final RelativeLayout rlMallHomeContent;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView tvCartNumber;

  @NonNull
  public final ImageView tvMallHomeChannelTag;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so the only way to get an instance is bind, which fills every argument from a
   * non-null lookup; arguments follow the field order, starting from the root.
   */
  private FragmentMallBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull LinearLayout barMallHomeTopSearch,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView imgMallHomeCart,
      @NonNull ImageView ivMallBG, @NonNull LayoutBlankDataBinding layoutBlankData,
      @NonNull LinearLayout llNoNet, @NonNull XRefreshLayout refreshMallHome,
      @NonNull RelativeLayout rlMallHomeCart, @NonNull RelativeLayout rlMallHomeContent,
      @NonNull LinearLayout searchLayout, @NonNull TextView tvCartNumber,
      @NonNull ImageView tvMallHomeChannelTag, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.barMallHomeTopSearch = barMallHomeTopSearch;
    this.coordinatorLayout = coordinatorLayout;
    this.imgMallHomeCart = imgMallHomeCart;
    this.ivMallBG = ivMallBG;
    this.layoutBlankData = layoutBlankData;
    this.llNoNet = llNoNet;
    this.refreshMallHome = refreshMallHome;
    this.rlMallHomeCart = rlMallHomeCart;
    this.rlMallHomeContent = rlMallHomeContent;
    this.searchLayout = searchLayout;
    this.tvCartNumber = tvCartNumber;
    this.tvMallHomeChannelTag = tvMallHomeChannelTag;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the fragment_mall root; a given parent only supplies layout
    // params until the optional addView below.
    View root = inflater.inflate(R.layout.fragment_mall, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first null, so only one missing view is ever reported; with both
      // llNoNet and viewPager absent, the message names llNoNet, because it is checked earlier.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.bar_mall_home_top_search;
      LinearLayout barMallHomeTopSearch = rootView.findViewById(id);
      if (barMallHomeTopSearch == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.img_mall_home_cart;
      ImageView imgMallHomeCart = rootView.findViewById(id);
      if (imgMallHomeCart == null) {
        break missingId;
      }

      id = R.id.ivMallBG;
      ImageView ivMallBG = rootView.findViewById(id);
      if (ivMallBG == null) {
        break missingId;
      }

      id = R.id.layout_blank_data;
      // The include is found as a plain View and null-checked first, so a missing include is
      // reported under this id.
      View layoutBlankData = rootView.findViewById(id);
      if (layoutBlankData == null) {
        break missingId;
      }
      // The included view is wrapped before llNoNet and later lookups run, so it is bound even
      // when a later lookup fails.
      LayoutBlankDataBinding binding_layoutBlankData = LayoutBlankDataBinding.bind(layoutBlankData);

      id = R.id.llNoNet;
      LinearLayout llNoNet = rootView.findViewById(id);
      if (llNoNet == null) {
        break missingId;
      }

      id = R.id.refresh_mall_home;
      XRefreshLayout refreshMallHome = rootView.findViewById(id);
      if (refreshMallHome == null) {
        break missingId;
      }

      id = R.id.rl_mall_home_cart;
      RelativeLayout rlMallHomeCart = rootView.findViewById(id);
      if (rlMallHomeCart == null) {
        break missingId;
      }

      id = R.id.rlMallHomeContent;
      RelativeLayout rlMallHomeContent = rootView.findViewById(id);
      if (rlMallHomeContent == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tvCartNumber;
      TextView tvCartNumber = rootView.findViewById(id);
      if (tvCartNumber == null) {
        break missingId;
      }

      id = R.id.tv_mall_home_channel_tag;
      // The lookup assigns whatever is found under this id to an ImageView, matching the field's
      // declared type.
      ImageView tvMallHomeChannelTag = rootView.findViewById(id);
      if (tvMallHomeChannelTag == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast needs fragment_mall's top element to be a RelativeLayout, or
      // ClassCastException is thrown.
      return new FragmentMallBinding((RelativeLayout) rootView, appbarLayout, barMallHomeTopSearch,
          coordinatorLayout, imgMallHomeCart, ivMallBG, binding_layoutBlankData, llNoNet,
          refreshMallHome, rlMallHomeCart, rlMallHomeContent, searchLayout, tvCartNumber,
          tvMallHomeChannelTag, viewPager);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
