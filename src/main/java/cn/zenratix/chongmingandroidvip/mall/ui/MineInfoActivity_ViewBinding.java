/*
 * Wires click listeners for the five profile rows of MineInfoActivity, each forwarding to
 * onViewClicked, and removes them again in unbind.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroidvip.R;

public class MineInfoActivity_ViewBinding implements Unbinder {
  private MineInfoActivity target;

  /**
   * The bound views are kept so unbind can remove their listeners.
   */
  private View view2131297282;

  private View view2131297287;

  private View view2131297288;

  private View view2131297289;

  private View view2131297286;

  public MineInfoActivity_ViewBinding(MineInfoActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public MineInfoActivity_ViewBinding(final MineInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout, naming the bound method in its
    // message.
    view = Utils.findRequiredView(source, R.id.rl_toolbar_back, "method 'onViewClicked'");
    view2131297282 = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession; onViewClicked adds
    // its own fast-click check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_upload_nickname, "method 'onViewClicked'");
    view2131297288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_upload_gender, "method 'onViewClicked'");
    view2131297287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_upload_city, "method 'onViewClicked'");
    view2131297286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_upload_sign, "method 'onViewClicked'");
    view2131297289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops their references to the activity, and nulling the fields
    // releases the views.
    view2131297282.setOnClickListener(null);
    view2131297282 = null;
    view2131297288.setOnClickListener(null);
    view2131297288 = null;
    view2131297287.setOnClickListener(null);
    view2131297287 = null;
    view2131297286.setOnClickListener(null);
    view2131297286 = null;
    view2131297289.setOnClickListener(null);
    view2131297289 = null;
  }
}
