/*
 * Connects PetBackDialog to its layout. The no-save, save and cancel views are required and cast
 * to TextView into the dialog's fields. Each of them forwards clicks through a debouncing listener
 * to onViewClicked. view_save is fetched with a plain findViewById. unbind nulls all four fields
 * and detaches the three listeners, and it throws IllegalStateException if called a second time.
 */
package cn.zenratix.chongmingandroidvip.mall.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroidvip.R;

public class PetBackDialog_ViewBinding implements Unbinder {
  private PetBackDialog target;

  private View tvNoSaveView;

  private View tvSaveView;

  private View tvCancelView;

  public PetBackDialog_ViewBinding(final PetBackDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_no_save, "method 'onViewClicked'");
    target.tvNoSave = Utils.castView(view, R.id.tv_no_save, "field 'tvNoSave'", TextView.class);
    tvNoSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the other lookups, this one has no required check or cast, so a missing view_save
    // leaves the field null instead of throwing.
    target.viewSave = source.findViewById(R.id.view_save);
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
    PetBackDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoSave = null;
    target.tvSave = null;
    target.viewSave = null;
    target.tvCancel = null;

    // Detaching the listeners stops these views from calling onViewClicked on the dialog after
    // unbinding, because each listener holds its own reference to the target.
    tvNoSaveView.setOnClickListener(null);
    tvNoSaveView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
