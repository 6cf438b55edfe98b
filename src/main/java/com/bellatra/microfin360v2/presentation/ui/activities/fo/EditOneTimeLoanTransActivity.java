/*
 * Edits one saved one-time loan transaction that arrives as JSON in the intent. onCreate reads the
 * daily-basis flag, which relabels the interest box as a single amount and hides the advance, due,
 * outstanding and principal rows. It then builds the presenter and calls init. init fills the form
 * from the transaction and asks the presenter for the member's loan list and the loan's details.
 * The answers come back through onLoanDataFound and setMemberLoanData. The save item builds a
 * OneTimeLoanTrans from the form and the loaded details and hands it to the presenter. onEdited
 * closes the screen, and onNotEdited leaves it open.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.model.fo.BankHeads;
import com.bellatra.microfin360v2.domain.model.fo.LoanProducts;
import com.bellatra.microfin360v2.domain.model.fo.OneTimeLoan;
import com.bellatra.microfin360v2.domain.model.fo.OneTimeLoanInfo;
import com.bellatra.microfin360v2.domain.model.fo.OneTimeLoanTrans;
import com.bellatra.microfin360v2.presentation.presenters.fo.EditOneTimeLoanTransPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.EditOneTimeLoanTransPresenterImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.InputUtils;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class EditOneTimeLoanTransActivity extends AbstractOneTimeLoanTransActivity implements EditOneTimeLoanTransPresenter.View {

    private EditOneTimeLoanTransPresenter mPresenter;
    private PrefManager mPrefManager;
    /**
     * Holds the transaction being edited; init replaces it with the one decoded from the intent.
     */
    private OneTimeLoan oneTimeLoan;
    private boolean isDailyBasis = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mPrefManager = PrefManager.getInstance(this);
        if (mPrefManager.getString(PrefManager.IS_DAILY_BASIS_ALLOWED).equalsIgnoreCase("1")) {
            isDailyBasis = true;
        }
        if (isDailyBasis) {
            textViewInterestAmount.setText("Amount: ");
            textViewMember.setText("Member Name/Code:");
            advanceLayout.setVisibility(View.GONE);
            dueLayout.setVisibility(View.GONE);
            outstandingLayout.setVisibility(View.GONE);
            principleLayout.setVisibility(View.GONE);
        }

        oneTimeLoan = new OneTimeLoan();
        // The presenter must exist before init, which calls it.
        mPresenter = new EditOneTimeLoanTransPresenterImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), this, this, mSamityId);
        init();
    }

    private void init() {
        // The caller must put the transaction as JSON under "one_time_loan", because every later
        // step reads from it.
        oneTimeLoan = new Gson().fromJson(getIntent().getStringExtra("one_time_loan"), OneTimeLoan.class);
        autoCompleteMember.setText(oneTimeLoan.getMemberName() + " - " + oneTimeLoan.getMemberCode());
        // The member is locked, so an edit cannot move the transaction to another member.
        autoCompleteMember.setEnabled(false);
        editTextPrincipleAmount.setText(oneTimeLoan.getTransactionPrincipalAmount() + "");
        editTextInterestAmount.setText(oneTimeLoan.getTransactionInterestAmount() + "");
        // Kept in the inherited memberId so save writes the same member back.
        memberId = oneTimeLoan.getMemberId();

        mPresenter.getLoanListByMemberID(oneTimeLoan.getMemberId());
        // Loan details are requested for both the loan and this transaction's id; the answer fills
        // the balances and the installment number.
        mPresenter.getMemberLoanDetails(oneTimeLoan.getLoanId(), oneTimeLoan.getId());

        InputUtils.prepareSpinner(this, spinnerModeOfPayment, paymentTypeList(), oneTimeLoan.getModeOfPayment());

        // For BANK mode, ignoring case, the bank and cheque rows are shown and preset from the
        // stored transaction.
        if (oneTimeLoan.getModeOfPayment().equalsIgnoreCase("BANK")) {
            layoutBank.setVisibility(View.VISIBLE);
            layoutCheck.setVisibility(View.VISIBLE);

            lineBank.setVisibility(View.VISIBLE);
            lineCheckNumber.setVisibility(View.VISIBLE);

            String bankName = "";
            // There is no break, so if several heads share the stored id, the last one's name is
            // used; with no match the name stays "" when the spinner is filled.
            for (BankHeads bankHeads:getBankHead()){
                if (bankHeads.getId() == oneTimeLoan.getBankIn()){
                    bankName = bankHeads.getName();
                }
            }
            InputUtils.prepareSpinner(this, spinnerBank, getBankNameList(getBankHead()), bankName);
            editTextCheckNumber.setText(oneTimeLoan.getCheckNumber());

        } else {
            // For other modes, the bank head and cheque number are cleared and their rows hidden.
            mBankHeads = null;
            checkNo = "";
            layoutBank.setVisibility(View.GONE);
            layoutCheck.setVisibility(View.GONE);

            lineBank.setVisibility(View.GONE);
            lineCheckNumber.setVisibility(View.GONE);
        }


    }

    /**
     * Builds the product spinner as a "---Select---" placeholder followed by each product code,
     * then selects the transaction's loan code. When a code matches it, ignoring case, mProducts
     * takes the transaction's loan id, which save later sends.
     */
    @Override
    public void onLoanDataFound(List<LoanProducts> allLoansProducts) {
        List<String> stringList = new ArrayList<>();
        stringList.add("---Select---");
        for (LoanProducts loanProduct : allLoansProducts) {
            if (loanProduct.getProductCode().equalsIgnoreCase(oneTimeLoan.getLoanCode())){
                mProducts.setId(oneTimeLoan.getLoanId());
            }
            stringList.add(loanProduct.getProductCode());
        }
        InputUtils.prepareSpinner(this, spinnerProduct, stringList,oneTimeLoan.getLoanCode());

    }

    @Override
    public void setMemberLoanData(OneTimeLoanInfo mOneTimeLoanInfo) {
        this.mOneTimeLoanInfo = mOneTimeLoanInfo;

        // "%.0f" rounds to a whole number, so 1250.6 shows as "1251".
        editTextAdvance.setText(String.format("%.0f", this.mOneTimeLoanInfo.getAdvance()));
        editTextDue.setText(String.format("%.0f", this.mOneTimeLoanInfo.getDue()));
        editTextOutstanding.setText(String.format("%.0f", this.mOneTimeLoanInfo.getOutstandingAmount()));
        if (isDailyBasis) {
            // In daily mode the interest box, labelled "Amount:", shows the whole transaction
            // amount instead of the interest that init put there.
            editTextInterestAmount.setText(String.format("%.0f", oneTimeLoan.getTransactionAmount()));
        }
        editTextInstallmentNumber.setText(this.mOneTimeLoanInfo.getInstallmentNumber() + "");
        // The installment number comes from the loan details and cannot be edited.
        editTextInstallmentNumber.setEnabled(false);

        if (mOneTimeLoanInfo.getLoanType().equalsIgnoreCase("O-O")) {

        } else if (mOneTimeLoanInfo.getLoanType().equalsIgnoreCase("O-W")) {

        } else if (mOneTimeLoanInfo.getLoanType().equalsIgnoreCase("O-M")) {

        }

    }

    @Override
    public void onEdited(String message) {
        // The presenter's message is shown before the screen closes on a successful edit.
        showError(message);
        finish();
    }

    @Override
    public void onNotEdited(String message) {
        // On failure the message is shown and the form stays open for another try.
        showError(message);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_save) {
            if (checkValidation()) {
                double principleAmount , interestAmount,totalAmount;

                principleAmount = Double.parseDouble(editTextPrincipleAmount.getText().toString());
                interestAmount = Double.parseDouble(editTextInterestAmount.getText().toString());
                // The total is read from the interest box, which in daily mode holds the whole
                // amount.
                totalAmount = Double.parseDouble(editTextInterestAmount.getText().toString());

                OneTimeLoanTrans oneTimeLoanTrans = new OneTimeLoanTrans();
                oneTimeLoanTrans.setId(oneTimeLoan.getId());
                // The loan id comes from mProducts, set in onLoanDataFound.
                oneTimeLoanTrans.setLoanId(mProducts.getId());
                oneTimeLoanTrans.setBranchId(PrefManager.getInstance(this).getInt("branch_id"));
                oneTimeLoanTrans.setSamityId(mSamityId);
                oneTimeLoanTrans.setMemberId(memberId);

                oneTimeLoanTrans.setProductId(mOneTimeLoanInfo.getProductId());
                // Each edited transaction is saved as not authorized (0).
                oneTimeLoanTrans.setIsAuthorized(0);

                oneTimeLoanTrans.setTransactionDate(textViewTransactionDate.getText().toString());
                oneTimeLoanTrans.setInstallmentNumber(Integer.parseInt(editTextInstallmentNumber.getText().toString()));
                // Only BANK mode sends a bank head id and the typed cheque number; other modes
                // send an empty cheque number and set no bank head.
                if (spinnerModeOfPayment.getSelectedItem().toString().equalsIgnoreCase("BANK")) {
                    oneTimeLoanTrans.setBankHeadId(mBankHeads.getId());
                    oneTimeLoanTrans.setCheckNumber(editTextCheckNumber.getText().toString());
                } else {
                    oneTimeLoanTrans.setCheckNumber("");
                }

                oneTimeLoanTrans.setModeOfPayment(spinnerModeOfPayment.getSelectedItem().toString());
                oneTimeLoanTrans.setTransactionPrincipalAmount(principleAmount);
                oneTimeLoanTrans.setTransactionInterestAmount(interestAmount);
                // In daily mode the total is the single amount entered; otherwise it is principal
                // plus interest, for example 1000 + 120 = 1120.
                if (isDailyBasis) {
                    oneTimeLoanTrans.setTransactionAmount(totalAmount);
                } else {
                    oneTimeLoanTrans.setTransactionAmount(principleAmount+interestAmount);
                }

                // The result comes back through onEdited or onNotEdited.
                mPresenter.onOneTimeLoanEdit(oneTimeLoanTrans);
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
