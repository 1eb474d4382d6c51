/*
 * Adds spacing around cells of a two-column staggered grid. Each cell gets spaceSize on top and on
 * its outer side, and half of spaceSize on its inner side, so the two inner halves add up to one
 * full gap between columns. Cells that isLastRaw reports as being in the final row get no spacing
 * at all.
 */
package cn.zenratix.chongmingandroidvip.mall.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class MallProductListStaggeredGridDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Fixed column count, used both for the column test and for the last-row test.
     */
    private final int spaceCount = 2;
    private final int spaceSize;

    public MallProductListStaggeredGridDividerDecoration(int spaceSize) {
        this.spaceSize = spaceSize;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // super zeroes outRect, so the early return below leaves the cell with no spacing.
        super.getItemOffsets(outRect, view, parent, state);

        // Requires a StaggeredGridLayoutManager, since the cast throws otherwise.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        final int position = parent.getChildAdapterPosition(view);
        //当前占据的列位置
        final int spanIndex = layoutParams.getSpanIndex();

        /**
         * 如果是最后一行，则不需要绘制底部
         */
        if (isLastRaw(parent, position, spaceCount, parent.getAdapter().getItemCount())) {
            return;
        }
        //如果是第一列 spanIndex = 0，第二列 spanIndex = 1
        if (spanIndex % spaceCount == 0) {
            // Left column: with spaceSize 20 this gives left 20, top 20, right 10, bottom 0.
            outRect.set(spaceSize, spaceSize, spaceSize / 2, 0);
        }
        if (spanIndex % spaceCount == spaceCount - 1) {
            // Right column mirrors it: left 10, top 20, right 20, so 10 + 10 forms the 20 gap
            // between columns.
            outRect.set(spaceSize / 2, spaceSize, spaceSize, 0);
        }
    }

    /**
     * 是否是最后一行
     */
    private boolean isLastRaw(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            // Rounds the count down to a multiple of spanCount: with 9 items this gives 8, so only
            // position 8 counts as last; with 8 items nothing does.
            childCount = childCount - childCount % spanCount; //如果不能整除
            return pos >= childCount;
        }
        // Other layout managers never report a last row.
        return false;
    }

}
