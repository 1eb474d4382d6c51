/*
 * Wires the back button and the save menu of SetSignatureActivity to its onViewClicked. The
 * constructor finds both views in the given root, which is the window's decor view by default, and
 * fails if either is absent. It then attaches debouncing listeners that forward the clicked view.
 * unbind detaches both listeners and drops every reference.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroidvip.R;

public class SetSignatureActivity_ViewBinding implements Unbinder {
  private SetSignatureActivity target;

  private View view7f090402;

  private View view7f090617;

  public SetSignatureActivity_ViewBinding(SetSignatureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetSignatureActivity_ViewBinding(final SetSignatureActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_toolbar_back, "method 'onViewClicked'");
    view7f090402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toolbar_menu, "method 'onViewClicked'");
    view7f090617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090402.setOnClickListener(null);
    view7f090402 = null;
    view7f090617.setOnClickListener(null);
    view7f090617 = null;
  }
}
