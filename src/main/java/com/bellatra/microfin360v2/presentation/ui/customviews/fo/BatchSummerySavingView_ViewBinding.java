/*
 * Connects the four BatchSummerySavingView fields to views found by id in the given root, and
 * clears them again on unbind, which may run only once.
 */
package com.bellatra.microfin360v2.presentation.ui.customviews.fo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class BatchSummerySavingView_ViewBinding implements Unbinder {
  private BatchSummerySavingView target;

  public BatchSummerySavingView_ViewBinding(BatchSummerySavingView target) {
    // The view acts as its own search root.
    this(target, target);
  }

  public BatchSummerySavingView_ViewBinding(BatchSummerySavingView target, View source) {
    this.target = target;

    target.textViewProduct = Utils.findRequiredViewAsType(source, R.id.text_view_product, "field 'textViewProduct'", TextView.class);
    target.textViewBalance = Utils.findRequiredViewAsType(source, R.id.text_view_balance, "field 'textViewBalance'", TextView.class);
    target.textViewAuto = Utils.findRequiredViewAsType(source, R.id.text_view_auto, "field 'textViewAuto'", TextView.class);
    target.editTextAmount = Utils.findRequiredViewAsType(source, R.id.edit_text_amount, "field 'editTextAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    BatchSummerySavingView target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewProduct = null;
    target.textViewBalance = null;
    target.textViewAuto = null;
    target.editTextAmount = null;
  }
}
