/*
 * A SmartRefreshLayout whose refresh header is always an XClassicsHeader, set in the constructor
 * after the super call.
 */
package cn.zenratix.chongmingandroidvip.view.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 下拉刷新布局，头部为 XClassicsHeader
 */
public class XRefreshLayout extends SmartRefreshLayout {

    public XRefreshLayout(Context context) {
        // Delegates with null attrs so both constructors install the header.
        this(context, null);
    }

    public XRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRefreshHeader(new XClassicsHeader(context));
    }
}
