/*
 * Fills SavingAccountActivity's toolbar field with the required toolbar view from a source view,
 * the window's decor view by default, and nulls it on unbind. A second unbind throws
 * IllegalStateException.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class SavingAccountActivity_ViewBinding implements Unbinder {
  private SavingAccountActivity target;

  public SavingAccountActivity_ViewBinding(SavingAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SavingAccountActivity_ViewBinding(SavingAccountActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SavingAccountActivity target = this.target;
    // The target is nulled on the next line, so this check rejects any repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
