/*
 * Binds SavingsAdjustmentFragment's fields to views under a root view and wires its three click
 * handlers, then undoes all of it in unbind. The constructor looks up each required view in source
 * and assigns it to the fragment; each clickable view is also kept in a private field so unbind
 * can later detach its listener. Clicks pass through DebouncingOnClickListener, which forwards
 * them to the fragment's filter, retry or new-account method. unbind works once; a second call
 * throws IllegalStateException.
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

public class SavingsAdjustmentFragment_ViewBinding implements Unbinder {
  private SavingsAdjustmentFragment target;

  private View view7f090090;

  private View view7f090080;

  private View view7f09014f;

  public SavingsAdjustmentFragment_ViewBinding(final SavingsAdjustmentFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the quoted field if the id is absent
    // or the view is not a RecyclerView, so a layout change surfaces here rather than as a later
    // null.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_saving, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button_filter, "field 'mButtonFilter' and method 'onClickFilter'");
    target.mButtonFilter = Utils.castView(view, R.id.button_filter, "field 'mButtonFilter'", Button.class);
    // Kept only so unbind can remove this listener.
    view7f090090 = view;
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
    view7f090080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonRetryClick();
      }
    });
    // The fab has no field on the fragment, only a click handler, so this private field is its
    // sole reference.
    view = Utils.findRequiredView(source, R.id.fab, "method 'onNewAccountClick'");
    view7f09014f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewAccountClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local and then nulled, so the null check makes any repeated unbind
    // throw.
    SavingsAdjustmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mButtonFilter = null;
    target.rl_progress = null;
    target.rl_retry = null;
    target.bt_retry = null;

    // Clearing listeners drops the anonymous listeners' hold on the fragment as well as the
    // fragment's hold on its views.
    view7f090090.setOnClickListener(null);
    view7f090090 = null;
    view7f090080.setOnClickListener(null);
    view7f090080 = null;
    view7f09014f.setOnClickListener(null);
    view7f09014f = null;
  }
}
