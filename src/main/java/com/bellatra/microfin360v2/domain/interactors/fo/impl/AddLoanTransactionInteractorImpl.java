/*
 * Records one loan repayment in local storage, unless the loan already has transactions. The
 * caller builds the interactor with every transaction value, and then the executor calls run on a
 * background thread. run looks up existing transactions by mLoanId. If any exist it posts
 * onErrorFound; if not, it builds a LoanTransaction, inserts it and posts onDataAdded. Both
 * callbacks go through mMainThread.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.AddDataInteractor;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.repository.fo.LoanTransactionRepository;

import java.util.List;

public class AddLoanTransactionInteractorImpl extends AbstractInteractor implements AddDataInteractor {

    /**
     * Gets exactly one of onErrorFound or onDataAdded per run. Nothing checks it for null here, so
     * a null callback only shows up when the posted runnable runs on the main thread.
     */
    private AddDataInteractor.Callback mCallback;
    private LoanTransactionRepository mLoanTransactionRepository;
    private int mLoanId;
    private int mProductId;
    private int mMemberId;
    private int mBranchId;
    private int mSamityId;
    private int mInstallmentNumber;
    private double mAmount;
    private double mPrincipalAmount;
    private String mModeOfPayment;
    /**
     * Zero selects the LoanTransaction constructor that takes no bank head and no cheque number,
     * so mCheckNo is only stored when this is non-zero.
     */
    private int mBankHeadId;
    private String mCheckNo;
    private String mDate;
    private int mIsAutoProcess;
    private int mStatus;

    /**
     * Only copies the arguments. Nothing is validated or read from storage until run.
     */
    public AddLoanTransactionInteractorImpl(Executor threadExecutor,
                                            MainThread mainThread,
                                            Callback callback,
                                            LoanTransactionRepository loanTransactionRepository,
                                            int loanId,
                                            int productId,
                                            int memberId,
                                            int branchId,
                                            int samityId,
                                            int installmentNumber,
                                            double amount,
                                            double principalAmount,
                                            String modeOfPayment,
                                            int bankHeadId,
                                            String checkNo,
                                            String date,
                                            int isAutoProcess,
                                            int status
                                            ) {
        super(threadExecutor, mainThread);
        mCallback = callback;
        mLoanTransactionRepository = loanTransactionRepository;

        mLoanId = loanId;
        mProductId = productId;
        mMemberId = memberId;
        mBranchId = branchId;
        mSamityId = samityId;
        mInstallmentNumber = installmentNumber;
        mAmount = amount;
        mPrincipalAmount = principalAmount;
        mModeOfPayment = modeOfPayment;
        mBankHeadId = bankHeadId;
        mCheckNo = checkNo;
        mDate = date;
        mIsAutoProcess = isAutoProcess;
        mStatus = status;
    }

    @Override
    public void run() {
        //1. checking for existing data in Database
        List<LoanTransaction> loanTransactionList = mLoanTransactionRepository.getAllLoanTransactionByLoan(mLoanId);
        // Any non-empty list for mLoanId blocks the insert, so a second run for the same loan
        // reports an error instead of adding another row. A null list is treated like an empty one
        // and leads to the insert.
        if (loanTransactionList != null && loanTransactionList.size() > 0) {
            //3a. show error through callback
            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    mCallback.onErrorFound();
                }
            });
        } else {
            //2. data not found, persist data to database
            LoanTransaction loanTransaction;
            // Example: bankHeadId 0 with checkNo "123" stores a transaction without the cheque
            // number, while bankHeadId 5 stores both 5 and "123".
            if(mBankHeadId==0){
                loanTransaction = new LoanTransaction(mLoanId, mProductId, mMemberId, mBranchId, mSamityId, mInstallmentNumber, mAmount,
                        mPrincipalAmount, mModeOfPayment, mDate, mIsAutoProcess, mStatus);
            }else {
                loanTransaction = new LoanTransaction(mLoanId, mProductId, mMemberId, mBranchId, mSamityId, mInstallmentNumber, mAmount,
                        mPrincipalAmount, mModeOfPayment, mBankHeadId, mCheckNo,mDate, mIsAutoProcess, mStatus);
            }
            // The insert runs on the executor thread and returns before the success post is
            // queued, so onDataAdded never comes before the write.
            mLoanTransactionRepository.insert(loanTransaction);
            //3b. notify success through call back
            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    mCallback.onDataAdded();
                }
            });
        }
    }
}
