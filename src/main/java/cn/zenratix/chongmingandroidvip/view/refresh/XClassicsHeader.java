package cn.zenratix.chongmingandroidvip.view.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * 下拉刷新头部；isAutoRefreshAnim(true) 时代码触发的刷新也显示下拉动画
 */
public class XClassicsHeader extends ClassicsHeader {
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
}
