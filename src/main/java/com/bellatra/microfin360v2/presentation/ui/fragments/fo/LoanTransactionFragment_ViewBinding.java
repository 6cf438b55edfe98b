/*
 * Assigns LoanTransactionFragment's reveal layout and recycler view from the given root view and
 * clears them on unbind. Each lookup throws with its description if the id is missing or the view
 * has another type. unbind can run only once; a second call throws because target is already null.
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.fo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

import io.codetail.widget.RevealFrameLayout;

public class LoanTransactionFragment_ViewBinding implements Unbinder {
  private LoanTransactionFragment target;
  
  public LoanTransactionFragment_ViewBinding(LoanTransactionFragment target, View source) {
    this.target = target;
    
    target.mRevealLayout = Utils.findRequiredViewAsType(source, R.id.reveal_layout_loan_transaction, "field 'mRevealLayout'", RevealFrameLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_member, "field 'mRecyclerView'", RecyclerView.class);
  }
  
  @Override
  public void unbind() {
    LoanTransactionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.mRevealLayout = null;
    target.mRecyclerView = null;
  }
}
