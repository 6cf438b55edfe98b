/*
 * Looks up the report's views by id under a root view, stores them in the activity's fields and
 * sends retry-button clicks to onButtonRetryClick; unbind undoes both and works only once per
 * binding.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.ho;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

/**
 * Binds the component daily report views to the activity's fields and wires the retry button.
 */
public class ComponentDailyReportActivity_ViewBinding implements Unbinder {
    private ComponentDailyReportActivity target;

    /**
     * Kept only so unbind can detach the click listener from the retry button.
     */
    private View retryView;

    @UiThread
    public ComponentDailyReportActivity_ViewBinding(ComponentDailyReportActivity target) {
        // The window's decor view is the root, so every view id in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ComponentDailyReportActivity_ViewBinding(final ComponentDailyReportActivity target, View source) {
        this.target = target;
        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_branch, "field 'mRecyclerView'", RecyclerView.class);
        target.rl_progress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rl_progress'", RelativeLayout.class);
        target.rl_retry = Utils.findRequiredViewAsType(source, R.id.rl_retry, "field 'rl_retry'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.bt_retry, "field 'bt_retry' and method 'onButtonRetryClick'");
        target.bt_retry = Utils.castView(view, R.id.bt_retry, "field 'bt_retry'", Button.class);
        retryView = view;
        // The debouncing listener ignores taps that follow a previous one too quickly, so a double
        // tap asks for one retry.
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
        ComponentDailyReportActivity target = this.target;
        // target is nulled below, so a second unbind call ends here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.rl_progress = null;
        target.rl_retry = null;
        target.bt_retry = null;

        // Removing the listener drops its hold on the activity.
        retryView.setOnClickListener(null);
        retryView = null;
    }
}
