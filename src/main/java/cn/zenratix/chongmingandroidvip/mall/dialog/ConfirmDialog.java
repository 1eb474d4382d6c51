/*
 * A centered confirm dialog with a title, an optional description and two buttons whose texts and
 * colors come from the arguments. convertView looks up the views through initView and then applies
 * the arguments. The public setters change texts and colors later, but they need those views, so
 * they work only after convertView. Each button reports a fixed string to the optional listener
 * and then closes the dialog.
 */
package cn.zenratix.chongmingandroidvip.mall.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseAwesomeDialog;
import cn.zenratix.chongmingandroidvip.base.DialogViewHolder;

import com.blankj.utilcode.util.ObjectUtils;

public class ConfirmDialog extends BaseAwesomeDialog implements View.OnClickListener{
    private TextView tvTitle;
    private TextView tvDesc;
    private TextView tvDismiss;
    private TextView tvCancel;
    /**
     * Zero means unset: the description keeps its layout color unless setDescColor gave a nonzero
     * value before convertView ran.
     */
    private int descColor;

    private OnConfirmClickListener listener;

    public BaseAwesomeDialog setConfirmListener(OnConfirmClickListener listener){
        this.listener = listener;
        return this;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(String result);
    }

    public static ConfirmDialog newInstance(String title, String desc, String dismissStr,
                                            String cancelStr,int leftColor,int rightColor) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("desc", desc);
        bundle.putString("dismissStr", dismissStr);
        bundle.putString("cancelStr", cancelStr);
        bundle.putInt("leftColor",leftColor);
        bundle.putInt("rightColor",rightColor);
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Must be called before convertView, because the color is read only there.
     */
    public ConfirmDialog setDescColor(int color){
        this.descColor = color;
        return this;
    }

    /**
     * Called only from convertView; the setters below rely on the fields set here.
     */
    private void initView() {
        tvTitle = rootView.findViewById(R.id.tvTitle);
        tvDesc = rootView.findViewById(R.id.tvDesc);
        tvDismiss = rootView.findViewById(R.id.tvDismiss);
        tvCancel = rootView.findViewById(R.id.tvCancel);

        tvDismiss.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        initView();
        String title = getArguments().getString("title");
        String desc = getArguments().getString("desc");
        String dismissStr = getArguments().getString("dismissStr");
        String cancelStr = getArguments().getString("cancelStr");
        int leftColor = getArguments().getInt("leftColor");
        int rightColor = getArguments().getInt("rightColor");
        tvTitle.setText(title);
        tvDesc.setText(desc);
        // A null or empty description removes the text view from the layout, so no blank gap is
        // left.
        tvDesc.setVisibility(ObjectUtils.isEmpty(desc)?View.GONE:View.VISIBLE);
        if (descColor != 0) tvDesc.setTextColor(descColor);
        tvDismiss.setText(dismissStr);
        // leftColor goes to the dismiss button and rightColor to the cancel button.
        tvDismiss.setTextColor(leftColor);
        tvCancel.setText(cancelStr);
        tvCancel.setTextColor(rightColor);
    }

    /**
     * These setters act on the views directly, so calling one before convertView hits a null field
     * and throws.
     */
    public void setTvTitle(String title){
        tvTitle.setText(title);
    }

    public void setTvDesc(String desc){
        tvDesc.setText(desc);
    }

    public void setTvDismiss(String dismiss){
        tvDismiss.setText(dismiss);
    }
    public void setTvCancel(String cancel){
        tvCancel.setText(cancel);
    }

    /**
     * The first argument colors tvDismiss and the second colors tvCancel.
     */
    public void setBtnColor(int cancel,int dismiss){
        tvDismiss.setTextColor(cancel);
        tvCancel.setTextColor(dismiss);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tvDismiss:
                if (listener != null) listener.onConfirmClick("dismiss");
                dismiss();
                break;
            case R.id.tvCancel:
                if (listener != null) listener.onConfirmClick("confirm");
                dismiss();
                break;
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_center_confirm;
    }
}
