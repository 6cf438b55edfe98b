/*
 * Connects RegularLoanTransactionFragment to its inflated layout. The constructor looks up each
 * annotated view by id in the source view, stores it in the fragment's field, and wires the filter
 * and retry buttons to onClickFilter and onButtonRetryClick. unbind reverses this and can succeed
 * once per binding.
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.fo;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

import io.codetail.widget.RevealFrameLayout;

public class RegularLoanTransactionFragment_ViewBinding implements Unbinder {

    private RegularLoanTransactionFragment target;

    private View buttonFilterView;
    private View buttonRetryView;

    /**
     * Each lookup is required, so a missing id or a wrong view type fails here; the description
     * strings name the field in that failure message.
     */
    public RegularLoanTransactionFragment_ViewBinding(final RegularLoanTransactionFragment target, View source){

        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_regular_loan, "field 'mRecyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.button_filter, "field 'mButtonFilter' and method 'onClickFilter'");
        target.mButtonFilter = Utils.castView(view, R.id.button_filter, "field 'mButtonFilter'", Button.class);
        buttonFilterView = view;
        // DebouncingOnClickListener ignores a click that arrives right after another one, so a
        // double tap does not open two filter sheets or send two retries.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFilter();
            }
        });
        target.rl_progress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rl_progress'", RelativeLayout.class);
        target.rl_retry = Utils.findRequiredViewAsType(source, R.id.rl_retry, "field 'rl_retry'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.bt_retry, "field 'bt_retry' and method 'onButtonRetryClick'");
        target.bt_retry = Utils.castView(view, R.id.bt_retry, "field 'bt_retry'", Button.class);
        buttonRetryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonRetryClick();
            }
        });
        target.mRevealLayout = Utils.findRequiredViewAsType(source, R.id.reveal_layout_deposit, "field 'mRevealLayout'", RevealFrameLayout.class);
    }

    @Override
    public void unbind() {
        RegularLoanTransactionFragment target = this.target;
        // A second call finds target already null and throws, so each binding can be cleared only
        // once.
        if(target == null){
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.mRecyclerView = null;
            target.mButtonFilter = null;
            target.rl_progress = null;
            target.rl_retry = null;
            target.bt_retry = null;
            target.mRevealLayout = null;

            // Listeners are removed through the kept button references so the views no longer
            // point back to the fragment.
            buttonFilterView.setOnClickListener(null);
            buttonFilterView = null;

            buttonRetryView.setOnClickListener(null);
            buttonRetryView = null;
        }
    }
}
