/*
 * Binds SavingAccountFragment's views and click handlers from an inflated layout and releases them
 * again. The constructor looks up each required view by id and stores it in the fragment's fields.
 * It wires the filter, retry and floating action buttons to onClickFilter, onButtonRetryClick and
 * onNewAccountClick through debouncing listeners. unbind clears those fields and listeners, and it
 * works only once.
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.fo;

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

public class SavingAccountFragment_ViewBinding implements Unbinder {
  private SavingAccountFragment target;

  private View buttonFilterView;

  private View btRetryView;

  /**
   * Kept only so unbind can remove its listener; the fab has no field in the fragment.
   */
  private View fabView;

  @UiThread
  public SavingAccountFragment_ViewBinding(final SavingAccountFragment target, View source) {
    this.target = target;

    View view;
    // A required view missing from the layout makes the lookup throw, naming the field or method
    // from the description string.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_saving, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button_filter, "field 'mButtonFilter' and method 'onClickFilter'");
    target.mButtonFilter = Utils.castView(view, R.id.button_filter, "field 'mButtonFilter'", Button.class);
    buttonFilterView = view;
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
    btRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonRetryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab, "method 'onNewAccountClick'");
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewAccountClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SavingAccountFragment target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mButtonFilter = null;
    target.rl_progress = null;
    target.rl_retry = null;
    target.bt_retry = null;

    // Removing the listeners drops their references to the fragment, whose methods they call.
    buttonFilterView.setOnClickListener(null);
    buttonFilterView = null;
    btRetryView.setOnClickListener(null);
    btRetryView = null;
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
