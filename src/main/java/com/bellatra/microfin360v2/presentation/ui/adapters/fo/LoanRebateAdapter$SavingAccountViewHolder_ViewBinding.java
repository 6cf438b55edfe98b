/*
 * Connects each view field of a LoanRebateAdapter.SavingAccountViewHolder to its child view by id,
 * and checks that each has the expected type. No click handling is bound here, because the adapter
 * sets the menu button's listener on every bind. unbind sets every bound field to null once; a
 * second call throws IllegalStateException because target is cleared first.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.fo;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class LoanRebateAdapter$SavingAccountViewHolder_ViewBinding implements Unbinder {
  private LoanRebateAdapter.SavingAccountViewHolder target;

  public LoanRebateAdapter$SavingAccountViewHolder_ViewBinding(
      LoanRebateAdapter.SavingAccountViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted name appears in that
    // error message.
    target.textViewMemberName = Utils.findRequiredViewAsType(source, R.id.text_view_member_name, "field 'textViewMemberName'", TextView.class);
    target.textViewAdjustmentType = Utils.findRequiredViewAsType(source, R.id.text_view_adjustment_type, "field 'textViewAdjustmentType'", TextView.class);
    target.textViewOpeningDate = Utils.findRequiredViewAsType(source, R.id.text_view_opening_date, "field 'textViewOpeningDate'", TextView.class);
    target.textViewClosingDate = Utils.findRequiredViewAsType(source, R.id.text_view_closing_date, "field 'textViewClosingDate'", TextView.class);
    target.textViewAutoAmount = Utils.findRequiredViewAsType(source, R.id.text_view_auto_amount, "field 'textViewAutoAmount'", TextView.class);
    // The vertical_bar view must be a RelativeLayout, not just any View, or this lookup throws.
    target.verticalBar = Utils.findRequiredViewAsType(source, R.id.vertical_bar, "field 'verticalBar'", RelativeLayout.class);
    // The field ibMenu is filled from the view with id button_menu.
    target.ibMenu = Utils.findRequiredViewAsType(source, R.id.button_menu, "field 'ibMenu'", ImageButton.class);
  }

  @Override
  public void unbind() {
    LoanRebateAdapter.SavingAccountViewHolder target = this.target;
    // target was set to null by an earlier unbind, so this call stops here instead of clearing a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewMemberName = null;
    target.textViewAdjustmentType = null;
    target.textViewOpeningDate = null;
    target.textViewClosingDate = null;
    target.textViewAutoAmount = null;
    target.verticalBar = null;
    target.ibMenu = null;
  }
}
