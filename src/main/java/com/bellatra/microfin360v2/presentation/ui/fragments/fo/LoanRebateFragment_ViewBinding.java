/*
 * Connects LoanRebateFragment's fields and click handlers to views found under the given root
 * view, and undoes this on unbind. The constructor stores each view in a field of the fragment. It
 * also attaches debounced listeners that call onClickFilter and onButtonRetryClick. Both clickable
 * views are kept here as well, so unbind can detach their listeners.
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

public class LoanRebateFragment_ViewBinding implements Unbinder {
  private LoanRebateFragment target;
  private View viewButtonFilter;
  private View viewButtonRetry;
  
  public LoanRebateFragment_ViewBinding(final LoanRebateFragment target, View source) {
    this.target = target;
    
    View view;
    // Each required lookup throws with its description text if the id is absent from the layout.
    // castView also throws if the view is not of the stated type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_regular_loan, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button_filter, "field 'mButtonFilter' and method 'onClickFilter'");
    target.mButtonFilter = Utils.castView(view, R.id.button_filter, "field 'mButtonFilter'", Button.class);
    viewButtonFilter = view;
    // The debouncing listener drops a repeat click that arrives before the previous click has been
    // handled.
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
    viewButtonRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonRetryClick();
      }
    });
  }
  
  @Override
  public void unbind() {
    LoanRebateFragment target = this.target;
    // A second unbind fails here, because the first unbind set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.mRecyclerView = null;
    target.mButtonFilter = null;
    target.rl_progress = null;
    target.rl_retry = null;
    target.bt_retry = null;
    
    // Removing the listeners keeps the views from holding the fragment through the anonymous
    // listener objects.
    viewButtonFilter.setOnClickListener(null);
    viewButtonFilter = null;
    viewButtonRetry.setOnClickListener(null);
    viewButtonRetry = null;
  }
}
