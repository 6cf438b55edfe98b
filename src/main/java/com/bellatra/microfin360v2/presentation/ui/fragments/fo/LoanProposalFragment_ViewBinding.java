/*
 * Binds LoanProposalFragment's reveal layout and recycler view to their layout ids, and nulls both
 * on unbind. A lookup throws, naming the field, when the view is missing or has another type.
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.fo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

import io.codetail.widget.RevealFrameLayout;

public class LoanProposalFragment_ViewBinding implements Unbinder {
  private LoanProposalFragment target;

  public LoanProposalFragment_ViewBinding(LoanProposalFragment target, View source) {
    this.target = target;

    target.mRevealLayout = Utils.findRequiredViewAsType(source, R.id.reveal_layout_loan_proposal, "field 'mRevealLayout'", RevealFrameLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_member, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LoanProposalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call hit the IllegalStateException
    // check.
    this.target = null;

    target.mRevealLayout = null;
    target.mRecyclerView = null;
  }
}
