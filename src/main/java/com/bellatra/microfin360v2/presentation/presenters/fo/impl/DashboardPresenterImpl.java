/*
 * Fills the dashboard by running six independent query interactors and turning each result into
 * its own view section, and starts a full data download on request. getDashboardData reads the
 * samity day and software date from PrefManager, builds the interactors and executes them one
 * after another. Each interactor reports through its own callback, which wraps the lists in a
 * dashboard model where needed and calls the matching show method on the view. The callbacks do
 * not depend on one another. mSoftwareDate is shared state: it is set before the loan interactor
 * runs and is read when that interactor's result arrives.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import android.content.Context;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllCashCollectionInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllDueInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllLoanInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllMemberInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllSamityInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllSavingInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetAllCashCollectionInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetAllDueInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetAllLoanInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetAllMemberInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetAllSamityInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetAllSavingInteractorImpl;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.Due;
import com.bellatra.microfin360v2.domain.model.fo.DueCollection;
import com.bellatra.microfin360v2.domain.model.fo.Loan;
import com.bellatra.microfin360v2.domain.model.fo.LoanProposal;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.domain.model.fo.Saving;
import com.bellatra.microfin360v2.domain.model.fo.Withdraw;
import com.bellatra.microfin360v2.domain.repository.fo.DepositRepository;
import com.bellatra.microfin360v2.domain.repository.fo.DueCollectionRepository;
import com.bellatra.microfin360v2.domain.repository.fo.DueRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanProposalRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanTransactionRepository;
import com.bellatra.microfin360v2.domain.repository.fo.MemberRepository;
import com.bellatra.microfin360v2.domain.repository.fo.SamityRepository;
import com.bellatra.microfin360v2.domain.repository.fo.SavingRepository;
import com.bellatra.microfin360v2.domain.repository.fo.WithdrawRepository;
import com.bellatra.microfin360v2.presentation.model.fo.DashboardCashModel;
import com.bellatra.microfin360v2.presentation.model.fo.DashboardDueModel;
import com.bellatra.microfin360v2.presentation.model.fo.DashboardLoanModel;
import com.bellatra.microfin360v2.presentation.model.fo.DashboardSavingModel;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.DashboardPresenter;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.threading.fo.AllAsyncDownload;
import com.bellatra.microfin360v2.utils.PrefManager;

import java.util.Date;
import java.util.List;

public class DashboardPresenterImpl extends AbstractPresenter implements DashboardPresenter,
        GetAllMemberInteractor.Callback, GetAllSamityInteractor.Callback,
        GetAllSavingInteractor.Callback, GetAllLoanInteractor.Callback,
        GetAllCashCollectionInteractor.Callback, GetAllDueInteractor.Callback {
    private DashboardPresenter.View mView;
    private MemberRepository mMemberRepository;
    private SamityRepository mSamityRepository;
    private SavingRepository mSavingRepository;
    private LoanRepository mLoanRepository;
    private DepositRepository mDepositRepository;
    private WithdrawRepository mWithdrawRepository;
    private LoanTransactionRepository mLoanTransactionRepository;
    private LoanProposalRepository mLoanProposalRepository;
    private DueRepository mDueRepository;
    private DueCollectionRepository mDueCollectionRepository;
    private PrefManager mPrefManager;
    /**
     * Samity day read from preferences on each dashboard load. The loan interactor always receives
     * it, and the samity, member and saving interactors receive it only when daily basis is off.
     */
    private String mSamityDay;
    /**
     * Set on each load and read in onLoanRetrieved to build the loan model, so it has to be
     * assigned before the loan interactor is executed.
     */
    private Date mSoftwareDate;
    private Context mContext;

    public DashboardPresenterImpl(Executor executor, MainThread mainThread, Context mContext,
                                  View mView, MemberRepository mMemberRepository, SamityRepository mSamityRepository,
                                  SavingRepository mSavingRepository, LoanRepository mLoanRepository,
                                  DepositRepository mDepositRepository, WithdrawRepository mWithdrawRepository,
                                  LoanTransactionRepository mLoanTransactionRepository,
                                  LoanProposalRepository mLoanProposalRepository,
                                  DueRepository mDueRepository, DueCollectionRepository mDueCollectionRepository,
                                  PrefManager mPrefManager) {
        // Unlike the other presenters in this package, this one also passes the context to the
        // three-argument AbstractPresenter constructor.
        super(executor, mainThread, mContext);
        this.mView = mView;
        this.mMemberRepository = mMemberRepository;
        this.mSamityRepository = mSamityRepository;
        this.mSavingRepository = mSavingRepository;
        this.mLoanRepository = mLoanRepository;
        this.mDepositRepository = mDepositRepository;
        this.mWithdrawRepository = mWithdrawRepository;
        this.mLoanTransactionRepository = mLoanTransactionRepository;
        this.mLoanProposalRepository = mLoanProposalRepository;
        this.mDueRepository = mDueRepository;
        this.mDueCollectionRepository = mDueCollectionRepository;
        this.mPrefManager = mPrefManager;
        this.mContext = mContext;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {
        // Each resume queries every dashboard section again.
        getDashboardData();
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
    public void getDashboardData() {

        // Both preference reads happen before any interactor is built or run, so the callbacks see
        // the values for this load.
        mSamityDay = mPrefManager.getString(PrefManager.sSamityDay);
        mSoftwareDate = new Date(mPrefManager.getLong(PrefManager.sSoftwareDate));

        // Declared before the branch because three of them are assigned differently in each branch
        // and the loan interactor is assigned just after it.
        GetAllSamityInteractor samityInteractor;
        GetAllMemberInteractor memberInteractor;
        GetAllSavingInteractor savingInteractor;
        GetAllLoanInteractor loanInteractor;

        // With daily basis on (stored "1", any case), the samity, member and saving queries
        // receive "I" in place of the samity day, while the loan interactor below still gets
        // mSamityDay in both cases. Example: with the flag set to "1", samities are queried with
        // "I" but loans with the stored samity day.
        if (mPrefManager.getString(PrefManager.IS_DAILY_BASIS_ALLOWED).equalsIgnoreCase("1")) {
            samityInteractor = new GetAllSamityInteractorImpl(mExecutor, mMainThread, mSamityRepository, this,
                    GetAllSamityInteractorImpl.TODAY_SAMITY, "I");
            memberInteractor = new GetAllMemberInteractorImpl(mExecutor, mMainThread, mMemberRepository,
                    mSamityRepository, this, "I");
            savingInteractor = new GetAllSavingInteractorImpl(mExecutor, mMainThread, this,
                    mSavingRepository, mDepositRepository, mWithdrawRepository, mSamityRepository, "I");
        } else {
            samityInteractor = new GetAllSamityInteractorImpl(mExecutor, mMainThread, mSamityRepository, this,
                    GetAllSamityInteractorImpl.TODAY_SAMITY, mSamityDay);
            memberInteractor = new GetAllMemberInteractorImpl(mExecutor, mMainThread, mMemberRepository,
                    mSamityRepository, this, mSamityDay);
            savingInteractor = new GetAllSavingInteractorImpl(mExecutor, mMainThread, this,
                    mSavingRepository, mDepositRepository, mWithdrawRepository, mSamityRepository, mSamityDay);
        }
        loanInteractor = new GetAllLoanInteractorImpl(mExecutor, mMainThread, this,
                mLoanRepository, mLoanTransactionRepository, mSamityRepository, mSamityDay);
        // The cash collection and due interactors take no samity-day argument, so they are built
        // the same way whichever branch ran.
        GetAllCashCollectionInteractor cashCollectionInteractor = new GetAllCashCollectionInteractorImpl(mExecutor, mMainThread, this,
                mDepositRepository, mWithdrawRepository, mLoanTransactionRepository, mMemberRepository,
                mLoanProposalRepository);

        GetAllDueInteractor allDueInteractor = new GetAllDueInteractorImpl(mExecutor, mMainThread, this, mDueRepository, mDueCollectionRepository);

        // All six are started in this order. The view is updated as each callback arrives, so no
        // section waits for another.
        memberInteractor.execute();
        samityInteractor.execute();
        savingInteractor.execute();
        loanInteractor.execute();
        cashCollectionInteractor.execute();
        allDueInteractor.execute();
    }

    @Override
    public void startSyncProcess() {
        // Progress is shown before the download starts. The view itself is passed to
        // AllAsyncDownload, which is built with the shared ThreadExecutor and MainThreadImpl
        // instances rather than the injected executor and main thread.
        mView.showProgress();
        AllAsyncDownload allAsyncDownload = new AllAsyncDownload(ThreadExecutor.getInstance(),
                MainThreadImpl.getInstance(), mContext, mView);
        allAsyncDownload.execute();
    }

    @Override
    public void onMembersRetrieved(List<Member>members) {
        mView.showMembers(members);
    }

    @Override
    public void onSamitiesRetrieved(List<Samity>samityList, String samityDay) {
        // The samityDay argument is not used; only the list reaches the view.
        mView.showSamities(samityList);
    }

    @Override
    public void onSavingRetrieved(List<Saving> savingList, List<Deposit> depositList, List<Withdraw> withdrawList) {
        // Savings, deposits and withdrawals are wrapped in one model so the view receives them
        // together.
        DashboardSavingModel dashboardSavingModel = new DashboardSavingModel(savingList, depositList, withdrawList);
        mView.showSavings(dashboardSavingModel);
    }

    @Override
    public void onLoanRetrieved(List<Loan> loanList, List<LoanTransaction> loanTransactionList) {
        // The software date captured in getDashboardData is passed along with the loans and their
        // transactions.
        DashboardLoanModel dashboardLoanModel = new DashboardLoanModel(mSoftwareDate, loanList, loanTransactionList);
        mView.showLoans(dashboardLoanModel);
    }

    @Override
    public void onCashCollectionRetrieved(List<Deposit> depositList, List<Withdraw> withdrawList, List<LoanTransaction> loanTransactionList, List<Member> memberList, List<LoanProposal>loanProposalList) {
        // The cash summary puts deposits, withdrawals, loan transactions, members and loan
        // proposals into one model for the view.
        DashboardCashModel dashboardCashModel = new DashboardCashModel(depositList, withdrawList,
                loanTransactionList, memberList, loanProposalList);
        mView.showCashSummary(dashboardCashModel);
    }

    @Override
    public void onDueRetrieved(List<Due> dueList, List<DueCollection> dueCollectionList) {
        // Dues and their collections are paired into one model.
        DashboardDueModel dashboardDueModel = new DashboardDueModel(dueList, dueCollectionList);
        mView.showDueSummary(dashboardDueModel);
    }
}
