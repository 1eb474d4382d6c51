/*
 * Gives items of view type 4 in a two-column staggered grid their spacing, using the span index to
 * tell the left column from the right; all other view types keep zero offsets.
 */
package cn.zenratix.chongmingandroidvip.mall.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 瀑布流网格设置item之间的间距
 */
public class MallHomeProductStaggeredGridDividerDecoration extends RecyclerView.ItemDecoration {

    private final int spaceCount = 2;
    private final int spaceSize;

    public MallHomeProductStaggeredGridDividerDecoration(int spaceSize) {
        super();
        this.spaceSize = spaceSize;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // The view must be laid out by a StaggeredGridLayoutManager, or this cast fails.
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int position = parent.getChildAdapterPosition(view);
        int spanIndex = params.getSpanIndex();

        // Types 1, 2, 3 and 5, and any type not listed, keep the zero offsets set by the base
        // call.
        switch (parent.getAdapter().getItemViewType(position)) {
            case 1:
            case 2:
            case 3:
            case 5:
                break;
            case 4:
                //最后2个不添加间距
                if (isLastRaw(parent, position, spaceCount, parent.getAdapter().getItemCount()))
                    break;

                //spanIndex 偶数为左列，奇数为右列
                if (spanIndex % spaceCount == 0) {
                    // With spaceSize 20 the left column gets (20, 20, 10, 0) and the right (10,
                    // 20, 20, 0), so the middle gap is 10 + 10 = 20, equal to the outer edges;
                    // integer division makes an odd size like 15 give a 14 gap.
                    outRect.set(spaceSize, spaceSize, spaceSize / spaceCount, 0);
                }
                if (spanIndex % spaceCount == 1) {
                    outRect.set(spaceSize / spaceCount, spaceSize, spaceSize, 0);
                }
                break;
        }


    }

    /**
     * 瀑布流网格item 最后n(n=spanCount)项不需要再设置间隔
     *
     * @param parent     父RecyclerView
     * @param pos        当前item所处的位置
     * @param spanCount  行/列
     * @param childCount item总个数
     * @return 是否位于最后一行
     */
    private boolean isLastRaw(RecyclerView parent, int pos, int spanCount, int childCount) {
        //获取RecyclerView的LayoutManager
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Any other layout manager returns false.
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            // Counts all items, not just type 4: with 9 items only position 8 returns true; with
            // an even count no position does.
            if (pos >= childCount - childCount % spanCount) return true;
        }
        return false;
    }
}
