package com.bellatra.microfin360v2.presentation.ui.adapters.fo;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.presentation.ui.customviews.fo.ExpandedSavingView;

/**
 * Fills ExpandedViewHolder.mExpandedSavingView from the card view. The layout must contain
 * card_expanded_savingview as an ExpandedSavingView, or binding throws.
 */
public class SavingAdapter$ExpandedViewHolder_ViewBinding implements Unbinder {
  private SavingAdapter.ExpandedViewHolder target;

  @UiThread
  public SavingAdapter$ExpandedViewHolder_ViewBinding(SavingAdapter.ExpandedViewHolder target,
      View source) {
    this.target = target;

    target.mExpandedSavingView = Utils.findRequiredViewAsType(source, R.id.card_expanded_savingview, "field 'mExpandedSavingView'", ExpandedSavingView.class);
  }

  /**
   * Works once. A second call throws IllegalStateException because target is already cleared.
   */
  @Override
  public void unbind() {
    SavingAdapter.ExpandedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExpandedSavingView = null;
  }
}
