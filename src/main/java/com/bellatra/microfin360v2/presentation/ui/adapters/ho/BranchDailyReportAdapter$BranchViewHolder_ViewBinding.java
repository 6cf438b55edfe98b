/*
 * Wires the four text views of a branch row holder by looking each id up in the row's inflated
 * view, and clears them again on unbind. The constructor must run before the holder's fields are
 * read, and unbind nulls every field but may be called only once.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.ho;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class BranchDailyReportAdapter$BranchViewHolder_ViewBinding implements Unbinder {
  private BranchDailyReportAdapter.BranchViewHolder target;

  public BranchDailyReportAdapter$BranchViewHolder_ViewBinding(
      BranchDailyReportAdapter.BranchViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the row layout has no view with this id or
    // the view there is not a TextView.
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.text_view_name, "field 'textViewName'", TextView.class);
    target.textViewCode = Utils.findRequiredViewAsType(source, R.id.text_view_code, "field 'textViewCode'", TextView.class);
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.text_view_date, "field 'textViewDate'", TextView.class);
    target.textViewNumber = Utils.findRequiredViewAsType(source, R.id.text_view_number, "field 'textViewNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    BranchDailyReportAdapter.BranchViewHolder target = this.target;
    // A second call finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewName = null;
    target.textViewCode = null;
    target.textViewDate = null;
    target.textViewNumber = null;
  }
}
