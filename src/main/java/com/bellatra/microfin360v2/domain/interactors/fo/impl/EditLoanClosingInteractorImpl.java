/*
 * Sends an edited loan closing to the server and, once the server accepts it, mirrors the change
 * into the local due-collection and loan-transaction tables. The constructor validates the key and
 * callback, reads the user id from PrefManager and builds the Retrofit call up front; run() only
 * enqueues it. Outcomes end in onLoanClosingEditSuccess or onLoanClosingEditFailed, called from
 * inside Retrofit's callback rather than through mMainThread. The local writes happen only after a
 * successful server reply, and only when the daily-basis preference is on.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import android.content.Context;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.EditLoanClosingInteractor;
import com.bellatra.microfin360v2.domain.model.fo.Due;
import com.bellatra.microfin360v2.domain.model.fo.DueCollection;
import com.bellatra.microfin360v2.domain.model.fo.LoanClosing;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.repository.fo.DueCollectionRepository;
import com.bellatra.microfin360v2.domain.repository.fo.DueRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanTransactionRepository;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.response.fo.ResponseLoanClosing;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceAddLoanClosing;
import com.bellatra.microfin360v2.storage.converters.fo.LoanClosingInfoModelConverter;
import com.bellatra.microfin360v2.utils.PrefManager;

import retrofit2.Call;
import retrofit2.Response;

public class EditLoanClosingInteractorImpl extends AbstractInteractor implements EditLoanClosingInteractor {

    private PrefManager mPrefManager;
    private EditLoanClosingInteractor.Callback mCallback;
    private final String mApiKey;
    private DueRepository mDueRepository;
    private DueCollectionRepository mDueCollectionRepository;
    private ServiceAddLoanClosing mService;
    /**
     * Built in the constructor and enqueued by run(); a Retrofit Call can be enqueued only once,
     * so each instance serves a single run.
     */
    private Call<ResponseLoanClosing> mCall;
    private LoanClosing mLoanClosing;
    private LoanTransactionRepository mLoanTransactionRepository;
    private Context mContext;


    public EditLoanClosingInteractorImpl(Executor threadExecutor, MainThread mainThread, final String apiKey
            , int userId, String softwareDate, LoanClosing loanClosing, DueRepository dueRepository, DueCollectionRepository dueCollectionRepository,
                                         LoanTransactionRepository loanTransactionRepository, Context context, Callback callback) {
        super(threadExecutor, mainThread);
        // Only apiKey and callback are validated here; the other arguments are used as given.
        if (apiKey == null || callback == null) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }

        mPrefManager = PrefManager.getInstance(context);
        mCallback = callback;
        mApiKey = apiKey;
        mDueRepository = dueRepository;
        mDueCollectionRepository = dueCollectionRepository;
        mPrefManager = PrefManager.getInstance(context);
        mLoanClosing = loanClosing;
        mContext = context;
        mLoanTransactionRepository = loanTransactionRepository;

        mService = RestClient.getService(ServiceAddLoanClosing.class);
        // The getters are evaluated now, so the request carries the closing's field values as they
        // are at construction, plus the user id stored in preferences.
        mCall = mService.editLoanClosing(apiKey
                , loanClosing.getLoanId(),loanClosing.getId(), loanClosing.getBranchId(), loanClosing.getSamityId()
                , loanClosing.getMemberId(), loanClosing.getProductId(),loanClosing.getTransactionDate(), loanClosing.getTransactionPrincipalAmount()
                , loanClosing.getTransactionInterestAmount(),loanClosing.getInstallmentNumber(), loanClosing.getModeOfPayment(), loanClosing.getTransactionAmount()
                , mPrefManager.getInt(PrefManager.sUserId),loanClosing.getBankHeadId(),loanClosing.getCheckNumber());
    }


    @Override
    public void run() {
        mCall.enqueue(new retrofit2.Callback<ResponseLoanClosing>() {
            @Override
            public void onResponse(Call<ResponseLoanClosing> call, Response<ResponseLoanClosing> response) {
                try {
                    // A missing body makes getStatusCode throw, and the outer catch turns that
                    // into the generic failure message; a body whose status code is not 200 is
                    // reported as a failure with the server's own message.
                    if (response.body().getStatusCode() == 200 && response.isSuccessful()) {
                        // Local tables are touched only when the daily-basis preference equals
                        // "1", ignoring case; otherwise success is reported with no local write.
                        if (mPrefManager.getString(PrefManager.IS_DAILY_BASIS_ALLOWED).equalsIgnoreCase("1")) {
                            Due due = null;
                            try {
                                // A lookup error for the due is printed and treated like a missing
                                // due, so the loan transaction below is still written.
                                try {
                                    due = mDueRepository.getDueByLoan(mLoanClosing.getLoanId());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (due != null) {
                                    DueCollection dueCollection = new DueCollection();
                                    // Reusing the id of the loan's existing collection makes the
                                    // insert target that row, while a loan without one gets a
                                    // fresh object with its default id.
                                    DueCollection collection = mDueCollectionRepository.getDueCollectionByLoanId(mLoanClosing.getLoanId());
                                    if (collection != null) {
                                        dueCollection.setId(collection.getId());
                                    }
                                    dueCollection.setDueId(due.getId());
                                    dueCollection.setBranchId(due.getBranchId());
                                    dueCollection.setSamityId(due.getSamityId());
                                    dueCollection.setLoanId(due.getLoanId());
                                    dueCollection.setMemberId(due.getMemberId());
                                    dueCollection.setDate(mLoanClosing.getTransactionDate());
                                    dueCollection.setStatus(0);
                                    dueCollection.setAmount(mLoanClosing.getTransactionAmount());
                                    // The recorded amount is capped at the due: with a due of 500,
                                    // a closing of 800 records 500 and a closing of 300 records
                                    // 300.
                                    if (mLoanClosing.getTransactionAmount() >= due.getDueAmount()) {
                                        dueCollection.setAmount(due.getDueAmount());
                                    }
                                    mDueCollectionRepository.insert(dueCollection);
                                }
                                LoanTransaction loanTransaction = new LoanTransaction();
                                // The same id reuse applies to the loan transaction, and the
                                // converter then fills that object from the closing before it is
                                // saved.
                                LoanTransaction transaction = mLoanTransactionRepository.getLoanTransactionByLoanId(mLoanClosing.getLoanId());
                                    if (transaction != null) {
                                        loanTransaction.setId(transaction.getId());
                                    }
                                    LoanTransaction dbLoanTransaction = LoanClosingInfoModelConverter.convertToLoanTransaction(mLoanClosing, loanTransaction);
                                    mLoanTransactionRepository.insert(dbLoanTransaction);
                            } catch (Throwable e) {
                                // local update failures do not change the server result
                            }
                        }
                        mCallback.onLoanClosingEditSuccess(response.body().getMessage());
                    } else {
                        mCallback.onLoanClosingEditFailed(response.body().getMessage());
                    }
                } catch (Exception e) {
                    mCallback.onLoanClosingEditFailed("Something Went Wrong");
                }
            }

            @Override
            public void onFailure(Call<ResponseLoanClosing> call, Throwable t) {
                // Network or conversion failures report the throwable's message, falling back to
                // the generic text when it has none.
                mCallback.onLoanClosingEditFailed(t.getMessage() != null ? t.getMessage() : "Something Went Wrong");
            }
        });
    }
}
