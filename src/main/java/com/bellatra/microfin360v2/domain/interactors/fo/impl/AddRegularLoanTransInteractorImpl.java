/*
 * Uploads a regular loan repayment to the server and reports the outcome. The constructor keeps
 * the mode of payment and builds a RequestRegularLoanTrans. That request holds the converted
 * transaction, the user id and the software date, and the constructor prepares the Retrofit call
 * from it. run enqueues the call. The callback's success or failure methods receive the result
 * directly from Retrofit's callback, without posting through mMainThread.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.AddRegularLoanTrans;
import com.bellatra.microfin360v2.domain.model.fo.RegularLoanTrans;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.request.fo.RequestRegularLoanTrans;
import com.bellatra.microfin360v2.network.response.fo.ResponseTelecashUpload;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceRegularLoanTrans;
import com.bellatra.microfin360v2.storage.converters.fo.RegularLoanTransModelConverter;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class AddRegularLoanTransInteractorImpl extends AbstractInteractor implements AddRegularLoanTrans {

    private AddRegularLoanTrans.Callback mCallback;
    private ServiceRegularLoanTrans mService;
    private Call<ResponseTelecashUpload> mCall;
    private final String mApiKey;
     /**
      * Kept so that the response handler can tell MFS payments from other modes after the request
      * has been built.
      */
     private String modeOfPayment;

    public AddRegularLoanTransInteractorImpl(Executor threadExecutor,
                                             MainThread mainThread, String apiKey, int softwareUserId, String softwareDate,
                                             RegularLoanTrans regularLoanTrans, AddRegularLoanTrans.Callback callback) {
        super(threadExecutor, mainThread);

        // regularLoanTrans is not part of this check, so a null transaction throws at the
        // getModeOfPayment call just below.
        if (apiKey == null || callback == null) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }
        this.mCallback = callback;
        this.mApiKey = apiKey;
        modeOfPayment=regularLoanTrans.getModeOfPayment();
        RequestRegularLoanTrans requestRegularLoanTrans=new RequestRegularLoanTrans();
        requestRegularLoanTrans.setRestRegularLoanTrans(RegularLoanTransModelConverter.convertDomainToRestModel(regularLoanTrans));
        requestRegularLoanTrans.setUserId(softwareUserId);
        requestRegularLoanTrans.setSoftwareDate(softwareDate);
        mService = RestClient.getService(ServiceRegularLoanTrans.class);
        // Built now but sent only when run enqueues it. A Retrofit Call can be enqueued only once,
        // so each upload needs a fresh interactor.
        mCall = mService.setRegularLoanTrans(apiKey, requestRegularLoanTrans);
    }

    @Override
    public void run() {
        //1 call network for upload
        mCall.enqueue(new retrofit2.Callback<ResponseTelecashUpload>() {
            @Override
            public void onResponse(Call<ResponseTelecashUpload> call, Response<ResponseTelecashUpload> response) {
                if (response.body() == null) {
                    mCallback.onTransactionFailed(response.message());
                    // This early return keeps the code below from dereferencing a null body.
                    // Retrofit leaves the body null for non-2xx HTTP replies.
                    return;
                }
                // Success is judged by the statusCode field inside the body, not by the HTTP
                // status.
                if (response.body().getStatusCode() == 200) {
                    // Matches "MFS" in any letter case. This branch reads the MFS transaction info
                    // and the telecash repayment from the body without null checks, so both must
                    // be present.
                    if (modeOfPayment.equalsIgnoreCase("MFS")) {
                        mCallback.onTransactionSuccess(response.body().getMessage(), response.body().getMfsTransInfo().getReferenceNumber(),response.body().getResponseTelecashRepayment().getReferanceId(),response.body().getLoanIDList());

                    }
                    else {
                        // Any other payment mode gets empty reference strings and a new empty loan
                        // id list instead of nulls.
                        mCallback.onTransactionSuccess(response.body().getMessage(), "","",new ArrayList<>());
                    }
                }
                else {
                    // A statusCode other than 200 reports the server's message as the failure
                    // text.
                    mCallback.onTransactionFailed(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseTelecashUpload> call, Throwable t) {
                // Uses t.toString() when getMessage() is null, so the failure text passed to the
                // callback is never null.
                mCallback.onTransactionFailed(t.getMessage() != null ? t.getMessage() : t.toString());
            }
        });
    }
}
