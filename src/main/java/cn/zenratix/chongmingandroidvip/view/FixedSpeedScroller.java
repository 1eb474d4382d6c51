/*
 * A Scroller whose scrolls always take the configured duration.
 */
package cn.zenratix.chongmingandroidvip.view;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * 固定时长的Scroller，用来控制ViewPager的翻页速度
 */
public class FixedSpeedScroller extends Scroller {
    /**
     * In milliseconds. setmDuration changes it, and the change applies to scrolls started
     * afterwards.
     */
    private int mDuration = 1000;

    public FixedSpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setmDuration(int duration) {
        mDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration the caller asked for is ignored and mDuration is used instead, so every
        // scroll started through this overload takes the same time.
        super.startScroll(startX, startY, dx, dy, mDuration);
    }
}
