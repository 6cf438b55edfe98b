/*
 * Connects BatchLoanItemView's nine annotated fields to views found by id in a source view, and
 * clears them on unbind. Each lookup goes through ButterKnife's internal Utils, which casts the
 * found view to the field's type: TextView, EditText, LinearLayout, ImageView or the app's
 * MicrofinTextView. unbind reads target once and throws IllegalStateException if it is already
 * null, then nulls that reference and all nine view fields.
 */
package com.bellatra.microfin360v2.presentation.ui.customviews.fo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.utils.view.MicrofinTextView;

public class BatchLoanItemView_ViewBinding implements Unbinder {
  private BatchLoanItemView target;

  public BatchLoanItemView_ViewBinding(BatchLoanItemView target) {
    // With one argument the row itself is the source, so every id must lie under it.
    this(target, target);
  }

  public BatchLoanItemView_ViewBinding(BatchLoanItemView target, View source) {
    this.target = target;

    target.textViewProduct = Utils.findRequiredViewAsType(source, R.id.text_view_product, "field 'textViewProduct'", TextView.class);
    target.textViewLoan = Utils.findRequiredViewAsType(source, R.id.text_view_loan, "field 'textViewLoan'", TextView.class);
    target.textViewAdvance = Utils.findRequiredViewAsType(source, R.id.text_view_advance, "field 'textViewAdvance'", TextView.class);
    target.textViewDue = Utils.findRequiredViewAsType(source, R.id.text_view_due, "field 'textViewDue'", TextView.class);
    target.editTextAmount = Utils.findRequiredViewAsType(source, R.id.edit_text_amount, "field 'editTextAmount'", EditText.class);
    target.layoutPaymentType = Utils.findRequiredViewAsType(source, R.id.layout_payment_type, "field 'layoutPaymentType'", LinearLayout.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", LinearLayout.class);
    // The installment-number view is cast to MicrofinTextView, so the view with this id must be of
    // that type.
    target.textViewInstNo = Utils.findRequiredViewAsType(source, R.id.text_view_inst_no, "field 'textViewInstNo'", MicrofinTextView.class);
    target.imageViewSync = Utils.findRequiredViewAsType(source, R.id.image_view_sync, "field 'imageViewSync'", ImageView.class);
  }

  @Override
  public void unbind() {
    BatchLoanItemView target = this.target;
    // Guards against a second unbind, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewProduct = null;
    target.textViewLoan = null;
    target.textViewAdvance = null;
    target.textViewDue = null;
    target.editTextAmount = null;
    target.layoutPaymentType = null;
    target.layoutTop = null;
    target.textViewInstNo = null;
    target.imageViewSync = null;
  }
}
