/*
 * Connects ReportActivity's six annotated view fields to views found by id, and clears them again
 * on unbind. Each binding object serves one activity, and unbind may run only once.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  public ReportActivity_ViewBinding(ReportActivity target) {
    // With no explicit source, it searches the whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ReportActivity_ViewBinding(ReportActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is absent from the layout or the view
    // has a different type. The quoted field name is used in that failure message.
    target.spinnerReport = Utils.findRequiredViewAsType(source, R.id.spinner_report, "field 'spinnerReport'", Spinner.class);
    target.recyclerViewReport = Utils.findRequiredViewAsType(source, R.id.rv_report, "field 'recyclerViewReport'", RecyclerView.class);
    target.textViewTotalDeposit = Utils.findRequiredViewAsType(source, R.id.text_view_total_deposit, "field 'textViewTotalDeposit'", TextView.class);
    target.textViewTotalWithdraw = Utils.findRequiredViewAsType(source, R.id.text_view_total_withdraw, "field 'textViewTotalWithdraw'", TextView.class);
    target.textViewTotalCollection = Utils.findRequiredViewAsType(source, R.id.text_view_total_collection, "field 'textViewTotalCollection'", TextView.class);
    target.textViewTotalBalance = Utils.findRequiredViewAsType(source, R.id.text_view_total_balance, "field 'textViewTotalBalance'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind throws instead of
    // clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerReport = null;
    target.recyclerViewReport = null;
    target.textViewTotalDeposit = null;
    target.textViewTotalWithdraw = null;
    target.textViewTotalCollection = null;
    target.textViewTotalBalance = null;
  }
}
