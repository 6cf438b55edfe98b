/*
 * Sends a loan closing to the server and, on a success response, records it locally. The
 * constructor builds the Retrofit call from the closing's fields, the api key and the user id
 * stored in PrefManager, and run only enqueues it. On a body status code of 200, and only when the
 * daily-basis preference is "1", it writes a due collection (when a due exists) and a loan
 * transaction converted from the closing. It then reports success. Any other outcome reports
 * failure with a message taken from the body, the HTTP response or the thrown error.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import android.content.Context;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.AddLoanClosingInteractor;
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

public class AddLoanClosingInteractorImpl extends AbstractInteractor implements AddLoanClosingInteractor {
    private Callback mCallback;
    /**
     * Passed into mCall at construction; run does not read it again.
     */
    private final String mApiKey;
    private DueRepository mDueRepository;
    private DueCollectionRepository mDueCollectionRepository;
    private LoanTransactionRepository mLoanTransactionRepository;
    private LoanClosing mLoanClosing;
    private Context mContext;
    private PrefManager mPrefManager;
    private ServiceAddLoanClosing mService;
    /**
     * Built once in the constructor. A Retrofit Call can be enqueued only once, so each instance
     * supports a single run.
     */
    private Call<ResponseLoanClosing> mCall;
    private Context context;

    public AddLoanClosingInteractorImpl(Executor threadExecutor, MainThread mainThread,
                                        final String apiKey,
                                        int userId,
                                        String softwareDate,
                                        LoanClosing loanClosing, DueRepository dueRepository,
                                        DueCollectionRepository dueCollectionRepository,
                                        LoanTransactionRepository loanTransactionRepository,
                                        Context context, Callback callback) {
        super(threadExecutor, mainThread);

        // The api key and callback are the only arguments checked, but loanClosing is dereferenced
        // below while building the call, so it must be non-null as well.
        if (apiKey == null || callback == null) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }
        mPrefManager = PrefManager.getInstance(context);
        this.mCallback = callback;
        this.mApiKey = apiKey;
        mDueRepository = dueRepository;
        mDueCollectionRepository = dueCollectionRepository;
        mLoanTransactionRepository = loanTransactionRepository;
        mPrefManager = PrefManager.getInstance(context);

        mLoanClosing = loanClosing;
        mContext = context;

        mService = RestClient.getService(ServiceAddLoanClosing.class);
        // The user id sent is the one stored in PrefManager under sUserId.
        mCall = mService.setLoanClosing(apiKey,
                loanClosing.getLoanId(),
                loanClosing.getBranchId(),
                loanClosing.getSamityId(),
                loanClosing.getMemberId(),
                loanClosing.getProductId(),
                loanClosing.getTransactionDate(),
                loanClosing.getTransactionPrincipalAmount(),
                loanClosing.getTransactionInterestAmount(),
                loanClosing.getInstallmentNumber(),
                loanClosing.getModeOfPayment(),
                loanClosing.getTransactionAmount(),
                mPrefManager.getInt(PrefManager.sUserId),
                loanClosing.getBankHeadId(),
                loanClosing.getCheckNumber());
    }

    @Override
    public void run() {

        // Retrofit runs this callback on its callback executor, which is the Android main thread
        // by default. The repository writes in onResponse therefore run there, and mCallback is
        // called directly without mMainThread.
        mCall.enqueue(new retrofit2.Callback<ResponseLoanClosing>() {
            @Override
            public void onResponse(Call<ResponseLoanClosing> call, Response<ResponseLoanClosing> response) {
                // Success is judged by the status code inside the body, not the HTTP code: an HTTP
                // 200 response whose body says 500 takes the failure branch.
                if (response.body() != null && response.body().getStatusCode() == 200) {
                    // When the flag is not "1", nothing is written locally, not even the loan
                    // transaction, but success is still reported.
                    if (mPrefManager.getString(PrefManager.IS_DAILY_BASIS_ALLOWED).equalsIgnoreCase("1")) {
                        DueCollection dueCollection = null;
                        Due due = null;
                        // Both lookups share one try, so a failing due lookup also skips the
                        // due-collection lookup, and no collection is written.
                        try {
                            due = mDueRepository.getDueByLoan(mLoanClosing.getLoanId());
                            dueCollection = mDueCollectionRepository.getDueCollectionByLoanId(mLoanClosing.getLoanId());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (due != null) {
                            DueCollection addDueCollection = new DueCollection();
                            if (dueCollection != null) {
                                addDueCollection.setId(dueCollection.getId());
                            }
                            addDueCollection.setDueId(due.getId());
                            addDueCollection.setBranchId(due.getBranchId());
                            addDueCollection.setSamityId(due.getSamityId());
                            addDueCollection.setLoanId(due.getLoanId());
                            addDueCollection.setMemberId(due.getMemberId());
                            addDueCollection.setDate(mLoanClosing.getTransactionDate());
                            addDueCollection.setStatus(0);
                            addDueCollection.setAmount(mLoanClosing.getTransactionAmount());
                            // Caps the recorded amount at the due: a closing amount of 5000
                            // against a due of 1200 records 1200.
                            if (mLoanClosing.getTransactionAmount() >= due.getDueAmount()) {
                                addDueCollection.setAmount(due.getDueAmount());
                            }
                            mDueCollectionRepository.insert(addDueCollection);
                        }
                        // The converter fills the new LoanTransaction from the closing, and the
                        // object it returns is what gets inserted.
                        LoanTransaction loanTransaction = new LoanTransaction();

                        loanTransaction = LoanClosingInfoModelConverter.convertToLoanTransaction(mLoanClosing, loanTransaction);
                        mLoanTransactionRepository.insert(loanTransaction);
                    }
                    mCallback.onLoanClosingSuccess(response.body().getMessage());
                } else {
                    // With no body, the HTTP reason phrase is reported in place of a server
                    // message.
                    mCallback.onLoanClosingFailed(response.body() != null ? response.body().getMessage() : response.message());
                }
            }

            @Override
            public void onFailure(Call<ResponseLoanClosing> call, Throwable t) {
                // Transport errors and other throwables reported by Retrofit land here; when the
                // throwable has no message, its toString is used instead, so this path always
                // passes text to the callback.
                mCallback.onLoanClosingFailed(t.getMessage() != null ? t.getMessage() : t.toString());
            }
        });
    }
}
