/*
 * Binds AutoLoanItemView's nine view fields to the views with matching ids under a source view,
 * and clears them again on unbind. The constructor fails if any id is missing or holds a view of
 * another type, and unbind can run only once.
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

public class AutoLoanItemView_ViewBinding implements Unbinder {
  private AutoLoanItemView target;

  public AutoLoanItemView_ViewBinding(AutoLoanItemView target) {
    // Uses the view itself as the root to search for the ids.
    this(target, target);
  }

  public AutoLoanItemView_ViewBinding(AutoLoanItemView target, View source) {
    this.target = target;

    // The quoted field name is used to word the error thrown when the view is missing or of the
    // wrong type.
    target.textViewProduct = Utils.findRequiredViewAsType(source, R.id.text_view_product, "field 'textViewProduct'", TextView.class);
    target.textViewInstNo = Utils.findRequiredViewAsType(source, R.id.text_view_inst_no, "field 'textViewInstNo'", TextView.class);
    target.textViewLoan = Utils.findRequiredViewAsType(source, R.id.text_view_loan, "field 'textViewLoan'", TextView.class);
    target.textViewAdvance = Utils.findRequiredViewAsType(source, R.id.text_view_advance, "field 'textViewAdvance'", TextView.class);
    target.textViewDue = Utils.findRequiredViewAsType(source, R.id.text_view_due, "field 'textViewDue'", TextView.class);
    target.editTextAmount = Utils.findRequiredViewAsType(source, R.id.edit_text_amount, "field 'editTextAmount'", EditText.class);
    target.layoutPaymentType = Utils.findRequiredViewAsType(source, R.id.layout_payment_type, "field 'layoutPaymentType'", LinearLayout.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", LinearLayout.class);
    target.imageViewSync = Utils.findRequiredViewAsType(source, R.id.image_view_sync, "field 'imageViewSync'", ImageView.class);
  }

  @Override
  public void unbind() {
    AutoLoanItemView target = this.target;
    // Clearing target first makes a second unbind throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the view fields are null, so AutoLoanItemView code that touches them would throw
    // NullPointerException.
    target.textViewProduct = null;
    target.textViewInstNo = null;
    target.textViewLoan = null;
    target.textViewAdvance = null;
    target.textViewDue = null;
    target.editTextAmount = null;
    target.layoutPaymentType = null;
    target.layoutTop = null;
    target.imageViewSync = null;
  }
}
