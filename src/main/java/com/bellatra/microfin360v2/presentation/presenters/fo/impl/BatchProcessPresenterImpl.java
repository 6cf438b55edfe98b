/*
 * Loads the data for a samity's batch-collection screen, converts it into BatchProcessModel
 * entries and shows them grouped by how much has been collected. resume and getBatchProcessData
 * start a GetBatchProcessMemberInteractorImpl with every injected repository. The interactor
 * returns the raw lists to onBatchProcessRetrieved, which converts them with BatchMemberConverter
 * using the software date and daily-basis setting from PrefManager. sortModel then orders the
 * models so zero-transaction entries come first, partial ones next and fully paid ones last, and
 * the view receives that list.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.GetBatchProcessMemberInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetBatchProcessMemberInteractorImpl;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.Due;
import com.bellatra.microfin360v2.domain.model.fo.Loan;
import com.bellatra.microfin360v2.domain.model.fo.LoanProduct;
import com.bellatra.microfin360v2.domain.model.fo.LoanProductInterestRates;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.MemberAttendance;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.domain.model.fo.Saving;
import com.bellatra.microfin360v2.domain.model.fo.SavingProduct;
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
import com.bellatra.microfin360v2.presentation.converter.fo.BatchMemberConverter;
import com.bellatra.microfin360v2.presentation.model.fo.BatchProcessModel;
import com.bellatra.microfin360v2.presentation.model.fo.LoanDetails;
import com.bellatra.microfin360v2.presentation.model.fo.SavingDetails;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.BatchProcessPresenter;
import com.bellatra.microfin360v2.utils.PrefManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BatchProcessPresenterImpl extends AbstractPresenter implements BatchProcessPresenter, GetBatchProcessMemberInteractor.Callback {
    private BatchProcessPresenter.View mView;
    private SamityRepository mSamityRepository;
    private MemberRepository mMemberRepository;
    private SavingRepository mSavingRepository;
    private SavingProductRepository mSavingProductRepository;
    private DepositRepository mDepositRepository;
    private LoanProductRepository mLoanProductRepository;
    private LoanRepository mLoanRepository;
    private LoanTransactionRepository mLoanTransactionRepository;
    private MemberAttendanceRepository mMemberAttendanceRepository;
    private LoanProductInterestRatesRepository mLoanInterestRatesRepository;
    private PrefManager mPrefManager;
    private DueRepository mDueRepository;

    /**
     * Samity whose data is loaded. It is set only in the constructor and passed to every
     * interactor this presenter builds.
     */
    private int mSamityId;

    /**
     * Starts false and is assigned nowhere else in this class. It goes into each interactor, while
     * the view receives the hasTransaction value that comes back in the callback.
     */
    private boolean hasTransaction = false;

    public BatchProcessPresenterImpl(Executor executor, MainThread mainThread, View mView, SamityRepository mSamityRepository,
                                     MemberRepository mMemberRepository, SavingRepository mSavingRepository,
                                     SavingProductRepository mSavingProductRepository, DepositRepository mDepositRepository,
                                     LoanProductRepository mLoanProductRepository, LoanRepository mLoanRepository,
                                     LoanTransactionRepository mLoanTransactionRepository, MemberAttendanceRepository mMemberAttendanceRepository,
                                     LoanProductInterestRatesRepository mLoanInterestRatesRepository, int mSamityId,
                                     PrefManager mPrefManager, DueRepository dueRepository) {
        super(executor, mainThread);
        this.mView = mView;
        this.mSamityRepository = mSamityRepository;
        this.mMemberRepository = mMemberRepository;
        this.mSavingRepository = mSavingRepository;
        this.mSavingProductRepository = mSavingProductRepository;
        this.mDepositRepository = mDepositRepository;
        this.mLoanProductRepository = mLoanProductRepository;
        this.mLoanRepository = mLoanRepository;
        this.mLoanTransactionRepository = mLoanTransactionRepository;
        this.mMemberAttendanceRepository = mMemberAttendanceRepository;
        this.mLoanInterestRatesRepository = mLoanInterestRatesRepository;
        this.mSamityId = mSamityId;
        this.mPrefManager = mPrefManager;
        this.mDueRepository = dueRepository;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {
        // Every resume starts a full reload through a new interactor.
        getBatchProcessData();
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
    public void getBatchProcessData() {

        // A new interactor is created for each load, because it takes all its inputs, including
        // mSamityId and hasTransaction, as constructor arguments.
        GetBatchProcessMemberInteractor batchProcessMemberInteractor = new GetBatchProcessMemberInteractorImpl(mExecutor,
                mMainThread, this, mSamityRepository, mMemberRepository, mSavingRepository, mSavingProductRepository,
                mDepositRepository, mLoanProductRepository, mLoanRepository, mLoanTransactionRepository,
                mMemberAttendanceRepository, mLoanInterestRatesRepository, mSamityId, hasTransaction, mDueRepository);
        batchProcessMemberInteractor.execute();
    }

    @Override
    public void onBatchProcessRetrieved(Samity samity, List<Member> memberList, List<Saving> savingList,
                                        List<SavingProduct> savingProductList, List<Loan> loanList, List<LoanProduct> loanProductList,
                                        List<MemberAttendance> memberAttendanceList, List<Deposit> depositList,
                                        List<LoanTransaction> loanTransactionList, List<LoanProductInterestRates> interestRateList, boolean hasTransaction, List<Due> dueList) {

        // The software date is kept in preferences as a long and turned back into a Date with the
        // millisecond constructor. The daily-basis flag counts as on only when the stored string
        // equals "1", ignoring case.
        List<BatchProcessModel> batchProcessModels = BatchMemberConverter.convertToBatchProcessModel(samity, memberList,
                savingList, savingProductList, loanList, loanProductList, memberAttendanceList, depositList, loanTransactionList,
                interestRateList, new Date(mPrefManager.getLong(PrefManager.sSoftwareDate)), (mPrefManager.getString(PrefManager.IS_DAILY_BASIS_ALLOWED).equalsIgnoreCase("1")),dueList);

        // The view gets the sorted list together with the hasTransaction flag reported by the
        // interactor, not this class's field.
        mView.showBatchProcessData(sortModel(batchProcessModels), hasTransaction);

    }

    /**
     * Splits the models into three buckets and joins them in the order zero, partial, full, and
     * each bucket keeps its input order. Null or empty input gives an empty list, never null.
     */
    private List<BatchProcessModel> sortModel(List<BatchProcessModel> batchProcessModels) {
        List<BatchProcessModel> sortedList = new ArrayList<>();
        List<BatchProcessModel> zeroTransaction = new ArrayList<>();
        List<BatchProcessModel> fullTransaction = new ArrayList<>();
        List<BatchProcessModel> partialTransaction = new ArrayList<>();

        if (batchProcessModels != null && batchProcessModels.size() > 0) {
            for (BatchProcessModel batchProcessModel : batchProcessModels) {

                List<SavingDetails> savingDetailsList = batchProcessModel.getSavingDetailsList();
                List<LoanDetails> loanDetailsList = batchProcessModel.getLoanDetailsList();

                // Loans take priority: a member with any loan detail is classified by loans alone,
                // and the savings list is not read. If neither list has items, isZeroTransaction
                // stays true and the member goes to the zero bucket.
                boolean isLoan = (loanDetailsList != null && loanDetailsList.size() != 0);
                double memberTotalTransaction = 0;
                // Expected amount for the member: the current installment of each loan, or the
                // weekly savings of each saving, summed over the member's items.
                double totalShouldPay = 0;
                boolean isZeroTransaction = true;

                if (isLoan && loanDetailsList != null) {
                    // A member stays zero-transaction only while every scanned item is. Every item
                    // is summed.
                    for (LoanDetails loanDetails : loanDetailsList) {
                        memberTotalTransaction += loanDetails.getTotalLoanTransaction();
                        totalShouldPay += loanDetails.getmLoan().getCurrentInstallmentAmount();
                        isZeroTransaction = isZeroTransaction && loanDetails.isZeroTransaction();
                    }
                } else if (savingDetailsList != null && savingDetailsList.size() > 0) {
                    for (SavingDetails savingDetails : savingDetailsList) {
                        // For savings, total deposits are compared against the sum of weekly
                        // savings, in the same way as loans.
                        memberTotalTransaction += savingDetails.getTotalDeposit();
                        totalShouldPay += savingDetails.getmSaving().getWeeklySavings();
                        isZeroTransaction = isZeroTransaction && savingDetails.isZeroTransaction();
                    }
                }
                if (isZeroTransaction) {
                    // The model is flagged as zero-transaction, and this bucket is placed first in
                    // the result.
                    batchProcessModel.setZeroTransaction(true);
                    zeroTransaction.add(batchProcessModel);
                } else {
                    // The test is strict less-than, so paying exactly the expected amount counts
                    // as full. Example: loan transactions of 300 against an installment of 500 go
                    // to partial, while 500 against 500 go to full.
                    if (memberTotalTransaction < totalShouldPay) {
                        // Partial entries get fullTransaction set to false, and their
                        // zeroTransaction flag is left as the converter set it.
                        batchProcessModel.setFullTransaction(false);
                        partialTransaction.add(batchProcessModel);
                    } else {
                        // Full entries only have zeroTransaction cleared, and fullTransaction is
                        // left as the converter set it.
                        batchProcessModel.setZeroTransaction(false);
                        fullTransaction.add(batchProcessModel);
                    }
                }
            }
            // The order of concatenation is the display order: members with nothing collected
            // first, then those who underpaid, then those fully paid.
            sortedList.addAll(zeroTransaction);
            sortedList.addAll(partialTransaction);
            sortedList.addAll(fullTransaction);
        }

        return sortedList;
    }

}
