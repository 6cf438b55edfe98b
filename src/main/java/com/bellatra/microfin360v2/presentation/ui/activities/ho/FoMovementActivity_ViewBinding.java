/*
 * ButterKnife view binding for FoMovementActivity: the constructor finds spinner_branch in the
 * source view, by default the window's decor view, and assigns it to spinnerBranch, failing if it
 * is absent. unbind nulls the field and throws when called a second time.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.ho;

import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class FoMovementActivity_ViewBinding implements Unbinder {
  private FoMovementActivity target;

  public FoMovementActivity_ViewBinding(FoMovementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FoMovementActivity_ViewBinding(FoMovementActivity target, View source) {
    this.target = target;

    target.spinnerBranch = Utils.findRequiredViewAsType(source, R.id.spinner_branch, "field 'spinnerBranch'", Spinner.class);
  }

  @Override
  public void unbind() {
    FoMovementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerBranch = null;
  }
}
