/*
 * Connects the progress-bar field of the loading row holder to its view and can later clear it.
 * The constructor finds the view by id under source and casts it to ProgressBar, and unbind nulls
 * the field again; unbind may run only once, since a second call throws IllegalStateException.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.fo;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class SavingsAdjustmentAdapter$LoadingViewHolder_ViewBinding implements Unbinder {

    private SavingsAdjustmentAdapter.LoadingViewHolder target;

    public SavingsAdjustmentAdapter$LoadingViewHolder_ViewBinding(SavingsAdjustmentAdapter.LoadingViewHolder target, View source) {
        
        this.target = target;

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        SavingsAdjustmentAdapter.LoadingViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        

        // Clearing target before the field is what lets the null check above catch a repeated
        // unbind.
        this.target = null;

        target.progressBar = null;
    }
}
