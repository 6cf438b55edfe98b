/*
 * Looks up the five text views of one income-expense report row, assigns them to the fields of an
 * IncomeExpenseReportAdapter.BranchViewHolder, and clears them again on unbind. Every lookup
 * happens in the constructor against the row's root view, and unbind may run only once.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.ho;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class IncomeExpenseReportAdapter$BranchViewHolder_ViewBinding implements Unbinder {
  private IncomeExpenseReportAdapter.BranchViewHolder target;

  public IncomeExpenseReportAdapter$BranchViewHolder_ViewBinding(
      IncomeExpenseReportAdapter.BranchViewHolder target, View source) {
    this.target = target;

    // The quoted field name goes into the exception thrown when the id is missing or the view
    // there is not a TextView.
    target.textViewNumber = Utils.findRequiredViewAsType(source, R.id.text_view_number, "field 'textViewNumber'", TextView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.text_view_name, "field 'textViewName'", TextView.class);
    target.textViewIncome = Utils.findRequiredViewAsType(source, R.id.text_view_income, "field 'textViewIncome'", TextView.class);
    target.textViewExpense = Utils.findRequiredViewAsType(source, R.id.text_view_expense, "field 'textViewExpense'", TextView.class);
    target.textViewSurplus = Utils.findRequiredViewAsType(source, R.id.text_view_surplus, "field 'textViewSurplus'", TextView.class);
  }

  @Override
  public void unbind() {
    IncomeExpenseReportAdapter.BranchViewHolder target = this.target;
    // A second unbind call ends here with an exception, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewNumber = null;
    target.textViewName = null;
    target.textViewIncome = null;
    target.textViewExpense = null;
    target.textViewSurplus = null;
  }
}
