/*
 * Connects PetListSelectDialog's view fields and click handling to an inflated view, and undoes
 * all of it on unbind. Only the delete icon and the cancel row are looked up as required views,
 * because both carry onViewClicked. The other views use optional lookups and are left null if the
 * layout lacks them. Both click listeners are debounced and send the clicked view to the same
 * target method, which switches on its id.
 */
package cn.zenratix.chongmingandroidvip.mall.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.view.VpRecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PetListSelectDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private PetListSelectDialog target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View ivDeleteView;

  private View llCancelView;

  public PetListSelectDialog_ViewBinding(PetListSelectDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    // Butter Knife's debouncing listener drops extra clicks that arrive in quick succession before
    // passing one to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerview = Utils.findOptionalViewAsType(source, R.id.recyclerview, "field 'recyclerview'", VpRecyclerView.class);
    target.tvCancel = Utils.findOptionalViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.writeHand = Utils.findOptionalViewAsType(source, R.id.write_hand, "field 'writeHand'", TextView.class);
    target.refresh = Utils.findOptionalViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_cancel, "method 'onViewClicked'");
    target.llCancel = Utils.castView(view, R.id.ll_cancel, "field 'llCancel'", LinearLayout.class);
    llCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlOutSide = Utils.findOptionalViewAsType(source, R.id.rl_outSide, "field 'rlOutSide'", RelativeLayout.class);
    target.scroll = Utils.findOptionalViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    PetListSelectDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivDelete = null;
    target.recyclerview = null;
    target.tvCancel = null;
    target.writeHand = null;
    target.refresh = null;
    target.llCancel = null;
    target.rlOutSide = null;
    target.scroll = null;

    // Detaching the listeners releases the anonymous classes that hold a reference to the dialog.
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    llCancelView.setOnClickListener(null);
    llCancelView = null;
  }
}
