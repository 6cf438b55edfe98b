/*
 * Assigns the @BindView fields of ExpandedComponentLoanView from views in its layout and clears
 * them again. ButterKnife.bind, called from the view's init, finds this class by its name and
 * calls the two-argument constructor. That constructor looks up each id in the source view and
 * assigns it to the matching field, and unbind nulls the same eight fields.
 */
package com.bellatra.microfin360v2.presentation.ui.customviews.ho;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class ExpandedComponentLoanView_ViewBinding implements Unbinder {
  private ExpandedComponentLoanView target;

  /**
   * With one argument the view is its own source, so ids are searched among its own children.
   */
  public ExpandedComponentLoanView_ViewBinding(ExpandedComponentLoanView target) {
    this(target, target);
  }

  public ExpandedComponentLoanView_ViewBinding(ExpandedComponentLoanView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name appears only in that error message.
    target.textViewDisbursement = Utils.findRequiredViewAsType(source, R.id.text_view_disbursement, "field 'textViewDisbursement'", TextView.class);
    target.textViewRecoverable = Utils.findRequiredViewAsType(source, R.id.text_view_recoverable, "field 'textViewRecoverable'", TextView.class);
    target.textViewAdvance = Utils.findRequiredViewAsType(source, R.id.text_view_advance, "field 'textViewAdvance'", TextView.class);
    target.textViewDue = Utils.findRequiredViewAsType(source, R.id.text_view_due, "field 'textViewDue'", TextView.class);
    target.textViewPrinciple = Utils.findRequiredViewAsType(source, R.id.text_view_principle, "field 'textViewPrinciple'", TextView.class);
    target.textViewServiceCharge = Utils.findRequiredViewAsType(source, R.id.text_view_service_charge, "field 'textViewServiceCharge'", TextView.class);
    target.textViewRecovery = Utils.findRequiredViewAsType(source, R.id.text_view_recovery, "field 'textViewRecovery'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.layout_individual_items, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExpandedComponentLoanView target = this.target;
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewDisbursement = null;
    target.textViewRecoverable = null;
    target.textViewAdvance = null;
    target.textViewDue = null;
    target.textViewPrinciple = null;
    target.textViewServiceCharge = null;
    target.textViewRecovery = null;
    target.mLinearLayout = null;
  }
}
