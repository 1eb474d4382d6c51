/*
 * Connects AboutActivity's clickable rows to its onClicked handler. The constructor looks up five
 * views by id in the given root, stores each one and gives each a debouncing listener that
 * forwards the clicked view to target.onClicked, where a switch on the view id picks the action.
 * unbind may run only once: it clears the target, removes every listener and drops the stored
 * views, and a second call throws IllegalStateException.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroidvip.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View rlNorm;

  private View rlProtocol;

  private View rlHide;

  private View rlEncourage;

  private View backView;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // With no root given, the activity's window decor view is searched, so the content view must
    // already be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // The text names the bound method for the error raised when this id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.rl_norm, "method 'onClicked'");
    rlNorm = view;
    // Every listener forwards the raw view, so the one onClicked method serves all five rows and
    // tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_protocol, "method 'onClicked'");
    rlProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlHide, "method 'onClicked'");
    rlHide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_encourage, "method 'onClicked'");
    rlEncourage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_toolbar_back, "method 'onClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing each listener before dropping the reference stops later taps from reaching an
    // unbound activity.
    rlNorm.setOnClickListener(null);
    rlNorm = null;
    rlProtocol.setOnClickListener(null);
    rlProtocol = null;
    rlHide.setOnClickListener(null);
    rlHide = null;
    rlEncourage.setOnClickListener(null);
    rlEncourage = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
