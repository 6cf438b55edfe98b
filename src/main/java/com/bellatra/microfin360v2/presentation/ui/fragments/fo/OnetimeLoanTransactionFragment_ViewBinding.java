/*
 * Connects the fragment's annotated fields to views in the inflated layout and wires the filter
 * and retry buttons to onClickFilter and onButtonRetryClick. The constructor fills the fields and
 * keeps each clicked button in a field of its own. unbind later uses those fields to detach the
 * listeners, then nulls every reference; it may be called only once.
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

public class OnetimeLoanTransactionFragment_ViewBinding implements Unbinder {
  private OnetimeLoanTransactionFragment target;

  private View view2131296400;

  private View view2131296384;

  public OnetimeLoanTransactionFragment_ViewBinding(final OnetimeLoanTransactionFragment target,
      View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field when the id is absent or the view has a different type,
    // so a layout mismatch surfaces here instead of as a null field later.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_regular_loan, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button_filter, "field 'mButtonFilter' and method 'onClickFilter'");
    target.mButtonFilter = Utils.castView(view, R.id.button_filter, "field 'mButtonFilter'", Button.class);
    view2131296400 = view;
    // The debouncing listener ignores repeated clicks that arrive before the first one is handled,
    // so a fast double tap calls onClickFilter only once.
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
    view2131296384 = view;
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
    OnetimeLoanTransactionFragment target = this.target;
    // A second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mButtonFilter = null;
    target.rl_progress = null;
    target.rl_retry = null;
    target.bt_retry = null;
    target.mRevealLayout = null;

    // Removes the listeners so the buttons stop holding references to this binding and its
    // fragment once unbinding is done.
    view2131296400.setOnClickListener(null);
    view2131296400 = null;
    view2131296384.setOnClickListener(null);
    view2131296384 = null;
  }
}
