/*
 * Sends an edited regular loan transaction to the server and tells the callback whether it was
 * accepted. The constructor refuses a null api key or callback, converts the domain record to its
 * REST model through RegularLoanTransModelConverter, and adds the user id and software date. It
 * then prepares the call. run sends the call asynchronously and picks onEditSuccess or
 * onEditNotSuccess from the reply.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.RegularLoanTransEditInteractor;
import com.bellatra.microfin360v2.domain.model.fo.RegularLoanTrans;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.request.fo.RequestRegularLoanTrans;
import com.bellatra.microfin360v2.network.response.fo.ResponseRegularLoanEdit;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceRegularLoanEdit;
import com.bellatra.microfin360v2.storage.converters.fo.RegularLoanTransModelConverter;

import retrofit2.Call;
import retrofit2.Response;

public class RegularLoanTransEditInteractorImpl extends AbstractInteractor implements RegularLoanTransEditInteractor {

    private Callback mCallback;
    private Call<ResponseRegularLoanEdit> mCall;
    private ServiceRegularLoanEdit mService;
    private String mApiKey, mLoanType;

    public RegularLoanTransEditInteractorImpl(Executor threadExecutor,
                                              MainThread mainThread,
                                              String apiKey,
                                              int userId,
                                              String softwareDate,
                                              RegularLoanTrans regularLoanTrans,
                                              RegularLoanTransEditInteractor.Callback callback) {
        super(threadExecutor, mainThread);
        // The check runs after the superclass constructor, so the executor and main thread are
        // already passed up when the exception is thrown. The transaction itself is not checked.
        if (apiKey == null || callback == null) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }
        mCallback = callback;
        mApiKey = apiKey;

        RequestRegularLoanTrans requestRegularLoanTrans = new RequestRegularLoanTrans();
        requestRegularLoanTrans.setRestRegularLoanTrans(RegularLoanTransModelConverter.
                convertDomainToRestModel(regularLoanTrans));
        requestRegularLoanTrans.setUserId(userId);
        requestRegularLoanTrans.setSoftwareDate(softwareDate);

        mService = RestClient.getService(ServiceRegularLoanEdit.class);
        // The call is created once at construction, and a Retrofit Call can be enqueued only once,
        // so each edit needs a new instance.
        mCall = mService.setRegularLoanTrans(mApiKey, requestRegularLoanTrans);
    }

    @Override
    public void run() {
        mCall.enqueue(new retrofit2.Callback<ResponseRegularLoanEdit>() {
            @Override
            public void onResponse(Call<ResponseRegularLoanEdit> call, Response<ResponseRegularLoanEdit> response) {
                // There are three outcomes. No body, as for any non-2xx HTTP reply, gives failure
                // with the HTTP status message. A body status of 200 gives success with the
                // server's message, and any other body status, such as 409, gives failure with the
                // server's message.
                if(response.body() == null)
                    mCallback.onEditNotSuccess(response.message());
                else if(response.body().getStatusCode() == 200)
                    mCallback.onEditSuccess(response.body().getMessage());
                else
                    mCallback.onEditNotSuccess(response.body().getMessage());
            }

            @Override
            public void onFailure(Call<ResponseRegularLoanEdit> call, Throwable t) {
                // toString stands in when the throwable carries no message, keeping the text
                // passed to the callback non-null.
                mCallback.onEditNotSuccess(t.getMessage() != null ? t.getMessage() : t.toString());
            }
        });
    }
}
