/*
 * A HorizontalScrollView that reports every scroll position change to at most one listener.
 * Setting a new listener replaces the previous one, and null stops the reports.
 */
package cn.zenratix.chongmingandroidvip.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * 可监听滚动的横向 ScrollView
 */
public class ObserverScrollView extends HorizontalScrollView {
    private ScrollViewListener scrollViewListener;

    public ObserverScrollView(Context context) {
        super(context);
    }

    public ObserverScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The base class handles the change first, and the listener is notified afterwards.
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            // Passes this along with the new and old offsets, so one listener can tell several
            // scroll views apart.
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    public interface ScrollViewListener {
        void onScrollChanged(ObserverScrollView scrollView, int x, int y, int oldx, int oldy);
    }
}
