/*
 * Wires the account screen's clickable rows to MineAccountSettingActivity.onViewClicked. The
 * constructor looks up each required view in the given root and keeps a reference to it. It then
 * installs a DebouncingOnClickListener on that view, which forwards the clicked view itself, so
 * onViewClicked tells the rows apart by view id. unbind reverses all of this, clearing each
 * listener and reference. It can run once only: it throws when target is already null and sets
 * target to null first.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroidvip.R;

public class MineAccountSettingActivity_ViewBinding implements Unbinder {

    private MineAccountSettingActivity target;
    private View closeView;

    private View rlChangePhoneView;

    private View rlModifyPswView;

    private View rlMineWechatView;

    private View rlMineQqView;

    private View rlMineSinaView;

    private View rlDestroyAccountView;

    /**
     * Uses the window's decor view as the root, so lookups cover the whole activity layout. The
     * content view must already be set, or findRequiredView finds nothing.
     */
    public MineAccountSettingActivity_ViewBinding(MineAccountSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MineAccountSettingActivity_ViewBinding(final MineAccountSettingActivity target,
                                                  View source) {
        this.target = target;

        View view;
        // The text argument only appears in the IllegalStateException that findRequiredView throws
        // when the id is absent from the layout.
        view = Utils.findRequiredView(source, R.id.rl_change_phone, "method 'onViewClicked'");
        rlChangePhoneView = view;
        // ButterKnife's debouncing listener ignores further clicks on any debounced view until its
        // re-enable runnable runs on the main thread, which blocks double taps within one frame.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_modify_psw, "method 'onViewClicked'");
        rlModifyPswView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mine_wechat, "method 'onViewClicked'");
        rlMineWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mine_qq, "method 'onViewClicked'");
        rlMineQqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mine_sina, "method 'onViewClicked'");
        rlMineSinaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlDestroyAccount, "method 'onViewClicked'");
        rlDestroyAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This lookup uses a raw numeric id rather than an R constant. Its listener still forwards
        // to the same onViewClicked, and closeView is the field that unbind clears for it.
        view = Utils.findRequiredView(source, 2131297282, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind fails fast here instead of hitting the fields that were already set to
        // null.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Removing each listener drops the anonymous class that holds the activity, so the views
        // no longer keep the activity reachable.
        this.rlChangePhoneView.setOnClickListener(null);
        this.rlChangePhoneView = null;
        this.rlModifyPswView.setOnClickListener(null);
        this.rlModifyPswView = null;
        this.rlMineWechatView.setOnClickListener(null);
        this.rlMineWechatView = null;
        this.rlMineQqView.setOnClickListener(null);
        this.rlMineQqView = null;
        this.rlMineSinaView.setOnClickListener(null);
        this.rlMineSinaView = null;
        this.rlDestroyAccountView.setOnClickListener(null);
        this.rlDestroyAccountView = null;
        this.closeView.setOnClickListener(null);
        this.closeView = null;
    }
}
