/*
 * Connects AutoSavingItemView's five annotated view fields to views in an inflated layout, and
 * clears them again on unbind. The constructor looks up each view by id through ButterKnife's
 * internal Utils, not the app's Utils class, and casts it to the field's declared type.
 */
package com.bellatra.microfin360v2.presentation.ui.customviews.fo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class AutoSavingItemView_ViewBinding implements Unbinder {
  private AutoSavingItemView target;

  /**
   * With one argument the row itself is the source, so every id must be found among its own
   * children.
   */
  public AutoSavingItemView_ViewBinding(AutoSavingItemView target) {
    this(target, target);
  }

  public AutoSavingItemView_ViewBinding(AutoSavingItemView target, View source) {
    this.target = target;

    target.textViewProduct = Utils.findRequiredViewAsType(source, R.id.text_view_product, "field 'textViewProduct'", TextView.class);
    target.textViewBalance = Utils.findRequiredViewAsType(source, R.id.text_view_balance, "field 'textViewBalance'", TextView.class);
    target.textViewAuto = Utils.findRequiredViewAsType(source, R.id.text_view_auto, "field 'textViewAuto'", TextView.class);
    target.editTextAmount = Utils.findRequiredViewAsType(source, R.id.edit_text_amount, "field 'editTextAmount'", EditText.class);
    target.imageViewSync = Utils.findRequiredViewAsType(source, R.id.image_view_sync, "field 'imageViewSync'", ImageView.class);
  }

  @Override
  public void unbind() {
    AutoSavingItemView target = this.target;
    // A second call to unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewProduct = null;
    target.textViewBalance = null;
    target.textViewAuto = null;
    target.editTextAmount = null;
    target.imageViewSync = null;
  }
}
