/*
 * Connects the activity's annotated view fields to views in a layout and disconnects them again.
 * The two-argument constructor looks up each of 34 ids in a source view, checks the view's type
 * and assigns it directly into the activity's package-level fields, so this class has to share the
 * activity's package. The one-argument constructor uses the activity window's decor view as the
 * source. unbind clears the same 34 fields and can succeed only once per instance, after which the
 * activity no longer holds those views.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

import io.codetail.widget.RevealFrameLayout;

/**
 * As an Unbinder, an instance is the handle through which the bound fields are later released.
 */
public class AbstractLoanRebateActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null once unbind runs, which is how a second unbind call
   * is detected.
   */
  private AbstractLoanRebateActivity target;

  /**
   * The decor view covers the whole window content, so the content view must already be set, or
   * every required lookup below fails.
   */
  @UiThread
  public AbstractLoanRebateActivity_ViewBinding(AbstractLoanRebateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AbstractLoanRebateActivity_ViewBinding(AbstractLoanRebateActivity target, View source) {
    // The target is recorded before any lookup, so a later unbind knows which activity's fields to
    // clear.
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type, and the quoted field description names the culprit in the message. A layout that lacks
    // any one of these ids therefore fails the whole binding.
    target.mRevealLayout = Utils.findRequiredViewAsType(source, R.id.reveal_layout_loan_transaction, "field 'mRevealLayout'", RevealFrameLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The view at this id must be an AutoCompleteTextView or a subclass of it; a plain TextView
    // would fail the type check.
    target.autoCompleteMember = Utils.findRequiredViewAsType(source, R.id.auto_complete_member, "field 'autoCompleteMember'", AutoCompleteTextView.class);
    target.textViewTransactionDate = Utils.findRequiredViewAsType(source, R.id.text_view_transaction_date, "field 'textViewTransactionDate'", TextView.class);
    target.loanAccSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_loan_acc, "field 'loanAccSpinner'", Spinner.class);
    // The info panel is bound as a LinearLayout, which the activity shows or hides as a whole.
    target.infoLayout = Utils.findRequiredViewAsType(source, R.id.layout_from_info, "field 'infoLayout'", LinearLayout.class);
    target.transactionTotalTextView = Utils.findRequiredViewAsType(source, R.id.text_view_transaction_total, "field 'transactionTotalTextView'", TextView.class);
    target.transactionPrincipalTextView = Utils.findRequiredViewAsType(source, R.id.text_view_transaction_principal, "field 'transactionPrincipalTextView'", TextView.class);
    target.transactionInterestTextView = Utils.findRequiredViewAsType(source, R.id.text_view_transaction_interest, "field 'transactionInterestTextView'", TextView.class);
    target.payableTotalTextView = Utils.findRequiredViewAsType(source, R.id.text_view_payable_total, "field 'payableTotalTextView'", TextView.class);
    target.payablePrincipalTextView = Utils.findRequiredViewAsType(source, R.id.text_view_payable_principal, "field 'payablePrincipalTextView'", TextView.class);
    target.payableInterestTextView = Utils.findRequiredViewAsType(source, R.id.text_view_payable_interest, "field 'payableInterestTextView'", TextView.class);
    target.outstandingTotalTextView = Utils.findRequiredViewAsType(source, R.id.text_view_outstanding_total, "field 'outstandingTotalTextView'", TextView.class);
    target.outstandingPrincipalTextView = Utils.findRequiredViewAsType(source, R.id.text_view_outstanding_principal, "field 'outstandingPrincipalTextView'", TextView.class);
    target.outstandingInterestTextView = Utils.findRequiredViewAsType(source, R.id.text_view_outstanding_interest, "field 'outstandingInterestTextView'", TextView.class);
    target.installmentTotalTextView = Utils.findRequiredViewAsType(source, R.id.text_view_installment_total, "field 'installmentTotalTextView'", TextView.class);
    target.installmentPrincipalTextView = Utils.findRequiredViewAsType(source, R.id.text_view_installment_principal, "field 'installmentPrincipalTextView'", TextView.class);
    target.installmentInterestTextView = Utils.findRequiredViewAsType(source, R.id.text_view_installment_interest, "field 'installmentInterestTextView'", TextView.class);
    target.advanceTotalTextView = Utils.findRequiredViewAsType(source, R.id.text_view_advance_total, "field 'advanceTotalTextView'", TextView.class);
    target.advancePrincipalTextView = Utils.findRequiredViewAsType(source, R.id.text_view_advance_principal, "field 'advancePrincipalTextView'", TextView.class);
    target.advanceInterestTextView = Utils.findRequiredViewAsType(source, R.id.text_view_advance_interest, "field 'advanceInterestTextView'", TextView.class);
    target.dueTotalTextView = Utils.findRequiredViewAsType(source, R.id.text_view_due_total, "field 'dueTotalTextView'", TextView.class);
    target.duePrincipalTextView = Utils.findRequiredViewAsType(source, R.id.text_view_due_principal, "field 'duePrincipalTextView'", TextView.class);
    target.dueInterestTextView = Utils.findRequiredViewAsType(source, R.id.text_view_due_interest, "field 'dueInterestTextView'", TextView.class);
    target.rebateableTotalTextView = Utils.findRequiredViewAsType(source, R.id.text_view_rebateable_total, "field 'rebateableTotalTextView'", TextView.class);
    target.rebateablePrincipalTextView = Utils.findRequiredViewAsType(source, R.id.text_view_rebateable_principal, "field 'rebateablePrincipalTextView'", TextView.class);
    target.rebateableInterestTextView = Utils.findRequiredViewAsType(source, R.id.text_view_rebateable_interest, "field 'rebateableInterestTextView'", TextView.class);
    target.payableAfterRebateTotalTextView = Utils.findRequiredViewAsType(source, R.id.text_view_payable_after_rebate_total, "field 'payableAfterRebateTotalTextView'", TextView.class);
    target.payableAfterRebatePrincipalTextView = Utils.findRequiredViewAsType(source, R.id.text_view_payable_after_rebate_principal, "field 'payableAfterRebatePrincipalTextView'", TextView.class);
    target.payableAfterRebateInterestTextView = Utils.findRequiredViewAsType(source, R.id.text_view_payable_after_rebate_interest, "field 'payableAfterRebateInterestTextView'", TextView.class);
    // These entry fields are bound only as TextView, so any TextView subclass placed at these ids
    // passes the type check.
    target.principalAmountTextView = Utils.findRequiredViewAsType(source, R.id.edit_text_principle_amount, "field 'principalAmountTextView'", TextView.class);
    target.interestAmountTextView = Utils.findRequiredViewAsType(source, R.id.edit_text_interest_amount, "field 'interestAmountTextView'", TextView.class);
    target.rebateAmountTextView = Utils.findRequiredViewAsType(source, R.id.edit_text_rebate_amount, "field 'rebateAmountTextView'", TextView.class);
    target.noteTextView = Utils.findRequiredViewAsType(source, R.id.edit_text_note, "field 'noteTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbstractLoanRebateActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call hits the guard above even though
    // the activity itself is still referenced locally.
    this.target = null;

    // Exactly the fields assigned in the constructor are nulled; other activity state, such as
    // sMember or the presenter, is left alone.
    target.mRevealLayout = null;
    target.mToolbar = null;
    target.autoCompleteMember = null;
    target.textViewTransactionDate = null;
    target.loanAccSpinner = null;
    target.infoLayout = null;
    target.transactionTotalTextView = null;
    target.transactionPrincipalTextView = null;
    target.transactionInterestTextView = null;
    target.payableTotalTextView = null;
    target.payablePrincipalTextView = null;
    target.payableInterestTextView = null;
    target.outstandingTotalTextView = null;
    target.outstandingPrincipalTextView = null;
    target.outstandingInterestTextView = null;
    target.installmentTotalTextView = null;
    target.installmentPrincipalTextView = null;
    target.installmentInterestTextView = null;
    target.advanceTotalTextView = null;
    target.advancePrincipalTextView = null;
    target.advanceInterestTextView = null;
    target.dueTotalTextView = null;
    target.duePrincipalTextView = null;
    target.dueInterestTextView = null;
    target.rebateableTotalTextView = null;
    target.rebateablePrincipalTextView = null;
    target.rebateableInterestTextView = null;
    target.payableAfterRebateTotalTextView = null;
    target.payableAfterRebatePrincipalTextView = null;
    target.payableAfterRebateInterestTextView = null;
    target.principalAmountTextView = null;
    target.interestAmountTextView = null;
    target.rebateAmountTextView = null;
    target.noteTextView = null;
  }
}
