/*
 * Connects the deposit screen's view fields to the widgets in the given root view and releases
 * them again. The constructor looks up each field's widget by its id and checks its type; unbind()
 * drops the activity reference and sets every field back to null. unbind() may run only once for
 * each binding.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

import io.codetail.widget.RevealFrameLayout;

public class AbstractDepositActivity_ViewBinding implements Unbinder {
  private AbstractDepositActivity target;

  public AbstractDepositActivity_ViewBinding(AbstractDepositActivity target) {
    // With no root view given, the lookup searches the activity's whole window, so the layout must
    // already be set before this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  public AbstractDepositActivity_ViewBinding(AbstractDepositActivity target, View source) {
    this.target = target;

    target.mRevealLayout = Utils.findRequiredViewAsType(source, R.id.reveal_layout_deposit, "field 'mRevealLayout'", RevealFrameLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.spSaving = Utils.findRequiredViewAsType(source, R.id.spSaving, "field 'spSaving'", Spinner.class);
    target.acMember = Utils.findRequiredViewAsType(source, R.id.etMember, "field 'acMember'", AutoCompleteTextView.class);
    target.etBalance = Utils.findRequiredViewAsType(source, R.id.etBalance, "field 'etBalance'", EditText.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.etAmount, "field 'etAmount'", EditText.class);
  }

  @Override
  public void unbind() {
    AbstractDepositActivity target = this.target;
    // A second unbind() fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRevealLayout = null;
    target.mToolbar = null;
    target.spSaving = null;
    target.acMember = null;
    target.etBalance = null;
    target.tvDate = null;
    target.etAmount = null;
  }
}
