/*
 * Connects the activity's view fields to the views of its layout. The constructors look up each id
 * under a root view and assign the view to the matching field, and unbind sets those fields back
 * to null. The one-argument constructor searches the window's decor view, so it needs
 * setContentView to have run already. A lookup fails with an exception that names the field when
 * the id is missing or the view has another type. unbind works once, and a second call throws.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

import io.codetail.widget.RevealFrameLayout;

public class AbstractSavingsAdjustmentActivity_ViewBinding implements Unbinder {
  private AbstractSavingsAdjustmentActivity target;

  /**
   * Searching the whole window covers the layout installed by setContentView.
   */
  public AbstractSavingsAdjustmentActivity_ViewBinding(AbstractSavingsAdjustmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AbstractSavingsAdjustmentActivity_ViewBinding(AbstractSavingsAdjustmentActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the view is absent or not of the given class. The quoted field name is
    // put into that message, so renaming a field means updating its string as well.
    target.mRevealLayout = Utils.findRequiredViewAsType(source, R.id.reveal_layout_loan_transaction,
        "field 'mRevealLayout'", RevealFrameLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.autoCompleteMember = Utils.findRequiredViewAsType(source, R.id.auto_complete_member,
        "field 'autoCompleteMember'", AutoCompleteTextView.class);
    target.textViewTransactionDate = Utils.findRequiredViewAsType(source,
        R.id.text_view_transaction_date, "field 'textViewTransactionDate'", TextView.class);
    target.savingsFromSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_from_savings,
        "field 'savingsFromSpinner'", Spinner.class);
    target.savingsToSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_to_saving,
        "field 'savingsToSpinner'", Spinner.class);
    target.actionSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_action,
        "field 'actionSpinner'", Spinner.class);
    target.adjAmountEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_adj_amount,
        "field 'adjAmountEditText'", EditText.class);
    target.adjInterestEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_interest,
        "field 'adjInterestEditText'", EditText.class);
    target.noteEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_note,
        "field 'noteEditText'", EditText.class);
    target.fromSavingAccLayout = Utils.findRequiredViewAsType(source, R.id.layout_from_savings_info,
            "field 'fromSavingAccLayout'", LinearLayout.class);
    target.toSavingAccLayout = Utils.findRequiredViewAsType(source, R.id.layout_to_savings_info,
            "field 'toSavingAccLayout'", LinearLayout.class);
    target.interestLayout = Utils.findRequiredViewAsType(source, R.id.interestRelativeLayout,
        "field 'interestLayout'", RelativeLayout.class);
    target.fromDepositAmount = Utils.findRequiredViewAsType(source, R.id.text_view_from_deposit_amount,
        "field 'fromDepositAmount'", TextView.class);
    target.fromWithdrawAmount = Utils.findRequiredViewAsType(source, R.id.text_view_from_withdraw_amount,
        "field 'fromWithdrawAmount'", TextView.class);
    target.fromBalanceAmount = Utils.findRequiredViewAsType(source, R.id.text_view_from_balance_amount,
        "field 'fromBalanceAmount'", TextView.class);
    target.toDepositAmount = Utils.findRequiredViewAsType(source, R.id.text_view_to_deposit_amount,
        "field 'toDepositAmount'", TextView.class);
    target.toWithdrawAmount = Utils.findRequiredViewAsType(source, R.id.text_view_to_withdraw_amount,
        "field 'toWithdrawAmount'", TextView.class);
    target.toBalanceAmount = Utils.findRequiredViewAsType(source, R.id.text_view_to_balance_amount,
        "field 'toBalanceAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    AbstractSavingsAdjustmentActivity target = this.target;
    // The target reference doubles as a used flag: it is cleared before the fields, so a second
    // call finds null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released while the activity object lives on; any later
    // use of them in the activity gets null.
    target.mRevealLayout = null;
    target.mToolbar = null;
    target.autoCompleteMember = null;
    target.textViewTransactionDate = null;
    target.savingsFromSpinner = null;
    target.savingsToSpinner = null;
    target.actionSpinner = null;
    target.adjAmountEditText = null;
    target.adjInterestEditText = null;
    target.noteEditText = null;
    target.fromSavingAccLayout = null;
    target.toSavingAccLayout = null;
    target.interestLayout = null;
    target.fromDepositAmount = null;
    target.fromWithdrawAmount = null;
    target.fromBalanceAmount = null;
    target.toDepositAmount = null;
    target.toWithdrawAmount = null;
    target.toBalanceAmount = null;


  }
}
