/*
 * Connects the progress bar field of a LoanRebateAdapter loading row to its view by id. unbind
 * clears it once; a second call throws IllegalStateException.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.fo;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class LoanRebateAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private LoanRebateAdapter.LoadingViewHolder target;

  public LoanRebateAdapter$LoadingViewHolder_ViewBinding(LoanRebateAdapter.LoadingViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no progressBar id or that view is not a ProgressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    LoanRebateAdapter.LoadingViewHolder target = this.target;
    // The field is set to null before clearing, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
