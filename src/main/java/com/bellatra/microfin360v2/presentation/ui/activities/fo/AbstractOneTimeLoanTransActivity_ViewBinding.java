/*
 * Binds the one-time loan transaction screen's widgets into the fields of an
 * AbstractOneTimeLoanTransActivity and later releases them. The constructor looks up each widget
 * by resource id in a source view and stores it in the matching activity field. Most of these ids
 * match the loan transaction binding, and this binding adds views for installment number, interest
 * and the section layouts. It must run after the layout is set, because a missing id or a wrong
 * widget type throws. unbind() nulls each field and fails if called a second time.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.utils.view.MicrofinTextView;

import io.codetail.widget.RevealFrameLayout;

public class AbstractOneTimeLoanTransActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(), whose null check relies on this field being cleared
   * there.
   */
  private AbstractOneTimeLoanTransActivity target;

  /**
   * Looks up views in the window's decor view, so the content view must already be set before this
   * runs.
   */
  public AbstractOneTimeLoanTransActivity_ViewBinding(
      AbstractOneTimeLoanTransActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit source view, so the root that is searched can be chosen by the caller
   * instead of the decor view.
   */
  public AbstractOneTimeLoanTransActivity_ViewBinding(
      AbstractOneTimeLoanTransActivity target, View source) {
    this.target = target;

    // A required lookup that cannot find the id, or finds a view of another class, throws an
    // IllegalStateException naming the quoted field; it never leaves a field null.
    target.mRevealLayout = Utils.findRequiredViewAsType(source, R.id.reveal_layout_loan_transaction, "field 'mRevealLayout'", RevealFrameLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.autoCompleteMember = Utils.findRequiredViewAsType(source, R.id.auto_complete_member, "field 'autoCompleteMember'", AutoCompleteTextView.class);
    target.textViewTransactionDate = Utils.findRequiredViewAsType(source, R.id.text_view_transaction_date, "field 'textViewTransactionDate'", TextView.class);
    target.spinnerProduct = Utils.findRequiredViewAsType(source, R.id.spinner_product, "field 'spinnerProduct'", Spinner.class);
    target.editTextAdvance = Utils.findRequiredViewAsType(source, R.id.edit_text_advance, "field 'editTextAdvance'", TextView.class);
    target.editTextDue = Utils.findRequiredViewAsType(source, R.id.edit_text_due, "field 'editTextDue'", TextView.class);
    target.editTextOutstanding = Utils.findRequiredViewAsType(source, R.id.edit_text_outstanding, "field 'editTextOutstanding'", TextView.class);
    // The installment number field is read from the id edit_installment_number and must be an
    // EditText.
    target.editTextInstallmentNumber = Utils.findRequiredViewAsType(source, R.id.edit_installment_number, "field 'editTextInstallmentNumber'", EditText.class);
    target.layoutBank = Utils.findRequiredViewAsType(source, R.id.layout_bank, "field 'layoutBank'", RelativeLayout.class);
    target.layoutCheck = Utils.findRequiredViewAsType(source, R.id.layout_check, "field 'layoutCheck'", RelativeLayout.class);
    target.spinnerModeOfPayment = Utils.findRequiredViewAsType(source, R.id.spinner_mode_of_payment, "field 'spinnerModeOfPayment'", Spinner.class);
    target.spinnerBank = Utils.findRequiredViewAsType(source, R.id.spinner_bank, "field 'spinnerBank'", Spinner.class);
    target.editTextCheckNumber = Utils.findRequiredViewAsType(source, R.id.edit_text_check_number, "field 'editTextCheckNumber'", EditText.class);
    // Only the presence of the bank and check number lines is required; they are stored as plain
    // View with no cast.
    target.lineBank = Utils.findRequiredView(source, R.id.line_bank, "field 'lineBank'");
    target.lineCheckNumber = Utils.findRequiredView(source, R.id.line_check_number, "field 'lineCheckNumber'");
    target.editTextPrincipleAmount = Utils.findRequiredViewAsType(source, R.id.edit_text_principle_amount, "field 'editTextPrincipleAmount'", EditText.class);
    // The interest amount has both a TextView and an EditText, bound from separate ids, plus its
    // enclosing RelativeLayout.
    target.textViewInterestAmount = Utils.findRequiredViewAsType(source, R.id.text_view_interest_amount, "field 'textViewInterestAmount'", TextView.class);
    target.editTextInterestAmount = Utils.findRequiredViewAsType(source, R.id.edit_text_interest_amount, "field 'editTextInterestAmount'", EditText.class);
    target.interestLayout = Utils.findRequiredViewAsType(source, R.id.interestRelativeLayout, "field 'interestLayout'", RelativeLayout.class);
    // The advance, due, outstanding and principle section layouts use camel-case ids, which differ
    // from the snake-case ids used above.
    target.advanceLayout = Utils.findRequiredViewAsType(source, R.id.advLayout, "field 'advanceLayout'", RelativeLayout.class);
    target.dueLayout = Utils.findRequiredViewAsType(source, R.id.dueLayout, "field 'dueLayout'", RelativeLayout.class);
    target.outstandingLayout = Utils.findRequiredViewAsType(source, R.id.outstandingLayout, "field 'outstandingLayout'", RelativeLayout.class);
    target.principleLayout = Utils.findRequiredViewAsType(source, R.id.principleLayout, "field 'principleLayout'", RelativeLayout.class);
    // These two must be MicrofinTextView or a subclass in the layout, or the cast check throws.
    target.textViewMember = Utils.findRequiredViewAsType(source, R.id.text_view_member, "field 'textViewMember'", MicrofinTextView.class);
    target.textViewPrincipleAmount = Utils.findRequiredViewAsType(source, R.id.text_view_principle_amount, "field 'textViewPrincipleAmount'", MicrofinTextView.class);
  }

  @Override
  public void unbind() {
    AbstractOneTimeLoanTransActivity target = this.target;
    // A second unbind() call sees the cleared target and throws, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field lets the view tree be collected even while the activity object is
    // still referenced.
    target.mRevealLayout = null;
    target.mToolbar = null;
    target.autoCompleteMember = null;
    target.textViewTransactionDate = null;
    target.spinnerProduct = null;
    target.editTextAdvance = null;
    target.editTextDue = null;
    target.editTextOutstanding = null;
    target.editTextInstallmentNumber = null;
    target.layoutBank = null;
    target.layoutCheck = null;
    target.spinnerModeOfPayment = null;
    target.spinnerBank = null;
    target.editTextCheckNumber = null;
    target.lineBank = null;
    target.lineCheckNumber = null;
    target.editTextPrincipleAmount = null;
    target.textViewInterestAmount = null;
    target.editTextInterestAmount = null;
    target.interestLayout = null;
    target.advanceLayout = null;
    target.dueLayout = null;
    target.outstandingLayout = null;
    target.principleLayout = null;
    target.textViewMember = null;
    target.textViewPrincipleAmount = null;
  }
}
