/*
 * Bottom sheet offering two choices, a title and a cancel button. The newInstance texts are kept
 * in the fragment's arguments Bundle. The listener and optional text colors are set through
 * chained setters and kept in fields. convertView fills the views from those arguments. onClick
 * reports "first" or "second" to the listener and always dismisses, including on cancel.
 */
package cn.zenratix.chongmingandroidvip.mall.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseAwesomeDialog;
import cn.zenratix.chongmingandroidvip.base.DialogViewHolder;

/**
 * 底部二选一弹窗（性别、绝育、货物状态、删除确认）：点第一项回调 "first"，第二项回调 "second"，
 * 文案为空的选项不显示
 */
public class GenderDialog extends BaseAwesomeDialog implements View.OnClickListener {

    private OnGenderListener listener;
    private int firstColor, secondColor;

    /**
     * Texts travel in the arguments Bundle, and showText reads them back by the same keys "title",
     * "first" and "second".
     */
    public static GenderDialog newInstance(String title, String first, String second) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("first", first);
        bundle.putString("second", second);
        GenderDialog dialog = new GenderDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    public interface OnGenderListener {
        void onSelect(String value);
    }

    public GenderDialog setGenderListener(OnGenderListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 颜色资源 id
     */
    public GenderDialog setFirstColor(int colorRes) {
        this.firstColor = colorRes;
        return this;
    }

    public GenderDialog setSecondColor(int colorRes) {
        this.secondColor = colorRes;
        return this;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_gender;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        // The title passes 0, so its color is never overridden. It gets no click listener.
        showText(R.id.tv_gender_title, "title", 0);
        showText(R.id.tv_gender_first, "first", firstColor).setOnClickListener(this);
        showText(R.id.tv_gender_second, "second", secondColor).setOnClickListener(this);
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    /**
     * Null or empty text hides the view with GONE, so a dialog built with an empty second string
     * shows only one option.
     */
    private TextView showText(int id, String key, int colorRes) {
        TextView textView = rootView.findViewById(id);
        String text = getArguments().getString(key);
        textView.setText(text);
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        if (colorRes != 0) textView.setTextColor(getResources().getColor(colorRes));
        return textView;
    }

    @Override
    public void onClick(View v) {
        // Cancel never reaches the listener. Any other clicked view that is not the first option
        // is reported as "second". Dismiss runs in every case, even with no listener set.
        if (v.getId() != R.id.tv_cancel && listener != null) {
            listener.onSelect(v.getId() == R.id.tv_gender_first ? "first" : "second");
        }
        dismiss();
    }
}
