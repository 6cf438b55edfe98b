/*
 * Fills each view field of the activity by looking up its id under a root view, and clears those
 * fields again on unbind. The single-argument constructor uses the window's decor view as the
 * root, so the whole window is searched. Each lookup must find a view of the expected type, and
 * unbind can be called only once.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.utils.view.MicrofinTextView;

import io.codetail.widget.RevealFrameLayout;

/**
 * Holds the activity only between construction and unbind; target being null marks the bindings as
 * cleared.
 */
public class AbstractSavingActivity_ViewBinding implements Unbinder {
  private AbstractSavingActivity target;

  public AbstractSavingActivity_ViewBinding(AbstractSavingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AbstractSavingActivity_ViewBinding(AbstractSavingActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has another type, and the quoted
    // field name appears in that error.
    target.mRevealLayout = Utils.findRequiredViewAsType(source, R.id.reveal_layout_saving, "field 'mRevealLayout'", RevealFrameLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.autoCompleteMember = Utils.findRequiredViewAsType(source, R.id.auto_complete_member, "field 'autoCompleteMember'", AutoCompleteTextView.class);
    target.tvTransactionDate = Utils.findRequiredViewAsType(source, R.id.text_view_transaction_date, "field 'tvTransactionDate'", TextView.class);
    target.spinnerSaving = Utils.findRequiredViewAsType(source, R.id.spinner_saving, "field 'spinnerSaving'", Spinner.class);
    target.spinnerModeOfPayment = Utils.findRequiredViewAsType(source, R.id.spinner_mode_of_payment, "field 'spinnerModeOfPayment'", Spinner.class);
    target.etWithdraw = Utils.findRequiredViewAsType(source, R.id.edit_text_withdraw, "field 'etWithdraw'", EditText.class);
    target.etDeposit = Utils.findRequiredViewAsType(source, R.id.edit_text_deposit, "field 'etDeposit'", EditText.class);
    target.textViewBalance = Utils.findRequiredViewAsType(source, R.id.edit_text_balance, "field 'textViewBalance'", TextView.class);
    target.layoutWithdraw = Utils.findRequiredViewAsType(source, R.id.layout_withdraw, "field 'layoutWithdraw'", RelativeLayout.class);
    target.layoutDeposit = Utils.findRequiredViewAsType(source, R.id.layout_deposit, "field 'layoutDeposit'", RelativeLayout.class);
    target.layoutModeOfPayment = Utils.findRequiredViewAsType(source, R.id.mode_of_payment_layout, "field 'layoutModeOfPayment'", RelativeLayout.class);
    target.radioGroupSaving = Utils.findRequiredViewAsType(source, R.id.radio_group_saving, "field 'radioGroupSaving'", RadioGroup.class);
    target.textViewMember = Utils.findRequiredViewAsType(source, R.id.text_view_member, "field 'textViewMember'", MicrofinTextView.class);
  }

  @Override
  public void unbind() {
    AbstractSavingActivity target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to views of the layout.
    target.mRevealLayout = null;
    target.mToolbar = null;
    target.autoCompleteMember = null;
    target.tvTransactionDate = null;
    target.spinnerSaving = null;
    target.spinnerModeOfPayment = null;
    target.etWithdraw = null;
    target.etDeposit = null;
    target.textViewBalance = null;
    target.layoutWithdraw = null;
    target.layoutDeposit = null;
    target.layoutModeOfPayment = null;
    target.radioGroupSaving = null;
    target.textViewMember = null;
  }
}
