/*
 * Loads the loan proposals of one samity, together with the members, samity, products, purposes
 * and interest rates needed to show them, converts them into view models and passes them to the
 * view. Each request builds a new interactor from the stored executor, main thread and
 * repositories, then runs it. Results come back through the callback methods this class
 * implements, and those forward straight to the view. resume() reloads the list. Deleting a
 * proposal and reading its sync errors follow the same build-and-execute pattern, each with its
 * own callback.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.DeleteModelInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllErrorInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllProposalDataBySamityInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.DeleteLoanProposalInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetAllProposalDataBySamityInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetDomainErrorByIdInteractorImpl;
import com.bellatra.microfin360v2.domain.model.fo.LoanProduct;
import com.bellatra.microfin360v2.domain.model.fo.LoanProductInterestRates;
import com.bellatra.microfin360v2.domain.model.fo.LoanProposal;
import com.bellatra.microfin360v2.domain.model.fo.LoanPurpose;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.domain.model.fo.UploadError;
import com.bellatra.microfin360v2.domain.repository.fo.LoanProductInterestRatesRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanProductRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanProposalRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanPurposeRepository;
import com.bellatra.microfin360v2.domain.repository.fo.MemberRepository;
import com.bellatra.microfin360v2.domain.repository.fo.SamityRepository;
import com.bellatra.microfin360v2.presentation.converter.fo.LoanProposalConverter;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.LoanProposalPresenter;
import com.bellatra.microfin360v2.storage.impl.fo.UploadErrorRepositoryImpl;

import java.util.List;

/**
 * Implements three interactor callbacks, so one instance can be passed as the listener to every
 * interactor it starts.
 */
public class LoanProposalPresenterImpl extends AbstractPresenter implements LoanProposalPresenter, GetAllProposalDataBySamityInteractor.Callback, DeleteModelInteractor.Callback, GetAllErrorInteractor.Callback {

    private LoanProposalPresenter.View mView;

    private MemberRepository mMemberRepository;
    private SamityRepository mSamityRepository;
    private LoanProductRepository mLoanProductRepository;
    private LoanPurposeRepository mLoanPurposeRepository;
    private LoanProductInterestRatesRepository mLoanProductInterestRatesRepository;
    private LoanProposalRepository mLoanProposalRepository;

    /**
     * The samity whose proposals are loaded. It is fixed at construction, so another samity needs
     * a new presenter.
     */
    private int mSamityId;

    public LoanProposalPresenterImpl(Executor executor, MainThread mainThread, LoanProposalPresenter.View mView, MemberRepository mMemberRepository, SamityRepository mSamityRepository, LoanProductRepository mLoanProductRepository, LoanPurposeRepository mLoanPurposeRepository, LoanProductInterestRatesRepository mLoanProductInterestRatesRepository, LoanProposalRepository mLoanProposalRepository, int mSamityId) {
        super(executor, mainThread);
        this.mView = mView;
        this.mMemberRepository = mMemberRepository;
        this.mSamityRepository = mSamityRepository;
        this.mLoanProductRepository = mLoanProductRepository;
        this.mLoanPurposeRepository = mLoanPurposeRepository;
        this.mLoanProductInterestRatesRepository = mLoanProductInterestRatesRepository;
        this.mLoanProposalRepository = mLoanProposalRepository;
        this.mSamityId = mSamityId;
    }

    @Override
    public void onLoanProposalRetrieved(List<Member> members, Samity samity, List<LoanProduct> productList, List<LoanPurpose> purposeList, List<LoanProductInterestRates> interestList, List<LoanProposal> proposalList) {
        // The converter takes interest rates before purposes, the reverse of this callback's
        // parameter order, so the arguments cannot be passed through in the order received.
        mView.showLoanProposals(LoanProposalConverter.convertToLoanProposalModel(members,samity,productList,interestList,purposeList,proposalList));
    }

    @Override
    public void getAllNewProposal() {

        // A new interactor is created on each call, so repeated calls each run a full load and
        // each delivers its own onLoanProposalRetrieved.
        new GetAllProposalDataBySamityInteractorImpl(mExecutor, mMainThread, this, mMemberRepository, mSamityRepository, mLoanProductRepository, mLoanPurposeRepository, mLoanProductInterestRatesRepository, mLoanProposalRepository, mSamityId).execute();
    }

    @Override
    public void deleteProposal(int proposalId) {
        // Completion arrives through onModelDeleted, which only notifies the view. The list is not
        // reloaded here.
        new DeleteLoanProposalInteractorImpl(mExecutor, mMainThread, proposalId, this, mLoanProposalRepository).execute();
    }

    @Override
    public void getSyncError(int proposalId) {
        // Errors are looked up by the entity name "loan_proposal" and the proposal id, through a
        // repository instance created for this call. Matches come back through onErrorRetrieved.
        new GetDomainErrorByIdInteractorImpl(mExecutor,mMainThread,this,new UploadErrorRepositoryImpl(),"loan_proposal",proposalId).execute();
    }

    @Override
    public void onModelDeleted() {
        mView.onProposalDeleted();
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {
        // Each resume triggers a full reload, so changes made elsewhere, such as a deletion, show
        // up when the screen comes back.
        getAllNewProposal();
    }

    @Override
    public void stop() {

    }

    @Override
    public void onErrorRetrieved(List<UploadError> errorList) {
       mView.showSyncError(errorList);
    }
}
