// Stand-in for MPAndroidChart's PieChart: a plain View that draws its PieData as coloured slices with their values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PieChart extends Chart<PieData> {

    private boolean mUsePercentValues;
    private final DecimalFormat mFormat = new DecimalFormat("#,##0.#");

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Slices show their share of the total, e.g. "25 %", instead of their value.
     */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        PieDataSet set = mData.getDataSet();
        List<PieEntry> entries = set.getValues();
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        float total = 0f;
        for (int i = 0; i < entries.size(); i++) {
            labels.add(entries.get(i).getLabel());
            colors.add(set.getColor(i));
            total += entries.get(i).getY();
        }
        RectF area = drawLegendAndDescription(canvas, labels, colors);
        if (total <= 0f) {
            return;
        }
        float r = Math.min(area.width(), area.height()) / 2;
        float cx = area.centerX();
        float cy = area.centerY();
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        mPaint.setTextAlign(Paint.Align.CENTER);
        float start = -90f;
        for (int i = 0; i < entries.size(); i++) {
            float value = entries.get(i).getY();
            float sweep = value / total * 360f;
            mPaint.setColor(set.getColor(i));
            // Slices are full wedges with no hole in the middle and no entry labels, unlike the
            // library's PieChart, which by default draws both.
            canvas.drawArc(oval, start, sweep, true, mPaint);
            double middle = Math.toRadians(start + sweep / 2);
            String text = mUsePercentValues ? mFormat.format(value / total * 100) + " %" : mFormat.format(value);
            mPaint.setColor(Color.WHITE);
            canvas.drawText(text, cx + (float) Math.cos(middle) * r * 0.6f, cy + (float) Math.sin(middle) * r * 0.6f, mPaint);
            start += sweep;
        }
    }
}
