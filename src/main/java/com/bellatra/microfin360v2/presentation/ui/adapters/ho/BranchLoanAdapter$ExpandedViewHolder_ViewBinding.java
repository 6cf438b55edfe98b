/*
 * Finds the loan card's custom view by id in an expanded row, stores it in the holder's field, and
 * clears that field on unbind, which may run only once.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.ho;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.presentation.ui.customviews.ho.ExpandedComponentLoanView;

public class BranchLoanAdapter$ExpandedViewHolder_ViewBinding implements Unbinder {
  private BranchLoanAdapter.ExpandedViewHolder target;

  public BranchLoanAdapter$ExpandedViewHolder_ViewBinding(
      BranchLoanAdapter.ExpandedViewHolder target, View source) {
    this.target = target;

    // Throws, naming the quoted field, if the row has no view with this id or the view there is of
    // another type.
    target.mExpandedLoanView = Utils.findRequiredViewAsType(source, R.id.card_expanded_savingview, "field 'mExpandedLoanView'", ExpandedComponentLoanView.class);
  }

  @Override
  public void unbind() {
    BranchLoanAdapter.ExpandedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExpandedLoanView = null;
  }
}
