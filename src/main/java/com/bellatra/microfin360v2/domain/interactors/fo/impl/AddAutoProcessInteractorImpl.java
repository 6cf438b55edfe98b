/*
 * Saves one member's collection entry in a fixed order: deposits, then the member's attendance,
 * then due collections, then the loan transactions themselves. Due collections are written only
 * when the daily-basis preference is "1". The constructor only stores its inputs and gets the
 * PrefManager. All repository work happens in run, which ends by posting onTransactionAdded
 * through the main-thread wrapper, so the callback fires only after every insert in run has
 * returned. Due and due-collection lookups are made one loan at a time.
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

import java.util.List;

public class AddAutoProcessInteractorImpl extends AbstractInteractor implements AddTransactionInteractor {

    private AddTransactionInteractor.Callback mCallback;
    private DepositRepository mDepositRepository;
    private LoanTransactionRepository mLoanTransactionRepository;
    private MemberAttendanceRepository mMemberAttendanceRepository;
    private List<Deposit> mDeposits;
    private List<LoanTransaction> mLoanTransactions;
    /**
     * Single attendance record for the member; run may overwrite its id with the id of the record
     * already stored for that member.
     */
    private MemberAttendance mMemberAttendance;
    private DueRepository mDueRepository;
    private DueCollectionRepository mDueCollectionRepository;
    private Context mContext;
    private PrefManager mPrefManager;

    public AddAutoProcessInteractorImpl(Executor threadExecutor, MainThread mainThread,
                                        AddTransactionInteractor.Callback callback,
                                        DepositRepository depositRepository,
                                        LoanTransactionRepository loanTransactionRepository,
                                        MemberAttendanceRepository memberAttendanceRepository,
                                        DueRepository dueRepository,
                                        DueCollectionRepository dueCollectionRepository,
                                        List<Deposit> deposits, List<LoanTransaction> loanTransactions,
                                        MemberAttendance memberAttendance, Context context) {
        super(threadExecutor, mainThread);

        // Only the callback is checked; the repositories, lists and attendance are stored as given
        // and first used in run.
        if (callback == null) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }
        mCallback = callback;
        mDepositRepository = depositRepository;
        mLoanTransactionRepository = loanTransactionRepository;
        mMemberAttendanceRepository = memberAttendanceRepository;
        mDeposits = deposits;
        mLoanTransactions = loanTransactions;
        mMemberAttendance = memberAttendance;
        mDueRepository = dueRepository;
        mDueCollectionRepository = dueCollectionRepository;
        mContext = context;
        mPrefManager = PrefManager.getInstance(context);
    }

    @Override
    public void run() {
        mDepositRepository.insert(mDeposits);

        // Looks up the member's stored attendance so that the record inserted next carries the
        // same id. A RuntimeException from the lookup is printed and ignored, which leaves the
        // caller's id in place, and the insert still happens.
        try {
            MemberAttendance memberAttendance = mMemberAttendanceRepository.getAttendanceByMember(mMemberAttendance.getMemberId());
            if (memberAttendance != null) {
                mMemberAttendance.setId(memberAttendance.getId());
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        mMemberAttendanceRepository.insert(mMemberAttendance);

        // Due collections are built only when the stored flag equals "1", ignoring case; any other
        // value goes straight to inserting the loan transactions.
        if (mPrefManager.getString(PrefManager.IS_DAILY_BASIS_ALLOWED).equalsIgnoreCase("1")) {
            for (LoanTransaction loanTransaction : mLoanTransactions) {
                DueCollection dueCollection = null;
                Due due = null;
                // Both lookups share one try, so if the due lookup throws, the due-collection
                // lookup is skipped and both stay null, and no collection is written for that
                // loan.
                try {
                    due = mDueRepository.getDueByLoan(loanTransaction.getLoanId());
                    dueCollection = mDueCollectionRepository.getDueCollectionByLoanId(loanTransaction.getLoanId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A loan with no due record gets no due collection, but its transaction is still
                // inserted below.
                if (due != null) {
                    DueCollection addDueCollection = new DueCollection();
                    // Reusing the id of the loan's existing due collection makes this insert carry
                    // that id instead of leaving it unset.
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
                    // Caps the collected amount at the due amount: a transaction of 500 against a
                    // due of 300 records 300, while 200 against 300 records 200.
                    if (loanTransaction.getAmount() >= due.getDueAmount()) {
                        addDueCollection.setAmount(due.getDueAmount());
                    }
                    mDueCollectionRepository.insert(addDueCollection);
                }
            }
        }
        // Loan transactions are inserted after the due collections, whether or not the flag was
        // set.
        mLoanTransactionRepository.insert(mLoanTransactions);
        // Posted through mMainThread so the callback runs on the thread that wrapper targets, not
        // on the one executing run.
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.onTransactionAdded();
            }
        });
    }
}
