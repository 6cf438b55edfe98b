/*
 * Shows all samities, then a balance summary built from the deposits, withdrawals and loan
 * transactions of a given samity list. resume runs getAllSamity, whose result goes straight to
 * showSamities. getTransactionSummary takes a samity list, such as the one just shown, and runs an
 * interactor that answers through onTransactionRetrieved. The two requests are independent, and
 * the summary works on whatever list the caller passes.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllSamityInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllTransactionBySamityList;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetAllSamityInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetAllTransactionBySamityListImpl;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.domain.model.fo.Withdraw;
import com.bellatra.microfin360v2.domain.repository.fo.SamityRepository;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.SamitySavingPresenter;
import com.bellatra.microfin360v2.storage.impl.fo.DepositRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanTransactionRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.WithdrawRepositoryImpl;

import java.util.List;

public class SamitySavingPresenterImpl extends AbstractPresenter implements SamitySavingPresenter,
        GetAllSamityInteractor.Callback,
        GetAllTransactionBySamityList.Callback {
    private SamitySavingPresenter.View mView;
    private SamityRepository mSamityRepository;

    public SamitySavingPresenterImpl(Executor executor,
                                     MainThread mainThread,
                                     View view,
                                     SamityRepository repository) {
        super(executor, mainThread);
        this.mView = view;
        mSamityRepository = repository;
    }

    @Override
    public void onSamitiesRetrieved(List<Samity> samities, String samityDay) {
        // The list is forwarded as received, unsorted and with no progress handling, and samityDay
        // is dropped.
        mView.showSamities(samities);
    }

    @Override
    public void getAllSamity() {
        // The same all-samity query as the other presenters: ALL_SAMITY mode with an empty second
        // argument.
        new GetAllSamityInteractorImpl(mExecutor,
                mMainThread,
                mSamityRepository,
                this,
                GetAllSamityInteractorImpl.ALL_SAMITY,
                "")
                .execute();
    }

    @Override
    public void getTransactionSummary(List<Samity> samities) {
        // Only the samity repository is injected; the deposit, withdraw and loan-transaction
        // repositories are created anew for every summary request.
        new GetAllTransactionBySamityListImpl(mExecutor,
                mMainThread,
                this,
                new DepositRepositoryImpl(),
                new WithdrawRepositoryImpl(),
                new LoanTransactionRepositoryImpl(),
                samities)
        .execute();
    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {
        // Every resume reloads the samity list.
        getAllSamity();
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onTransactionRetrieved(List<LoanTransaction> loanTransactions, List<Deposit> deposits, List<Withdraw> withdraws) {
        // Reorders the arguments: the callback delivers loan transactions, deposits and
        // withdrawals, while showBalance takes deposits, withdrawals and loan transactions.
        mView.showBalance(deposits,withdraws,loanTransactions);
    }
}
