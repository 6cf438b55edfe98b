/*
 * Wires the seven amount text views of a contracted loan row to its holder by looking each id up
 * in the row view, and nulls them all on unbind. Construction must finish before setup reads the
 * fields, and unbind may be called only once.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.ho;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class BranchLoanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BranchLoanAdapter.ViewHolder target;

  public BranchLoanAdapter$ViewHolder_ViewBinding(BranchLoanAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required. A row layout that lacks any of these ids, or holds a view other
    // than a TextView under one, makes construction throw with the quoted field name.
    target.textViewDisbursement = Utils.findRequiredViewAsType(source, R.id.text_view_disbursement, "field 'textViewDisbursement'", TextView.class);
    target.textViewRecoverable = Utils.findRequiredViewAsType(source, R.id.text_view_recoverable, "field 'textViewRecoverable'", TextView.class);
    target.textViewAdvance = Utils.findRequiredViewAsType(source, R.id.text_view_advance, "field 'textViewAdvance'", TextView.class);
    target.textViewDue = Utils.findRequiredViewAsType(source, R.id.text_view_due, "field 'textViewDue'", TextView.class);
    target.textViewPrinciple = Utils.findRequiredViewAsType(source, R.id.text_view_principle, "field 'textViewPrinciple'", TextView.class);
    target.textViewServiceCharge = Utils.findRequiredViewAsType(source, R.id.text_view_service_charge, "field 'textViewServiceCharge'", TextView.class);
    target.textViewRecovery = Utils.findRequiredViewAsType(source, R.id.text_view_recovery, "field 'textViewRecovery'", TextView.class);
  }

  @Override
  public void unbind() {
    BranchLoanAdapter.ViewHolder target = this.target;
    // Clearing target first makes any later unbind throw instead of nulling the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewDisbursement = null;
    target.textViewRecoverable = null;
    target.textViewAdvance = null;
    target.textViewDue = null;
    target.textViewPrinciple = null;
    target.textViewServiceCharge = null;
    target.textViewRecovery = null;
  }
}
