/*
 * Fills SamitySavingActivity's four view fields with required views looked up by id in a source
 * view, and nulls them on unbind. The one-argument constructor uses the activity window's decor
 * view. A missing view or one of the wrong type makes construction fail, and a second unbind
 * throws IllegalStateException.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class SamitySavingActivity_ViewBinding implements Unbinder {
  private SamitySavingActivity target;

  public SamitySavingActivity_ViewBinding(SamitySavingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SamitySavingActivity_ViewBinding(SamitySavingActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_samity, "field 'mRecyclerView'", RecyclerView.class);
    target.tvSamityCount = Utils.findRequiredViewAsType(source, R.id.text_view_samity_count, "field 'tvSamityCount'", TextView.class);
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.text_view_deposit, "field 'tvDeposit'", TextView.class);
    target.textViewRefund = Utils.findRequiredViewAsType(source, R.id.text_view_refund, "field 'textViewRefund'", TextView.class);
  }

  @Override
  public void unbind() {
    SamitySavingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what lets a repeated unbind be detected by the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.tvSamityCount = null;
    target.tvDeposit = null;
    target.textViewRefund = null;
  }
}
