// Stand-in for Android-PickerView (com.bigkoo.pickerview.configure.PickerOptions): the settings a
// TimePickerBuilder collects for its TimePickerView.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public int layoutRes;
    public CustomListener customListener;
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = new String[6];
    public int itemsVisibleCount = 7;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public ViewGroup decorView;
    public int outSideColor = -1;
    public boolean outSideCancelable = true;
    public boolean alphaGradient;
    public int dividerColor = Color.LTGRAY;
    public int textColorCenter = Color.BLACK;
    public int textColorOut = Color.GRAY;
}
