package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.UploadError;

import java.util.List;

public interface TelecashMFITempTransaction extends Interactor {

    /**
     * Both result methods pass the success and fail Integer lists plus the deposits and loan
     * transactions. onSomeError also adds the upload errors and names its id argument podId, where
     * onAllSuccess uses microfinId. onMFSNotResponse passes only a message.
     */
    interface Callback{
        void onAllSuccess(List<Integer> successList,
                          List<Integer> failList,
                          List<Deposit> depositList,
                          List<LoanTransaction> loanTransactionList,
                          String microfinId,
                          String transactionDate);
        void onSomeError(List<Integer> successList,
                         List<Integer> failList,
                         List<UploadError> uploadErrorList,
                         List<Deposit> depositList,
                         List<LoanTransaction> loanTransactionList,
                         String podId,
                         String transactionDate);
        void onMFSNotResponse(String errorMsg);
    }
}
