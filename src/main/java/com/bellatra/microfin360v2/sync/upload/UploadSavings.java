/*
 * Uploads NEW savings deposits and withdrawals in one request and records the server's verdict for
 * each row. run loads both lists and the stored errors, deletes old errors for the rows being
 * sent, and enqueues the request. When the reply is accepted, the returned errors are stored, and
 * each row becomes ERROR if an error names it or UPLOADED otherwise. onSavingTransactionUpload is
 * posted to the main thread after each response or failure.
 */
package com.bellatra.microfin360v2.sync.upload;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.UploadError;
import com.bellatra.microfin360v2.domain.model.fo.Withdraw;
import com.bellatra.microfin360v2.domain.repository.fo.DepositRepository;
import com.bellatra.microfin360v2.domain.repository.fo.UploadErrorRepository;
import com.bellatra.microfin360v2.domain.repository.fo.WithdrawRepository;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.model.fo.RESTDeposit;
import com.bellatra.microfin360v2.network.model.fo.RESTUploadError;
import com.bellatra.microfin360v2.network.model.fo.RESTWithdraw;
import com.bellatra.microfin360v2.network.request.fo.RequestSavings;
import com.bellatra.microfin360v2.network.response.fo.ResponseUpload;
import com.bellatra.microfin360v2.network.serviceupload.fo.ServiceSaving;
import com.bellatra.microfin360v2.storage.converters.fo.DepositModelConverter;
import com.bellatra.microfin360v2.storage.converters.fo.UploadErrorModelConverter;
import com.bellatra.microfin360v2.storage.converters.fo.WithdrawModelConverter;
import com.bellatra.microfin360v2.storage.impl.fo.DepositRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.UploadErrorRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.WithdrawRepositoryImpl;
import com.bellatra.microfin360v2.threading.fo.UploadListener;
import com.bellatra.microfin360v2.utils.Values;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadSavings extends AbstractInteractor {

    /**
     * Model names used both to pick this interactor's errors out of the shared error table and as
     * the key when deleting them.
     */
    private final String DEPOSIT_MODEL = "deposit";
    private final String WITHDRAW_MODEL = "withdraw";
    private DepositRepository mDepositRepository;
    private WithdrawRepository mWithdrawRepository;
    private UploadErrorRepository mUploadErrorRepository;
    private UploadListener.Callback mCallback;
    private Call<ResponseUpload> mCall;
    private ServiceSaving mService;
    private String mApiKey;

    public UploadSavings(Executor executor, MainThread mainThread, UploadListener.Callback callback, String apiKey) {
        super(executor, mainThread);
        mCallback = callback;
        mDepositRepository = new DepositRepositoryImpl();
        mWithdrawRepository = new WithdrawRepositoryImpl();
        mUploadErrorRepository = new UploadErrorRepositoryImpl();
        mApiKey = apiKey;
    }


    @Override
    public void run() {
        // Only NEW rows are loaded, so rows already marked UPLOADED or ERROR are not resent by
        // this interactor.
        List<Deposit> savingsDeposits = mDepositRepository.getAllDepositByStatus(Values.NEW);
        List<Withdraw> savingsWithdraws = mWithdrawRepository.getAllWithdrawByStatus(Values.NEW);
        List<UploadError> uploadErrorList = mUploadErrorRepository.getAllErrors();

        // Stale errors are deleted only for the deposit and withdraw ids about to be sent; errors
        // for other models in the shared table are left alone.
        if (uploadErrorList != null && uploadErrorList.size() > 0) {
            // clear all error generated for savings deposit/withdraw to make way for new error
            clearDepositError(savingsDeposits);
            clearWithdrawError(savingsWithdraws);
        }

        List<RESTDeposit> restDepositList = DepositModelConverter.convertListToRestModel(savingsDeposits);
        List<RESTWithdraw> restWithdrawList = WithdrawModelConverter.convertListToRestModel(savingsWithdraws);

        RequestSavings paramUpload = new RequestSavings();
        paramUpload.setDepositList(restDepositList);
        paramUpload.setWithdrawList(restWithdrawList);

        Gson gson = new Gson();

        String s = gson.toJson(paramUpload);

        // Enqueued asynchronously; the deposit and withdraw lists captured above are reused in the
        // callback to set statuses.
        mCall = RestClient.getService(ServiceSaving.class).uploadDeposits(mApiKey, paramUpload);
        mCall.enqueue(new Callback<ResponseUpload>() {
            @Override
            public void onResponse(Call<ResponseUpload> call, Response<ResponseUpload> response) {
                // A non-2xx reply skips both the error store and the status update, but still
                // reaches the callback below.
                if (response.isSuccessful()) {
                    List<RESTUploadError> uploadErrorList = new ArrayList<>();
                    uploadErrorList = response.body().getUploadErrorList();
                    // Errors are saved and rows marked only when the body's own status code is
                    // 201. Any other body leaves the rows NEW, to be sent again on the next run.
                    if (response.body().getStatusCode() == 201) {
                        if (uploadErrorList != null && uploadErrorList.size() > 0) {
                            // Stored errors keep their model and id, so a later run's clear step
                            // can find and delete them when the rows are sent again.
                            mUploadErrorRepository.insert(UploadErrorModelConverter.convertListRestToDomainModel(uploadErrorList));
                        }
                        updateDepositStatus(savingsDeposits, UploadErrorModelConverter.convertListRestToDomainModel(uploadErrorList));
                        updateWithdrawStatus(savingsWithdraws, UploadErrorModelConverter.convertListRestToDomainModel(uploadErrorList));
                    }
                }
                // Posted after every onResponse, whatever the HTTP or body status, so the listener
                // is notified once each time the call completes.
                mMainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        mCallback.onSavingTransactionUpload();
                    }
                });
            }

            @Override
            public void onFailure(Call<ResponseUpload> call, Throwable t) {
                mMainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        mCallback.onSavingTransactionUpload();

                    }
                });

            }
        });
    }


    // Update status of deposit in deposit Table
    private void updateDepositStatus(List<Deposit> depositList, List<UploadError> uploadErrorList) {
        // Every loaded deposit not named in a "deposit" error becomes UPLOADED, with no check of
        // its current status or of a per-row server result. Example: deposits 10 and 11, with one
        // error for 11, end as UPLOADED and ERROR, and both are written back through insert.
        List<Integer> depositErrPkList = new ArrayList<>();
        if (uploadErrorList != null && uploadErrorList.size() > 0) {
            for (UploadError uploadError : uploadErrorList) {
                if (uploadError.getModel().equals(DEPOSIT_MODEL)) {
                    depositErrPkList.add(uploadError.getModelId());
                }
            }
        }
        if (depositList != null && depositList.size() > 0) {
            List<Deposit> deposits = new ArrayList<>();
            for (Deposit deposit : depositList) {
                if (depositErrPkList.contains(deposit.getId())) {
                    deposit.setStatus(Values.ERROR);
                } else {
                    deposit.setStatus(Values.UPLOADED);
                }
                deposits.add(deposit);
            }
            mDepositRepository.insert(deposits);
        }
    }

    // Update status of withdraw in withdraw Table
    private void updateWithdrawStatus(List<Withdraw> withdrawList, List<UploadError> uploadErrorList) {
        // Same rule as for deposits, keyed on "withdraw" errors, so a withdraw and a deposit with
        // equal ids are not confused.
        List<Integer> withdrawErrPkList = new ArrayList<>();
        if (uploadErrorList != null && uploadErrorList.size() > 0) {
            for (UploadError uploadError : uploadErrorList) {
                if (uploadError.getModel().equals(WITHDRAW_MODEL)) {
                    withdrawErrPkList.add(uploadError.getModelId());
                }
            }
        }
        if (withdrawList != null && withdrawList.size() > 0) {
            List<Withdraw> withdraws = new ArrayList<>();
            for (Withdraw withdraw : withdrawList) {
                if (withdrawErrPkList.contains(withdraw.getId())) {
                    withdraw.setStatus(Values.ERROR);
                } else {
                    withdraw.setStatus(Values.UPLOADED);
                }
                withdraws.add(withdraw);
            }
            mWithdrawRepository.insert(withdraws);
        }
    }

    //Delete deposit error before re upload again
    private void clearDepositError(List<Deposit> depositList) {
        if (depositList != null && depositList.size() > 0) {
            for (Deposit deposit : depositList) {
                // Removes errors one row at a time, making one repository call per deposit being
                // resent.
                mUploadErrorRepository.deleteErrorByModelAndModelId(DEPOSIT_MODEL, deposit.getId());
            }
        }
    }

    //Delete withdraw error before re upload again
    private void clearWithdrawError(List<Withdraw> withdrawList) {
        if (withdrawList != null && withdrawList.size() > 0) {
            for (Withdraw withdraw : withdrawList) {
                mUploadErrorRepository.deleteErrorByModelAndModelId(WITHDRAW_MODEL, withdraw.getId());
            }
        }
    }
}
