/*
 * Connects the fields of BranchDailyReportActivity to its layout and routes clicks on the retry
 * button to onButtonRetryClick. The lookups throw if an id is missing or has another view type.
 * unbind may run once per instance: it clears the fields and detaches the click listener.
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

public class BranchDailyReportActivity_ViewBinding implements Unbinder {
  private BranchDailyReportActivity target;

  /**
   * Kept so unbind can remove the click listener after the button field has been cleared.
   */
  private View btRetryView;

  @UiThread
  public BranchDailyReportActivity_ViewBinding(BranchDailyReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BranchDailyReportActivity_ViewBinding(final BranchDailyReportActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_branch, "field 'mRecyclerView'", RecyclerView.class);
    target.rl_progress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rl_progress'", RelativeLayout.class);
    target.rl_retry = Utils.findRequiredViewAsType(source, R.id.rl_retry, "field 'rl_retry'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_retry, "field 'bt_retry' and method 'onButtonRetryClick'");
    target.bt_retry = Utils.castView(view, R.id.bt_retry, "field 'bt_retry'", Button.class);
    btRetryView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so one tap triggers a single retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonRetryClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BranchDailyReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.rl_progress = null;
    target.rl_retry = null;
    target.bt_retry = null;

    // Detaching the listener stops a click after unbinding from reaching the activity through
    // target.
    btRetryView.setOnClickListener(null);
    btRetryView = null;
  }
}
