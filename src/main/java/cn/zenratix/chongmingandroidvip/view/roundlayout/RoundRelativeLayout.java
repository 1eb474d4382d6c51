/*
 * Clips itself and its children to a rounded rectangle through its outline. The provider reads
 * cornerRadius and roundMode on each request, and both setters call invalidateOutline so the
 * outline is recomputed.
 */
package cn.zenratix.chongmingandroidvip.view.roundlayout;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

/**
 * 可裁剪圆角的 RelativeLayout。roundMode：1 全部圆角，2 左边，3 右边，4 上边，5 下边
 */
public class RoundRelativeLayout extends RelativeLayout {
    private int cornerRadius;
    private int roundMode = 1;

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // For mode 2 with w 100 and r 10 the rect spans 0 to 110, so the right corners
                // fall outside the view and only the left ones show rounded.
                int w = view.getWidth(), h = view.getHeight(), r = cornerRadius;
                // 不需要圆角的一边向外扩出一个半径，使那两个角落在视图外
                outline.setRoundRect(roundMode == 3 ? -r : 0, roundMode == 5 ? -r : 0,
                        roundMode == 2 ? w + r : w, roundMode == 4 ? h + r : h, r);
            }
        });
        setClipToOutline(true);
    }

    public void setCornerRadius(int radiusDp) {
        // Takes dp and stores truncated px: 3 dp at density 2.75 gives 8.
        cornerRadius = (int) (radiusDp * getResources().getDisplayMetrics().density);
        invalidateOutline();
    }

    public void setRoundMode(int roundMode) {
        this.roundMode = roundMode;
        invalidateOutline();
    }
}
