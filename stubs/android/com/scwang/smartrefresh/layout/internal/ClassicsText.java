// Stand-in for SmartRefreshLayout 1.x: the one-line text that ClassicsHeader and ClassicsFooter
// share. Each gives its padding and the text it shows for each of its states; the first text shows
// until the state changes.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.EnumMap;
import java.util.Map;

public abstract class ClassicsText extends TextView implements RefreshInternal {

    private final Map<RefreshState, String> texts = new EnumMap<>(RefreshState.class);

    /** states[i] shows texts[i]. */
    protected ClassicsText(Context context, AttributeSet attrs, int paddingDp, RefreshState[] states, String... texts) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int padding = (int) (paddingDp * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        for (int i = 0; i < states.length; i++) this.texts.put(states[i], texts[i]);
        setText(texts[0]);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (texts.containsKey(newState)) setText(texts.get(newState));
    }
}
