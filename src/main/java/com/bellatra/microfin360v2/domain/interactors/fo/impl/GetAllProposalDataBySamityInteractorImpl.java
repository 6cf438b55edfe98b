/*
 * Gathers everything a loan-proposal screen for one samity needs from the injected repositories:
 * that samity, its members, all loan products, loan purposes, product interest rates and the
 * samity's existing proposals. run() performs the six reads in sequence on the executor thread and
 * then posts a single onLoanProposalRetrieved call through mMainThread. Products, purposes and
 * interest rates are read unfiltered; only members, the samity and proposals depend on mSamityId.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllProposalDataBySamityInteractor;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.domain.repository.fo.LoanProductInterestRatesRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanProductRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanProposalRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanPurposeRepository;
import com.bellatra.microfin360v2.domain.repository.fo.MemberRepository;
import com.bellatra.microfin360v2.domain.repository.fo.SamityRepository;

import java.util.List;

public class GetAllProposalDataBySamityInteractorImpl extends AbstractInteractor implements GetAllProposalDataBySamityInteractor{

    private int mSamityId;
    private GetAllProposalDataBySamityInteractor.Callback mCallback;
    private MemberRepository mMemberRepository;
    private LoanProductRepository mLoanProductRepository;
    private LoanPurposeRepository mLoanPurposeRepository;
    private LoanProductInterestRatesRepository mLoanProductInterestRatesRepository;
    private SamityRepository mSamityRepository;
    private LoanProposalRepository mLoanProposalRepository;

    /**
     * Repositories are stored without null checks; samityId is the one key shared by three of the
     * six reads.
     */
    public GetAllProposalDataBySamityInteractorImpl(Executor threadExecutor, MainThread mainThread, Callback callback,
                                                    MemberRepository memberRepository, SamityRepository samityRepository,
                                                    LoanProductRepository loanProductRepository, LoanPurposeRepository loanPurposeRepository,
                                                    LoanProductInterestRatesRepository loanProductInterestRatesRepository, LoanProposalRepository loanProposalRepository,int samityId) {
        super(threadExecutor, mainThread);
        mCallback = callback;
        mMemberRepository = memberRepository;
        mLoanProductRepository = loanProductRepository;
        mLoanPurposeRepository = loanPurposeRepository;
        mLoanProductInterestRatesRepository = loanProductInterestRatesRepository;
        mSamityRepository = samityRepository;
        mLoanProposalRepository = loanProposalRepository;
        mSamityId = samityId;
    }

    @Override
    public void run() {
        // Every read finishes before anything is posted, so the callback gets the complete set at
        // once.
        final List members = mMemberRepository.getMemberListBySamityId(mSamityId);
        final List products = mLoanProductRepository.getAllLoanProducts();
        final List loanPurposes = mLoanPurposeRepository.getAllLoanPurposes();
        final List interestRatesList = mLoanProductInterestRatesRepository.getAllLoanProductInterestRate();
        // The single samity is looked up by the same id that filters members and proposals, so all
        // three describe the same group.
        final Samity samity = mSamityRepository.getSamityById(mSamityId);
        final List loanProposals = mLoanProposalRepository.getAllLoanProposalBySamity(mSamityId);

        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                // Argument order differs from read order: the samity goes second, between members
                // and products.
                mCallback.onLoanProposalRetrieved(members,samity,products,loanPurposes,interestRatesList,loanProposals);
            }
        });
    }
}
