/*
 * Looks up the eight view fields of AutoProcessSamityActivity by id in a root view and assigns
 * them, covering the list, the count, the amounts, the empty view and the two amount labels.
 * unbind later nulls every one of them together with the target.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class AutoProcessSamityActivity_ViewBinding implements Unbinder {
  private AutoProcessSamityActivity target;

  public AutoProcessSamityActivity_ViewBinding(AutoProcessSamityActivity target) {
    // The single-argument form uses the window's decor view as the root, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AutoProcessSamityActivity_ViewBinding(AutoProcessSamityActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to be present and of the given class. Otherwise it fails, with
    // the quoted field description in the error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_samity, "field 'mRecyclerView'", RecyclerView.class);
    target.tvSamityCount = Utils.findRequiredViewAsType(source, R.id.text_view_samity_count, "field 'tvSamityCount'", TextView.class);
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.text_view_deposit, "field 'tvDeposit'", TextView.class);
    target.textViewRecovery = Utils.findRequiredViewAsType(source, R.id.text_view_recovery, "field 'textViewRecovery'", TextView.class);
    target.textViewEmpty = Utils.findRequiredViewAsType(source, R.id.text_view_empty_view, "field 'textViewEmpty'", TextView.class);
    target.textViewTotalCollection = Utils.findRequiredViewAsType(source, R.id.text_view_totalCollection, "field 'textViewTotalCollection'", TextView.class);
    target.textViewtodaysDepositLebel = Utils.findRequiredViewAsType(source, R.id.todaysDeposit, "field 'textViewtodaysDepositLebel'", TextView.class);
    target.textViewtodaysRecoveryLebel = Utils.findRequiredViewAsType(source, R.id.todaysRecovery, "field 'textViewtodaysRecoveryLebel'", TextView.class);
  }

  @Override
  public void unbind() {
    AutoProcessSamityActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvSamityCount = null;
    target.tvDeposit = null;
    target.textViewRecovery = null;
    target.textViewEmpty = null;
    target.textViewTotalCollection = null;
    target.textViewtodaysDepositLebel = null;
    target.textViewtodaysRecoveryLebel = null;
  }
}
