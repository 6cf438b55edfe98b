package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.presentation.model.fo.MemberTotalSaving;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface SavingPresenter extends BasePresenter {

    void getAllSavingTransaction();
    /**
     * Deletion is keyed by saving summary id. Editing from View uses the account and samity ids
     * instead.
     */
    void deleteSavingTransaction(int savingSummaryId);

    interface View extends BaseView {
        void showSavingTransaction(List<MemberTotalSaving> memberTotalSavingList);
        void onClickEditTransaction(int savingAccId, int samityId);
        void onClickDeleteTransaction(int savingSummaryId);
        void onTransactionDeleted();
    }
}
