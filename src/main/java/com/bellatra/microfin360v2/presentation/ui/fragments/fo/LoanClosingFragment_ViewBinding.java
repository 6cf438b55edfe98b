/*
 * Connects the three view fields of LoanClosingFragment to views in its inflated layout, and
 * clears them again on unbind. Each lookup fails with the quoted field name if the id is missing
 * or the view has another type.
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.fo;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

import io.codetail.widget.RevealFrameLayout;

public class LoanClosingFragment_ViewBinding implements Unbinder {
  private LoanClosingFragment target;

  public LoanClosingFragment_ViewBinding(LoanClosingFragment target, View source) {
    this.target = target;

    // The ids must match the ones in the fragment's @BindView annotations, or the fields end up
    // holding the wrong views.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_regular_loan, "field 'mRecyclerView'", RecyclerView.class);
    target.mButtonFilter = Utils.findRequiredViewAsType(source, R.id.button_filter, "field 'mButtonFilter'", Button.class);
    target.mRevealLayout = Utils.findRequiredViewAsType(source, R.id.reveal_layout_deposit, "field 'mRevealLayout'", RevealFrameLayout.class);
  }

  @Override
  public void unbind() {
    LoanClosingFragment target = this.target;
    // target is nulled on the first unbind, so a second call reaches this throw instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mButtonFilter = null;
    target.mRevealLayout = null;
  }
}
