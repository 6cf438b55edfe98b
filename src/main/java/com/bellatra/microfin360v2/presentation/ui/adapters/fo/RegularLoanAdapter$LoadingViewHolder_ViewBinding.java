/*
 * Fills the progress bar field of RegularLoanAdapter.LoadingViewHolder from its inflated row view
 * and clears it again on unbind. The constructor must run first, and unbind works only once: it
 * nulls target before releasing the view, so a second call throws IllegalStateException.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.fo;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class RegularLoanAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private RegularLoanAdapter.LoadingViewHolder target;

  public RegularLoanAdapter$LoadingViewHolder_ViewBinding(RegularLoanAdapter.LoadingViewHolder target,
      View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    RegularLoanAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
