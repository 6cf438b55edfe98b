/*
 * Formats data values as whole numbers with thousands separators.
 */
package com.bellatra.microfin360v2.presentation.chart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class MyValueFormatter implements IValueFormatter {

    private DecimalFormat mFormat;

    public MyValueFormatter() {
        mFormat = new DecimalFormat("###,###,###,###,##0");
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // The cast truncates toward zero before formatting, so 1234567.9 prints "1,234,567" and
        // -0.9 prints "0".
        return "" + mFormat.format((long) value);
    }
}
