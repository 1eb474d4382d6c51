// Stand-in for marqueen (com.gongwen.marqueen.MarqueeFactory): turns each data item into the view
// a MarqueeView flips through.
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MarqueeFactory<T extends View, E> {

    protected Context mContext;
    private final List<T> views = new ArrayList<>();

    public MarqueeFactory(Context context) {
        mContext = context;
    }

    public abstract T generateMarqueeItemView(E data);

    public void setData(List<E> datas) {
        views.clear();
        if (datas == null) return;
        for (E data : datas) views.add(generateMarqueeItemView(data));
    }

    public List<T> getMarqueeViews() {
        return views;
    }
}
