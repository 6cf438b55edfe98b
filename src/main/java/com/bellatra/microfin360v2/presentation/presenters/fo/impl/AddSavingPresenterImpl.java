/*
 * Records savings transactions and drives an MFS upload flow for a member. addNewTransaction saves
 * a deposit, a withdrawal or both through the matching repositories. addMFSTransaction sends
 * deposits, loan transactions and attendance to a remote interactor, and its result callbacks
 * cache the returned deposit and loan lists in fields. updateMFSTransactionStatus and
 * sentAsPendingTransaction later read those caches, so they depend on an earlier addMFSTransaction
 * result. transactionRollback deletes uploaded records by id, and the update and delete calls each
 * show progress that every one of their callbacks hides.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import android.content.Context;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.AddTransactionInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.MFSTransactionDeleteInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.MFSTransactionUpdateInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.TelecashMFITempTransaction;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.AddTransactionInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.MFSTransactionDeleteInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.MFSTransactionUpdateInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.TelecashMFITempTransactionImpl;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.MemberAttendance;
import com.bellatra.microfin360v2.domain.model.fo.UploadError;
import com.bellatra.microfin360v2.domain.repository.fo.DepositRepository;
import com.bellatra.microfin360v2.domain.repository.fo.WithdrawRepository;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.AddSavingPresenter;
import com.bellatra.microfin360v2.utils.SecurePreferences;
import com.bellatra.microfin360v2.utils.Values;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements four interactor callback interfaces, so one instance receives the results of every
 * interactor it starts.
 */
public class AddSavingPresenterImpl extends AbstractPresenter
        implements AddSavingPresenter, AddTransactionInteractor.Callback,
        TelecashMFITempTransaction.Callback, MFSTransactionUpdateInteractor.Callback,
        MFSTransactionDeleteInteractor.Callback {

    private AddSavingPresenter.View mView;

    /**
     * Read once at construction from secure preferences and passed to every remote interactor. A
     * key changed later is not picked up by this instance.
     */
    private String mApiKey;

    private SecurePreferences mSecurePreferences;
    private Context mContext;

    /**
     * Caches of the last addMFSTransaction result. They are empty until that result arrives, and
     * each later result replaces them rather than merging into them.
     */
    private List<Deposit> deposits;
    private List<LoanTransaction> loans;

    //repositories
    private DepositRepository mDepositRepository;
    private WithdrawRepository mWithdrawRepository;

    public AddSavingPresenterImpl(
            Executor executor,
            MainThread mainThread,
            AddSavingPresenter.View view,
            DepositRepository mDepositRepository,
            WithdrawRepository mWithdrawRepository,
            Context mContext
    ) {
        super(executor, mainThread);

        this.mView = view;

        this.mDepositRepository = mDepositRepository;
        this.mWithdrawRepository = mWithdrawRepository;


        // Uses the same store name and key lookup as the savings adjustment presenter, so both
        // presenters send the same API key.
        this.mSecurePreferences = new SecurePreferences(mContext, "microfin365-preference",
                "com.bellatra.microfin360", true);

        this.mApiKey = mSecurePreferences.getString("api_key");

        this.mContext = mContext;

        this.deposits = new ArrayList<>();
        this.loans = new ArrayList<>();
    }

    /**
     * Each branch runs a fresh interactor. BOTH_INTR uses the constructor that takes both
     * repositories and both amounts, so a single interactor writes the deposit and the withdrawal.
     * Example: type WITHDRAW_INTR with depositAmount null and withdrawAmount 50.0 saves 50.0
     * through mWithdrawRepository.
     */
    @Override
    public void addNewTransaction(
            int savingId,
            int memberId,
            int memberPrimaryProductId,
            int savingProductId,
            int branchId,
            int samityId,
            String transactionDate,
            Double depositAmount,
            Double withdrawAmount,
            int transactionType,
            int status) {

        // The transaction type picks the repository and the amount. Deposit unboxes only depositAmount,
        // withdraw only withdrawAmount, and both unboxes both, so each amount that is used must be
        // non-null. Any other type value does nothing.
        if (transactionType == AddTransactionInteractorImpl.DEPOSIT_INTR)
            new AddTransactionInteractorImpl(
                    mExecutor,
                    mMainThread,
                    this,
                    transactionType,
                    mDepositRepository,
                    savingId,
                    memberId,
                    memberPrimaryProductId,
                    savingProductId,
                    branchId,
                    samityId,
                    depositAmount.doubleValue(),
                    transactionDate,
                    status
            ).execute();
        else if (transactionType == AddTransactionInteractorImpl.WITHDRAW_INTR)
            new AddTransactionInteractorImpl(
                    mExecutor,
                    mMainThread,
                    this,
                    transactionType,
                    mWithdrawRepository,
                    savingId,
                    memberId,
                    memberPrimaryProductId,
                    savingProductId,
                    branchId,
                    samityId,
                    withdrawAmount.doubleValue(),
                    transactionDate,
                    status
            ).execute();
        else if (transactionType == AddTransactionInteractorImpl.BOTH_INTR)
            new AddTransactionInteractorImpl(
                    mExecutor,
                    mMainThread,
                    this,
                    transactionType,
                    mDepositRepository,
                    mWithdrawRepository,
                    savingId,
                    memberId,
                    memberPrimaryProductId,
                    savingProductId,
                    branchId,
                    samityId,
                    depositAmount.doubleValue(),
                    withdrawAmount.doubleValue(),
                    transactionDate,
                    status).execute();
    }

    @Override
    public void addMFSTransaction(List<Deposit> mfiDeposits,
                                  List<LoanTransaction> mfiLoans,
                                  MemberAttendance mfiAttendance) {

        // Progress is shown before the interactor starts, and onAllSuccess or onSomeError hides
        // it.
        mView.showProgress();
        new TelecashMFITempTransactionImpl(
                mExecutor,
                mMainThread,
                mApiKey,
                mfiDeposits,
                mfiLoans,
                mfiAttendance,
                this
        ).execute();
    }

    @Override
    public void onTransactionAdded() {
        // Called when a local save started by addNewTransaction completes.
        mView.onTransactionAdded();
    }

    @Override
    public void onAllSuccess(List<Integer> depositIds, List<Integer> loanTransactionIds, List<Deposit> depositList, List<LoanTransaction> loanTransactionList, String mfsReferenceNumber, String telecashPaymentReferenceId) {
        mView.hideProgress();
        // These lists replace the caches that updateMFSTransactionStatus and
        // sentAsPendingTransaction read later. The ids are not cached, so the caller must pass
        // them back to updateMFSTransactionStatus or transactionRollback.
        this.deposits = depositList;
        this.loans = loanTransactionList;

        mView.noMFIErrorFound(depositIds, loanTransactionIds, mfsReferenceNumber, telecashPaymentReferenceId);
    }

    @Override
    public void onSomeError(List<Integer> depositIds, List<Integer> loanTransactionIds, List<UploadError> uploadErrorList,
                            List<Deposit> depositList, List<LoanTransaction> loanTransactionList, String mfsReferenceNumber, String telecashPaymentReferenceId) {
        mView.hideProgress();
        // Cached just as in onAllSuccess, so a partial result can still be confirmed or marked
        // pending using these lists.
        this.deposits = depositList;
        this.loans = loanTransactionList;
        // Unlike onAllSuccess, this passes no telecashPaymentReferenceId to the view; it passes the errors and
        // mfsReferenceNumber instead.
        mView.showProcedDialog(depositIds, loanTransactionIds, uploadErrorList, mfsReferenceNumber);
    }

    @Override
    public void onMFSNotResponse(String msg) {
        // The view gets the message with code 401, while both update callbacks use 200.
        mView.showCustomDialog(401, msg);
    }

    @Override
    public void updateMFSTransactionStatus(List<Integer> depositIds, List<Integer> loanTransactionIds,
                                           String transactionRef) {
        mView.showProgress();
        // The ids come from the caller, but the deposit and loan objects come from the caches.
        // This call must therefore follow an addMFSTransaction result; before one arrives it sends
        // empty lists.
        new MFSTransactionUpdateInteractorImpl(
                mExecutor,
                mMainThread,
                depositIds,
                loanTransactionIds,
                this.deposits,
                this.loans,
                transactionRef,
                mApiKey,
                this
        ).execute();

    }

    @Override
    public void sentAsPendingTransaction() {
        // Each cached deposit object is set to PENDING in place and the same objects are inserted,
        // so the cache itself also reads PENDING afterwards.
        List<Deposit> deposits = new ArrayList<>();
        List<LoanTransaction> loans = new ArrayList<>();

        // A null or empty cache, as before any addMFSTransaction result, skips the insert
        // entirely.
        if (this.deposits != null && this.deposits.size() > 0) {
            for (Deposit dep : this.deposits){
                dep.setStatus(Values.PENDING);
                deposits.add(dep);
            }
            mDepositRepository.insert(deposits);
        }
    }

    @Override
    public void transactionRollback(List<Integer> depositIds, List<Integer> loanTransactionIds) {
        mView.showProgress();
        // Delete needs only the ids and the key, not the cached lists.
        new MFSTransactionDeleteInteractorImpl(
                mExecutor,
                mMainThread,
                depositIds,
                loanTransactionIds,
                mApiKey,
                this
        ).execute();
    }

    @Override
    public void onMFSTransactionUpdated(String transactionReference) {
        mView.hideProgress();
        // The returned transaction reference is shown in the dialog in place of a message.
        mView.showCustomDialog(200, transactionReference);
    }

    @Override
    public void onMFSTransactionNotUpdated(String msg) {
        mView.hideProgress();
        // Failure uses the same code 200 as success, so the view can tell the two apart only by
        // the text.
        mView.showCustomDialog(200, msg);

    }

    @Override
    public void onDeleteSuccess() {
        mView.hideProgress();
    }

    @Override
    public void onDeleteNotSuccess(String error) {
        mView.hideProgress();
        // Only the failure path passes a message; success just ends the progress.
        mView.showError(error);
    }

    @Override
    public void resume() {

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
}
