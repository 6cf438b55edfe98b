/*
 * Fills the four text fields of a DepositAdapter.ViewHolder from the ids in a contracted deposit
 * card, and clears them again on unbind. Each lookup fails with an error naming the field if the
 * view is missing or is not a TextView. A second unbind fails because target is nulled before the
 * fields.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.fo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class DepositAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DepositAdapter.ViewHolder target;

    public DepositAdapter$ViewHolder_ViewBinding(DepositAdapter.ViewHolder target, View source) {
        this.target = target;
        target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tvMemberName,
                "field 'tvMemberName'", TextView.class);
        // The tvMemberCode field is read from the id tvCode, not from an id of the same name.
        target.tvMemberCode = Utils.findRequiredViewAsType(source, R.id.tvCode,
                "field 'tvMemberCode'", TextView.class);
        target.tvGurdian = Utils.findRequiredViewAsType(source, R.id.tvGurdian,
                "field 'tvGurdian'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount,
                "field 'tvAmount'", TextView.class);
    }

    @Override
    public void unbind() {
        DepositAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tvMemberName = null;
        target.tvMemberCode = null;
        target.tvGurdian = null;
        target.tvAmount = null;
    }
}
