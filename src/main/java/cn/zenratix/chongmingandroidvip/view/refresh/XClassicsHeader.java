/*
 * A ClassicsHeader that can hide itself for refreshes started by code rather than by a pull. On
 * each state change, a jump from None straight to Refreshing hides it unless
 * isAutoRefreshAnim(true) was set, and a later pull down shows it again.
 */
package cn.zenratix.chongmingandroidvip.view.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * 下拉刷新头部；isAutoRefreshAnim(true) 时代码触发的刷新也显示下拉动画
 */
public class XClassicsHeader extends ClassicsHeader {
    /**
     * False by default, so a code-started refresh hides the header until this is set.
     */
    private boolean autoRefreshAnim;

    public XClassicsHeader(Context context) {
        super(context);
    }

    public XClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void isAutoRefreshAnim(boolean autoRefreshAnim) {
        this.autoRefreshAnim = autoRefreshAnim;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        super.onStateChanged(refreshLayout, oldState, newState);
        // 代码触发（未经下拉）的刷新只在 isAutoRefreshAnim(true) 时显示头部
        if (newState == RefreshState.Refreshing && oldState == RefreshState.None && !autoRefreshAnim) {
            setVisibility(GONE);
        } else if (newState == RefreshState.PullDownToRefresh) {
            // A user pull shows the header again after a code-started refresh hid it.
            setVisibility(VISIBLE);
        }
    }
}
