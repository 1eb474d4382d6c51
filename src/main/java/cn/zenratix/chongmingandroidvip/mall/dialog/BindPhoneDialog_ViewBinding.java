/*
 * Connects BindPhoneDialog's fields to views found under the given root and routes taps on the
 * close area to onViewClicked; unbind reverses this once. The close area is required, so a layout
 * without it fails at bind time. The icon and pager are optional and may be left null, which the
 * dialog's viewPager checks allow for.
 */
package cn.zenratix.chongmingandroidvip.mall.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.view.NoSlideViewPager;

public class BindPhoneDialog_ViewBinding implements Unbinder {
  private BindPhoneDialog target;

  private View flCloseView;

  public BindPhoneDialog_ViewBinding(final BindPhoneDialog target, View source) {
    this.target = target;

    View view;
    target.icClose = Utils.findOptionalViewAsType(source, R.id.ic_close, "field 'icClose'", ImageView.class);
    target.viewPager = Utils.findOptionalViewAsType(source, R.id.viewPager, "field 'viewPager'", NoSlideViewPager.class);
    // One lookup serves both the field and the click handler, and the debouncing listener drops
    // rapid repeated taps.
    view = Utils.findRequiredView(source, R.id.fl_close, "method 'onViewClicked'");
    target.flClose = Utils.castView(view, R.id.fl_close, "field 'flClose'", FrameLayout.class);
    flCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneDialog target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of repeating the
    // teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icClose = null;
    target.viewPager = null;
    target.flClose = null;

    flCloseView.setOnClickListener(null);
    flCloseView = null;
  }
}
