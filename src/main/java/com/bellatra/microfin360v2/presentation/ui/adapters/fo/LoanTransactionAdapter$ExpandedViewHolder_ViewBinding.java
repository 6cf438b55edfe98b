/*
 * Binds and clears the single view field of the expanded loan-transaction holder: the constructor
 * finds the card by id inside the given root view and stores it on the holder, and unbind nulls it
 * so the holder stops referring to that view.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.fo;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.presentation.ui.customviews.fo.ExpandedLoanTransactionView;

public class LoanTransactionAdapter$ExpandedViewHolder_ViewBinding implements Unbinder {
  private LoanTransactionAdapter.ExpandedViewHolder target;

  public LoanTransactionAdapter$ExpandedViewHolder_ViewBinding(
      LoanTransactionAdapter.ExpandedViewHolder target, View source) {
    this.target = target;

    target.mExpandedLoanTransactionView = Utils.findRequiredViewAsType(source, R.id.card_expanded_loan_view, "field 'mExpandedLoanTransactionView'", ExpandedLoanTransactionView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanTransactionAdapter.ExpandedViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExpandedLoanTransactionView = null;
  }
}
