/*
 * Binds TrialPublishDialog's fields and clicks to a view tree: the two fields are looked up
 * optionally, and ivClose, rlHead and tvCommit each get a DebouncingOnClickListener that forwards
 * to onClickView. unbind reverses this by nulling the fields and removing the three listeners, and
 * may run only once.
 */
package cn.zenratix.chongmingandroidvip.trial.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroidvip.R;

public class TrialPublishDialog_ViewBinding implements Unbinder {
  private TrialPublishDialog target;

  private View ivCloseView;

  private View rlHeadView;

  private View tvCommitView;

  public TrialPublishDialog_ViewBinding(final TrialPublishDialog target, View source) {
    this.target = target;

    View view;
    // Optional lookup: a layout without these ids leaves the field null instead of failing.
    target.ivHeadSelect = Utils.findOptionalViewAsType(source, R.id.ivHeadSelect, "field 'ivHeadSelect'", ImageView.class);
    target.rvContent = Utils.findOptionalViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
    // Required lookup: a layout missing ivClose throws here, naming onClickView in the message.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClickView'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlHead, "method 'onClickView'");
    rlHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCommit, "method 'onClickView'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TrialPublishDialog target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadSelect = null;
    target.rvContent = null;

    // Removing each listener drops the reference to the dialog held by its anonymous class.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    rlHeadView.setOnClickListener(null);
    rlHeadView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
