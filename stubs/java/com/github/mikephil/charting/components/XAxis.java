// Stand-in for MPAndroidChart's XAxis: the category axis of a bar chart.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {TOP, BOTTOM}

    private boolean mCenterAxisLabels;

    /**
     * Labels are always drawn below the bars (left of them in a HorizontalBarChart).
     */
    public void setPosition(XAxisPosition position) {
    }

    /**
     * On: one label per whole x unit (a bar group), drawn at its middle. Off: one label per entry x.
     */
    public void setCenterAxisLabels(boolean enabled) {
        mCenterAxisLabels = enabled;
    }

    public boolean isCenterAxisLabels() {
        return mCenterAxisLabels;
    }
}
