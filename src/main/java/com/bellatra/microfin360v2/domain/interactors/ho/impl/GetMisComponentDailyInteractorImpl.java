/*
 * Reads the daily MIS component-wise loan and saving figures from local repositories, for one
 * branch or for all, along with the full loan and saving product lists, and hands all four lists
 * to the callback. The constructor only stores its collaborators and the branch filter. run()
 * reads loans, then savings, then loan products, then saving products, and posts exactly one
 * callback through mMainThread. The product lists are read on every run, whatever the daily lists
 * hold, and they do not affect which callback is chosen.
 */
package com.bellatra.microfin360v2.domain.interactors.ho.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.ho.GetMisComponentDailyInteractor;
import com.bellatra.microfin360v2.domain.repository.ho.HoLoanProductRepository;
import com.bellatra.microfin360v2.domain.repository.ho.HoSavingProductRepository;
import com.bellatra.microfin360v2.domain.repository.ho.MisComDailyLoansRepository;
import com.bellatra.microfin360v2.domain.repository.ho.MisComDailySavingsRepository;

import java.util.List;

public class GetMisComponentDailyInteractorImpl extends AbstractInteractor
        implements GetMisComponentDailyInteractor {

    private GetMisComponentDailyInteractor.Callback mCallback;
    private MisComDailyLoansRepository mMisComDailyLoansRepository;
    private MisComDailySavingsRepository mMisComDailySavingsRepository;
    private HoLoanProductRepository mHoLoanProductRepository;
    private HoSavingProductRepository mHoSavingProductRepository;
    /**
     * Branch filter: a value above 0 selects one branch, and 0 or a negative value selects every
     * branch.
     */
    private int mBranchId;

    public GetMisComponentDailyInteractorImpl(Executor threadExecutor, MainThread mainThread,
                                              Callback callback,
                                              MisComDailyLoansRepository mMisComDailyLoansRepository,
                                              MisComDailySavingsRepository mMisComDailySavingsRepository,
                                              HoLoanProductRepository mHoLoanProductRepository,
                                              HoSavingProductRepository mHoSavingProductRepository,
                                              int branchId) {
        super(threadExecutor, mainThread);
        if (mMisComDailyLoansRepository == null || callback == null
                || mMisComDailySavingsRepository == null) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }
        this.mCallback = callback;
        this.mBranchId = branchId;
        this.mMisComDailyLoansRepository = mMisComDailyLoansRepository;
        this.mMisComDailySavingsRepository = mMisComDailySavingsRepository;
        this.mHoLoanProductRepository = mHoLoanProductRepository;
        this.mHoSavingProductRepository = mHoSavingProductRepository;
    }

    @Override
    public void run() {
        final List dailyLoansList;
        // For example, branchId 7 reads only branch 7's daily loan rows, while 0 or -1 reads the
        // rows of all branches.
        if (mBranchId > 0) {
            dailyLoansList = mMisComDailyLoansRepository.
                    getMisComponentWiseDailyLoansByBranchId(mBranchId);
        } else {
            dailyLoansList = mMisComDailyLoansRepository.
                    getAllMisComponentWiseDailyLoans();
        }
        final List dailySavingsList;
        // Savings use the same test as loans, so both daily lists always cover the same branch
        // scope.
        if (mBranchId > 0) {
            dailySavingsList = mMisComDailySavingsRepository.
                    getMisComponentWiseDailySavingsByBranchId(mBranchId);
        } else {
            dailySavingsList = mMisComDailySavingsRepository.
                    getAllMisComponentWiseDailySavings();
        }
        final  List loanProductList =  mHoLoanProductRepository.getAllHoLoanProduct();
        final List savingProductList =  mHoSavingProductRepository.getAllHoSavingProduct();

        // Success needs at least one non-empty daily list. For example, 3 loan rows with a null or
        // empty savings list still reach onMisBranchDailyDetailsRetrieved, and the savings list is
        // passed exactly as it came back. Only when both lists are null or empty is
        // noMisBranchDailyDetailsFound posted.
        if ((dailyLoansList != null && dailyLoansList.size() > 0) ||
                (dailySavingsList != null && dailySavingsList.size() > 0)) {
            // The lists are final locals so that the anonymous Runnable can capture them. The
            // callback runs wherever mMainThread executes posted work, not inline in run().
            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    mCallback.onMisBranchDailyDetailsRetrieved(dailyLoansList, dailySavingsList,loanProductList,savingProductList);
                }
            });
        } else {
            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    mCallback.noMisBranchDailyDetailsFound();
                }
            });
        }
    }
}
