/*
 * Hands a batch of deposits, loan transactions and attendance records for one samity to a
 * batch-process interactor, and passes its completion back to the dialog view. addTransaction
 * builds and executes the interactor, then shows progress. The interactor reports back through
 * onTransactionAdded, which tells the view and hides progress. The three injected repositories and
 * the context are kept only so they can be passed to each new interactor.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import android.content.Context;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.AddTransactionInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.AddBatchProcessInteractorImpl;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.MemberAttendance;
import com.bellatra.microfin360v2.domain.repository.fo.DepositRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanTransactionRepository;
import com.bellatra.microfin360v2.domain.repository.fo.MemberAttendanceRepository;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.BatchDialogPresenter;
import com.bellatra.microfin360v2.storage.impl.fo.DueCollectionRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.DueRepositoryImpl;

import java.util.List;

public class BatchDialogPresenterImpl extends AbstractPresenter implements BatchDialogPresenter, AddTransactionInteractor.Callback {

    private BatchDialogPresenter.View mView;
    private DepositRepository mDepositRepository;
    private LoanTransactionRepository mLoanTransactionRepository;
    private MemberAttendanceRepository mMemberAttendanceRepository;
    private Context mContext;

    public BatchDialogPresenterImpl(Executor executor, MainThread mainThread, View mView, DepositRepository mDepositRepository, LoanTransactionRepository mLoanTransactionRepository, MemberAttendanceRepository mMemberAttendanceRepository,Context context) {
        super(executor, mainThread);
        this.mView = mView;
        this.mDepositRepository = mDepositRepository;
        this.mLoanTransactionRepository = mLoanTransactionRepository;
        this.mMemberAttendanceRepository = mMemberAttendanceRepository;
        this.mContext = context;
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
    public void addTransaction(List<Deposit>depositList,List<LoanTransaction>loanTransactionList,
                               List<MemberAttendance>memberAttendanceList,int samityId) {

        // A new interactor is built on each call. Fresh due and due-collection repository
        // instances are created here rather than injected, and the three lists and samityId are
        // handed over as given.
        AddTransactionInteractor addTransactionInteractor = new AddBatchProcessInteractorImpl(mExecutor,mMainThread,this,
                mDepositRepository,mLoanTransactionRepository,mMemberAttendanceRepository,depositList,
                loanTransactionList,memberAttendanceList,new DueRepositoryImpl(),new DueCollectionRepositoryImpl(),mContext,samityId);
        addTransactionInteractor.execute();

        // Progress is shown once execute() has been called, and onTransactionAdded hides it again.
        mView.showProgress();

    }

    @Override
    public void onTransactionAdded() {
        // The view is told of the result before its progress indicator is hidden.
        mView.onTransactionAdded();
        mView.hideProgress();
    }
}
