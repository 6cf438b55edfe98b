/*
 * Assigns the four @BindView fields of ExpandedComponentSavingView from its layout when
 * ButterKnife.bind is called, and nulls them on unbind. Lookups go through findRequiredViewAsType,
 * which throws if an id is absent or has another type.
 */
package com.bellatra.microfin360v2.presentation.ui.customviews.ho;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class ExpandedComponentSavingView_ViewBinding implements Unbinder {
  private ExpandedComponentSavingView target;

  /**
   * The view serves as its own lookup source.
   */
  public ExpandedComponentSavingView_ViewBinding(ExpandedComponentSavingView target) {
    this(target, target);
  }

  public ExpandedComponentSavingView_ViewBinding(ExpandedComponentSavingView target, View source) {
    this.target = target;

    target.textViewDeposit = Utils.findRequiredViewAsType(source, R.id.text_view_deposit, "field 'textViewDeposit'", TextView.class);
    target.textViewWithdraw = Utils.findRequiredViewAsType(source, R.id.text_view_withdraw, "field 'textViewWithdraw'", TextView.class);
    target.textViewInterest = Utils.findRequiredViewAsType(source, R.id.text_view_interest, "field 'textViewInterest'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.layout_individual_items, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExpandedComponentSavingView target = this.target;
    // Calling unbind twice throws, since the first call cleared target. After unbinding, any
    // setter in the view would hit a null field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewDeposit = null;
    target.textViewWithdraw = null;
    target.textViewInterest = null;
    target.mLinearLayout = null;
  }
}
