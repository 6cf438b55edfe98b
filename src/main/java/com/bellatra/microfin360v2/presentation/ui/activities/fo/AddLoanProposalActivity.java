/*
 * Saves a new loan proposal from the form in AbstractLoanProposalActivity. On save, the form is
 * validated, extractFormData copies it into inherited fields, and those fields go to the
 * presenter, which is backed by a new LoanProposalRepositoryImpl. The presenter reports back
 * through showError or onLoanProposalAdded, and the latter returns to the previous screen.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.presentation.presenters.fo.AddLoanProposalPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.AddLoanProposalPresenterImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanProposalRepositoryImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;

public class AddLoanProposalActivity extends AbstractLoanProposalActivity implements AddLoanProposalPresenter.View {

    private AddLoanProposalPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mPresenter = new AddLoanProposalPresenterImpl(
            ThreadExecutor.getInstance(),
            MainThreadImpl.getInstance(),
            this,
            new LoanProposalRepositoryImpl()
        );
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {

            // extractFormData runs only after validation passes, and it must run before the
            // presenter call because the arguments are the fields it fills.
            if (checkValidation()) {
                extractFormData();

                mPresenter.addNewLoanProposal(
                    memberId,
                    samityId,
                    branchId,
                    interestRateId,
                    loanPurposeId,
                    amount,
                    otherFee,
                    applicationDate,
                    status
                );
            }
            // True is returned whether or not validation passed, so a failed check still consumes
            // the tap instead of reaching super.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //region View call back methods
    @Override
    public void hideRetry() {
    }

    @Override
    public void showRetry() {
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onLoanProposalAdded() {
        Toast.makeText(this, "Saved!", Toast.LENGTH_LONG).show();
        // After the confirmation toast, onBackPressed leaves this screen.
        onBackPressed();
    }
    //endregion
}
