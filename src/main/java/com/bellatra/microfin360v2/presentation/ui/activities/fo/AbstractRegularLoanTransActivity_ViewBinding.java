/*
 * Connects the views of a loan transaction screen to fields of an
 * AbstractRegularLoanTransActivity, and later disconnects them. The constructor looks up each view
 * by resource id under a root view and stores it in the matching activity field. unbind sets those
 * same fields back to null and drops the activity. The activity's fields are the shared state:
 * they hold views only between construction and the first unbind, and a second unbind throws.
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

import io.codetail.widget.RevealFrameLayout;

public class AbstractRegularLoanTransActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bindings are live. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private AbstractRegularLoanTransActivity target;

  public AbstractRegularLoanTransActivity_ViewBinding(
      AbstractRegularLoanTransActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout,
    // including the toolbar.
    this(target, target.getWindow().getDecorView());
  }

  public AbstractRegularLoanTransActivity_ViewBinding(AbstractRegularLoanTransActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name appears in that error. If any lookup fails, binding stops, and fields set
    // by earlier lines keep their views.
    target.mRevealLayout = Utils.findRequiredViewAsType(source, R.id.reveal_layout_loan_transaction, "field 'mRevealLayout'", RevealFrameLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.autoCompleteMember = Utils.findRequiredViewAsType(source, R.id.auto_complete_member, "field 'autoCompleteMember'", AutoCompleteTextView.class);
    target.textViewTransactionDate = Utils.findRequiredViewAsType(source, R.id.text_view_transaction_date, "field 'textViewTransactionDate'", TextView.class);
    target.spinnerProduct = Utils.findRequiredViewAsType(source, R.id.spinner_product, "field 'spinnerProduct'", Spinner.class);
    // These three are requested as TextView, so an EditText in the layout also passes the check,
    // since EditText extends TextView.
    target.editTextAdvance = Utils.findRequiredViewAsType(source, R.id.edit_text_advance, "field 'editTextAdvance'", TextView.class);
    target.editTextDue = Utils.findRequiredViewAsType(source, R.id.edit_text_due, "field 'editTextDue'", TextView.class);
    target.editTextOutstanding = Utils.findRequiredViewAsType(source, R.id.edit_text_outstanding, "field 'editTextOutstanding'", TextView.class);
    target.editTextAmount = Utils.findRequiredViewAsType(source, R.id.edit_text_amount, "field 'editTextAmount'", EditText.class);
    target.editTextInstallmentNumber = Utils.findRequiredViewAsType(source, R.id.edit_installment_number, "field 'editTextInstallmentNumber'", EditText.class);
    target.layoutBank = Utils.findRequiredViewAsType(source, R.id.layout_bank, "field 'layoutBank'", RelativeLayout.class);
    target.layoutCheck = Utils.findRequiredViewAsType(source, R.id.layout_check, "field 'layoutCheck'", RelativeLayout.class);
    target.spinnerModeOfPayment = Utils.findRequiredViewAsType(source, R.id.spinner_mode_of_payment, "field 'spinnerModeOfPayment'", Spinner.class);
    target.spinnerBank = Utils.findRequiredViewAsType(source, R.id.spinner_bank, "field 'spinnerBank'", Spinner.class);
    target.editTextCheckNumber = Utils.findRequiredViewAsType(source, R.id.edit_text_check_number, "field 'editTextCheckNumber'", EditText.class);
    // These two are fetched as plain View, so only their presence is checked, not their type.
    target.lineBank = Utils.findRequiredView(source, R.id.line_bank, "field 'lineBank'");
    target.lineCheckNumber = Utils.findRequiredView(source, R.id.line_check_number, "field 'lineCheckNumber'");
    target.layoutPrinciple = Utils.findRequiredViewAsType(source, R.id.layout_principle, "field 'layoutPrinciple'", RelativeLayout.class);
    target.editTextPrincipleAmount = Utils.findRequiredViewAsType(source, R.id.edit_text_principle_amount, "field 'editTextPrincipleAmount'", EditText.class);
    target.textViewAmount = Utils.findRequiredViewAsType(source, R.id.text_view_amount, "field 'textViewAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and cleared before the views are, so any later call fails at
    // the check above rather than nulling the fields again.
    AbstractRegularLoanTransActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, reading any bound field on the activity yields null, so code must not use these
    // views after unbind.
    target.mRevealLayout = null;
    target.mToolbar = null;
    target.autoCompleteMember = null;
    target.textViewTransactionDate = null;
    target.spinnerProduct = null;
    target.editTextAdvance = null;
    target.editTextDue = null;
    target.editTextOutstanding = null;
    target.editTextAmount = null;
    target.editTextInstallmentNumber = null;
    target.layoutBank = null;
    target.layoutCheck = null;
    target.spinnerModeOfPayment = null;
    target.spinnerBank = null;
    target.editTextCheckNumber = null;
    target.lineBank = null;
    target.lineCheckNumber = null;
    target.layoutPrinciple = null;
    target.editTextPrincipleAmount = null;
    target.textViewAmount = null;
  }
}
