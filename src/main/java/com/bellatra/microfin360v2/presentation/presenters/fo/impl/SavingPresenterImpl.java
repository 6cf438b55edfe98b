/*
 * Shows and deletes a samity's saving transactions held in local repositories.
 * getAllSavingTransaction hands the deposit, withdraw, member and saving repositories with the
 * samity id to one interactor, and onSavingRetrieved folds the four returned lists into per-member
 * totals through MemberTotalSavingCoverter before passing them to the view. resume reruns that
 * query, so the list reloads whenever the screen resumes. Deletion picks the deposit or withdraw
 * repository from the static AppValues.SAVING_TRANSACTION_TYPE, which must hold the right value
 * before deleteSavingTransaction is called.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.DeleteSavingTransactionInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetSavingBySamityIdInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.DeleteSavingTransactionInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetSavingBySamityIdInteractorImpl;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.Saving;
import com.bellatra.microfin360v2.domain.model.fo.Withdraw;
import com.bellatra.microfin360v2.domain.repository.fo.DepositRepository;
import com.bellatra.microfin360v2.domain.repository.fo.MemberRepository;
import com.bellatra.microfin360v2.domain.repository.fo.SavingRepository;
import com.bellatra.microfin360v2.domain.repository.fo.WithdrawRepository;
import com.bellatra.microfin360v2.presentation.converter.fo.MemberTotalSavingCoverter;
import com.bellatra.microfin360v2.presentation.model.fo.MemberTotalSaving;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.SavingPresenter;
import com.bellatra.microfin360v2.utils.AppValues;
import com.bellatra.microfin360v2.utils.Values;

import java.util.List;

/**
 * Registered as its own callback for both the read interactor and the delete interactor.
 */
public class SavingPresenterImpl extends AbstractPresenter implements SavingPresenter, GetSavingBySamityIdInteractor.Callback, DeleteSavingTransactionInteractor.Callback {

    private View mView;
    /**
     * The four repositories are injected once and only handed on to interactors; this class never
     * queries them directly.
     */
    private DepositRepository mDepositRepository;
    private WithdrawRepository mWithdrawRepository;
    private MemberRepository mMemberRepository;
    private SavingRepository mSavingRepository;
    private int mSamityId;


    public SavingPresenterImpl(Executor executor, MainThread mainThread, View view,
                               DepositRepository depositRepository, WithdrawRepository withdrawRepository,
                               MemberRepository memberRepository, SavingRepository savingRepository, int samityId) {

        super(executor, mainThread);
        this.mView = view;
        this.mDepositRepository = depositRepository;
        this.mWithdrawRepository = withdrawRepository;
        this.mMemberRepository = memberRepository;
        this.mSavingRepository = savingRepository;
        this.mSamityId = samityId;

    }

    @Override
    public void onSavingRetrieved(List<Deposit> deposits, List<Withdraw> withdraws, List<Member> members, List<Saving> savings) {
        // The converter receives all four lists together, and the view gets only the combined
        // per-member result, never the raw lists.
        List<MemberTotalSaving> memberTotalSavings = MemberTotalSavingCoverter.convertToSavingTransaction(deposits, withdraws, members, savings);
        mView.showSavingTransaction(memberTotalSavings);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {
        getAllSavingTransaction();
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
    public void getAllSavingTransaction() {
        // A new interactor is built on each call with the samity id fixed at construction.
        GetSavingBySamityIdInteractorImpl interactor = new GetSavingBySamityIdInteractorImpl(mExecutor, mMainThread, this, mDepositRepository, mWithdrawRepository, mMemberRepository, mSavingRepository, mSamityId);
        interactor.execute();
    }

    @Override
    public void deleteSavingTransaction(int transactionId) {
        // The transaction kind comes from shared static state rather than a parameter, so the same
        // id is treated as a deposit or a withdrawal depending on the value held at call time; if
        // it matches neither, no interactor runs and onTransactionDeleted is never called.
        if (AppValues.SAVING_TRANSACTION_TYPE == Values.SAVING_DEPOSIT) {
            // The DELETE_DEPOSIT mode is paired with the deposit repository, and DELETE_WITHDRAW
            // below with the withdraw repository; mode and repository must agree.
            DeleteSavingTransactionInteractorImpl interactor1 = new DeleteSavingTransactionInteractorImpl(mExecutor, mMainThread, DeleteSavingTransactionInteractorImpl.DELETE_DEPOSIT, this, transactionId, mDepositRepository);
            interactor1.execute();
        } else if (AppValues.SAVING_TRANSACTION_TYPE == Values.SAVING_WITHDRAW) {
            DeleteSavingTransactionInteractorImpl interactor1 = new DeleteSavingTransactionInteractorImpl(mExecutor, mMainThread, DeleteSavingTransactionInteractorImpl.DELETE_WITHDRAW, this, transactionId, mWithdrawRepository);
            interactor1.execute();
        }

    }

    @Override
    public void onTransactionDeleted() {
        // No reload is started here; the list refreshes on the next getAllSavingTransaction call,
        // such as the one in resume.
        mView.onTransactionDeleted();

    }
}
