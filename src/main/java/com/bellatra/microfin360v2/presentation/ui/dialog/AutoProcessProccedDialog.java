/*
 * Shows which deposits and loan transactions failed to upload, works out the amount still payable,
 * and lets the user choose how to continue. process() matches each record's id against the error
 * maps built by ErrorMessageManipulator from the upload errors. It adds a row per failed record,
 * using product maps built from the detail lists to show product names. Every button reports the
 * payable amount and reference code to the ProcessDialogCallback and closes the dialog.
 * setCustomData must be called before the dialog is created, since process() runs once in
 * onCreate.
 */
package com.bellatra.microfin360v2.presentation.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.LoanProduct;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.SavingProduct;
import com.bellatra.microfin360v2.domain.model.fo.UploadError;
import com.bellatra.microfin360v2.presentation.model.fo.LoanDetails;
import com.bellatra.microfin360v2.presentation.model.fo.SavingDetails;
import com.bellatra.microfin360v2.presentation.ui.customviews.fo.MFSNotUploadItem;
import com.bellatra.microfin360v2.utils.ErrorMessageManipulator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AutoProcessProccedDialog extends Dialog {
    /**
     * Refers to the dialog so the anonymous click listeners can dismiss it.
     */
    private Dialog mDialog;
    private Context mContext;
    private ProcessDialogCallback mCallback;

    private LinearLayout savingHeaderLayout, loanHeaderLayout, memberHeaderLayout;
    private LinearLayout savingsLayout, loanLayout, memberLayout;
    private Button okayButton, calcleButton, notTransButton;
    private TextView payableTextView;
    private LinearLayout operationButtonLayout, calcleLayout;

    private List<Deposit> depositList;
    private List<SavingDetails> savingDetailsList;
    private List<Integer> depositIDsList;
    private List<LoanTransaction> loanTransactionList;
    private List<LoanDetails> loanDetailsList;
    private List<Integer> loanIDsList;
    private List<UploadError> uploadErrorList;

    /**
     * Passed back unchanged in every callback.
     */
    private String refCode;

    public AutoProcessProccedDialog(Context context, ProcessDialogCallback callback){
        super(context);
        mCallback = callback;
        mContext = context;
        mDialog = this;
    }

    /**
     * Stores the lists by reference. It must be called before the first show, because onCreate
     * reads them.
     */
    public void setCustomData(List<Deposit> depositList,List<SavingDetails> savingDetailsList,List<Integer> depositIDsList,List<LoanTransaction> loanTransactionList,List<LoanDetails> loanDetailsList,List<Integer> loanIDsList,List<UploadError> uploadErrorList, String refCode){
        this.depositList=depositList;
        this.savingDetailsList = savingDetailsList;
        this.depositIDsList = depositIDsList;
        this.loanTransactionList = loanTransactionList;
        this.loanDetailsList = loanDetailsList;
        this.loanIDsList = loanIDsList;
        this.uploadErrorList = uploadErrorList;
        this.refCode=refCode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dailog_mfs_not_sync);

        savingHeaderLayout = findViewById(R.id.savingHeaderLayout);
        loanHeaderLayout = findViewById(R.id.loanHeaderLayout);
        memberHeaderLayout = findViewById(R.id.memberHeaderLayout);
        savingsLayout = findViewById(R.id.linerLayoutSavings);
        loanLayout = findViewById(R.id.linerLayoutLoan);
        memberLayout = findViewById(R.id.linerLayoutMembers);
        operationButtonLayout = findViewById(R.id.operationButtonLayout);
        calcleLayout = findViewById(R.id.cancleLayout);
        okayButton = findViewById(R.id.buttonOk);
        calcleButton = findViewById(R.id.buttonCancle);
        notTransButton = findViewById(R.id.notTransactionButton);
        payableTextView = findViewById(R.id.payableTV);

        // Runs once per dialog creation, so data set afterwards is not shown.
        process();
    }

    private void process() {
        List<Deposit> notUploadedMFSList = new ArrayList<>();
        // Maps a record id to its upload error message. Membership marks a record as failed, and
        // the message is shown on its row.
        Map<Integer,String> depositErrorMap = new ErrorMessageManipulator(uploadErrorList).getDepositError();
        // Maps a product id to its product so rows for failed records can show the product name.
        Map<Integer,SavingProduct> notUploadedSavingMap = new HashMap<>();

        List<LoanTransaction> notUploadedLoanList = new ArrayList<>();
        Map<Integer,String> transactionErrorMap = new ErrorMessageManipulator(uploadErrorList).getLoanTransactionError();
        Map<Integer,LoanProduct> notUploadedLoanMap = new HashMap<>();

        double payableAmount = 0.0;
        double notUploadAmount = 0.0;
        double totalUnUploadedAmount = 0.0;

        // Every deposit adds to the payable amount, failed or not; failed amounts are subtracted
        // later.
        if(depositList.size() > 0 && depositList != null){
            for (Deposit dp : depositList) {
                payableAmount = payableAmount + dp.getAmount();
                if (depositErrorMap.containsKey(dp.getId())) {
                    notUploadedMFSList.add(dp);
                }
            }
        }

        if(savingDetailsList.size() > 0 && savingDetailsList != null){
            for (SavingDetails dp : savingDetailsList) {
                SavingProduct savingProduct = dp.getmSavingProduct();

                // The first product seen for an id is kept, and later entries with the same id are
                // ignored.
                if(!notUploadedSavingMap.containsKey(savingProduct.getId())){
                    notUploadedSavingMap.put(savingProduct.getId(),savingProduct);
                }
            }
        }

        if(loanTransactionList.size() > 0 && loanTransactionList != null){
            for (LoanTransaction dp : loanTransactionList) {
                payableAmount = payableAmount + dp.getAmount();
                if (transactionErrorMap.containsKey(dp.getId())) {
                    notUploadedLoanList.add(dp);
                }
            }
        }

        if(loanDetailsList.size() > 0 && loanDetailsList != null){
            for (LoanDetails dp : loanDetailsList) {
                LoanProduct loanProduct = dp.getmLoanProduct();

                if(!notUploadedLoanMap.containsKey(loanProduct.getId())){
                    notUploadedLoanMap.put(loanProduct.getId(),loanProduct);
                }
            }
        }

        // The savings header is shown only when at least one deposit failed, and each failed
        // deposit adds its amount to notUploadAmount.
        if(notUploadedMFSList.size()>0){
            savingHeaderLayout.setVisibility(View.VISIBLE);
            for(Deposit deposit : notUploadedMFSList){
                notUploadAmount = notUploadAmount + deposit.getAmount();
                // The product name comes from the map filled from savingDetailsList, keyed by the
                // deposit's saving product id.
                MFSNotUploadItem item = new MFSNotUploadItem(mContext,deposit,notUploadedSavingMap.get(deposit.getSavingProductId()).getName(),depositErrorMap.get(deposit.getId()));
                savingsLayout.addView(item);
            }
        }

        if(notUploadedLoanList.size()>0){
            loanHeaderLayout.setVisibility(View.VISIBLE);
            for(LoanTransaction loanTransaction : notUploadedLoanList){
                notUploadAmount = notUploadAmount + loanTransaction.getAmount();
                // The loan product name is looked up by the transaction's product id in the map
                // filled from loanDetailsList.
                MFSNotUploadItem item = new MFSNotUploadItem(mContext,loanTransaction,notUploadedLoanMap.get(loanTransaction.getProductId()).getName(),transactionErrorMap.get(loanTransaction.getId()));
                loanLayout.addView(item);
            }
        }

        // Worked example: deposits of 100 and 50 and a loan payment of 30, where the 50 deposit
        // failed, give payable 180, failed 50 and a result of 130.
        totalUnUploadedAmount = payableAmount - notUploadAmount;
        final double finalMainTotalAmount = totalUnUploadedAmount;
        // String concatenation prints the raw double, for example "130.0", without comma grouping
        // or currency sign.
        payableTextView.setText(finalMainTotalAmount+"");

        // Buttons are wired only when some header is visible. memberHeaderLayout is not changed in
        // this class, so its state comes from the layout.
        if(savingHeaderLayout.getVisibility() == View.VISIBLE || loanHeaderLayout.getVisibility() == View.VISIBLE || memberHeaderLayout.getVisibility() == View.VISIBLE){

            // An exact zero, for example a single 50 deposit that failed (50 - 50), shows only the
            // cancel area; otherwise the operation buttons are shown.
            if(totalUnUploadedAmount==0){
                operationButtonLayout.setVisibility(View.GONE);
                calcleLayout.setVisibility(View.VISIBLE);
            }else{
                operationButtonLayout.setVisibility(View.VISIBLE);
                calcleLayout.setVisibility(View.GONE);
            }

            calcleButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel returns the original deposit and loan id lists with localDbAccepted
                    // set to false.
                    mCallback.executeProcessDialogCallback(depositIDsList,loanIDsList,finalMainTotalAmount,false,refCode);
                    mDialog.dismiss();
                }
            });

            okayButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // OK returns empty id lists with localDbAccepted set to true.
                    mCallback.executeProcessDialogCallback(new ArrayList<Integer>(),new ArrayList<Integer>(),finalMainTotalAmount,true,refCode);
                    mDialog.dismiss();
                }
            });

            notTransButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Behaves the same as cancel: original id lists and false.
                    mCallback.executeProcessDialogCallback(depositIDsList,loanIDsList,finalMainTotalAmount,false,refCode);
                    mDialog.dismiss();
                }
            });
        }
    }

    /**
     * Receives the chosen id lists, the payable amount, whether the local records were accepted,
     * and the reference code.
     */
    public interface ProcessDialogCallback {
        void executeProcessDialogCallback(List<Integer> depositIds,List<Integer> loanTransactionIds,double totalAmount,boolean localDbAccepted,String mfsReferenceNumber);
    }
}
