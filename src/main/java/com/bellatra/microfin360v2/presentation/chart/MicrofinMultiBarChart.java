/*
 * Sets up an MPAndroidChart horizontal grouped bar chart through its Builder. The Builder
 * constructor applies fixed styling for the legend, axes and animation, and installs an X label
 * formatter that maps positions starting at 1 onto the label list. setXAxis can then swap in the
 * shared position-matching formatter. generate installs or refreshes the data, sizes the X range
 * from the group width and groups the bars, so it runs last.
 */
package com.bellatra.microfin360v2.presentation.chart;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.LargeValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class MicrofinMultiBarChart {

    private static int[] barChartColors = new int[]{Color.parseColor("#A8CC66"), Color.parseColor("#F9A71A"),
            Color.parseColor("#1588BB")};


    /**
     * This field is static, so each new Builder overwrites it for every instance, and setXAxis
     * reads whatever the most recently constructed Builder stored here.
     */
    static IAxisValueFormatter xAxisFormatter;
    private final HorizontalBarChart mBarChart;
    private final Context mContext;
    private final List<String> mLabels;
    private final ArrayList<Float> mXValueList;
    private final float mGroupSpace;
    private final float mBarSpace;
    private final float mBarWidth;

    private MicrofinMultiBarChart(Builder mBuilder) {
        this.mBarChart = mBuilder.mBarChart;
        this.mContext = mBuilder.mContext;
        this.mLabels = mBuilder.mLabels;
        this.mXValueList = mBuilder.mXValueList;
        this.mGroupSpace = mBuilder.mGroupSpace;
        this.mBarSpace = mBuilder.mBarSpace;
        this.mBarWidth = mBuilder.mBarWidth;
    }


    public static class Builder {
        private final HorizontalBarChart mBarChart;
        private final Context mContext;
        private final List<String> mLabels;
        private final ArrayList<Float> mXValueList;
        private final float mGroupSpace;
        private final float mBarSpace;
        private final float mBarWidth;


        /**
         * mList holds one category label per bar group, and mXValueList holds the x positions that
         * MyXAxisValueFormatter matches against those labels. The three float spacings feed
         * getGroupWidth and groupBars in generate.
         */
        public Builder(final HorizontalBarChart mBarChart, final Context mContext, final ArrayList<Float> mXValueList, final List<String> mList, final float mGroupSpace, final float mBarSpace, final float mBarWidth) {

            this.mBarChart = mBarChart;
            this.mContext = mContext;
            this.mLabels = mList;
            this.mXValueList = mXValueList;
            this.mGroupSpace = mGroupSpace;
            this.mBarSpace = mBarSpace;
            this.mBarWidth = mBarWidth;
            mBarChart.getDescription().setEnabled(false);
            mBarChart.setPinchZoom(false);
            mBarChart.setDrawBarShadow(false);
            mBarChart.setDrawGridBackground(false);



            xAxisFormatter = new MyXAxisValueFormatter(mXValueList, mList.toArray(new String[mList.size()]));

            final XYMarkerView mv = new XYMarkerView(this.mContext, xAxisFormatter);
            mv.setChartView(mBarChart);

            Legend legend = mBarChart.getLegend();
            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
            legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            legend.setDrawInside(false);
            legend.setYOffset(0);
            legend.setXOffset(2f);
            legend.setYEntrySpace(10f);
            legend.setTextSize(8f);

            XAxis xAxis = mBarChart.getXAxis();
            xAxis.setGranularity(1f);
            xAxis.setCenterAxisLabels(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setEnabled(true);
            xAxis.setLabelCount(mList.size());
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // x positions start at 1, labels at index 0
                    try {
                        // Math.round tolerates a slightly fractional position. A position outside
                        // 1..size makes get throw, and the catch turns that into an empty label;
                        // with three labels, 2.0 gives the second label and 4.0 gives "".
                        return mList.get(Math.round(value) - 1);
                    } catch (Exception e) {
                        return "";
                    }
                }
            });

            MyAxisValueFormatter custom = new MyAxisValueFormatter();
            YAxis leftAxis = mBarChart.getAxisLeft();
            leftAxis.setValueFormatter(new LargeValueFormatter());
            leftAxis.setDrawGridLines(true);
            leftAxis.setSpaceTop(35f);
            leftAxis.setAxisMinimum(0f);
            // The left axis starts disabled and the right one enabled, and generate swaps them, so
            // the left axis appears only after data is generated.
            leftAxis.setEnabled(false);
            leftAxis.setDrawLabels(true);

            YAxis rightAxis = mBarChart.getAxisRight();
            rightAxis.setDrawGridLines(true);
            rightAxis.setSpaceTop(35f);
            rightAxis.setAxisMinimum(0f);
            rightAxis.setDrawLabels(true);

            mBarChart.animateY(2000);
        }

        /**
         * Replaces the index-based formatter set in the constructor with the static
         * xAxisFormatter, which looks labels up by exact x position, and caps the axis at two
         * labels.
         */
        public Builder setXAxis( int min) {

            XAxis xAxis = mBarChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); // chart draw position
            xAxis.setDrawGridLines(false); // no vertical grid lines

            xAxis.setGranularity(1f);

            xAxis.setLabelCount(2); // number of labels

            xAxis.setValueFormatter(xAxisFormatter); // set xAxis Label, Example - January, February, May, ...
            return this;
        }

        /**
         * barData is installed only when the chart has no data sets yet; otherwise the chart's
         * existing data object is told to recompute and redraw.
         */
        public void generate(BarData barData) {
            final int cBarCount = mLabels.size();

            MyAxisValueFormatter custom = new MyAxisValueFormatter();

            if (mBarChart.getData() !=  null &&
                    mBarChart.getData().getDataSetCount() > 0) {
                mBarChart.getData().notifyDataChanged();
                mBarChart.notifyDataSetChanged();
            } else {
                mBarChart.setData(barData);
            }

            mBarChart.getBarData().setValueTextSize(10f);

            // Starting the axis at 1 matches the label lookup by value - 1 and the groupBars start
            // position below.
            mBarChart.getXAxis().setAxisMinimum( 1);


            mBarChart.setVisibleXRangeMaximum(15);
            // The bar width must be set before getGroupWidth and groupBars, since both read it.
            mBarChart.getBarData().setBarWidth(mBarWidth);


            Description prefix_unit = new Description();
            prefix_unit.setText("Amount in BDT");
            mBarChart.setDescription(prefix_unit);
            mBarChart.getBarData().setValueFormatter(new LargeValueFormatter());

            mBarChart.getAxisRight().setEnabled(false);
            mBarChart.getAxisLeft().setEnabled(true);

            mBarChart.moveViewToAnimated(mLabels.size() -1, mBarChart.getBarData().getYMax(), YAxis.AxisDependency.RIGHT, 1000);

            // Group width is dataSetCount * (barWidth + barSpace) + groupSpace. For example, two
            // sets with width 0.3, bar space 0.05 and group space 0.3 give 1.0, so four labels end
            // the axis at 1.0 * 4 + 1 = 5.
            mBarChart.getXAxis().setAxisMaximum(mBarChart.getBarData().getGroupWidth(mGroupSpace, mBarSpace) * mLabels.size() + 1);
            // Places group i at 1 + i * groupWidth, lining the groups up with the axis range set
            // above.
            mBarChart.groupBars(1f, mGroupSpace, mBarSpace);
            mBarChart.invalidate();

        }
    }
}
