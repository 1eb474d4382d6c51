/*
 * An ImageView subclass with no added behavior; the one-argument constructor delegates with null
 * attributes.
 */
package cn.zenratix.chongmingandroidvip.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 首页热区大图
 */
public class RangeClickImageView extends ImageView {

    public RangeClickImageView(Context context) {
        this(context, null);
    }

    public RangeClickImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
