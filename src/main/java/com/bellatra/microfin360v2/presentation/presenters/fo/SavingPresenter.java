package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.presentation.model.fo.MemberTotalSaving;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface SavingPresenter extends BasePresenter {

    void getAllSavingTransaction();
    /**
     * Deletion is keyed by transaction id. Editing from View uses the transaction id and the list
     * position.
     */
    void deleteSavingTransaction(int transactionId);

    interface View extends BaseView {
        void showSavingTransaction(List<MemberTotalSaving> memberTotalSavingList);
        void onClickEditTransaction(int transactionId, int position);
        void onClickDeleteTransaction(int transactionId);
        void onTransactionDeleted();
    }
}
