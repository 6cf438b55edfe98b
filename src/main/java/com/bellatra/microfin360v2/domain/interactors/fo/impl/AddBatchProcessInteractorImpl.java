/*
 * Saves a whole samity's collection entries in one pass: deposits, all attendance records, due
 * collections when the daily-basis preference is "1", and finally the loan transactions. It then
 * posts onTransactionAdded through the main-thread wrapper. Unlike the single-member variant, it
 * fetches every due of the samity once and indexes it by loan id, so only the due-collection
 * lookup runs per transaction. samityId, given at construction, selects which dues are loaded, and
 * all repository work happens inside run.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import android.content.Context;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.AddTransactionInteractor;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.Due;
import com.bellatra.microfin360v2.domain.model.fo.DueCollection;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.MemberAttendance;
import com.bellatra.microfin360v2.domain.repository.fo.DepositRepository;
import com.bellatra.microfin360v2.domain.repository.fo.DueCollectionRepository;
import com.bellatra.microfin360v2.domain.repository.fo.DueRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanTransactionRepository;
import com.bellatra.microfin360v2.domain.repository.fo.MemberAttendanceRepository;
import com.bellatra.microfin360v2.utils.PrefManager;

import java.util.HashMap;
import java.util.List;

public class AddBatchProcessInteractorImpl extends AbstractInteractor implements AddTransactionInteractor {

    private AddTransactionInteractor.Callback mCallback;
    private DepositRepository mDepositRepository;
    private LoanTransactionRepository mLoanTransactionRepository;
    private MemberAttendanceRepository mMemberAttendanceRepository;
    private List<Deposit> mDeposits;
    private List<LoanTransaction> mLoanTransactions;
    private List<MemberAttendance> mMemberAttendances;
    private DueRepository mDueRepository;
    private DueCollectionRepository mDueCollectionRepository;
    private Context mContext;
    private PrefManager mPrefManager;
    /**
     * Samity whose dues are loaded in run; read only when the daily-basis flag is "1".
     */
    private int samityId;

    public AddBatchProcessInteractorImpl(Executor threadExecutor, MainThread mainThread,
                                         AddTransactionInteractor.Callback callback,
                                         DepositRepository depositRepository,
                                         LoanTransactionRepository loanTransactionRepository,
                                         MemberAttendanceRepository memberAttendanceRepository,
                                         List<Deposit> deposits, List<LoanTransaction> loanTransactions,
                                         List<MemberAttendance> memberAttendances,
                                         DueRepository dueRepository,
                                         DueCollectionRepository dueCollectionRepository,
                                         Context context, int samityId) {
        super(threadExecutor, mainThread);

        // Only the callback is checked; everything else is stored as given and first used in run.
        if (callback == null) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }
        mCallback = callback;
        mDepositRepository = depositRepository;
        mLoanTransactionRepository = loanTransactionRepository;
        mMemberAttendanceRepository = memberAttendanceRepository;
        mDeposits = deposits;
        mLoanTransactions = loanTransactions;
        mMemberAttendances = memberAttendances;
        mDueRepository = dueRepository;
        mDueCollectionRepository = dueCollectionRepository;
        mContext = context;
        mPrefManager = PrefManager.getInstance(context);
        this.samityId = samityId;
    }

    @Override
    public void run() {
        mDepositRepository.insert(mDeposits);

        // The attendance list is inserted as given; unlike the single-member variant, no stored
        // ids are looked up first.
        mMemberAttendanceRepository.insert(mMemberAttendances);

        if (mPrefManager.getString(PrefManager.IS_DAILY_BASIS_ALLOWED).equalsIgnoreCase("1")) {
            // One query for all dues of the samity takes the place of a due lookup per loan.
            List<Due> dues = mDueRepository.getAllDueBySamity(samityId);
            // Maps loan id to due, and containsKey keeps the first due seen for a loan: with dues
            // A then B both for loan 7, the map holds A. A null or empty result leaves the map
            // empty, so no collections are written.
            HashMap<Integer, Due> map = new HashMap<>();
            if (dues != null && dues.size() > 0) {
                for (Due due : dues) {
                    if (!map.containsKey(due.getLoanId())) {
                        map.put(due.getLoanId(), due);
                    }
                }
            }
            for (LoanTransaction loanTransaction : mLoanTransactions) {
                DueCollection dueCollection = null;
                // Transactions whose loan has no due in the map get no collection here but are
                // still inserted with the rest below.
                if (map.containsKey(loanTransaction.getLoanId())) {
                    // A failing due-collection lookup is printed and ignored, and the collection
                    // is then inserted without a reused id.
                    try {
                        dueCollection = mDueCollectionRepository.getDueCollectionByLoanId(loanTransaction.getLoanId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Non-null here, because the map only receives dues under their own loan id.
                    Due due = map.get(loanTransaction.getLoanId());
                    DueCollection addDueCollection = new DueCollection();
                    if (dueCollection != null) {
                        addDueCollection.setId(dueCollection.getId());
                    }
                    addDueCollection.setDueId(due.getId());
                    addDueCollection.setBranchId(due.getBranchId());
                    addDueCollection.setSamityId(due.getSamityId());
                    addDueCollection.setLoanId(due.getLoanId());
                    addDueCollection.setMemberId(due.getMemberId());
                    addDueCollection.setDate(loanTransaction.getDate());
                    addDueCollection.setStatus(0);
                    addDueCollection.setAmount(loanTransaction.getAmount());
                    // Caps the amount at the due: a transaction of 1000 against a due of 750
                    // records 750, while 600 against 750 records 600.
                    if (loanTransaction.getAmount() >= due.getDueAmount()) {
                        addDueCollection.setAmount(due.getDueAmount());
                    }
                    mDueCollectionRepository.insert(addDueCollection);
                }
            }
        }
        // Inserted after the due collections regardless of the flag.
        mLoanTransactionRepository.insert(mLoanTransactions);
        // Posted through mMainThread, so the callback runs only after every insert above has
        // returned.
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.onTransactionAdded();
            }
        });
    }
}
