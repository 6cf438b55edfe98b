/*
 * Assigns AutoSummaryView's two text views from a source view by id, casting each one to TextView,
 * and nulls both on unbind; a second unbind throws IllegalStateException.
 */
package com.bellatra.microfin360v2.presentation.ui.customviews.fo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class AutoSummaryView_ViewBinding implements Unbinder {
  private AutoSummaryView target;

  public AutoSummaryView_ViewBinding(AutoSummaryView target) {
    this(target, target);
  }

  public AutoSummaryView_ViewBinding(AutoSummaryView target, View source) {
    this.target = target;

    // The product field is looked up under text_view_title, which matches the annotation on that
    // field.
    target.textViewProduct = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewProduct'", TextView.class);
    target.textViewBalance = Utils.findRequiredViewAsType(source, R.id.text_view_balance, "field 'textViewBalance'", TextView.class);
  }

  @Override
  public void unbind() {
    AutoSummaryView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewProduct = null;
    target.textViewBalance = null;
  }
}
