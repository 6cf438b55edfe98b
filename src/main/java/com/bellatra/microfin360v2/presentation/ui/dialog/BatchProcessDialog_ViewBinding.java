/*
 * Connects BatchProcessDialog to its inflated layout. The constructor looks up each required view
 * by id and stores it in the dialog's fields, then routes the cancel and save buttons to
 * onCancelClick and onSave. unbind reverses this and may run only once.
 */
package com.bellatra.microfin360v2.presentation.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class BatchProcessDialog_ViewBinding implements Unbinder {
  private BatchProcessDialog target;

  /**
   * The button views are kept so unbind can remove their click listeners.
   */
  private View cancelButtonView;
  private View saveButtonView;

  public BatchProcessDialog_ViewBinding(BatchProcessDialog target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error ButterKnife raises when the id is
    // missing or the view has a different type.
    target.layoutIndidualItemSaving = Utils.findRequiredViewAsType(source, R.id.layout_individual_saving, "field 'layoutIndidualItemSaving'", LinearLayout.class);
    target.layoutIndidualItemLoan = Utils.findRequiredViewAsType(source, R.id.layout_individual_loan, "field 'layoutIndidualItemLoan'", LinearLayout.class);
    target.layoutSavingItem = Utils.findRequiredViewAsType(source, R.id.layout_saving_item, "field 'layoutSavingItem'", LinearLayout.class);
    target.layoutLoanItem = Utils.findRequiredViewAsType(source, R.id.layout_loan_item, "field 'layoutLoanItem'", LinearLayout.class);
    target.textViewSummarySavingBalance = Utils.findRequiredViewAsType(source, R.id.text_view_summary_saving_balance, "field 'textViewSummarySavingBalance'", TextView.class);
    target.textViewSummarySavingAuto = Utils.findRequiredViewAsType(source, R.id.text_view_summary_saving_auto, "field 'textViewSummarySavingAuto'", TextView.class);
    target.textViewSummarySavingDeposit = Utils.findRequiredViewAsType(source, R.id.text_view_summary_saving_deposit, "field 'textViewSummarySavingDeposit'", TextView.class);
    target.textViewSummaryLoan = Utils.findRequiredViewAsType(source, R.id.text_view_summary_loan, "field 'textViewSummaryLoan'", TextView.class);
    target.textViewSummaryAdvance = Utils.findRequiredViewAsType(source, R.id.text_view_summary_advance, "field 'textViewSummaryAdvance'", TextView.class);
    target.textViewSummaryDue = Utils.findRequiredViewAsType(source, R.id.text_view_summary_due, "field 'textViewSummaryDue'", TextView.class);
    target.textViewSummaryTransaction = Utils.findRequiredViewAsType(source, R.id.text_view_summary_transaction, "field 'textViewSummaryTransaction'", TextView.class);
    target.textViewTotalAmount = Utils.findRequiredViewAsType(source, R.id.totalAmount, "field 'textViewTotalAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onCancelClick'");
    cancelButtonView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not run cancel or
    // save twice at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onSave'");
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSave();
      }
    });
  }

  @Override
  public void unbind() {
    BatchProcessDialog target = this.target;
    // A second unbind finds target already null and fails instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutIndidualItemSaving = null;
    target.layoutIndidualItemLoan = null;
    target.layoutSavingItem = null;
    target.layoutLoanItem = null;
    target.textViewSummarySavingBalance = null;
    target.textViewSummarySavingAuto = null;
    target.textViewSummarySavingDeposit = null;
    target.textViewSummaryLoan = null;
    target.textViewSummaryAdvance = null;
    target.textViewSummaryDue = null;
    target.textViewSummaryTransaction = null;
    target.textViewTotalAmount = null;

    // Removing the listeners stops the buttons from holding this binding and, through it, the
    // dialog.
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
