/*
 * Connects the five BatchSummeryLoanView fields to the views found by id in the given root, and
 * later clears them. unbind nulls every field and refuses a second call.
 */
package com.bellatra.microfin360v2.presentation.ui.customviews.fo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class BatchSummeryLoanView_ViewBinding implements Unbinder {
  private BatchSummeryLoanView target;

  public BatchSummeryLoanView_ViewBinding(BatchSummeryLoanView target) {
    // The view itself is the root that is searched.
    this(target, target);
  }

  public BatchSummeryLoanView_ViewBinding(BatchSummeryLoanView target, View source) {
    this.target = target;

    target.textViewProduct = Utils.findRequiredViewAsType(source, R.id.text_view_product, "field 'textViewProduct'", TextView.class);
    target.textViewLoan = Utils.findRequiredViewAsType(source, R.id.text_view_loan, "field 'textViewLoan'", TextView.class);
    target.textViewAdvance = Utils.findRequiredViewAsType(source, R.id.text_view_advance, "field 'textViewAdvance'", TextView.class);
    target.textViewDue = Utils.findRequiredViewAsType(source, R.id.text_view_due, "field 'textViewDue'", TextView.class);
    // The lookup requests TextView, matching the field's declared type.
    target.editTextAmount = Utils.findRequiredViewAsType(source, R.id.edit_text_amount, "field 'editTextAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    BatchSummeryLoanView target = this.target;
    // After the first unbind, target is null, so any later call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewProduct = null;
    target.textViewLoan = null;
    target.textViewAdvance = null;
    target.textViewDue = null;
    target.editTextAmount = null;
  }
}
