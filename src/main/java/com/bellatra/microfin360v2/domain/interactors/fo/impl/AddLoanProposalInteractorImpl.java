/*
 * Creates and stores a loan proposal. The constructor keeps the proposal's raw values, and run
 * builds the LoanProposal from them, inserts it through LoanProposalRepository, and then posts
 * onDataAdded through the main-thread wrapper.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.AddDataInteractor;
import com.bellatra.microfin360v2.domain.model.fo.LoanProposal;
import com.bellatra.microfin360v2.domain.repository.fo.LoanProposalRepository;

public class AddLoanProposalInteractorImpl extends AbstractInteractor implements AddDataInteractor {
    private AddDataInteractor.Callback mCallback;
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

    /**
     * Nothing is validated here: ids, amounts and the application date string pass unchanged into
     * the model built in run, and the callback is not null-checked before the posted runnable uses
     * it.
     */
    public AddLoanProposalInteractorImpl(Executor threadExecutor, MainThread mainThread,
                                         AddDataInteractor.Callback callback,
                                         LoanProposalRepository loanProposalRepository,
                                         int memberId, int samityId, int branchId,
                                         int interestRateId, int loanPurposeId, double amount,
                                         double otherFee, String applicationDate, int status) {
        super(threadExecutor, mainThread);

        mCallback = callback;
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
        // The model is created inside run rather than in the constructor, so construction does no
        // model or repository work.
        LoanProposal loanProposal = new LoanProposal(mMemberId, mSamityId, mBranchId,
                mInterestRateId, mLoanPurposeId, mAmount, mOtherFee, mApplicationDate, mStatus);

        mLoanProposalRepository.insert(loanProposal);

        // Posted only after insert returns, so the callback fires once the proposal has been
        // handed to the repository.
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.onDataAdded();
            }
        });
    }
}
