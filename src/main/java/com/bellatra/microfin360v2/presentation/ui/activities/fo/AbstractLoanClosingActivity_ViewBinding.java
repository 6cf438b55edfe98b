/*
 * Connects the loan-closing screen's view fields to the widgets in a root view and releases them
 * again. The constructor fills each field with the widget of the matching id, checks its type
 * where one is named, and fails if any widget is missing. unbind() drops the activity reference
 * and sets every field back to null, so the views are no longer held after the screen is gone. The
 * fields must not be used after unbind(), which may run only once for each binding. The lookups
 * run when the binding is built, so the layout must be set before that.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.utils.view.MicrofinTextView;

import io.codetail.widget.RevealFrameLayout;

public class AbstractLoanClosingActivity_ViewBinding implements Unbinder {
  private AbstractLoanClosingActivity target;

  public AbstractLoanClosingActivity_ViewBinding(AbstractLoanClosingActivity target) {
    // With no root view given, the lookup searches the activity's window decor, which holds the
    // whole content set by setContentView().
    this(target, target.getWindow().getDecorView());
  }

  public AbstractLoanClosingActivity_ViewBinding(AbstractLoanClosingActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException if the id is missing or the widget has another
    // type, and the quoted text names the field in that error, so a layout change breaks loudly at
    // bind time and not later.
    target.mRevealLayout = Utils.findRequiredViewAsType(source, R.id.reveal_layout_loan_transaction, "field 'mRevealLayout'", RevealFrameLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.autoCompleteMember = Utils.findRequiredViewAsType(source, R.id.auto_complete_member, "field 'autoCompleteMember'", AutoCompleteTextView.class);
    target.textViewTransactionDate = Utils.findRequiredViewAsType(source, R.id.text_view_transaction_date, "field 'textViewTransactionDate'", TextView.class);
    target.spinnerLoanAcc = Utils.findRequiredViewAsType(source, R.id.spinner_loan_acc, "field 'spinnerLoanAcc'", Spinner.class);
    target.spinnerBank = Utils.findRequiredViewAsType(source, R.id.spinner_bank, "field 'spinnerBank'", Spinner.class);
    target.editTextCheckNumber = Utils.findRequiredViewAsType(source, R.id.edit_text_check_number, "field 'editTextCheckNumber'", EditText.class);
    // These two fields are plain View types, so only their presence is checked, not their class.
    target.lineBank = Utils.findRequiredView(source, R.id.line_bank, "field 'lineBank'");
    target.lineCheckNumber = Utils.findRequiredView(source, R.id.line_check_number, "field 'lineCheckNumber'");
    target.layoutBank = Utils.findRequiredViewAsType(source, R.id.layout_bank, "field 'layoutBank'", RelativeLayout.class);
    target.layoutCheck = Utils.findRequiredViewAsType(source, R.id.layout_check, "field 'layoutCheck'", RelativeLayout.class);
    target.spinnerModeOfPayment = Utils.findRequiredViewAsType(source, R.id.spinner_mode_of_payment, "field 'spinnerModeOfPayment'", Spinner.class);
    target.editTextClosingBalance = Utils.findRequiredViewAsType(source, R.id.edit_text_closing_balance, "field 'editTextClosingBalance'", EditText.class);
    target.editTextClosingInsAmount = Utils.findRequiredViewAsType(source, R.id.edit_text_cinstallment_amount, "field 'editTextClosingInsAmount'", EditText.class);
    target.textViewMember = Utils.findRequiredViewAsType(source, R.id.text_view_member, "field 'textViewMember'", MicrofinTextView.class);
  }

  @Override
  public void unbind() {
    AbstractLoanClosingActivity target = this.target;
    // A second unbind() fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field that the constructor filled is cleared here, so a field added to one list must
    // also be added to the other.
    target.mRevealLayout = null;
    target.mToolbar = null;
    target.autoCompleteMember = null;
    target.textViewTransactionDate = null;
    target.spinnerLoanAcc = null;
    target.spinnerBank = null;
    target.editTextCheckNumber = null;
    target.lineBank = null;
    target.lineCheckNumber = null;
    target.layoutBank = null;
    target.layoutCheck = null;
    target.spinnerModeOfPayment = null;
    target.editTextClosingBalance = null;
    target.editTextClosingInsAmount = null;
    target.textViewMember = null;
  }
}
