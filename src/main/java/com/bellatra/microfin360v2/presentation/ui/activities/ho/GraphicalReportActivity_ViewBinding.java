/*
 * Looks up the activity's chart, progress panel, retry panel and retry button by id in a source
 * view, and casts each one to its field type. It also sends clicks on the button to
 * onButtonRetryClick through a debouncing listener. unbind reverses this by clearing the fields
 * and the listener, and it can succeed only once.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.ho;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;
import com.github.mikephil.charting.charts.HorizontalBarChart;

public class GraphicalReportActivity_ViewBinding implements Unbinder {
  private GraphicalReportActivity target;

  private View view2131296384;

  public GraphicalReportActivity_ViewBinding(GraphicalReportActivity target) {
    // With no explicit source, the window's decor view is searched, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  public GraphicalReportActivity_ViewBinding(final GraphicalReportActivity target, View source) {
    this.target = target;

    View view;
    target.horizontalBarChart = Utils.findRequiredViewAsType(source, R.id.horizontal_bar_chart, "field 'horizontalBarChart'", HorizontalBarChart.class);
    target.rl_progress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rl_progress'", RelativeLayout.class);
    target.rl_retry = Utils.findRequiredViewAsType(source, R.id.rl_retry, "field 'rl_retry'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_retry, "field 'bt_retry' and method 'onButtonRetryClick'");
    target.bt_retry = Utils.castView(view, R.id.bt_retry, "field 'bt_retry'", Button.class);
    // The button is also kept in view2131296384 so that unbind can remove its listener.
    view2131296384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonRetryClick();
      }
    });
  }

  @Override
  public void unbind() {
    GraphicalReportActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.horizontalBarChart = null;
    target.rl_progress = null;
    target.rl_retry = null;
    target.bt_retry = null;

    view2131296384.setOnClickListener(null);
    view2131296384 = null;
  }
}
