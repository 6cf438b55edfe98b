/*
 * Binds fifteen widget fields of its target activity to views found by id in a layout. The
 * constructor assigns each typed view to its field. unbind clears them and the stored target, so a
 * second call throws IllegalStateException. The one-argument constructor searches the window's
 * decor view, so the layout must be set first.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class AutoProcessDetailsActivity_backup_ViewBinding implements Unbinder {
  private AutoProcessDetailsActivity_backup target;

  public AutoProcessDetailsActivity_backup_ViewBinding(AutoProcessDetailsActivity_backup target) {
    // The decor view covers the whole window, so every id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public AutoProcessDetailsActivity_backup_ViewBinding(AutoProcessDetailsActivity_backup target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is absent or the view has
    // another type, and binding stops there.
    target.layoutIndidualItemSaving = Utils.findRequiredViewAsType(source, R.id.layout_individual_saving, "field 'layoutIndidualItemSaving'", LinearLayout.class);
    target.layoutIndidualItemLoan = Utils.findRequiredViewAsType(source, R.id.layout_individual_loan, "field 'layoutIndidualItemLoan'", LinearLayout.class);
    target.layoutSavingItem = Utils.findRequiredViewAsType(source, R.id.layout_saving_item, "field 'layoutSavingItem'", LinearLayout.class);
    target.layoutLoanItem = Utils.findRequiredViewAsType(source, R.id.layout_loan_item, "field 'layoutLoanItem'", LinearLayout.class);
    target.layoutModeOfPayment = Utils.findRequiredViewAsType(source, R.id.layout_mode_of_payment, "field 'layoutModeOfPayment'", LinearLayout.class);
    target.textViewMemberName = Utils.findRequiredViewAsType(source, R.id.text_view_member_name, "field 'textViewMemberName'", TextView.class);
    target.textViewMemberCode = Utils.findRequiredViewAsType(source, R.id.text_view_member_code, "field 'textViewMemberCode'", TextView.class);
    target.textViewMemberRelative = Utils.findRequiredViewAsType(source, R.id.text_view_member_relative, "field 'textViewMemberRelative'", TextView.class);
    target.textViewMobileNumber = Utils.findRequiredViewAsType(source, R.id.text_view_mobile_number, "field 'textViewMobileNumber'", TextView.class);
    target.checkBoxAttendance = Utils.findRequiredViewAsType(source, R.id.check_box_attendance, "field 'checkBoxAttendance'", CheckBox.class);
    target.radioGroupMOP = Utils.findRequiredViewAsType(source, R.id.radioGroupMOP, "field 'radioGroupMOP'", RadioGroup.class);
    target.radioCash = Utils.findRequiredViewAsType(source, R.id.radio_cash, "field 'radioCash'", RadioButton.class);
    target.radioMFS = Utils.findRequiredViewAsType(source, R.id.radio_mfs, "field 'radioMFS'", RadioButton.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
  }

  @Override
  public void unbind() {
    AutoProcessDetailsActivity_backup target = this.target;
    // A null target means unbind already ran; the target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is reset to null so the activity no longer holds the views after unbinding.
    target.layoutIndidualItemSaving = null;
    target.layoutIndidualItemLoan = null;
    target.layoutSavingItem = null;
    target.layoutLoanItem = null;
    target.layoutModeOfPayment = null;
    target.textViewMemberName = null;
    target.textViewMemberCode = null;
    target.textViewMemberRelative = null;
    target.textViewMobileNumber = null;
    target.checkBoxAttendance = null;
    target.radioGroupMOP = null;
    target.radioCash = null;
    target.radioMFS = null;
    target.btnCancel = null;
    target.btnSave = null;
  }
}
