// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout):
// a vertical layout holding its content between a header and a footer. Pulling the content down
// at its top (or autoRefresh) shows the header and calls the refresh listener; pulling it up at
// its end shows the footer and calls the load-more listener; finishRefresh /
// finishLoadMore hide them again.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Extends LinearLayout in this stub and stacks header, content and footer vertically, hiding
 * header and footer with GONE; the library's SmartRefreshLayout is a ViewGroup that keeps them
 * beside the content and moves them by translation.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private RefreshHeader header;
    private RefreshFooter footer;
    private View content;
    private RefreshState state = RefreshState.None;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean manualLoadMore;
    private boolean enableOverScrollDrag;
    private boolean noMoreData;
    private final int touchSlop;
    private final int triggerDistance;
    private float downY;
    private int dragDirection; // 1 pulls down (refresh), -1 pulls up (load more)

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && header == null) header = (RefreshHeader) child;
            else if (child instanceof RefreshFooter && footer == null) footer = (RefreshFooter) child;
            else if (content == null && (header == null || child != header.getView())
                    && (footer == null || child != footer.getView())) content = child;
        }
        if (content != null) content.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        setRefreshHeader(header != null ? header : new ClassicsHeader(getContext()));
        setRefreshFooter(footer != null ? footer : new ClassicsFooter(getContext()));
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        if (this.header != null) removeView(this.header.getView());
        this.header = header;
        View view = header.getView();
        if (view.getParent() == this) removeView(view);
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        view.setVisibility(isHeaderState(state) ? VISIBLE : GONE);
        return this;
    }

    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (this.footer != null) removeView(this.footer.getView());
        this.footer = footer;
        View view = footer.getView();
        if (view.getParent() == this) removeView(view);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        view.setVisibility(isFooterState(state) ? VISIBLE : GONE);
        return this;
    }

    @Override
    public RefreshHeader getRefreshHeader() {
        return header;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        manualLoadMore = true;
        return this;
    }

    /** The content springs back after every pull anyway, so there is nothing to switch. */
    @Override
    public RefreshLayout setEnableOverScrollBounce(boolean enabled) {
        return this;
    }

    /** true: the content may be pulled even where refresh or load-more is off (nothing is called). */
    @Override
    public RefreshLayout setEnableOverScrollDrag(boolean enabled) {
        enableOverScrollDrag = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (!manualLoadMore) enableLoadMore = true;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        // Here the refresh listener runs before autoRefresh returns, unlike the library, which
        // first animates the header open and calls the listener afterwards.
        return startRefresh(true);
    }

    /** Starts a refresh after delayed ms; animationOnly: the header shows but no listener is called. */
    @Override
    public boolean autoRefresh(int delayed, int duration, float dragRate, boolean animationOnly) {
        if (state != RefreshState.None || !enableRefresh) return false;
        // duration and dragRate are ignored in this stub, unlike the library, which uses them for
        // the length and depth of the header's opening animation.
        postDelayed(() -> startRefresh(!animationOnly), delayed);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (isHeaderState(state)) {
            setState(RefreshState.RefreshFinish);
            setState(RefreshState.None);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (isFooterState(state)) {
            setState(RefreshState.LoadFinish);
            setState(RefreshState.None);
        }
        return this;
    }

    /** Pulling up asks for no more pages until a refresh starts. */
    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        // Only blocks load-more in this stub; the library also tells the footer, so that it can
        // show a no-more-data text.
        noMoreData = true;
        return this;
    }

    private boolean startRefresh(boolean notify) {
        if (state != RefreshState.None && !isPulling() || !enableRefresh) return false;
        noMoreData = false;
        setState(RefreshState.Refreshing);
        if (notify && refreshListener != null) refreshListener.onRefresh(this);
        return true;
    }

    private boolean startLoadMore() {
        if (state != RefreshState.None && !isPulling() || !enableLoadMore || noMoreData) return false;
        setState(RefreshState.Loading);
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
        return true;
    }

    private boolean isPulling() {
        return state == RefreshState.PullDownToRefresh || state == RefreshState.ReleaseToRefresh
                || state == RefreshState.PullUpToLoad || state == RefreshState.ReleaseToLoad;
    }

    private static boolean isHeaderState(RefreshState s) {
        return s == RefreshState.PullDownToRefresh || s == RefreshState.ReleaseToRefresh
                || s == RefreshState.Refreshing || s == RefreshState.RefreshFinish;
    }

    private static boolean isFooterState(RefreshState s) {
        return s == RefreshState.PullUpToLoad || s == RefreshState.ReleaseToLoad
                || s == RefreshState.Loading || s == RefreshState.LoadFinish;
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        if (old == newState) return;
        state = newState;
        if (header != null) {
            header.getView().setVisibility(isHeaderState(newState) ? VISIBLE : GONE);
            header.onStateChanged(this, old, newState);
        }
        if (footer != null) {
            footer.getView().setVisibility(isFooterState(newState) ? VISIBLE : GONE);
            footer.onStateChanged(this, old, newState);
        }
    }

    // ---- pulling by touch ----

    private boolean canPull(int direction) {
        if (content == null || state != RefreshState.None) return false;
        boolean enabled = direction > 0 ? enableRefresh : enableLoadMore && !noMoreData;
        return (enabled || enableOverScrollDrag) && !content.canScrollVertically(-direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragDirection = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && dragDirection == 0) {
            float dy = ev.getY() - downY;
            if (Math.abs(dy) > touchSlop && canPull(dy > 0 ? 1 : -1)) dragDirection = dy > 0 ? 1 : -1;
        }
        return dragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragDirection == 0) return super.onTouchEvent(ev);
        float dy = (ev.getY() - downY) * dragDirection;
        boolean enabled = dragDirection > 0 ? enableRefresh : enableLoadMore && !noMoreData;
        boolean released = dy >= triggerDistance;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                content.setTranslationY(Math.max(0, dy) / 2 * dragDirection);
                if (enabled) {
                    setState(dragDirection > 0
                            ? released ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh
                            : released ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                content.setTranslationY(0);
                boolean started = enabled && released && ev.getActionMasked() == MotionEvent.ACTION_UP
                        && (dragDirection > 0 ? startRefresh(true) : startLoadMore());
                if (!started && isPulling()) setState(RefreshState.None);
                dragDirection = 0;
                break;
            default:
                break;
        }
        return true;
    }
}
