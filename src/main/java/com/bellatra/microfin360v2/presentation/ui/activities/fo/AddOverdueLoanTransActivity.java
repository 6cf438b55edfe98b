/*
 * Records a repayment against one overdue loan, which arrives as JSON in the launching intent.
 * onCreate builds the presenter for that loan's type and fixes the member field, and the presenter
 * then returns the member's loan products (onLoanDataFound) and the loan's figures
 * (setMemberLoanData) to fill the form. On save, the form is validated and copied into a
 * RegularLoanTrans for type "R" or a OneTimeLoanTrans otherwise. "MFS" payments go through
 * AutoProcessPaymentDialog first, whose callback resubmits with authorization 2, and a saved "MFS"
 * transaction opens OTPActivity with request code 1, whose 512 result rolls the saved ids back.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.EditText;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.model.fo.AutoMember;
import com.bellatra.microfin360v2.domain.model.fo.LoanProducts;
import com.bellatra.microfin360v2.domain.model.fo.OneTimeLoanInfo;
import com.bellatra.microfin360v2.domain.model.fo.OneTimeLoanTrans;
import com.bellatra.microfin360v2.domain.model.fo.OverdueLoan;
import com.bellatra.microfin360v2.domain.model.fo.RegularLoanTrans;
import com.bellatra.microfin360v2.presentation.presenters.fo.AddOverdueLoanTransPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.AddOverdueLoanTransPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.dialog.AutoProcessPaymentDialog;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.InputUtils;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.Validation;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class AddOverdueLoanTransActivity extends AbstractOneTimeLoanTransActivity
        implements AddOverdueLoanTransPresenter.View, AutoProcessPaymentDialog.PaymentDialogCallback {

    /**
     * Both transaction objects are created in init, but only the one matching the loan type is
     * filled and submitted. They are fields so that setPayableTotalAmount and onTransactionSaved
     * can reach the same object after the payment dialog closes.
     */
    private RegularLoanTrans regularLoanTrans;
    private OneTimeLoanTrans oneTimeLoanTrans;
    private AddOverdueLoanTransPresenter mPresenter;
    private OverdueLoan overdueLoan;
    private PrefManager mPrefManager;
    /**
     * Daily-basis mode changes which fields are shown, how the transaction amount is computed and
     * which limits checkValidation applies.
     */
    private boolean isDailyBasis = false;
    /**
     * Ids returned when an "MFS" transaction is saved, kept so a 512 result from the OTP screen
     * can roll them back.
     */
    private List<Integer> gLoanTransactionIdsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overdueLoan = new OverdueLoan();

        // The "overdue_time_loan" extra must hold OverdueLoan JSON, because the next statement
        // already reads its loan type.
        overdueLoan = new Gson().fromJson(getIntent().getStringExtra("overdue_time_loan"), OverdueLoan.class);
        // The presenter is built only after overdueLoan is parsed, since it takes the loan type
        // along with the samity id.
        mPresenter = new AddOverdueLoanTransPresenterImpl(ThreadExecutor.getInstance(),
                MainThreadImpl.getInstance(), this,
                this, mSamityId, overdueLoan.getLoanType());


        mPrefManager = PrefManager.getInstance(this);

        // Only the string "1", in any case, turns daily-basis mode on; any other value leaves it
        // false.
        if (mPrefManager.getString(PrefManager.IS_DAILY_BASIS_ALLOWED).equalsIgnoreCase("1"))
            isDailyBasis = true;
        // init runs last because it reads overdueLoan, mPresenter and mPrefManager, which are all
        // set above.
        init();
    }

    private void init() {
        regularLoanTrans = new RegularLoanTrans();
        oneTimeLoanTrans = new OneTimeLoanTrans();

        // Shows the member as "name - code" and locks the field, so the member cannot change and
        // the member check in checkValidation finds text.
        autoCompleteMember.setText(overdueLoan.getMemberName() + " - " + overdueLoan.getMemberCode());

        autoCompleteMember.setEnabled(false);


        // Both requests answer through callbacks: products through onLoanDataFound, loan figures
        // through setMemberLoanData.
        mPresenter.getLoanListByMemberID(overdueLoan.getMemberId());

        mPresenter.getLoneInfo(overdueLoan.getLoanId());

        InputUtils.prepareSpinner(this, spinnerModeOfPayment, paymentTypeList());

        // With the "1" flag set, sMember is filled from the overdue loan's member id and mobile
        // number plus the stored branch id, rather than from a member search.
        if (mPrefManager.getString(PrefManager.IS_MFS_ALLOW).equalsIgnoreCase("1")) {
            sMember = new AutoMember();
            sMember.setId(overdueLoan.getMemberId());
            sMember.setMobileNo(overdueLoan.getMobileNo());
            sMember.setBranchId(PrefManager.getInstance(this).getInt("branch_id"));
        }
    }

    @Override
    public void onLoanDataFound(List<LoanProducts> products) {
        // The placeholder comes first, so every product code sits one position later in the
        // spinner. When a product code matches the overdue loan's code, ignoring case, mProducts
        // gets the loan's id, not a product id, and the spinner preselects that code.
        List<String> list = new ArrayList<>();
        list.add("---Select---");
        for (LoanProducts item : products) {
            if (item.getProductCode().equalsIgnoreCase(overdueLoan.getLoanCode()))
                this.mProducts.setId(overdueLoan.getLoanId());
            list.add(item.getProductCode());
        }
        InputUtils.prepareSpinner(this, spinnerProduct, list, overdueLoan.getLoanCode());
    }

    @Override
    public void setMemberLoanData(OneTimeLoanInfo info) {
        this.mOneTimeLoanInfo = info;

        // "%.0f" rounds to a whole number, so an advance of 1250.6 shows as "1251".
        editTextAdvance.setText(String.format("%.0f", mOneTimeLoanInfo.getAdvance()));
        editTextDue.setText(String.format("%.0f", mOneTimeLoanInfo.getDue()));
        editTextOutstanding.setText(String.format("%.0f", mOneTimeLoanInfo.getOutstandingAmount()));
        editTextInstallmentNumber.setText(info.getInstallmentNumber() + "");
        editTextInstallmentNumber.setEnabled(false);

        // For type "R" the principal field takes the overdue amount and the interest row is
        // hidden. Other types show the principal and interest installment amounts separately.
        if (overdueLoan.getLoanType().equalsIgnoreCase("R")) {
            editTextPrincipleAmount.setText(info.getOverDue() + "");
            interestLayout.setVisibility(android.view.View.GONE);

        } else {
            interestLayout.setVisibility(android.view.View.VISIBLE);
            editTextPrincipleAmount.setText(info.getPrincipalInstallmentAmount() + "");
            editTextInterestAmount.setText(info.getInterestInstallmentAmount() + "");
        }

        // In daily-basis mode the interest field is relabelled "Amount: " and prefilled with the
        // full outstanding amount, while the advance, due and principal rows are hidden. For
        // non-"R" loans this field alone becomes the transaction amount on save.
        if (isDailyBasis) {
            textViewInterestAmount.setText("Amount: ");
            advanceLayout.setVisibility(android.view.View.GONE);
            dueLayout.setVisibility(android.view.View.GONE);
            principleLayout.setVisibility(android.view.View.GONE);
            editTextInterestAmount.setText(String.format("%.0f",
                    mOneTimeLoanInfo.getOutstandingAmount()));
        }

        // The progress indicator is cleared here, once the loan figures are on screen.
        hideProgress();
    }

    @Override
    public void onTransactionSuccess(String message) {
        hideProgress();
        // The success message goes through showError, and the screen then closes.
        showError(message);
        finish();
    }

    @Override
    public void onTransactionNotSuccess(String message) {
        hideProgress();
        showError(message);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_save) {


            if (checkValidation()) {

                boolean isRegular = overdueLoan.getLoanType().equalsIgnoreCase("R");
                showProgress();
                if (isRegular) {
                    // checkValidation has already failed the save when this text does not parse as
                    // a number.
                    double principalAmount = Double
                            .parseDouble(editTextPrincipleAmount.getText().toString());


                    regularLoanTrans.setLoanId(overdueLoan.getLoanId());
                    regularLoanTrans.setBranchId(PrefManager.getInstance(this).getInt("branch_id"));
                    regularLoanTrans.setSamityId(mSamityId);
                    regularLoanTrans.setProductId(mOneTimeLoanInfo.getProductId());
                    regularLoanTrans.setIsAuthorized(0);
                    regularLoanTrans.setTransactionDate(textViewTransactionDate.getText().toString());
                    // The installment number comes from the locked field filled by
                    // setMemberLoanData.
                    regularLoanTrans.setInstallmentNumber(Integer.parseInt(editTextInstallmentNumber.getText().toString()));
                    // The bank head and cheque number are set only for "BANK", ignoring case.
                    // Other modes blank the cheque number and leave the bank head unchanged.
                    if (spinnerModeOfPayment.getSelectedItem().toString().equalsIgnoreCase("BANK")) {
                        regularLoanTrans.setBankHeadId(mBankHeads.getId());
                        regularLoanTrans.setCheckNumber(editTextCheckNumber.getText().toString());
                    } else
                        regularLoanTrans.setCheckNumber("");
                    regularLoanTrans.setModeOfPayment(spinnerModeOfPayment.getSelectedItem().toString());
                    regularLoanTrans.setTransactionInterestAmount(principalAmount);
                    // For a regular loan the total equals the entered principal, so 500 gives
                    // 500.0.
                    regularLoanTrans.setTransactionAmount(principalAmount + 0);

                    // For "MFS" nothing is saved yet. The dialog gets a new EditText holding the
                    // amount as its single loan entry and an empty savings list. The layout copied
                    // from the dialog's window is applied after show(), which stretches the dialog
                    // to full width.
                    if (regularLoanTrans.getModeOfPayment().equalsIgnoreCase("MFS")) {
                        AutoProcessPaymentDialog paymentDialog = new AutoProcessPaymentDialog(this, this);
                        EditText editText = new EditText(this);
                        editText.setText(regularLoanTrans.getTransactionAmount() + "");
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
                        mPresenter.onRegularLoanTrans(regularLoanTrans);
                } else {
                    double principalAmount = Double
                            .parseDouble(editTextPrincipleAmount.getText().toString());
                    double interestAmount = Double
                            .parseDouble(editTextInterestAmount.getText().toString());

                    oneTimeLoanTrans.setLoanId(overdueLoan.getLoanId());
                    oneTimeLoanTrans.setBranchId(PrefManager.getInstance(this).getInt("branch_id"));
                    oneTimeLoanTrans.setSamityId(mSamityId);
                    oneTimeLoanTrans.setProductId(mOneTimeLoanInfo.getProductId());
                    oneTimeLoanTrans.setIsAuthorized(0);
                    oneTimeLoanTrans.setTransactionDate(textViewTransactionDate.getText().toString());
                    oneTimeLoanTrans.setInstallmentNumber(Integer.parseInt(editTextInstallmentNumber.getText().toString()));
                    if (spinnerModeOfPayment.getSelectedItem().toString().equalsIgnoreCase("BANK")) {
                        oneTimeLoanTrans.setBankHeadId(mBankHeads.getId());
                        oneTimeLoanTrans.setCheckNumber(editTextCheckNumber.getText().toString());
                    } else
                        oneTimeLoanTrans.setCheckNumber("");
                    oneTimeLoanTrans.setModeOfPayment(spinnerModeOfPayment.getSelectedItem().toString());
                    oneTimeLoanTrans.setTransactionPrincipalAmount(principalAmount);
                    oneTimeLoanTrans.setTransactionInterestAmount(interestAmount);

                    // Without daily basis the total is principal plus interest, so 400 + 50 gives
                    // 450. In daily-basis mode only the interest field, shown as "Amount", counts.
                    if (!isDailyBasis)
                        oneTimeLoanTrans.setTransactionAmount(principalAmount + interestAmount);
                    else
                        oneTimeLoanTrans.setTransactionAmount(interestAmount);

                    // The member id is set only on the one-time loan path.
                    oneTimeLoanTrans.setMemberId(overdueLoan.getMemberId());

                    // Same "MFS" route as the regular branch, using the one-time total.
                    if (oneTimeLoanTrans.getModeOfPayment().equalsIgnoreCase("MFS")) {
                        AutoProcessPaymentDialog paymentDialog = new AutoProcessPaymentDialog(this, this);
                        EditText editText = new EditText(this);
                        editText.setText(oneTimeLoanTrans.getTransactionAmount() + "");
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
                        mPresenter.onOneTimeLoanTrans(oneTimeLoanTrans);
                }
            }

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks do not stop at the first failure, so every failing field gets its error mark. A
     * principal that does not parse fails the check; any other number that does not parse
     * counts as 0.0 here.
     */
    @Override
    protected boolean checkValidation() {
        boolean ret = true;

        if (Validation.hasText(editTextPrincipleAmount)) {
            // amount and principal both parse the principal field. Only the principal parse marks
            // a failure, and amount then stays 0.0.
            double amount = 0.0, outStanding = 0.0, principal = 0.0;
            try {
                amount = Double.parseDouble(InputUtils
                        .getEditTextValue(editTextPrincipleAmount));
            } catch (NumberFormatException e) {
                Log.e("amount", e.getMessage());
                e.printStackTrace();
            }
            try {
                outStanding = Double.parseDouble(editTextOutstanding.getText().toString());
            } catch (NumberFormatException e) {
                Log.e("editTextOutstanding", e.getMessage());
                outStanding = 0.0;
                e.printStackTrace();
            }

            try {
                principal = Double.parseDouble(editTextPrincipleAmount.getText().toString());
            } catch (NumberFormatException e) {
                Log.e("editTextPrincipleAmount", e.getMessage());
                principal = 0.0;
                ret = false;
                e.printStackTrace();
            }

            // Without daily basis, the principal must not exceed either the outstanding amount in
            // the loan info or the outstanding amount shown on screen. For example, 1200 against
            // an outstanding 1000 fails. A later setError replaces the earlier message on the same
            // field.
            if (!isDailyBasis) {
                try {
                    if (principal > mOneTimeLoanInfo.getOutstandingAmount()) {
                        editTextPrincipleAmount.setError("Amount must be less or equal to principal "
                                + mOneTimeLoanInfo.getOutstandingPrincipalAmount());
                        ret = false;
                    }
                } catch (Exception e) {
                    Log.e("editTextPrincipleAmount", e.getMessage());
                    ret = false;
                }

                if (amount > outStanding) {
                    editTextPrincipleAmount
                            .setError("Amount must be less or equal to outstanding");
                    ret = false;
                }
            }

            // A non-"R" loan also needs interest text; an empty field fails the save without an
            // error mark.
            if (!overdueLoan.getLoanType().equalsIgnoreCase("R")) {
                if (Validation.hasText(editTextInterestAmount)) {
                    if (Validation.hasText(editTextInterestAmount)) {
                        double interestValue = 0.0, interest = 0.0;

                        try {
                            interestValue = Double.parseDouble(InputUtils
                                    .getEditTextValue(editTextInterestAmount));
                        } catch (NumberFormatException e) {
                            Log.e("amount", e.getMessage());
                            e.printStackTrace();
                        }

                        try {
                            interest = Double.parseDouble(editTextInterestAmount.getText().toString());
                        } catch (NumberFormatException e) {

                            Log.e("editTextInterestAmount", e.getMessage());
                            // The second parse reads the same text, so it fails only when the
                            // first did, and interest then ends at 0.0.
                            interest = interestValue;
                            e.printStackTrace();
                        }

                        if (!isDailyBasis) {
                            try {
                                // The two comparisons together demand exact equality, so with an
                                // installment interest of 50, an entry of 49.5 fails.
                                if (interest > mOneTimeLoanInfo.getInterestInstallmentAmount() ||
                                        interest < mOneTimeLoanInfo.getInterestInstallmentAmount()) {
                                    editTextInterestAmount
                                            .setError("Interest amount must be equal interest outstanding amount "
                                                    + mOneTimeLoanInfo.getInterestInstallmentAmount());
                                    ret = false;
                                }
                            } catch (Exception e) {
                                Log.e("editTextInterestAmount", e.getMessage());
                                ret = false;

                            }
                        } else {
                            // In daily-basis mode the amount must be above zero and no more than
                            // the loan's outstanding amount. The message quotes the outstanding
                            // value shown on screen.
                            if (interest > mOneTimeLoanInfo.getOutstandingAmount()) {
                                editTextInterestAmount
                                        .setError("Amount must be less or equal to outstanding "
                                                + outStanding);
                                ret = false;
                            }


                            if (interest == 0) {
                                editTextInterestAmount
                                        .setError("Amount can not be zero");
                                ret = false;
                            }
                        }
                    }
                } else
                    ret = false;
            }
        } else
            ret = false;

        if (!Validation.hasText(textViewTransactionDate))
            ret = false;

        if (!Validation.isSpinnerValid(spinnerModeOfPayment))
            ret = false;

        // This check compares "BANK" exactly, case included. A bank payment then also needs a
        // valid bank choice and a cheque number.
        if (spinnerModeOfPayment.getSelectedItem().toString().equals("BANK")) {
            if (!Validation.isSpinnerValid(spinnerBank))
                ret = false;
            if (!Validation.hasText(editTextCheckNumber))
                ret = false;
        }

        // init normally fills and locks this field, so the check only fails if that text is empty.
        if (autoCompleteMember.getText().toString().trim().length() == 0) {
            autoCompleteMember.setError(getString(R.string.error_field_required));
            ret = false;
        }

        return ret;
    }

    /**
     * Called by the payment dialog. A nonzero amount resubmits the transaction already prepared on
     * save, with authorization 2. Zero saves nothing.
     */
    @Override
    public void setPayableTotalAmount(double amount) {
        if (amount != 0) {

            if (overdueLoan.getLoanType().equalsIgnoreCase("R")) {
                regularLoanTrans.setIsAuthorized(2);
                mPresenter.onRegularLoanTrans(regularLoanTrans);
            } else {
                oneTimeLoanTrans.setIsAuthorized(2);
                mPresenter.onOneTimeLoanTrans(oneTimeLoanTrans);
            }
        }
    }

    /**
     * For "MFS", the returned ids are kept for rollback and OTPActivity opens with request code 1.
     * It gets the transaction id, the loan's mobile number, an empty deposit list and the loan
     * ids, which must be an ArrayList for the cast. Other modes finish through
     * onTransactionSuccess.
     */
    @Override
    public void onTransactionSaved(String message, String mfiReference, String transactionId, List<Integer> integerList) {
        if (overdueLoan.getLoanType().equalsIgnoreCase("R")) {
            if (regularLoanTrans.getModeOfPayment().equalsIgnoreCase("MFS")) {
                gLoanTransactionIdsList = integerList;
                startActivityForResult(new Intent(AddOverdueLoanTransActivity.this, OTPActivity.class).
                        putExtra("transactionId", transactionId).putExtra("mobile_no", overdueLoan.getMobileNo()).
                        putIntegerArrayListExtra("deposit_list", new ArrayList<Integer>()).
                        putIntegerArrayListExtra("loan_list", (ArrayList<Integer>) integerList).
                        putExtra("mfi_reference", mfiReference), 1);
            } else onTransactionSuccess(message);
        } else {
            if (oneTimeLoanTrans.getModeOfPayment().equalsIgnoreCase("MFS")) {
                gLoanTransactionIdsList = integerList;
                startActivityForResult(new Intent(AddOverdueLoanTransActivity.this, OTPActivity.class).
                        putExtra("transactionId", transactionId).putExtra("mobile_no", overdueLoan.getMobileNo()).
                        putIntegerArrayListExtra("deposit_list", new ArrayList<Integer>()).
                        putIntegerArrayListExtra("loan_list", (ArrayList<Integer>) integerList).
                        putExtra("mfi_reference", mfiReference), 1);
            } else onTransactionSuccess(message);
        }
    }

    /**
     * A missing "code" reads as 0. Every code shows the dialog, and only 512 also rolls back the
     * saved loan transaction ids. resultCode is ignored, and a null result is dropped.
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
