package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.MemberAttendance;
import com.bellatra.microfin360v2.domain.model.fo.UploadError;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface AddSavingPresenter extends BasePresenter {
    interface View extends BaseView {
        void showCustomDialog(int buttonTag, String message);
        void onTransactionAdded();
        void showOTPDialog(String number, String message);
        void showProcedDialog(List<Integer> samitySavingTransTempId, List<Integer> mfiLoanTransTempId, List<UploadError> errors, String  mfsTransCode);
        void noMFIErrorFound(List<Integer> samitySavingTransTempId, List<Integer> mfiLoanTransTempId, String number, String message);
    }
    /**
     * principal and interest are boxed Double, so either can be null at the type level. Most IDs
     * are int, so order is unchecked.
     */
    void  addNewTransaction(int officeID, int samityID, int memberID, int productID, int accountID, int paymentModeID,
                            String description,Double principal,Double interest, int transactionTypeId, int verifiedBy);
    /**
     * The two temp ID lists and mfsTransCode have the same types as the arguments of
     * showProcedDialog, so the View can pass them straight back.
     */
    void  updateMFSTransactionStatus(List<Integer> samitySavingTransTempId, List<Integer> mfiLoanTransTempId, String mfsTransCode);
    void addMFSTransaction(List<Deposit> depositList, List<LoanTransaction> loanTransactionList,MemberAttendance memberAttendance);
    /**
     * Deposit IDs and loan transaction IDs are rolled back as two separate lists.
     */
    void transactionRollback(List<Integer> deposit_ids, List<Integer> loan_trans_ids);
    void  sentAsPendingTransaction();
}
