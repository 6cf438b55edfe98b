/*
 * Binds the seven views of a BatchProcessSamityActivity, the samity list plus its count, deposit,
 * recovery and total texts and two labels, to the activity's fields and nulls them all on unbind.
 * Lookups go through ButterKnife's findRequiredViewAsType, so a missing id or a wrong view type
 * throws while the activity is being bound.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class BatchProcessSamityActivity_ViewBinding implements Unbinder {
  private BatchProcessSamityActivity target;

  public BatchProcessSamityActivity_ViewBinding(BatchProcessSamityActivity target) {
    // Without an explicit root, the activity window's decor view is searched, which covers the
    // whole content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public BatchProcessSamityActivity_ViewBinding(BatchProcessSamityActivity target, View source) {
    this.target = target;

    // These fields are package-private in the activity, which is what lets this class in the same
    // package assign them directly.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_samity, "field 'mRecyclerView'", RecyclerView.class);
    target.tvSamityCount = Utils.findRequiredViewAsType(source, R.id.text_view_samity_count, "field 'tvSamityCount'", TextView.class);
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.text_view_deposit, "field 'tvDeposit'", TextView.class);
    target.textViewRecovery = Utils.findRequiredViewAsType(source, R.id.text_view_recovery, "field 'textViewRecovery'", TextView.class);
    target.textViewTotalCollection = Utils.findRequiredViewAsType(source, R.id.text_view_totalCollection, "field 'textViewTotalCollection'", TextView.class);
    target.textViewtodaysDepositLebel = Utils.findRequiredViewAsType(source, R.id.todaysDeposit, "field 'textViewtodaysDepositLebel'", TextView.class);
    target.textViewtodaysRecoveryLebel = Utils.findRequiredViewAsType(source, R.id.todaysRecovery, "field 'textViewtodaysRecoveryLebel'", TextView.class);
  }

  @Override
  public void unbind() {
    BatchProcessSamityActivity target = this.target;
    // Clearing the bindings twice is an error: the first call nulls target, and the second throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvSamityCount = null;
    target.tvDeposit = null;
    target.textViewRecovery = null;
    target.textViewTotalCollection = null;
    target.textViewtodaysDepositLebel = null;
    target.textViewtodaysRecoveryLebel = null;
  }
}
