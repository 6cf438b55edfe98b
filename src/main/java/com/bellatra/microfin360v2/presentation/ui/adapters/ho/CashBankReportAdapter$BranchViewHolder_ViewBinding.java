/*
 * Binds the four text views of a cash-and-bank report row to the holder's fields by resource id,
 * and clears them again on unbind. The constructor fills every field at once from the row's root
 * view. Unbind releases the holder and works only once, because a second call finds no target and
 * throws.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.ho;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class CashBankReportAdapter$BranchViewHolder_ViewBinding implements Unbinder {
  private CashBankReportAdapter.BranchViewHolder target;

  public CashBankReportAdapter$BranchViewHolder_ViewBinding(CashBankReportAdapter.BranchViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist under source and to be a TextView; otherwise it fails
    // with the quoted field name in the message.
    target.textViewNumber = Utils.findRequiredViewAsType(source, R.id.text_view_number, "field 'textViewNumber'", TextView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.text_view_name, "field 'textViewName'", TextView.class);
    target.textViewCash = Utils.findRequiredViewAsType(source, R.id.text_view_cash, "field 'textViewCash'", TextView.class);
    target.textViewBank = Utils.findRequiredViewAsType(source, R.id.text_view_bank, "field 'textViewBank'", TextView.class);
  }

  @Override
  public void unbind() {
    CashBankReportAdapter.BranchViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails at once rather than doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewNumber = null;
    target.textViewName = null;
    target.textViewCash = null;
    target.textViewBank = null;
  }
}
