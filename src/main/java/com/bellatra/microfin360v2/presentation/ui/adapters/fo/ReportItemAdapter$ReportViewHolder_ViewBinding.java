/*
 * Binds the five TextViews of ReportItemAdapter.ReportViewHolder from an individual report row and
 * releases them on unbind. Every lookup is required, so a missing id or a wrong view type fails
 * construction with the quoted field name. unbind clears target first, so calling it twice throws
 * IllegalStateException.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.fo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class ReportItemAdapter$ReportViewHolder_ViewBinding implements Unbinder {
  private ReportItemAdapter.ReportViewHolder target;

  public ReportItemAdapter$ReportViewHolder_ViewBinding(ReportItemAdapter.ReportViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in the order written, and the first one that fails stops the rest.
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.text_view_name, "field 'textViewName'", TextView.class);
    target.textViewDeposit = Utils.findRequiredViewAsType(source, R.id.text_view_deposit, "field 'textViewDeposit'", TextView.class);
    target.textViewWithdraw = Utils.findRequiredViewAsType(source, R.id.text_view_withdraw, "field 'textViewWithdraw'", TextView.class);
    target.textViewCollection = Utils.findRequiredViewAsType(source, R.id.text_view_collection, "field 'textViewCollection'", TextView.class);
    target.textViewBalance = Utils.findRequiredViewAsType(source, R.id.text_view_balance, "field 'textViewBalance'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportItemAdapter.ReportViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here, before the fields are released, is what arms the check above for any
    // later call.
    this.target = null;

    target.textViewName = null;
    target.textViewDeposit = null;
    target.textViewWithdraw = null;
    target.textViewCollection = null;
    target.textViewBalance = null;
  }
}
