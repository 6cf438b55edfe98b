/*
 * Adds up the amounts typed into the savings and loan input fields handed over by the caller and
 * shows each subtotal and the grand total with the currency sign, along with a payment-mode
 * spinner. The caller must call setSavingsLoanEditText before the dialog is first shown, because
 * onCreate reads the fields once through setData. Pressing OK closes the dialog and passes the
 * grand total to the PaymentDialogCallback.
 */
package com.bellatra.microfin360v2.presentation.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.utils.InputUtils;
import com.bellatra.microfin360v2.utils.Utils;

import java.util.List;

public class AutoProcessPaymentDialog extends Dialog {
    private Context context;
    /**
     * Holds the dialog itself so the anonymous click listener, where "this" is the listener, can
     * dismiss it.
     */
    private Dialog mDialog;
    private PaymentDialogCallback mCallback;
    private Spinner spinnerPayment;
    private LinearLayout savingsLayout, loansLayout;
    private TextView savingsTextView, loansTextView, totalTextView;
    private Button okayButton;
    private List<EditText> savingsEditTextList, loansEditTextList;

    public AutoProcessPaymentDialog(Context context, PaymentDialogCallback callback){
        super(context);
        this.context = context;
        mCallback = callback;
        mDialog = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_mode_of_payment);

        spinnerPayment = findViewById(R.id.modeOfPaymentSpinner);
        savingsLayout = findViewById(R.id.savingLinearLayout);
        loansLayout = findViewById(R.id.loanLinearLayout);
        savingsTextView = findViewById(R.id.totalSavingsTextView);
        loansTextView = findViewById(R.id.totalLoanTextView);
        totalTextView = findViewById(R.id.totalTextView);
        okayButton = findViewById(R.id.okayButton);

        // The totals are read only here, so text typed into the fields after the dialog is created
        // is not reflected.
        setData();
    }

    /**
     * The lists are kept by reference and read when onCreate runs, so this must be called before
     * the first show.
     */
    public void setSavingsLoanEditText(List<EditText> savingsEditTextList, List<EditText> loansEditTextList){
        this.savingsEditTextList = savingsEditTextList;
        this.loansEditTextList = loansEditTextList;
    }

    private void setData(){

        // A section is made visible only when its list has at least one field; otherwise it keeps
        // the visibility set by the layout.
        if(savingsEditTextList != null && savingsEditTextList.size() > 0){
            savingsLayout.setVisibility(View.VISIBLE);
            savingsTextView.setText(Utils.makeCommaSeparated(getTotalAmount(savingsEditTextList))+Utils.getCurrencySign());

        }

        if(loansEditTextList != null && loansEditTextList.size() > 0){
            loansLayout.setVisibility(View.VISIBLE);
            loansTextView.setText(Utils.makeCommaSeparated(getTotalAmount(loansEditTextList))+Utils.getCurrencySign());
        }
        // Captured as final so the OK listener reports the value computed at creation time, for
        // example savings 100 + 50 and loans 25 give 175.
        final double finalMainTotalAmount = getTotalAmount(savingsEditTextList) + getTotalAmount(loansEditTextList);
        totalTextView.setText(Utils.makeCommaSeparated(finalMainTotalAmount)+Utils.getCurrencySign());

        InputUtils.prepareSpinnerMFS(this.context,spinnerPayment,Utils.getModeOfPayment());

        okayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so the callback sees it
                // already closed.
                mDialog.dismiss();
                mCallback.setPayableTotalAmount(finalMainTotalAmount);
            }
        });

    }

    /**
     * Sums the parsed contents of every field in the list and returns 0.0 for an empty list.
     */
    private double getTotalAmount(List<EditText> editTextList){

        double totalAmount = 0.0;
        for (EditText editText: editTextList) {
            // An empty field counts as 0, and so does text that is not a number.
            // For example, "150", "" and "25.5" sum to 175.5.
            double amount;
            try {
                amount = Double.valueOf(!editText.getText().toString().isEmpty() ? editText.getText().toString() : "0");
            } catch (NumberFormatException e) {
                amount = 0.0;
            }
            totalAmount += amount;
        }

        return totalAmount;
    }

    public interface PaymentDialogCallback {
        void setPayableTotalAmount(double amount);
    }
}
