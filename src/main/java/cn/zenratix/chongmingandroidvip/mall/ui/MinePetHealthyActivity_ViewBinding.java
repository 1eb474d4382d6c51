/*
 * Connects MinePetHealthyActivity's onClickRight to its two toolbar views. The constructor finds
 * ivToolbarMenu and rl_toolbar_back under a root view and gives each a DebouncingOnClickListener
 * that forwards the tapped view to onClickRight. unbind reverses this by detaching both listeners
 * and dropping every stored reference.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroidvip.R;

public class MinePetHealthyActivity_ViewBinding implements Unbinder {

    private MinePetHealthyActivity target;

    private View view7f090223;
    private View view7f090402;

    @UiThread
    public MinePetHealthyActivity_ViewBinding(MinePetHealthyActivity target){
        // Uses the window's decor view as the root, so both ids are looked up across the whole
        // activity layout.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public MinePetHealthyActivity_ViewBinding(final MinePetHealthyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not found under source, so the layout must contain
        // both toolbar views.
        view = Utils.findRequiredView(source, R.id.ivToolbarMenu, "method 'onClickRight'");
        view7f090223 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRight(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_toolbar_back, "method 'onClickRight'");
        view7f090402 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRight(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind call fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f090223.setOnClickListener(null);
        view7f090223 = null;
        view7f090402.setOnClickListener(null);
        view7f090402 = null;
    }
}
