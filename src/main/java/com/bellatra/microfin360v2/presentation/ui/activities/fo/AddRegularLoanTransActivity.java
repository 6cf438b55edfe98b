/*
 * Saves a repayment on a regular loan, using the form, member and loan info from
 * AbstractRegularLoanTransActivity. On save one RegularLoanTrans is filled. Non-"MFS" modes go
 * straight to the presenter, while "MFS" goes first through AutoProcessPaymentDialog, whose
 * nonzero amount resubmits with authorization 2. A saved "MFS" transaction opens OTPActivity with
 * request code 1, and a 512 result there rolls the saved ids back.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.EditText;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.model.fo.RegularLoanTrans;
import com.bellatra.microfin360v2.presentation.presenters.fo.AddRegularLoneTransPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.AddRegularLoneTransPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.dialog.AutoProcessPaymentDialog;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.PrefManager;

import java.util.ArrayList;
import java.util.List;

public class AddRegularLoanTransActivity extends AbstractRegularLoanTransActivity
        implements AddRegularLoneTransPresenter.View, AutoProcessPaymentDialog.PaymentDialogCallback {

    /**
     * One transaction object is shared by the save handler, the dialog callback and
     * onTransactionSaved.
     */
    private RegularLoanTrans trans;
    private AddRegularLoneTransPresenter mPresenter;
    private List<Integer> gLoanTransactionIdsList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trans = new RegularLoanTrans();

        // The presenter reads mSamityId only after super.onCreate has run.
        mPresenter = new AddRegularLoneTransPresenterImpl(ThreadExecutor.getInstance(),
                MainThreadImpl.getInstance(), this, this, mSamityId);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_save) {
            if (checkValidation()) {

                // The single amount field serves as both the interest amount and the total below.
                double principalAmount = Double
                        .parseDouble(editTextAmount.getText().toString());

                // The loan id comes from the selected product's id.
                trans.setLoanId(mProducts.getId());
                trans.setBranchId(PrefManager.getInstance(this).getInt("branch_id"));
                trans.setSamityId(mSamityId);
                trans.setProductId(mRegularLoanInfo.getProductId());
                trans.setIsAuthorized(0);
                trans.setTransactionDate(textViewTransactionDate.getText().toString());
                trans.setInstallmentNumber(Integer.parseInt(editTextInstallmentNumber.getText().toString()));

                // The bank head and cheque number are set only for "BANK", ignoring case; other
                // modes blank the cheque number.
                if (spinnerModeOfPayment.getSelectedItem().toString().equalsIgnoreCase("BANK")) {
                    trans.setBankHeadId(mBankHeads.getId());
                    trans.setCheckNumber(editTextCheckNumber.getText().toString());
                } else
                    trans.setCheckNumber("");

                trans.setModeOfPayment(spinnerModeOfPayment.getSelectedItem().toString());
                trans.setTransactionInterestAmount(principalAmount);
                trans.setTransactionAmount(principalAmount + 0);
                // For "MFS" nothing is saved yet. The dialog gets a new EditText holding the
                // amount as its only loan entry, and the full-width layout is applied after
                // show().
                if (trans.getModeOfPayment().equalsIgnoreCase("MFS")) {
                    AutoProcessPaymentDialog paymentDialog = new AutoProcessPaymentDialog(this, this);
                    EditText editText = new EditText(this);
                    editText.setText(trans.getTransactionAmount() + "");
                    List<EditText> loanDeposits = new ArrayList<>();
                    loanDeposits.add(editText);
                    List<EditText> savingsDeposits = new ArrayList<>();
                    paymentDialog.setSavingsLoanEditText(savingsDeposits, loanDeposits);
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(paymentDialog.getWindow().getAttributes());
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    paymentDialog.show();
                    paymentDialog.getWindow().setAttributes(layoutParams);
                } else
                    mPresenter.onNewTransaction(trans);
            }

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onTransactionSaved(String message, String mfiReference, String transactionId, List<Integer> integerList) {
        // The mobile number comes from the selected member. The returned ids are kept for
        // rollback, and integerList must be an ArrayList for the cast.
        if (trans.getModeOfPayment().equalsIgnoreCase("MFS")) {
            gLoanTransactionIdsList = integerList;
            startActivityForResult(new Intent(AddRegularLoanTransActivity.this, OTPActivity.class).
                    putExtra("transactionId", transactionId).putExtra("mobile_no", sMember.getMobileNo()).
                    putIntegerArrayListExtra("deposit_list", new ArrayList<Integer>()).
                    putIntegerArrayListExtra("loan_list", (ArrayList<Integer>) integerList).
                    putExtra("mfi_reference", mfiReference), 1);
        } else {
            showError(message);
            finish();
        }
    }

    /**
     * Only the message is shown, so the screen stays open for another try.
     */
    @Override
    public void onTransactionNotSaved(String message) {
        showError(message);
    }

    @Override
    public void setPayableTotalAmount(double amount) {
        // A zero amount from the dialog saves nothing.
        if (amount != 0) {
            trans.setIsAuthorized(2);
            mPresenter.onNewTransaction(trans);
        }
    }

    /**
     * A missing "code" reads as 0. Every code shows the dialog, and only 512 also rolls back the
     * saved ids. resultCode is ignored, and a null result is dropped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (data != null) {
                int code = data.getIntExtra("code", 0);
                String message = data.getStringExtra("message");
                if (code == 200 || code == 201) {
                    String transactionId = data.getStringExtra("transactionId");
                    showCustomDialog(code, message);
                } else if (code == 300) {
                    showCustomDialog(code, message);
                } else if (code == 512) {
                    mPresenter.transactionRollback(gLoanTransactionIdsList);
                    showCustomDialog(code, message);
                } else showCustomDialog(code, message);
            }
        }
    }
}
