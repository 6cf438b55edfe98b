/*
 * Attaches the ten bound view fields of AbstractLoanProposalActivity and detaches them again. A
 * constructor looks up each id under a source view and assigns it to the target, and unbind sets
 * the same fields back to null. The one-argument constructor uses the activity window's decor view
 * as the source.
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

public class AbstractLoanProposalActivity_ViewBinding implements Unbinder {
  private AbstractLoanProposalActivity target;

  public AbstractLoanProposalActivity_ViewBinding(AbstractLoanProposalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws if a view is missing or has the wrong type. The field-name
   * string identifies which field failed.
   */
  public AbstractLoanProposalActivity_ViewBinding(AbstractLoanProposalActivity target, View source) {
    this.target = target;

    target.mRevealLayout = Utils.findRequiredViewAsType(source, R.id.reveal_layout_loan_proposal, "field 'mRevealLayout'", RevealFrameLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.autoCompleteMember = Utils.findRequiredViewAsType(source, R.id.auto_complete_member, "field 'autoCompleteMember'", AutoCompleteTextView.class);
    target.textViewTransactionDate = Utils.findRequiredViewAsType(source, R.id.text_view_transaction_date, "field 'textViewTransactionDate'", TextView.class);
    target.spinnerProduct = Utils.findRequiredViewAsType(source, R.id.spinner_product, "field 'spinnerProduct'", Spinner.class);
    target.spinnerPurpose = Utils.findRequiredViewAsType(source, R.id.spinner_purpose, "field 'spinnerPurpose'", Spinner.class);
    target.editTextAmount = Utils.findRequiredViewAsType(source, R.id.edit_text_amount, "field 'editTextAmount'", EditText.class);
    target.editTextOtherFee = Utils.findRequiredViewAsType(source, R.id.edit_text_other_fee, "field 'editTextOtherFee'", EditText.class);
    target.textViewProductFee = Utils.findRequiredViewAsType(source, R.id.text_view_product_fee, "field 'textViewProductFee'", TextView.class);
    target.layoutProductFee = Utils.findRequiredViewAsType(source, R.id.layout_product_fee, "field 'layoutProductFee'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AbstractLoanProposalActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRevealLayout = null;
    target.mToolbar = null;
    target.autoCompleteMember = null;
    target.textViewTransactionDate = null;
    target.spinnerProduct = null;
    target.spinnerPurpose = null;
    target.editTextAmount = null;
    target.editTextOtherFee = null;
    target.textViewProductFee = null;
    target.layoutProductFee = null;
  }
}
