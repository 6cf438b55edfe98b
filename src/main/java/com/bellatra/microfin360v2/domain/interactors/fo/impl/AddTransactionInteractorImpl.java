/*
 * Records a savings deposit, a withdrawal, or both for one member's saving account in local
 * repositories, then tells the caller on the main thread. Each of the three constructors matches
 * one transaction kind and stores only the repository and amount that kind needs. run() chooses
 * which records to build from the type code passed in. That code must agree with the constructor
 * used, because run() calls only the repository the matching kind relies on, and the other may be
 * null. A code outside 1 to 3 inserts nothing but still fires the callback.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.AddTransactionInteractor;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.Withdraw;
import com.bellatra.microfin360v2.domain.repository.fo.DepositRepository;
import com.bellatra.microfin360v2.domain.repository.fo.WithdrawRepository;

public class AddTransactionInteractorImpl extends AbstractInteractor
        implements AddTransactionInteractor {


    /**
     * Type codes that run() compares against mType: 1 builds a deposit, 2 a withdrawal, 3 both.
     */
    public static int DEPOSIT_INTR = 1;
    public static int WITHDRAW_INTR = 2;
    public static int BOTH_INTR = 3;

    private Callback mCallback;
    private DepositRepository mDepositRepository;
    private WithdrawRepository mWithdrawRepository;

    private int mType;
    private int mSavingId;
    private int mMemberId;
    private int mMemberPrimaryProductId;
    private int mSavingProductId;
    private int mBranchId;
    private int mSamityId;
    private int mStatus;
    /**
     * Passed into every Deposit built here and always 0: the deposit and combined constructors set
     * it explicitly, and the withdrawal constructor leaves it at the int default.
     */
    private int isAutoProcess;
    /**
     * Stays 0.0 when the withdrawal-only constructor is used, just as mWithdrawAmount stays 0.0
     * with the deposit-only one.
     */
    private double mDepositAmount;
    private double mWithdrawAmount;
    private String mDate;





    /**
     * Deposit-only form: the withdraw repository stays null, so pass DEPOSIT_INTR as
     * addTransactionType.
     */
    public AddTransactionInteractorImpl(Executor threadExecutor,
                                        MainThread mainThread,
                                        Callback callback,
                                        int addTransactionType,

                                        DepositRepository depositRepository,
                                        int savingId,
                                        int memberId,
                                        int memberPrimaryProductId,
                                        int savingProductId,
                                        int branchId,
                                        int samityId,
                                        double depositAmount,
                                        String date,
                                        int status

                                        ) {

        super(threadExecutor, mainThread);
        this.mType = addTransactionType;
        this.mCallback = callback;
        this.mDepositRepository = depositRepository;
        this.mSavingId = savingId;
        this.mMemberId = memberId;
        this.mMemberPrimaryProductId = memberPrimaryProductId;
        this.mSavingProductId = savingProductId;
        this.mBranchId = branchId;
        this.mSamityId = samityId;
        this.mDepositAmount = depositAmount;
        this.mDate = date;
        this.mStatus = status;
        this.isAutoProcess = 0;


    }


    /**
     * Withdrawal-only form: the deposit repository stays null, so pass WITHDRAW_INTR as
     * addTransactionType.
     */
    public AddTransactionInteractorImpl(Executor threadExecutor,
                                        MainThread mainThread,
                                        Callback callback,
                                        int addTransactionType,

                                        WithdrawRepository withdrawRepository,
                                        int savingId,
                                        int memberId,
                                        int memberPrimaryProductId,
                                        int savingProductId,
                                        int branchId,
                                        int samityId,
                                        double withdrawAmount,
                                        String date,
                                        int status

    ) {

        super(threadExecutor, mainThread);
        this.mType = addTransactionType;
        this.mCallback = callback;
        this.mWithdrawRepository = withdrawRepository;
        this.mSavingId = savingId;
        this.mMemberId = memberId;
        this.mMemberPrimaryProductId = memberPrimaryProductId;
        this.mSavingProductId = savingProductId;
        this.mBranchId = branchId;
        this.mSamityId = samityId;
        this.mWithdrawAmount = withdrawAmount;
        this.mDate = date;
        this.mStatus = status;

    }

    /**
     * Combined form, for BOTH_INTR: both repositories and both amounts are set, and they share one
     * set of IDs, date and status.
     */
    public AddTransactionInteractorImpl(Executor threadExecutor,
                                        MainThread mainThread,
                                        Callback callback,
                                        int addTransactionType,

                                        DepositRepository depositRepository,
                                        WithdrawRepository withdrawRepository,

                                        int savingId,
                                        int memberId,
                                        int memberPrimaryProductId,
                                        int savingProductId,
                                        int branchId,
                                        int samityId,
                                        double depositAmount,
                                        double withdrawAmount,

                                        String date,
                                        int status

    ) {

        super(threadExecutor, mainThread);
        this.mType = addTransactionType;
        this.mCallback = callback;
        this.mDepositRepository = depositRepository;
        this.mWithdrawRepository = withdrawRepository;


        this.mSavingId = savingId;
        this.mMemberId = memberId;
        this.mMemberPrimaryProductId = memberPrimaryProductId;
        this.mSavingProductId = savingProductId;
        this.mBranchId = branchId;
        this.mSamityId = samityId;
        this.mWithdrawAmount = withdrawAmount;
        this.mDepositAmount = depositAmount;

        this.mDate = date;
        this.mStatus = status;
        this.isAutoProcess = 0;


    }

    @Override
    public void run() {


        // The type is matched with == against the int codes. Exactly one branch runs, or none if
        // the code is unknown.
        if (mType == DEPOSIT_INTR) {

            Deposit deposit = new Deposit(

                    mSavingId,
                    mMemberId,
                    mMemberPrimaryProductId,
                    mSavingProductId,
                    mBranchId,
                    mSamityId,
                    mDepositAmount,
                    mDate,
                    isAutoProcess,
                    mStatus

            );

            mDepositRepository.insert(deposit);

        } else if (mType == WITHDRAW_INTR) {

            // Withdraw takes no auto-process flag, unlike Deposit, so the withdrawal records built
            // here carry one argument fewer.
            Withdraw withdraw = new Withdraw(

                    mSavingId,
                    mMemberId,
                    mMemberPrimaryProductId,
                    mSavingProductId,
                    mBranchId,
                    mSamityId,
                    mWithdrawAmount,
                    mDate,
                    mStatus

            );

            mWithdrawRepository.insert(withdraw);

        } else if (mType == BOTH_INTR) {

            // The combined case inserts the deposit first and then the withdrawal, both built from
            // the same IDs, date and status. If the deposit insert throws, the withdrawal is never
            // inserted and the callback is not posted.
            Deposit deposit = new Deposit(

                    mSavingId,
                    mMemberId,
                    mMemberPrimaryProductId,
                    mSavingProductId,
                    mBranchId,
                    mSamityId,
                    mDepositAmount,
                    mDate,
                    isAutoProcess,
                    mStatus

            );

            mDepositRepository.insert(deposit);


            Withdraw withdraw = new Withdraw(

                    mSavingId,
                    mMemberId,
                    mMemberPrimaryProductId,
                    mSavingProductId,
                    mBranchId,
                    mSamityId,
                    mWithdrawAmount,
                    mDate,
                    mStatus

            );

            mWithdrawRepository.insert(withdraw);


        }


        // Posted after whichever branch ran, or after none, so the caller is notified even when
        // nothing was inserted. The callback carries no result.
        mMainThread.post(() -> mCallback.onTransactionAdded());
    }
}
