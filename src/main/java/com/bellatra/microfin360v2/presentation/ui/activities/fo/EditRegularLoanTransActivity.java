/*
 * Edits one saved regular loan transaction that arrives as JSON in the intent. onCreate builds the
 * presenter and calls init. init fills the member, amount and payment mode from the transaction
 * and asks the presenter for the member's loan list and the loan's details. onLoanDataFound fills
 * the product spinner, and setMemberLoanData fills the balances and the installment number. For
 * SCTBI loans that are not REBT, it also shows the outstanding principal. The save item builds a
 * RegularLoanTrans from the single amount field and the loaded details and hands it to the
 * presenter, whose answer either closes the screen or shows a message.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.model.fo.BankHeads;
import com.bellatra.microfin360v2.domain.model.fo.LoanProducts;
import com.bellatra.microfin360v2.domain.model.fo.RegularLoan;
import com.bellatra.microfin360v2.domain.model.fo.RegularLoanInfo;
import com.bellatra.microfin360v2.domain.model.fo.RegularLoanTrans;
import com.bellatra.microfin360v2.presentation.presenters.fo.EditRegularLoneTransPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.EditRegularLoneTransPresenterImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.InputUtils;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class EditRegularLoanTransActivity extends AbstractRegularLoanTransActivity implements EditRegularLoneTransPresenter.View{

    private EditRegularLoneTransPresenter mPresenter;
    private RegularLoan regularLoan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        regularLoan = new RegularLoan();
        // The presenter must exist before init, which calls it.
        mPresenter = new EditRegularLoneTransPresenterImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), this, this, mSamityId);
        init();
    }

    private void init() {
        // The caller must put the transaction as JSON under "regular_loan", because every later
        // step reads from it.
        regularLoan = new Gson().fromJson(getIntent().getStringExtra("regular_loan"),RegularLoan.class);
        Log.e("asdas",regularLoan.toString() );
        autoCompleteMember.setText(regularLoan.getMemberName()+" - "+regularLoan.getMemberCode());
        // The member is locked, so an edit cannot move the transaction to another member.
        autoCompleteMember.setEnabled(false);
        editTextAmount.setText(regularLoan.getTransactionAmount()+"");
        mPresenter.getLoanListByMemberID(regularLoan.getMemberId());

        // Loan details are requested for both the loan and this transaction's id; the answer
        // arrives in setMemberLoanData.
        mPresenter.getMemberLoanDetails(regularLoan.getLoanId(),regularLoan.getId());

        InputUtils.prepareSpinner(this, spinnerModeOfPayment, paymentTypeList(),regularLoan.getModeOfPayment());

        // For BANK mode, ignoring case, the bank and cheque rows are shown and preset; for other
        // modes the bank head and cheque number are cleared and the rows hidden.
        if (regularLoan.getModeOfPayment().equalsIgnoreCase("BANK")) {
            layoutBank.setVisibility(View.VISIBLE);
            layoutCheck.setVisibility(View.VISIBLE);

            lineBank.setVisibility(View.VISIBLE);
            lineCheckNumber.setVisibility(View.VISIBLE);

            String bankName = "";
            // There is no break, so the last head with the stored id gives the name; with no match
            // it stays "".
            for (BankHeads bankHeads:getBankHead()){
                if (bankHeads.getId() == regularLoan.getBankIn()){
                    bankName = bankHeads.getName();
                }
            }
            InputUtils.prepareSpinner(this, spinnerBank, getBankNameList(getBankHead()), bankName);
            editTextCheckNumber.setText(regularLoan.getCheckNumber());

        } else {
            mBankHeads = null;
            checkNo = "";
            layoutBank.setVisibility(View.GONE);
            layoutCheck.setVisibility(View.GONE);

            lineBank.setVisibility(View.GONE);
            lineCheckNumber.setVisibility(View.GONE);
        }


    }

    @Override
    public void onLoanDataFound(List<LoanProducts> allLoansProducts) {

        List<String> stringList = new ArrayList<>();
        stringList.add("---Select---");
        // The spinner gets "---Select---" followed by each product code. A case-insensitive match
        // with the loan code sets mProducts to the transaction's loan id, which save sends.
        for (LoanProducts loanProduct : allLoansProducts) {
            if (loanProduct.getProductCode().equalsIgnoreCase(regularLoan.getLoanCode())){
                mProducts.setId(regularLoan.getLoanId());
            }
            stringList.add(loanProduct.getProductCode());
        }
        InputUtils.prepareSpinner(this, spinnerProduct, stringList,regularLoan.getLoanCode());


    }

    @Override
    public void setMemberLoanData(RegularLoanInfo mRegularLoanInfo) {

        this.mRegularLoanInfo = mRegularLoanInfo;

        // Balances are rounded to whole numbers, so 99.5 shows as "100".
        editTextAdvance.setText(String.format("%.0f", mRegularLoanInfo.getAdvance()));
        editTextDue.setText(String.format("%.0f", mRegularLoanInfo.getDue()));
        editTextDue.setText(String.format("%.0f", mRegularLoanInfo.getDue()));
        editTextOutstanding.setText(String.format("%.0f", mRegularLoanInfo.getOutstandingAmount()));
        editTextInstallmentNumber.setText(mRegularLoanInfo.getInstallmentNumber()+"");
        editTextInstallmentNumber.setEnabled(false);

        // The principal row is made visible and filled only for an SCTBI loan (flag 1) whose type
        // is not REBT, ignoring case. Otherwise the box is set to "0" and its visibility is left
        // as it was.
        if(mRegularLoanInfo.getIsSctbiLoan()==1 && !mRegularLoanInfo.getLoanType().equalsIgnoreCase("REBT")){
            layoutPrinciple.setVisibility(View.VISIBLE);
            editTextPrincipleAmount.setText(String.format("%.0f", mRegularLoanInfo.getOutstandingPrincipalAmount()));
        }else{
            editTextPrincipleAmount.setText("0");
        }

    }

    @Override
    public void onEdited(String message) {
        showError(message);
        finish();
    }

    @Override
    public void onNotEdited(String message) {
        showError(message);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.action_save) {
            if (checkValidation()) {
                double amount;

                // One amount field drives the whole transaction.
                amount=Double.parseDouble(editTextAmount.getText().toString());

                RegularLoanTrans regularLoanTrans = new RegularLoanTrans();

                regularLoanTrans.setId(regularLoan.getId());
                regularLoanTrans.setLoanId(mProducts.getId());
                regularLoanTrans.setBranchId(PrefManager.getInstance(this).getInt("branch_id"));
                regularLoanTrans.setSamityId(mSamityId);
                // The product id comes from the details delivered to setMemberLoanData.
                regularLoanTrans.setProductId(mRegularLoanInfo.getProductId());
                // Each edited transaction is saved as not authorized (0).
                regularLoanTrans.setIsAuthorized(0);
                regularLoanTrans.setTransactionDate(textViewTransactionDate.getText().toString());
                regularLoanTrans.setInstallmentNumber(Integer.parseInt(editTextInstallmentNumber.getText().toString()));
                // Only BANK mode sends a bank head id and the typed cheque number; other modes
                // send an empty cheque number.
                if (spinnerModeOfPayment.getSelectedItem().toString().equalsIgnoreCase("BANK")) {
                    regularLoanTrans.setBankHeadId(mBankHeads.getId());
                    regularLoanTrans.setCheckNumber(editTextCheckNumber.getText().toString());
                } else {
                    regularLoanTrans.setCheckNumber("");
                }

                regularLoanTrans.setModeOfPayment(spinnerModeOfPayment.getSelectedItem().toString());
                // The entered amount is recorded as both interest and total, so 500 gives interest
                // 500 and total 500.0; no principal is set here.
                regularLoanTrans.setTransactionInterestAmount(amount);
                regularLoanTrans.setTransactionAmount(amount+0d);

                // The result comes back through onEdited, which closes the screen, or onNotEdited,
                // which keeps it open.
                mPresenter.onRegularLoanEdit(regularLoanTrans);
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
