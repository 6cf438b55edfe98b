/*
 * Loads an existing loan repayment transaction into the shared transaction form, lets the user
 * pick another loan of the same member, and saves the edit through the presenter. onCreate builds
 * the presenter, reads the transaction id and requests the transaction; onResume requests it
 * again. onLoanTransactionRetrieved only stores the loan and transaction, while setView rebuilds
 * the form from the member and loan lists and the bank heads. Outstanding, advance and due are
 * derived from the loan's balances, or taken from its getOt* values under the loan type condition.
 * Saving validates the form, extracts it into inherited fields and calls editLoanTransaction, and
 * onLoanTransactionUpdated returns the id with RESULT_OK.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.model.fo.BankHeads;
import com.bellatra.microfin360v2.domain.model.fo.Loan;
import com.bellatra.microfin360v2.domain.model.fo.LoanProduct;
import com.bellatra.microfin360v2.domain.model.fo.LoanProductInterestRates;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.presentation.model.fo.LoanTransactionModel;
import com.bellatra.microfin360v2.presentation.presenters.fo.EditLoanTransactionPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.EditLoanTransactionPresenterImpl;
import com.bellatra.microfin360v2.storage.impl.fo.BankHeadRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanTransactionRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.MemberRepositoryImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.GlobalMicrofin360;
import com.bellatra.microfin360v2.utils.InputUtils;
import com.bellatra.microfin360v2.utils.Utils;

import java.util.List;

public class EditLoanTransactionActivity extends AbstractLoanTransactionActivity implements EditLoanTransactionPresenter.View {

    private EditLoanTransactionPresenter mPresenter;
    /**
     * Holds -1 when the intent carries no transaction id.
     */
    private int mLoanTransactionId;
    private Context mContext;
    private LoanTransaction mEditedLoanTransaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new EditLoanTransactionPresenterImpl(ThreadExecutor.getInstance(),
                MainThreadImpl.getInstance(), this, new LoanTransactionRepositoryImpl(),
                new MemberRepositoryImpl(), new LoanRepositoryImpl(), new BankHeadRepositoryImpl());

        mLoanTransactionId = getIntent().getIntExtra(
                "extra_loan_transaction_id_key", -1);
        // A missing extra yields -1; the return keeps the presenter from being asked for that id.
        if (mLoanTransactionId == -1) {
            Toast.makeText(this, "Transaction not found!", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        mPresenter.getLoanTransactionById(mLoanTransactionId);
        // The spinner listener built in setView reads mContext when it sets the amount label text.
        mContext =  this;

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {

            // Returns true for the save item whether or not validation passes, so a failed check
            // leaves the form open.
            if (checkValidation()) {
                // extractFormData fills the inherited loanId, productId, memberId, amount,
                // principalAmount, bank and cheque fields that the call below reads, so it must
                // run first.
                extractFormData();


                mPresenter.editLoanTransaction(mEditedLoanTransaction,
                        loanId, productId, memberId, branchId, samityId,
                        installmentNumber, amount, principalAmount, modeOfPayment,
                        bankHeadId, checkNo, date, isAutoProcess, status);
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Android calls onResume right after onCreate, so on first display the transaction is
        // requested twice; later resumes reload it from storage.
        mPresenter.getLoanTransactionById(mLoanTransactionId);

    }

    @Override
    public void setView(List<LoanTransactionModel> loanTransactionModel, List<BankHeads> bankHeadsArrayList) {
        // Read here as well: this answer may come before onLoanTransactionRetrieved.
        mEditedLoanTransaction = new LoanTransactionRepositoryImpl().getLoanTransactionById(mLoanTransactionId);

        // Keeps the member whose id matches the transaction and the loan the transaction belongs
        // to. Every loan of that member is appended to both mLoanCodeList and mLoanList in the
        // same order, so a code's index matches its loan's index.
        for (LoanTransactionModel ltm : loanTransactionModel) {

            if (ltm.getMember().getId() == mEditedLoanTransaction.getMemberId()) {
                mMember = ltm.getMember();
            }
            for (Loan loan : ltm.getLoanList()) {

                if (mEditedLoanTransaction.getLoanId() == loan.getId()) {
                    mLoan = loan;
                }
                if (mEditedLoanTransaction.getMemberId() == loan.getMemberId()) {
                    mLoanCodeList.add(loan.getCode());
                    mLoanList.add(loan);
                }
            }
        }

        // Takes the first bank head whose id equals the transaction's bank head id.
        for (BankHeads bankHeadsX : bankHeadsArrayList) {
            if (mEditedLoanTransaction.getBankHeadId() == bankHeadsX.getId()) {
                mBankHeads = bankHeadsX;
                break;
            }
        }

        autoCompleteMember.setText(mMember.getName());
        autoCompleteMember.setEnabled(false);
        autoCompleteMember.dismissDropDown();

        // The loan spinner lists the member's loan codes and preselects the transaction's loan.
        InputUtils.prepareSpinner(this, spinnerProduct, mLoanCodeList,
                mLoan.getCode());

        InputUtils.prepareSpinner(this, spinnerModeOfPayment, paymentTypeList(),
                mEditedLoanTransaction.getModeOfPayment());

        // Attaches the listener that recomputes the balance fields when another loan is chosen.
        loanSpinner(bankHeadsArrayList);

        // For "BANK" payments the bank and cheque rows are shown and the saved bank is
        // preselected. The bank spinner is then disabled, so the bank cannot be changed here; any
        // other mode hides those rows.
        if (mEditedLoanTransaction.getModeOfPayment().equals("BANK"))
        {
            layoutBank.setVisibility(View.VISIBLE);
            layoutCheck.setVisibility(View.VISIBLE);
            lineBank.setVisibility(View.VISIBLE);
            lineCheckNumber.setVisibility(View.VISIBLE);

            InputUtils.prepareSpinner(this, spinnerBank, getBankNameList(bankHeadsArrayList),
                    mBankHeads.getName());

            spinnerBank.setEnabled(false);
            editTextCheckNumber.setText(mEditedLoanTransaction.getCheckNo());
        }
        else
            {
            layoutBank.setVisibility(View.GONE);
            layoutCheck.setVisibility(View.GONE);
            lineBank.setVisibility(View.GONE);
            lineCheckNumber.setVisibility(View.GONE);

        }
        double dueAmount;
        double advanceAmount;
        LoanProduct loanProduct=getLoanProductById(mLoan.getProductId());
        LoanProductInterestRates loanProductInterestRates=getLoanProductRatesById(mLoan.getInterestRateId());
        if (mLoan.getAdvance() >= 0) {
            advanceAmount =  StrictMath.abs(mLoan.getAdvance() - mLoan.getCurrentInstallmentAmount());
            dueAmount = 0.0;
        } else {
            advanceAmount = 0.0;
            if (mLoan.getDue() >  0)
                dueAmount = StrictMath.abs(mLoan.getDue() + mLoan.getCurrentInstallmentAmount());
            else
                dueAmount = 0.0;
        }
        // These branches assign both values in every case. Example: advance 150 and installment
        // 100 give advance 50 and due 0. Advance 0, due 20 and installment 100 give advance 0 and
        // due 120.
        if (mLoan.getAdvance() >  0 ) {
            advanceAmount = StrictMath.abs(mLoan.getAdvance() - mLoan.getCurrentInstallmentAmount());
            dueAmount = 0.0;
        } else {
            if (mLoan.getDue() >= 0)
                dueAmount = StrictMath.abs(mLoan.getDue() + mLoan.getCurrentInstallmentAmount());
            else
                dueAmount = 0.0;
            advanceAmount = 0.0;
        }


        // When the loan's repayment date equals GlobalMicrofin360.SOFTWARE_DATE, the stored
        // advance and due are shown unchanged; otherwise the values computed above are used.
        // "%.0f" rounds to whole units, for example 120.6 becomes "121".
        if (mLoan.getRepaymentDate().equals(GlobalMicrofin360.SOFTWARE_DATE)) {
            editTextOutstanding.setText(String.format("%.0f",mLoan.getBalance()));
            editTextAdvance.setText(String.format("%.0f",mLoan.getAdvance()));
            editTextDue.setText(String.format("%.0f",mLoan.getDue()));


        } else {
                editTextOutstanding.setText(String.format("%.0f",mLoan.getBalance()));
                editTextAdvance.setText(String.format("%.0f",advanceAmount));
                editTextDue.setText(String.format("%.0f",dueAmount));
        }
        // Because && binds tighter than ||, this runs when the loan type is "O", or when it is "0"
        // with one installment and all three product and rate checks holding.
        if (mLoan.getLoanType().equals("O")||
                mLoan.getLoanType().equals("0") &&  mLoan.getNumberOfInstallment()==1
                        && loanProduct.getModeOfMonthlyCollection().equals("SCTBI")
                        && loanProductInterestRates.getDeclinePeriod().equals("DB")
                        && loanProductInterestRates.getInterestCalculationMethod().equals("DFD")) {

            editTextOutstanding.setText(String.format("%.0f",mLoan.getOtOutstanding()));
            editTextAdvance.setText(String.format("%.0f",mLoan.getOtAdvance()));
            editTextDue.setText(String.format("%.0f",mLoan.getOtDue()));

            // In this case the principal row is shown with the transaction's principal, and the
            // amount field is relabelled as interest amount.
            editTextPrincipleAmount.setText(String.format("%.0f",mEditedLoanTransaction.getPrincipalAmount()));
            editTextAmount.setText(String.format("%.0f",mEditedLoanTransaction.getAmount()));

            layoutPrinciple.setVisibility(View.VISIBLE);
            textViewAmount.setText(Utils.getStringResourceById(this, R.string.form_interest_amount));
        }
        // The amount field ends up holding the transaction's saved amount whichever branch ran
        // above.
        editTextAmount.setText(String.format("%.0f",mEditedLoanTransaction.getAmount()));
    }


    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showError(String message) {

        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoanTransactionUpdated(LoanTransaction loanTransaction) {
        Intent intent = new Intent();
        intent.putExtra("extra_loan_transaction_id_key", loanTransaction.getId());
        setResult(RESULT_OK, intent);
        finish();

    }

    @Override
    public void onLoanTransactionRetrieved(Member member, Loan loan, LoanTransaction loanTransaction, BankHeads bankHeads) {
        // Only stores the loan and transaction; setView reads the transaction from the repository
        // itself before building the form.
        mLoan = loan;
        mEditedLoanTransaction = loanTransaction;

    }
    /**
     * The listener repeats setView's advance, due and getOt* rules for the newly chosen loan. One
     * difference: the principal field shows the loan's getOtPrinciple instead of the transaction's
     * principal.
     */
    private void loanSpinner(final List<BankHeads> bankHeadsArrayList)
    {

        spinnerProduct.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                // Position 0 is skipped; other positions map to mLoanList at position-1, the same
                // order in which setView built the code list.
                if (position > 0) {
                    mLoan = mLoanList.get(position-1);
                    double dueAmount;
                    double advanceAmount;
                    LoanProduct loanProduct=getLoanProductById(mLoan.getProductId());
                    LoanProductInterestRates loanProductInterestRates=getLoanProductRatesById(mLoan.getInterestRateId());
                    if (mLoan.getAdvance() >= 0) {
                        advanceAmount =  StrictMath.abs(mLoan.getAdvance() - mLoan.getCurrentInstallmentAmount());
                        dueAmount = 0.0;
                    } else {
                        advanceAmount = 0.0;
                        if (mLoan.getDue() >  0)
                            dueAmount = StrictMath.abs(mLoan.getDue() + mLoan.getCurrentInstallmentAmount());
                        else
                            dueAmount = 0.0;
                    }
                    if (mLoan.getAdvance() >  0 ) {
                        advanceAmount = StrictMath.abs(mLoan.getAdvance() - mLoan.getCurrentInstallmentAmount());
                        dueAmount = 0.0;
                    } else {
                        if (mLoan.getDue() >= 0)
                            dueAmount = StrictMath.abs(mLoan.getDue() + mLoan.getCurrentInstallmentAmount());
                        else
                            dueAmount = 0.0;
                        advanceAmount = 0.0;
                    }


                    if (mLoan.getLoanType().equals("O")||
                            mLoan.getLoanType().equals("0") &&  mLoan.getNumberOfInstallment()==1
                                    && loanProduct.getModeOfMonthlyCollection().equals("SCTBI")
                                    && loanProductInterestRates.getDeclinePeriod().equals("DB")
                                    && loanProductInterestRates.getInterestCalculationMethod().equals("DFD")) {

                        editTextOutstanding.setText(String.format("%.0f",mLoan.getOtOutstanding()));
                        editTextAdvance.setText(String.format("%.0f",mLoan.getOtAdvance()));
                        editTextDue.setText(String.format("%.0f",mLoan.getOtDue()));

                        editTextPrincipleAmount.setText(String.format("%.0f",mLoan.getOtPrinciple()));


                        layoutPrinciple.setVisibility(View.VISIBLE);
                        textViewAmount.setText(Utils.getStringResourceById(mContext, R.string.form_interest_amount));
                        editTextAmount.setText(String.format("%.0f",mEditedLoanTransaction.getAmount()));
                    }
                    else {

                        // The amount is blanked here and refilled with the transaction's amount at
                        // the end of this branch, so both branches end showing the saved amount.
                        // This branch also clears and hides the principal row and restores the
                        // plain amount label.
                        editTextAmount.setText("");
                        if (mLoan.getRepaymentDate().equals(GlobalMicrofin360.SOFTWARE_DATE)) {
                            editTextOutstanding.setText(String.format("%.0f",mLoan.getBalance()));
                            editTextAdvance.setText(String.format("%.0f",mLoan.getAdvance()));
                            editTextDue.setText(String.format("%.0f",mLoan.getDue()));


                        } else {
                            editTextOutstanding.setText(String.format("%.0f",mLoan.getBalance()));
                            editTextAdvance.setText(String.format("%.0f",advanceAmount));
                            editTextDue.setText(String.format("%.0f",dueAmount));
                        }
                        editTextPrincipleAmount.setText("");
                        layoutPrinciple.setVisibility(View.GONE);
                        textViewAmount.setText(Utils.getStringResourceById(mContext, R.string.form_amount));
                        editTextAmount.setText(String.format("%.0f",mEditedLoanTransaction.getAmount()));
                    }


                }


            }


            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

    }
}
