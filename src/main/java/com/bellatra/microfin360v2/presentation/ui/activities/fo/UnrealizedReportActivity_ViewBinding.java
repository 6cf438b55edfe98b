/*
 * Connects the fields of UnrealizedReportActivity to views in its layout and clears them again.
 * ButterKnife.bind(activity) creates this class by name. The one-argument constructor searches the
 * window's decor view, and the two-argument constructor looks up each id and casts the view to the
 * field's type. unbind may run once per instance; a second call throws IllegalStateException.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class UnrealizedReportActivity_ViewBinding implements Unbinder {
  private UnrealizedReportActivity target;

  @UiThread
  public UnrealizedReportActivity_ViewBinding(UnrealizedReportActivity target) {
    // Uses the whole window content as the search root, so every bound id must exist somewhere in
    // the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnrealizedReportActivity_ViewBinding(UnrealizedReportActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and its
    // message names the quoted field.
    target.spinnerReport = Utils.findRequiredViewAsType(source, R.id.spinner_report, "field 'spinnerReport'", Spinner.class);
    target.rl_progress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rl_progress'", RelativeLayout.class);
    target.recyclerViewReport = Utils.findRequiredViewAsType(source, R.id.unrealized_report, "field 'recyclerViewReport'", RecyclerView.class);
    target.textViewTotal = Utils.findRequiredViewAsType(source, R.id.text_view_total, "field 'textViewTotal'", TextView.class);
    target.textViewTotalRealized = Utils.findRequiredViewAsType(source, R.id.text_view_total_realized, "field 'textViewTotalRealized'", TextView.class);
    target.textViewTotalOverDue = Utils.findRequiredViewAsType(source, R.id.text_view_total_overdue, "field 'textViewTotalOverDue'", TextView.class);
    target.textViewTotalOutstanding = Utils.findRequiredViewAsType(source, R.id.text_view_total_outstanding, "field 'textViewTotalOutstanding'", TextView.class);
    target.memeberStatusSpinnerReport = Utils.findRequiredViewAsType(source, R.id.member_status_spinner_report, "field 'memeberStatusSpinnerReport'", Spinner.class);
    target.ReportDateTextView = Utils.findRequiredViewAsType(source, R.id.text_view_report_date, "field 'ReportDateTextView'", TextView.class);
    target.ShowButton = Utils.findRequiredViewAsType(source, R.id.show_button, "field 'ShowButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnrealizedReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled is what makes a later unbind call fail instead
    // of running again.
    this.target = null;

    target.spinnerReport = null;
    target.rl_progress = null;
    target.recyclerViewReport = null;
    target.textViewTotal = null;
    target.textViewTotalRealized = null;
    target.textViewTotalOverDue = null;
    target.textViewTotalOutstanding = null;
    target.memeberStatusSpinnerReport = null;
    target.ReportDateTextView = null;
    target.ShowButton = null;
  }
}
