// Stand-in for MPAndroidChart's BarChart: a plain View that draws its BarData as coloured rectangles with their values and labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class BarChart extends Chart<BarData> {

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    /**
     * Set by HorizontalBarChart: x runs top to bottom, values left to right.
     */
    boolean mHorizontal;
    private RectF mArea;
    private float mXMin, mXMax, mYMin, mYMax;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public BarData getBarData() {
        return mData;
    }

    public void groupBars(float fromX, float groupSpace, float barSpace) {
        mData.groupBars(fromX, groupSpace, barSpace);
        invalidate();
    }

    /**
     * Nothing is highlighted here, so the marker is never shown.
     */
    public void setMarker(MarkerView marker) {
    }

    // The whole data range is always in view, drawn flat: these change nothing.

    public void moveViewToAnimated(float xValue, float yValue, YAxis.AxisDependency axis, long duration) {
    }

    public void moveViewToX(float xValue) {
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
    }

    public void resetViewPortOffsets() {
    }

    public void setDrawBarShadow(boolean enabled) {
    }

    public void setDrawValueAboveBar(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        List<IBarDataSet> sets = mData.getDataSets();
        List<String> names = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        List<Float> xs = new ArrayList<>();
        float half = mData.getBarWidth() / 2;
        mXMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mYMin = 0f;
        mYMax = 0f;
        for (IBarDataSet set : sets) {
            if (set.getLabel() != null && set.getLabel().length() > 0) {
                names.add(set.getLabel());
                colors.add(set.getColor(0));
            }
            for (BarEntry e : set.getValues()) {
                if (!xs.contains(e.getX())) {
                    xs.add(e.getX());
                }
                mXMin = Math.min(mXMin, e.getX() - half);
                mXMax = Math.max(mXMax, e.getX() + half);
                mYMin = Math.min(mYMin, e.getY());
                mYMax = Math.max(mYMax, e.getY());
            }
        }
        mArea = drawLegendAndDescription(canvas, names, colors);
        if (xs.isEmpty()) {
            return;
        }
        if (mYMax == mYMin) {
            mYMax = mYMin + 1f;
        }
        float pad = 4 * mDensity;
        float line = mPaint.getTextSize() * 1.6f;

        // Category labels: one per entry x, or one per whole x unit (bar group) when centred.
        List<Float> ticks = xs;
        float shift = 0f;
        if (mXAxis.isCenterAxisLabels()) {
            ticks = new ArrayList<>();
            for (float k = (float) Math.floor(mXMin); k < mXMax; k++) {
                ticks.add(k);
            }
            shift = 0.5f;
        }
        String[] xLabels = new String[mXAxis.isEnabled() ? ticks.size() : 0];
        float xLabelWidth = 0f;
        for (int i = 0; i < xLabels.length; i++) {
            xLabels[i] = label(mXAxis, ticks.get(i));
            xLabelWidth = Math.max(xLabelWidth, mPaint.measureText(xLabels[i]));
        }
        // Value labels from the lowest to the highest value, on the left axis or else the right one.
        YAxis yAxis = mAxisLeft.isEnabled() ? mAxisLeft : mAxisRight;
        int count = yAxis.isEnabled() && yAxis.isDrawLabelsEnabled() ? Math.max(2, yAxis.getLabelCount()) : 0;
        String[] yLabels = new String[count];
        float yLabelWidth = 0f;
        for (int i = 0; i < count; i++) {
            // Labels fall at even steps from the lowest to the highest value, taking the label
            // count as exact and at least two. The library instead rounds the steps to tidy
            // intervals unless the count is forced.
            yLabels[i] = label(yAxis, mYMin + i * (mYMax - mYMin) / (count - 1));
            yLabelWidth = Math.max(yLabelWidth, mPaint.measureText(yLabels[i]));
        }
        // Bar values, drawn at the bar ends.
        float valueSize = mData.getValueTextSize() * mDensity;
        IValueFormatter formatter = mData.getValueFormatter();
        List<String> values = new ArrayList<>();
        float valueWidth = 0f;
        mPaint.setTextSize(valueSize);
        for (int j = 0; j < sets.size(); j++) {
            for (BarEntry e : sets.get(j).getValues()) {
                // Without a set formatter this shows the raw float, so 640000 appears as
                // "640000.0". The library instead gives the data a default formatter with a
                // fitting number of decimals when the data is set.
                String text = formatter != null ? formatter.getFormattedValue(e.getY(), e, j, mViewPortHandler) : String.valueOf(e.getY());
                values.add(text);
                valueWidth = Math.max(valueWidth, mPaint.measureText(text));
            }
        }

        if (mHorizontal) {
            mArea.left += xLabelWidth + pad;
            mArea.right -= valueWidth + pad;
            mArea.bottom -= yLabels.length > 0 ? line : 0;
        } else {
            mArea.left += yLabelWidth + pad;
            mArea.top += line;
            mArea.bottom -= xLabels.length > 0 ? line : 0;
        }

        mPaint.setTextSize(10 * mDensity);
        mPaint.setColor(Color.DKGRAY);
        float textOffset = mPaint.getTextSize() / 3;
        mPaint.setTextAlign(mHorizontal ? Paint.Align.RIGHT : Paint.Align.CENTER);
        for (int i = 0; i < xLabels.length; i++) {
            float[] p = point(ticks.get(i) + shift, mYMin);
            canvas.drawText(xLabels[i], mHorizontal ? mArea.left - pad : p[0],
                    mHorizontal ? p[1] + textOffset : mArea.bottom + line * 0.75f, mPaint);
        }
        mPaint.setTextAlign(mHorizontal ? Paint.Align.CENTER : Paint.Align.RIGHT);
        for (int i = 0; i < yLabels.length; i++) {
            float[] p = point(mXMin, mYMin + i * (mYMax - mYMin) / (count - 1));
            canvas.drawText(yLabels[i], mHorizontal ? p[0] : mArea.left - pad,
                    mHorizontal ? mArea.bottom + line * 0.75f : p[1] + textOffset, mPaint);
        }
        float[] from = point(mXMin, 0f);
        float[] to = point(mXMax, 0f);
        canvas.drawLine(from[0], from[1], to[0], to[1], mPaint);

        int v = 0;
        for (IBarDataSet set : sets) {
            List<BarEntry> entries = set.getValues();
            for (int i = 0; i < entries.size(); i++) {
                BarEntry e = entries.get(i);
                float[] a = point(e.getX() - half, 0f);
                float[] b = point(e.getX() + half, e.getY());
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(Math.min(a[0], b[0]), Math.min(a[1], b[1]), Math.max(a[0], b[0]), Math.max(a[1], b[1]), mPaint);
                float[] end = point(e.getX(), e.getY());
                mPaint.setColor(Color.DKGRAY);
                mPaint.setTextSize(valueSize);
                mPaint.setTextAlign(mHorizontal ? Paint.Align.LEFT : Paint.Align.CENTER);
                canvas.drawText(values.get(v++), mHorizontal ? end[0] + pad : end[0],
                        mHorizontal ? end[1] + valueSize / 3 : end[1] - pad, mPaint);
            }
        }
    }

    private String label(AxisBase axis, float value) {
        return axis.getValueFormatter() != null ? axis.getValueFormatter().getFormattedValue(value, axis) : String.valueOf(value);
    }

    /**
     * Screen position of an x / value pair in the chart area.
     */
    private float[] point(float x, float y) {
        float fx = (x - mXMin) / (mXMax - mXMin);
        float fy = (y - mYMin) / (mYMax - mYMin);
        return mHorizontal ? new float[]{mArea.left + fy * mArea.width(), mArea.top + fx * mArea.height()}
                : new float[]{mArea.left + fx * mArea.width(), mArea.bottom - fy * mArea.height()};
    }
}
