/*
 * Connects eight clickable views of a RefundDetailActivity to the activity's single onViewClicked
 * handler, and removes those connections on unbind. The constructor looks up each view under the
 * given root, keeps it in a field and attaches a debouncing listener that passes the clicked view
 * along. Because every view shares one handler, the activity has to tell them apart by view id.
 * unbind clears the target, then detaches every listener and drops each view reference, and it may
 * run only once per binding.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroidvip.R;

public class RefundDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the clicks; it is non-null from construction until unbind, which uses
   * null to mean the bindings are already gone.
   */
  private RefundDetailActivity target;

  /**
   * Each view field below holds one bound view so that unbind can later detach that view's
   * listener.
   */
  private View view2131299120;

  private View view2131299119;

  private View view2131298260;

  private View view2131297181;

  private View view2131297731;

  private View view2131297504;

  private View view2131297816;

  private View view2131297282;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the required lookups below fail.
   */
  public RefundDetailActivity_ViewBinding(RefundDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RefundDetailActivity_ViewBinding(final RefundDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is not under source; the
    // quoted method name only feeds that error message.
    view = Utils.findRequiredView(source, R.id.tvWrite, "method 'onViewClicked'");
    view2131299120 = view;
    // The debouncing listener keeps rapid repeat taps from reaching onViewClicked more than once
    // in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClicked'");
    view2131299119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCopy, "method 'onViewClicked'");
    view2131298260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llContactService, "method 'onViewClicked'");
    view2131297181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCopyRefundNumber, "method 'onViewClicked'");
    view2131297731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlShopItem, "method 'onViewClicked'");
    view2131297504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onViewClicked'");
    view2131297816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This lookup passes a numeric id rather than an R.id constant, and the view it finds is wired
    // exactly like the others.
    view = Utils.findRequiredView(source, 2131297282, "method 'onViewClicked'");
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
    // A second unbind would otherwise call methods on fields that are already null, so the cleared
    // target is reported as an explicit error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the anonymous listener, which captures target, so the activity
    // is no longer reachable through these views.
    view2131299120.setOnClickListener(null);
    view2131299120 = null;
    view2131299119.setOnClickListener(null);
    view2131299119 = null;
    view2131298260.setOnClickListener(null);
    view2131298260 = null;
    view2131297181.setOnClickListener(null);
    view2131297181 = null;
    view2131297731.setOnClickListener(null);
    view2131297731 = null;
    view2131297504.setOnClickListener(null);
    view2131297504 = null;
    view2131297816.setOnClickListener(null);
    view2131297816 = null;
    view2131297282.setOnClickListener(null);
    view2131297282 = null;
  }
}
