/*
 * Presenter for one member's auto-process screen. It loads the member's loans and savings through
 * interactors and converts them into view rows. It submits deposits and loan transactions either
 * straight to local storage or through a remote MFS flow: account check, config check, temp
 * transaction, OTP, transaction request, then a status update or a rollback. Each request starts a
 * new interactor on the executor and main thread inherited from AbstractPresenter, and the results
 * come back through this object's callbacks, which hide progress and forward to the view. Call
 * setMemberId before resume. The deposits and loans fields are filled by the temp-transaction
 * result callbacks and read later by the status update and the pending save.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import android.content.Context;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.AddTransactionInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.CheckMFSCofigInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllLoanDetailsInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllSavingDetailsInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.MFSTransactionDeleteInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.MFSTransactionUpdateInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.TelecashAccValidationInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.TelecashMFITempTransaction;
import com.bellatra.microfin360v2.domain.interactors.fo.TelecashMFSTransactionInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.AddAutoProcessInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.CheckMFSCofigInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetLoanByMemberInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetSavingByMemberInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.MFSTransactionDeleteInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.MFSTransactionUpdateInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.TelecashAccValidationInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.TelecashMFITempTransactionImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.TelecashMFSTransactionInteractorImpl;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.Due;
import com.bellatra.microfin360v2.domain.model.fo.Loan;
import com.bellatra.microfin360v2.domain.model.fo.LoanProduct;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.MemberAttendance;
import com.bellatra.microfin360v2.domain.model.fo.Saving;
import com.bellatra.microfin360v2.domain.model.fo.SavingProduct;
import com.bellatra.microfin360v2.domain.model.fo.UploadError;
import com.bellatra.microfin360v2.domain.repository.fo.DepositRepository;
import com.bellatra.microfin360v2.domain.repository.fo.DueRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanProductRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanTransactionRepository;
import com.bellatra.microfin360v2.domain.repository.fo.MemberAttendanceRepository;
import com.bellatra.microfin360v2.domain.repository.fo.SavingProductRepository;
import com.bellatra.microfin360v2.domain.repository.fo.SavingRepository;
import com.bellatra.microfin360v2.network.model.fo.RESTMFSTransInfo;
import com.bellatra.microfin360v2.network.response.fo.ResponseMFSConfig;
import com.bellatra.microfin360v2.presentation.converter.fo.LoanDetailsConverter;
import com.bellatra.microfin360v2.presentation.converter.fo.SavingDetailsConverter;
import com.bellatra.microfin360v2.presentation.model.fo.LoanDetails;
import com.bellatra.microfin360v2.presentation.model.fo.SavingDetails;
import com.bellatra.microfin360v2.presentation.model.fo.Transaction;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.AutoProcessDetailsPresenter;
import com.bellatra.microfin360v2.storage.impl.fo.DueCollectionRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.DueRepositoryImpl;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.SecurePreferences;
import com.bellatra.microfin360v2.utils.Values;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the callback for every interactor it starts, so one instance receives the results of
 * both the local and the remote paths.
 */
public class AutoProcessDetailsPresenterImpl extends AbstractPresenter implements AutoProcessDetailsPresenter,
        GetAllLoanDetailsInteractor.Callback, GetAllSavingDetailsInteractor.Callback, AddTransactionInteractor.Callback,
        TelecashAccValidationInteractor.Callback, TelecashMFITempTransaction.Callback,
        TelecashMFSTransactionInteractor.Callback, MFSTransactionDeleteInteractor.Callback,
        MFSTransactionUpdateInteractor.Callback, CheckMFSCofigInteractor.Callback {
    private AutoProcessDetailsPresenter.View mView;
    private LoanRepository mLoanRepository;
    private LoanProductRepository mLoanProductRepository;
    private SavingRepository mSavingRepository;
    private SavingProductRepository mSavingProductRepository;
    private DepositRepository mDepositRepository;
    private LoanTransactionRepository mLoanTransactionRepository;
    private MemberAttendanceRepository mMemberAttendanceRepository;
    private DueRepository mDueRepository;
    private Context mContext;

    /**
     * Stays 0 until setMemberId runs. The loan and saving queries read it at call time, so a later
     * change only affects later loads.
     */
    private int mMemberId;
    private SecurePreferences mSecurePreferences;
    /**
     * Read once from secure preferences in the constructor and passed to every remote interactor.
     * A key stored after construction is not seen by this instance.
     */
    private String mApiKey;
    /**
     * Hold the records returned with the last temp-transaction result. They start as empty lists,
     * so an update or a pending save made before any result works on nothing rather than failing
     * on null.
     */
    private List<Deposit> deposits;
    private List<LoanTransaction> loans;

    public AutoProcessDetailsPresenterImpl(Executor executor, MainThread mainThread,
                                           AutoProcessDetailsPresenter.View view, LoanRepository mLoanRepository,
                                           LoanProductRepository mLoanProductRepository,
                                           SavingRepository mSavingRepository,
                                           SavingProductRepository mSavingProductRepository,
                                           DepositRepository mDepositRepository,
                                           LoanTransactionRepository mLoanTransactionRepository,
                                           MemberAttendanceRepository mMemberAttendanceRepository,
                                           Context context, DueRepository mDueRepository) {
        super(executor, mainThread);
        this.mView = view;
        this.mLoanRepository = mLoanRepository;
        this.mLoanProductRepository = mLoanProductRepository;
        this.mSavingRepository = mSavingRepository;
        this.mSavingProductRepository = mSavingProductRepository;
        this.mDepositRepository = mDepositRepository;
        this.mLoanTransactionRepository = mLoanTransactionRepository;
        this.mMemberAttendanceRepository = mMemberAttendanceRepository;
        this.mDueRepository=mDueRepository;
        this.mContext = context;
        // Secure preferences are opened here only to read the API key. No other method uses them.
        this.mSecurePreferences = new SecurePreferences(mContext, "microfin365-preference", "com.bellatra.microfin360", true);
        this.mApiKey = mSecurePreferences.getString("api_key");
        deposits = new ArrayList<>();
        loans = new ArrayList<>();
    }

    @Override
    public void setMemberId(int memberId) {
        this.mMemberId = memberId;
    }

    @Override
    public void resume() {
        // Starts two separate loads. This code does not order their callbacks, so the loan list
        // and the saving list may reach the view in either order.
        getAllLoan();
        getAllSaving();
    }

    @Override
    public void getAllLoan() {
        // Passes the injected due repository, so the loan rows can include dues alongside products
        // and transactions.
        new GetLoanByMemberInteractorImpl(mExecutor, mMainThread, this, mLoanRepository, mLoanProductRepository, mLoanTransactionRepository, mDueRepository, mMemberId).execute();
    }

    @Override
    public void onLoanRetrieved(List<Loan> loanList, List<LoanProduct> loanProducts, List<LoanTransaction> loanTransactionList, List<Due> dueList) {
        // The daily-basis flag is true only when the stored preference equals "1", ignoring case.
        // For example, "1" gives true, and "0" or any other text gives false. The converter
        // receives this flag with the four lists.
        List<LoanDetails> list = LoanDetailsConverter.convertToLoanDetails(loanList, loanProducts, loanTransactionList,dueList,PrefManager.getInstance(mContext).getString(PrefManager.IS_DAILY_BASIS_ALLOWED).equalsIgnoreCase("1"));
        mView.showLoanList(list);
    }


    @Override
    public void getAllSaving() {
        new GetSavingByMemberInteractorImpl(mExecutor, mMainThread, mSavingRepository, mSavingProductRepository, mDepositRepository, this, mMemberId).execute();
    }

    @Override
    public void onSavingRetrieved(List<Saving> savingList, List<SavingProduct> savingProductList, List<Deposit> depositList) {
        List<SavingDetails> details = SavingDetailsConverter.convertToSavingDetails(savingList, savingProductList, depositList);
        mView.showSavingList(details);
    }

    /**
     * Chooses the submission path. Remote submissions need the API key, while local ones need the
     * repositories and the context.
     */
    @Override
    public void addTransaction(List<Deposit> depositList, List<LoanTransaction> loanTransactionList, MemberAttendance memberAttendance, boolean isTelecashTransaction) {
        if (isTelecashTransaction) {
            // The remote path stores nothing locally here. Its outcome arrives through
            // onAllSuccess, onSomeError or the failure callbacks, which record the lists for later
            // steps.
            new TelecashMFITempTransactionImpl(mExecutor, mMainThread, mApiKey, depositList, loanTransactionList, memberAttendance, this).execute();
        } else {
            // The local path builds fresh due and due-collection repositories for each call
            // instead of using mDueRepository. The attendance record is saved together with the
            // deposits and loan transactions.
            new AddAutoProcessInteractorImpl(mExecutor, mMainThread, this, mDepositRepository, mLoanTransactionRepository, mMemberAttendanceRepository, new DueRepositoryImpl(),
            new DueCollectionRepositoryImpl(),depositList, loanTransactionList, memberAttendance, mContext).execute();
        }
    }

    @Override
    public void validateMemberMFSAccount(String mobileNumber, String providerType) {
        // Only a provider type that matches the Transaction constant's string form, ignoring case,
        // starts a check. Any other type returns without progress or a view callback. A null
        // providerType throws before the comparison.
        if (providerType.equalsIgnoreCase(String.valueOf(Transaction.Telecash))) {
            mView.showProgress("Checking MFS account");
            new TelecashAccValidationInteractorImpl(mExecutor, mMainThread, mobileNumber, this, mApiKey).execute();
        }
    }

    @Override
    public void onTransactionMaySuccess(String referenceId) {
        mView.hideProgress();
        // Opens the OTP dialog for the returned reference, with an empty second argument.
        mView.showOTPDialog(referenceId, "");
    }

    @Override
    public void onTransactionFailed(String message) {
        mView.hideProgress();
        // A failure closes the OTP dialog and shows the message, rather than opening a separate
        // error view.
        mView.hideOTPDialog(message);
    }

    @Override
    public void onAllSuccess(List<Integer> depositIds, List<Integer> loanTransactionIds, List<Deposit> depositList, List<LoanTransaction> loanTransactionList, String mfsReferenceNumber, String telecashPaymentReferenceId) {
        // Replaces the stored lists with the ones from this result. updateMFSTransactionStatus and
        // sentAsPendingTransaction read them later.
        this.deposits = depositList;
        this.loans = loanTransactionList;
        mView.noMFIErrorFound(depositIds, loanTransactionIds, mfsReferenceNumber, telecashPaymentReferenceId);
    }

    @Override
    public void onSomeError(List<Integer> depositIds, List<Integer> loanTransactionIds, List<UploadError> uploadErrorList, List<Deposit> depositList, List<LoanTransaction> loanTransactionList, String mfsReferenceNumber, String telecashPaymentReferenceId) {
        // The lists are kept even when some uploads failed, so a later update or pending save
        // still covers every returned record.
        this.deposits = depositList;
        this.loans = loanTransactionList;
        // Unlike onAllSuccess, the payment reference id is not passed to the view here; only the
        // MFS reference is.
        mView.showProcedDialog(depositIds, loanTransactionIds, uploadErrorList, mfsReferenceNumber);
    }

    @Override
    public void validateMFSTrnasaction(RESTMFSTransInfo restmfsTransInfo) {
        mView.showProgress("Request for transaction");
        new TelecashMFSTransactionInteractorImpl(mExecutor, mMainThread, restmfsTransInfo, this, mApiKey).execute();
    }

    @Override
    public void transactionRollback(List<Integer> depositIds, List<Integer> loanTransactionIds) {
        mView.showProgress("Removing transaction");
        // Removes the records by their ids only. On success, onDeleteSuccess just hides progress
        // and gives the user no further message.
        new MFSTransactionDeleteInteractorImpl(mExecutor, mMainThread, depositIds, loanTransactionIds, mApiKey, this).execute();
    }

    @Override
    public void onDeleteSuccess() {
        mView.hideProgress();
    }

    @Override
    public void onDeleteNotSuccess(String message) {
        mView.hideProgress();
        mView.showError(message);
    }

    @Override
    public void onMFSTransactionUpdated(String transactionReference) {
        mView.hideProgress();
        mView.showCustomDialog(200, transactionReference);
    }

    @Override
    public void onMFSTransactionNotUpdated(String message) {
        mView.hideProgress();
        mView.showCustomDialog(200, message);
    }

    @Override
    public void updateMFSTransactionStatus(List<Integer> depositIds, List<Integer> loanTransactionIds, String transactionRef) {
        mView.showProgress("Update Microfin status");
        // Sends the records stored by the last temp-transaction result, not records from the
        // arguments. If no result has arrived yet, the empty initial lists are sent.
        new MFSTransactionUpdateInteractorImpl(mExecutor, mMainThread, depositIds, loanTransactionIds, deposits,
                loans, transactionRef, mApiKey, this).execute();
    }

    @Override
    public void onMFSNotResponse(String errorMsg) {
        // Unlike the other callbacks, this does not hide progress. It shows dialog code 401 with
        // the error message.
        mView.showCustomDialog(401, errorMsg);
    }

    @Override
    public void checkMFSConfigurations(int branchId, int samityId, int memberId) {
        mView.showProgress("Checking MFS configurations");
        // The branch, samity and member ids are passed as given; memberId here is separate from
        // mMemberId.
        new CheckMFSCofigInteractorImpl(mExecutor, mMainThread, branchId, samityId, memberId, mApiKey, this).execute();
    }

    @Override
    public void onMFSConfigFound(ResponseMFSConfig.MFSConfig mfsConfig) {
        mView.hideProgress();
        mView.onMFSConfigurationFound(mfsConfig);
    }

    @Override
    public void onMFSConfigNotFound(String message) {
        mView.hideProgress();
        mView.onMFSConfigurationNotFound(message);
    }

    @Override
    public void sentAsPendingTransaction() {
        // Runs on the calling thread rather than through the executor. It changes the stored
        // objects in place, marking each one PENDING before the bulk insert.
        List<Deposit> newDeposits = new ArrayList<>();
        List<LoanTransaction> newLoans = new ArrayList<>();

        // A null or empty list skips its repository entirely. For example, 2 stored deposits and
        // no loans make one deposit insert of 2 records and no loan insert.
        if (deposits != null && deposits.size() > 0) {
            for (Deposit deposit : deposits) {
                deposit.setStatus(Values.PENDING);
                newDeposits.add(deposit);
            }
            mDepositRepository.insert(newDeposits);

        }

        if (loans != null && loans.size() > 0) {
            for (LoanTransaction loanTransaction : loans) {
                loanTransaction.setStatus(Values.PENDING);
                newLoans.add(loanTransaction);
            }

            mLoanTransactionRepository.insert(newLoans);
        }

    }


    @Override
    public void onTransactionAdded() {
        // Completion of the local submission is only forwarded; the lists are not reloaded here.
        mView.onTransactionAdded();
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
    public void isAccValid(boolean isValid, String message, String verificationType, String verificationId) {
        // The view check guards callbacks that arrive without a view. The verification type and id
        // are not forwarded.
        if (mView != null) {
            mView.hideProgress();
            mView.onAccValidationFound(isValid, message);
        }
    }

}
