/*
 * Caches the views of the activity_product_detail layout in final fields, including a
 * RecyclerView, an XRefreshLayout, an XTopBarView, cart and buy controls, and an included
 * blank-data layout. Either inflate overload inflates the layout and hands the root to bind. bind
 * must find all sixteen required IDs in a fixed order before the private constructor runs, and it
 * turns the blank-data include into a nested LayoutBlankDataBinding. The first missing ID ends
 * binding with a NullPointerException carrying that ID's resource name.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.view.XTopBarView;
import cn.zenratix.chongmingandroidvip.view.refresh.XRefreshLayout;

public final class ActivityProductDetailBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as a FrameLayout, the type bind casts the root to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flProductDetailCart;

  @NonNull
  public final FrameLayout flProductDetailCustomerService;

  /**
   * A nested binding, not a view: bind finds the include's root by R.id.layout_blank_data and
   * passes it to LayoutBlankDataBinding.bind.
   */
  @NonNull
  public final LayoutBlankDataBinding layoutBlankData;

  /**
   * A plain RelativeLayout found by findViewById, not a nested binding like layoutBlankData.
   */
  @NonNull
  public final RelativeLayout layoutProductDetailContainer;

  @NonNull
  public final LinearLayout llProductDetailAddCart;

  @NonNull
  public final LinearLayout llProductDetailBuy;

  @NonNull
  public final RecyclerView recyProductDetail;

  @NonNull
  public final XRefreshLayout refreshProductDetail;

  @NonNull
  public final RelativeLayout rlProductDetailBottom;

  @NonNull
  public final XTopBarView topBarProductDetail;

  @NonNull
  public final TextView tvProductDetailAddCart;

  @NonNull
  public final TextView tvProductDetailAddTip;

  @NonNull
  public final TextView tvProductDetailAvailable;

  @NonNull
  public final TextView tvProductDetailBuy;

  @NonNull
  public final TextView tvProductDetailBuyTip;

  @NonNull
  public final TextView tvProductDetailCartCount;

  /**
   * Private; bind is the only caller and passes only lookups that returned non-null, in the same
   * order the fields are declared.
   */
  private ActivityProductDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flProductDetailCart,
      @NonNull FrameLayout flProductDetailCustomerService,
      @NonNull LayoutBlankDataBinding layoutBlankData,
      @NonNull RelativeLayout layoutProductDetailContainer,
      @NonNull LinearLayout llProductDetailAddCart, @NonNull LinearLayout llProductDetailBuy,
      @NonNull RecyclerView recyProductDetail, @NonNull XRefreshLayout refreshProductDetail,
      @NonNull RelativeLayout rlProductDetailBottom, @NonNull XTopBarView topBarProductDetail,
      @NonNull TextView tvProductDetailAddCart, @NonNull TextView tvProductDetailAddTip,
      @NonNull TextView tvProductDetailAvailable, @NonNull TextView tvProductDetailBuy,
      @NonNull TextView tvProductDetailBuyTip, @NonNull TextView tvProductDetailCartCount) {
    this.rootView = rootView;
    this.flProductDetailCart = flProductDetailCart;
    this.flProductDetailCustomerService = flProductDetailCustomerService;
    this.layoutBlankData = layoutBlankData;
    this.layoutProductDetailContainer = layoutProductDetailContainer;
    this.llProductDetailAddCart = llProductDetailAddCart;
    this.llProductDetailBuy = llProductDetailBuy;
    this.recyProductDetail = recyProductDetail;
    this.refreshProductDetail = refreshProductDetail;
    this.rlProductDetailBottom = rlProductDetailBottom;
    this.topBarProductDetail = topBarProductDetail;
    this.tvProductDetailAddCart = tvProductDetailAddCart;
    this.tvProductDetailAddTip = tvProductDetailAddTip;
    this.tvProductDetailAvailable = tvProductDetailAvailable;
    this.tvProductDetailBuy = tvProductDetailBuy;
    this.tvProductDetailBuyTip = tvProductDetailBuyTip;
    this.tvProductDetailCartCount = tvProductDetailCartCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the root carries no layout
   * params from a container.
   */
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so inflate returns the layout root itself, which bind needs;
    // the parent, if any, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so any break leaves id naming the view that was not found and
    // skips straight to the throw after the block.
    missingId: {
      id = R.id.fl_product_detail_cart;
      FrameLayout flProductDetailCart = rootView.findViewById(id);
      if (flProductDetailCart == null) {
        break missingId;
      }

      id = R.id.fl_product_detail_customer_service;
      FrameLayout flProductDetailCustomerService = rootView.findViewById(id);
      if (flProductDetailCustomerService == null) {
        break missingId;
      }

      id = R.id.layout_blank_data;
      View layoutBlankData = rootView.findViewById(id);
      if (layoutBlankData == null) {
        break missingId;
      }
      // Called as soon as the include is found, so any exception from LayoutBlankDataBinding.bind
      // propagates before the remaining thirteen IDs are checked.
      LayoutBlankDataBinding binding_layoutBlankData = LayoutBlankDataBinding.bind(layoutBlankData);

      id = R.id.layout_product_detail_container;
      RelativeLayout layoutProductDetailContainer = rootView.findViewById(id);
      if (layoutProductDetailContainer == null) {
        break missingId;
      }

      id = R.id.ll_product_detail_add_cart;
      LinearLayout llProductDetailAddCart = rootView.findViewById(id);
      if (llProductDetailAddCart == null) {
        break missingId;
      }

      id = R.id.ll_product_detail_buy;
      LinearLayout llProductDetailBuy = rootView.findViewById(id);
      if (llProductDetailBuy == null) {
        break missingId;
      }

      id = R.id.recy_product_detail;
      RecyclerView recyProductDetail = rootView.findViewById(id);
      if (recyProductDetail == null) {
        break missingId;
      }

      id = R.id.refresh_product_detail;
      // findViewById returns its generic type cast implicitly on assignment, so a view of another
      // type under this ID throws ClassCastException here.
      XRefreshLayout refreshProductDetail = rootView.findViewById(id);
      if (refreshProductDetail == null) {
        break missingId;
      }

      id = R.id.rl_product_detail_bottom;
      RelativeLayout rlProductDetailBottom = rootView.findViewById(id);
      if (rlProductDetailBottom == null) {
        break missingId;
      }

      id = R.id.topBar_product_detail;
      XTopBarView topBarProductDetail = rootView.findViewById(id);
      if (topBarProductDetail == null) {
        break missingId;
      }

      id = R.id.tv_product_detail_add_cart;
      TextView tvProductDetailAddCart = rootView.findViewById(id);
      if (tvProductDetailAddCart == null) {
        break missingId;
      }

      id = R.id.tv_product_detail_add_tip;
      TextView tvProductDetailAddTip = rootView.findViewById(id);
      if (tvProductDetailAddTip == null) {
        break missingId;
      }

      id = R.id.tv_product_detail_available;
      TextView tvProductDetailAvailable = rootView.findViewById(id);
      if (tvProductDetailAvailable == null) {
        break missingId;
      }

      id = R.id.tv_product_detail_buy;
      TextView tvProductDetailBuy = rootView.findViewById(id);
      if (tvProductDetailBuy == null) {
        break missingId;
      }

      id = R.id.tv_product_detail_buy_tip;
      TextView tvProductDetailBuyTip = rootView.findViewById(id);
      if (tvProductDetailBuyTip == null) {
        break missingId;
      }

      id = R.id.tv_product_detail_cart_count;
      TextView tvProductDetailCartCount = rootView.findViewById(id);
      if (tvProductDetailCartCount == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups return non-null; the root is cast to FrameLayout, so
      // bind must be given this layout's own root view.
      return new ActivityProductDetailBinding((FrameLayout) rootView, flProductDetailCart,
          flProductDetailCustomerService, binding_layoutBlankData, layoutProductDetailContainer,
          llProductDetailAddCart, llProductDetailBuy, recyProductDetail, refreshProductDetail,
          rlProductDetailBottom, topBarProductDetail, tvProductDetailAddCart, tvProductDetailAddTip,
          tvProductDetailAvailable, tvProductDetailBuy, tvProductDetailBuyTip,
          tvProductDetailCartCount);
    }
    // Example: if every view through tv_product_detail_buy exists but tv_product_detail_buy_tip
    // does not, id is R.id.tv_product_detail_buy_tip and getResourceName yields its
    // package-qualified name ending in :id/tv_product_detail_buy_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
