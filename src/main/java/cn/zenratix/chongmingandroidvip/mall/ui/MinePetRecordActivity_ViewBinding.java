/*
 * Sends clicks from six views of MinePetRecordActivity to its single onClickCommit method, and
 * removes them again on unbind. Either constructor must run after the activity's layout is set,
 * because each view is required and a missing id throws. unbind clears the target first, so a
 * second call throws.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroidvip.R;

public class MinePetRecordActivity_ViewBinding implements Unbinder {
  private MinePetRecordActivity target;

  private View commitView;

  private View remindStatusSelectView;

  private View recordTimeSelectView;

  private View remindTimeSelectView;

  private View insideView;

  private View outSideView;

  public MinePetRecordActivity_ViewBinding(MinePetRecordActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public MinePetRecordActivity_ViewBinding(final MinePetRecordActivity target, View source) {
    this.target = target;

    View view;
    // All six views forward to the same method, so onClickCommit has to branch on the clicked
    // view's id.
    view = Utils.findRequiredView(source, R.id.tvCommit, "method 'onClickCommit'");
    commitView = view;
    // Each listener is debounced, so rapid repeat taps on these views are not all forwarded.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCommit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRemindStatusSelect, "method 'onClickCommit'");
    remindStatusSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCommit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRecordTimeSelect, "method 'onClickCommit'");
    recordTimeSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCommit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRemindTimeSelect, "method 'onClickCommit'");
    remindTimeSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCommit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvInside, "method 'onClickCommit'");
    insideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCommit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOutSide, "method 'onClickCommit'");
    outSideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCommit(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MinePetRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    // Each listener is removed and its view dropped, so the views no longer call into the
    // activity.
    commitView.setOnClickListener(null);
    commitView = null;
    remindStatusSelectView.setOnClickListener(null);
    remindStatusSelectView = null;
    recordTimeSelectView.setOnClickListener(null);
    recordTimeSelectView = null;
    remindTimeSelectView.setOnClickListener(null);
    remindTimeSelectView = null;
    insideView.setOnClickListener(null);
    insideView = null;
    outSideView.setOnClickListener(null);
    outSideView = null;
  }
}
