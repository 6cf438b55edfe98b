/*
 * Binds the DashboardFragment's annotated view fields to views found by id in a given view, and
 * clears them again on unbind. The constructor assigns every field with a required lookup that
 * carries the field name for its error message; the typed lookups also check the view's class.
 * unbind drops the fragment reference first and then sets each bound field to null, so it can run
 * only once per binding.
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.fo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

public class DashboardFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a second call.
   */
  private DashboardFragment target;

  @UiThread
  public DashboardFragment_ViewBinding(DashboardFragment target, View source) {
    this.target = target;

    // The quoted field name is only used to describe the failure when the view is missing or of
    // the wrong type.
    target.tvMfiName = Utils.findRequiredViewAsType(source, R.id.tvMfiName, "field 'tvMfiName'", TextView.class);
    target.tvSamityCount = Utils.findRequiredViewAsType(source, R.id.tvSamityCount, "field 'tvSamityCount'", TextView.class);
    target.tvMemberCount = Utils.findRequiredViewAsType(source, R.id.tvMemberCount, "field 'tvMemberCount'", TextView.class);
    target.tvTotalSaving = Utils.findRequiredViewAsType(source, R.id.tvTotalSaving, "field 'tvTotalSaving'", TextView.class);
    target.tvTotalLoan = Utils.findRequiredViewAsType(source, R.id.tvTotalLoan, "field 'tvTotalLoan'", TextView.class);
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tvDeposit, "field 'tvDeposit'", TextView.class);
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tvRefund, "field 'tvRefund'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    target.tvRecoverable = Utils.findRequiredViewAsType(source, R.id.tvRecoverable, "field 'tvRecoverable'", TextView.class);
    target.tvRecovery = Utils.findRequiredViewAsType(source, R.id.tvRecovery, "field 'tvRecovery'", TextView.class);
    target.tvOutstanding = Utils.findRequiredViewAsType(source, R.id.tvOutstanding, "field 'tvOutstanding'", TextView.class);
    // The three included sections are looked up without a type check, matching their plain View
    // fields.
    target.layoutGeneral = Utils.findRequiredView(source, R.id.includeGeneral, "field 'layoutGeneral'");
    target.layoutSaving = Utils.findRequiredView(source, R.id.includeSaving, "field 'layoutSaving'");
    target.layoutLoan = Utils.findRequiredView(source, R.id.includeLoan, "field 'layoutLoan'");
    target.pieChartSaving = Utils.findRequiredViewAsType(source, R.id.pie_chart_savings, "field 'pieChartSaving'", PieChart.class);
    target.pieChartLoans = Utils.findRequiredViewAsType(source, R.id.pie_chart_loans, "field 'pieChartLoans'", PieChart.class);
    target.barChartCash = Utils.findRequiredViewAsType(source, R.id.bar_chart_cash, "field 'barChartCash'", BarChart.class);
    target.barChartDue = Utils.findRequiredViewAsType(source, R.id.bar_chart_due, "field 'barChartDue'", BarChart.class);
    target.textViewReceived = Utils.findRequiredViewAsType(source, R.id.text_view_received, "field 'textViewReceived'", TextView.class);
    target.textViewPayment = Utils.findRequiredViewAsType(source, R.id.text_view_payment, "field 'textViewPayment'", TextView.class);
    target.textViewCash = Utils.findRequiredViewAsType(source, R.id.text_view_cash, "field 'textViewCash'", TextView.class);
    target.textViewTodaysNewDue = Utils.findRequiredViewAsType(source, R.id.text_view_todays_new_due, "field 'textViewTodaysNewDue'", TextView.class);
    target.textViewOpeningDue = Utils.findRequiredViewAsType(source, R.id.text_view_opening_due, "field 'textViewOpeningDue'", TextView.class);
    target.textViewClosingDue = Utils.findRequiredViewAsType(source, R.id.text_view_closing_due, "field 'textViewClosingDue'", TextView.class);
    // Requires includeDue to be a LinearLayout in the layout, since init changes its visibility
    // through this field.
    target.includeDue = Utils.findRequiredViewAsType(source, R.id.includeDue, "field 'includeDue'", LinearLayout.class);
    target.branchLayout = Utils.findRequiredViewAsType(source, R.id.branchLayout, "field 'branchLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied locally and the field cleared before the views are cleared, so a
    // repeated unbind throws IllegalStateException instead of working on a stale fragment.
    DashboardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be released while the fragment object lives on; afterwards
    // any show callback writing to these fields would meet null, which the null checks on the bar
    // charts in the fragment guard against for those two only.
    target.tvMfiName = null;
    target.tvSamityCount = null;
    target.tvMemberCount = null;
    target.tvTotalSaving = null;
    target.tvTotalLoan = null;
    target.tvDeposit = null;
    target.tvRefund = null;
    target.tvBalance = null;
    target.tvRecoverable = null;
    target.tvRecovery = null;
    target.tvOutstanding = null;
    target.layoutGeneral = null;
    target.layoutSaving = null;
    target.layoutLoan = null;
    target.pieChartSaving = null;
    target.pieChartLoans = null;
    target.barChartCash = null;
    target.barChartDue = null;
    target.textViewReceived = null;
    target.textViewPayment = null;
    target.textViewCash = null;
    target.textViewTodaysNewDue = null;
    target.textViewOpeningDue = null;
    target.textViewClosingDue = null;
    target.includeDue = null;
    target.branchLayout = null;
  }
}
