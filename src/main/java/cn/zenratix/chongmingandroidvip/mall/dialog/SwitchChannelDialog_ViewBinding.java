/*
 * Binds views of an inflated layout onto the fields of SwitchChannelDialog and sends clicks on the
 * cat row, the dog row and the confirm button to the dialog's single onViewClicked method. The
 * constructor does every lookup at once. Image and label lookups are optional and leave the field
 * null when the id is absent. The three clickable views are required lookups that fail if missing.
 * unbind must be called exactly once: it nulls the dialog's fields, then detaches the three click
 * listeners through the views it kept.
 */
package cn.zenratix.chongmingandroidvip.mall.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroidvip.R;

public class SwitchChannelDialog_ViewBinding implements Unbinder {
  private SwitchChannelDialog target;

  /**
   * These click views are kept here as well as on the target, so unbind can still detach their
   * listeners after the target's fields are nulled.
   */
  private View rlChannelCatClickView;
  private View rlChannelDogClickView;
  private View btnConfirmClickView;

  public SwitchChannelDialog_ViewBinding(SwitchChannelDialog target, View source) {
    this.target = target;

    View view;
    // Optional lookup: if the layout has no view with this id, the field stays null, so the dialog
    // must null-check it.
    target.ivSelectedCat = Utils.findOptionalViewAsType(source, R.id.iv_selected_cat, "field 'ivSelectedCat'", ImageView.class);
    // Required lookup: a missing view makes ButterKnife throw here, because a click handler has to
    // be attached to it.
    view = Utils.findRequiredView(source, R.id.rl_channel_cat, "method 'onViewClicked'");
    target.rlChannelCat = Utils.castView(view, R.id.rl_channel_cat, "field 'rlChannelCat'", RelativeLayout.class);
    rlChannelCatClickView = view;
    // ButterKnife's debouncing listener drops a tap that arrives before the previous one has been
    // handled, so a double tap does not trigger two selections.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same method, so the dialog has to tell them apart by
        // the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.ivSelectedDog = Utils.findOptionalViewAsType(source, R.id.iv_selected_dog, "field 'ivSelectedDog'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_channel_dog, "method 'onViewClicked'");
    target.rlChannelDog = Utils.castView(view, R.id.rl_channel_dog, "field 'rlChannelDog'", RelativeLayout.class);
    rlChannelDogClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNameCat = Utils.findOptionalViewAsType(source, R.id.tv_name_cat, "field 'tvNameCat'", TextView.class);
    target.tvNameDog = Utils.findOptionalViewAsType(source, R.id.tv_name_dog, "field 'tvNameDog'", TextView.class);
    target.ivCat = Utils.findOptionalViewAsType(source, R.id.iv_cat, "field 'ivCat'", ImageView.class);
    target.ivDog = Utils.findOptionalViewAsType(source, R.id.iv_dog, "field 'ivDog'", ImageView.class);
  }

  @Override
  public void unbind() {
    SwitchChannelDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views that are already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelectedCat = null;
    target.rlChannelCat = null;
    target.ivSelectedDog = null;
    target.rlChannelDog = null;
    target.btnConfirm = null;
    target.tvNameCat = null;
    target.tvNameDog = null;
    target.ivCat = null;
    target.ivDog = null;

    // Listeners are removed only after the fields are nulled, using the views stored at bind time.
    rlChannelCatClickView.setOnClickListener(null);
    rlChannelCatClickView = null;
    rlChannelDogClickView.setOnClickListener(null);
    rlChannelDogClickView = null;
    btnConfirmClickView.setOnClickListener(null);
    btnConfirmClickView = null;
  }
}
