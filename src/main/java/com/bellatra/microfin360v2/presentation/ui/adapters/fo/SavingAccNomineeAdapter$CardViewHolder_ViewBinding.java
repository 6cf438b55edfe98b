/*
 * Fills a SavingAccNomineeAdapter.CardViewHolder's four text fields and its delete icon from the
 * row view, and throws if any id is missing or has the wrong view type. unbind sets those fields
 * back to null and works only once.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.fo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class SavingAccNomineeAdapter$CardViewHolder_ViewBinding implements Unbinder {
    private SavingAccNomineeAdapter.CardViewHolder target;

    /**
     * No click listener is attached here; the delete icon's listener is set in the holder's onBind
     * each time a row is bound.
     */
    public SavingAccNomineeAdapter$CardViewHolder_ViewBinding(SavingAccNomineeAdapter.CardViewHolder target, View source) {
        this.target = target;
        target.serialEt = Utils.findRequiredViewAsType(source, R.id.nominee_serial_et, "field 'serialEt'", TextView.class);
        target.nameEt = Utils.findRequiredViewAsType(source, R.id.nominee_name_et, "field 'nameEt'", TextView.class);
        target.relationEt = Utils.findRequiredViewAsType(source, R.id.nominee_relation_et, "field 'relationEt'", TextView.class);
        target.sharePercentEt = Utils.findRequiredViewAsType(source, R.id.share_percent_et, "field 'sharePercentEt'", TextView.class);
        target.deleteIv = Utils.findRequiredViewAsType(source, R.id.deleteIv, "field 'deleteIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        SavingAccNomineeAdapter.CardViewHolder target = this.target;
        // The target reference is cleared before the fields, so a second unbind call fails at this
        // null check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.serialEt = null;
        target.nameEt = null;
        target.relationEt = null;
        target.sharePercentEt = null;
        target.deleteIv = null;
    }
}
