package com.bellatra.microfin360v2.presentation.chart;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * Marker of the bar charts: one line of text. The chart stand-in highlights no value, so the
 * marker is never filled and the x axis formatter is not needed.
 */
public class XYMarkerView extends MarkerView {

    public XYMarkerView(Context context, IAxisValueFormatter xAxisValueFormatter) {
        super(context, android.R.layout.simple_list_item_1);
    }
}
