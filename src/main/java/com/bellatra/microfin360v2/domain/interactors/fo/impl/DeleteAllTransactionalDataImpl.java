/*
 * Clears locally stored field-office transactional data and then tells the caller on the main
 * thread. It removes upload errors, deposits, withdrawals, loan transactions, attendance, loan
 * proposals and due collections, plus members whose status is uploaded or error. The constructor
 * rejects a null callback and builds its own repository implementations, so the deletions reach
 * whatever storage those classes use. run() performs all deletions in order on the interactor's
 * thread before posting the completion callback.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.DeleteAllTransactionalData;
import com.bellatra.microfin360v2.domain.repository.fo.DepositRepository;
import com.bellatra.microfin360v2.domain.repository.fo.DueCollectionRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanProposalRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanTransactionRepository;
import com.bellatra.microfin360v2.domain.repository.fo.MemberAttendanceRepository;
import com.bellatra.microfin360v2.domain.repository.fo.MemberRepository;
import com.bellatra.microfin360v2.domain.repository.fo.SamityRepository;
import com.bellatra.microfin360v2.domain.repository.fo.UploadErrorRepository;
import com.bellatra.microfin360v2.domain.repository.fo.WithdrawRepository;
import com.bellatra.microfin360v2.storage.impl.fo.DepositRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.DueCollectionRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanProposalRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanTransactionRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.MemberAttendanceRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.MemberRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.SamityRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.UploadErrorRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.WithdrawRepositoryImpl;
import com.bellatra.microfin360v2.utils.Values;

public class DeleteAllTransactionalDataImpl extends AbstractInteractor implements DeleteAllTransactionalData {

    private Callback mCallback;

    private DepositRepository mDepositRepository;
    private WithdrawRepository mWithdrawRepository;
    private LoanTransactionRepository mLoanTransactionRepository;
    private MemberRepository mMemberRepository;
    private MemberAttendanceRepository mMemberAttendanceRepository;
    private UploadErrorRepository mUploadErrorRepository;
    private LoanProposalRepository mLoanProposalRepository;
    private SamityRepository mSamityRepository;
    private DueCollectionRepository mDueCollectionRepository;


    public DeleteAllTransactionalDataImpl(Executor threadExecutor,
                                          MainThread mainThread,
                                          DeleteAllTransactionalData.Callback callback) {
        super(threadExecutor, mainThread);
        // Checked before any repository is built, so a null callback fails when the object is
        // constructed rather than later, when run() posts.
        if (callback == null) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }
        mCallback = callback;
        mDepositRepository = new DepositRepositoryImpl();
        mWithdrawRepository = new WithdrawRepositoryImpl();
        mLoanTransactionRepository = new LoanTransactionRepositoryImpl();
        mMemberRepository = new MemberRepositoryImpl();
        mMemberAttendanceRepository = new MemberAttendanceRepositoryImpl();
        mUploadErrorRepository = new UploadErrorRepositoryImpl();
        mLoanProposalRepository = new LoanProposalRepositoryImpl();
        mSamityRepository = new SamityRepositoryImpl();
        mDueCollectionRepository = new DueCollectionRepositoryImpl();

    }

    @Override
    public void run() {
        // Deletions run one after another with no rollback. An exception from any of them leaves
        // the later tables untouched and the callback never posted.
        mUploadErrorRepository.deleteAll();
        mDepositRepository.deleteAll();
        mWithdrawRepository.deleteAll();
        mLoanTransactionRepository.deleteAll();
        mMemberAttendanceRepository.deleteAll();
        // Members are not wiped wholesale: only those with status Values.UPLOADED or Values.ERROR
        // are removed, and members in any other status stay.
        mMemberRepository.deleteByStatus(Values.UPLOADED);
        mMemberRepository.deleteByStatus(Values.ERROR);
        mLoanProposalRepository.deleteAll();
        mDueCollectionRepository.deleteAll();

        // Posted only after every deletion has returned, so the caller can rely on the data
        // already being gone when onDataDeleted runs.
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.onDataDeleted();
            }
        });
    }
}
