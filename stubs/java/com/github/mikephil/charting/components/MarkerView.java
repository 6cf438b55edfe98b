// Stand-in for MPAndroidChart's MarkerView: a layout a chart keeps for highlighted values.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;

public class MarkerView extends RelativeLayout {

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    /**
     * The plain charts highlight nothing, so a marker is never shown and needs no chart.
     */
    public void setChartView(Chart<?> chart) {
    }
}
