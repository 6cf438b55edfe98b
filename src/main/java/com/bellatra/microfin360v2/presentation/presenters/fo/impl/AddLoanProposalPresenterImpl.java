/*
 * Saves a new loan proposal by passing its fields to an interactor backed by
 * LoanProposalRepository, and tells the view once the proposal has been added. The error callbacks
 * have empty bodies, so only success reaches the view.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.AddDataInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.AddLoanProposalInteractorImpl;
import com.bellatra.microfin360v2.domain.repository.fo.LoanProposalRepository;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.AddLoanProposalPresenter;

public class AddLoanProposalPresenterImpl extends AbstractPresenter implements AddLoanProposalPresenter, AddDataInteractor.Callback {

    private View mView;
    private LoanProposalRepository mLoanProposalRepository;

    public AddLoanProposalPresenterImpl(Executor executor, MainThread mainThread, View view, LoanProposalRepository loanProposalRepository) {
        super(executor, mainThread);
        this.mView = view;
        this.mLoanProposalRepository = loanProposalRepository;
    }

    @Override
    public void addNewLoanProposal(int memberId, int samityId, int branchId, int interestRateId, int loanPurposeId, double amount, double otherFee, String applicationDate, int status) {
        // The interactor gets the fields one by one, in the same order as this method's
        // parameters, rather than as a built model object.
        AddLoanProposalInteractorImpl interactor = new AddLoanProposalInteractorImpl(mExecutor, mMainThread,this,mLoanProposalRepository,memberId,samityId,branchId,interestRateId,loanPurposeId,amount,otherFee,applicationDate,status);
        interactor.execute();
    }

    @Override
    public void onDataAdded() {
        // Called through AddDataInteractor.Callback when the interactor reports the proposal
        // saved.
        mView.onLoanProposalAdded();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onErrorFound() {

    }
}
