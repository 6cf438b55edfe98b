package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.MemberAttendance;
import com.bellatra.microfin360v2.domain.model.fo.UploadError;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface AddSavingPresenter extends BasePresenter {
    interface View extends BaseView {
        void showCustomDialog(int statusCode, String message);
        void onTransactionAdded();
        void showOTPDialog(String transactionId, String mfiReference);
        void showProcedDialog(List<Integer> depositIds, List<Integer> loanTransactionIds, List<UploadError> uploadErrorList, String  mfsReferenceNumber);
        void noMFIErrorFound(List<Integer> depositIds, List<Integer> loanTransactionIds, String mfsReferenceNumber, String telecashPaymentReferenceId);
    }
    /**
     * depositAmount and withdrawAmount are boxed Double, so either can be null at the type level. Most IDs
     * are int, so order is unchecked.
     */
    void  addNewTransaction(int savingId, int memberId, int memberPrimaryProductId, int savingProductId, int branchId, int samityId,
                            String transactionDate,Double depositAmount,Double withdrawAmount, int transactionType, int status);
    /**
     * The two temp ID lists and transactionRef have the same types as the arguments of
     * showProcedDialog, so the View can pass them straight back.
     */
    void  updateMFSTransactionStatus(List<Integer> depositIds, List<Integer> loanTransactionIds, String transactionRef);
    void addMFSTransaction(List<Deposit> depositList, List<LoanTransaction> loanTransactionList,MemberAttendance memberAttendance);
    /**
     * Deposit IDs and loan transaction IDs are rolled back as two separate lists.
     */
    void transactionRollback(List<Integer> depositIds, List<Integer> loanTransactionIds);
    void  sentAsPendingTransaction();
}
