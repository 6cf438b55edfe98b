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
         * Edit and sync-error clicks pass tranx_serial, while the delete click passes only mra_id.
         */
        void onClickEditProposal(int mra_id, int tranx_serial);
        void onClickDeleteProposal(int mra_id);
        void onProposalDeleted();
        void onClickSyncError(int tranx_serial);
        void showSyncError(List<UploadError> uploadErrorList);
    }
}
