/*
 * A View whose measured height is always the system status bar height, while its width is measured
 * normally from the spec.
 */
package cn.zenratix.chongmingandroidvip.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 占位状态栏高度的空白 View
 */
public class XStatusBarHolderView extends View {

    public XStatusBarHolderView(Context context) {
        this(context, null);
    }

    public XStatusBarHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Looks up the platform dimension by name. If it is not found the id is 0 and the height
        // becomes 0. The height spec is ignored, so layout height attributes have no effect.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }
}
