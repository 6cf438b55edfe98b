/*
 * Turns an axis position into a label by finding that exact position in one list and taking the
 * label at the same index in a parallel array.
 */
package com.bellatra.microfin360v2.presentation.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;

public class MyXAxisValueFormatter implements IAxisValueFormatter {

    private String[] mValues;
    private ArrayList<Float> mXValueList;

    public MyXAxisValueFormatter(ArrayList<Float> mXValueList, String[] values) {
        this.mValues = values;
        this.mXValueList = mXValueList;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // "value" represents the position of the label on the axis (x or y)
        try {
            // indexOf boxes the float and compares it with equals, so only an exact match counts.
            // With positions [1.0, 2.0] and labels ["A", "B"], 2.0 gives "B", while 1.5 gives
            // index -1 and throws.
            int mIndex = mXValueList.indexOf(value);
            return mValues[mIndex];
        } catch (Exception e) {
            e.printStackTrace();
            // A missing position or a null list ends up here and shows the first label; an empty
            // label array makes this line throw as well.
            return mValues[0];
        }


    }

    public int getDecimalDigits() {  return 0; }

}
