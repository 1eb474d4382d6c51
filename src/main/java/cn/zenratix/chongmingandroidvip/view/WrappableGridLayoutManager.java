/*
 * A GridLayoutManager with the given span count and the default vertical orientation; it adds
 * nothing of its own.
 */
package cn.zenratix.chongmingandroidvip.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 可放在滚动容器内、高度随内容的网格布局管理器
 */
public class WrappableGridLayoutManager extends GridLayoutManager {

    public WrappableGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
