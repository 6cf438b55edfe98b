/*
 * Saves a new loan transaction from the form in AbstractLoanTransactionActivity. On save, the form
 * is validated and extractFormData fills inherited fields such as loanId, installmentNumber,
 * modeOfPayment and isAutoProcess. These go to a presenter backed by a new
 * LoanTransactionRepositoryImpl. The presenter answers through showError, which shows a long
 * toast, or onLoanTransactionAdded, which confirms and goes back.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.presentation.presenters.fo.AddLoanTransactionPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.AddLoanTransactionPresenterImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanTransactionRepositoryImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;

public class AddLoanTransactionActivity extends AbstractLoanTransactionActivity implements AddLoanTransactionPresenter.View {

    private AddLoanTransactionPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mPresenter = new AddLoanTransactionPresenterImpl(
            ThreadExecutor.getInstance(),
            MainThreadImpl.getInstance(),
            this,
            new LoanTransactionRepositoryImpl()
        );
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {

            if (checkValidation()) {
                // extractFormData must run after validation and before the call, since every
                // argument is one of the fields it sets.
                extractFormData();

                mPresenter.addNewLoanTransaction(
                    loanId,
                    productId,
                    memberId,
                    branchId,
                    samityId,
                    installmentNumber,
                    amount,
                    principalAmount,
                    modeOfPayment,
                    bankHeadId,
                    checkNo,
                    date,
                    isAutoProcess,
                    status
                );
            }
            // True is returned after a failed validation too, so super never sees the save tap.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //region View call back methods


    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * The progress callbacks are empty, so the presenter's progress calls have no visible effect.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onLoanTransactionAdded() {
        // After "Saved!" is shown, onBackPressed returns to the previous screen.
        Toast.makeText(this, "Saved!", Toast.LENGTH_LONG).show();
        onBackPressed();
    }
    //endregion
}
