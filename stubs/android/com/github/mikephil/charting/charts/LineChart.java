// Stand-in for MPAndroidChart (com.github.mikephil.charting.charts.LineChart): a plain view that
// holds its LineData and draws each line through its points, with point circles, value texts,
// the x axis (line and labels) and, where enabled, the left axis grid.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChart extends View {

    /**
     * Only held and never drawn, where the library's chart draws the description text in a corner.
     */
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    /**
     * Never drawn, where the library's chart draws a right axis unless it is disabled.
     */
    private final YAxis axisRight = new YAxis();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** The chart always shows all its points, so there is nothing to touch or drag. */
    public void setTouchEnabled(boolean enabled) {
    }

    /**
     * Ignored here, where the library lets the user drag a zoomed chart while this is on.
     */
    public void setDragEnabled(boolean enabled) {
    }

    /** Drawn at once: redraws the chart. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no data the view stays blank, where the library's chart shows its no-data text.
        if (data == null) return;
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) return;
        float range = maxY > minY ? maxY - minY : 1f;
        maxY += range * axisLeft.getSpaceTop() / 100f;
        minY -= range * axisLeft.getSpaceBottom() / 100f;
        float d = getResources().getDisplayMetrics().density;
        float labelSize = xAxis.getTextSize() * d;
        RectF area = viewPortHandler.getContentRect();
        area.set(16 * d, 16 * d, getWidth() - 16 * d, getHeight() - (xAxis.isEnabled() ? labelSize + 12 * d : 8 * d));
        float spanX = maxX > minX ? maxX - minX : 1f;
        float spanY = maxY - minY;

        // Draws only grid lines for the left axis, at evenly split heights with no labels or axis
        // line. The library's axis also draws labels, placed at rounded values.
        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
            paint.setColor(axisLeft.getGridColor());
            paint.setStrokeWidth(axisLeft.getGridLineWidth() * d);
            for (int i = 0; i < axisLeft.getLabelCount(); i++) {
                float y = area.bottom - area.height() * i / Math.max(1, axisLeft.getLabelCount() - 1);
                canvas.drawLine(area.left, y, area.right, y, paint);
            }
        }
        if (xAxis.isEnabled()) {
            boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
            float axisY = bottom ? area.bottom : area.top;
            paint.setColor(xAxis.getAxisLineColor());
            paint.setStrokeWidth(xAxis.getAxisLineWidth() * d);
            canvas.drawLine(area.left, axisY, area.right, axisY, paint);
            paint.setTextSize(labelSize);
            paint.setTextAlign(Paint.Align.CENTER);
            java.util.List<Entry> entries = data.getDataSets().get(0).getEntries();
            int step = Math.max(1, (int) Math.ceil(entries.size() / (double) Math.max(1, xAxis.getLabelCount())));
            for (int i = 0; i < entries.size(); i += step) {
                float x = area.left + (entries.get(i).getX() - minX) / spanX * area.width();
                if (xAxis.isDrawGridLinesEnabled()) {
                    paint.setColor(xAxis.getGridColor());
                    canvas.drawLine(x, area.top, x, area.bottom, paint);
                }
                paint.setColor(xAxis.getTextColor());
                canvas.drawText(xAxis.getFormattedLabel(entries.get(i).getX()), x,
                        bottom ? area.bottom + labelSize + 4 * d : area.top - 4 * d, paint);
            }
        }
        for (int s = 0; s < data.getDataSets().size(); s++) {
            LineDataSet set = data.getDataSets().get(s);
            Path path = new Path();
            float px = 0, py = 0;
            for (int i = 0; i < set.getEntries().size(); i++) {
                Entry e = set.getEntries().get(i);
                float x = area.left + (e.getX() - minX) / spanX * area.width();
                float y = area.bottom - (e.getY() - minY) / spanY * area.height();
                if (i == 0) path.moveTo(x, y);
                else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) path.cubicTo((px + x) / 2, py, (px + x) / 2, y, x, y);
                else path.lineTo(x, y);
                px = x;
                py = y;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * d);
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(set.getValueTextSize() * d);
            paint.setTextAlign(Paint.Align.CENTER);
            for (Entry e : set.getEntries()) {
                float x = area.left + (e.getX() - minX) / spanX * area.width();
                float y = area.bottom - (e.getY() - minY) / spanY * area.height();
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, 4 * d, paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, set.getCircleHoleRadius() * d, paint);
                }
                String text = set.getValueFormatter() != null
                        ? set.getValueFormatter().getFormattedValue(e.getY(), e, s, viewPortHandler) : String.valueOf(e.getY());
                paint.setColor(set.getValueTextColor());
                canvas.drawText(text, x, y - 8 * d, paint);
            }
        }
    }
}
