/*
 * A FluidLayout subclass with no code of its own; the one-argument constructor passes null
 * attributes.
 */
package cn.zenratix.chongmingandroidvip.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

import cn.zenratix.chongmingandroidvip.view.FluidLayout;

/**
 * 标签流式布局（搜索历史）：按流式布局排列标签
 */
public class TagFlowLayout extends FluidLayout {

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
