/*
 * A NumberPicker that shows a list of strings and works with list indexes: the picker's value is
 * the index of the shown item.
 */
package cn.zenratix.chongmingandroidvip.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.NumberPicker;

import java.util.ArrayList;

/**
 * 滚轮选择控件（基于 NumberPicker），滚动停在某项时回调该项下标
 */
public class LoopView extends NumberPicker {

    public LoopView(Context context) {
        super(context);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setArrayList(ArrayList<String> list) {
        // Displayed values are cleared before the range changes, because NumberPicker checks the
        // values array against the current range. Without this, switching to a longer list would
        // fail. An empty list gives a max of -1, which setMaxValue does not accept.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(list.size() - 1);
        setDisplayedValues(list.toArray(new String[0]));
    }

    /**
     * 字号（sp）
     */
    @Override
    public void setTextSize(float size) {
        // NumberPicker's setTextSize takes pixels, so the sp value is converted with the screen's
        // display metrics first.
        super.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
    }

    public void setCurrentItem(int position) {
        // NumberPicker keeps the value within the min to max range, and setting it from code does
        // not call the change listener.
        setValue(position);
    }

    public int getSelectedItem() {
        return getValue();
    }

    public void setListener(OnItemSelectedListener listener) {
        // Replaces any earlier listener and is called with the new index on each change the user
        // makes.
        setOnValueChangedListener((picker, oldVal, newVal) -> listener.onItemSelected(newVal));
    }

    /**
     * 是否循环滚动
     */
    public void setCyclic(boolean cyclic) {
        // false stops the wheel at the first and last items instead of wrapping around.
        setWrapSelectorWheel(cyclic);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }
}
