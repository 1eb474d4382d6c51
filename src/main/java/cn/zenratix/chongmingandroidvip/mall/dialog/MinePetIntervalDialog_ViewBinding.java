/*
 * Binds MinePetIntervalDialog to its views. The constructor looks up the three LoopView wheels as
 * optional views, so a missing one stays null. It attaches debouncing click listeners to the
 * required cancel and commit views, and both route to onClickView. unbind undoes this and may be
 * called only once.
 */
package cn.zenratix.chongmingandroidvip.mall.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.view.LoopView;

public class MinePetIntervalDialog_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target marks the bindings as already released.
     */
    private MinePetIntervalDialog target;

    private View cancelView;
    private View commitView;

    public MinePetIntervalDialog_ViewBinding(final MinePetIntervalDialog target, View source) {
        this.target = target;

        // findOptionalViewAsType leaves the field null when the id is absent, whereas
        // findRequiredView below throws.
        target.lvText = Utils.findOptionalViewAsType(source, R.id.lvText, "field 'lvText'", LoopView.class);
        target.lvInterval = Utils.findOptionalViewAsType(source, R.id.lvInterval, "field 'lvInterval'", LoopView.class);
        target.lvTimeType = Utils.findOptionalViewAsType(source, R.id.lvTimeType, "field 'lvTimeType'", LoopView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClickView'");
        cancelView = view;
        // The debouncing listener filters rapid repeated clicks before passing the clicked view to
        // onClickView, which tells the two buttons apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCommit, "method 'onClickView'");
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MinePetIntervalDialog target = this.target;
        // A second unbind throws IllegalStateException instead of touching fields that were
        // already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.lvText = null;
        target.lvInterval = null;
        target.lvTimeType = null;

        // Removing the listeners stops the views from holding references to the dialog.
        cancelView.setOnClickListener(null);
        cancelView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
