/*
 * Connects MisDashboardFragment's annotated fields to the views of an inflated layout, and can
 * undo that once. The constructor looks up each id in the source view and assigns the typed view
 * to the matching field. It also attaches a debounced click listener to the retry button that
 * calls onButtonRetryClick. unbind nulls those fields and detaches the listener, and after it the
 * fragment must not touch its view fields.
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.ho;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;
import com.github.mikephil.charting.charts.PieChart;

/**
 * ButterKnife.bind(this, rootView) in the fragment's onCreateView builds this class, found by its
 * name: the target class name plus _ViewBinding.
 */
public class MisDashboardFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as cleared.
   */
  private MisDashboardFragment target;

  /**
   * Kept apart from target.bt_retry so unbind can still remove the listener after the fragment's
   * fields are nulled.
   */
  private View retryView;

  public MisDashboardFragment_ViewBinding(final MisDashboardFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing from source or the
    // view has the wrong type; the quoted text names the field in that error.
    target.tvBranchCount = Utils.findRequiredViewAsType(source, R.id.tvMfiName, "field 'tvBranchCount'", TextView.class);
    target.tvSamityCount = Utils.findRequiredViewAsType(source, R.id.tvSamityCount, "field 'tvSamityCount'", TextView.class);
    target.tvMemberCount = Utils.findRequiredViewAsType(source, R.id.tvMemberCount, "field 'tvMemberCount'", TextView.class);
    target.textViewActiveMember = Utils.findRequiredViewAsType(source, R.id.tvActiveMember, "field 'textViewActiveMember'", TextView.class);
    target.textViewActiveMale = Utils.findRequiredViewAsType(source, R.id.text_view_active_male, "field 'textViewActiveMale'", TextView.class);
    target.textViewActiveFemale = Utils.findRequiredViewAsType(source, R.id.text_view_active_female, "field 'textViewActiveFemale'", TextView.class);
    target.textViewInactiveMember = Utils.findRequiredViewAsType(source, R.id.text_view_inactive_member, "field 'textViewInactiveMember'", TextView.class);
    target.textViewInactiveMale = Utils.findRequiredViewAsType(source, R.id.text_view_inactive_male, "field 'textViewInactiveMale'", TextView.class);
    target.textViewInactiveFemale = Utils.findRequiredViewAsType(source, R.id.text_view_inactive_female, "field 'textViewInactiveFemale'", TextView.class);
    target.textViewClosedMember = Utils.findRequiredViewAsType(source, R.id.text_view_closed_member, "field 'textViewClosedMember'", TextView.class);
    target.textViewDeposit = Utils.findRequiredViewAsType(source, R.id.text_view_deposit, "field 'textViewDeposit'", TextView.class);
    target.textViewRefund = Utils.findRequiredViewAsType(source, R.id.text_view_refund, "field 'textViewRefund'", TextView.class);
    target.textViewBalance = Utils.findRequiredViewAsType(source, R.id.text_view_balance, "field 'textViewBalance'", TextView.class);
    target.pieChartSaving = Utils.findRequiredViewAsType(source, R.id.pie_chart_savings, "field 'pieChartSaving'", PieChart.class);
    target.pieChartLoans = Utils.findRequiredViewAsType(source, R.id.pie_chart_loans, "field 'pieChartLoans'", PieChart.class);
    target.textViewTotalBorrower = Utils.findRequiredViewAsType(source, R.id.text_view_total_borrower, "field 'textViewTotalBorrower'", TextView.class);
    target.textViewMaleBorrower = Utils.findRequiredViewAsType(source, R.id.text_view_male_borrower, "field 'textViewMaleBorrower'", TextView.class);
    target.textViewFemaleBorrower = Utils.findRequiredViewAsType(source, R.id.text_view_female_borrower, "field 'textViewFemaleBorrower'", TextView.class);
    target.textViewDisbursement = Utils.findRequiredViewAsType(source, R.id.text_view_disbursement, "field 'textViewDisbursement'", TextView.class);
    target.textViewRecovery = Utils.findRequiredViewAsType(source, R.id.text_view_recovery, "field 'textViewRecovery'", TextView.class);
    target.textViewTodaysDue = Utils.findRequiredViewAsType(source, R.id.text_view_todays_due, "field 'textViewTodaysDue'", TextView.class);
    target.textViewTotalDue = Utils.findRequiredViewAsType(source, R.id.text_view_total_due, "field 'textViewTotalDue'", TextView.class);
    target.textViewCurrentDue = Utils.findRequiredViewAsType(source, R.id.text_view_current_due, "field 'textViewCurrentDue'", TextView.class);
    target.textViewOverdue = Utils.findRequiredViewAsType(source, R.id.text_view_overdue, "field 'textViewOverdue'", TextView.class);
    target.textViewOutstanding = Utils.findRequiredViewAsType(source, R.id.text_view_outstanding, "field 'textViewOutstanding'", TextView.class);
    target.textViewCumulativeDisbursement = Utils.findRequiredViewAsType(source, R.id.text_view_cumulative_disbursement, "field 'textViewCumulativeDisbursement'", TextView.class);
    target.rl_progress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rl_progress'", RelativeLayout.class);
    target.rl_retry = Utils.findRequiredViewAsType(source, R.id.rl_retry, "field 'rl_retry'", RelativeLayout.class);
    // Fetched untyped first because the same View serves as the Button field and as the click
    // source; the message names both the field and the method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.bt_retry, "field 'bt_retry' and method 'onButtonRetryClick'");
    target.bt_retry = Utils.castView(view, R.id.bt_retry, "field 'bt_retry'", Button.class);
    retryView = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable step, posted to the
    // view, has run, so a burst of taps yields one onButtonRetryClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onButtonRetryClick();
      }
    });
    // Lookups run in field order; if any required view is missing, the exception stops the
    // constructor and the later fields stay unassigned.
    target.dashboard_view = Utils.findRequiredViewAsType(source, R.id.dashboard_view, "field 'dashboard_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MisDashboardFragment target = this.target;
    // A second unbind fails here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the view fields so the binding counts as finished, while the
    // local copy is still used below.
    this.target = null;

    target.tvBranchCount = null;
    target.tvSamityCount = null;
    target.tvMemberCount = null;
    target.textViewActiveMember = null;
    target.textViewActiveMale = null;
    target.textViewActiveFemale = null;
    target.textViewInactiveMember = null;
    target.textViewInactiveMale = null;
    target.textViewInactiveFemale = null;
    target.textViewClosedMember = null;
    target.textViewDeposit = null;
    target.textViewRefund = null;
    target.textViewBalance = null;
    target.pieChartSaving = null;
    target.pieChartLoans = null;
    target.textViewTotalBorrower = null;
    target.textViewMaleBorrower = null;
    target.textViewFemaleBorrower = null;
    target.textViewDisbursement = null;
    target.textViewRecovery = null;
    target.textViewTodaysDue = null;
    target.textViewTotalDue = null;
    target.textViewCurrentDue = null;
    target.textViewOverdue = null;
    target.textViewOutstanding = null;
    target.textViewCumulativeDisbursement = null;
    target.rl_progress = null;
    target.rl_retry = null;
    target.bt_retry = null;
    target.dashboard_view = null;

    // Removing the listener drops the anonymous class's hold on the fragment, which it captured as
    // a final parameter.
    retryView.setOnClickListener(null);
    retryView = null;
  }
}
