/*
 * Turns the inherited loan-closing form into a LoanClosing record and passes it to the presenter
 * when the save menu item is tapped while a network connection exists. The form views, mSamityId,
 * memberId, mProducts, mLoanClosingInfo and mBankHeads all come from AbstractLoanClosingActivity.
 * The presenter replies through onLoanClosingSaved, which closes the screen, or
 * onLoanClosingNotSaved, which leaves the form open for another try.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.os.Bundle;
import android.view.MenuItem;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.model.fo.LoanClosing;
import com.bellatra.microfin360v2.presentation.presenters.fo.AddLoanClosingPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.AddLoanClosingPresnterImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.Utils;

public class AddLoanClosingActivity extends AbstractLoanClosingActivity implements AddLoanClosingPresenter.View {
    
    AddLoanClosingPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built after super.onCreate has run, so the presenter gets mSamityId as it stands at that
        // point; the activity fills two of the constructor's slots.
        mPresenter = new AddLoanClosingPresnterImpl(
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

            // When offline, a message is shown and control falls through to
            // super.onOptionsItemSelected, so the tap is not consumed here.
            if (Utils.isNetworkConnected(this)){
                LoanClosing loanClosing = new LoanClosing();

                loanClosing.setLoanId(mProducts.getId());
                loanClosing.setBranchId(PrefManager.getInstance(this).getInt("branch_id"));
                loanClosing.setSamityId(mSamityId);
                loanClosing.setMemberId(memberId);
                loanClosing.setProductId(mLoanClosingInfo.getProductId());
                // Every new closing starts unauthorized (0).
                loanClosing.setIsAuthorized(0);


                loanClosing.setTransactionDate(textViewTransactionDate.getText().toString());

                loanClosing.setInstallmentNumber(mLoanClosingInfo.getInstallmentNumber());

                // Bank mode is matched case-insensitively; only then are a bank head id and cheque
                // number set, and any other mode sends an empty cheque number and no bank head.
                if (spinnerModeOfPayment.getSelectedItem().toString().equalsIgnoreCase("BANK")){
                    loanClosing.setBankHeadId(mBankHeads.getId());
                    loanClosing.setCheckNumber(editTextCheckNumber.getText().toString());
                }else {
                    loanClosing.setCheckNumber("");
                }


                loanClosing.setModeOfPayment(spinnerModeOfPayment.getSelectedItem().toString());

                // The whole closing amount goes into transaction amount with zero principal and
                // interest; parseDouble turns "1500" into 1500.0 but throws NumberFormatException
                // on empty or non-numeric text.
                loanClosing.setTransactionPrincipalAmount(0);
                loanClosing.setTransactionInterestAmount(0);
                loanClosing.setTransactionAmount(Double.parseDouble(editTextClosingInsAmount.getText().toString()));

                mPresenter.onNewLoanClosing(loanClosing);

                return true;
            }else {
                showError("Internet Not Available");
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLoanClosingSaved(String message) {
        // Success messages also go through showError before the screen closes.
        showError(message);
        finish();
    }

    @Override
    public void onLoanClosingNotSaved(String message) {
        showError(message);
    }
}
