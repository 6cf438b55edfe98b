/*
 * Butter Knife view binding for DepositAdapter.ExpandedViewHolder: the constructor finds the
 * card's ExpandedDepositView in the row's view and stores it on the holder, and unbind clears it
 * again.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.fo;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.presentation.ui.customviews.fo.ExpandedDepositView;

public class DepositAdapter$ExpandedViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; null afterwards marks the binding as cleared.
   */
  private DepositAdapter.ExpandedViewHolder target;

  public DepositAdapter$ExpandedViewHolder_ViewBinding(DepositAdapter.ExpandedViewHolder target,
      View source) {
    this.target = target;

    target.mExpandedDepositView = Utils.findRequiredViewAsType(source, R.id.card_expanded_depositview, "field 'mExpandedDepositView'", ExpandedDepositView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositAdapter.ExpandedViewHolder target = this.target;
    // A second unbind finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExpandedDepositView = null;
  }
}
