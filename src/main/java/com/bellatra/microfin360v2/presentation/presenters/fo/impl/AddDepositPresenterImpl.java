/*
 * Builds a Deposit from form values and saves it through DepositRepository using an interactor,
 * then tells the view when the save has completed. The failure and lifecycle callbacks have empty
 * bodies, so the view only hears about success.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.AddDataInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.AddDepositInteractorImpl;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.repository.fo.DepositRepository;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.AddDepositPresenter;

public class AddDepositPresenterImpl extends AbstractPresenter implements AddDepositPresenter, AddDataInteractor.Callback {

    private View mView;
    private DepositRepository mDepositRepository;

    public AddDepositPresenterImpl(Executor executor, MainThread mainThread, View view, DepositRepository depositRepository) {
        super(executor, mainThread);
        this.mView = view;
        this.mDepositRepository = depositRepository;
    }

    @Override
    public void addNewDeposit(int savingId,int memberId, int memberPrimaryProductId,int savingProductId, int branchId, int samityId, String transactionDate, Double amount, int status) {
        // The Deposit constructor order differs from this method's parameters: amount comes before
        // transactionDate, and the literal 0 fills the slot before status.
        Deposit deposit = new Deposit(savingId, memberId, memberPrimaryProductId,savingProductId,branchId, samityId, amount, transactionDate,0,status);
        // This presenter is the interactor's callback, so completion arrives in onDataAdded.
        AddDepositInteractorImpl addDepositInteractor = new AddDepositInteractorImpl(mExecutor, mMainThread, this, mDepositRepository, deposit);
        addDepositInteractor.execute();
    }

    @Override
    public void onDataAdded() {
        // No progress is shown or hidden around the save; the view is only told that the deposit
        // was added.
        this.mView.onDepositAdded();
    }

    @Override
    public void onErrorFound() {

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
}
