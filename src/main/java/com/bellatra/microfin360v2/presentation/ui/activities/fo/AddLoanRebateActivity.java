/*
 * Builds a LoanRebate from the form in AbstractLoanRebateActivity and sends it to the presenter
 * when save is tapped and checkValidation passes. The samity id, selected product, loan info and
 * member all come from the base class. The presenter answers through onRebateSuccess, which shows
 * the message and closes, or onRebateFailed, which shows it and keeps the form. The progress and
 * retry callbacks do nothing, so no loading or retry state appears.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.os.Bundle;
import android.view.MenuItem;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.model.fo.LoanRebate;
import com.bellatra.microfin360v2.presentation.presenters.fo.AddLoanRebatePresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.AddLoanRebatePresenterImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.PrefManager;

public class AddLoanRebateActivity extends AbstractLoanRebateActivity implements AddLoanRebatePresenter.View {


    private AddLoanRebatePresenter mPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created after super.onCreate, so it receives the mSamityId value present at that moment.
        mPresenter = new AddLoanRebatePresenterImpl(
                ThreadExecutor.getInstance(),
                MainThreadImpl.getInstance(),
                this,
                this,
                mSamityId
        );
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {

            // The number parsing below runs only after validation passes.
            if (checkValidation()) {

                LoanRebate loanRebate = new LoanRebate();
                loanRebate.setLoanId(mProducts.getId());
                loanRebate.setBranchId(PrefManager.getInstance(this).getInt("branch_id"));
                loanRebate.setSamityId(mSamityId);
                loanRebate.setProductId(mLoanInfo.getProductId());
                loanRebate.setMemberId(sMember.getId());
                loanRebate.setDate((textViewTransactionDate.getText().toString()));
                // The rebate is recorded against the next installment, one past the loan info's
                // count: 5 becomes 6.
                loanRebate.setInstallmentNumber(mLoanInfo.getInstallmentNumber() + 1);
                // The three amounts are parsed from text views; parseDouble throws
                // NumberFormatException on empty or non-numeric text.
                loanRebate.setPrincipalAmount(Double.parseDouble(principalAmountTextView.getText().toString()));
                loanRebate.setInterestAmount(Double.parseDouble(interestAmountTextView.getText().toString()));
                loanRebate.setRebateAmount(Double.parseDouble(rebateAmountTextView.getText().toString()));
                loanRebate.setNote(noteTextView.getText().toString());

                mPresenter.onNewTransaction(loanRebate);


            }
            // The tap is consumed even when validation fails.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRebateSuccess(String message) {
        // The success message is shown through showError before the screen finishes.
        showError(message);
        finish();
    }

    @Override
    public void onRebateFailed(String message) {
        showError(message);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }
}
