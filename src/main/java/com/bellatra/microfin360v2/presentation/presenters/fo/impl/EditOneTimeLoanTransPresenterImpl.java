/*
 * Presenter for editing a one-time loan transaction. It loads a member's loan products, loads the
 * chosen transaction's details, and submits the edited transaction. The API key and the formatted
 * software date are read once in the constructor and then passed to every interactor it builds.
 * The daily-basis preference decides which of two edit interactors runs, and both paths report
 * their outcome through onEditSuccess or onEditNotSuccess. The class passes itself as the callback
 * to each interactor, so results come back through its own callback methods.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import android.content.Context;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.EditLoanClosingInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetEditOneTimeLoanTransInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetOneTimeLoanListByMemberInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.OneTimeLoanTransEditInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.EditLoanClosingInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetEditOneTimeLoanTransInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetOneTimeLoanListByMemberInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.OneTimeLoanTransEditInteractorImpl;
import com.bellatra.microfin360v2.domain.model.fo.LoanClosing;
import com.bellatra.microfin360v2.domain.model.fo.LoanProducts;
import com.bellatra.microfin360v2.domain.model.fo.OneTimeLoanInfo;
import com.bellatra.microfin360v2.domain.model.fo.OneTimeLoanTrans;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.EditOneTimeLoanTransPresenter;
import com.bellatra.microfin360v2.storage.impl.fo.DueCollectionRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.DueRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanTransactionRepositoryImpl;
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.SecurePreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class EditOneTimeLoanTransPresenterImpl extends AbstractPresenter implements EditOneTimeLoanTransPresenter, GetOneTimeLoanListByMemberInteractor.Callback, GetEditOneTimeLoanTransInteractor.Callback, OneTimeLoanTransEditInteractor.Callback, EditLoanClosingInteractor.Callback {
    private SecurePreferences mSecurePreferences;
    /**
     * Read once from secure preferences at construction, so a key saved later is not picked up by
     * this instance.
     */
    private String mApiKey;
    /**
     * Software date as a yyyy-MM-dd string; it is passed to every interactor in place of the
     * device clock.
     */
    private String softwareDate;
    private EditOneTimeLoanTransPresenter.View mView;
    private int samityId;
    private Context mContext;

    /**
     * Assigned only inside onOneTimeLoanEdit and read only there.
     */
    private PrefManager mPrefManager;

    public EditOneTimeLoanTransPresenterImpl(Executor executor, MainThread mainThread, Context context,
                                             EditOneTimeLoanTransPresenter.View mView, int samityId) {
        super(executor, mainThread);
        this.mView = mView;
        this.samityId = samityId;
        this.mContext = context;
        // These constructor arguments choose the secure preference store that the api_key entry is
        // read from.
        mSecurePreferences = new SecurePreferences(mContext, "microfin365-preference", "com.bellatra.microfin360", true);
        mApiKey = mSecurePreferences.getString("api_key");
        // The stored long is given to the Date constructor, so it is taken as milliseconds since
        // the epoch.
        Date date_temp = new Date(PrefManager.getInstance(mContext).getLong(PrefManager.sSoftwareDate));
        // A pattern of yyyy-MM-dd gives a four-digit year, a two-digit month and a two-digit day
        // joined by hyphens.
        softwareDate = DateUtils.formatDate(date_temp, new SimpleDateFormat("yyyy-MM-dd"));
    }

    @Override
    public void getLoanListByMemberID(int members_id) {
        // Results arrive through onLoanProductListFound or onLoanProductListNotFound.
        GetOneTimeLoanListByMemberInteractor interactor = new GetOneTimeLoanListByMemberInteractorImpl(mExecutor, mMainThread, mApiKey,
                members_id, softwareDate, this);
        interactor.execute();
    }

    @Override
    public void getMemberLoanDetails(int loanId, int transactionId) {
        // The constructor order here is loanId, softwareDate, transactionId, then the key, which
        // differs from the other interactors, so swapping the two int ids would still compile.
        GetEditOneTimeLoanTransInteractor loanDetailsInteractor = new GetEditOneTimeLoanTransInteractorImpl(mExecutor, mMainThread, loanId,
                softwareDate, transactionId, mApiKey, this);
        loanDetailsInteractor.execute();
    }

    @Override
    public void onOneTimeLoanEdit(OneTimeLoanTrans oneTimeLoanTrans) {
        mPrefManager = PrefManager.getInstance(mContext);
        // Only the string "1" sends the edit down the loan-closing path, and any other value uses
        // the one-time edit interactor.
        if (mPrefManager.getString(PrefManager.IS_DAILY_BASIS_ALLOWED).equalsIgnoreCase("1")) {
            // The closing interactor takes a LoanClosing, so the transaction is copied into one
            // first.
            LoanClosing loanClosing = convertOnetimeToClosing(oneTimeLoanTrans);

            // Each call builds fresh repository instances and reads the user id again from
            // preferences; the outcome returns through onLoanClosingEditSuccess or
            // onLoanClosingEditFailed.
            EditLoanClosingInteractor closingInteractor = new EditLoanClosingInteractorImpl(mExecutor, mMainThread, mApiKey,
                    PrefManager.getInstance(mContext).getInt(PrefManager.sUserId),
                    softwareDate,
                    loanClosing,
                    new DueRepositoryImpl(),
                    new DueCollectionRepositoryImpl(),
                    new LoanTransactionRepositoryImpl(),
                    mContext,
                    this
            );
            closingInteractor.execute();

        } else {
            // On this path the transaction object is passed unchanged, and the outcome returns
            // through onEditSuccess or onEditNotSuccess.
            OneTimeLoanTransEditInteractor interactor = new OneTimeLoanTransEditInteractorImpl(mExecutor, mMainThread, mApiKey,
                    PrefManager.getInstance(mContext).getInt(PrefManager.sUserId),
                    softwareDate,
                    oneTimeLoanTrans, this);
            interactor.execute();
        }
    }

    @Override
    public void onLoanProductListFound(List<LoanProducts> loanLoanProducts) {
        // A null or empty list is dropped silently, and the view is not told.
        if (loanLoanProducts != null && loanLoanProducts.size() > 0) {
            mView.onLoanDataFound(loanLoanProducts);
        }
    }

    @Override
    public void onLoanProductListNotFound(String errorMsg) {

    }

    @Override
    public void onLoanDetailsFound(OneTimeLoanInfo oneTimeLoanInfo) {
        // Unlike the edit callbacks, this one does not check mView for null, so a view must be
        // set.
        mView.setMemberLoanData(oneTimeLoanInfo);
    }

    @Override
    public void onLoanDetailsNotFound(String msg) {
        mView.showError(msg);
    }

    @Override
    public void onEditSuccess(String message) {
        // The null check lets a result that arrives after the view is cleared be ignored.
        if (mView != null) {
            mView.onEdited(message);
        }
    }

    @Override
    public void onEditNotSuccess(String errorMsg) {
        if (mView != null)
            mView.onNotEdited(errorMsg);
    }

    @Override
    public void onError(String message) {

    }

    /**
     * Copies 15 fields one by one; any LoanClosing field not set here keeps the value a new
     * LoanClosing starts with, so new fields on either model need a line added.
     */
    private LoanClosing convertOnetimeToClosing(OneTimeLoanTrans trans) {
        LoanClosing loanClosing = new LoanClosing();
        loanClosing.setId(trans.getId());
        loanClosing.setLoanId(trans.getLoanId());
        loanClosing.setSamityId(trans.getSamityId());
        loanClosing.setBranchId(trans.getBranchId());
        loanClosing.setProductId(trans.getProductId());
        loanClosing.setMemberId(trans.getMemberId());
        loanClosing.setBankHeadId(trans.getBankHeadId());
        loanClosing.setIsAuthorized(trans.getIsAuthorized());
        loanClosing.setTransactionAmount(trans.getTransactionAmount());
        loanClosing.setTransactionPrincipalAmount(trans.getTransactionPrincipalAmount());
        loanClosing.setTransactionInterestAmount(trans.getTransactionInterestAmount());
        loanClosing.setInstallmentNumber(trans.getInstallmentNumber());
        loanClosing.setTransactionDate(trans.getTransactionDate());
        loanClosing.setModeOfPayment(trans.getModeOfPayment());
        loanClosing.setCheckNumber(trans.getCheckNumber());

        return loanClosing;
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
    public void destroy() {

    }

    @Override
    public void onLoanClosingEditSuccess(String message) {
        onEditSuccess(message);
    }

    @Override
    public void onLoanClosingEditFailed(String message) {
        onEditNotSuccess(message);
    }
}
