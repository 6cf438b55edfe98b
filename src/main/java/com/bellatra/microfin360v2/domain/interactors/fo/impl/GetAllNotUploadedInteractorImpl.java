/*
 * Collects the locally stored records still awaiting upload (deposits, withdrawals, loan
 * transactions, loan proposals, members and attendance whose status is NEW or ERROR) plus the
 * members stored with status 0, then hands all seven lists to the callback in one call. The
 * constructor builds its own storage repositories, so the callback is the only collaborator a
 * caller supplies. run() does every read in sequence on the executor thread, and only the final
 * delivery is posted through mMainThread.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllNotUploadedInteractor;
import com.bellatra.microfin360v2.domain.repository.fo.DepositRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanProposalRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanTransactionRepository;
import com.bellatra.microfin360v2.domain.repository.fo.MemberAttendanceRepository;
import com.bellatra.microfin360v2.domain.repository.fo.MemberRepository;
import com.bellatra.microfin360v2.domain.repository.fo.WithdrawRepository;
import com.bellatra.microfin360v2.storage.impl.fo.DepositRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanProposalRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanTransactionRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.MemberAttendanceRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.MemberRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.WithdrawRepositoryImpl;
import com.bellatra.microfin360v2.utils.Values;

import java.util.List;

public class GetAllNotUploadedInteractorImpl extends AbstractInteractor implements GetAllNotUploadedInteractor {
    private DepositRepository mDepositRepository;
    private WithdrawRepository mWithdrawRepository;
    private LoanTransactionRepository mLoanTransactionRepository;
    private LoanProposalRepository mLoanProposalRepository;
    private MemberRepository mMemberRepository;
    private MemberAttendanceRepository mMemberAttendanceRepository;
    private Callback mCallback;

    /**
     * The repositories are created here rather than injected, so they cannot be swapped for
     * substitutes without changing this constructor.
     */
    public GetAllNotUploadedInteractorImpl(Executor threadExecutor, MainThread mainThread, Callback callback) {
        super(threadExecutor, mainThread);
        mDepositRepository = new DepositRepositoryImpl();
        mWithdrawRepository = new WithdrawRepositoryImpl();
        mLoanTransactionRepository = new LoanTransactionRepositoryImpl();
        mLoanProposalRepository = new LoanProposalRepositoryImpl();
        mMemberRepository = new MemberRepositoryImpl();
        mMemberAttendanceRepository = new MemberAttendanceRepositoryImpl();
        mCallback = callback;
    }

    @Override
    public void run() {

        // Each pending-upload query passes the same two statuses, NEW and ERROR, so records in
        // ERROR are listed again alongside NEW ones.
        final List depositList = mDepositRepository.getAllDepositByStatus(Values.NEW,Values.ERROR);
        final List withdrawList = mWithdrawRepository.getAllWithdrawByStatus(Values.NEW,Values.ERROR);
        final List loanTransactionList = mLoanTransactionRepository.getAllLoanTransactionByStatus(Values.NEW,Values.ERROR);
        final List loanProposalList = mLoanProposalRepository.getAllLoanProposalByStatus(Values.NEW,Values.ERROR);
        final List memberList = mMemberRepository.getAllMembersByStatus(Values.NEW,Values.ERROR);
        final List memberAttendanceList = mMemberAttendanceRepository.getAttendanceListByStatus(Values.NEW,Values.ERROR);
        // The member repository is queried a second time with the single status 0 instead of the
        // NEW/ERROR pair, and this result arrives last as allActiveMember.
        final List allActiveMember = mMemberRepository.getAllMembersByStatus(0);

        // The lists are final locals so the anonymous Runnable can capture them; the callback
        // receives them in the order deposits, withdrawals, loan transactions, proposals, members,
        // attendance, then the status-0 members.
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.setAllNotUploadedData(depositList,withdrawList,loanTransactionList,loanProposalList,
                        memberList,memberAttendanceList,allActiveMember);
            }
        });
    }
}
