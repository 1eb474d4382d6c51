/*
 * Connects NoTitleSingleChoiceDialog to its layout. tv_choice and tv_cancel are required views;
 * each is cast to TextView into the dialog's fields and gets a debouncing listener that passes the
 * tapped view to onViewClicked. unbind clears the fields and listeners exactly once; a second call
 * throws IllegalStateException.
 */
package cn.zenratix.chongmingandroidvip.mall.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroidvip.R;

public class NoTitleSingleChoiceDialog_ViewBinding implements Unbinder {
  private NoTitleSingleChoiceDialog target;

  private View tvChoiceView;

  private View tvCancelView;

  public NoTitleSingleChoiceDialog_ViewBinding(final NoTitleSingleChoiceDialog target, View source) {
    this.target = target;

    View view;
    // The same view both fills the field and receives the click handler. findRequiredView throws
    // if the layout lacks the id, naming the bound method in its message, and castView throws if
    // the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_choice, "method 'onViewClicked'");
    target.tvChoice = Utils.castView(view, R.id.tv_choice, "field 'tvChoice'", TextView.class);
    tvChoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NoTitleSingleChoiceDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChoice = null;
    target.tvCancel = null;

    tvChoiceView.setOnClickListener(null);
    tvChoiceView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
