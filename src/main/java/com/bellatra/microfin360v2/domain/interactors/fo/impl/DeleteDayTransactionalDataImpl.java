/*
 * Clears locally stored data for a finished day, then tells the caller on the main thread. run()
 * first empties the upload-error store. It then asks the deposit, withdrawal, loan transaction,
 * member, loan proposal and attendance stores to drop their UPLOADED and ERROR records. When the
 * stored IS_DAILY_BASIS_ALLOWED preference equals "1" in any case, it also removes due collections
 * whose loan id matches none of the loan transactions still stored. The constructor builds the
 * repositories itself, so this class always works on those storage implementations and cannot be
 * handed others.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import android.content.Context;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.DeleteAllTransactionalData;
import com.bellatra.microfin360v2.domain.model.fo.DueCollection;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.repository.fo.DepositRepository;
import com.bellatra.microfin360v2.domain.repository.fo.DueCollectionRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanProposalRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanTransactionRepository;
import com.bellatra.microfin360v2.domain.repository.fo.MemberAttendanceRepository;
import com.bellatra.microfin360v2.domain.repository.fo.MemberRepository;
import com.bellatra.microfin360v2.domain.repository.fo.UploadErrorRepository;
import com.bellatra.microfin360v2.domain.repository.fo.WithdrawRepository;
import com.bellatra.microfin360v2.storage.impl.fo.DepositRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.DueCollectionRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanProposalRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanTransactionRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.MemberAttendanceRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.MemberRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.UploadErrorRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.WithdrawRepositoryImpl;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.Values;

import java.util.List;

public class DeleteDayTransactionalDataImpl extends AbstractInteractor
        implements DeleteAllTransactionalData {

    private Callback mCallback;
    private DepositRepository mDepositRepository;
    private WithdrawRepository mWithdrawRepository;
    private LoanTransactionRepository mLoanTransactionRepository;
    private MemberRepository mMemberRepository;
    private MemberAttendanceRepository mMemberAttendanceRepository;
    private UploadErrorRepository mUploadErrorRepository;
    private LoanProposalRepository mLoanProposalRepository;
    private PrefManager mPrefManager;
    private DueCollectionRepository mDueCollectionRepository;
    private Context context;
    /**
     * Reset to false at the start of each outer loop pass in run(), so its value only means
     * something inside one due-collection check.
     */
    private boolean isExist = false;

    public DeleteDayTransactionalDataImpl(Executor threadExecutor, MainThread mainThread ,
                                          Callback callback, Context context) {
        super(threadExecutor, mainThread);

        // Only the callback is checked here; context is stored unchecked and is first used when
        // run() asks PrefManager for the preferences.
        if (callback == null) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }

        mCallback = callback;
        this.context = context;
        mDepositRepository = new DepositRepositoryImpl();
        mWithdrawRepository = new WithdrawRepositoryImpl();
        mLoanTransactionRepository = new LoanTransactionRepositoryImpl();
        mMemberRepository = new MemberRepositoryImpl();
        mMemberAttendanceRepository = new MemberAttendanceRepositoryImpl();
        mUploadErrorRepository = new UploadErrorRepositoryImpl();
        mLoanProposalRepository = new LoanProposalRepositoryImpl();
        mMemberAttendanceRepository = new MemberAttendanceRepositoryImpl();
        mDueCollectionRepository = new DueCollectionRepositoryImpl();

    }

    @Override
    public void run() {
        // Each store gets exactly two status requests, UPLOADED then ERROR; no other status value
        // is passed to any of them.
        mUploadErrorRepository.deleteAll();
        mDepositRepository.deleteByStatus(Values.UPLOADED);
        mDepositRepository.deleteByStatus(Values.ERROR);
        mWithdrawRepository.deleteByStatus(Values.UPLOADED);
        mWithdrawRepository.deleteByStatus(Values.ERROR);
        // Loan transactions are pruned before the due-collection check below, so that check
        // compares against the loan transactions left after this step.
        mLoanTransactionRepository.deleteByStatus(Values.UPLOADED);
        mLoanTransactionRepository.deleteByStatus(Values.ERROR);
        mMemberRepository.deleteByStatus(Values.UPLOADED);
        mMemberRepository.deleteByStatus(Values.ERROR);
        mLoanProposalRepository.deleteByStatus(Values.UPLOADED);
        mLoanProposalRepository.deleteByStatus(Values.ERROR);
        mMemberAttendanceRepository.deleteByStatus(Values.UPLOADED);
        mMemberAttendanceRepository.deleteByStatus(Values.ERROR);

        mPrefManager = PrefManager.getInstance(context);
        String isDailyBasisAllowed = mPrefManager.getString(PrefManager.IS_DAILY_BASIS_ALLOWED);
        // The due-collection cleanup runs only when the preference string equals "1", ignoring
        // case.
        if (isDailyBasisAllowed.equalsIgnoreCase("1"))
        {
            // Both lists are loaded once and compared in a nested loop. For example, with due
            // collections for loans 5 and 7 and remaining loan transactions only for loan 5, loan
            // 5's entry finds a match and is kept, while loan 7's entry finds none and is deleted.
            List<DueCollection> dueCollectionList = mDueCollectionRepository.getAllDueCollections();
            List<LoanTransaction> loanTransactionList = mLoanTransactionRepository.getAllLoanTransaction();
            for (DueCollection item1 : dueCollectionList)
            {
                isExist = false;
                for (LoanTransaction item2 : loanTransactionList)
                {
                    // a due collection with a matching loan transaction is kept
                    if (item1.getLoanId() == item2.getLoanId())
                    {
                        isExist = true;
                        break;
                    }
                }
                if (!isExist)
                {
                    // Deletes by loan id rather than by item. Several list items with the same
                    // unmatched loan id each repeat this call, because the list was read before
                    // any deletion.
                    mDueCollectionRepository.deleteByLoanId(item1.getLoanId());
                }
            }
        }

        // Posted after every deletion step has returned, whether or not the due-collection branch
        // ran.
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.onDataDeleted();
            }
        });
    }
}
