/*
 * Deletes a single loan proposal by id from the injected repository on the worker thread, then
 * posts onModelDeleted to the main thread. An unknown id is not an error: the lookup returns null,
 * the delete is skipped and the callback still fires with no argument. The caller therefore cannot
 * tell whether a record was removed.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.DeleteModelInteractor;
import com.bellatra.microfin360v2.domain.model.fo.LoanProposal;
import com.bellatra.microfin360v2.domain.repository.fo.LoanProposalRepository;

public class DeleteLoanProposalInteractorImpl extends AbstractInteractor
        implements DeleteModelInteractor {

    private LoanProposalRepository mLoanProposalRepository;
    private int mProposalId;
    private Callback mCallback;

    public DeleteLoanProposalInteractorImpl(Executor threadExecutor, MainThread mainThread, int proposalId
            , Callback callback, LoanProposalRepository repository) {

        super(threadExecutor, mainThread);
        mCallback = callback;
        mLoanProposalRepository = repository;
        mProposalId = proposalId;
    }

    @Override
    public void run() {

        // The repository's delete takes the loaded proposal, not the id, so the record must be
        // fetched before it can be removed.
        LoanProposal loanProposal = mLoanProposalRepository.getLoanProposalById(mProposalId);
        if(loanProposal!= null){
            mLoanProposalRepository.delete(loanProposal);
        }

        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.onModelDeleted();
            }
        });
    }
}
