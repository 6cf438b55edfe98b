/*
 * Presenter for the samity list in auto-process. getAllSamity, which resume calls, picks one of
 * two samity queries by the daily-basis preference; both are given the same samity day, and the
 * result goes to the view. getTransactionSummary gathers loan transactions, deposits and
 * withdrawals for the given samities through newly built storage repositories. Its callback sends
 * both the raw lists and a samity-wise conversion of them to the view.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import android.content.Context;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllSamityInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllTransactionBySamityList;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetAllAbsulateSamityInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetAllSamityInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetAllTransactionBySamityListImpl;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.domain.model.fo.Withdraw;
import com.bellatra.microfin360v2.domain.repository.fo.SamityRepository;
import com.bellatra.microfin360v2.presentation.converter.fo.SamityWiseTransactionConverter;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.AutoProcessSamityPresenter;
import com.bellatra.microfin360v2.storage.impl.fo.DepositRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanTransactionRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.WithdrawRepositoryImpl;
import com.bellatra.microfin360v2.utils.PrefManager;

import java.util.List;

public class AutoProcessSamityPresenterImpl extends AbstractPresenter implements AutoProcessSamityPresenter, GetAllSamityInteractor.Callback, GetAllTransactionBySamityList.Callback {

    private AutoProcessSamityPresenter.View mView;
    private SamityRepository mSamityRepository;
    /**
     * Passed unchanged to whichever samity query getAllSamity chooses.
     */
    private String mSamityDay;
    private Context mContext;
    private PrefManager mPrefManager;

    public AutoProcessSamityPresenterImpl(Executor executor, MainThread mainThread,
                                          AutoProcessSamityPresenter.View mView, Context context, SamityRepository mSamityRepository,
                                          String mSamityDay) {
        super(executor, mainThread);
        this.mView = mView;
        this.mSamityRepository = mSamityRepository;
        this.mSamityDay = mSamityDay;
        this.mContext = context;
        // The PrefManager instance is taken once from the context, and the flag is read again on
        // each getAllSamity call.
        mPrefManager = PrefManager.getInstance(context);
    }

    @Override
    public void onSamitiesRetrieved(List<Samity> list, String samityDay) {
        mView.showSamities(list);
    }

    @Override
    public void getAllSamity() {
        // When the preference equals "1", ignoring case, the query runs with only the samity day.
        // Otherwise it runs filtered by the TODAY_SAMITY constant and the day.
        if (mPrefManager.getString(PrefManager.IS_DAILY_BASIS_ALLOWED).equalsIgnoreCase("1")) {
            new GetAllAbsulateSamityInteractorImpl(mExecutor, mMainThread, mSamityRepository, this, mSamityDay).execute();
        } else {
            new GetAllSamityInteractorImpl(mExecutor, mMainThread, mSamityRepository, this, GetAllSamityInteractorImpl.TODAY_SAMITY, mSamityDay).execute();
        }
    }

    @Override
    public void getTransactionSummary(List<Samity> samityList) {
        // Builds new storage repositories on every call rather than receiving them through the
        // constructor. The injected samity repository is not involved.
        new GetAllTransactionBySamityListImpl(mExecutor, mMainThread, this, new DepositRepositoryImpl(), new WithdrawRepositoryImpl(), new LoanTransactionRepositoryImpl(), samityList).execute();
    }

    @Override
    public void resume() {
        getAllSamity();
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
    public void onError(String message) {

    }

    @Override
    public void onTransactionRetrieved(List<LoanTransaction> loanTransactionList, List<Deposit> depositList, List<Withdraw> withdrawList) {
        // A new converter groups the three lists by samity. The view receives both the flat lists
        // and that grouping in one call.
        mView.showTransactionSummary(loanTransactionList, depositList, withdrawList, new SamityWiseTransactionConverter().convertSamityWise(loanTransactionList, depositList, withdrawList));
    }
}
