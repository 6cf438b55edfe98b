/*
 * Connects an ExpandedLoanTransactionView to the five views it displays and clears them again.
 * Each lookup under the root view checks that the id exists and has the field's type; otherwise an
 * exception names the field. unbind nulls the same fields.
 */
package com.bellatra.microfin360v2.presentation.ui.customviews.fo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class ExpandedLoanTransactionView_ViewBinding implements Unbinder {
  private ExpandedLoanTransactionView target;

  /**
   * The single-argument form searches inside the card itself.
   */
  public ExpandedLoanTransactionView_ViewBinding(ExpandedLoanTransactionView target) {
    this(target, target);
  }

  public ExpandedLoanTransactionView_ViewBinding(ExpandedLoanTransactionView target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tvMemberName, "field 'mTitle'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
    target.tvGurdian = Utils.findRequiredViewAsType(source, R.id.tvGurdian, "field 'tvGurdian'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.layout_individual_items, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExpandedLoanTransactionView target = this.target;
    // A second unbind on the same binding is rejected rather than ignored, because the first one
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.tvCode = null;
    target.tvGurdian = null;
    target.tvTotalAmount = null;
    target.mLinearLayout = null;
  }
}
