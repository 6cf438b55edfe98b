/*
 * Assigns the fragment's four annotated view fields from the inflated layout in its constructor
 * and sets them back to null in unbind; no click listeners are attached here. unbind may run only
 * once, because the first call clears the target reference and a second call then throws.
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.fo;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class OverdueLoanTransactionFragment_ViewBinding implements Unbinder {
  private OverdueLoanTransactionFragment target;

  public OverdueLoanTransactionFragment_ViewBinding(OverdueLoanTransactionFragment target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is absent from the layout or
    // belongs to a different view type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_loan_overdue, "field 'mRecyclerView'", RecyclerView.class);
    target.rl_progress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rl_progress'", RelativeLayout.class);
    target.rl_retry = Utils.findRequiredViewAsType(source, R.id.rl_retry, "field 'rl_retry'", RelativeLayout.class);
    target.bt_retry = Utils.findRequiredViewAsType(source, R.id.bt_retry, "field 'bt_retry'", Button.class);
  }

  @Override
  public void unbind() {
    OverdueLoanTransactionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.rl_progress = null;
    target.rl_retry = null;
    target.bt_retry = null;
  }
}
