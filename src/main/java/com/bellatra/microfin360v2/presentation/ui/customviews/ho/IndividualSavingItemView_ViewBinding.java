/*
 * Sets the four bound TextViews of IndividualSavingItemView from its row layout when
 * ButterKnife.bind runs, and nulls them on unbind.
 */
package com.bellatra.microfin360v2.presentation.ui.customviews.ho;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class IndividualSavingItemView_ViewBinding implements Unbinder {
  private IndividualSavingItemView target;

  /**
   * The row serves as its own lookup source.
   */
  public IndividualSavingItemView_ViewBinding(IndividualSavingItemView target) {
    this(target, target);
  }

  public IndividualSavingItemView_ViewBinding(IndividualSavingItemView target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes this throw with the field named in the
    // message.
    target.textViewDeposit = Utils.findRequiredViewAsType(source, R.id.text_view_deposit, "field 'textViewDeposit'", TextView.class);
    target.textViewWithdraw = Utils.findRequiredViewAsType(source, R.id.text_view_withdraw, "field 'textViewWithdraw'", TextView.class);
    target.textViewInterest = Utils.findRequiredViewAsType(source, R.id.text_view_interest, "field 'textViewInterest'", TextView.class);
    target.textViewProduct = Utils.findRequiredViewAsType(source, R.id.text_view_product, "field 'textViewProduct'", TextView.class);
  }

  @Override
  public void unbind() {
    IndividualSavingItemView target = this.target;
    // Unbinding twice throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewDeposit = null;
    target.textViewWithdraw = null;
    target.textViewInterest = null;
    target.textViewProduct = null;
  }
}
