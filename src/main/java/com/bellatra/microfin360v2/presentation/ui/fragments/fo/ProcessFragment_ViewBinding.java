/*
 * Connects ProcessFragment's annotated fields and click handlers to views in its inflated layout.
 * The constructor looks up each required view and assigns it to the fragment. It also wires the
 * check-in and check-out views to onClickCheckIn and onClickCheckOut through debouncing listeners.
 * unbind undoes this once, nulling the fragment fields and detaching both listeners. A second call
 * throws.
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.fo;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class ProcessFragment_ViewBinding implements Unbinder {
    private ProcessFragment target;

    /**
     * Kept so unbind can remove the click listener from the check-out button.
     */
    private View view2131296639;

    /**
     * Kept for the same reason for the check-in image view, which is bound only for its click and
     * has no field in the fragment.
     */
    private View view2131296644;

    public ProcessFragment_ViewBinding(final ProcessFragment target, View source) {
        this.target = target;

        View view;
        target.layoutProcess = Utils.findRequiredViewAsType(source, R.id.layout_process, "field 'layoutProcess'", RelativeLayout.class);
        target.recyclerViewProcess = Utils.findRequiredViewAsType(source, R.id.rv_process, "field 'recyclerViewProcess'", RecyclerView.class);
        // The description names both the field and the method, so a missing view yields an error
        // message covering both uses.
        view = Utils.findRequiredView(source, R.id.image_button_check_out, "field 'imageButtonCheckOut' and method 'onClickCheckOut'");
        target.imageButtonCheckOut = Utils.castView(view, R.id.image_button_check_out, "field 'imageButtonCheckOut'", ImageButton.class);
        view2131296639 = view;
        // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap opens the
        // check-out prompt once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCheckOut();
            }
        });
        target.includeCheckIn = Utils.findRequiredView(source, R.id.layout_check_in, "field 'includeCheckIn'");
        view = Utils.findRequiredView(source, R.id.image_view_check_in, "method 'onClickCheckIn'");
        view2131296644 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCheckIn();
            }
        });
    }

    @Override
    public void unbind() {
        ProcessFragment target = this.target;
        // Because target is nulled first, unbind can run only once, and a repeat call fails this
        // check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutProcess = null;
        target.recyclerViewProcess = null;
        target.imageButtonCheckOut = null;
        target.includeCheckIn = null;

        view2131296639.setOnClickListener(null);
        view2131296639 = null;
        view2131296644.setOnClickListener(null);
        view2131296644 = null;
    }
}
