/*
 * Formats axis values: magnitudes above 1 go to Utils.formatDoubleToShort, and the rest use a
 * grouped pattern with one decimal.
 */
package com.bellatra.microfin360v2.presentation.chart;

import com.bellatra.microfin360v2.utils.Utils;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public class MyAxisValueFormatter implements IAxisValueFormatter {


    private DecimalFormat mFormat;

    public MyAxisValueFormatter() {
        mFormat = new DecimalFormat("###,###,###,##0.0");
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // Both bounds are exclusive, so exactly 1 or -1 use the pattern and print "1.0" or "-1.0",
        // while 0.5 prints "0.5".
        return (value > 1 || value < -1 ? Utils.formatDoubleToShort(value) : mFormat.format(value)) + "";
    }
}
