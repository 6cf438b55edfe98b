/*
 * Attaches the loading row's progress bar to its holder field when ButterKnife.bind runs in the
 * holder's constructor. unbind detaches it again.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.fo;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class SavingAccountAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private SavingAccountAdapter.LoadingViewHolder target;

  @UiThread
  public SavingAccountAdapter$LoadingViewHolder_ViewBinding(SavingAccountAdapter.LoadingViewHolder target,
      View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SavingAccountAdapter.LoadingViewHolder target = this.target;
    // target is cleared before the field, so a second unbind fails with this exception instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
