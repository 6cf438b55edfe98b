/*
 * Binds the seven text views of a component daily report row to the holder's fields, and clears
 * them again on unbind. The constructor looks up each view by resource id under the row's root
 * view and casts it to TextView. Unbind nulls every field and drops the holder, and a second
 * unbind throws.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.ho;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class ComponentDailyReportAdapter$BranchViewHolder_ViewBinding implements Unbinder {
  private ComponentDailyReportAdapter.BranchViewHolder target;

  public ComponentDailyReportAdapter$BranchViewHolder_ViewBinding(
      ComponentDailyReportAdapter.BranchViewHolder target, View source) {
    this.target = target;

    // Each lookup fails, with the quoted field name in its message, if the id is missing under
    // source or is not a TextView.
    target.textViewNumber = Utils.findRequiredViewAsType(source, R.id.text_view_number, "field 'textViewNumber'", TextView.class);
    // The holder field named textViewName is bound to the text_view_product id, and the adapter
    // puts the product name into it.
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.text_view_product, "field 'textViewName'", TextView.class);
    target.textViewDeposit = Utils.findRequiredViewAsType(source, R.id.text_view_deposit, "field 'textViewDeposit'", TextView.class);
    target.textViewWithdraw = Utils.findRequiredViewAsType(source, R.id.text_view_withdraw, "field 'textViewWithdraw'", TextView.class);
    target.textViewDisburse = Utils.findRequiredViewAsType(source, R.id.text_view_disburse, "field 'textViewDisburse'", TextView.class);
    target.textViewCollection = Utils.findRequiredViewAsType(source, R.id.text_view_collection, "field 'textViewCollection'", TextView.class);
    target.textViewOutstanding = Utils.findRequiredViewAsType(source, R.id.text_view_outstanding, "field 'textViewOutstanding'", TextView.class);
  }

  @Override
  public void unbind() {
    ComponentDailyReportAdapter.BranchViewHolder target = this.target;
    // A null target marks bindings already cleared, so unbind succeeds only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewNumber = null;
    target.textViewName = null;
    target.textViewDeposit = null;
    target.textViewWithdraw = null;
    target.textViewDisburse = null;
    target.textViewCollection = null;
    target.textViewOutstanding = null;
  }
}
