/*
 * Butter Knife binding for Microfin360Dialog: the constructor finds the message text and the
 * negative and positive buttons in source and stores them on the dialog, and unbind nulls all
 * three.
 */
package com.bellatra.microfin360v2.presentation.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class Microfin360Dialog_ViewBinding implements Unbinder {
  private Microfin360Dialog target;

  public Microfin360Dialog_ViewBinding(Microfin360Dialog target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view has another type, so the
    // dialog's layout must hold all three.
    target.textViewMessage = Utils.findRequiredViewAsType(source, R.id.text_view_message, "field 'textViewMessage'", TextView.class);
    target.buttonNegative = Utils.findRequiredViewAsType(source, R.id.button_negative, "field 'buttonNegative'", Button.class);
    target.buttonPositive = Utils.findRequiredViewAsType(source, R.id.button_positive, "field 'buttonPositive'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Microfin360Dialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewMessage = null;
    target.buttonNegative = null;
    target.buttonPositive = null;
  }
}
