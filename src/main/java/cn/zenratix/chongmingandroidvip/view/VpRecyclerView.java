/*
 * A RecyclerView subclass with no added behavior; both constructors pass straight to the
 * superclass.
 */
package cn.zenratix.chongmingandroidvip.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 放在可滑动容器里的 RecyclerView
 */
public class VpRecyclerView extends RecyclerView {

    public VpRecyclerView(Context context) {
        super(context);
    }

    public VpRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
