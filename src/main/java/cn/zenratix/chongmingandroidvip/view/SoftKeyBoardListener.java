/*
 * Infers keyboard show and hide events by checking the height of the window's visible frame on
 * every global layout pass of the activity's decor view. The first pass records a baseline height.
 * After that, a shrink of more than 200 px reports show and a growth of more than 200 px reports
 * hide, each with the difference. The baseline moves only when an event fires. setListener is the
 * only entry point, and the layout listener it registers is never removed here.
 */
package cn.zenratix.chongmingandroidvip.view;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * 软键盘显示/隐藏监听：根据窗口可见区域高度的变化判断。
 */
public class SoftKeyBoardListener {
    /** 可见高度变化超过该值才算键盘弹出或收起。 */
    private static final int MIN_KEYBOARD_HEIGHT = 200;

    /**
     * A value of 0 means no baseline has been recorded yet.
     */
    private int mVisibleHeight;

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    private SoftKeyBoardListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        View rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            rootView.getWindowVisibleDisplayFrame(rect);
            int visibleHeight = rect.height();
            // Example: with a baseline of 1800, a pass at 1000 reports show(800) and moves the
            // baseline to 1000, and a pass back at 1800 reports hide(800). Changes are measured
            // against the unmoved baseline, so two shrinks of 150 add up to 300 and fire.
            if (mVisibleHeight == 0) {
                mVisibleHeight = visibleHeight;
            } else if (mVisibleHeight - visibleHeight > MIN_KEYBOARD_HEIGHT) {
                listener.keyBoardShow(mVisibleHeight - visibleHeight);
                mVisibleHeight = visibleHeight;
            } else if (visibleHeight - mVisibleHeight > MIN_KEYBOARD_HEIGHT) {
                listener.keyBoardHide(visibleHeight - mVisibleHeight);
                mVisibleHeight = visibleHeight;
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        new SoftKeyBoardListener(activity, listener);
    }
}
