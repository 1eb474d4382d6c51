/*
 * Wires eight views of MallFragment's layout to its onClickEvent method and undoes that wiring on
 * unbind. The constructor looks up each view by id under the given root, keeps it in a field and
 * gives it a debouncing listener that passes on the clicked view, so onClickEvent must tell the
 * views apart by id. unbind is meant to run once after construction; it drops the fragment
 * reference and detaches every listener.
 */
package cn.zenratix.chongmingandroidvip.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroidvip.R;

public class MallFragment_ViewBinding implements Unbinder {
    private MallFragment target;

    private View view2131231524;
    private View view2131232017;
    private View view2131232716;
    private View view2131231550;
    private View view2131231552;
    private View view2131231553;
    private View view2131231554;
    private View view2131231194;

    /**
     * Every id must exist under source: Utils.findRequiredView throws when a view is missing and
     * uses the "method 'onClickEvent'" description in its message, so one absent id stops the
     * whole binding.
     */
    public MallFragment_ViewBinding(final MallFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_mall_home_cart, "method 'onClickEvent'");
        view2131231524 = view;
        // Each listener calls through the captured constructor parameter, not the field, so
        // nulling the field in unbind does not stop clicks; only clearing the listener does.
        // DebouncingOnClickListener drops taps that arrive before its reset runs, so a quick
        // double tap gives one onClickEvent call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_layout, "method 'onClickEvent'");
        view2131232017 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mall_home_channel_tag, "method 'onClickEvent'");
        view2131232716 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llItmTitle1, "method 'onClickEvent'");
        view2131231550 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llItmTitle2, "method 'onClickEvent'");
        view2131231552 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llItmTitle3, "method 'onClickEvent'");
        view2131231553 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llItmTitle4, "method 'onClickEvent'");
        view2131231554 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llRefreshNet, "method 'onClickEvent'");
        view2131231194 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvent(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind fails here instead of reaching the already-null view fields below; a
        // null target marks the bindings as cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listeners releases the anonymous classes that hold the fragment; nulling
        // the fields then drops this object's hold on the views.
        view2131231524.setOnClickListener(null);
        view2131231524 = null;
        view2131232017.setOnClickListener(null);
        view2131232017 = null;
        view2131232716.setOnClickListener(null);
        view2131232716 = null;
        view2131231550.setOnClickListener(null);
        view2131231550 = null;
        view2131231552.setOnClickListener(null);
        view2131231552 = null;
        view2131231553.setOnClickListener(null);
        view2131231553 = null;
        view2131231554.setOnClickListener(null);
        view2131231554 = null;
        view2131231194.setOnClickListener(null);
        view2131231194 = null;
    }
}
