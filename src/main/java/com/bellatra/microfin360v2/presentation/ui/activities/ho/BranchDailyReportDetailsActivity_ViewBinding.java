/*
 * Connects the views of a BranchDailyReportDetailsActivity to its annotated fields and wires the
 * retry button to onButtonRetryClick; unbind undoes both. Every lookup is required, so a missing
 * id or a view of the wrong type raises an exception that names the field. unbind may run only
 * once per binding.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.ho;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class BranchDailyReportDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It is set to null in unbind, which is how a second unbind is detected.
     */
    private BranchDailyReportDetailsActivity target;

    /**
     * Retry button kept separately, so unbind can detach its click listener after the field on the
     * target has been cleared.
     */
    private View retryView;

    @UiThread
    public BranchDailyReportDetailsActivity_ViewBinding(BranchDailyReportDetailsActivity target) {
        // Uses the window's decor view as the root, so setContentView must already have run.
        // onCreate calls ButterKnife.bind right after it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BranchDailyReportDetailsActivity_ViewBinding(final BranchDailyReportDetailsActivity target, View source) {
        this.target = target;
        View view;
        target.textViewBranchName = Utils.findRequiredViewAsType(source, R.id.text_view_branch_name, "field 'textViewBranchName'", TextView.class);
        target.textViewBranchCode = Utils.findRequiredViewAsType(source, R.id.text_view_branch_code, "field 'textViewBranchCode'", TextView.class);
        target.textViewBranchDate = Utils.findRequiredViewAsType(source, R.id.text_view_branch_date, "field 'textViewBranchDate'", TextView.class);
        target.mRecyclerViewSaving = Utils.findRequiredViewAsType(source, R.id.rv_saving, "field 'mRecyclerViewSaving'", RecyclerView.class);
        target.mRecyclerViewLoan = Utils.findRequiredViewAsType(source, R.id.rv_loan, "field 'mRecyclerViewLoan'", RecyclerView.class);
        target.layoutLoan = Utils.findRequiredViewAsType(source, R.id.layout_loan_item, "field 'layoutLoan'", LinearLayout.class);
        target.layoutSaving = Utils.findRequiredViewAsType(source, R.id.layout_saving_item, "field 'layoutSaving'", LinearLayout.class);
        target.rl_progress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rl_progress'", RelativeLayout.class);
        target.rl_retry = Utils.findRequiredViewAsType(source, R.id.rl_retry, "field 'rl_retry'", RelativeLayout.class);
        // The button is looked up once and then cast. The same View object serves both as the
        // field value and as the listener target.
        view = Utils.findRequiredView(source, R.id.bt_retry, "field 'bt_retry' and method 'onButtonRetryClick'");
        target.bt_retry = Utils.castView(view, R.id.bt_retry, "field 'bt_retry'", Button.class);
        retryView = view;
        // The debouncing listener ignores a rapid second tap, so one burst of taps starts only one
        // retry request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonRetryClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BranchDailyReportDetailsActivity target = this.target;
        // A second call to unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewBranchName = null;
        target.textViewBranchCode = null;
        target.textViewBranchDate = null;
        target.mRecyclerViewSaving = null;
        target.mRecyclerViewLoan = null;
        target.layoutLoan = null;
        target.layoutSaving = null;
        target.rl_progress = null;
        target.rl_retry = null;
        target.bt_retry = null;

        // Removing the listener stops the button from holding the anonymous class, which refers to
        // the activity.
        retryView.setOnClickListener(null);
        retryView = null;
    }
}
