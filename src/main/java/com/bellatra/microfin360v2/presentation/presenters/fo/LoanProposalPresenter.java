/*
 * Declares the screen for new loan proposals: load all of them, delete one, and fetch the sync
 * errors for one proposal. The View shows the list, reports edit, delete and sync-error clicks by
 * proposal id, and receives the errors as UploadError items.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.UploadError;
import com.bellatra.microfin360v2.presentation.model.fo.LoanProposalItem;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface LoanProposalPresenter extends BasePresenter {
    void getAllNewProposal();
    void deleteProposal(int proposalId);
    void getSyncError(int proposalId);

    interface View extends BaseView{
        void showLoanProposals(List<LoanProposalItem> loanProposalItems);
        /**
         * Every click passes the proposal id; the edit click also passes the list position.
         */
        void onClickEditProposal(int proposalId, int position);
        void onClickDeleteProposal(int proposalId);
        /**
         * Takes no argument, so this call does not tell the View which proposal was removed.
         */
        void onProposalDeleted();
        void onClickSyncError(int proposalId);
        void showSyncError(List<UploadError> uploadErrorList);
    }
}
