/*
 * Saves a one-time loan payment entered by the view. The IS_DAILY_BASIS_ALLOWED preference picks
 * which interactor runs. When it is "1", the payment is converted to a LoanClosing and stored
 * through AddLoanClosingInteractorImpl with new due, due-collection and loan-transaction
 * repositories. Otherwise AddOneTimeLoanTransInteractorImpl stores it as given. Both paths reach
 * the view through onTransactionSuccess or onTransactionFailed, and closing results arrive there
 * with empty reference strings and an empty id list. transactionRollback deletes loan transactions
 * the caller names. The API key and software date are fixed at construction and shared by every
 * interactor started here.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import android.content.Context;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.AddLoanClosingInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.AddOneTimeLoanTransInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.MFSTransactionDeleteInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.AddLoanClosingInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.AddOneTimeLoanTransInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.MFSTransactionDeleteInteractorImpl;
import com.bellatra.microfin360v2.domain.model.fo.LoanClosing;
import com.bellatra.microfin360v2.domain.model.fo.OneTimeLoanTrans;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.AddOneTimeLoanTransPresenter;
import com.bellatra.microfin360v2.storage.impl.fo.DueCollectionRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.DueRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanTransactionRepositoryImpl;
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.SecurePreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AddOneTimeLoanTransPresenterImpl extends AbstractPresenter implements AddOneTimeLoanTransPresenter, AddOneTimeLoanTransInteractor.Callback, AddLoanClosingInteractor.Callback, MFSTransactionDeleteInteractor.Callback {

    private View mView;
    /**
     * Stored by the constructor but not read by any method here.
     */
    private int samityId;
    private Context mContext;
    private SecurePreferences mSecurePreferences;
    private String mApiKey, softwareDate;
    /**
     * Filled lazily in onNewTransaction, and only used there.
     */
    private PrefManager mPrefManager;

    public AddOneTimeLoanTransPresenterImpl(Executor executor, MainThread mainThread, Context context, View view, int samityId) {
        super(executor, mainThread);
        this.mView = view;
        this.samityId = samityId;
        this.mContext = context;
        mSecurePreferences = new SecurePreferences(context, "microfin365-preference",
                "<secure-preferences-key>", true);
        // Read once, so every interactor this presenter starts gets the key that was stored at
        // construction.
        mApiKey = mSecurePreferences.getString("api_key");
        // The software date is stored as milliseconds and turned into a yyyy-MM-dd string once. If
        // the stored date changes while this presenter lives, interactors still receive the old
        // string.
        softwareDate = DateUtils.formatDate(new Date(PrefManager.getInstance(this.mContext).getLong(PrefManager.sSoftwareDate)), new SimpleDateFormat("yyyy-MM-dd"));
    }


    @Override
    public void onNewTransaction(OneTimeLoanTrans transactionInfo) {

        mPrefManager = PrefManager.getInstance(mContext);

        // The flag counts as set only when it equals "1", ignoring case. Any other value takes the
        // plain one-time transaction path.
        if (mPrefManager.getString(PrefManager.IS_DAILY_BASIS_ALLOWED).equalsIgnoreCase("1")) {
            LoanClosing loanClosing = convertOnetimeToClosing(transactionInfo);
            // The user id is read from preferences on each call, unlike the API key and date. The
            // closing path also gets fresh repository instances and the context, which the
            // one-time path does not.
            AddLoanClosingInteractorImpl addLoanClosingInteractor = new AddLoanClosingInteractorImpl(mExecutor, mMainThread,
                    mApiKey, PrefManager.getInstance(this.mContext).getInt(PrefManager.sUserId), softwareDate,
                    loanClosing, new DueRepositoryImpl(), new DueCollectionRepositoryImpl(),
                    new LoanTransactionRepositoryImpl(), mContext, this);
            addLoanClosingInteractor.execute();
        } else {
            AddOneTimeLoanTransInteractorImpl addOneTimeLoanTransInteractor = new AddOneTimeLoanTransInteractorImpl(mExecutor,
                    mMainThread, mApiKey, PrefManager.getInstance(this.mContext).getInt(PrefManager.sUserId), softwareDate,
                    transactionInfo, this);
            addOneTimeLoanTransInteractor.execute();
        }
    }

    @Override
    public void onDeleteNotSuccess(String message) {

    }

    @Override
    public void onDeleteSuccess() {

    }

    @Override
    public void destroy() {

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
    public void onError(String errorMsg) {

    }

    @Override
    public void transactionRollback(List<Integer> loanTransactionIds) {
        // The first list argument is always a new empty list. Only loanTransactionIds comes from
        // the caller. The delete outcome goes to onDeleteSuccess or onDeleteNotSuccess, and
        // neither of them calls the view.
        MFSTransactionDeleteInteractorImpl transactionDeleteInteractor = new MFSTransactionDeleteInteractorImpl(this.mExecutor,
                this.mMainThread, new ArrayList<Integer>(), loanTransactionIds, mApiKey, this);
        transactionDeleteInteractor.execute();
    }

    @Override
    public void onTransactionSuccess(String message, String mfsReferenceNumber, String telecashPaymentReferenceId, List<Integer> loanTransactionIds) {
        // The view is checked for null before each result, so a result that arrives while no view
        // is set is dropped.
        if (mView != null) {
            mView.onTransactionSaved(message, mfsReferenceNumber, telecashPaymentReferenceId, loanTransactionIds);
        }
    }

    @Override
    public void onTransactionFailed(String message) {
        if (mView != null) {
            mView.onTransactionNotSaved(message);
        }
    }


    /**
     * Copies the shared fields one by one from the payment into a new LoanClosing. Any LoanClosing
     * field not set here keeps the value new LoanClosing() gives it.
     */
    private LoanClosing convertOnetimeToClosing(OneTimeLoanTrans transactionInfo) {
        LoanClosing loanClosing = new LoanClosing();
        loanClosing.setId(transactionInfo.getId());
        loanClosing.setLoanId(transactionInfo.getLoanId());
        loanClosing.setSamityId(transactionInfo.getSamityId());
        loanClosing.setBranchId(transactionInfo.getBranchId());
        loanClosing.setProductId(transactionInfo.getProductId());
        loanClosing.setMemberId(transactionInfo.getMemberId());
        loanClosing.setBankHeadId(transactionInfo.getBankHeadId());
        loanClosing.setIsAuthorized(transactionInfo.getIsAuthorized());
        loanClosing.setTransactionAmount(transactionInfo.getTransactionAmount());
        loanClosing.setTransactionPrincipalAmount(transactionInfo.getTransactionPrincipalAmount());
        loanClosing.setTransactionInterestAmount(transactionInfo.getTransactionInterestAmount());
        loanClosing.setInstallmentNumber(transactionInfo.getInstallmentNumber());
        loanClosing.setTransactionDate(transactionInfo.getTransactionDate());
        loanClosing.setModeOfPayment(transactionInfo.getModeOfPayment());
        loanClosing.setCheckNumber(transactionInfo.getCheckNumber());

        return loanClosing;
    }

    @Override
    public void onLoanClosingSuccess(String message) {
        // Closing has no reference codes or ids. For example, the message "ok" reaches the view as
        // onTransactionSaved("ok", "", "", empty list).
        List<Integer> dueIds = new ArrayList<>();
        this.onTransactionSuccess(message, "", "", dueIds);
    }

    @Override
    public void onLoanClosingFailed(String message) {
        // Closing failures reuse the one-time failure path, so the view sees one kind of failure
        // for both interactors.
        this.onTransactionFailed(message);
    }
}
