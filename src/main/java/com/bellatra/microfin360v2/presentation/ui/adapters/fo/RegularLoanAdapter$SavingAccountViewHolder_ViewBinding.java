/*
 * Looks up each required child view of a loan transaction row by id, stores it in the matching
 * field of RegularLoanAdapter.SavingAccountViewHolder, and nulls those same fields on unbind. The
 * constructor fills all eleven fields from the source view. Each findRequiredViewAsType call fails
 * if the id is missing or the view has another type, and its message quotes the field name. The
 * target reference is the only state: unbind takes it, clears it, and then releases the views, so
 * a second unbind throws IllegalStateException.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.fo;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class RegularLoanAdapter$SavingAccountViewHolder_ViewBinding implements Unbinder {
  private RegularLoanAdapter.SavingAccountViewHolder target;

  public RegularLoanAdapter$SavingAccountViewHolder_ViewBinding(
      RegularLoanAdapter.SavingAccountViewHolder target, View source) {
    this.target = target;

    target.textViewMemberName = Utils.findRequiredViewAsType(source, R.id.text_view_member_name, "field 'textViewMemberName'", TextView.class);
    target.textViewLoanCode = Utils.findRequiredViewAsType(source, R.id.text_view_loan_code, "field 'textViewLoanCode'", TextView.class);
    // The layout id and the field name are spelled differently, and changing one does not change
    // the other, so the lookup depends on the id exactly as written here.
    target.textViewPrincipalAmount = Utils.findRequiredViewAsType(source, R.id.text_view_principle_amount, "field 'textViewPrincipalAmount'", TextView.class);
    target.textViewInterestAmount = Utils.findRequiredViewAsType(source, R.id.text_view_interest_amount, "field 'textViewInterestAmount'", TextView.class);
    target.textViewPPlusI = Utils.findRequiredViewAsType(source, R.id.text_view_p_i, "field 'textViewPPlusI'", TextView.class);
    target.textViewCPaid = Utils.findRequiredViewAsType(source, R.id.text_view_c_paid, "field 'textViewCPaid'", TextView.class);
    target.textViewOutstanding = Utils.findRequiredViewAsType(source, R.id.text_view_outstanding, "field 'textViewOutstanding'", TextView.class);
    target.textViewModeOfPayment = Utils.findRequiredViewAsType(source, R.id.text_view_mode_of_payment, "field 'textViewModeOfPayment'", TextView.class);
    target.textViewTransactionDate = Utils.findRequiredViewAsType(source, R.id.text_view_transaction_date, "field 'textViewTransactionDate'", TextView.class);
    target.verticalBar = Utils.findRequiredViewAsType(source, R.id.vertical_bar, "field 'verticalBar'", RelativeLayout.class);
    // The menu button is looked up as an ImageButton, so the layout must declare it as one or a
    // subclass, or construction fails.
    target.ibMenu = Utils.findRequiredViewAsType(source, R.id.button_menu, "field 'ibMenu'", ImageButton.class);
  }

  @Override
  public void unbind() {
    RegularLoanAdapter.SavingAccountViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled is what makes a repeat call hit the check
    // above.
    this.target = null;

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
