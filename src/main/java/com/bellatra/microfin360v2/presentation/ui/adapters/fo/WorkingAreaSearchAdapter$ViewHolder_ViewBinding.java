/*
 * Binds the name, village, thana and district text fields of a working-area row holder to their
 * views and clears them again on unbind. Each lookup is required and type-checked, so a layout
 * lacking one of these ids, or holding another widget type there, makes the constructor throw.
 * Calling unbind twice throws IllegalStateException.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.fo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class WorkingAreaSearchAdapter$ViewHolder_ViewBinding implements Unbinder {

    private WorkingAreaSearchAdapter.ViewHolder target;

    public WorkingAreaSearchAdapter$ViewHolder_ViewBinding(WorkingAreaSearchAdapter.ViewHolder target, View source) {
        
        this.target = target;

        target.textViewName = Utils.findRequiredViewAsType(source, R.id.text_view_name, "field 'textViewName'", TextView.class);
        target.textViewVillage = Utils.findRequiredViewAsType(source, R.id.text_view_village, "field 'textViewVillage'", TextView.class);
        target.textViewThana = Utils.findRequiredViewAsType(source, R.id.text_view_thana, "field 'textViewThana'", TextView.class);
        target.textViewDistrict = Utils.findRequiredViewAsType(source, R.id.text_view_district, "field 'textViewDistrict'", TextView.class);
    }

    @Override
    public void unbind() {
        WorkingAreaSearchAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        

        // Dropping the target before the fields lets the check above catch a second unbind.
        this.target = null;

        target.textViewName = null;
        target.textViewVillage = null;
        target.textViewThana = null;
        target.textViewDistrict = null;
    }
}
