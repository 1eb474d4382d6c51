// Stand-in for the yangfan SwitchButton widget (com.yangfan.widget.SwitchButton): an on/off
// switch (AppCompat's SwitchCompat) with setChecked, isChecked and the checked-change listener.
package com.yangfan.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

public class SwitchButton extends SwitchCompat {

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
