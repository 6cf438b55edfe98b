/*
 * Connects the activity's annotated view fields to views under a given root and routes
 * retry-button clicks to onButtonRetryClick. unbind reverses both steps. Each required lookup
 * fails if the id is missing from the layout or the view has the wrong type, so the layout has to
 * match these ids.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.ho;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class IncomeExpenseReportActivity_ViewBinding implements Unbinder {
  private IncomeExpenseReportActivity target;

  private View btRetryView;

  public IncomeExpenseReportActivity_ViewBinding(IncomeExpenseReportActivity target) {
    // This uses the window's decor view as the root, so it must be called only after the activity
    // has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public IncomeExpenseReportActivity_ViewBinding(final IncomeExpenseReportActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_branch, "field 'mRecyclerView'", RecyclerView.class);
    target.rl_progress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rl_progress'", RelativeLayout.class);
    target.rl_retry = Utils.findRequiredViewAsType(source, R.id.rl_retry, "field 'rl_retry'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_retry, "field 'bt_retry' and method 'onButtonRetryClick'");
    target.bt_retry = Utils.castView(view, R.id.bt_retry, "field 'bt_retry'", Button.class);
    btRetryView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap does
    // not request the report twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonRetryClick();
      }
    });
  }

  @Override
  public void unbind() {
    IncomeExpenseReportActivity target = this.target;
    // A second call throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.rl_progress = null;
    target.rl_retry = null;
    target.bt_retry = null;

    // Removing the listener means the button no longer holds a reference back to the activity.
    btRetryView.setOnClickListener(null);
    btRetryView = null;
  }
}
