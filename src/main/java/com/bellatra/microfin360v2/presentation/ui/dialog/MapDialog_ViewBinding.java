/*
 * Connects a MapDialog to its inflated layout by finding the cancel button and sending its
 * debounced clicks to clickLongitude. unbind removes that listener and drops both references, so a
 * second unbind throws.
 */
package com.bellatra.microfin360v2.presentation.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class MapDialog_ViewBinding implements Unbinder {
  private MapDialog target;

  private View view2131295393;

  public MapDialog_ViewBinding(final MapDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted text names the
    // binding in that error.
    view = Utils.findRequiredView(source, R.id.button_cancel, "method 'clickLongitude'");
    view2131295393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLongitude();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131295393.setOnClickListener(null);
    view2131295393 = null;
  }
}
