/*
 * Binds the five text fields of a report row holder to views in the row layout and can later
 * release them. The constructor finds each view by id under source with a required, type-checked
 * lookup, which throws if one is missing or is not a TextView. unbind clears all five fields and
 * the target, and a second unbind throws IllegalStateException.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.fo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class UnrealizedReportItemAdapter$ReportViewHolder_ViewBinding implements Unbinder {

    private UnrealizedReportItemAdapter.ReportViewHolder target;

    public UnrealizedReportItemAdapter$ReportViewHolder_ViewBinding(UnrealizedReportItemAdapter.ReportViewHolder target, View source) {
        
        this.target = target;

        target.textViewName = Utils.findRequiredViewAsType(source, R.id.text_view_name, "field 'textViewName'", TextView.class);
        target.textViewDisdursementDate = Utils.findRequiredViewAsType(source, R.id.text_view_disdursement_date, "field 'textViewDisdursementDate'", TextView.class);
        target.textViewRealized = Utils.findRequiredViewAsType(source, R.id.text_view_realized, "field 'textViewRealized'", TextView.class);
        target.textViewOverDue = Utils.findRequiredViewAsType(source, R.id.text_view_overdue, "field 'textViewOverDue'", TextView.class);
        target.textViewOutstanding = Utils.findRequiredViewAsType(source, R.id.text_view_outstanding, "field 'textViewOutstanding'", TextView.class);
    }

    @Override
    public void unbind() {
        UnrealizedReportItemAdapter.ReportViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        

        // Clearing target first is what makes the null check above catch a repeated unbind.
        this.target = null;

        target.textViewName = null;
        target.textViewDisdursementDate = null;
        target.textViewRealized = null;
        target.textViewOverDue = null;
        target.textViewOutstanding = null;
    }
}
