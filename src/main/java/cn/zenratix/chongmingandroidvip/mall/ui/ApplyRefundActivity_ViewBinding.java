/*
 * Connects the two refund choice rows of ApplyRefundActivity to its onViewClicked method, and
 * unbind removes those listeners again.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroidvip.R;

public class ApplyRefundActivity_ViewBinding implements Unbinder {
  private ApplyRefundActivity target;

  private View rlMoneyView;
  private View rlMoneyAndGoodsView;

  public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target) {
    // Uses the window's decor view as the root for finding the rows.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyRefundActivity_ViewBinding(final ApplyRefundActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the row id is missing under source, and the text names the bound
    // method for that failure.
    view = Utils.findRequiredView(source, R.id.rlMoney, "method 'onViewClicked'");
    rlMoneyView = view;
    // DebouncingOnClickListener calls doClick, which forwards the clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlMoneyAndGoods, "method 'onViewClicked'");
    rlMoneyAndGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rlMoneyView.setOnClickListener(null);
    rlMoneyView = null;
    rlMoneyAndGoodsView.setOnClickListener(null);
    rlMoneyAndGoodsView = null;
  }
}
