/*
 * Loads the data a loan proposal form needs for one samity and hands it to the view. Each call to
 * getAllLoanProposalModel, which resume also triggers, builds a new
 * GetAllProposalDataBySamityInteractor from the six repositories and the stored samity id, then
 * executes it. The interactor reports back through onLoanProposalRetrieved. That method wraps the
 * members, loan products, purposes and interest rates in a LoanProposalModel and passes it to
 * View.setView. destroy clears the view reference, and the error, pause and stop callbacks do
 * nothing.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllProposalDataBySamityInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetAllProposalDataBySamityInteractorImpl;
import com.bellatra.microfin360v2.domain.model.fo.LoanProduct;
import com.bellatra.microfin360v2.domain.model.fo.LoanProductInterestRates;
import com.bellatra.microfin360v2.domain.model.fo.LoanProposal;
import com.bellatra.microfin360v2.domain.model.fo.LoanPurpose;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.domain.repository.fo.LoanProductInterestRatesRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanProductRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanProposalRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanPurposeRepository;
import com.bellatra.microfin360v2.domain.repository.fo.MemberRepository;
import com.bellatra.microfin360v2.domain.repository.fo.SamityRepository;
import com.bellatra.microfin360v2.presentation.model.fo.LoanProposalModel;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.AbstractAddLoanProposalPresenter;

import java.util.List;

public class AbstractAddLoanProposalPresenterImpl extends AbstractPresenter implements AbstractAddLoanProposalPresenter,
        GetAllProposalDataBySamityInteractor.Callback{

    private View mView;
    private LoanProposalRepository mLoanProposalRepository;
    private LoanProductRepository mLoanProductRepository;
    private LoanPurposeRepository mLoanPurposeRepository;
    private LoanProductInterestRatesRepository mLoanProductInterestRatesRepository;
    private MemberRepository mMemberRepository;
    private SamityRepository mSamityRepository;
    /**
     * Fixed at construction, so every load fetches data for this samity only.
     */
    private int mSamityId;

    /**
     * Passes the executor and main thread to AbstractPresenter, which exposes them as mExecutor
     * and mMainThread for the interactor. Stores the view, the repositories and the samity id
     * here.
     */
    public AbstractAddLoanProposalPresenterImpl(Executor executor, MainThread mainThread,
                                                AbstractAddLoanProposalPresenter.View view,MemberRepository mMemberRepository,
                                                SamityRepository mSamityRepository,
                                                LoanProductRepository loanProductRepository,
                                                LoanPurposeRepository loanPurposeRepository,
                                                LoanProductInterestRatesRepository loanProductInterestRatesRepository,
                                                LoanProposalRepository loanProposalRepository, int samityId){
        super(executor, mainThread);

        this.mView = view;
        this.mMemberRepository = mMemberRepository;
        this.mLoanProductRepository = loanProductRepository;
        this.mLoanPurposeRepository = loanPurposeRepository;
        this.mLoanProductInterestRatesRepository = loanProductInterestRatesRepository;
        this.mSamityRepository = mSamityRepository;
        this.mLoanProposalRepository = loanProposalRepository;
        this.mSamityId = samityId;
    }

    @Override
    public void getAllLoanProposalModel() {
        // Builds a new interactor on each call, so every call, including each resume, runs a
        // separate fetch.
        GetAllProposalDataBySamityInteractor getAllProposalDataBySamityInteractor = new GetAllProposalDataBySamityInteractorImpl(
                mExecutor, mMainThread, this, mMemberRepository, mSamityRepository, mLoanProductRepository,
                mLoanPurposeRepository, mLoanProductInterestRatesRepository, mLoanProposalRepository, mSamityId
        );
        getAllProposalDataBySamityInteractor.execute();
    }

    @Override
    public void resume() {
        // Reloads the data on every resume, so the form picks up repository changes made while the
        // screen was away.
        getAllLoanProposalModel();
    }

    @Override
    public void destroy() {
        // After destroy, the presenter no longer holds a reference to the screen.
        mView = null;
    }

    @Override
    public void onError(String message) {
    }

    @Override
    public void pause() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void onLoanProposalRetrieved(List<Member> members, Samity samity, List<LoanProduct> loanProductList,
                                        List<LoanPurpose> loanPurposeList, List<LoanProductInterestRates> loanProductInterestRatesList,
                                        List<LoanProposal> loanProposalList) {
        // Builds the model from four lists: members, loan products, loan purposes and interest
        // rates.
        mView.setView(new LoanProposalModel(members,loanProductList,loanPurposeList,loanProductInterestRatesList));
    }
}
