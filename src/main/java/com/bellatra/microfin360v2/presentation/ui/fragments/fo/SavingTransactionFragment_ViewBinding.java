/*
 * Binds a SavingTransactionFragment's reveal layout and recycler view fields to views found under
 * a given root view, and clears them again on unbind.
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.fo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

import io.codetail.widget.RevealFrameLayout;

public class SavingTransactionFragment_ViewBinding implements Unbinder {
  private SavingTransactionFragment target;

  public SavingTransactionFragment_ViewBinding(SavingTransactionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mRevealLayout = Utils.findRequiredViewAsType(source, R.id.reveal_layout_saving, "field 'mRevealLayout'", RevealFrameLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_saving, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SavingTransactionFragment target = this.target;
    // Because target is cleared before the fields, a second unbind call finds null here and throws
    // instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRevealLayout = null;
    target.mRecyclerView = null;
  }
}
