/*
 * Binds the deposit RecyclerView and the RevealFrameLayout of a DepositActivity to its fields and
 * nulls both on unbind. Lookups use ButterKnife's findRequiredViewAsType, so a missing id or a
 * wrong view type throws at bind time, and calling unbind a second time throws too.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

import io.codetail.widget.RevealFrameLayout;

public class DepositActivity_ViewBinding implements Unbinder {
  private DepositActivity target;

  public DepositActivity_ViewBinding(DepositActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DepositActivity_ViewBinding(DepositActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_deposit, "field 'mRecyclerView'", RecyclerView.class);
    target.mRevealLayout = Utils.findRequiredViewAsType(source, R.id.reveal_layout_deposit, "field 'mRevealLayout'", RevealFrameLayout.class);
  }

  @Override
  public void unbind() {
    DepositActivity target = this.target;
    // Guards against a second unbind after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRevealLayout = null;
  }
}
