/*
 * Loads a samity together with ten lists for it and derives a flag telling whether the samity
 * already has transactions, then hands everything to the callback in one call. Seven of the lists
 * are filtered by the samity id. Saving products, loan products and loan product interest rates
 * are fetched whole, regardless of samity. run() reads all repositories sequentially, sets the
 * flag from the deposit and loan transaction counts, and then posts the callback through
 * mMainThread.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetBatchProcessMemberInteractor;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.domain.repository.fo.DepositRepository;
import com.bellatra.microfin360v2.domain.repository.fo.DueRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanProductInterestRatesRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanProductRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanTransactionRepository;
import com.bellatra.microfin360v2.domain.repository.fo.MemberAttendanceRepository;
import com.bellatra.microfin360v2.domain.repository.fo.MemberRepository;
import com.bellatra.microfin360v2.domain.repository.fo.SamityRepository;
import com.bellatra.microfin360v2.domain.repository.fo.SavingProductRepository;
import com.bellatra.microfin360v2.domain.repository.fo.SavingRepository;

import java.util.List;

public class GetBatchProcessMemberInteractorImpl extends AbstractInteractor
        implements GetBatchProcessMemberInteractor {

    private GetBatchProcessMemberInteractor.Callback mCallback;

    private SamityRepository mSamityRepository;
    private MemberRepository mMemberRepository;
    private SavingRepository mSavingRepository;
    private SavingProductRepository mSavingProductRepository;
    private DepositRepository mDepositRepository;
    private LoanProductRepository mLoanProductRepository;
    private LoanRepository mLoanRepository;
    private LoanTransactionRepository mLoanTransactionRepository;
    private MemberAttendanceRepository mMemberAttendanceRepository;
    private LoanProductInterestRatesRepository mInterestRatesRepository;
    private DueRepository mDueRepository;
    private int mSamityId;

    /**
     * Starts false and is only ever set to true in run(); once true it stays true for the life of
     * this instance, even if run() is called again.
     */
    private boolean hasTransaction = false;

    /**
     * The repositories come first, then samityId and hasTransaction, with dueRepository last;
     * callers must match this positional order exactly.
     */
    public GetBatchProcessMemberInteractorImpl(Executor threadExecutor,
                                               MainThread mainThread,
                                               Callback callback,
                                               SamityRepository samityRepository,
                                               MemberRepository memberRepository,
                                               SavingRepository savingRepository,
                                               SavingProductRepository savingProductRepository,
                                               DepositRepository depositRepository,
                                               LoanProductRepository loanProductRepository,
                                               LoanRepository loanRepository,
                                               LoanTransactionRepository loanTransactionRepository,
                                               MemberAttendanceRepository memberAttendanceRepository,
                                               LoanProductInterestRatesRepository ratesRepository,
                                               int samityId,
                                               boolean hasTransaction,
                                               DueRepository dueRepository) {
        super(threadExecutor, mainThread);

        this.mCallback = callback;
        this.mSamityRepository = samityRepository;
        this.mMemberRepository = memberRepository;
        this.mSavingRepository = savingRepository;
        this.mSavingProductRepository = savingProductRepository;
        this.mDepositRepository = depositRepository;
        this.mLoanProductRepository = loanProductRepository;
        this.mLoanRepository = loanRepository;
        this.mLoanTransactionRepository = loanTransactionRepository;
        this.mMemberAttendanceRepository = memberAttendanceRepository;
        this.mInterestRatesRepository = ratesRepository;
        this.mSamityId = samityId;
        this.mDueRepository = dueRepository;
    }

    @Override
    public void run() {

        final Samity samity = mSamityRepository.getSamityById(mSamityId);
        final List savingList = mSavingRepository.getSavingListBySamityId(mSamityId);
        // Not filtered by samity: every saving product is returned, as are all loan products and
        // all interest rates below.
        final List savingProductList = mSavingProductRepository
                .getAllSavingProducts();

        final List depositList = mDepositRepository.getDepositListBySamityId(mSamityId);
        final List memberList = mMemberRepository.getMemberListBySamityId(mSamityId);
        final List loanList = mLoanRepository.getLoanListBySamity(mSamityId);
        final List loanProductList = mLoanProductRepository.getAllLoanProducts();
        final List loanTransactionList = mLoanTransactionRepository
                .getLoanTransactionListBySamityId(mSamityId);
        final List memberAttendanceList = mMemberAttendanceRepository
                .getAttendanceListBySamityId(mSamityId);
        final List loanProductInterestRates = mInterestRatesRepository
                .getAllLoanProductInterestRate();
        final List dueList = mDueRepository.getAllDueBySamity(mSamityId);

        // Deposits and loan transactions are the only lists counted; withdrawals and dues are
        // ignored. For example, 0 deposits and 3 loan transactions gives true, while 0 and 0
        // leaves the flag false. Both lists must be non-null, or size() throws.
        if (depositList.size() > 0 || loanTransactionList.size() > 0) {
            hasTransaction = true;
        }

        mMainThread.post(new Runnable() {
            @Override
            public void run() {

                // The argument order differs from the fetch order, and all lists are raw-typed, so
                // a swapped argument would compile silently.
                mCallback.onBatchProcessRetrieved(samity, memberList, savingList, savingProductList,
                        loanList, loanProductList, memberAttendanceList,
                        depositList, loanTransactionList,
                        loanProductInterestRates, hasTransaction, dueList);

            }
        });
    }
}
