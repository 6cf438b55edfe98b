/*
 * Loads a loan proposal together with its related records, and saves edits to it, through two
 * interactors that report back to the callbacks this class implements. The lookup interactor
 * receives all five repositories and returns the member, loan product, purpose, interest rates and
 * proposal in a single callback, which is forwarded to the view so it can fill its form. Unlike
 * the deposit edit, no model object is built here. The raw form values and the old proposal go to
 * the edit interactor with only the proposal repository, and the updated LoanProposal comes back
 * through onProposalUpdated. A missing proposal is shown on the view as an error.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.EditLoanProposalInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetLoanProposalByIdInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.EditLoanProposalInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetLoanProposalByIdInteractorImpl;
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
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.EditLoanProposalPresenter;

public class EditLoanProposalPresenterImpl extends AbstractPresenter
        implements EditLoanProposalPresenter, GetLoanProposalByIdInteractor.Callback, EditLoanProposalInteractor.Callback {

    private EditLoanProposalPresenter.View mView;
    /**
     * The member, product, interest-rate and purpose repositories are used only by the lookup
     * interactor to resolve records related to a proposal; editing uses mProposalRepository alone.
     */
    private MemberRepository mMemberRepository;
    private LoanProductRepository mLoanProductRepository;
    private LoanProductInterestRatesRepository mInterestRatesRepository;
    private LoanPurposeRepository mLoanPurposeRepository;
    private LoanProposalRepository mProposalRepository;

    public EditLoanProposalPresenterImpl(Executor mExecutor,
                                         MainThread mMainThread,
                                         EditLoanProposalPresenter.View mView,
                                         MemberRepository mMemberRepository,
                                         LoanProductRepository mLoanProductRepository,
                                         LoanProductInterestRatesRepository mInterestRatesRepository,
                                         LoanPurposeRepository mLoanPurposeRepository,
                                         LoanProposalRepository mProposalRepository) {

        super(mExecutor, mMainThread);

        this.mView = mView;
        this.mMemberRepository = mMemberRepository;
        this.mLoanProductRepository = mLoanProductRepository;
        this.mInterestRatesRepository = mInterestRatesRepository;
        this.mLoanPurposeRepository = mLoanPurposeRepository;
        this.mProposalRepository = mProposalRepository;
    }

    @Override
    public void onProposalUpdated(LoanProposal proposal) {
        mView.onLoanProposalUpdated(proposal);
    }

    @Override
    public void onProposalRetrieved(Member member, LoanProduct product, LoanPurpose purpose, LoanProductInterestRates ratesObject, LoanProposal proposal) {
        // All five objects are forwarded unchanged in one view call, so the view receives the
        // proposal and its related records together.
        mView.onLoanProposalRetrieved(member, product, purpose, ratesObject, proposal);
    }

    @Override
    public void noProposalFound() {
        // A fixed error text replaces the form data when no proposal matches the id.
        mView.showError("No proposal found :(");
    }

    /**
     * The lookup interactor takes the callback before the id, and the repositories follow in the
     * same order as the fields. A new instance is created for each request.
     */
    @Override
    public void getLoanProposalById(int id) {
        (new GetLoanProposalByIdInteractorImpl(
                mExecutor,
                mMainThread,
                this,
                id,
                mMemberRepository,
                mLoanProductRepository,
                mInterestRatesRepository,
                mLoanPurposeRepository,
                mProposalRepository)).execute();
    }

    /**
     * oldProposal is passed through with the new values, and amount and otherFee arrive as
     * primitive doubles. The edit interactor builds the updated proposal and returns it through
     * onProposalUpdated.
     */
    @Override
    public void editLoanProposal(LoanProposal oldProposal,
                                 int memberId,
                                 int samityId,
                                 int branchId,
                                 int interestRateId,
                                 int loanPurposeId,
                                 double amount,
                                 double otherFee,
                                 String applicationDate,
                                 int status) {
        (new EditLoanProposalInteractorImpl(
                mExecutor,
                mMainThread,
                this,
                mProposalRepository,
                oldProposal,
                memberId,
                samityId,
                branchId,
                interestRateId,
                loanPurposeId,
                amount,
                otherFee,
                applicationDate,
                status)).execute();
    }
}
