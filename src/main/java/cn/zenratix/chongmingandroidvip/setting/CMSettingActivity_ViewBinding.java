/*
 * Binds nine tappable views of the settings screen to CMSettingActivity.onClick through
 * ButterKnife. Each view is looked up as required, wrapped in a DebouncingOnClickListener, and
 * kept in a field so unbind can detach it. unbind works only once: it clears the target, then
 * removes each listener and view reference.
 */
package cn.zenratix.chongmingandroidvip.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroidvip.R;

public class CMSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private CMSettingActivity target;

  private View tvLogoutView;
  private View tvAboutAppView;
  private View rlAutoPlayView;
  private View rlClearCacheView;
  private View tvFeedbackView;
  private View messageNotifyView;
  private View rlAccountView;
  private View rlMineAddressView;
  /**
   * Holds the view with id ivBackArrow.
   */
  private View finishView;

  public CMSettingActivity_ViewBinding(CMSettingActivity target) {
    // Uses the window's decor view as the root for every lookup, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CMSettingActivity_ViewBinding(final CMSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so each listed id must exist
    // or binding fails. The description string names the bound method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onClick'");
    tvLogoutView = view;
    // Every listener calls the same onClick, which tells views apart by id. The debouncing
    // listener drops near-simultaneous clicks before onClick runs its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_app, "method 'onClick'");
    tvAboutAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_auto_play, "method 'onClick'");
    rlAutoPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clear_cache, "method 'onClick'");
    rlClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onClick'");
    tvFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_notify, "method 'onClick'");
    messageNotifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlAccount, "method 'onClick'");
    rlAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlMineAddress, "method 'onClick'");
    rlMineAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBackArrow, "method 'onClick'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CMSettingActivity target = this.target;
    // A second call throws IllegalStateException because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners drops their reference to the activity, and nulling the fields lets
    // the views be released.
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
    tvAboutAppView.setOnClickListener(null);
    tvAboutAppView = null;
    rlAutoPlayView.setOnClickListener(null);
    rlAutoPlayView = null;
    rlClearCacheView.setOnClickListener(null);
    rlClearCacheView = null;
    tvFeedbackView.setOnClickListener(null);
    tvFeedbackView = null;
    messageNotifyView.setOnClickListener(null);
    messageNotifyView = null;
    rlAccountView.setOnClickListener(null);
    rlAccountView = null;
    rlMineAddressView.setOnClickListener(null);
    rlMineAddressView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
