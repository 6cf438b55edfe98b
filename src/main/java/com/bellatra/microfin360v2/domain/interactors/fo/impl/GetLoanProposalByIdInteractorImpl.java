/*
 * Loads a stored loan proposal by id together with the records needed to display it: the member,
 * the interest-rate entry, the loan product and the loan purpose. run() reads the proposal first
 * and follows its ids into the other repositories. The product is reached through the
 * interest-rate entry, not directly from the proposal. All reads happen on the executor thread
 * before anything is posted. The result then goes to the main thread as a single callback, either
 * noProposalFound or onProposalRetrieved with all five objects.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetLoanProposalByIdInteractor;
import com.bellatra.microfin360v2.domain.model.fo.LoanProduct;
import com.bellatra.microfin360v2.domain.model.fo.LoanProductInterestRates;
import com.bellatra.microfin360v2.domain.model.fo.LoanProposal;
import com.bellatra.microfin360v2.domain.model.fo.LoanPurpose;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.repository.fo.LoanProductInterestRatesRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanProductRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanProposalRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanPurposeRepository;
import com.bellatra.microfin360v2.domain.repository.fo.MemberRepository;

public class GetLoanProposalByIdInteractorImpl extends AbstractInteractor
        implements GetLoanProposalByIdInteractor {

    private int mProposalId;
    private GetLoanProposalByIdInteractor.Callback mCallback;
    private MemberRepository mMemberRepository;
    private LoanProductRepository mLoanProductRepository;
    private LoanProductInterestRatesRepository mRatesRepository;
    private LoanPurposeRepository mPurposeRepository;
    private LoanProposalRepository mProposalRepository;

    public GetLoanProposalByIdInteractorImpl(Executor threadExecutor, MainThread mainThread, Callback callback, int proposalId,
                                             MemberRepository memberRepository, LoanProductRepository loanProductRepository,
                                             LoanProductInterestRatesRepository ratesRepository, LoanPurposeRepository purposeRepository,
                                             LoanProposalRepository proposalRepository) {
        super(threadExecutor, mainThread);
        this.mProposalId = proposalId;
        this.mCallback = callback;
        this.mMemberRepository = memberRepository;
        this.mLoanProductRepository = loanProductRepository;
        this.mRatesRepository = ratesRepository;
        this.mPurposeRepository = purposeRepository;
        this.mProposalRepository = proposalRepository;
    }

    @Override
    public void run() {
        final LoanProposal proposal = mProposalRepository.getLoanProposalById(mProposalId);
        // Each dependent lookup is skipped when the proposal is null, so a missing proposal costs
        // one repository read and nothing dereferences null.
        final Member member = proposal == null ? null : mMemberRepository.getMemberById(proposal.getMemberId());
        final LoanProductInterestRates rates = proposal == null ? null : mRatesRepository.getLoanProductInterestRateById(proposal.getInterestRateId());
        // The product id comes from the rate entry. If the rate cannot be found, the product stays
        // null even when the proposal exists.
        final LoanProduct product = rates == null ? null : mLoanProductRepository.getLoanProductById(rates.getProductId());
        final LoanPurpose purpose = proposal == null ? null : mPurposeRepository.getLoanPurposeById(proposal.getLoanPurposeId());
        // noProposalFound is posted when the proposal or its interest rate is missing; the view
        // needs both.
        if (proposal == null || rates == null) {
            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    mCallback.noProposalFound();
                }
            });
        } else {
            // Member, product and purpose are not checked before this branch, so
            // onProposalRetrieved can receive null for any of them. For example, a proposal whose
            // member id matches no member still reaches this branch, with member set to null.
            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    mCallback.onProposalRetrieved(member, product, purpose, rates, proposal);
                }
            });
        }
    }

}
