/*
 * Asks the server to delete a loan rebate and reports the outcome to the callback as a message
 * string. The constructor builds the Retrofit call once from the key, rebate id, branch id and
 * software date; run() only enqueues it. Because a Retrofit Call can be executed only once, each
 * instance can run only once. Success means a parsed body whose status code is 200; every other
 * outcome reaches onFailed.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.DeleteLoanRebateInteractor;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.response.fo.ResponseLoanRebateDelete;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceLoanRebateDelete;

import retrofit2.Call;
import retrofit2.Response;

public class DeleteLoanRebateInteractorImpl extends AbstractInteractor
        implements DeleteLoanRebateInteractor {

    private final String mApiKey;
    private Callback mCallback;
    private ServiceLoanRebateDelete mService;
    private Call<ResponseLoanRebateDelete> mCall;

    public DeleteLoanRebateInteractorImpl(Executor threadExecutor, MainThread mainThread,
                                          String apiKey, int rebateId, int branchId,
                                          String softwareDate, Callback callback) {
        super(threadExecutor, mainThread);

        // Only the key and the callback are required; the ids and softwareDate are sent as given.
        if (apiKey == null || callback == null) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }

        mCallback = callback;
        mApiKey = apiKey;

        mService = RestClient.getService(ServiceLoanRebateDelete.class);
        // The constructor does no I/O; the request leaves the device only when run() enqueues this
        // call.
        mCall = mService.deleteLoanRebate(mApiKey, rebateId, branchId, softwareDate);
    }

    @Override
    public void run() {
        mCall.enqueue(new retrofit2.Callback<ResponseLoanRebateDelete>() {
            @Override
            public void onResponse(Call<ResponseLoanRebateDelete> call,
                               final Response<ResponseLoanRebateDelete> response) {
                // There are three outcomes. If no body was parsed, for example on an HTTP error,
                // onFailed gets the HTTP reason phrase. A body with status code 200 sends the
                // server's message to onSuccess. A body with any other code, such as 201, sends
                // the server's message to onFailed. The callback is invoked straight from the
                // Retrofit callback, not posted through mMainThread.
                if (response.body() == null) {
                    mCallback.onFailed(response.message());
                }
                else if(response.body().getStatusCode()==200) {
                    mCallback.onSuccess(response.body().getMessage());
                }
                else{
                    mCallback.onFailed(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseLoanRebateDelete> call,
                                  final Throwable throwable) {
                // This path covers transport or conversion failures. It falls back to toString()
                // when the throwable has no message, so onFailed always receives some text.
                mCallback.onFailed(throwable.getMessage() != null
                        ? throwable.getMessage() : throwable.toString());
            }
        });
    }
}
