/*
 * Loads the samity list and builds one of three reports from repository data for chosen samities
 * and a date. resume fetches all samities, and onSamitiesRetrieved both caches them in mSamityList
 * and shows them. getReportData records the report type and runs a report interactor with seven of
 * the injected repositories; when it answers, onReportDataRetrieved picks the converter from that
 * stored type. The report type is state shared between the request and its callback. The samity
 * report also relies on the cached list, so samities should be retrieved before a samity report is
 * requested.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllSamityInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetReportDataInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetAllSamityInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetReportDataInteractorImpl;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.Loan;
import com.bellatra.microfin360v2.domain.model.fo.LoanProduct;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.domain.model.fo.Saving;
import com.bellatra.microfin360v2.domain.model.fo.Withdraw;
import com.bellatra.microfin360v2.domain.repository.fo.DepositRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanProductRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanTransactionRepository;
import com.bellatra.microfin360v2.domain.repository.fo.MemberRepository;
import com.bellatra.microfin360v2.domain.repository.fo.SamityRepository;
import com.bellatra.microfin360v2.domain.repository.fo.SavingRepository;
import com.bellatra.microfin360v2.domain.repository.fo.WithdrawRepository;
import com.bellatra.microfin360v2.presentation.converter.fo.ReportDataConverter;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.ReportPresenter;

import java.util.List;

public class ReportPresenterImpl extends AbstractPresenter implements ReportPresenter,
    GetAllSamityInteractor.Callback, GetReportDataInteractor.Callback {

    private ReportPresenter.View mView;
    /**
     * Used only for the samity list; the other seven repositories go unchanged into each report
     * interactor.
     */
    private SamityRepository mSamityRepository;
    private MemberRepository mMemberRepository;
    private SavingRepository mSavingRepository;
    private DepositRepository mDepositRepository;
    private LoanProductRepository mLoanProductRepository;
    private LoanRepository mLoanRepository;
    private LoanTransactionRepository mLoanTransactionRepository;
    private WithdrawRepository mWithdrawRepository;
    /**
     * Null until the first onSamitiesRetrieved, replaced on each later retrieval, and read only by
     * the samity report.
     */
    private List<Samity> mSamityList;
    /**
     * Set by getReportData before its interactor starts, because the report callback carries no
     * type; a second request made before the first returns overwrites it, so both results are
     * converted with the later type.
     */
    private int mReportType = 0;

    public ReportPresenterImpl(Executor executor, MainThread mainThread, ReportPresenter.View mView,
                               SamityRepository mSamityRepository,
                               MemberRepository mMemberRepository,
                               SavingRepository mSavingRepository,
                               DepositRepository mDepositRepository,
                               LoanProductRepository mLoanProductRepository,
                               LoanRepository mLoanRepository,
                               LoanTransactionRepository mLoanTransactionRepository,
                               WithdrawRepository mWithdrawRepository) {
        super(executor, mainThread);
        this.mView = mView;
        this.mSamityRepository = mSamityRepository;
        this.mMemberRepository = mMemberRepository;
        this.mSavingRepository = mSavingRepository;
        this.mDepositRepository = mDepositRepository;
        this.mLoanProductRepository = mLoanProductRepository;
        this.mLoanRepository = mLoanRepository;
        this.mLoanTransactionRepository = mLoanTransactionRepository;
        this.mWithdrawRepository = mWithdrawRepository;
    }

    @Override
    public void getSamityList() {

        // Asks for every samity in ALL_SAMITY mode with an empty second argument; the answer
        // arrives in onSamitiesRetrieved.
        new GetAllSamityInteractorImpl(mExecutor,
                mMainThread,
                mSamityRepository,
                this,
                GetAllSamityInteractorImpl.ALL_SAMITY,
                "")
        .execute();
    }

    @Override
    public void getReportData(int reportType, List<Integer> samityIds, String date) {
        mReportType = reportType;
        new GetReportDataInteractorImpl(mExecutor,mMainThread,this,
                mMemberRepository,
                mSavingRepository,
                mDepositRepository,
                mLoanProductRepository,
                mLoanRepository,
                mLoanTransactionRepository,
                mWithdrawRepository,
                samityIds,date)
        .execute();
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
    public void resume() {
        // Each resume fetches the samities again, refreshing both the view and the cached list.
        getSamityList();
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onSamitiesRetrieved(List<Samity> samities, String samityDay) {
        // The list is kept for later samity reports before being shown; samityDay is ignored.
        mSamityList = samities;
        mView.showCurrentSamity(samities);
    }

    @Override
    public void onReportDataRetrieved(List<Member> members, List<Saving> savings, List<Loan> loans, List<LoanProduct> loanProducts, List<Deposit> deposits, List<Withdraw> withdraws, List<LoanTransaction> loanTransactions) {

        // 2: member report
        if (mReportType == 2){
            // The three type checks are separate ifs but test distinct values, so at most one
            // converter runs; any other type, such as 0 or 4, shows nothing.
            mView.showReportData(ReportDataConverter.convertToMemberReportModel(members,
                    savings,
                    loans,
                    loanProducts,
                    deposits,
                    withdraws,
                    loanTransactions));
        }

        // 1: samity report
        if (mReportType == 1){
            // Only this report uses mSamityList, so it reflects whatever samity list last arrived,
            // or null if none has arrived yet.
            mView.showReportData(ReportDataConverter.convertToSamityReportModel(mSamityList, members,
                    savings,
                    loans,
                    loanProducts,
                    deposits,
                    withdraws,
                    loanTransactions));
        }

        // 3: product report
        if (mReportType == 3){
            // The same seven lists as the member report, handed to the product converter.
            mView.showReportData(ReportDataConverter.convertToProductReportModel(members,
                    savings,
                    loans,
                    loanProducts,
                    deposits,
                    withdraws,
                    loanTransactions));
        }

    }
}
