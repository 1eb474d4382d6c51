// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.header.ClassicsHeader):
// a one-line text header that tells the pull and refresh states.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.ClassicsText;

/**
 * Text only here; the library's header also shows an arrow and last update time.
 */
public class ClassicsHeader extends ClassicsText implements RefreshHeader {

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 16, new RefreshState[]{RefreshState.PullDownToRefresh, RefreshState.ReleaseToRefresh,
                        RefreshState.Refreshing, RefreshState.RefreshFinish},
                "下拉可以刷新", "释放立即刷新", "正在刷新...", "刷新完成");
    }
}
