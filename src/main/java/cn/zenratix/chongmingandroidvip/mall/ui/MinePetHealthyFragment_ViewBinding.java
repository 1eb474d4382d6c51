/*
 * Connects MinePetHealthyFragment's fields and click handler to views found under a root view, and
 * detaches them again. The constructor fills six view fields and sends clicks from three views to
 * target.onClick. unbind nulls those fields and removes the listeners, and it may be called only
 * once.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.view.refresh.XRefreshLayout;

public class MinePetHealthyFragment_ViewBinding implements Unbinder {
  private MinePetHealthyFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners without looking them up
   * again.
   */
  private View remindView;

  private View recordView;

  private View msgOpenView;

  public MinePetHealthyFragment_ViewBinding(final MinePetHealthyFragment target, View source) {
    this.target = target;

    // Optional lookups leave the field null when the layout lacks that id, so the fragment code
    // that uses these fields relies on the layout providing them.
    target.refreshLayout = Utils.findOptionalViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", XRefreshLayout.class);
    target.rvContent = Utils.findOptionalViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
    target.rlMsgOpen = Utils.findOptionalViewAsType(source, R.id.rlMsgOpen, "field 'rlMsgOpen'", RelativeLayout.class);
    target.viewEmp = Utils.findOptionalViewAsType(source, R.id.viewEmp, "field 'viewEmp'", ConstraintLayout.class);
    target.ivEmpty = Utils.findOptionalViewAsType(source, R.id.ivEmpty, "field 'ivEmpty'", ImageView.class);
    target.tvContent = Utils.findOptionalViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    View view;
    // Required lookups throw IllegalStateException when the id is missing, so all three clickable
    // views must exist in the layout.
    view = Utils.findRequiredView(source, R.id.tvRemind, "method 'onClick'");
    remindView = view;
    // Debouncing drops repeated clicks before they are forwarded; the fragment's own fast-click
    // check applies on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRecord, "method 'onClick'");
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMsgOpen, "method 'onClick'");
    msgOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MinePetHealthyFragment target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvContent = null;
    target.rlMsgOpen = null;
    target.viewEmp = null;
    target.ivEmpty = null;
    target.tvContent = null;

    // Listeners are removed before the references are dropped so the views no longer call into the
    // fragment.
    remindView.setOnClickListener(null);
    remindView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    msgOpenView.setOnClickListener(null);
    msgOpenView = null;
  }
}
