/*
 * Connects each view field of a loan transaction row holder to its view in the row layout by id,
 * and unbind releases them. Binding runs once, from the constructor. unbind may run once, and
 * after it the holder's view fields are null.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.fo;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class OneTimeLoanAdapter$SavingAccountViewHolder_ViewBinding implements Unbinder {
  private OneTimeLoanAdapter.SavingAccountViewHolder target;

  public OneTimeLoanAdapter$SavingAccountViewHolder_ViewBinding(
      OneTimeLoanAdapter.SavingAccountViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing from the layout or the
    // view has another type, so layout ids and field types must match the holder's declarations.
    target.textViewMemberName = Utils.findRequiredViewAsType(source, R.id.text_view_member_name, "field 'textViewMemberName'", TextView.class);
    target.textViewLoanCode = Utils.findRequiredViewAsType(source, R.id.text_view_loan_code, "field 'textViewLoanCode'", TextView.class);
    // The principal field maps to the layout id spelled text_view_principle_amount.
    target.textViewPrincipalAmount = Utils.findRequiredViewAsType(source, R.id.text_view_principle_amount, "field 'textViewPrincipalAmount'", TextView.class);
    target.textViewInterestAmount = Utils.findRequiredViewAsType(source, R.id.text_view_interest_amount, "field 'textViewInterestAmount'", TextView.class);
    target.textViewPPlusI = Utils.findRequiredViewAsType(source, R.id.text_view_p_i, "field 'textViewPPlusI'", TextView.class);
    target.textViewCPaid = Utils.findRequiredViewAsType(source, R.id.text_view_c_paid, "field 'textViewCPaid'", TextView.class);
    target.textViewOutstanding = Utils.findRequiredViewAsType(source, R.id.text_view_outstanding, "field 'textViewOutstanding'", TextView.class);
    target.textViewModeOfPayment = Utils.findRequiredViewAsType(source, R.id.text_view_mode_of_payment, "field 'textViewModeOfPayment'", TextView.class);
    target.textViewTransactionDate = Utils.findRequiredViewAsType(source, R.id.text_view_transaction_date, "field 'textViewTransactionDate'", TextView.class);
    target.verticalBar = Utils.findRequiredViewAsType(source, R.id.vertical_bar, "field 'verticalBar'", RelativeLayout.class);
    target.ibMenu = Utils.findRequiredViewAsType(source, R.id.button_menu, "field 'ibMenu'", ImageButton.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the method clear this.target first and then null each field; a second
    // call finds target null and throws.
    OneTimeLoanAdapter.SavingAccountViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the holder no longer points at the row's views after
    // unbinding.
    target.textViewMemberName = null;
    target.textViewLoanCode = null;
    target.textViewPrincipalAmount = null;
    target.textViewInterestAmount = null;
    target.textViewPPlusI = null;
    target.textViewCPaid = null;
    target.textViewOutstanding = null;
    target.textViewModeOfPayment = null;
    target.textViewTransactionDate = null;
    target.verticalBar = null;
    target.ibMenu = null;
  }
}
