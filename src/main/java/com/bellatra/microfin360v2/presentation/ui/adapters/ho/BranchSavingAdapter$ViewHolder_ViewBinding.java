/*
 * Wires the deposit, withdraw and interest text views of a contracted saving row by looking each
 * id up in the row view, and nulls them on unbind. The fields must be bound before setup runs, and
 * unbind works only once.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.ho;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class BranchSavingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BranchSavingAdapter.ViewHolder target;

  public BranchSavingAdapter$ViewHolder_ViewBinding(BranchSavingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type under it, makes construction throw with the quoted
    // field name.
    target.textViewDeposit = Utils.findRequiredViewAsType(source, R.id.text_view_deposit, "field 'textViewDeposit'", TextView.class);
    target.textViewWithdraw = Utils.findRequiredViewAsType(source, R.id.text_view_withdraw, "field 'textViewWithdraw'", TextView.class);
    target.textViewInterest = Utils.findRequiredViewAsType(source, R.id.text_view_interest, "field 'textViewInterest'", TextView.class);
  }

  @Override
  public void unbind() {
    BranchSavingAdapter.ViewHolder target = this.target;
    // A second unbind sees the cleared target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewDeposit = null;
    target.textViewWithdraw = null;
    target.textViewInterest = null;
  }
}
