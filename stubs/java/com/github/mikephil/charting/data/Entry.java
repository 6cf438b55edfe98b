// Stand-in for MPAndroidChart's Entry: one x/y value of a data set.
package com.github.mikephil.charting.data;

public class Entry {

    private float mX;
    private final float mY;

    public Entry(float x, float y) {
        mX = x;
        mY = y;
    }

    public float getX() {
        return mX;
    }

    /**
     * BarData.groupBars moves entries into their groups.
     */
    void setX(float x) {
        mX = x;
    }

    public float getY() {
        return mY;
    }
}
