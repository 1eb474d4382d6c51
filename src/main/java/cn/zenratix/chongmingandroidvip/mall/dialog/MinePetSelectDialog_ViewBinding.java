/*
 * Connects MinePetSelectDialog to its inflated layout. The constructor looks up the RecyclerView
 * into the dialog's rvContent field and routes taps on the commit view to onClickCommit through a
 * debouncing click listener. unbind reverses this exactly once by clearing the field and the
 * listener; a second call throws IllegalStateException.
 */
package cn.zenratix.chongmingandroidvip.mall.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroidvip.R;

public class MinePetSelectDialog_ViewBinding implements Unbinder {
  private MinePetSelectDialog target;

  private View tvCommitView;

  public MinePetSelectDialog_ViewBinding(MinePetSelectDialog target, View source) {
    this.target = target;

    // This is an optional lookup, so a layout without rvContent leaves the field null instead of
    // failing.
    target.rvContent = Utils.findOptionalViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvCommit, "method 'onClickCommit'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCommit();
      }
    });
  }

  @Override
  public void unbind() {
    MinePetSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;

    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
