/*
 * Draws a filled bar in one fixed red color along the bottom edge of the view on every onDraw,
 * with its height taken from XScreenUtils.dip2Px for the value 3. The Rect, Paint and Path are
 * created once in the constructor and reused on each draw, so onDraw allocates nothing.
 */
package cn.zenratix.mycascodepickerlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import cn.zenratix.myutilslibrary.XScreenUtils;

public class XIndicatorView extends View {

    private final Rect mIndicatorRect;
    private final Paint mParallelogramPaint;
    private final Path mParallelogramPath;
    private final float mIndicatorHeight;
    private final int mIndicatorColor;

    public XIndicatorView(Context context) {
        this(context, null);
    }

    public XIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mIndicatorRect = new Rect();
        mParallelogramPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mParallelogramPath = new Path();
        // Computed once here and fixed for the life of the view.
        mIndicatorHeight = XScreenUtils.dip2Px(context, 3);
        mIndicatorColor = Color.parseColor("#f1002d");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int height = getHeight();
        mIndicatorRect.left = getLeft();
        mIndicatorRect.right = getRight() - paddingRight;
        mParallelogramPaint.setColor(mIndicatorColor);
        // Reset clears the previous draw's outline; without it each redraw would add another
        // rectangle to the same path.
        mParallelogramPath.reset();
        // The left edge adds getLeft(), the view's offset in its parent, to the left padding: with
        // getLeft() 20 and paddingLeft 10 the bar starts at x 30.
        float left = paddingLeft + mIndicatorRect.left;
        float right = mIndicatorRect.right;
        float bottom = height;
        // Bar of mIndicatorHeight along the bottom edge
        mParallelogramPath.moveTo(left, bottom);
        mParallelogramPath.lineTo(left, bottom - mIndicatorHeight);
        mParallelogramPath.lineTo(right, bottom - mIndicatorHeight);
        mParallelogramPath.lineTo(right, bottom);
        mParallelogramPath.close();
        canvas.drawPath(mParallelogramPath, mParallelogramPaint);
    }
}
