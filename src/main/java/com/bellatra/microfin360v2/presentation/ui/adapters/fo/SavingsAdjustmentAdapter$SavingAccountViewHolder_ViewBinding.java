/*
 * Wires the seven row widgets of a savings adjustment holder to their views in the row layout, and
 * releases them on unbind. The constructor resolves each id under the given source view with a
 * required, type-checked lookup, so a missing view or one of the wrong widget type stops
 * construction with an exception. unbind then nulls every field and may be called only once.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.fo;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class SavingsAdjustmentAdapter$SavingAccountViewHolder_ViewBinding implements Unbinder {

    private SavingsAdjustmentAdapter.SavingAccountViewHolder target;

    public SavingsAdjustmentAdapter$SavingAccountViewHolder_ViewBinding(SavingsAdjustmentAdapter.SavingAccountViewHolder target, View source) {
        
        this.target = target;

        // The quoted field description is what the lookup names in its exception when the id is
        // absent from the inflated row or holds another widget type.
        target.textViewMemberName = Utils.findRequiredViewAsType(source, R.id.text_view_member_name, "field 'textViewMemberName'", TextView.class);
        target.textViewAdjustmentType = Utils.findRequiredViewAsType(source, R.id.text_view_adjustment_type, "field 'textViewAdjustmentType'", TextView.class);
        target.textViewOpeningDate = Utils.findRequiredViewAsType(source, R.id.text_view_opening_date, "field 'textViewOpeningDate'", TextView.class);
        target.textViewClosingDate = Utils.findRequiredViewAsType(source, R.id.text_view_closing_date, "field 'textViewClosingDate'", TextView.class);
        target.textViewAutoAmount = Utils.findRequiredViewAsType(source, R.id.text_view_auto_amount, "field 'textViewAutoAmount'", TextView.class);
        target.verticalBar = Utils.findRequiredViewAsType(source, R.id.vertical_bar, "field 'verticalBar'", RelativeLayout.class);
        target.ibMenu = Utils.findRequiredViewAsType(source, R.id.button_menu, "field 'ibMenu'", ImageButton.class);
    }

    @Override
    public void unbind() {
        SavingsAdjustmentAdapter.SavingAccountViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        

        // Nulling target before the fields means a repeated unbind hits the check above rather
        // than clearing the fields twice.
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
