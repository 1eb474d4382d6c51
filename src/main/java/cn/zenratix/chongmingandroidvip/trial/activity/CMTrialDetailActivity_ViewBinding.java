/*
 * Connects the tvRule, tvCommit and rlSplitPeopleMore views to the activity's onClickView and
 * detaches them again on unbind.
 */
package cn.zenratix.chongmingandroidvip.trial.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroidvip.R;

public class CMTrialDetailActivity_ViewBinding implements Unbinder {
    private CMTrialDetailActivity target;

    private View view7f090559;
    private View view7f0904e2;
    private View view7f0903d6;

    /**
     * Without an explicit root view, the window's decor view is searched for the ids.
     */
    public CMTrialDetailActivity_ViewBinding(CMTrialDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CMTrialDetailActivity_ViewBinding(final CMTrialDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source; the text names the method in
        // the error message.
        view = Utils.findRequiredView(source, R.id.tvRule, "method 'onClickView'");
        view7f090559 = view;
        // DebouncingOnClickListener drops taps that come too close together, before onClickView
        // applies its own per-id fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCommit, "method 'onClickView'");
        view7f0904e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlSplitPeopleMore, "method 'onClickView'");
        view7f0903d6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws; otherwise the target and every view reference are cleared and
        // their listeners removed, so the activity is no longer held.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        view7f090559.setOnClickListener(null);
        view7f090559 = null;
        view7f0904e2.setOnClickListener(null);
        view7f0904e2 = null;
        view7f0903d6.setOnClickListener(null);
        view7f0903d6 = null;
    }
}
