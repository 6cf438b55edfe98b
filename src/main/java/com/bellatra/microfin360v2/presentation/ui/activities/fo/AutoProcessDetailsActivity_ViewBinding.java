/*
 * Binds the activity's widget fields to views in a layout. The constructor looks up each of
 * eighteen ids in the source view and assigns the typed view to the matching field. unbind nulls
 * those same fields and the stored target, so a second unbind throws IllegalStateException. The
 * one-argument constructor searches the window's decor view, so the activity's content must
 * already be set.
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

public class AutoProcessDetailsActivity_ViewBinding implements Unbinder {
  private AutoProcessDetailsActivity target;

  public AutoProcessDetailsActivity_ViewBinding(AutoProcessDetailsActivity target) {
    // The whole window's decor view is used as the source, so ids anywhere in the activity's
    // layout are found.
    this(target, target.getWindow().getDecorView());
  }

  public AutoProcessDetailsActivity_ViewBinding(AutoProcessDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is absent or the
    // view has another type. Binding stops at the first such view.
    target.layoutIndidualItemSaving = Utils.findRequiredViewAsType(source, R.id.layout_individual_saving, "field 'layoutIndidualItemSaving'", LinearLayout.class);
    target.layoutIndidualItemLoan = Utils.findRequiredViewAsType(source, R.id.layout_individual_loan, "field 'layoutIndidualItemLoan'", LinearLayout.class);
    target.layoutSavingItem = Utils.findRequiredViewAsType(source, R.id.layout_saving_item, "field 'layoutSavingItem'", LinearLayout.class);
    target.layoutLoanItem = Utils.findRequiredViewAsType(source, R.id.layout_loan_item, "field 'layoutLoanItem'", LinearLayout.class);
    target.layoutModeOfPayment = Utils.findRequiredViewAsType(source, R.id.layout_mode_of_payment, "field 'layoutModeOfPayment'", LinearLayout.class);
    target.textViewMemberName = Utils.findRequiredViewAsType(source, R.id.text_view_member_name, "field 'textViewMemberName'", TextView.class);
    target.textViewMemberCode = Utils.findRequiredViewAsType(source, R.id.text_view_member_code, "field 'textViewMemberCode'", TextView.class);
    target.textViewMemberRelative = Utils.findRequiredViewAsType(source, R.id.text_view_member_relative, "field 'textViewMemberRelative'", TextView.class);
    target.textViewMobileNumber = Utils.findRequiredViewAsType(source, R.id.text_view_mobile_number, "field 'textViewMobileNumber'", TextView.class);
    target.textViewAdvance = Utils.findRequiredViewAsType(source, R.id.avd, "field 'textViewAdvance'", TextView.class);
    target.textViewDue = Utils.findRequiredViewAsType(source, R.id.due, "field 'textViewDue'", TextView.class);
    target.checkBoxAttendance = Utils.findRequiredViewAsType(source, R.id.check_box_attendance, "field 'checkBoxAttendance'", CheckBox.class);
    target.radioGroupMOP = Utils.findRequiredViewAsType(source, R.id.radioGroupMOP, "field 'radioGroupMOP'", RadioGroup.class);
    target.radioCash = Utils.findRequiredViewAsType(source, R.id.radio_cash, "field 'radioCash'", RadioButton.class);
    target.radioMFS = Utils.findRequiredViewAsType(source, R.id.radio_mfs, "field 'radioMFS'", RadioButton.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    target.layoutLoan = Utils.findRequiredViewAsType(source, R.id.layout_loan, "field 'layoutLoan'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AutoProcessDetailsActivity target = this.target;
    // Clearing the target first marks the binding as spent, which is how a repeated call is
    // detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's hold on the views, so they are not used after
    // unbinding.
    target.layoutIndidualItemSaving = null;
    target.layoutIndidualItemLoan = null;
    target.layoutSavingItem = null;
    target.layoutLoanItem = null;
    target.layoutModeOfPayment = null;
    target.textViewMemberName = null;
    target.textViewMemberCode = null;
    target.textViewMemberRelative = null;
    target.textViewMobileNumber = null;
    target.textViewAdvance = null;
    target.textViewDue = null;
    target.checkBoxAttendance = null;
    target.radioGroupMOP = null;
    target.radioCash = null;
    target.radioMFS = null;
    target.btnCancel = null;
    target.btnSave = null;
    target.layoutLoan = null;
  }
}
