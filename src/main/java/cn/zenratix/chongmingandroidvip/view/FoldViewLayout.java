/*
 * A LinearLayout that expands and collapses by switching its visibility and tells a listener each
 * time. Expanding fades the view in over animationTime milliseconds; collapsing hides it at once.
 * isExpanded mirrors the visibility only while it is changed through these methods.
 */
package cn.zenratix.chongmingandroidvip.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 可展开/收起的布局，isExpanded 为 true 表示当前是展开的
 */
public class FoldViewLayout extends LinearLayout {
    /**
     * Public and writable, so assigning it directly changes the state without touching the
     * visibility.
     */
    public boolean isExpanded;
    /**
     * 0 until set, which makes the fade-in immediate.
     */
    private int animationTime;
    private OnChangeListener changeListener;

    public FoldViewLayout(Context context) {
        super(context);
    }

    public FoldViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the starting state without animating and without notifying the listener.
     */
    public void initFold(boolean isExpand) {
        isExpanded = isExpand;
        setVisibility(isExpand ? VISIBLE : GONE);
    }

    public void setAnimationTime(int animationTime) {
        this.animationTime = animationTime;
    }

    public void setChangeListener(OnChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public void toggleExpand() {
        if (isExpanded) {
            collapse();
        } else {
            isExpanded = true;
            setVisibility(VISIBLE);
            // Alpha is reset to 0 before the fade so the animation always runs from fully
            // transparent.
            setAlpha(0f);
            animate().alpha(1f).setDuration(animationTime).start();
            if (changeListener != null) changeListener.onChange(true);
        }
    }

    /**
     * Always sets GONE and notifies, even when the view is already collapsed.
     */
    public void collapse() {
        isExpanded = false;
        setVisibility(GONE);
        if (changeListener != null) changeListener.onChange(false);
    }

    public interface OnChangeListener {
        void onChange(boolean isExpanded);
    }
}
