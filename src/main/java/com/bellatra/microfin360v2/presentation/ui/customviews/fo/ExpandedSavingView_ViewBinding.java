/*
 * Connects an ExpandedSavingView to its five displayed views and releases them. A lookup fails
 * with an exception naming the field when an id is missing or the view has another type. unbind
 * clears the fields and can be called only once.
 */
package com.bellatra.microfin360v2.presentation.ui.customviews.fo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class ExpandedSavingView_ViewBinding implements Unbinder {
  private ExpandedSavingView target;

  /**
   * Uses the card as its own search root.
   */
  public ExpandedSavingView_ViewBinding(ExpandedSavingView target) {
    this(target, target);
  }

  public ExpandedSavingView_ViewBinding(ExpandedSavingView target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tvMemberName, "field 'mTitle'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
    target.tvGurdian = Utils.findRequiredViewAsType(source, R.id.tvGurdian, "field 'tvGurdian'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.layout_individual_items, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExpandedSavingView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated unbind hits the exception above.
    this.target = null;

    target.mTitle = null;
    target.tvCode = null;
    target.tvGurdian = null;
    target.tvTotalAmount = null;
    target.mLinearLayout = null;
  }
}
