/*
 * A plain View with no drawing code of its own; what it shows comes from the background and
 * attributes set in the layout.
 */
package cn.zenratix.chongmingandroidvip.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 优惠券弹窗条目上的圆形装饰
 */
public class CircleSurfaceView extends View {

    public CircleSurfaceView(Context context) {
        this(context, null);
    }

    public CircleSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
