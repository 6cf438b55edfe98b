/*
 * Sends every locally stored deposit and loan transaction whose status is pending to the server in
 * one request, then sets the records whose ids the server returns to uploaded. run reads and
 * converts both pending lists on the executor's thread, builds the payload and enqueues the
 * Retrofit call, so it returns before any reply arrives. On a successful response whose body
 * reports 200, markUploaded looks up each returned id and writes the record back with the new
 * status. After the response has been handled, or on a network failure, onPendingTransSync is
 * posted to the main thread, so the listener learns the sync ended but not whether it succeeded.
 */
package com.bellatra.microfin360v2.sync.download.fo;

import android.util.Log;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.repository.fo.DepositRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanTransactionRepository;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.model.fo.RESTDeposit;
import com.bellatra.microfin360v2.network.model.fo.RESTLoanTransaction;
import com.bellatra.microfin360v2.network.model.fo.RESTPendingTrans;
import com.bellatra.microfin360v2.network.response.fo.ResponsePendingTrans;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServicePendingTrans;
import com.bellatra.microfin360v2.storage.converters.fo.DepositModelConverter;
import com.bellatra.microfin360v2.storage.converters.fo.LoanTransactionModelConverter;
import com.bellatra.microfin360v2.storage.impl.fo.DepositRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanTransactionRepositoryImpl;
import com.bellatra.microfin360v2.threading.fo.DownloadListener;
import com.bellatra.microfin360v2.utils.Values;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadPendingTransStatus extends AbstractInteractor {

    /**
     * Assigned a new call on each run; a second run replaces the reference to the earlier call.
     */
    private Call<ResponsePendingTrans> mCall;
    private final DownloadListener.Callback mCallback;
    private ServicePendingTrans  service = RestClient.getService(ServicePendingTrans.class);
    private String mApiKey;
    /**
     * markUploaded reads and writes through these same repository instances that run reads the
     * pending rows from.
     */
    private DepositRepository mDepositRepository = new DepositRepositoryImpl();
    private LoanTransactionRepository mTransactionRepository = new LoanTransactionRepositoryImpl();

    public DownloadPendingTransStatus(Executor executor,
                                      MainThread mainThread,
                                      DownloadListener.Callback callback,
                                      String apiKey) {
        super(executor, mainThread);
        mCallback = callback;
        mApiKey = apiKey;
    }

    @Override
    public void run() {

        /*==========pending local transactions===========*/
        List<Deposit> mDepositList = mDepositRepository.getAllDepositByStatus(Values.PENDING);
        // Rows are selected by the PENDING status, so records already marked UPLOADED by an
        // earlier sync are not sent again.
        List<RESTDeposit> mRestDepositList = DepositModelConverter.convertListToRestModel(mDepositList);

        List<LoanTransaction> mTransactionList = mTransactionRepository.getAllLoanTransactionByStatus
                (Values.PENDING);
        List<RESTLoanTransaction> mRestTransactionList = LoanTransactionModelConverter
                .convertListToRestModel(mTransactionList);

        // One payload carries both lists, so deposits and loan transactions are checked by a
        // single request.
        RESTPendingTrans rest = new RESTPendingTrans();
        rest.setDepositList(mRestDepositList);
        rest.setLoanTransactionList(mRestTransactionList);

        // The API key travels with the request; only the enqueue below sends it.
        mCall = service.getPendingTransactionStatusList(mApiKey,rest);

        mCall.enqueue(new Callback<ResponsePendingTrans>() {
            @Override
            public void onResponse(Call<ResponsePendingTrans> call, Response<ResponsePendingTrans>
                    response) {
                // Only a 2xx HTTP response gets past this check; any other HTTP code is logged,
                // and the callback is posted in both cases.
                if(response.isSuccessful()) {
                    // The body's own status code must also be 200, so a 2xx reply whose body
                    // reports another code marks nothing as uploaded.
                    if(response.isSuccessful() && response.body().getStatusCode()==200) {
                        markUploaded(response.body());
                    }
                } else {
                    Log.e("error pending trans", response.code()+"");
                }
                // Posted after markUploaded returns, so the listener runs only once the status
                // changes have been written.
                mMainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        mCallback.onPendingTransSync();
                    }
                });
            }

            @Override
            public void onFailure(Call<ResponsePendingTrans> call, Throwable t) {
                // The failure path posts the same callback as a response, so the listener cannot
                // tell the two apart; only the log records the error.
                mMainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        mCallback.onPendingTransSync();
                    }
                });
                Log.e("error pending trans",t+"");
            }
        });

    }

    // Marks the transactions confirmed by the server as uploaded.
    private void markUploaded(ResponsePendingTrans response){
        // The server splits confirmed ids by kind, and the savings ids are looked up as deposits.
        List<Integer> mDepositIdList = response.getSavingsIdsList();
        List<Integer> mLoanIdList = response.getLoansIdsList();

        // A null or empty list skips that kind. For example, savings ids [3, 7] and a null loans
        // list mark deposits 3 and 7 and touch no loan transaction.
        if(mDepositIdList!=null && mDepositIdList.size()>0)
            for(Integer i:mDepositIdList){
                Deposit deposit = mDepositRepository.getDepositById(i);
                deposit.setStatus(Values.UPLOADED);
                // The changed record is written back through insert; no separate update call is
                // used.
                mDepositRepository.insert(deposit);
            }
        if(mLoanIdList!=null && mLoanIdList.size()>0)
            for(Integer i:mLoanIdList){
                LoanTransaction loanTransaction = mTransactionRepository
                        .getLoanTransactionById(i);
                loanTransaction.setStatus(Values.UPLOADED);
                mTransactionRepository.insert(loanTransaction);
            }
    }
}
