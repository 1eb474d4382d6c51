/*
 * Adds the same pixel gap after every item, including the last one, on a RecyclerView. The other
 * sides of the offset rect are not set.
 */
package cn.zenratix.chongmingandroidvip.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项间距：orientation 为 1 时横向（右侧留白），否则纵向（下方留白），单位 px
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int orientation;

    public SpaceItemDecoration(int space, int orientation) {
        this.space = space;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any orientation value other than 1 takes the bottom-gap path.
        if (orientation == 1) {
            outRect.right = space;
        } else {
            outRect.bottom = space;
        }
    }
}
