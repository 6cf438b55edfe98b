/*
 * Finds the nominee dialog's three text fields and its Save button in the root view, assigns them
 * to the dialog's fields, and sends debounced Save clicks to onClick. unbind nulls those fields,
 * removes the listener and clears the target, so calling it twice throws.
 */
package com.bellatra.microfin360v2.presentation.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class SavingAccNomineeDialog_ViewBinding implements Unbinder {
  private SavingAccNomineeDialog target;

  private View view2131297007;

  public SavingAccNomineeDialog_ViewBinding(final SavingAccNomineeDialog target, View source) {
    this.target = target;

    View view;
    target.nomineeEt = Utils.findRequiredViewAsType(source, R.id.nomineeEt, "field 'nomineeEt'", TextView.class);
    target.relationEt = Utils.findRequiredViewAsType(source, R.id.relationEt, "field 'relationEt'", TextView.class);
    target.percentEt = Utils.findRequiredViewAsType(source, R.id.percentEt, "field 'percentEt'", TextView.class);
    // The button is fetched as a plain View so the same object can be cast into saveBtn and also
    // kept for removing the listener in unbind.
    view = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onClick'");
    target.saveBtn = Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", Button.class);
    view2131297007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local so this.target can be cleared first while the dialog's
    // fields are still reachable for nulling.
    SavingAccNomineeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nomineeEt = null;
    target.relationEt = null;
    target.percentEt = null;
    target.saveBtn = null;

    view2131297007.setOnClickListener(null);
    view2131297007 = null;
  }
}
