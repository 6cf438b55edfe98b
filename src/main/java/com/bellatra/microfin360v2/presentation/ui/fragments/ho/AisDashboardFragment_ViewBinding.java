/*
 * Connects AisDashboardFragment's annotated fields to the views of an inflated layout: the
 * constructor looks up each required view by id and assigns it, and unbind clears them again.
 * Instances come from ButterKnife.bind, which the fragment calls with itself and its root view.
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.ho;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.BarChart;

public class AisDashboardFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private AisDashboardFragment target;

  public AisDashboardFragment_ViewBinding(AisDashboardFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has a different
    // type; the quoted text names the field in that error message.
    target.textViewLastMonth = Utils.findRequiredViewAsType(source, R.id.text_view_last_month, "field 'textViewLastMonth'", TextView.class);
    target.textViewCurrentMonth = Utils.findRequiredViewAsType(source, R.id.text_view_current_month, "field 'textViewCurrentMonth'", TextView.class);
    target.textViewCurrentYear = Utils.findRequiredViewAsType(source, R.id.text_view_current_year, "field 'textViewCurrentYear'", TextView.class);
    target.textViewCumulative = Utils.findRequiredViewAsType(source, R.id.text_view_cumulative, "field 'textViewCumulative'", TextView.class);
    target.barChartSurplus = Utils.findRequiredViewAsType(source, R.id.bar_chart_surplus, "field 'barChartSurplus'", BarChart.class);
    target.barChartCashBank = Utils.findRequiredViewAsType(source, R.id.bar_chart_cash_bank, "field 'barChartCashBank'", BarChart.class);
    target.textViewCashInBank = Utils.findRequiredViewAsType(source, R.id.text_view_cash_in_hand, "field 'textViewCashInBank'", TextView.class);
    target.textViewCashAtBank = Utils.findRequiredViewAsType(source, R.id.text_view_cash_at_bank, "field 'textViewCashAtBank'", TextView.class);
    target.textViewTotalBalance = Utils.findRequiredViewAsType(source, R.id.text_view_total_balance, "field 'textViewTotalBalance'", TextView.class);
    target.mShimmerViewContainer = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'mShimmerViewContainer'", ShimmerFrameLayout.class);
  }

  @Override
  public void unbind() {
    AisDashboardFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the view tree be released while the fragment object lives
    // on.
    target.textViewLastMonth = null;
    target.textViewCurrentMonth = null;
    target.textViewCurrentYear = null;
    target.textViewCumulative = null;
    target.barChartSurplus = null;
    target.barChartCashBank = null;
    target.textViewCashInBank = null;
    target.textViewCashAtBank = null;
    target.textViewTotalBalance = null;
    target.mShimmerViewContainer = null;
  }
}
