/*
 * Writes a loan proposal to local storage, creating it when its id is unknown and overwriting it
 * otherwise, then reports back. The proposal's values arrive as separate constructor arguments.
 * mUpdatedLoanProposal supplies only the id to look up and the object returned through
 * onProposalUpdated. run() does the lookup and write on its calling thread and posts the callback
 * through mMainThread.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.EditLoanProposalInteractor;
import com.bellatra.microfin360v2.domain.model.fo.LoanProposal;
import com.bellatra.microfin360v2.domain.repository.fo.LoanProposalRepository;

public class EditLoanProposalInteractorImpl extends AbstractInteractor implements EditLoanProposalInteractor {
    private Callback mCallback;
    /**
     * Used for its id and echoed to the callback; none of its other fields are read here.
     */
    private LoanProposal mUpdatedLoanProposal;
    private LoanProposalRepository mLoanProposalRepository;
    private int mMemberId;
    private int mSamityId;
    private int mBranchId;
    private int mInterestRateId;
    private int mLoanPurposeId;
    private double mAmount;
    private double mOtherFee;
    private String mApplicationDate;
    private int mStatus;

    public EditLoanProposalInteractorImpl(Executor threadExecutor,
                                          MainThread mainThread,
                                          Callback callback,
                                          LoanProposalRepository loanProposalRepository,
                                          LoanProposal updatedLoanProposal,
                                          int memberId,
                                          int samityId,
                                          int branchId,
                                          int interestRateId,
                                          int loanPurposeId,
                                          double amount,
                                          double otherFee,
                                          String applicationDate,
                                          int status) {
        super(threadExecutor, mainThread);
        mCallback = callback;
        mUpdatedLoanProposal = updatedLoanProposal;
        mLoanProposalRepository = loanProposalRepository;
        mMemberId = memberId;
        mSamityId = samityId;
        mBranchId = branchId;
        mInterestRateId = interestRateId;
        mLoanPurposeId = loanPurposeId;
        mAmount = amount;
        mOtherFee = otherFee;
        mApplicationDate = applicationDate;
        mStatus = status;
    }

    @Override
    public void run() {
        final int loanProposalId = mUpdatedLoanProposal.getId();
        LoanProposal loanProposal = mLoanProposalRepository.getLoanProposalById(loanProposalId);
        // A new proposal is built from the nine stored values only, so it does not take the
        // looked-up id, and the object passed to the callback is not the one inserted.
        if (loanProposal == null) { //not in db
            LoanProposal proposal = new LoanProposal(mMemberId,
                    mSamityId,
                    mBranchId,
                    mInterestRateId,
                    mLoanPurposeId,
                    mAmount,
                    mOtherFee,
                    mApplicationDate,
                    mStatus);
            mLoanProposalRepository.insert(proposal);
        } else if (loanProposal != null) { // in db
            // Every stored value overwrites the loaded proposal while keeping its id, and the same
            // object goes to insert, which both branches use to save.
            loanProposal.setMemberId(mMemberId);
            loanProposal.setSamityId(mSamityId);
            loanProposal.setBranchId(mBranchId);
            loanProposal.setInterestRateId(mInterestRateId);
            loanProposal.setLoanPurposeId(mLoanPurposeId);
            loanProposal.setAmount(mAmount);
            loanProposal.setOtherFee(mOtherFee);
            loanProposal.setApplicationDate(mApplicationDate);
            loanProposal.setStatus(mStatus);
            mLoanProposalRepository.insert(loanProposal);
        }
        // Posted after either write returns, carrying mUpdatedLoanProposal rather than the object
        // that was saved.
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.onProposalUpdated(mUpdatedLoanProposal);
            }
        });
    }
}
