// Stand-in for MPAndroidChart's YAxis: the value axis of a bar chart.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum YAxisLabelPosition {OUTSIDE_CHART}

    public enum AxisDependency {RIGHT}

    public void setLabelCount(int count, boolean force) {
        setLabelCount(count);
    }

    // The plain value axis always runs from zero (or the lowest value) to the highest value, labels
    // outside: these change nothing.

    public void setPosition(YAxisLabelPosition position) {
    }

    public void setDrawZeroLine(boolean enabled) {
    }

    public void setStartAtZero(boolean startAtZero) {
    }

    public void setSpaceTop(float percent) {
    }
}
