/*
 * Configures an MPAndroidChart BarChart through a Builder. The Builder constructor applies all
 * axis, legend, marker and animation settings to the passed chart at once. The chained setters
 * then adjust the x axis, the value colour flag and the description. generate returns void, so it
 * ends a chain, and it is the only step that sets bar data. The x-axis formatter lives in a static
 * field that every Builder shares and replaces.
 */
package com.bellatra.microfin360v2.presentation.chart;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;

public class MicrofinBarChart {
    /**
     * Each Builder constructor overwrites this and setXAxis reads it, so with two Builders alive,
     * setXAxis applies the formatter of the one built last.
     */
    static IAxisValueFormatter xAxisFormatter;
    public static int barChartColors[] = new int[]{Color.parseColor("#A8CC66"), Color.parseColor("#F9A71A"), Color.parseColor("#1588BB")};

    private final BarChart mBarChart;
    private final Context mContext;
    private final String[] mLabels;
    private final ArrayList<Float> mXValueList;

    private MicrofinBarChart(Builder builder) {
        mBarChart = builder.mBarChart;
        mContext = builder.mContext;
        mLabels = builder.mLabels;
        mXValueList = builder.mXValueList;
    }


    public static class Builder {
        private final BarChart mBarChart;
        private final Context mContext;
        private final String[] mLabels;
        private final ArrayList<Float> mXValueList;
        public boolean isValueTextColorWhite;

        public Builder(BarChart barChart, Context context, ArrayList<Float> xValueList, String[] labels) {
            mBarChart = barChart;
            mContext = context;
            mLabels = labels;
            mXValueList = xValueList;
            this.isValueTextColorWhite = false;

            barChart.setDrawBarShadow(false);
            barChart.setDrawValueAboveBar(true);
            barChart.getDescription().setEnabled(false);
            barChart.setPinchZoom(false);
            barChart.setDrawGridBackground(false);

            // The same formatter is handed to the marker below, so the axis labels and the marker
            // text come from one formatter built from these x values and labels.
            xAxisFormatter = new MyXAxisValueFormatter(xValueList, labels);
            XAxis xAxis = barChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.TOP);
            xAxis.setEnabled(true);
            xAxis.setDrawGridLines(false);
            xAxis.setGranularityEnabled(true);
            xAxis.setGranularity(1f);
            xAxis.setValueFormatter(xAxisFormatter);
            xAxis.setEnabled(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

            IAxisValueFormatter leftAxisFormatter = new MyAxisValueFormatter();

            YAxis leftAxis = barChart.getAxisLeft();
            leftAxis.setDrawZeroLine(false);
            // In this library, false clears any fixed minimum so the axis fits the data; generate
            // later sets it from startFromZero.
            leftAxis.setStartAtZero(false);
            leftAxis.setLabelCount(5, false);
            leftAxis.setValueFormatter(leftAxisFormatter);
            leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
            leftAxis.setEnabled(true);
            leftAxis.setDrawGridLines(true);
            leftAxis.setDrawAxisLine(true);
            leftAxis.setGranularityEnabled(true);
            leftAxis.setGranularity(1f);

            YAxis rightAxis = barChart.getAxisRight();
            rightAxis.setDrawGridLines(true);
            rightAxis.setEnabled(false);
            rightAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
            rightAxis.setLabelCount(5, false);
            rightAxis.setValueFormatter(leftAxisFormatter);
            rightAxis.setDrawZeroLine(false);
            rightAxis.setStartAtZero(true);
            rightAxis.setDrawAxisLine(true);

            Legend legend = barChart.getLegend();
            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
            legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            legend.setDrawInside(false);
            legend.setYOffset(0f);
            legend.setXOffset(2f);
            legend.setYEntrySpace(10f);
            legend.setTextSize(8f);
            legend.setEnabled(false);

            XYMarkerView mv = new XYMarkerView(context, xAxisFormatter);
            mv.setChartView(barChart);
            barChart.setMarker(mv);

            barChart.animateY(2000);
            // This turns the legend back on after it was disabled above; generate's first call
            // hides it again.
            barChart.getLegend().setEnabled(true);
        }

        /**
         * Reapplies the shared static formatter. The library clamps labelCount to between 2 and
         * 25, so a value of 30 shows at most 25 labels.
         */
        public Builder setXAxis(int labelCount) {
            XAxis xAxis = mBarChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);
            xAxis.setGranularity(1f);
            xAxis.setLabelCount(labelCount);
            xAxis.setValueFormatter(xAxisFormatter);
            xAxis.setDrawAxisLine(true);
            return this;
        }

        public Builder whiteValue(boolean isWhite) {
            this.isValueTextColorWhite = isWhite;
            return this;
        }

        /**
         * A new Description starts enabled, so this shows the text even though the constructor
         * disabled the chart's description.
         */
        public Builder setDescription(String des) {
            Description description = new Description();
            description.setText(des);
            mBarChart.setDescription(description);
            return this;
        }

        /**
         * Only the first call builds a data set from values and colors. Later calls on a chart
         * that already has data just swap the entries of data set 0, so colors and startFromZero
         * are then ignored.
         */
        public void generate(ArrayList<BarEntry> values, int colors[], boolean startFromZero) {
            if (mBarChart.getData() != null && mBarChart.getData().getDataSetCount() > 0) {
                BarDataSet dataSet = ((BarDataSet) mBarChart.getData().getDataSetByIndex(0));
                dataSet.setValues(values);
                mBarChart.getData().notifyDataChanged();
                // notifyDataChanged recomputes the data's min and max before notifyDataSetChanged
                // rescales the axes from them, so reversing the two would size the axes to the old
                // values.
                mBarChart.notifyDataSetChanged();
            } else {
                BarDataSet dataSet = new BarDataSet(values, "");
                dataSet.setColors(colors);
                ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                dataSets.add(dataSet);
                BarData data = new BarData(dataSets);
                data.setValueTextSize(10f);
                data.setBarWidth(0.5f);
                mBarChart.setData(data);

                mBarChart.getAxisRight().setEnabled(false);
                mBarChart.getAxisRight().setStartAtZero(true);
                mBarChart.getAxisRight().setDrawZeroLine(true);

                mBarChart.getAxisLeft().setEnabled(true);
                mBarChart.getAxisLeft().setStartAtZero(startFromZero);
                mBarChart.getAxisLeft().setDrawZeroLine(true);
                mBarChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

                // LargeValueFormatter shortens bar values with suffixes, so 1500 is drawn as 1.5k.
                mBarChart.getBarData().setValueFormatter(new LargeValueFormatter());

                // Scrolls over 100 ms to the last bar at the data's highest value; for example, 12
                // entries target x = 11.
                mBarChart.moveViewToAnimated(values.size() - 1, mBarChart.getBarData().getYMax(), YAxis.AxisDependency.RIGHT, 100);
                mBarChart.getLegend().setEnabled(false);
                mBarChart.resetViewPortOffsets();
                // This is applied after setData because the library derives the visible range from
                // the current data; with more than 20 bars the chart scrolls sideways.
                mBarChart.setVisibleXRangeMaximum(20f);
                mBarChart.moveViewToX(20f);
                mBarChart.getData().notifyDataChanged();
                mBarChart.notifyDataSetChanged();
                mBarChart.invalidate();
            }
        }

    }
}
