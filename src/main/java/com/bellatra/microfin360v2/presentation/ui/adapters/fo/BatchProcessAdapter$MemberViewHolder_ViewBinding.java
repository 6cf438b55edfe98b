/*
 * Binds the views of a BatchProcessAdapter.MemberViewHolder to the child views of one inflated
 * member card, and releases them later. The constructor looks up each required id in the source
 * view and assigns it, cast to the declared class, to the matching holder field. The quoted field
 * name appears only in the error raised when a view is missing or has the wrong type. unbind
 * clears the stored target and then nulls every field the constructor set, so each instance is
 * meant to be constructed once and unbound once.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.fo;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.utils.view.MicrofinTextView;

public class BatchProcessAdapter$MemberViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. It is set to null by unbind, and that is how a second unbind call is
     * detected.
     */
    private BatchProcessAdapter.MemberViewHolder target;

    public BatchProcessAdapter$MemberViewHolder_ViewBinding(BatchProcessAdapter.MemberViewHolder target, View source) {
        this.target = target;
        // Each lookup throws if the id is absent from source or the view is not of the given
        // class. The card layout must therefore contain all twelve ids looked up below.
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
        target.layoutLoan = Utils.findRequiredViewAsType(source, R.id.layout_loan, "field 'layoutLoan'"
                , LinearLayout.class);
        target.instNo = Utils.findRequiredViewAsType(source, R.id.inst_no, "field 'instNo'"
                , MicrofinTextView.class);
        target.memberName = Utils.findRequiredViewAsType(source, R.id.tvMemberName, "field 'memberName'"
                , TextView.class);
        target.memberCode = Utils.findRequiredViewAsType(source, R.id.tvMemberCode, "field 'memberCode'"
                , TextView.class);
        target.layoutIndidualItemSaving = Utils.findRequiredViewAsType(source, R.id.layout_individual_saving
                , "field 'layoutIndidualItemSaving'", LinearLayout.class);
        target.layoutIndidualItemLoan = Utils.findRequiredViewAsType(source, R.id.layout_individual_loan
                , "field 'layoutIndidualItemLoan'", LinearLayout.class);
        target.layoutSavingItem = Utils.findRequiredViewAsType(source, R.id.layout_saving_item,
                "field 'layoutSavingItem'", LinearLayout.class);
        target.layoutLoanItem = Utils.findRequiredViewAsType(source, R.id.layout_loan_item, "field 'layoutLoanItem'"
                , LinearLayout.class);
        target.checkBoxAttendance = Utils.findRequiredViewAsType(source, R.id.check_box_attendance
                , "field 'checkBoxAttendance'", CheckBox.class);
        target.textViewAdvance = Utils.findRequiredViewAsType(source, R.id.avd, "field 'textViewAdvance'"
                , TextView.class);
        target.textViewDue = Utils.findRequiredViewAsType(source, R.id.due, "field 'textViewDue'"
                , TextView.class);
    }

    @Override
    public void unbind() {
        BatchProcessAdapter.MemberViewHolder target = this.target;
        // A second call finds target already null and fails at once, instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields are nulled, so the guard above trips on any later call.
        this.target = null;

        target.layout = null;
        target.layoutLoan = null;
        target.instNo = null;
        target.memberName = null;
        target.memberCode = null;
        target.layoutIndidualItemSaving = null;
        target.layoutIndidualItemLoan = null;
        target.layoutSavingItem = null;
        target.layoutLoanItem = null;
        target.checkBoxAttendance = null;
        target.textViewAdvance = null;
        target.textViewDue = null;
    }
}
