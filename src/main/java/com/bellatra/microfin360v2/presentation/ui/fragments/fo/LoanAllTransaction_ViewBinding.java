/*
 * Fills the five BottomNavigationItemView fields of LoanAllTransaction from the source view by id.
 * Each lookup requires the view to exist and to have that type, otherwise it throws with a message
 * naming the field. unbind clears all five fields once and rejects a second call.
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.fo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;

public class LoanAllTransaction_ViewBinding implements Unbinder {
  private LoanAllTransaction target;

  public LoanAllTransaction_ViewBinding(LoanAllTransaction target, View source) {
    this.target = target;

    // The quoted field name appears in the exception message when the id is missing or holds
    // another view type.
    target.navigationRegular = Utils.findRequiredViewAsType(source, R.id.navigation_regular, "field 'navigationRegular'", BottomNavigationItemView.class);
    target.navigationOnetime = Utils.findRequiredViewAsType(source, R.id.navigation_onetime, "field 'navigationOnetime'", BottomNavigationItemView.class);
    target.navigationOverdue = Utils.findRequiredViewAsType(source, R.id.navigation_overdue, "field 'navigationOverdue'", BottomNavigationItemView.class);
    target.navigationRebate = Utils.findRequiredViewAsType(source, R.id.navigation_rebate, "field 'navigationRebate'", BottomNavigationItemView.class);
    target.navigationLoanClosing = Utils.findRequiredViewAsType(source, R.id.navigation_loan_closing, "field 'navigationLoanClosing'", BottomNavigationItemView.class);
  }

  @Override
  public void unbind() {
    LoanAllTransaction target = this.target;
    // Copying target before clearing it lets the field resets below run, while a second unbind
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views from a destroyed layout.
    target.navigationRegular = null;
    target.navigationOnetime = null;
    target.navigationOverdue = null;
    target.navigationRebate = null;
    target.navigationLoanClosing = null;
  }
}
