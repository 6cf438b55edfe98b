/*
 * Finds the saving card's custom view by id in an expanded saving row, stores it in the holder,
 * and nulls it on unbind, which may run only once.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.ho;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.presentation.ui.customviews.ho.ExpandedComponentSavingView;

public class BranchSavingAdapter$ExpandedViewHolder_ViewBinding implements Unbinder {
  private BranchSavingAdapter.ExpandedViewHolder target;

  public BranchSavingAdapter$ExpandedViewHolder_ViewBinding(
      BranchSavingAdapter.ExpandedViewHolder target, View source) {
    this.target = target;

    // Construction throws, naming the quoted field, if the row has no view with this id or the
    // view is not an ExpandedComponentSavingView.
    target.mExpandedSavingView = Utils.findRequiredViewAsType(source, R.id.card_expanded_savingview, "field 'mExpandedSavingView'", ExpandedComponentSavingView.class);
  }

  @Override
  public void unbind() {
    BranchSavingAdapter.ExpandedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExpandedSavingView = null;
  }
}
