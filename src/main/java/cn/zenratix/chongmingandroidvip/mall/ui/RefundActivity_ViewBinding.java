/*
 * Connects RefundActivity's clickable views to its onViewClicked method. The constructor finds
 * each required view by id, stores it in a field and gives it a debouncing listener that forwards
 * the click; unbind clears the target and every listener, and it may run only once.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroidvip.R;

public class RefundActivity_ViewBinding implements Unbinder {
  private RefundActivity target;

  private View rlGoodsStatusView;
  private View rlRefundReasonView;
  private View ivMinusView;
  private View ivAddView;
  private View etAccountView;
  private View tvCommitView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must be set before
   * this runs.
   */
  public RefundActivity_ViewBinding(RefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RefundActivity_ViewBinding(final RefundActivity target, View source) {
    this.target = target;

    View view;
    // Fails when the id is not in the layout; the text names the bound method for that error.
    view = Utils.findRequiredView(source, R.id.rlGoodsStatus, "method 'onViewClicked'");
    rlGoodsStatusView = view;
    // The debouncing listener drops a click that comes in before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlRefundReason, "method 'onViewClicked'");
    rlRefundReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMinus, "method 'onViewClicked'");
    ivMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAdd, "method 'onViewClicked'");
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.etAccount, "method 'onViewClicked'");
    etAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCommit, "method 'onViewClicked'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into the activity.
    rlGoodsStatusView.setOnClickListener(null);
    rlGoodsStatusView = null;
    rlRefundReasonView.setOnClickListener(null);
    rlRefundReasonView = null;
    ivMinusView.setOnClickListener(null);
    ivMinusView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    etAccountView.setOnClickListener(null);
    etAccountView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
