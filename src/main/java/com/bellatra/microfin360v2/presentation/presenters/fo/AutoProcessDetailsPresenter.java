/*
 * A per-member auto process screen that lists savings and loans and submits deposits and loan
 * transactions. addTransaction takes deposit and loan transaction lists, one MemberAttendance and
 * a boolean flag for the payment route. The temp ID lists given to showProcedDialog and
 * noMFIErrorFound have the same types that updateMFSTransactionStatus and transactionRollback
 * accept, so the View can pass them back unchanged.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.MemberAttendance;
import com.bellatra.microfin360v2.domain.model.fo.UploadError;
import com.bellatra.microfin360v2.network.model.fo.RESTMFSTransInfo;
import com.bellatra.microfin360v2.network.response.fo.ResponseMFSConfig;
import com.bellatra.microfin360v2.presentation.model.fo.LoanDetails;
import com.bellatra.microfin360v2.presentation.model.fo.SavingDetails;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface AutoProcessDetailsPresenter extends BasePresenter {
    interface View extends BaseView {

        void showSavingList(List<SavingDetails> savingDetails);
        void showLoanList(List<LoanDetails> loanDetails);
        void showProgress(String message);
        void showCustomDialog(int statusCode, String message);
        void onTransactionAdded();
        void onMFSConfigurationFound(ResponseMFSConfig.MFSConfig mfsConfig);
        void onAccValidationFound(boolean status, String message);
        void onMFSConfigurationNotFound(String message);
        void showOTPDialog(String transactionId, String mfiReference);
        void showProcedDialog(List<Integer> depositIds, List<Integer> loanTransactionIds, List<UploadError> uploadErrorList, String  mfsReferenceNumber);
        void noMFIErrorFound(List<Integer> depositIds, List<Integer> loanTransactionIds, String mfsReferenceNumber, String telecashPaymentReferenceId);
        void hideOTPDialog(String message);
    }
    void getAllSaving();
    void getAllLoan();
    /**
     * getAllSaving and getAllLoan take no arguments. The member ID given here is therefore the
     * only member input this interface offers for those lookups.
     */
    void setMemberId(int memberId);
    /**
     * Temp ID lists and transactionRef match the types passed to showProcedDialog and
     * noMFIErrorFound.
     */
    void  updateMFSTransactionStatus(List<Integer> depositIds, List<Integer> loanTransactionIds, String transactionRef);
    /**
     * Takes one RESTMFSTransInfo. The View's showOTPDialog takes a transaction ID and a reference
     * as Strings, and hideOTPDialog takes only a message.
     */
    void validateMFSTrnasaction(RESTMFSTransInfo restMFSTransInfo);
    void addTransaction(List<Deposit> depositList, List<LoanTransaction> loanTransactionList,MemberAttendance memberAttendance, boolean isTelecashTransaction);
    void transactionRollback(List<Integer> depositIds, List<Integer> loanTransactionIds);
    void  sentAsPendingTransaction();
    /**
     * The int argument order is the same as in the savings and loan screens. The View has both
     * onMFSConfigurationFound and onMFSConfigurationNotFound; the latter takes only a message.
     */
    void checkMFSConfigurations(int branchId, int samityId, int memberId);
    /**
     * Mobile number and provider type are Strings. The View has onAccValidationFound, taking a
     * status and a message.
     */
    void validateMemberMFSAccount(String mobileNumber, String providerType);
}
