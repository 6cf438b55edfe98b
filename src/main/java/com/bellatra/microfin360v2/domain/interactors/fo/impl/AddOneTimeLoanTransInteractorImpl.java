/*
 * Sends a one-time loan repayment to the server and reports the result. The constructor records
 * the mode of payment and builds the request. The request is a RequestOneTimeLoanTrans holding the
 * converted transaction, the user id and the software date. The constructor then prepares the
 * Retrofit call, and run enqueues it. On success, MFS payments return reference numbers and a loan
 * id list from the response, while other modes return empty values.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.AddOneTimeLoanTransInteractor;
import com.bellatra.microfin360v2.domain.model.fo.OneTimeLoanTrans;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.request.fo.RequestOneTimeLoanTrans;
import com.bellatra.microfin360v2.network.response.fo.ResponseTelecashUpload;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceOneTimeLoanTrans;
import com.bellatra.microfin360v2.storage.converters.fo.OneTimeLoanTransModelConverter;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class AddOneTimeLoanTransInteractorImpl extends AbstractInteractor implements AddOneTimeLoanTransInteractor {
     private AddOneTimeLoanTransInteractor.Callback mCallback;
     private ServiceOneTimeLoanTrans mService;
     private Call<ResponseTelecashUpload> mCall;
     private String mApiKey;
     /**
      * Copied from the domain object because the response handling needs it after the request has
      * been built.
      */
     private String modeOfPayment;
     public AddOneTimeLoanTransInteractorImpl(Executor threadExecutor,
                                              MainThread mainThread, String apiKey, int softwareUserId, String softwareDate,
                                              OneTimeLoanTrans oneTimeLoanTrans, AddOneTimeLoanTransInteractor.Callback callback) {
         super(threadExecutor, mainThread);

         // oneTimeLoanTrans is not part of this check, and getModeOfPayment is called on it right
         // after. A null transaction therefore throws at that line rather than here.
         if (apiKey == null || callback == null) {
             throw new IllegalArgumentException("Arguments can not be null!");
         }
         this.mCallback = callback;
         this.mApiKey = apiKey;
         modeOfPayment=oneTimeLoanTrans.getModeOfPayment();
         RequestOneTimeLoanTrans requestOneTimeLoanTrans=new RequestOneTimeLoanTrans();
         requestOneTimeLoanTrans.setRestOneTimeLoanTrans(OneTimeLoanTransModelConverter.convertDomainToRestModel(oneTimeLoanTrans));
         requestOneTimeLoanTrans.setUserId(softwareUserId);
         requestOneTimeLoanTrans.setSoftwareDate(softwareDate);
         mService = RestClient.getService(ServiceOneTimeLoanTrans.class);
         // The call is prepared but not sent. run must be invoked to send it, and only once,
         // because a Retrofit Call cannot be enqueued twice.
         mCall = mService.setOneTimeLoanTrans(mApiKey, requestOneTimeLoanTrans);
    }

    @Override
    public void run() {
        //1 call network for upload
        mCall.enqueue(new retrofit2.Callback<ResponseTelecashUpload>() {
            @Override
            public void onResponse(Call<ResponseTelecashUpload> call, Response<ResponseTelecashUpload> response) {
                // A null body means a non-2xx HTTP response, so the HTTP reason phrase becomes the
                // failure text.
                if (response.body() == null) {
                    mCallback.onTransactionFailed(response.message());
                } else if (response.body().getStatusCode() == 200) {
                    // The comparison ignores case, so "mfs" also takes this branch. The branch
                    // reads getMfsTransInfo and getResponseTelecashRepayment without null checks,
                    // so an MFS success requires both objects in the body.
                    if (modeOfPayment.equalsIgnoreCase("MFS")) {
                        mCallback.onTransactionSuccess(response.body().getMessage(), response.body().getMfsTransInfo().getReferenceNumber(),response.body().getResponseTelecashRepayment().getReferanceId(),response.body().getLoanIDList());

                    }

                    else {
                        // Non-MFS success passes two empty strings and a new empty list, so the
                        // callback gets no nulls for these arguments on this path.
                        mCallback.onTransactionSuccess(response.body().getMessage(), "","",new ArrayList<>());
                    }
                }

                else {
                    // A statusCode other than 200 is treated as a failure, with the server's
                    // message as the text.
                    mCallback.onTransactionFailed(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseTelecashUpload> call, Throwable t) {
                // Falls back to t.toString() when the throwable has no message, so the callback
                // always receives some text, such as the exception's class name.
                mCallback.onTransactionFailed(t.getMessage() != null ? t.getMessage() : t.toString());
            }
        });
    }
}
