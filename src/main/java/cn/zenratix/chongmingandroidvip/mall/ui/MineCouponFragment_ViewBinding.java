/*
 * Binds the fragment's refresh button. The constructor finds the required tv_refresh view in the
 * given root and installs a debouncing listener that calls MineCouponFragment.onViewClicked.
 * unbind clears that listener and both references, and it throws if called a second time.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroidvip.R;

public class MineCouponFragment_ViewBinding implements Unbinder {

    private MineCouponFragment target;

    private View refreshView;

    public MineCouponFragment_ViewBinding(MineCouponFragment target, View source) {
        this.target = target;

        refreshView = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onViewClicked'");
        refreshView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        this.refreshView.setOnClickListener(null);
        this.refreshView = null;
    }
}
