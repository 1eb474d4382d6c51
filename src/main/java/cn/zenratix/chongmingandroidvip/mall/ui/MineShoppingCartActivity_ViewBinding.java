/*
 * Connects eleven views in MineShoppingCartActivity's layout to its onViewClicked method, and
 * disconnects them again. The constructor looks up each id under the source view, keeps the view
 * in a field and sets a debouncing click listener on it. That listener forwards the clicked view
 * to target.onViewClicked, so the activity tells the buttons apart by id. unbind drops the target,
 * removes each listener and clears each field; it may be called only once.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroidvip.R;

public class MineShoppingCartActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value there is what marks the bindings as already removed.
   */
  private MineShoppingCartActivity target;

  /**
   * Each view field is kept only so that unbind can remove the listener the constructor set on it.
   */
  private View tvToolbarMenuView;

  private View rlAllSelectView;

  private View ivAllSelectView;

  private View tvAllSelectView;

  private View tvGoPayView;

  private View tvAllDeleteView;

  private View tvRefreshView;

  private View tvCouponGoView;

  private View viewEmpClickView;

  private View clMallDialogDiscountView;

  private View clickTargetView;

  public MineShoppingCartActivity_ViewBinding(MineShoppingCartActivity target) {
    // Without an explicit root, ids are searched under the window's decor view, so the whole
    // activity content.
    this(target, target.getWindow().getDecorView());
  }

  public MineShoppingCartActivity_ViewBinding(final MineShoppingCartActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with a message naming the bound method. Every
    // one of these eleven ids must exist in the activity's content.
    view = Utils.findRequiredView(source, R.id.tv_toolbar_menu, "method 'onViewClicked'");
    tvToolbarMenuView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click is still
    // pending on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through as is, so onViewClicked has to switch on its id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlAllSelect, "method 'onViewClicked'");
    rlAllSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAllSelect, "method 'onViewClicked'");
    ivAllSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAllSelect, "method 'onViewClicked'");
    tvAllSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGoPay, "method 'onViewClicked'");
    tvGoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAllDelete, "method 'onViewClicked'");
    tvAllDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onViewClicked'");
    tvRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCouponGo, "method 'onViewClicked'");
    tvCouponGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewEmpClick, "method 'onViewClicked'");
    viewEmpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.clMallDialogDiscount, "method 'onViewClicked'");
    clMallDialogDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_target, "method 'onViewClicked'");
    clickTargetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // activity through their anonymous listeners.
    tvToolbarMenuView.setOnClickListener(null);
    tvToolbarMenuView = null;
    rlAllSelectView.setOnClickListener(null);
    rlAllSelectView = null;
    ivAllSelectView.setOnClickListener(null);
    ivAllSelectView = null;
    tvAllSelectView.setOnClickListener(null);
    tvAllSelectView = null;
    tvGoPayView.setOnClickListener(null);
    tvGoPayView = null;
    tvAllDeleteView.setOnClickListener(null);
    tvAllDeleteView = null;
    tvRefreshView.setOnClickListener(null);
    tvRefreshView = null;
    tvCouponGoView.setOnClickListener(null);
    tvCouponGoView = null;
    viewEmpClickView.setOnClickListener(null);
    viewEmpClickView = null;
    clMallDialogDiscountView.setOnClickListener(null);
    clMallDialogDiscountView = null;
    clickTargetView.setOnClickListener(null);
    clickTargetView = null;
  }
}
