/*
 * Binds eighteen views of the coupon search screen to a single handler. The constructor looks up
 * each id in the source view, keeps it in its own field, and gives it a debouncing listener that
 * calls target.onViewClicked. Because every view calls the same method, that handler has to tell
 * the views apart by the view it receives. unbind reverses this for the same eighteen views, in
 * the same order.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroidvip.R;

/**
 * Routes the clicks of the channel, sort and activity folds, the search box, the back button and
 * the cart entry to onViewClicked, and releases them on unbind.
 */
public class MallSearchCouponActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind. That null is what makes a second unbind throw.
   */
  private MallSearchCouponActivity target;

  /**
   * Each ...ClickView field keeps one bound view only so unbind can remove its listener. None of
   * them is read anywhere else in this class.
   */
  private View ctAllClickView;

  private View ctCatClickView;

  private View ctDogClickView;

  private View llMultipleClickView;

  private View llSortClickView;

  private View ctCategoryAllClickView;

  private View llShakyClickView;

  private View ivBackClickView;

  private View tvDeleteClickView;

  private View rlMallHomeCartClickView;

  private View viewCoverClickView;

  private View ctPriceUpClickView;

  private View ctPriceDownClickView;

  private View ctSaleClickView;

  private View viewClickInfoClickView;

  private View viewClickClickView;

  private View viewClickCategoryClickView;

  private View etClearClickView;

  public MallSearchCouponActivity_ViewBinding(MallSearchCouponActivity target) {
    // The default root is the activity window's decor view, so every id is looked up in the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  public MallSearchCouponActivity_ViewBinding(final MallSearchCouponActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source. The description string names
    // the bound method in that error.
    view = Utils.findRequiredView(source, R.id.ctAll, "method 'onViewClicked'");
    ctAllClickView = view;
    // Each view gets its own DebouncingOnClickListener, but in Butter Knife the debounce flag is
    // shared by all such listeners. A tap on one view right after a tap on another can therefore
    // be dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ctAll, ctCat and ctDog are bound in exactly the same way. Any difference in what they do
    // lives in onViewClicked, keyed on the clicked view.
    view = Utils.findRequiredView(source, R.id.ctCat, "method 'onViewClicked'");
    ctCatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctDog, "method 'onViewClicked'");
    ctDogClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMultiple, "method 'onViewClicked'");
    llMultipleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llMultiple and llSort get the same listener as every other view. Nothing here opens or
    // closes a fold; onViewClicked does that.
    view = Utils.findRequiredView(source, R.id.llSort, "method 'onViewClicked'");
    llSortClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctCategoryAll, "method 'onViewClicked'");
    ctCategoryAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llShaky, "method 'onViewClicked'");
    llShakyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDelete, "method 'onViewClicked'");
    tvDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cart entry uses the snake_case id rl_mall_home_cart, unlike the camelCase ids around it,
    // so the layout must keep that exact id.
    view = Utils.findRequiredView(source, R.id.rl_mall_home_cart, "method 'onViewClicked'");
    rlMallHomeCartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewCover and the three viewClick views get the same listener as the buttons, so taps on
    // them reach onViewClicked as well.
    view = Utils.findRequiredView(source, R.id.viewCover, "method 'onViewClicked'");
    viewCoverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ctPriceUp and ctPriceDown are separate views with separate listeners, so each price
    // direction reaches the handler as its own view.
    view = Utils.findRequiredView(source, R.id.ctPriceUp, "method 'onViewClicked'");
    ctPriceUpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctPriceDown, "method 'onViewClicked'");
    ctPriceDownClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctSale, "method 'onViewClicked'");
    ctSaleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewClickInfo, "method 'onViewClicked'");
    viewClickInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewClick, "method 'onViewClicked'");
    viewClickClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewClickCategory, "method 'onViewClicked'");
    viewClickCategoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // If any id above is missing, construction throws before the later views, this one included,
    // get their listeners.
    view = Utils.findRequiredView(source, R.id.etClear, "method 'onViewClicked'");
    etClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared first, so this check turns a second unbind call into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its field is dropped. The anonymous listeners hold target,
    // so the views no longer reach the activity after unbind.
    ctAllClickView.setOnClickListener(null);
    ctAllClickView = null;
    ctCatClickView.setOnClickListener(null);
    ctCatClickView = null;
    ctDogClickView.setOnClickListener(null);
    ctDogClickView = null;
    llMultipleClickView.setOnClickListener(null);
    llMultipleClickView = null;
    llSortClickView.setOnClickListener(null);
    llSortClickView = null;
    ctCategoryAllClickView.setOnClickListener(null);
    ctCategoryAllClickView = null;
    llShakyClickView.setOnClickListener(null);
    llShakyClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvDeleteClickView.setOnClickListener(null);
    tvDeleteClickView = null;
    rlMallHomeCartClickView.setOnClickListener(null);
    rlMallHomeCartClickView = null;
    viewCoverClickView.setOnClickListener(null);
    viewCoverClickView = null;
    ctPriceUpClickView.setOnClickListener(null);
    ctPriceUpClickView = null;
    ctPriceDownClickView.setOnClickListener(null);
    ctPriceDownClickView = null;
    ctSaleClickView.setOnClickListener(null);
    ctSaleClickView = null;
    viewClickInfoClickView.setOnClickListener(null);
    viewClickInfoClickView = null;
    viewClickClickView.setOnClickListener(null);
    viewClickClickView = null;
    viewClickCategoryClickView.setOnClickListener(null);
    viewClickCategoryClickView = null;
    etClearClickView.setOnClickListener(null);
    etClearClickView = null;
  }
}
