package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.UploadError;

import java.util.List;

public interface TelecashMFITempTransaction extends Interactor {

    /**
     * Both result methods pass the deposit and loan-transaction id lists plus the deposits and loan
     * transactions. onSomeError also adds the upload errors. onMFSNotResponse passes only a
     * message.
     */
    interface Callback{
        void onAllSuccess(List<Integer> depositIds,
                          List<Integer> loanTransactionIds,
                          List<Deposit> depositList,
                          List<LoanTransaction> loanTransactionList,
                          String mfsReferenceNumber,
                          String telecashPaymentReferenceId);
        void onSomeError(List<Integer> depositIds,
                         List<Integer> loanTransactionIds,
                         List<UploadError> uploadErrorList,
                         List<Deposit> depositList,
                         List<LoanTransaction> loanTransactionList,
                         String mfsReferenceNumber,
                         String telecashPaymentReferenceId);
        void onMFSNotResponse(String errorMsg);
    }
}
