// Stand-in for MPAndroidChart's IBarDataSet: what BarData and BarChart read of a bar series.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public interface IBarDataSet {

    List<BarEntry> getValues();

    String getLabel();

    int getColor(int index);
}
