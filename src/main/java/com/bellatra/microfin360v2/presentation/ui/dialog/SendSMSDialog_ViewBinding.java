/*
 * Finds the SMS dialog's phone label, code field, two buttons and counter in its root view and
 * assigns them to the dialog's fields. Debounced clicks on Verify go to onVerifyClick and clicks
 * on Send go to onSendClick. unbind nulls every field, removes both listeners and clears the
 * target, and calling it twice throws.
 */
package com.bellatra.microfin360v2.presentation.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class SendSMSDialog_ViewBinding implements Unbinder {
  private SendSMSDialog target;

  private View view2131297498;

  private View view2131297035;

  public SendSMSDialog_ViewBinding(final SendSMSDialog target, View source) {
    this.target = target;

    View view;
    target.phoneNumberTextView = Utils.findRequiredViewAsType(source, R.id.phoneNumberTextView, "field 'phoneNumberTextView'", TextView.class);
    target.otpEditText = Utils.findRequiredViewAsType(source, R.id.otpEditText, "field 'otpEditText'", EditText.class);
    // Each button is fetched as a plain View, cast into its field, and kept in its own slot so
    // unbind can remove exactly that listener.
    view = Utils.findRequiredView(source, R.id.verifyButton, "field 'verifyButton' and method 'onVerifyClick'");
    target.verifyButton = Utils.castView(view, R.id.verifyButton, "field 'verifyButton'", Button.class);
    view2131297498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifyClick(p0);
      }
    });
    // The local view variable is reused for the second button once the first has been stored.
    view = Utils.findRequiredView(source, R.id.sendButton, "field 'sendButton' and method 'onSendClick'");
    target.sendButton = Utils.castView(view, R.id.sendButton, "field 'sendButton'", Button.class);
    view2131297035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClick(p0);
      }
    });
    target.textViewCounter = Utils.findRequiredViewAsType(source, R.id.counterTextView, "field 'textViewCounter'", TextView.class);
  }

  @Override
  public void unbind() {
    SendSMSDialog target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of dereferencing
    // the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneNumberTextView = null;
    target.otpEditText = null;
    target.verifyButton = null;
    target.sendButton = null;
    target.textViewCounter = null;

    // The listeners are cleared after the fields are nulled, using the views saved in the
    // constructor rather than the dialog's fields.
    view2131297498.setOnClickListener(null);
    view2131297498 = null;
    view2131297035.setOnClickListener(null);
    view2131297035 = null;
  }
}
