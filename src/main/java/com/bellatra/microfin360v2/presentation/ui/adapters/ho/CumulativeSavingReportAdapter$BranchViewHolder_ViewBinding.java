/*
 * Looks up the six text views of one cumulative-saving report row and assigns them to the matching
 * fields of a CumulativeSavingReportAdapter.BranchViewHolder, then clears them again on unbind.
 * The constructor does every lookup at once against the row's root view, and unbind may run only
 * once, after which the holder no longer references those views.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.ho;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class CumulativeSavingReportAdapter$BranchViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind so the views can be released; a null value marks the binding as already
   * cleared.
   */
  private CumulativeSavingReportAdapter.BranchViewHolder target;

  public CumulativeSavingReportAdapter$BranchViewHolder_ViewBinding(
      CumulativeSavingReportAdapter.BranchViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is absent from the layout or
    // the view there is not a TextView.
    target.textViewNumber = Utils.findRequiredViewAsType(source, R.id.text_view_number, "field 'textViewNumber'", TextView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.text_view_name, "field 'textViewName'", TextView.class);
    target.textViewMember = Utils.findRequiredViewAsType(source, R.id.text_view_member, "field 'textViewMember'", TextView.class);
    target.textViewDeposit = Utils.findRequiredViewAsType(source, R.id.text_view_deposit, "field 'textViewDeposit'", TextView.class);
    target.textViewWithdraw = Utils.findRequiredViewAsType(source, R.id.text_view_withdraw, "field 'textViewWithdraw'", TextView.class);
    target.textViewBalance = Utils.findRequiredViewAsType(source, R.id.text_view_balance, "field 'textViewBalance'", TextView.class);
  }

  @Override
  public void unbind() {
    CumulativeSavingReportAdapter.BranchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewNumber = null;
    target.textViewName = null;
    target.textViewMember = null;
    target.textViewDeposit = null;
    target.textViewWithdraw = null;
    target.textViewBalance = null;
  }
}
