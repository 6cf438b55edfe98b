/*
 * Binds the loan transaction screen's widgets into the fields of an
 * AbstractLoanTransactionActivity and later releases them. The constructor looks up each widget by
 * resource id in a source view and stores it in the matching activity field. It must run after the
 * activity's layout is in place, because a missing id stops binding with an exception. unbind()
 * clears the fields and may be called only once per binding.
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

public class AbstractLoanTransactionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind() sets it to null to mark them cleared.
   */
  private AbstractLoanTransactionActivity target;

  /**
   * Searches the window's decor view, so setContentView must already have run, or the required
   * lookups below throw.
   */
  public AbstractLoanTransactionActivity_ViewBinding(AbstractLoanTransactionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AbstractLoanTransactionActivity_ViewBinding(AbstractLoanTransactionActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws an IllegalStateException that names the quoted field if the id
    // is absent from source or the view cannot be cast to the given class, so the activity never
    // keeps a null binding.
    target.mRevealLayout = Utils.findRequiredViewAsType(source, R.id.reveal_layout_loan_transaction, "field 'mRevealLayout'", RevealFrameLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.autoCompleteMember = Utils.findRequiredViewAsType(source, R.id.auto_complete_member, "field 'autoCompleteMember'", AutoCompleteTextView.class);
    target.textViewTransactionDate = Utils.findRequiredViewAsType(source, R.id.text_view_transaction_date, "field 'textViewTransactionDate'", TextView.class);
    target.spinnerProduct = Utils.findRequiredViewAsType(source, R.id.spinner_product, "field 'spinnerProduct'", Spinner.class);
    // Advance, due and outstanding are cast only to TextView, so the layout may use any TextView
    // subclass, EditText included, for these ids.
    target.editTextAdvance = Utils.findRequiredViewAsType(source, R.id.edit_text_advance, "field 'editTextAdvance'", TextView.class);
    target.editTextDue = Utils.findRequiredViewAsType(source, R.id.edit_text_due, "field 'editTextDue'", TextView.class);
    target.editTextOutstanding = Utils.findRequiredViewAsType(source, R.id.edit_text_outstanding, "field 'editTextOutstanding'", TextView.class);
    target.editTextAmount = Utils.findRequiredViewAsType(source, R.id.edit_text_amount, "field 'editTextAmount'", EditText.class);
    target.layoutBank = Utils.findRequiredViewAsType(source, R.id.layout_bank, "field 'layoutBank'", RelativeLayout.class);
    target.layoutCheck = Utils.findRequiredViewAsType(source, R.id.layout_check, "field 'layoutCheck'", RelativeLayout.class);
    target.spinnerModeOfPayment = Utils.findRequiredViewAsType(source, R.id.spinner_mode_of_payment, "field 'spinnerModeOfPayment'", Spinner.class);
    target.spinnerBank = Utils.findRequiredViewAsType(source, R.id.spinner_bank, "field 'spinnerBank'", Spinner.class);
    target.editTextCheckNumber = Utils.findRequiredViewAsType(source, R.id.edit_text_check_number, "field 'editTextCheckNumber'", EditText.class);
    // The two lines are bound as plain View, so only their presence is checked, not their type.
    target.lineBank = Utils.findRequiredView(source, R.id.line_bank, "field 'lineBank'");
    target.lineCheckNumber = Utils.findRequiredView(source, R.id.line_check_number, "field 'lineCheckNumber'");
    target.layoutPrinciple = Utils.findRequiredViewAsType(source, R.id.layout_principle, "field 'layoutPrinciple'", RelativeLayout.class);
    target.editTextPrincipleAmount = Utils.findRequiredViewAsType(source, R.id.edit_text_principle_amount, "field 'editTextPrincipleAmount'", EditText.class);
    target.textViewAmount = Utils.findRequiredViewAsType(source, R.id.text_view_amount, "field 'textViewAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before the fields are nulled, so a
    // second call finds null and throws instead of clearing twice.
    AbstractLoanTransactionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree after unbinding.
    target.mRevealLayout = null;
    target.mToolbar = null;
    target.autoCompleteMember = null;
    target.textViewTransactionDate = null;
    target.spinnerProduct = null;
    target.editTextAdvance = null;
    target.editTextDue = null;
    target.editTextOutstanding = null;
    target.editTextAmount = null;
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
