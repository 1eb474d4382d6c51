/*
 * Wires the notify row, the viewMsg view and the toolbar back button of MineMsgManagerActivity to
 * its onViewClicked, and removes those listeners again in unbind.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroidvip.R;

public class MineMsgManagerActivity_ViewBinding implements Unbinder {
  private MineMsgManagerActivity target;

  private View view2131297214;

  private View view2131297865;

  private View view2131297282;

  public MineMsgManagerActivity_ViewBinding(MineMsgManagerActivity target) {
    // Looks the ids up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MineMsgManagerActivity_ViewBinding(final MineMsgManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.rlMsgNotify, "method 'onViewClicked'");
    view2131297214 = view;
    // Clicks pass through DebouncingOnClickListener, which ignores rapid repeats, before they
    // reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewMsg, "method 'onViewClicked'");
    view2131297865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_toolbar_back, "method 'onViewClicked'");
    view2131297282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners and nulling the fields means the views no longer point at the
    // activity.
    view2131297214.setOnClickListener(null);
    view2131297214 = null;
    view2131297865.setOnClickListener(null);
    view2131297865 = null;
    view2131297282.setOnClickListener(null);
    view2131297282 = null;
  }
}
