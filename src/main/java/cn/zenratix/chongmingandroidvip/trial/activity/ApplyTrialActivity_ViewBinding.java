/*
 * Binds ApplyTrialActivity's clickable views to its single onClick handler and removes that
 * binding in unbind. The constructor looks up each view under source and gives it a
 * DebouncingOnClickListener that forwards the clicked view to target.onClick. It keeps a reference
 * to each view so unbind can clear the listener. Six views are required, and
 * Utils.findRequiredView throws if one is absent; ivBack is optional. unbind may run only once,
 * because it nulls target and throws if called again.
 */
package cn.zenratix.chongmingandroidvip.trial.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroidvip.R;

/**
 * Wires each clickable view of ApplyTrialActivity to onClick and removes that wiring in unbind.
 */
public class ApplyTrialActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind checks it for null to detect a second call.
     */
    private ApplyTrialActivity target;

    /**
     * Kept only so unbind can detach the listener; nothing else reads these view fields.
     */
    private View tvStatusView;
    private View tvCommitView;
    private View itemTrialView;
    private View ivBackView;
    private View llAddAddressView;
    private View rlAddressView;
    private View ivEditView;

    public ApplyTrialActivity_ViewBinding(ApplyTrialActivity target) {
        // Uses the activity's decor view as the search root, so the content view must be set
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    public ApplyTrialActivity_ViewBinding(final ApplyTrialActivity target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.tvStatus, "method 'onClick'");
        tvStatusView = view;
        // DebouncingOnClickListener drops further clicks until it is re-enabled after handling
        // one, which stops one tap from firing twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every binding calls the same onClick, so that method must tell the views apart
                // by clickedView's id.
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCommit, "method 'onClick'");
        tvCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.itemTrial, "method 'onClick'");
        itemTrialView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Optional: activity_trial_apply has no ivBack (its toolbar brings its own back).
        view = source.findViewById(R.id.ivBack);
        if (view != null) {
            ivBackView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onClick(clickedView);
                }
            });
        }
        view = Utils.findRequiredView(source, R.id.llAddAddress, "method 'onClick'");
        llAddAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlAddress, "method 'onClick'");
        rlAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivEdit, "method 'onClick'");
        ivEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listeners releases the anonymous classes' hold on target, so the activity
        // can be collected after unbind.
        tvStatusView.setOnClickListener(null);
        tvStatusView = null;
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
        itemTrialView.setOnClickListener(null);
        itemTrialView = null;
        // Null when the constructor found no ivBack, so it is skipped rather than dereferenced.
        if (ivBackView != null) {
            ivBackView.setOnClickListener(null);
            ivBackView = null;
        }
        llAddAddressView.setOnClickListener(null);
        llAddAddressView = null;
        rlAddressView.setOnClickListener(null);
        rlAddressView = null;
        ivEditView.setOnClickListener(null);
        ivEditView = null;
    }
}
