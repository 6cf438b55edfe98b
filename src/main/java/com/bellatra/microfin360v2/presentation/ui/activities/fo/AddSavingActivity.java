/*
 * Records a savings transaction for one member, paid either in cash or through MFS. Cash goes
 * straight to the presenter's addNewTransaction. MFS is allowed only when the stored IS_ONLINE
 * flag is "1" and a network is present; it opens AutoProcessPaymentDialog, whose
 * setPayableTotalAmount callback builds a pending MFS deposit and calls addMFSTransaction. The
 * presenter then answers with showProcedDialog on errors, or with noMFIErrorFound, which launches
 * OTPActivity. onActivityResult acts on the returned code. The id lists in gDepositIdsList and
 * gLoanTransactionIdsList are set by those presenter callbacks and read by showOTPDialog and
 * onActivityResult, so they must be filled before the OTP step.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.MemberAttendance;
import com.bellatra.microfin360v2.domain.model.fo.UploadError;
import com.bellatra.microfin360v2.presentation.presenters.fo.AddSavingPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.AddSavingPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.dialog.AutoProcessPaymentDialog;
import com.bellatra.microfin360v2.storage.impl.fo.DepositRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.WithdrawRepositoryImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.Utils;
import com.bellatra.microfin360v2.utils.Values;

import java.util.ArrayList;
import java.util.List;

public class AddSavingActivity extends AbstractSavingActivity implements AddSavingPresenter.View, AutoProcessPaymentDialog.PaymentDialogCallback {
    private AddSavingPresenter mPresenter;
    /**
     * Request code for OTPActivity; onActivityResult acts only on results that carry this value.
     */
    private int ACTIVITY_CONSTANT = 1;
    private List<Deposit> gDepositList = new ArrayList<>();
    /**
     * Deposit and loan-transaction ids from the latest presenter callback. They are sent to
     * OTPActivity and later used for the status update or rollback.
     */
    private List<Integer> gDepositIdsList = new ArrayList<>();
    private List<LoanTransaction> gLoanTransactionList = new ArrayList<>();
    private List<Integer> gLoanTransactionIdsList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new AddSavingPresenterImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), this, new DepositRepositoryImpl(), new WithdrawRepositoryImpl(), this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
        // The keypad is hidden before validation so any error shown next is not covered by it.
        Utils.hideKeypad(this);
            if (checkValidation(INSERT)) {
                extractFormData();
                // The payment mode is read from the spinner text, compared without case, so "mfs"
                // also selects MFS.
                if (spinnerModeOfPayment.getSelectedItem().toString().equalsIgnoreCase("MFS")) {
                    isMFSSelected = true;
                } else {
                    isMFSSelected = false;
                }
                if (isMFSSelected) {
//                    checking mfs off_line or on_line application type
                    String versionTypeCode = PrefManager.getInstance(this).getString(PrefManager.IS_ONLINE);
                    // Only the value "1" counts as online. Any other value shows an error and
                    // switches the form back to cash.
                    if (versionTypeCode.equalsIgnoreCase("1")) {
                        boolean hasNetworkConnection = Utils.isNetworkConnected(getApplicationContext());
                        if (hasNetworkConnection) {
                            extractFormData();
                            // The dialog gets only the deposit field; the loan field list is
                            // empty, since this screen has no loan entry.
                            List<EditText> savingsEdittext= new ArrayList<>();
                            savingsEdittext.add(etDeposit);
                            showPaymentMethodDialog(savingsEdittext,new ArrayList<EditText>());
                        } else {
                            // With no network, the mode reverts to cash and a no-connection
                            // snackbar is shown; nothing is sent.
                            selectCash();
                            Utils.showSnackBarNoConnection(getWindow().getDecorView().findViewById(android.R.id.content), this);
                        }
                    } else {
                        showError("MFS transaction is allow on online version");
                        selectCash();
                    }


                } else {
                    // A transactionType of -1 sends nothing and leaves the form open.
                    if (transactionType!=-1) {
                        mPresenter.addNewTransaction(savingId, memberId, memberPrimaryProductId, savingProductId, branchId,
                                samityId, transactionDate, depositAmount, withdrawAmount, transactionType, Values.NEW);
                    }
                }
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onTransactionAdded() {
        Toast.makeText(this, "Saved!", Toast.LENGTH_LONG).show();
        // After the toast, the back action closes the screen.
        onBackPressed();
    }

    @Override
    public void showProcedDialog(List<Integer> depositIdsList, List<Integer> loanTnxIdsList, List<UploadError> uploadErrorList, String mfiReference) {
        this.gDepositIdsList = depositIdsList;
        this.gLoanTransactionIdsList = loanTnxIdsList;
        // The error messages are joined with no separator, so "A" and "B" become "AB". A null or
        // empty list still calls showError, with an empty string.
        StringBuilder stringBuilder = new StringBuilder();
        if(uploadErrorList!=null &&uploadErrorList.size()>0) {
            for (UploadError model : uploadErrorList) {
                stringBuilder.append(model.getErrorMessage());
            }
        }
        showError(stringBuilder.toString());
    }


    @Override
    public void noMFIErrorFound(List<Integer> depositIdsList, List<Integer> loanTnxIdsList, String mfiReference, String transationId) {
        this.gDepositIdsList = depositIdsList;
        this.gLoanTransactionIdsList = loanTnxIdsList;
        // The ids are stored first because showOTPDialog reads them from the fields, not from its
        // parameters.
        showOTPDialog(transationId, mfiReference);
    }

    @Override
    public void showError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_LONG).show();
    }

    /**
     * The dialog's window attributes are copied and widened to full width. They are applied after
     * show() so the shown window takes the new size.
     */
    private void showPaymentMethodDialog(List<EditText> savingsEdittexts, List<EditText> loanaEdittexts) {
        AutoProcessPaymentDialog dialog = new AutoProcessPaymentDialog(this, this);
        dialog.setSavingsLoanEditText(savingsEdittexts, loanaEdittexts);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    @Override
    public void setPayableTotalAmount(double totalPayableAmount) {
        // A zero total sends nothing. Otherwise one deposit is built with status PENDING and mode
        // "MFS", with an empty loan list and an attendance record marked 1 with status NEW.
        if (totalPayableAmount != 0) {
            Deposit deposit = new Deposit(0, savingId, memberId, memberPrimaryProductId, savingProductId, branchId,
                    samityId, depositAmount, transactionDate, 0,Values.PENDING, "MFS", 1);
            List<Deposit> depositList = new ArrayList<>();
            depositList.add(deposit);
            List<LoanTransaction> loanTransactionList = new ArrayList<>();
            MemberAttendance attendance = new MemberAttendance(branchId, samityId, memberId, memberPrimaryProductId, 1, transactionDate, Values.NEW);
            mPresenter.addMFSTransaction(depositList,loanTransactionList,attendance);
        }
    }

    @Override
    public void showOTPDialog(String transationId, String mfiReference) {
        // The casts require the stored id lists to be ArrayList instances, or this throws
        // ClassCastException. The extras carry the transaction id, the member's mobile number,
        // both id lists and the MFI reference.
        startActivityForResult(new Intent(this, OTPActivity.class)
                .putExtra("transactionId", transationId)
                .putExtra("mobile_no", mMember.getMobile())
                .putIntegerArrayListExtra("deposit_list", (ArrayList<Integer>) this.gDepositIdsList)
                .putIntegerArrayListExtra("loan_list", (ArrayList<Integer>) this.gLoanTransactionIdsList)
                .putExtra("mfi_reference", mfiReference)

                , ACTIVITY_CONSTANT);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with another request code, or with no data, are ignored. A missing "code" extra
        // reads as 0 and falls to the last branch.
        if (requestCode == ACTIVITY_CONSTANT) {
            if (data != null) {
                int code = data.getIntExtra("code", 0);
                String message = data.getStringExtra("message");
                // Codes 200 and 201 mark the stored transactions with the returned transactionId.
                // Code 300 sends them as pending, and 512 rolls them back; every branch then shows
                // the custom dialog with the code and message.
                if (code == 200 || code == 201) {
                    String transctionId = data.getStringExtra("transactionId");
                    mPresenter.updateMFSTransactionStatus(gDepositIdsList, gLoanTransactionIdsList, transctionId);
                    showCustomDialog(code, message);
                } else if (code == 300) {
                    mPresenter.sentAsPendingTransaction();
                    showCustomDialog(code, message);
                } else if (code == 512) {
                    mPresenter.transactionRollback(gDepositIdsList, gLoanTransactionIdsList);
                    showCustomDialog(code, message);
                } else {
                    showCustomDialog(code, message);
                }
            }

        }
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showCustomDialog(int code, String message) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showRetry() {

    }
}
