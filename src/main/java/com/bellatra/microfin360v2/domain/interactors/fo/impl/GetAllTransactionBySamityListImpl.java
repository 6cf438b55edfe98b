/*
 * Collects deposits, withdrawals and loan transactions for a set of samities and returns all three
 * lists in one callback. The constructor reduces the given Samity objects to their ids, and only
 * those ids are kept. run() queries the three repositories in turn with that same id list and then
 * posts the results through mMainThread.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllTransactionBySamityList;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.domain.repository.fo.DepositRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanTransactionRepository;
import com.bellatra.microfin360v2.domain.repository.fo.WithdrawRepository;

import java.util.ArrayList;
import java.util.List;

public class GetAllTransactionBySamityListImpl extends AbstractInteractor
    implements GetAllTransactionBySamityList {

    private GetAllTransactionBySamityList.Callback mCallback;
    private DepositRepository mDepositRepository;
    private WithdrawRepository mWithdrawRepository;
    private LoanTransactionRepository mLoanTransactionRepository;
    /**
     * Filled once in the constructor. An empty samityList leaves it empty, and the repositories
     * are then queried with no ids.
     */
    private List<Integer> mSamityIdList = new ArrayList<>();

    public GetAllTransactionBySamityListImpl(Executor threadExecutor,
                 MainThread mainThread, Callback callback,
                 DepositRepository depositRepository,
                 WithdrawRepository withdrawRepository,
                 LoanTransactionRepository loanTransactionRepository,
                 List<Samity> samityList) {
        super(threadExecutor, mainThread);

        this.mCallback = callback;
        this.mDepositRepository = depositRepository;
        this.mWithdrawRepository = withdrawRepository;
        this.mLoanTransactionRepository = loanTransactionRepository;

        // samityList must be non-null, or this loop throws NullPointerException. A samity listed
        // twice adds its id twice.
        for (Samity samity : samityList) {
            mSamityIdList.add(samity.getId());
        }

    }

    @Override
    public void run() {

        final List depositList = mDepositRepository.getDepositListBySamityList(mSamityIdList);
        final List withdrawList = mWithdrawRepository.getWithdrawListBySamityList(mSamityIdList);
        final List transactionList = mLoanTransactionRepository.getLoanTransactionListBySamityList(mSamityIdList);

        mMainThread.post(new Runnable() {
            @Override
            public void run() {

                // The argument order is loan transactions, deposits, withdrawals, which differs
                // from the query order. All three are raw Lists, so a swapped argument would still
                // compile.
                mCallback.onTransactionRetrieved(transactionList, depositList, withdrawList);

            }
        });
    }

}
