// Stand-in for MPAndroidChart's BarEntry: one bar, x position and height.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }

    /**
     * The plain chart draws no icons; the icon is not kept.
     */
    public BarEntry(float x, float y, Drawable icon) {
        super(x, y);
    }
}
