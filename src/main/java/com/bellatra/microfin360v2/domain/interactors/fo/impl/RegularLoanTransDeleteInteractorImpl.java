/*
 * Deletes a regular loan transaction on the server. When the IS_DAILY_BASIS_ALLOWED preference is
 * "1", it also clears the local due collection and loan transaction rows for that loan. The
 * constructor prepares the delete call from the transaction, loan and branch ids and the software
 * date, and keeps the repositories and preference manager; run enqueues the call. Local rows are
 * removed only after the server reports status 200, and before onDeleteSuccess is called.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import android.content.Context;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.RegularLoanTransDeleteInteractor;
import com.bellatra.microfin360v2.domain.repository.fo.DueCollectionRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanTransactionRepository;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.response.fo.ResponseRegularLoanTransDelete;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceRegularLoanTransDelete;
import com.bellatra.microfin360v2.utils.PrefManager;

import retrofit2.Call;
import retrofit2.Response;

public class RegularLoanTransDeleteInteractorImpl extends AbstractInteractor implements RegularLoanTransDeleteInteractor {

    private Callback mCallback;
    private Call<ResponseRegularLoanTransDelete> mCall;
    private ServiceRegularLoanTransDelete mService;
    private DueCollectionRepository mDueCollectionRepository;
    private LoanTransactionRepository mLoanTransactionRepository;
    private PrefManager mPrefManager;
    private Context mContext;
    /**
     * Kept so the success handler knows which loan's local rows to delete.
     */
    private int mLoanId;

    public RegularLoanTransDeleteInteractorImpl(Executor threadExecutor,
                                                MainThread mainThread,
                                                String apiKey,
                                                int transactionId,
                                                int loanId,
                                                int branchId,
                                                String softwareDate,
                                                Callback callback,
                                                DueCollectionRepository mDueCollectionRepository,
                                                LoanTransactionRepository mLoanTransactionRepository, Context mContext) {

        super(threadExecutor, mainThread);
        mCallback = callback;
        mLoanId = loanId;
        this.mDueCollectionRepository = mDueCollectionRepository;
        this.mLoanTransactionRepository = mLoanTransactionRepository;
        mService = RestClient.getService(ServiceRegularLoanTransDelete.class);
        mCall = mService.deleteLoanTrans(apiKey, transactionId, loanId, branchId, softwareDate);
        this.mContext = mContext;
        // The preference is read when the reply arrives, not here, so a value changed while the
        // request is in flight is the one that counts.
        mPrefManager = PrefManager.getInstance(mContext);
    }

    @Override
    public void run() {
        mCall.enqueue(new retrofit2.Callback<ResponseRegularLoanTransDelete>() {
            @Override
            public void onResponse(Call<ResponseRegularLoanTransDelete> call, Response<ResponseRegularLoanTransDelete> response) {
                if (response.body() != null && response.body().getStatusCode() == 200) {
                    // The comparison with "1" ignores case. Any other stored value skips the local
                    // cleanup, and the callback still gets onDeleteSuccess.
                    if(mPrefManager.getString(PrefManager.IS_DAILY_BASIS_ALLOWED).equalsIgnoreCase("1")) {
                        // Local deletion is keyed by the loan id, not the transaction id that was
                        // sent to the server.
                        mDueCollectionRepository.deleteByLoanId(mLoanId);
                        mLoanTransactionRepository.deleteByLoanId(mLoanId);
                    }
                    mCallback.onDeleteSuccess(response.body().getMessage());
                } else
                    mCallback.onDeleteNotSuccess(response.body() != null ? response.body().getMessage() : response.message());
            }

            @Override
            public void onFailure(Call<ResponseRegularLoanTransDelete> call, Throwable t) {
                mCallback.onDeleteNotSuccess(t.getMessage() != null ? t.getMessage() : t.toString());
            }
        });
    }
}
