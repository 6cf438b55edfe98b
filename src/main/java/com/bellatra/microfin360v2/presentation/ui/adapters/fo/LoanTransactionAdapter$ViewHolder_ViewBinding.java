/*
 * Looks up five child views of a collapsed loan-transaction row by id and assigns them to the
 * holder's fields; unbind then drops each of those references. Every lookup is a required one, so
 * the root view passed in must contain all five ids.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.fo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class LoanTransactionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LoanTransactionAdapter.ViewHolder target;

  public LoanTransactionAdapter$ViewHolder_ViewBinding(LoanTransactionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tvMemberName, "field 'tvMemberName'", TextView.class);
    target.tvMemberCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvMemberCode'", TextView.class);
    target.tvGurdian = Utils.findRequiredViewAsType(source, R.id.tvGurdian, "field 'tvGurdian'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.imageViewSync = Utils.findRequiredViewAsType(source, R.id.image_view_sync, "field 'imageViewSync'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanTransactionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated unbind throws instead of running twice.
    this.target = null;

    target.tvMemberName = null;
    target.tvMemberCode = null;
    target.tvGurdian = null;
    target.tvAmount = null;
    target.imageViewSync = null;
  }
}
