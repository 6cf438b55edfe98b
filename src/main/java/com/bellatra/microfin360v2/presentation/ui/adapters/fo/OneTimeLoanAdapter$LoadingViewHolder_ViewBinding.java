/*
 * Looks up the progress bar of a loading row in the given view and assigns it to the holder;
 * unbind clears it again.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.fo;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class OneTimeLoanAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private OneTimeLoanAdapter.LoadingViewHolder target;

  public OneTimeLoanAdapter$LoadingViewHolder_ViewBinding(
      OneTimeLoanAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    // Fails when progressBar is missing or is not a ProgressBar, and the error message names the
    // field.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    OneTimeLoanAdapter.LoadingViewHolder target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
