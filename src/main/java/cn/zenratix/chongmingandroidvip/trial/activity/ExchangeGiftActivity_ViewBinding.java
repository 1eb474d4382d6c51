/*
 * Connects six views of ExchangeGiftActivity to its onClickView handler and disconnects them
 * again. Each view is looked up by id in a source view, kept in a field, and given a
 * DebouncingOnClickListener that forwards the clicked view. unbind clears those listeners and
 * references. A constructor must run before unbind, and unbind may be called only once.
 */
package cn.zenratix.chongmingandroidvip.trial.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroidvip.R;

public class ExchangeGiftActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which is how a second unbind call is detected and rejected.
     */
    private ExchangeGiftActivity target;

    private View ivMinusView;
    private View ivAddView;
    private View tvCommitView;
    private View llAddAddressView;
    private View rlAddressView;
    private View backView;

    public ExchangeGiftActivity_ViewBinding(ExchangeGiftActivity target) {
        // Without an explicit source, views are searched under the window's decor view, which
        // contains the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public ExchangeGiftActivity_ViewBinding(final ExchangeGiftActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws an exception naming onClickView if the id is absent from the
        // source, so each of these six ids must exist in the layout.
        view = Utils.findRequiredView(source, R.id.ivMinus, "method 'onClickView'");
        ivMinusView = view;
        // The debouncing listener drops a repeat click that arrives before its pending reset runs
        // on the main thread. It then hands the view to onClickView, which branches on the view's
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivAdd, "method 'onClickView'");
        ivAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCommit, "method 'onClickView'");
        tvCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.llAddAddress, "method 'onClickView'");
        llAddAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlAddress, "method 'onClickView'");
        rlAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_toolbar_back, "method 'onClickView'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing each listener drops the views' references to the anonymous classes that capture
        // the activity.
        ivMinusView.setOnClickListener(null);
        ivMinusView = null;
        ivAddView.setOnClickListener(null);
        ivAddView = null;
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
        llAddAddressView.setOnClickListener(null);
        llAddAddressView = null;
        rlAddressView.setOnClickListener(null);
        rlAddressView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
