/*
 * Connects MinePetTimeRemindDialog to its layout. fragment2 is looked up optionally, while the
 * cancel and commit views are required. Each of those two gets a debouncing listener that forwards
 * the tapped view to onClickView, which tells them apart by id. unbind runs once, nulling the
 * field and both listeners; calling it again throws IllegalStateException.
 */
package cn.zenratix.chongmingandroidvip.mall.dialog;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroidvip.R;

public class MinePetTimeRemindDialog_ViewBinding implements Unbinder {
  private MinePetTimeRemindDialog target;

  private View tvCancelView;

  private View tvCommitView;

  public MinePetTimeRemindDialog_ViewBinding(final MinePetTimeRemindDialog target, View source) {
    this.target = target;

    // The lookup is optional, so the field is left null when the layout lacks fragment2.
    target.fragment2 = Utils.findOptionalViewAsType(source, R.id.fragment2, "field 'fragment2'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClickView'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0, the clicked view, is what lets onClickView branch on its id.
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCommit, "method 'onClickView'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MinePetTimeRemindDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragment2 = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
