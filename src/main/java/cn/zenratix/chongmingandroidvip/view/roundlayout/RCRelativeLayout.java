/*
 * A RelativeLayout that adds nothing beyond the two standard constructors, so any rounding must
 * come from its background.
 */
package cn.zenratix.chongmingandroidvip.view.roundlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 圆角容器，圆角由背景 drawable 给出
 */
public class RCRelativeLayout extends RelativeLayout {

    public RCRelativeLayout(Context context) {
        super(context);
    }

    public RCRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
