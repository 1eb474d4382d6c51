/*
 * Looks up MineTrailFragment's refresh layout and list by id when created and nulls both fields on
 * unbind; it registers no click handlers.
 */
package cn.zenratix.chongmingandroidvip.trial.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.view.refresh.XRefreshLayout;

public class MineTrailFragment_ViewBinding implements Unbinder {
  private MineTrailFragment target;

  public MineTrailFragment_ViewBinding(MineTrailFragment target, View source) {
    this.target = target;

    // Optional lookups leave a field null when the layout lacks that id.
    target.refreshLayout = Utils.findOptionalViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", XRefreshLayout.class);
    target.rvContent = Utils.findOptionalViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineTrailFragment target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvContent = null;
  }
}
