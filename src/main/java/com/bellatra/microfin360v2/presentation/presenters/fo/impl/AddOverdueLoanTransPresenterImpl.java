/*
 * Drives overdue loan collection: it loads a member's loans, loads one loan's details, and saves
 * regular or one-time payments. Each step runs its own interactor with this presenter as the
 * callback. loanType, fixed at construction, picks the list interactor, and both list interactors
 * report through onLoanProductListFound. One-time payments use the same daily-basis switch between
 * a loan closing and a plain one-time transaction. Regular payments always go through
 * AddRegularLoanTransInteractorImpl. Closing results reach the view through different methods than
 * transaction results.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import android.content.Context;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.AddLoanClosingInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.AddOneTimeLoanTransInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.AddRegularLoanTrans;
import com.bellatra.microfin360v2.domain.interactors.fo.GetMemberOneTimeLoneInfoInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetOneTimeLoanListByMemberInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetRegularLoanListByMemberInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.MFSTransactionDeleteInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.AddLoanClosingInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.AddOneTimeLoanTransInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.AddRegularLoanTransInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetMemberOneTimeLoneInfoInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetOneTimeLoanListByMemberInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetRegularRegularLoanListByMemberInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.MFSTransactionDeleteInteractorImpl;
import com.bellatra.microfin360v2.domain.model.fo.LoanClosing;
import com.bellatra.microfin360v2.domain.model.fo.LoanProducts;
import com.bellatra.microfin360v2.domain.model.fo.OneTimeLoanInfo;
import com.bellatra.microfin360v2.domain.model.fo.OneTimeLoanTrans;
import com.bellatra.microfin360v2.domain.model.fo.RegularLoanTrans;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.AddOverdueLoanTransPresenter;
import com.bellatra.microfin360v2.storage.converters.fo.OneTimeLoanInfoModelConverter;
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

public class AddOverdueLoanTransPresenterImpl extends AbstractPresenter implements AddOverdueLoanTransPresenter,
        GetMemberOneTimeLoneInfoInteractor.Callback, GetRegularLoanListByMemberInteractor.Callback, GetOneTimeLoanListByMemberInteractor.Callback,
        AddRegularLoanTrans.Callback, AddOneTimeLoanTransInteractor.Callback, AddLoanClosingInteractor.Callback, MFSTransactionDeleteInteractor.Callback {

    /**
     * Every result callback uses this directly without a null check, so it must be set before any
     * interactor reports back.
     */
    private View mView;
    private int samityId;
    private Context mContext;
    /**
     * Must be non-null, because getLoanListByMemberID calls equalsIgnoreCase on it.
     */
    private String loanType;
    private SecurePreferences mSecurePreferences;
    private String mApiKey, softwareDate;
    private PrefManager mPrefManager;


    public AddOverdueLoanTransPresenterImpl(Executor executor, MainThread mainThread, Context context, View view,
                                            int samityId, String loanType) {
        super(executor, mainThread);
        this.mView = view;
        this.samityId = samityId;
        this.mContext = context;
        this.loanType = loanType;
        mSecurePreferences = new SecurePreferences(context, "microfin365-preference",
                "<secure-preferences-key>", true);
        mApiKey = mSecurePreferences.getString("api_key");
        // Formatted once as yyyy-MM-dd and passed to every interactor, including the list and
        // detail lookups.
        softwareDate = DateUtils.formatDate(new Date(PrefManager.getInstance(this.mContext).getLong(PrefManager.sSoftwareDate)), new SimpleDateFormat("yyyy-MM-dd"));
    }

    @Override
    public void getLoanListByMemberID(int memberId) {

        // For example, "R" or "r" loads regular loans, while "O", or any other non-null value,
        // loads one-time loans.
        if (this.loanType.equalsIgnoreCase("R")) {
            // Both list interactors get the member id, the API key and the software date. Each
            // reports to onLoanProductListFound or onLoanProductListNotFound.
            GetRegularRegularLoanListByMemberInteractorImpl getRegularLoanListInteractor = new GetRegularRegularLoanListByMemberInteractorImpl(mExecutor, mMainThread, this.mApiKey, memberId, softwareDate, this);
            getRegularLoanListInteractor.execute();
        } else {
            GetOneTimeLoanListByMemberInteractorImpl interactor = new GetOneTimeLoanListByMemberInteractorImpl(mExecutor, mMainThread, this.mApiKey, memberId, softwareDate, this);
            interactor.execute();
        }

    }

    @Override
    public void getLoneInfo(int lLoanID) {
        // The lookup always passes an empty string after the software date. The result arrives at
        // onLoanDetailsFound or onLoanDetailsNotFound.
        GetMemberOneTimeLoneInfoInteractorImpl memberInfoInteractor = new GetMemberOneTimeLoneInfoInteractorImpl(mExecutor, mMainThread, lLoanID, softwareDate, "", this.mApiKey, this);
        memberInfoInteractor.execute();
    }

    @Override
    public void onRegularLoanTrans(RegularLoanTrans transactionInfo) {
        // Regular payments have no daily-basis branch. The user id is read fresh on each call.
        AddRegularLoanTransInteractorImpl addRegularLoanTransInteractor = new AddRegularLoanTransInteractorImpl(mExecutor, mMainThread, this.mApiKey, PrefManager.getInstance(this.mContext).getInt(PrefManager.sUserId), softwareDate, transactionInfo, this);
        addRegularLoanTransInteractor.execute();
    }

    @Override
    public void onOneTimeLoanTrans(OneTimeLoanTrans transactionInfo) {

        // Refetched on every one-time payment, so a change to the daily-basis flag takes effect on
        // the next payment.
        mPrefManager = PrefManager.getInstance(mContext);

        // Only the exact string "1", ignoring case, selects the closing path.
        if (mPrefManager.getString(PrefManager.IS_DAILY_BASIS_ALLOWED).equalsIgnoreCase("1")) {
            OneTimeLoanInfoModelConverter converter = new OneTimeLoanInfoModelConverter();
            // Here the conversion is done by OneTimeLoanInfoModelConverter, not by a method of
            // this class.
            LoanClosing loanClosing = converter.convertOnetimeToClosing(transactionInfo);
            AddLoanClosingInteractorImpl addLoanClosingInteractor = new AddLoanClosingInteractorImpl(mExecutor, mMainThread, mApiKey,
                    PrefManager.getInstance(this.mContext).getInt(PrefManager.sUserId), softwareDate, loanClosing, new DueRepositoryImpl(),
                    new DueCollectionRepositoryImpl(), new LoanTransactionRepositoryImpl(), mContext, this);
            addLoanClosingInteractor.execute();
        } else {
            AddOneTimeLoanTransInteractorImpl addOneTimeLoanTransInteractor = new AddOneTimeLoanTransInteractorImpl(mExecutor,
                    mMainThread, mApiKey, PrefManager.getInstance(this.mContext).getInt(PrefManager.sUserId), softwareDate,
                    transactionInfo, this);
            addOneTimeLoanTransInteractor.execute();
        }
    }

    @Override
    public void onError(String errorMsg) {
        // Interactor errors are shown as given, with no change to the message.
        mView.showError(errorMsg);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void onLoanProductListNotFound(String errorMsg) {

    }

    @Override
    public void onLoanProductListFound(List<LoanProducts> loanProductsList) {
        // A null or empty list does not reach the view. Because onLoanProductListNotFound does
        // nothing, the view gets no notice in that case either.
        if (loanProductsList != null && loanProductsList.size() > 0) {
            mView.onLoanDataFound(loanProductsList);
        }
    }

    @Override
    public void onLoanDetailsFound(OneTimeLoanInfo oneTimeLoanInfo) {
        mView.setMemberLoanData(oneTimeLoanInfo);
    }

    @Override
    public void onLoanDetailsNotFound(String errorMsg) {
        // A missing loan detail goes to the same showError used by onError.
        mView.showError(errorMsg);
    }


    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void transactionRollback(List<Integer> loanTransactionIds) {
        // The first list argument is always empty, and only the caller's loan transaction ids are
        // passed. The view is not told the delete result.
        MFSTransactionDeleteInteractorImpl transactionDeleteInteractor = new MFSTransactionDeleteInteractorImpl(this.mExecutor,
                this.mMainThread, new ArrayList<Integer>(), loanTransactionIds, mApiKey, this);
        transactionDeleteInteractor.execute();
    }

    @Override
    public void onDeleteNotSuccess(String message) {

    }

    @Override
    public void onDeleteSuccess() {

    }

    @Override
    public void onTransactionSuccess(String message, String mfsReferenceNumber, String telecashPaymentReferenceId, List<Integer> loanTransactionIds) {
        // Transaction success keeps the reference codes and ids, unlike onLoanClosingSuccess.
        mView.onTransactionSaved(message, mfsReferenceNumber, telecashPaymentReferenceId, loanTransactionIds);
    }

    @Override
    public void onTransactionFailed(String message) {
        // The view's failure method is onTransactionNotSuccess here, and closing failures use the
        // same method.
        mView.onTransactionNotSuccess(message);
    }

    /**
     * Closing results use onTransactionSuccess, which carries only the message: no reference codes
     * or loan transaction ids.
     */
    @Override
    public void onLoanClosingSuccess(String message) {
        mView.onTransactionSuccess(message);
    }

    @Override
    public void onLoanClosingFailed(String message) {
        // A failed closing looks the same to the view as a failed one-time or regular transaction.
        mView.onTransactionNotSuccess(message);
    }
}
