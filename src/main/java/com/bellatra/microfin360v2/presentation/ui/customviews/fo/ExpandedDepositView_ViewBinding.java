/*
 * Connects an ExpandedDepositView to four views in its inflated layout and releases them again.
 * The constructor looks up each id under the given root and casts it to the field's type, failing
 * with an exception that names the field if the view is absent. unbind nulls the same fields and
 * can succeed only once per binding.
 */
package com.bellatra.microfin360v2.presentation.ui.customviews.fo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class ExpandedDepositView_ViewBinding implements Unbinder {
  private ExpandedDepositView target;

  /**
   * Uses the card itself as the root in which the views are searched for.
   */
  public ExpandedDepositView_ViewBinding(ExpandedDepositView target) {
    this(target, target);
  }

  public ExpandedDepositView_ViewBinding(ExpandedDepositView target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tvMemberName, "field 'mTitle'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.layout_individual_items, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExpandedDepositView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.tvCode = null;
    target.tvTotalAmount = null;
    target.mLinearLayout = null;
  }
}
