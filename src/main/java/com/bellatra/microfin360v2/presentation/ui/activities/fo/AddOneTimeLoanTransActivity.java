/*
 * Records a one-time loan repayment from the form in AbstractOneTimeLoanTransActivity. onCreate
 * reads the daily-basis preference; when it is on, labels change, four rows are hidden, and the
 * principal is left out of the total. On save, the form fills the shared trans object. MFS
 * payments open AutoProcessPaymentDialog, whose setPayableTotalAmount callback marks trans as
 * authorized 2 and submits it, while other modes submit at once. After an MFS save,
 * onTransactionSaved opens OTPActivity with the returned ids, and onActivityResult rolls those ids
 * back when the result code is 512. Both callbacks read trans, so it must already be filled by the
 * save action.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.EditText;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.model.fo.OneTimeLoanTrans;
import com.bellatra.microfin360v2.presentation.presenters.fo.AddOneTimeLoanTransPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.AddOneTimeLoanTransPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.dialog.AutoProcessPaymentDialog;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.PrefManager;

import java.util.ArrayList;
import java.util.List;

public class AddOneTimeLoanTransActivity extends AbstractOneTimeLoanTransActivity implements AddOneTimeLoanTransPresenter.View, AutoProcessPaymentDialog.PaymentDialogCallback {
    private AddOneTimeLoanTransPresenter mPresenter;
    /**
     * Created once in onCreate and reused, so each save overwrites the same object that
     * setPayableTotalAmount and onTransactionSaved later read.
     */
    private OneTimeLoanTrans trans;
    /**
     * Holds the loan transaction ids from the last MFS save so onActivityResult can roll them
     * back.
     */
    private List<Integer> gLoanTransactionIdsList;
    private PrefManager mPrefManager;
    private boolean isDailyBasis = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mPrefManager = PrefManager.getInstance(this);
        trans = new OneTimeLoanTrans();

        // Only a stored value equal to "1", ignoring case, turns on daily-basis mode; any other
        // value keeps it off.
        if (mPrefManager.getString(PrefManager.IS_DAILY_BASIS_ALLOWED).equalsIgnoreCase("1")) {
            isDailyBasis = true;
        }

        // In daily-basis mode, the interest label becomes "Amount: " and the advance, due,
        // outstanding and principal rows are hidden.
        if (isDailyBasis == true) {
            textViewInterestAmount.setText("Amount: ");
            textViewMember.setText("Member Name/Code:");
            advanceLayout.setVisibility(android.view.View.GONE);
            dueLayout.setVisibility(android.view.View.GONE);
            outstandingLayout.setVisibility(android.view.View.GONE);
            principleLayout.setVisibility(android.view.View.GONE);
        }

        mPresenter = new AddOneTimeLoanTransPresenterImpl(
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

            if (checkValidation()) {

                // Both amounts are parsed before any setter runs; parseDouble throws
                // NumberFormatException on empty or non-numeric text.
                double principalAmount = Double.parseDouble(editTextPrincipleAmount.getText().toString());
                double interestAmount = Double.parseDouble(editTextInterestAmount.getText().toString());

                trans.setLoanId(mProducts.getId());
                trans.setBranchId(PrefManager.getInstance(this).getInt("branch_id"));
                trans.setSamityId(mSamityId);


                trans.setProductId(mOneTimeLoanInfo.getProductId());
                trans.setIsAuthorized(0);

                trans.setTransactionDate(textViewTransactionDate.getText().toString());

                // The installment number comes from the edit text and is parsed as an int, so "3"
                // gives 3.
                trans.setInstallmentNumber(Integer.parseInt(editTextInstallmentNumber.getText().toString()));


                // Bank mode is matched case-insensitively and is the only mode that sets a bank
                // head and cheque number.
                if (spinnerModeOfPayment.getSelectedItem().toString().equalsIgnoreCase("BANK")) {
                    trans.setBankHeadId(mBankHeads.getId());
                    trans.setCheckNumber(editTextCheckNumber.getText().toString());
                } else {
                    trans.setCheckNumber("");
                }


                trans.setModeOfPayment(spinnerModeOfPayment.getSelectedItem().toString());

                trans.setTransactionPrincipalAmount(principalAmount);
                trans.setTransactionInterestAmount(interestAmount);

                // The daily-basis mode drops the principal from the total but still records it:
                // principal 500 and interest 100 give 100 in daily mode and 600 otherwise.
                double tAmount = principalAmount;
                if (isDailyBasis) {
                    tAmount = 0;
                }

                trans.setTransactionAmount(tAmount + interestAmount);

                trans.setMemberId(sMember.getId());

                // MFS payments wait for the payment dialog, and the transaction is submitted from
                // setPayableTotalAmount.
                if (trans.getModeOfPayment().equalsIgnoreCase("MFS")) {
                    AutoProcessPaymentDialog dialog = new AutoProcessPaymentDialog(this, this);
                    List<EditText> loanEditText = new ArrayList<>();
                    List<EditText> savingsEditText = new ArrayList<>();
                    // An EditText created in code, with no layout, only carries the total as text
                    // (for example "600.0") in the dialog's loan list; the savings list stays
                    // empty.
                    EditText amount = new EditText(this);
                    amount.setText(trans.getTransactionAmount() + "");
                    loanEditText.add(amount);

                    dialog.setSavingsLoanEditText(savingsEditText, loanEditText);

                    // The dialog's window attributes are copied and widened to full width, then
                    // applied once show() has run.
                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                    lp.copyFrom(dialog.getWindow().getAttributes());
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);

                } else {
                    // Other modes are submitted directly, still unauthorized (0).
                    mPresenter.onNewTransaction(trans);
                }
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onTransactionSaved(String message, String mfi_reference, String transactionId, List<Integer> loanTransactionIdsList) {

        // The mode is read from trans, so this depends on the save action having filled it.
        if (trans.getModeOfPayment().equalsIgnoreCase("MFS")) {
            gLoanTransactionIdsList = loanTransactionIdsList;
            // The deposit list is sent empty, and the loan id list is cast to ArrayList, which
            // needs the presenter to pass an ArrayList.
            Intent intent = new Intent(AddOneTimeLoanTransActivity.this, OTPActivity.class)
                    .putExtra("transactionId", transactionId)
                    .putExtra("mobile_no", sMember.getMobileNo())
                    .putIntegerArrayListExtra("deposit_list", new ArrayList<Integer>())
                    .putIntegerArrayListExtra("loan_list", (ArrayList<Integer>) loanTransactionIdsList)
                    .putExtra("mfi_reference", mfi_reference);
            // Request code 1 matches the check in onActivityResult.
            startActivityForResult(intent, 1);
        } else {
            showError(message);
            finish();
        }
    }

    @Override
    public void onTransactionNotSaved(String message) {
        showError(message);
    }

    @Override
    public void setPayableTotalAmount(double payableTotalAmount) {
        // A payable total of 0.0 submits nothing; any other value marks trans as authorized 2 and
        // submits it, but the total itself is not stored.
        if (payableTotalAmount != 0.0) {
            trans.setIsAuthorized(2);
            mPresenter.onNewTransaction(trans);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with a non-null result is handled; a missing "code" extra reads as 0
        // and reaches the default branch.
        if (requestCode == 1 && data != null) {
            int code = data.getIntExtra("code", 0);
            String message = data.getStringExtra("message");
            switch (code) {
                case 200:
                case 201:
                    String transactionId = data.getStringExtra("transactionId");
                    showCustomDialog(code, message);
                    break;
                case 512:
                    // Code 512 rolls back the ids kept from onTransactionSaved before showing the
                    // dialog.
                    mPresenter.transactionRollback(gLoanTransactionIdsList);
                    showCustomDialog(code, message);
                    break;
                case 300:
                    showCustomDialog(code, message);
                    break;
                // Every code, known or not, ends in showCustomDialog with the code and message;
                // 512 is the only one that does extra work.
                default:
                    showCustomDialog(code, message);

            }
        }
    }
}
