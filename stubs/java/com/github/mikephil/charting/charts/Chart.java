// Stand-in for MPAndroidChart's Chart: a plain View holding the data, legend and description.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;

import java.util.List;

/**
 * A plain View here, whereas the library's Chart is a ViewGroup; T also has no bound, so any
 * object can serve as chart data.
 */
public abstract class Chart<T> extends View {

    protected T mData;
    private Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float mDensity;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
    }

    /**
     * Only stores the data and redraws, while the library's setData also recomputes value ranges,
     * offsets and the default formatter.
     */
    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description;
        invalidate();
    }

    public Legend getLegend() {
        return mLegend;
    }

    /**
     * Nothing is cached: the next draw reads the data again.
     */
    public void notifyDataSetChanged() {
        invalidate();
    }

    /**
     * No animation: the data is drawn at once.
     */
    public void animateY(int durationMillis) {
        invalidate();
    }

    /**
     * Draws the description (bottom right) and the legend row (a square in each colour and its
     * label), and returns the area left for the chart itself.
     */
    protected RectF drawLegendAndDescription(Canvas canvas, List<String> labels, List<Integer> colors) {
        mPaint.setTextSize(10 * mDensity);
        mPaint.setStyle(Paint.Style.FILL);
        float line = mPaint.getTextSize() * 1.6f;
        RectF area = new RectF(getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        if (mDescription.isEnabled() && mDescription.getText() != null && mDescription.getText().length() > 0) {
            mPaint.setColor(Color.DKGRAY);
            mPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), area.right, area.bottom - line * 0.3f, mPaint);
            area.bottom -= line;
        }
        if (mLegend.isEnabled() && !labels.isEmpty()) {
            boolean top = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
            float y = top ? area.top : area.bottom - line;
            float x = area.left;
            float box = mPaint.getTextSize();
            mPaint.setTextAlign(Paint.Align.LEFT);
            for (int i = 0; i < labels.size(); i++) {
                mPaint.setColor(colors.get(i));
                canvas.drawRect(x, y + (line - box) / 2, x + box, y + (line + box) / 2, mPaint);
                mPaint.setColor(Color.DKGRAY);
                canvas.drawText(labels.get(i), x + box * 1.5f, y + line * 0.7f, mPaint);
                x += box * 3 + mPaint.measureText(labels.get(i));
            }
            if (top) {
                area.top += line;
            } else {
                area.bottom -= line;
            }
        }
        return area;
    }
}
