/*
 * Asks the REST service for the payable amount of a savings product, given a period and an
 * installment amount, and reports it through the caller's Callback. The constructor builds one
 * Retrofit call from the API key, product id, period and installment amount. run() enqueues that
 * call asynchronously. Success passes the server's single string value to onPayableAmountFound.
 * Every other outcome calls onPayableAmountNotFound, which takes no message.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import android.util.Log;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetPayableAmountInteractor;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.response.fo.ResponseSingleString;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceSavingPayableAmount;

import retrofit2.Call;
import retrofit2.Response;

public class GetPayableAmountInteractorImpl extends AbstractInteractor implements GetPayableAmountInteractor {
    private int mProductId;
    private String mPeriod, mInstallmentAmount;
    private Callback mCallback;
    private ServiceSavingPayableAmount mService;
    private Call<ResponseSingleString> mCall;


    /**
     * Period and installment amount are sent as strings exactly as given, with no parsing or
     * validation here.
     */
    public GetPayableAmountInteractorImpl(Executor threadExecutor, MainThread mainThread, int productId, String period, String installmentAmount, String apiKey, Callback callback) {
        super(threadExecutor, mainThread);

        this.mPeriod = period;
        this.mInstallmentAmount = installmentAmount;
        this.mProductId = productId;
        this.mCallback = callback;

        mService = RestClient.getService(ServiceSavingPayableAmount.class);
        mCall = mService.getPayableAmount(apiKey, mProductId, mPeriod, mInstallmentAmount);

    }

    @Override
    public void run() {

        mCall.enqueue(new retrofit2.Callback<ResponseSingleString>() {
            @Override
            public void onResponse(Call<ResponseSingleString> call, Response<ResponseSingleString> response) {
                // A null body means a non-2xx HTTP reply. Either that or a body status other than
                // 200 counts as not found.
                if (response.body() != null && response.body().getStatusCode() == 200) {
                    // The amount is forwarded as the server's string, unparsed, so any formatting
                    // comes from the server.
                    mCallback.onPayableAmountFound(response.body().getSingleString());
                } else {
                    mCallback.onPayableAmountNotFound();
                }
            }

            @Override
            public void onFailure(Call<ResponseSingleString> call, Throwable t) {
                Log.v("onTransactionFailed", "adasasd" + t.getMessage());
                // A transport failure leads to the same not-found callback as a bad reply, so the
                // caller cannot tell the two apart.
                mCallback.onPayableAmountNotFound();
            }
        });
    }
}
