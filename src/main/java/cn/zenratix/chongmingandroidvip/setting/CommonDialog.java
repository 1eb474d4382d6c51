/*
 * Shows a confirm-or-cancel dialog whose message comes from the fragment arguments. newInstance
 * stores the text in a Bundle, and convertView reads it back and hides the message view when it is
 * empty. Confirm runs the optional listener and then dismisses, while cancel only dismisses.
 */
package cn.zenratix.chongmingandroidvip.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseAwesomeDialog;
import cn.zenratix.chongmingandroidvip.base.DialogViewHolder;

import com.blankj.utilcode.util.ObjectUtils;

/**
 * 全局通用的 dialog
 */

public class CommonDialog extends BaseAwesomeDialog {

  @BindView(R.id.tv_dialog_content)
  TextView tvDialogContent;
  @BindView(R.id.tv_cancel)
  TextView tvCancel;
  @BindView(R.id.tv_confirm)
  TextView tvConfirm;
  @BindView(R.id.tvTitle)
  TextView tvTitle;
  private OnClickListener listener;

  public static CommonDialog newInstance(String content) {

    Bundle args = new Bundle();
    args.putString("dialog_content", content);
    CommonDialog fragment = new CommonDialog();
    fragment.setArguments(args);
    return fragment;
  }

  public interface OnClickListener {
    void onConfirmClick();
  }

  /**
   * Returns the base dialog type, so calls such as setOutCancel and show can be chained after it.
   */
  public BaseAwesomeDialog setListener(OnClickListener listener) {
    this.listener = listener;
    return this;
  }


  /**
   * Writes to the bound view, so it works only after the binder has filled tvTitle; the same holds
   * for setTvConfirmText.
   */
  public void setTitleText(String titleText) {
    this.tvTitle.setText(titleText);
  }

  public void setTvConfirmText(String confirmText) {
    this.tvConfirm.setText(confirmText);
  }

  @OnClick({R.id.tv_cancel, R.id.tv_confirm})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_cancel:
        dismiss();
        break;
      case R.id.tv_confirm:
        // With no listener set, confirm just dismisses the dialog.
        if (listener != null) {
          listener.onConfirmClick();
        }
        dismiss();
        break;
    }
  }

  @Override
  public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
    // The content is read from the fragment arguments, which are kept across fragment recreation,
    // rather than from a field.
    String content = getArguments().getString("dialog_content");
    tvDialogContent.setText(content);
    tvDialogContent.setVisibility(ObjectUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
  }

  @Override
  public int intLayoutId() {
    return R.layout.dialog_common;
  }
}
