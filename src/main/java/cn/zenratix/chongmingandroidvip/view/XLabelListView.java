/*
 * A LinearLayout subclass with no added behavior; both constructors pass straight to the
 * superclass.
 */
package cn.zenratix.chongmingandroidvip.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 商品卡片上的标签行
 */
public class XLabelListView extends LinearLayout {

    public XLabelListView(Context context) {
        super(context);
    }

    public XLabelListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
