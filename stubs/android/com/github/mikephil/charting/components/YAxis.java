// Stand-in for MPAndroidChart (com.github.mikephil.charting.components.YAxis): a vertical axis,
// with the room kept above and below the values (in percent of their range).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    private float mSpaceTop = 10f;
    private float mSpaceBottom = 10f;

    public void setSpaceTop(float percent) {
        mSpaceTop = percent;
    }

    public float getSpaceTop() {
        return mSpaceTop;
    }

    public void setSpaceBottom(float percent) {
        mSpaceBottom = percent;
    }

    public float getSpaceBottom() {
        return mSpaceBottom;
    }
}
