/*
 * Looks up the seven views of a saving account row by resource id and stores them in the holder's
 * package-private fields. unbind nulls those fields so the holder drops its view references.
 * ButterKnife.bind, called in the holder's constructor, finds this class by its name and runs this
 * constructor. unbind may run only once per binding.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.fo;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class SavingAccountAdapter$SavingAccountViewHolder_ViewBinding implements Unbinder {
  private SavingAccountAdapter.SavingAccountViewHolder target;

  @UiThread
  public SavingAccountAdapter$SavingAccountViewHolder_ViewBinding(SavingAccountAdapter.SavingAccountViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent from the row
    // layout or holds another view type. A layout change therefore surfaces as soon as the first
    // account row is created.
    target.textViewMemberName = Utils.findRequiredViewAsType(source, R.id.text_view_member_name, "field 'textViewMemberName'", TextView.class);
    target.textViewSavingsCode = Utils.findRequiredViewAsType(source, R.id.text_view_savings_code, "field 'textViewSavingsCode'", TextView.class);
    target.textViewOpeningDate = Utils.findRequiredViewAsType(source, R.id.text_view_opening_date, "field 'textViewOpeningDate'", TextView.class);
    target.textViewClosingDate = Utils.findRequiredViewAsType(source, R.id.text_view_closing_date, "field 'textViewClosingDate'", TextView.class);
    target.textViewAutoAmount = Utils.findRequiredViewAsType(source, R.id.text_view_auto_amount, "field 'textViewAutoAmount'", TextView.class);
    target.verticalBar = Utils.findRequiredViewAsType(source, R.id.vertical_bar, "field 'verticalBar'", RelativeLayout.class);
    target.ibMenu = Utils.findRequiredViewAsType(source, R.id.button_menu, "field 'ibMenu'", ImageButton.class);
  }

  @Override
  public void unbind() {
    SavingAccountAdapter.SavingAccountViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewMemberName = null;
    target.textViewSavingsCode = null;
    target.textViewOpeningDate = null;
    target.textViewClosingDate = null;
    target.textViewAutoAmount = null;
    target.verticalBar = null;
    target.ibMenu = null;
  }
}
