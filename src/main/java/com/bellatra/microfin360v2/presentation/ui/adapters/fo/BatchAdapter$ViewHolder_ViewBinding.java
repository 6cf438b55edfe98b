/*
 * Looks up the six views of a batch-process row, the member name and code texts plus four linear
 * layouts, and stores them in the holder. Each lookup throws if the id is missing or the view has
 * another type. unbind nulls them all and works only once.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.fo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class BatchAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is nulled by unbind so a repeat call is detected.
   */
  private BatchAdapter.ViewHolder target;

  public BatchAdapter$ViewHolder_ViewBinding(BatchAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted names appear only in error messages for a missing or mistyped view.
    target.memberName = Utils.findRequiredViewAsType(source, R.id.tvMemberName, "field 'memberName'", TextView.class);
    target.memberCode = Utils.findRequiredViewAsType(source, R.id.tvMemberCode, "field 'memberCode'", TextView.class);
    target.layoutIndidualItemSaving = Utils.findRequiredViewAsType(source, R.id.layout_individual_saving, "field 'layoutIndidualItemSaving'", LinearLayout.class);
    target.layoutIndidualItemLoan = Utils.findRequiredViewAsType(source, R.id.layout_individual_loan, "field 'layoutIndidualItemLoan'", LinearLayout.class);
    target.layoutSavingItem = Utils.findRequiredViewAsType(source, R.id.layout_saving_item, "field 'layoutSavingItem'", LinearLayout.class);
    target.layoutLoanItem = Utils.findRequiredViewAsType(source, R.id.layout_loan_item, "field 'layoutLoanItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BatchAdapter.ViewHolder target = this.target;
    // A second unbind throws rather than clearing an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.memberName = null;
    target.memberCode = null;
    target.layoutIndidualItemSaving = null;
    target.layoutIndidualItemLoan = null;
    target.layoutSavingItem = null;
    target.layoutLoanItem = null;
  }
}
