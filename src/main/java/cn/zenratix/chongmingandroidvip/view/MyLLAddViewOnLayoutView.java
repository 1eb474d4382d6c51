/*
 * A LinearLayout subclass with no added behavior. The one-argument constructor passes null
 * attributes, so both constructors reach the same superclass constructor.
 */
package cn.zenratix.chongmingandroidvip.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 首页热区里放一排图片的 LinearLayout
 */
public class MyLLAddViewOnLayoutView extends LinearLayout {

    public MyLLAddViewOnLayoutView(Context context) {
        this(context, null);
    }

    public MyLLAddViewOnLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
