/*
 * Presenter for the member list of one samity in auto-process. Resume calls
 * getAllAutoProcessMember, which starts an interactor over the injected repositories for the fixed
 * samity id. Its callback turns the samity, members, savings, loans, attendances, deposits and
 * loan transactions into AutoProcessMember rows, using the software date and the daily-basis flag
 * from PrefManager. getTransactionSummary runs a separate interactor over a caller-given samity
 * list and passes its raw lists to the view.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllTransactionBySamityList;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAutoTransactionBySamityInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetAllTransactionBySamityListImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetAutoTransactionBySamityInteractorImpl;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.Loan;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.MemberAttendance;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.domain.model.fo.Saving;
import com.bellatra.microfin360v2.domain.model.fo.Withdraw;
import com.bellatra.microfin360v2.domain.repository.fo.DepositRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanTransactionRepository;
import com.bellatra.microfin360v2.domain.repository.fo.MemberAttendanceRepository;
import com.bellatra.microfin360v2.domain.repository.fo.MemberRepository;
import com.bellatra.microfin360v2.domain.repository.fo.SamityRepository;
import com.bellatra.microfin360v2.domain.repository.fo.SavingRepository;
import com.bellatra.microfin360v2.domain.repository.fo.WithdrawRepository;
import com.bellatra.microfin360v2.presentation.converter.fo.AutoProcessMemberConverter;
import com.bellatra.microfin360v2.presentation.model.fo.AutoProcessMember;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.AutoProcessMemberPresenter;
import com.bellatra.microfin360v2.utils.PrefManager;

import java.util.Date;
import java.util.List;

public class AutoProcessMemberPresenterImpl extends AbstractPresenter implements AutoProcessMemberPresenter, GetAutoTransactionBySamityInteractor.Callback, GetAllTransactionBySamityList.Callback {

    private AutoProcessMemberPresenter.View mView;
    private SamityRepository mSamityRepository;
    private MemberRepository mMemberRepository;
    private MemberAttendanceRepository mMemberAttendanceRepository;
    private SavingRepository mSavingRepository;
    private LoanRepository mLoanRepository;
    private DepositRepository mDepositRepository;
    private LoanTransactionRepository mLoanTransactionRepository;
    private WithdrawRepository mWithdrawRepository;
    /**
     * Set only in the constructor, so each instance serves a single samity.
     */
    private int mSamityId;
    private PrefManager mPrefManager;

    public AutoProcessMemberPresenterImpl(Executor executor, MainThread mainThread,
                                          AutoProcessMemberPresenter.View view, SamityRepository samityRepository,
                                          MemberRepository memberRepository,
                                          MemberAttendanceRepository memberAttendanceRepository,
                                          SavingRepository savingRepository, LoanRepository loanRepository,
                                          LoanTransactionRepository loanTransactionRepository,
                                          DepositRepository depositRepository,
                                          WithdrawRepository withdrawRepository,
                                          int samityId, PrefManager prefManager) {
        super(executor, mainThread);
        this.mView = view;
        this.mSamityRepository = samityRepository;
        this.mMemberRepository = memberRepository;
        this.mMemberAttendanceRepository = memberAttendanceRepository;
        this.mSavingRepository = savingRepository;
        this.mLoanRepository = loanRepository;
        this.mDepositRepository = depositRepository;
        this.mLoanTransactionRepository = loanTransactionRepository;
        this.mWithdrawRepository = withdrawRepository;
        this.mSamityId = samityId;
        this.mPrefManager = prefManager;
    }

    @Override
    public void onAutoTransactionRetrieved(Samity samity, List<Member> members, List<Saving> savings, List<Loan> loans, List<MemberAttendance> attendances, List<Deposit> deposits, List<LoanTransaction> loanTransactions) {
        // The converter takes loan transactions before deposits, the reverse of this callback's
        // order, so keep the arguments as written. The software date is stored as a long and
        // rebuilt with new Date, which counts milliseconds from the epoch. The flag is true only
        // for "1", ignoring case.
        List<AutoProcessMember> list = AutoProcessMemberConverter.convertToAutoProcessMember(samity, members, savings, loans, attendances, loanTransactions, deposits, new Date(mPrefManager.getLong(PrefManager.sSoftwareDate)), mPrefManager.getString(PrefManager.IS_DAILY_BASIS_ALLOWED).equalsIgnoreCase("1"));
        mView.showAutoProcessMember(list);

    }

    @Override
    public void getAllAutoProcessMember() {
        // A new interactor is created on every call, so repeated resumes each run a full query.
        new GetAutoTransactionBySamityInteractorImpl(mExecutor, mMainThread, this, mSamityRepository, mMemberRepository, mSavingRepository, mLoanRepository, mDepositRepository, mLoanTransactionRepository, mMemberAttendanceRepository, mSamityId).execute();
    }

    @Override
    public void getTransactionSummary(List<Samity> samityList) {
        // The samities come from the caller, not from mSamityId. The injected deposit, withdraw
        // and loan transaction repositories are passed in.
        new GetAllTransactionBySamityListImpl(mExecutor, mMainThread, this, mDepositRepository, mWithdrawRepository, mLoanTransactionRepository, samityList).execute();
    }

    @Override
    public void resume() {
        // Resume reloads only the member rows. The summary runs only when getTransactionSummary is
        // called.
        getAllAutoProcessMember();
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
        // The lists reach the view unconverted, unlike the samity presenter, which also builds a
        // samity-wise grouping.
        mView.showTransactionSummary(loanTransactionList, depositList, withdrawList);
    }
}
