/*
 * Adapts a subclass's data list to a RecyclerView with an optional single header view in front
 * and, at the end, either a supplied footer view or an inflated load-more-end row. getItemCount
 * and getItemViewType share one rule for where these extra rows sit. getRealPosition strips the
 * header offset so subclasses bind by data index. When the load-more row is shown it takes the
 * last slot in place of the footer. Grid and staggered layouts stretch the header and load-more
 * rows across the full width.
 */
package cn.zenratix.chongmingandroidvip.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.zenratix.chongmingandroidvip.R;

/**
 * BaseListAdapter
 */

public abstract class BaseListAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    // 加载更多相关
    public static final int LOAD_MORE_STATE_END_SHOW = 250;
    /**
     * Any state other than LOAD_MORE_STATE_END_SHOW counts as hidden; the two values are compared
     * only against each other.
     */
    public static final int LOAD_MORE_STATE_END_HIDE = 520;
    /**
     * Reserved view types: values returned by getDataViewType must differ from 100, 101 and 102,
     * or data rows would be built as header, footer or load-more holders.
     */
    protected static final int VIEW_TYPE_HEADER = 100;
    protected static final int VIEW_TYPE_FOOTER = 101;
    protected static final int VIEW_TYPE_LOAD_MORE_END = 102;

    public View mHeaderView;
    public View mFooterView;
    /**
     * Starts hidden, so a new adapter counts only header, footer and data until
     * onLoadMoreStateChanged shows the row.
     */
    private int loadMoreFooterState = LOAD_MORE_STATE_END_HIDE;

    public void addHeaderView(View headerView) {
        //只添加一个view
        if (mHeaderView != null) {
            // Only one header is held: a previous one is announced as removed from position 0
            // before the new one is announced as inserted there.
            notifyItemRemoved(0);
        }
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    public void addFooterView(View footerView) {
        //只添加一个view
        mFooterView = footerView;
        // mFooterView is set first, so getItemCount already includes the footer and getItemCount()
        // - 1 is its new last position.
        notifyItemInserted(getItemCount() - 1);
    }

    public void removeFooterView() {
        mFooterView = null;
        // After the field is cleared, getItemCount has shrunk by one and equals the footer's old
        // index. For example, 5 data rows and no header give count 6 with the footer at 5, then
        // count 5 and removal at 5.
        notifyItemRemoved(getItemCount());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and footer holders wrap the View instances stored in the fields, so each holder
        // reuses the same view.
        if (viewType == VIEW_TYPE_HEADER) {
            return new HeaderViewHolder(mHeaderView);
        } else if (viewType == VIEW_TYPE_FOOTER) {
            return new FooterViewHolder(mFooterView);
        } else if (viewType == VIEW_TYPE_LOAD_MORE_END) {
            return onCreateLoadMoreFooterViewHolder(parent);
        } else {
            return onCreateNormalViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        //header和footer不需要再重新赋值
        if (getItemViewType(position) == VIEW_TYPE_HEADER) {
            return;
        }
        if (getItemViewType(position) == VIEW_TYPE_FOOTER) {
            return;
        }
        int realPosition = getRealPosition(holder);
        // Only the load-more row can still match here. In a staggered layout it is made full span
        // and left unbound; otherwise it falls through, and its holder's bind marks it
        // non-recyclable.
        if (getItemViewType(position) == VIEW_TYPE_HEADER || getItemViewType(position) == VIEW_TYPE_LOAD_MORE_END) {
            if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
                return;
            }
        }
        holder.onBindViewHolder(realPosition);

    }

    @Override
    public int getItemCount() {
        int extraCount = 0;
        // 有加载更多视图, 数据的数量要加上加载更多视图的数量
        if (loadMoreFooterState == LOAD_MORE_STATE_END_SHOW) {
            // The load-more row and a footer share one extra slot, so with the row shown the
            // footer is not counted. For example, 10 data rows, a header and the row shown give
            // 12.
            extraCount = 1 + (mHeaderView != null ? 1 : 0);
            return getDataCount() + extraCount;
        } else {
            if (mFooterView != null) {
                extraCount = 1 + (mHeaderView != null ? 1 : 0);
                return getDataCount() + extraCount;
            }
        }

        return getDataCount() + (mHeaderView != null ? 1 : 0);
    }

    // 子类应该重写此方法返回数据的数量
    protected abstract int getDataCount();

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        if (mHeaderView != null && position == 0) {
            return VIEW_TYPE_HEADER;
        }
        // Load-more is tested before the footer, so when both exist the last position becomes the
        // load-more row.
        if (loadMoreFooterState == LOAD_MORE_STATE_END_SHOW && position == getItemCount() - 1) {
            return VIEW_TYPE_LOAD_MORE_END;
        }
        if (mFooterView != null && position == getItemCount() - 1) {
            return VIEW_TYPE_FOOTER;
        } else {
            // Data rows are reported by data index: with a header, position 1 asks getDataViewType
            // for index 0.
            return getDataViewType(mHeaderView != null ? position - 1 : position);
        }
    }

    public int getRealPosition(RecyclerView.ViewHolder holder) {
        // Uses the holder's layout position and removes the header offset; for example, layout
        // position 3 with a header is data index 2.
        int position = holder.getLayoutPosition();
        return mHeaderView != null ? position - 1 : position;
    }

    /**
     * 复写此函数实现多类型布局
     *
     * @param position 数据索引位置
     * @return ViewType
     */
    protected int getDataViewType(int position) {
        return 0;
    }

    /**
     * 重写此函数创建正常的ViewHolder
     *
     * @param parent   父容器
     * @param viewType ViewType
     * @return ViewHolder
     */
    protected abstract BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType);

    protected BaseViewHolder onCreateLoadMoreFooterViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_load_more_end, parent, false);
        return new LoadMoreFooterViewHolder(view);
    }

    public void onLoadMoreStateChanged(int state) {
        loadMoreFooterState = state;
        // Any non-show state takes the removal branch. After the state change getItemCount already
        // includes or excludes the row, so getItemCount() - 1 is the new last slot on show and
        // getItemCount() is the old last slot on hide.
        if (state == LOAD_MORE_STATE_END_SHOW) {
            // 插入一个数据, 将会显示加载更多视图
            notifyItemInserted(getItemCount() - 1);
        } else {
            // 去除加载更多视图
            notifyItemRemoved(getItemCount());
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager set before the adapter is attached gets this lookup; header and
        // load-more rows span every column, while footer and data rows take one.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return (getItemViewType(position) == VIEW_TYPE_HEADER || getItemViewType(position) == VIEW_TYPE_LOAD_MORE_END) ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
            // Staggered layouts stretch header, load-more and footer rows; unlike the grid lookup,
            // the footer is included.
            p.setFullSpan(holder.getItemViewType() == VIEW_TYPE_HEADER || holder.getItemViewType() == VIEW_TYPE_LOAD_MORE_END || holder.getItemViewType() == VIEW_TYPE_FOOTER);
        }
    }

    /**
     * 加载更多的视图
     */
    private static class LoadMoreFooterViewHolder extends BaseViewHolder {

        public LoadMoreFooterViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindViewHolder(int position) {
            // Keeps this holder out of the recycled pool once it has been bound.
            setIsRecyclable(false);
        }

        @Override
        public void onItemClick(View view, int position) {
        }
    }

    static class FooterViewHolder extends BaseViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindViewHolder(int position) {
        }
    }

    private static class HeaderViewHolder extends BaseViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindViewHolder(int position) {
        }
    }
}
