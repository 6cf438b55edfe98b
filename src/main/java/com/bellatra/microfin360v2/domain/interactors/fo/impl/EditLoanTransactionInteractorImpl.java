/*
 * Saves a loan transaction locally, but refuses when another transaction for the same loan is
 * already stored. run() loads the transaction being edited by the id of mUpdatedLoanTransaction,
 * then lists all transactions stored for mLoanId; any of them other than the edited one counts as
 * a conflict. On conflict, only onErrorFound is posted and nothing is written. Otherwise the
 * transaction is created or overwritten from the constructor's values and onTransactionUpdated is
 * posted. Both callbacks go through mMainThread.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.EditLoanTransactionInteractor;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.repository.fo.LoanTransactionRepository;

import java.util.ArrayList;
import java.util.List;

public class EditLoanTransactionInteractorImpl extends AbstractInteractor implements EditLoanTransactionInteractor {

    private Callback mCallback;
    private LoanTransactionRepository mLoanTransactionRepository;
    /**
     * Supplies only the id to look up and the object echoed back through onTransactionUpdated;
     * every written value comes from the separate constructor arguments.
     */
    private LoanTransaction mUpdatedLoanTransaction;
    private int mLoanId;
    private int mProductId;
    private int mMemberId;
    private int mBranchId;
    private int mSamityId;
    private int mInstallmentNumber;
    private double mAmount;
    private double mPrincipalAmount;
    private String mModeOfPayment;
    private int mBankHeadId;
    private String mCheckNo;
    private String mDate;
    private int mIsAutoProcess;
    private int mStatus;



    public EditLoanTransactionInteractorImpl(Executor threadExecutor,
                                             MainThread mainThread,
                                             Callback callback,
                                             LoanTransactionRepository loanTransactionRepository,
                                             LoanTransaction updatedLoanTransaction,
                                             int loanId,
                                             int productId,
                                             int memberId,
                                             int brachId,
                                             int samityId,
                                             int installmentNumber,
                                             double amount,
                                             double principalAmount,
                                             String modeOfPayment,
                                             int bankHeadId,
                                             String checkNo,
                                             String date,
                                             int isAutoProcess,
                                             int status) {
        super(threadExecutor, mainThread);
        mCallback = callback;
        mLoanTransactionRepository = loanTransactionRepository;
        mUpdatedLoanTransaction = updatedLoanTransaction;
        mLoanId = loanId;
        mProductId = productId;
        mMemberId = memberId;
        mBranchId = brachId;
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
        // Collects the conflicting transactions; only its size is used afterwards.
        List<LoanTransaction> transactionError = new ArrayList<>();
        final int id = mUpdatedLoanTransaction.getId();
        LoanTransaction loanTransaction = mLoanTransactionRepository.getLoanTransactionById(id);

        //Check if loanTransaction with this loanId exists
        List<LoanTransaction> loanTransactionResults = mLoanTransactionRepository.getAllLoanTransactionByLoan(mLoanId);
        // A null or empty list means no conflict.
        if (loanTransactionResults != null && loanTransactionResults.size() > 0) {
            for (LoanTransaction transaction : loanTransactionResults) {
                // When the edited id is not stored, every transaction of the loan conflicts; when
                // it is stored, only rows with a different id do. For loan 7 holding ids 3 and 5,
                // editing 3 conflicts with 5, while loan 7 holding only id 3 lets the edit of 3
                // through.
                if (loanTransaction == null || loanTransaction.getId() != transaction.getId()) {
                    transactionError.add(transaction);
                }
            }
        }

        // Any conflict stops the save entirely; the caller learns only that an error was found,
        // not which rows caused it.
        if (transactionError.size() > 0) {
            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    mCallback.onErrorFound();
                }
            });
        } else {
            // A new transaction is built from the fourteen stored values and does not take the
            // looked-up id.
            if (loanTransaction == null) {
                LoanTransaction transaction = new LoanTransaction(mLoanId
                        , mProductId
                        , mMemberId
                        , mBranchId
                        , mSamityId
                        , mInstallmentNumber
                        , mAmount
                        , mPrincipalAmount
                        , mModeOfPayment
                        , mBankHeadId
                        , mCheckNo
                        , mDate
                        , mIsAutoProcess
                        , mStatus);
                mLoanTransactionRepository.insert(transaction);
            } else if (loanTransaction != null) {
                // All fourteen values overwrite the loaded row, including its loan id, and the
                // same object goes to insert, the save path used by both branches. Because the
                // check above passed, mLoanId has no stored transaction other than this one.
                loanTransaction.setLoanId(mLoanId);
                loanTransaction.setProductId(mProductId);
                loanTransaction.setMemberId(mMemberId);
                loanTransaction.setBranchId(mBranchId);
                loanTransaction.setSamityId(mSamityId);
                loanTransaction.setInstallmentNumber(mInstallmentNumber);
                loanTransaction.setAmount(mAmount);
                loanTransaction.setPrincipalAmount(mPrincipalAmount);
                loanTransaction.setModeOfPayment(mModeOfPayment);
                loanTransaction.setBankHeadId(mBankHeadId);
                loanTransaction.setCheckNo(mCheckNo);
                loanTransaction.setDate(mDate);
                loanTransaction.setIsAutoProcess(mIsAutoProcess);
                loanTransaction.setStatus(mStatus);
                mLoanTransactionRepository.insert(loanTransaction);
            }
            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    mCallback.onTransactionUpdated(mUpdatedLoanTransaction);
                }
            });
        }
    }
}
