/*
 * Binds two views of PetListActivity to its onViewClicked handler and releases them on unbind.
 * Each bound view gets a debounced listener that passes the clicked view on, so onViewClicked must
 * tell the two apart by id. unbind clears both listeners and references, and it may run only once.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroidvip.R;

/**
 * Wires the close button and the search entry to onViewClicked.
 */
public class PetListActivity_ViewBinding implements Unbinder {
  private PetListActivity target;

  private View ivCloseView;

  private View tvInputPetView;

  @UiThread
  public PetListActivity_ViewBinding(PetListActivity target) {
    // Searches the window's decor view, so the activity's content must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PetListActivity_ViewBinding(final PetListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source, and the quoted text names this binding in that
    // error.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input_pet, "method 'onViewClicked'");
    tvInputPetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvInputPetView.setOnClickListener(null);
    tvInputPetView = null;
  }
}
