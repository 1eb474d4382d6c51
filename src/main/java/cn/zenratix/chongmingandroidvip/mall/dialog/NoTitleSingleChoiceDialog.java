/*
 * Shows a single action label and a cancel button, with no title. newInstance stores the label
 * text in the arguments, and convertView writes it to tvChoice. convertView also applies mColor
 * when setSelectTitleFont was called with a non-zero color before the view was built. Tapping the
 * label calls the listener and then dismisses; cancel only dismisses.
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

public class NoTitleSingleChoiceDialog extends BaseAwesomeDialog {
    @BindView(R.id.tv_choice)
    TextView tvChoice;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    private OnClickSingleChoiceListener listener;
    /**
     * Zero means no custom color, so a color int of exactly 0 is never applied.
     */
    private int mColor;

    public void setSelectTitleFont(int color) {
        this.mColor = color;
    }

    public static NoTitleSingleChoiceDialog newInstance(String choice) {
        Bundle bundle = new Bundle();
        bundle.putString("choice", choice);
        NoTitleSingleChoiceDialog fragment = new NoTitleSingleChoiceDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_no_title_single_choice;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        String choice = getArguments().getString("choice");
        tvChoice.setText(choice);
        if (mColor != 0) {
            tvChoice.setTextColor(mColor);
        }
    }

    @OnClick({R.id.tv_choice, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_choice:
                // Without a listener, the choice tap neither calls anything nor dismisses, and the
                // dialog stays open.
                if (listener != null) {
                    listener.clickSingleChoice();
                    dismiss();
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    public BaseAwesomeDialog setClickSingleChoiceListener(OnClickSingleChoiceListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnClickSingleChoiceListener {
        void clickSingleChoice();
    }
}
