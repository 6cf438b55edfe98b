/*
 * Connects the BatchSavingItemView fields to the views of its inflated layout, and later
 * disconnects them. The constructor looks up each view by id in source and assigns it to the
 * matching field. unbind nulls those fields and may be called only once.
 */
package com.bellatra.microfin360v2.presentation.ui.customviews.fo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class BatchSavingItemView_ViewBinding implements Unbinder {
  private BatchSavingItemView target;

  public BatchSavingItemView_ViewBinding(BatchSavingItemView target) {
    // With one argument, the target view also serves as the root that is searched for the
    // children.
    this(target, target);
  }

  public BatchSavingItemView_ViewBinding(BatchSavingItemView target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is absent or the view
    // has another type.
    target.textViewProduct = Utils.findRequiredViewAsType(source, R.id.text_view_product, "field 'textViewProduct'", TextView.class);
    target.textViewBalance = Utils.findRequiredViewAsType(source, R.id.text_view_balance, "field 'textViewBalance'", TextView.class);
    target.textViewAuto = Utils.findRequiredViewAsType(source, R.id.text_view_auto, "field 'textViewAuto'", TextView.class);
    target.editTextAmount = Utils.findRequiredViewAsType(source, R.id.edit_text_amount, "field 'editTextAmount'", EditText.class);
    target.imageViewSync = Utils.findRequiredViewAsType(source, R.id.image_view_sync, "field 'imageViewSync'", ImageView.class);
  }

  @Override
  public void unbind() {
    BatchSavingItemView target = this.target;
    // A second unbind fails here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewProduct = null;
    target.textViewBalance = null;
    target.textViewAuto = null;
    target.editTextAmount = null;
    target.imageViewSync = null;
  }
}
