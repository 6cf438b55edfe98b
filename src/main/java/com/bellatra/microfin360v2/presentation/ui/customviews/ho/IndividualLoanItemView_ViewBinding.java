/*
 * Fills the eight @BindView fields of IndividualLoanItemView from the row layout and clears them
 * on unbind. ButterKnife.bind, called from the row's init, finds this class by name. It then uses
 * the two-argument constructor, with the inflated row as the source.
 */
package com.bellatra.microfin360v2.presentation.ui.customviews.ho;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class IndividualLoanItemView_ViewBinding implements Unbinder {
  private IndividualLoanItemView target;

  /**
   * Used when the row is both the target and the source of the lookups.
   */
  public IndividualLoanItemView_ViewBinding(IndividualLoanItemView target) {
    this(target, target);
  }

  public IndividualLoanItemView_ViewBinding(IndividualLoanItemView target, View source) {
    this.target = target;

    // Each lookup throws if the id is not in the row layout or is not a TextView; the quoted text
    // names the field in that message.
    target.textViewDisbursement = Utils.findRequiredViewAsType(source, R.id.text_view_disbursement, "field 'textViewDisbursement'", TextView.class);
    target.textViewRecoverable = Utils.findRequiredViewAsType(source, R.id.text_view_recoverable, "field 'textViewRecoverable'", TextView.class);
    target.textViewAdvance = Utils.findRequiredViewAsType(source, R.id.text_view_advance, "field 'textViewAdvance'", TextView.class);
    target.textViewDue = Utils.findRequiredViewAsType(source, R.id.text_view_due, "field 'textViewDue'", TextView.class);
    target.textViewPrinciple = Utils.findRequiredViewAsType(source, R.id.text_view_principle, "field 'textViewPrinciple'", TextView.class);
    target.textViewServiceCharge = Utils.findRequiredViewAsType(source, R.id.text_view_service_charge, "field 'textViewServiceCharge'", TextView.class);
    target.textViewRecovery = Utils.findRequiredViewAsType(source, R.id.text_view_recovery, "field 'textViewRecovery'", TextView.class);
    target.textViewProduct = Utils.findRequiredViewAsType(source, R.id.text_view_product, "field 'textViewProduct'", TextView.class);
  }

  @Override
  public void unbind() {
    IndividualLoanItemView target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the row's setters would fail on null fields.
    target.textViewDisbursement = null;
    target.textViewRecoverable = null;
    target.textViewAdvance = null;
    target.textViewDue = null;
    target.textViewPrinciple = null;
    target.textViewServiceCharge = null;
    target.textViewRecovery = null;
    target.textViewProduct = null;
  }
}
