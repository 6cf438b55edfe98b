/*
 * Binds and clears the progress bar of an overdue-loan loading row. The constructor finds the
 * required view in the row's layout and stores it on the holder, and unbind sets it back to null.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.fo;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class OverdueLoanAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private OverdueLoanAdapter.LoadingViewHolder target;

  public OverdueLoanAdapter$LoadingViewHolder_ViewBinding(
      OverdueLoanAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    OverdueLoanAdapter.LoadingViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set the stored holder to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
