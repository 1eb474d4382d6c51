// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.footer.ClassicsFooter):
// a one-line text footer that tells the pull and load states.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.ClassicsText;

public class ClassicsFooter extends ClassicsText implements RefreshFooter {

    public ClassicsFooter(Context context) {
        super(context, null, 12, new RefreshState[]{RefreshState.PullUpToLoad, RefreshState.ReleaseToLoad,
                        RefreshState.Loading, RefreshState.LoadFinish},
                "上拉加载更多", "释放立即加载", "正在加载...", "加载完成");
    }
}
