/*
 * Each Builder setter styles the PieChart at once rather than at build(), so the chart is already
 * styled before build() is called. The labels are the only state the Builder carries over.
 * generate() can be called again with new values, and each call replaces the chart's data.
 */
package com.bellatra.microfin360v2.presentation.chart;

import android.content.Context;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;

/**
 * Wraps an MPAndroidChart PieChart. The Builder styles the chart, and generate() supplies the
 * slices, paired by index with the labels.
 */
public class MicrofinPieChart {

    private final PieChart mPieChart;
    /**
     * This is the same list object the Builder was given, not a copy, so changes made to it after
     * build() show up in later labels.
     */
    private final ArrayList<String> mLabels;

    private MicrofinPieChart(Builder builder) {
        mPieChart = builder.mPieChart;
        mLabels = builder.mLabels;
    }

    /**
     * Slices take the bar charts' colours in turn.
     */
    public void generate(ArrayList<Float> values) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        // Labels are read at the same index as values, so setLabel must have been called with at
        // least as many labels as values. Three values and two labels fail on the third with
        // IndexOutOfBoundsException, and an empty value list draws an empty chart.
        for (int i = 0; i < values.size(); i++) {
            entries.add(new PieEntry(values.get(i), mLabels.get(i)));
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(MicrofinBarChart.barChartColors);
        mPieChart.setData(new PieData(dataSet));
        // Animates the slices along the Y axis over 1400 milliseconds; invalidate then asks the
        // view to redraw with the new data.
        mPieChart.animateY(1400);
        mPieChart.invalidate();
    }

    public static class Builder {
        private final PieChart mPieChart;
        private ArrayList<String> mLabels;

        public Builder(PieChart pieChart, Context context) {
            mPieChart = pieChart;
            // Hides the chart's description text as soon as the Builder is created.
            pieChart.getDescription().setEnabled(false);
        }

        public Builder setPercentEnable(boolean isPercent) {
            // With percent on, each slice shows its share of the total, so values 30 and 10 appear
            // as 75% and 25%.
            mPieChart.setUsePercentValues(isPercent);
            return this;
        }

        public Builder setLabel(ArrayList<String> labels) {
            mLabels = labels;
            return this;
        }

        public Builder setLegendTopLeftVertical() {
            Legend legend = mPieChart.getLegend();
            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
            legend.setOrientation(Legend.LegendOrientation.VERTICAL);
            return this;
        }

        public MicrofinPieChart build() {
            return new MicrofinPieChart(this);
        }
    }
}
