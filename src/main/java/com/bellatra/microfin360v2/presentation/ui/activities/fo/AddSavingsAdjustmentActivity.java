/*
 * Records a savings adjustment for one member. On save, after validation, a SavingsAdjustment is
 * filled from the form and passed to the presenter's newSavingsAdjustment. The presenter replies
 * with onAdjustmentSaved, which shows the message and closes the screen, or with
 * onAdjustmentNotSaved, which only shows the error.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.os.Bundle;
import android.view.MenuItem;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.model.fo.SavingsAdjustment;
import com.bellatra.microfin360v2.presentation.presenters.fo.AddSavingsAdjustmentPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.AddSavingsAdjustmentPresenterImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;

public class AddSavingsAdjustmentActivity extends AbstractSavingsAdjustmentActivity implements AddSavingsAdjustmentPresenter.View {

    private AddSavingsAdjustmentPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is given mSamityId as it stands after the superclass onCreate has run.
        mPresenter = new AddSavingsAdjustmentPresenterImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), this, this, mSamityId);
    }

    @Override
    public void onAdjustmentSaved(String message) {
        // The returned message is shown through showError, and then the screen closes.
        showError(message);
        finish();
    }

    @Override
    public void onAdjustmentNotSaved(String error) {
        // On failure the screen stays open so the form can be corrected.
        showError(error);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save){
            if (checkValidation()){
                SavingsAdjustment adjustment = new SavingsAdjustment();
                // dataMap is keyed by the spinner's label text. Each selected label yields that
                // account's savingsId, and the "from" account also gives its total balance as
                // fromAmount.
                adjustment.setFromSavingsId(dataMap.get(savingsFromSpinner.getSelectedItem().toString()).getSavingsId());
                adjustment.setToSavingsId(dataMap.get(savingsToSpinner.getSelectedItem().toString()).getSavingsId());
                adjustment.setMemberId(sMember.getId());
                adjustment.setDate(textViewTransactionDate.getText().toString());
                // parseDouble throws NumberFormatException on text that is not a number.
                adjustment.setAmount(Double.parseDouble(adjAmountEditText.getText().toString()));
                adjustment.setNote(noteEditText.getText().toString());
                adjustment.setFromAmount(dataMap.get(savingsFromSpinner.getSelectedItem().toString()).getTotalBalance());

                adjustment.setAdjustmentAction(actionSpinner.getSelectedItem().toString());
                // Interest is set only for the "Savings Closing" action, compared without case;
                // otherwise it is left unset.
                if (actionSpinner.getSelectedItem().toString().equalsIgnoreCase("Savings Closing")){
                    adjustment.setSavingsInterest(Double.parseDouble(adjInterestEditText.getText().toString()));
                }
                adjustment.setSamityId(mSamityId);
                mPresenter.newSavingsAdjustment(adjustment);
            }
            // Save is consumed even when validation fails, so the form simply stays open.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
