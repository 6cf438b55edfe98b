/*
 * One-time loan payment submission. On success the View receives a message, two reference Strings
 * and a list of loan transaction IDs. transactionRollback takes a list of the same Integer type,
 * so those IDs can be handed straight to it.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.OneTimeLoanTrans;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface AddOneTimeLoanTransPresenter extends BasePresenter {
    void onNewTransaction(OneTimeLoanTrans oneTimeLoanTrans);
    void transactionRollback(List<Integer> loanTransactionIds);

    interface View extends BaseView {
        void onTransactionSaved(String message, String mfsReferenceNumber, String telecashPaymentReferenceId, List<Integer> loanTransactionIds);
        void onTransactionNotSaved(String error);
    }
}
