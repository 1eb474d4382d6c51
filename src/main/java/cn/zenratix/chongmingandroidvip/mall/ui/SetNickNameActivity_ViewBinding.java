/*
 * Routes clicks on two views of a SetNickNameActivity, the toolbar menu and one view found by a
 * numeric id, into its onViewClicked through debouncing listeners. unbind detaches both listeners,
 * clears the references, and throws if it is called a second time.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroidvip.R;

public class SetNickNameActivity_ViewBinding implements Unbinder {
  private SetNickNameActivity target;

  private View view2131297282;

  private View view2131297816;

  public SetNickNameActivity_ViewBinding(SetNickNameActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SetNickNameActivity_ViewBinding(final SetNickNameActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, 2131297282, "method 'onViewClicked'");
    view2131297282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toolbar_menu, "method 'onViewClicked'");
    view2131297816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target first marks the binding as cleared, so any later call to unbind fails at the
    // check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297282.setOnClickListener(null);
    view2131297282 = null;
    view2131297816.setOnClickListener(null);
    view2131297816 = null;
  }
}
