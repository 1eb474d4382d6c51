/*
 * Shows a title from its arguments with cancel and confirm buttons. Confirm runs the optional
 * listener and then closes the dialog; cancel only closes it.
 */
package cn.zenratix.chongmingandroidvip.mall.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseAwesomeDialog;
import cn.zenratix.chongmingandroidvip.base.DialogViewHolder;

public class BottomConfirmDialog extends BaseAwesomeDialog {
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_cancel)
  TextView tvCancel;
  @BindView(R.id.tv_confirm)
  TextView tvConfirm;

  private OnClickConfirmListener onClickConfirmListener;


  public static BottomConfirmDialog newInstance(String title) {
    Bundle bundle = new Bundle();
    bundle.putString("title", title);
    BottomConfirmDialog dialog = new BottomConfirmDialog();
    dialog.setArguments(bundle);
    return dialog;
  }


  public interface OnClickConfirmListener {
    void onClickConfirmListener();
  }

  /**
   * Returns the dialog for chaining. With no listener set, confirm just dismisses.
   */
  public BaseAwesomeDialog setOnClickConfirmListener(OnClickConfirmListener listener) {
    this.onClickConfirmListener = listener;
    return this;
  }

  @OnClick({R.id.tv_cancel, R.id.tv_confirm})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_cancel:
        dismiss();
        break;
      case R.id.tv_confirm:
        // The callback runs first and dismiss follows, so both buttons always end by closing the
        // dialog.
        if (null != onClickConfirmListener)
          onClickConfirmListener.onClickConfirmListener();
        dismiss();
        break;
    }
  }

  @Override
  public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
    // Assumes arguments exist, so instances must come from newInstance; with the plain
    // constructor, getArguments() returns null and this line throws.
    String title = getArguments().getString("title");
    tvTitle.setText(title);
  }


  @Override
  public int intLayoutId() {
    return R.layout.dialog_bottom_confirm;
  }
}
