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

/**
 * Covers one member's savings and loans, set through setMemberId, plus the MFS flow. That flow
 * spans the configuration check, account validation, OTP and status update.
 */
public interface AutoProcessDetailsPresenter extends BasePresenter {
    interface View extends BaseView {

        void showSavingList(List<SavingDetails> savingDetails);
        void showLoanList(List<LoanDetails> loanDetails);
        void showProgress(String message);
        void showCustomDialog(int buttonTag, String message);
        void onTransactionAdded();
        void onMFSConfigurationFound(ResponseMFSConfig.MFSConfig mfsConfig);
        void onAccValidationFound(boolean status, String message);
        void onMFSConfigurationNotFound(String message);
        void showOTPDialog(String number, String message);
        void showProcedDialog(List<Integer> samitySavingTransTempId, List<Integer> mfiLoanTransTempId, List<UploadError> errors, String  mfsTransCode);
        void noMFIErrorFound(List<Integer> samitySavingTransTempId, List<Integer> mfiLoanTransTempId, String number, String message);
        void hideOTPDialog(String message);
    }
    void getAllSaving();
    void getAllLoan();
    void setMemberId(int memberId);
    /**
     * Temp ID lists and mfsTransCode match the types passed to showProcedDialog and
     * noMFIErrorFound.
     */
    void  updateMFSTransactionStatus(List<Integer> samitySavingTransTempId, List<Integer> mfiLoanTransTempId, String mfsTransCode);
    void validateMFSTrnasaction(RESTMFSTransInfo restMFSTransInfo);
    void addTransaction(List<Deposit> depositList, List<LoanTransaction> loanTransactionList,MemberAttendance memberAttendance, boolean flag);
    void transactionRollback(List<Integer> deposit_ids, List<Integer> loan_trans_ids);
    void  sentAsPendingTransaction();
    void checkMFSConfigurations(int officeID, int memberID, int samityID);
    /**
     * Provider name and mobile number are Strings. The View has onAccValidationFound, taking a
     * status and a message.
     */
    void validateMemberMFSAccount(String mfsProviderName, String mobileNumber);
}
