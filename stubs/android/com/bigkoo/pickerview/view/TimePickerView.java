// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView): a date and time
// picker shown inside a view of the screen. Its columns are WheelViews (year, month, day, hour,
// minute, second, those its type shows); each change reports the date to the change listener and
// returnData hands the chosen date to the select listener.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView {

    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final PickerOptions options;
    private final FrameLayout container;
    private final View content;
    private final WheelView[] wheels = new WheelView[6];
    private final Calendar start;
    private final Calendar end;
    private boolean keyBackCancelable = true;

    public TimePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        container = new FrameLayout(context);
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (options.outSideColor != -1) container.setBackgroundColor(options.outSideColor);
        container.setOnClickListener(v -> {
            if (options.outSideCancelable) dismiss();
        });
        // This stub inflates layoutRes whenever it is set, and with none builds a bare row of
        // wheels with no buttons. The library inflates layoutRes only when a CustomListener is
        // given, and otherwise shows its own layout with confirm and cancel buttons.
        content = options.layoutRes != 0
                ? LayoutInflater.from(context).inflate(options.layoutRes, container, false) : new LinearLayout(context);
        content.setClickable(true);
        FrameLayout.LayoutParams lp = content.getLayoutParams() == null
                ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new FrameLayout.LayoutParams(content.getLayoutParams());
        lp.gravity = Gravity.BOTTOM;
        container.addView(content, lp);
        container.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            if (event.getAction() == KeyEvent.ACTION_UP && keyBackCancelable) dismiss();
            return true;
        });

        start = options.startDate != null ? options.startDate : calendar(1900, 0, 1);
        end = options.endDate != null ? options.endDate : calendar(2100, 11, 31);
        ViewGroup row = null;
        for (int i = 0; i < 6; i++) {
            int id = context.getResources().getIdentifier(WHEEL_IDS[i], "id", context.getPackageName());
            View view = id == 0 ? null : content.findViewById(id);
            if (view instanceof WheelView) {
                wheels[i] = (WheelView) view;
                if (row == null) row = (ViewGroup) view.getParent();
            }
        }
        if (row == null) {
            row = new LinearLayout(context);
            ((ViewGroup) content).addView(row);
        }
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) {
                wheels[i] = new WheelView(context);
                row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            WheelView wheel = wheels[i];
            wheel.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheel.setLabel(options.labels[i]);
            wheel.setItemsVisibleCount(options.itemsVisibleCount);
            wheel.setAlphaGradient(options.alphaGradient);
            wheel.setDividerColor(options.dividerColor);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setTextColorOut(options.textColorOut);
            wheel.setOnItemSelectedListener(index -> onWheelChanged());
        }
        setWheels(options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance());
        if (options.customListener != null) options.customListener.customLayout(content);
    }

    private static Calendar calendar(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }

    private static List<String> range(int from, int to, String format) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(String.format(format, i));
        return list;
    }

    private void setWheels(Calendar date) {
        if (date.before(start)) date = (Calendar) start.clone();
        if (date.after(end)) date = (Calendar) end.clone();
        int startYear = start.get(Calendar.YEAR);
        wheels[0].setItems(range(startYear, end.get(Calendar.YEAR), "%d"));
        wheels[1].setItems(range(1, 12, "%02d"));
        wheels[2].setItems(range(1, date.getActualMaximum(Calendar.DAY_OF_MONTH), "%02d"));
        wheels[3].setItems(range(0, 23, "%02d"));
        wheels[4].setItems(range(0, 59, "%02d"));
        wheels[5].setItems(range(0, 59, "%02d"));
        for (int i = 0; i < 6; i++) {
            int value = date.get(FIELDS[i]) - (i == 0 ? startYear : i == 2 ? 1 : 0);
            wheels[i].setCurrentItem(value);
        }
    }

    /** The date the wheels show, kept within the range. */
    private Calendar getCalendar() {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(start.get(Calendar.YEAR) + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), 1);
        int day = Math.min(wheels[2].getCurrentItem() + 1, date.getActualMaximum(Calendar.DAY_OF_MONTH));
        date.set(Calendar.DAY_OF_MONTH, day);
        date.set(Calendar.HOUR_OF_DAY, wheels[3].getCurrentItem());
        date.set(Calendar.MINUTE, wheels[4].getCurrentItem());
        date.set(Calendar.SECOND, wheels[5].getCurrentItem());
        if (date.before(start)) return (Calendar) start.clone();
        return date.after(end) ? (Calendar) end.clone() : date;
    }

    private void onWheelChanged() {
        Calendar date = getCalendar();
        setWheels(date);
        if (options.timeSelectChangeListener != null) {
            options.timeSelectChangeListener.onTimeSelectChanged(date.getTime());
        }
    }

    /** Shows the picker in the decor view given to the builder, or in the activity's content. */
    public void show() {
        if (container.getParent() != null) return;
        ViewGroup decor = options.decorView;
        if (decor == null) {
            Context context = options.context;
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context instanceof Activity) decor = ((Activity) context).findViewById(android.R.id.content);
        }
        if (decor == null) return;
        // This stub adds the picker at once and dismiss removes it at once, while the library
        // slides the picker in from the bottom and animates it out before removing it.
        decor.addView(container);
        container.setFocusableInTouchMode(true);
        container.requestFocus();
    }

    public void dismiss() {
        if (container.getParent() instanceof ViewGroup) ((ViewGroup) container.getParent()).removeView(container);
    }

    /** false: the back key does not close the picker. */
    public void setKeyBackCancelable(boolean cancelable) {
        keyBackCancelable = cancelable;
    }

    /** Hands the chosen date to the select listener. */
    public void returnData() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(getCalendar().getTime(), content);
        }
    }
}
