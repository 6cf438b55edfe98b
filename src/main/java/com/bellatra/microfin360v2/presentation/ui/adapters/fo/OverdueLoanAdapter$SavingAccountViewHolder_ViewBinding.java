/*
 * Fills and releases the five view fields of an overdue-loan item row. The constructor looks up
 * each id in the row layout as a required view of the stated type and writes it onto the holder.
 * unbind may be called only once: it drops the holder reference first, then sets every field to
 * null so the holder keeps no views.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.fo;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class OverdueLoanAdapter$SavingAccountViewHolder_ViewBinding implements Unbinder {
  private OverdueLoanAdapter.SavingAccountViewHolder target;

  public OverdueLoanAdapter$SavingAccountViewHolder_ViewBinding(
      OverdueLoanAdapter.SavingAccountViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the quoted
    // field name appears in the message.
    target.textViewMemberName = Utils.findRequiredViewAsType(source, R.id.text_view_member_name, "field 'textViewMemberName'", TextView.class);
    target.textViewLoanCode = Utils.findRequiredViewAsType(source, R.id.text_view_loan_code, "field 'textViewLoanCode'", TextView.class);
    target.textViewPaidAmount = Utils.findRequiredViewAsType(source, R.id.text_view_paid_amount, "field 'textViewPaidAmount'", TextView.class);
    target.textViewOutstandingAmount = Utils.findRequiredViewAsType(source, R.id.text_view_outstanding_amount, "field 'textViewOutstandingAmount'", TextView.class);
    target.verticalBar = Utils.findRequiredViewAsType(source, R.id.vertical_bar, "field 'verticalBar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OverdueLoanAdapter.SavingAccountViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewMemberName = null;
    target.textViewLoanCode = null;
    target.textViewPaidAmount = null;
    target.textViewOutstandingAmount = null;
    target.verticalBar = null;
  }
}
