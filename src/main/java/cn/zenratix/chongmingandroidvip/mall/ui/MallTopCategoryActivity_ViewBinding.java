/*
 * Connects the four clickable views of MallTopCategoryActivity to its onViewClicked method through
 * debouncing listeners, keeping each view so that unbind can detach it later. The activity-only
 * constructor binds against the window's decor view, and unbind may run only once.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroidvip.R;

public class MallTopCategoryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there rejects a second call.
   */
  private MallTopCategoryActivity target;

  private View view7f090223;

  private View view7f090299;

  private View view7f09029b;

  private View view7f0903fc;

  public MallTopCategoryActivity_ViewBinding(MallTopCategoryActivity target) {
    // Looks up views from the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public MallTopCategoryActivity_ViewBinding(final MallTopCategoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the description string names the
    // bound method in that error.
    view = Utils.findRequiredView(source, R.id.ivToolbarMenu, "method 'onViewClicked'");
    view7f090223 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked, which
    // also applies its own fast-click guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llTypeHotMore, "method 'onViewClicked'");
    view7f090299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llTypePraiseMore, "method 'onViewClicked'");
    view7f09029b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_product_list_cart, "method 'onViewClicked'");
    view7f0903fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching each listener stops clicks from reaching the released activity, and clearing the
    // fields releases the views.
    view7f090223.setOnClickListener(null);
    view7f090223 = null;
    view7f090299.setOnClickListener(null);
    view7f090299 = null;
    view7f09029b.setOnClickListener(null);
    view7f09029b = null;
    view7f0903fc.setOnClickListener(null);
    view7f0903fc = null;
  }
}
