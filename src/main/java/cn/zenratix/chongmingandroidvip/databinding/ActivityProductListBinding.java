/*
 * Wraps the view tree of the activity_product_list layout in an object whose final fields hold its
 * 18 required child views, so callers reach them without repeated lookups. Either inflate method
 * builds the tree with LayoutInflater and hands its root to bind. bind looks up every child by id,
 * turns three included sub-layouts into their own binding objects, and only then calls the private
 * constructor. If any lookup returns null, bind throws rather than returning a partly filled
 * object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.view.FoldViewLayout;
import cn.zenratix.chongmingandroidvip.view.XStatusBarHolderView;
import cn.zenratix.chongmingandroidvip.view.condition_view.CMSearchConditionView;
import cn.zenratix.chongmingandroidvip.view.refresh.XRefreshLayout;

/**
 * An instance exists only after every lookup in bind has succeeded, so no public field is ever
 * null. Each field keeps the reference found at bind time and is never looked up again.
 */
public final class ActivityProductListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to RelativeLayout, so a tree with another
   * root type fails with ClassCastException, but only after all child lookups pass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CMSearchConditionView conditionProductList;

  @NonNull
  public final View conditionProductListDivider;

  @NonNull
  public final FoldViewLayout foldView;

  @NonNull
  public final ImageView imgProductListCart;

  /**
   * This is the binding of an included layout, not a view. bind builds it with
   * CustomToolbarNoShadowBinding.bind on the view found under R.id.includeTopTitle; includeView
   * and layoutBlankData are built the same way with their own binding classes.
   */
  @NonNull
  public final CustomToolbarNoShadowBinding includeTopTitle;

  @NonNull
  public final LayoutBlankBinding includeView;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LayoutBlankDataBinding layoutBlankData;

  @NonNull
  public final LinearLayout llCondition;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final RecyclerView recyProductList;

  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlProductListCart;

  @NonNull
  public final RecyclerView rvContentSort;

  @NonNull
  public final XStatusBarHolderView topBarView;

  @NonNull
  public final TextView tvCartNumber;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final View viewClick;

  private ActivityProductListBinding(@NonNull RelativeLayout rootView,
      @NonNull CMSearchConditionView conditionProductList,
      @NonNull View conditionProductListDivider, @NonNull FoldViewLayout foldView,
      @NonNull ImageView imgProductListCart, @NonNull CustomToolbarNoShadowBinding includeTopTitle,
      @NonNull LayoutBlankBinding includeView, @NonNull ImageView ivSort,
      @NonNull LayoutBlankDataBinding layoutBlankData, @NonNull LinearLayout llCondition,
      @NonNull LinearLayout llSort, @NonNull RecyclerView recyProductList,
      @NonNull XRefreshLayout refreshLayout, @NonNull RelativeLayout rlProductListCart,
      @NonNull RecyclerView rvContentSort, @NonNull XStatusBarHolderView topBarView,
      @NonNull TextView tvCartNumber, @NonNull TextView tvSort, @NonNull View viewClick) {
    this.rootView = rootView;
    this.conditionProductList = conditionProductList;
    this.conditionProductListDivider = conditionProductListDivider;
    this.foldView = foldView;
    this.imgProductListCart = imgProductListCart;
    this.includeTopTitle = includeTopTitle;
    this.includeView = includeView;
    this.ivSort = ivSort;
    this.layoutBlankData = layoutBlankData;
    this.llCondition = llCondition;
    this.llSort = llSort;
    this.recyProductList = recyProductList;
    this.refreshLayout = refreshLayout;
    this.rlProductListCart = rlProductListCart;
    this.rvContentSort = rvContentSort;
    this.topBarView = topBarView;
    this.tvCartNumber = tvCartNumber;
    this.tvSort = tvSort;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds no LayoutParams for the root, so the root's layout_
   * attributes are dropped until getRoot() is added to some container.
   */
  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because an attaching inflate returns
    // the parent instead of the new root. Passing parent still lets the root get LayoutParams
    // generated by that parent.
    View root = inflater.inflate(R.layout.activity_product_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException; the root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants in a fixed order. Each step stores the id it is about to
   * look up, so when a lookup returns null and the labeled block is left, id names the first
   * missing view for the code after the block.
   */
  @NonNull
  public static ActivityProductListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.condition_product_list;
      CMSearchConditionView conditionProductList = rootView.findViewById(id);
      if (conditionProductList == null) {
        break missingId;
      }

      id = R.id.condition_product_list_divider;
      View conditionProductListDivider = rootView.findViewById(id);
      if (conditionProductListDivider == null) {
        break missingId;
      }

      id = R.id.foldView;
      FoldViewLayout foldView = rootView.findViewById(id);
      if (foldView == null) {
        break missingId;
      }

      id = R.id.img_product_list_cart;
      ImageView imgProductListCart = rootView.findViewById(id);
      if (imgProductListCart == null) {
        break missingId;
      }

      // The include is found by the id on its include tag. The nested bind then checks that
      // sub-layout's own children and can throw its own missing-view exception before this method
      // continues.
      id = R.id.includeTopTitle;
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        break missingId;
      }
      CustomToolbarNoShadowBinding binding_includeTopTitle = CustomToolbarNoShadowBinding.bind(includeTopTitle);

      id = R.id.includeView;
      View includeView = rootView.findViewById(id);
      if (includeView == null) {
        break missingId;
      }
      LayoutBlankBinding binding_includeView = LayoutBlankBinding.bind(includeView);

      id = R.id.ivSort;
      ImageView ivSort = rootView.findViewById(id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.layout_blank_data;
      View layoutBlankData = rootView.findViewById(id);
      if (layoutBlankData == null) {
        break missingId;
      }
      LayoutBlankDataBinding binding_layoutBlankData = LayoutBlankDataBinding.bind(layoutBlankData);

      id = R.id.llCondition;
      LinearLayout llCondition = rootView.findViewById(id);
      if (llCondition == null) {
        break missingId;
      }

      id = R.id.llSort;
      LinearLayout llSort = rootView.findViewById(id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.recy_product_list;
      RecyclerView recyProductList = rootView.findViewById(id);
      if (recyProductList == null) {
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

      id = R.id.rvContentSort;
      RecyclerView rvContentSort = rootView.findViewById(id);
      if (rvContentSort == null) {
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

      id = R.id.tvSort;
      TextView tvSort = rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.viewClick;
      View viewClick = rootView.findViewById(id);
      if (viewClick == null) {
        break missingId;
      }

      // Reached only when all 18 lookups returned non-null; the cast to RelativeLayout is the last
      // check.
      return new ActivityProductListBinding((RelativeLayout) rootView, conditionProductList,
          conditionProductListDivider, foldView, imgProductListCart, binding_includeTopTitle,
          binding_includeView, ivSort, binding_layoutBlankData, llCondition, llSort, recyProductList,
          refreshLayout, rlProductListCart, rvContentSort, topBarView, tvCartNumber, tvSort,
          viewClick);
    }
    // Suppose the first three views exist and R.id.img_product_list_cart does not. Then id holds
    // that id, and getResourceName gives its full package:id/img_product_list_cart name, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
