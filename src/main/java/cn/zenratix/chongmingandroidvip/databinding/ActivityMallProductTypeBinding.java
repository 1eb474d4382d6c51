/*
 * Holds typed references to the views with IDs in the activity_mall_product_type layout, whose
 * root is a RelativeLayout. Both inflate overloads inflate that layout and pass its root to bind.
 * bind looks up each required view by ID in a fixed order and wraps the four included layouts in
 * their own binding classes before calling the private constructor. Instances come only from these
 * static methods, and a missing view stops construction with an exception that names the first
 * absent ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.view.XStatusBarHolderView;
import cn.zenratix.chongmingandroidvip.view.condition_view.CMSearchConditionView;
import cn.zenratix.chongmingandroidvip.view.refresh.XRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityMallProductTypeBinding implements ViewBinding {
  /**
   * The outermost view of the layout, kept private and handed out through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * clCategory, clTypeContent, cvBanner and includeTopTitle are bindings for included layouts
   * rather than plain views, so their inner views are reached through these objects.
   */
  @NonNull
  public final ItemProductTypeBinding clCategory;

  @NonNull
  public final ItemProductHotBinding clTypeContent;

  @NonNull
  public final CMSearchConditionView conditionProductList;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ItemMallHomeBannerBinding cvBanner;

  @NonNull
  public final ImageView imgProductListCart;

  @NonNull
  public final CustomToolbarNoShadowBinding includeTopTitle;

  @NonNull
  public final ImageView ivCategoryBackground;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlProductListCart;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final XStatusBarHolderView topBarView;

  @NonNull
  public final TextView tvCartNumber;

  @NonNull
  public final View viewCate;

  @NonNull
  public final XStatusBarHolderView viewStatusBarHolder;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is assigned once and
   * none is null.
   */
  private ActivityMallProductTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ItemProductTypeBinding clCategory,
      @NonNull ItemProductHotBinding clTypeContent,
      @NonNull CMSearchConditionView conditionProductList,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ItemMallHomeBannerBinding cvBanner,
      @NonNull ImageView imgProductListCart, @NonNull CustomToolbarNoShadowBinding includeTopTitle,
      @NonNull ImageView ivCategoryBackground, @NonNull LinearLayout llTop,
      @NonNull XRefreshLayout refreshLayout, @NonNull RelativeLayout rlProductListCart,
      @NonNull RecyclerView rvContent, @NonNull XStatusBarHolderView topBarView,
      @NonNull TextView tvCartNumber, @NonNull View viewCate,
      @NonNull XStatusBarHolderView viewStatusBarHolder) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.clCategory = clCategory;
    this.clTypeContent = clTypeContent;
    this.conditionProductList = conditionProductList;
    this.coordinatorLayout = coordinatorLayout;
    this.cvBanner = cvBanner;
    this.imgProductListCart = imgProductListCart;
    this.includeTopTitle = includeTopTitle;
    this.ivCategoryBackground = ivCategoryBackground;
    this.llTop = llTop;
    this.refreshLayout = refreshLayout;
    this.rlProductListCart = rlProductListCart;
    this.rvContent = rvContent;
    this.topBarView = topBarView;
    this.tvCartNumber = tvCartNumber;
    this.viewCate = viewCate;
    this.viewStatusBarHolder = viewStatusBarHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallProductTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallProductTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become layout parameters for it;
    // attaching always happens in the branch below, so the view is never added twice.
    View root = inflater.inflate(R.layout.activity_mall_product_type, parent, false);
    // parent is dereferenced only here, so null is accepted only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMallProductTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a break leaves this labeled block it still holds the
    // ID that was not found.
    missingId: {
      // Lookups run in this order and the first absent ID is the one reported; if llTop were
      // missing but every earlier view existed, id would equal R.id.llTop at the break.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.clCategory;
      View clCategory = rootView.findViewById(id);
      if (clCategory == null) {
        break missingId;
      }
      // For an include, findViewById returns the included root, and the nested bind then resolves
      // that layout's own views and can throw for one of them.
      ItemProductTypeBinding binding_clCategory = ItemProductTypeBinding.bind(clCategory);

      id = R.id.clTypeContent;
      View clTypeContent = rootView.findViewById(id);
      if (clTypeContent == null) {
        break missingId;
      }
      ItemProductHotBinding binding_clTypeContent = ItemProductHotBinding.bind(clTypeContent);

      id = R.id.condition_product_list;
      CMSearchConditionView conditionProductList = rootView.findViewById(id);
      if (conditionProductList == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.cvBanner;
      View cvBanner = rootView.findViewById(id);
      if (cvBanner == null) {
        break missingId;
      }
      ItemMallHomeBannerBinding binding_cvBanner = ItemMallHomeBannerBinding.bind(cvBanner);

      id = R.id.img_product_list_cart;
      ImageView imgProductListCart = rootView.findViewById(id);
      if (imgProductListCart == null) {
        break missingId;
      }

      id = R.id.includeTopTitle;
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        break missingId;
      }
      CustomToolbarNoShadowBinding binding_includeTopTitle = CustomToolbarNoShadowBinding.bind(includeTopTitle);

      id = R.id.ivCategoryBackground;
      ImageView ivCategoryBackground = rootView.findViewById(id);
      if (ivCategoryBackground == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      XRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_product_list_cart;
      RelativeLayout rlProductListCart = rootView.findViewById(id);
      if (rlProductListCart == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.topBarView;
      XStatusBarHolderView topBarView = rootView.findViewById(id);
      if (topBarView == null) {
        break missingId;
      }

      id = R.id.tvCartNumber;
      TextView tvCartNumber = rootView.findViewById(id);
      if (tvCartNumber == null) {
        break missingId;
      }

      id = R.id.viewCate;
      View viewCate = rootView.findViewById(id);
      if (viewCate == null) {
        break missingId;
      }

      id = R.id.view_status_bar_holder;
      XStatusBarHolderView viewStatusBarHolder = rootView.findViewById(id);
      if (viewStatusBarHolder == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // ClassCastException instead of the missing-ID exception.
      return new ActivityMallProductTypeBinding((RelativeLayout) rootView, appbarLayout,
          binding_clCategory, binding_clTypeContent, conditionProductList, coordinatorLayout,
          binding_cvBanner, imgProductListCart, binding_includeTopTitle, ivCategoryBackground,
          llTop, refreshLayout, rlProductListCart, rvContent, topBarView, tvCartNumber, viewCate,
          viewStatusBarHolder);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
