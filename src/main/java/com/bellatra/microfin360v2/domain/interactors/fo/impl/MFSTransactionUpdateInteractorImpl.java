/*
 * The constructor stores the inputs and creates its own DepositRepositoryImpl and
 * LoanTransactionRepositoryImpl instead of receiving repositories. run first inserts the given
 * deposits and loan transactions into local storage. It then builds a RequestTelecashTransUpdate
 * from the id lists and the transaction reference and enqueues it. The local inserts happen before
 * the request is sent and are not undone when the server reports a failure. The callback hears
 * onMFSTransactionUpdated with the reference, or onMFSTransactionNotUpdated with a message.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.MFSTransactionUpdateInteractor;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.repository.fo.DepositRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanTransactionRepository;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.request.fo.RequestTelecashTransUpdate;
import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.bellatra.microfin360v2.network.serviceupload.fo.ServiceMFSTransUpdate;
import com.bellatra.microfin360v2.storage.impl.fo.DepositRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanTransactionRepositoryImpl;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Writes the given deposits and loan transactions to local storage, then tells the server that
 * their MFS transaction went through.
 */
public class MFSTransactionUpdateInteractorImpl extends AbstractInteractor implements MFSTransactionUpdateInteractor {

    /**
     * These id lists are what the server receives; depositList and loanList are what gets stored
     * locally. Nothing here checks that the two sets match.
     */
    private List<Integer> mDepositIds;
    private List<Integer> mLoanIds;
    private String mApiKey;

    private MFSTransactionUpdateInteractor.Callback mCallBack;

    private ServiceMFSTransUpdate mService;
    private Call<BaseResponse> mCall;

    private DepositRepository mDepositRepository;
    private LoanTransactionRepository mLoanTransactionRepository;

    private List<Deposit> depositList;
    private List<LoanTransaction> loanList;
    /**
     * The reference is sent to the server and then handed back to the callback on success.
     */
    private String transactionRef;

    public MFSTransactionUpdateInteractorImpl(Executor threadExecutor, MainThread mainThread,
                                              List<Integer> depositIds, List<Integer> loanIds,
                                              List<Deposit> depositList, List<LoanTransaction> loanList,
                                              String transactionReference,
                                              String apiKey,
                                              Callback callback) {
        super(threadExecutor, mainThread);

        mDepositIds = depositIds;
        mLoanIds = loanIds;
        mApiKey = apiKey;
        mCallBack = callback;

        mService = RestClient.getService(ServiceMFSTransUpdate.class);

        mDepositRepository = new DepositRepositoryImpl();
        mLoanTransactionRepository = new LoanTransactionRepositoryImpl();

        this.depositList = depositList;
        this.loanList = loanList;
        this.transactionRef = transactionReference;

    }

    @Override
    public void run() {

        // A null or empty list skips the insert, so the repository is never called with nothing to
        // store.
        if(depositList!=null && depositList.size()>0) {
            mDepositRepository.insert(depositList);
        }
        if (loanList!=null && loanList.size()>0) {
            mLoanTransactionRepository.insert(loanList);
        }

        // Unlike the other interactors, the request and the Call are built in run, after the local
        // writes.
        RequestTelecashTransUpdate request = new RequestTelecashTransUpdate();
        request.setDepositIdsList(mDepositIds);
        request.setLoanIdsList(mLoanIds);
        request.setReferance(transactionRef);
        mCall = mService.updateTransData(mApiKey, request);
        mCall.enqueue(new retrofit2.Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Both checks must pass: isSuccessful means an HTTP 2xx code, and the body status
                // must also be 200. For example, HTTP 200 with a body status of 500 goes to the
                // else branch with the body's message, while HTTP 404 gets the HTTP reason phrase.
                if (response.isSuccessful() && response.body().getStatusCode() == 200) {
                    mCallBack.onMFSTransactionUpdated(transactionRef);
                } else {
                    mCallBack.onMFSTransactionNotUpdated(response.isSuccessful()
                            ? response.body().getMessage() : response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // A transport failure passes the throwable's message.
                mCallBack.onMFSTransactionNotUpdated(t.getMessage());
            }
        });
    }
}
