/*
 * Tracks paging for one RecyclerView whose adapter is a BaseQuickAdapter, feeding each fetched
 * page into it and telling it whether more pages may follow. Callers request page number `page`,
 * pass the non-null result to loadData, and call reset before reloading from the first page.
 * onDestroy drops the view and context, so neither load method may be called afterwards.
 */
package cn.zenratix.chongmingandroidvip.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 分页加载助手：记录页码（从1开始），把每页数据交给列表的 BaseQuickAdapter，
 * 不满一页时结束加载更多；第一页为空时显示空页面。
 * replaceOnFirstPage 为 false 时第一页追加在已有条目之后（列表里还有别的内容，如购物车、订单）
 */
public class CMDataLoadHelper {
    public static final int FIRST_PAGE = 1;
    /**
     * Next page to request; loadData increments it after every page.
     */
    public int page = FIRST_PAGE;
    public int pageSize = 10;
    /**
     * True once a page came back shorter than pageSize.
     */
    public boolean loadFinish;
    private Context mContext;
    private RecyclerView recyclerView;
    private final boolean replaceOnFirstPage;
    private int emptyLayoutId;
    private EmptyViewShowCallBack emptyViewShowCallBack;

    public CMDataLoadHelper(Context context, RecyclerView recyclerView) {
        this(context, recyclerView, true);
    }

    public CMDataLoadHelper(Context context, RecyclerView recyclerView, boolean replaceOnFirstPage) {
        this.mContext = context;
        this.recyclerView = recyclerView;
        this.replaceOnFirstPage = replaceOnFirstPage;
    }

    public void setEmptyView(int layoutId) {
        this.emptyLayoutId = layoutId;
    }

    public void setEmptyViewShowCallBack(EmptyViewShowCallBack callBack) {
        this.emptyViewShowCallBack = callBack;
    }

    public void reset() {
        // Adapter data is left as is; the next first-page loadData replaces it when
        // replaceOnFirstPage is true.
        page = FIRST_PAGE;
        loadFinish = false;
    }

    @SuppressWarnings("unchecked")
    public void loadData(List list) {
        BaseQuickAdapter adapter = (BaseQuickAdapter) recyclerView.getAdapter();
        if (page == FIRST_PAGE && replaceOnFirstPage) {
            adapter.setNewData(list);
            // The empty view appears only when a layout was set, and the callback receives the
            // inflated view to adjust.
            if (list.isEmpty() && emptyLayoutId != 0) {
                View emptyView = LayoutInflater.from(mContext).inflate(emptyLayoutId, recyclerView, false);
                adapter.setEmptyView(emptyView);
                if (emptyViewShowCallBack != null) emptyViewShowCallBack.onShow(emptyView);
            }
        } else {
            // Later pages, and every page when replaceOnFirstPage is false, are appended.
            adapter.addData(list);
        }
        page++;
        // With pageSize 10, a first page of 10 items leaves page at 2 and loadFinish false; a
        // second page of 4 is appended, page becomes 3 and loadFinish true, ending load-more. An
        // empty first page ends it at once.
        loadFinish = list.size() < pageSize;
        if (loadFinish) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * 在列表末尾追加另一组数据（如店铺商品加载完后的“猜你喜欢”），不改变本组的页码
     */
    @SuppressWarnings("unchecked")
    public void loadAnotherData(List list) {
        BaseQuickAdapter adapter = (BaseQuickAdapter) recyclerView.getAdapter();
        // Neither page nor loadFinish changes, so the paged group keeps its position.
        adapter.addData(list);
        adapter.loadMoreComplete();
    }

    public void onDestroy() {
        mContext = null;
        recyclerView = null;
    }

    public interface EmptyViewShowCallBack {
        void onShow(View view);
    }
}
