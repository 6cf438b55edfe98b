/*
 * Downloads the list of MFS companies from a REST service through Retrofit and converts it to
 * domain models for the callback. The request carries only the API key; it is built in the
 * constructor and sent asynchronously when run() enqueues it. Success needs both a non-null body
 * and an in-body status code of 200. Every other outcome, including network failures, goes to
 * onCompaniesNotFound with a message.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllMfsCompaniesInteractor;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.response.fo.ResponseMfsCompanies;
import com.bellatra.microfin360v2.network.servicetelecash.ServiceMFSTransaction;
import com.bellatra.microfin360v2.storage.converters.fo.MfsCompaniesConverter;

import retrofit2.Call;
import retrofit2.Response;

/**
 * This class is an implementation of {@link GetAllMfsCompaniesInteractor} that
 * will be responsible for retrieving mfs companies from api
 */


public class GetAllMfsCompaniesInteractorImpl extends AbstractInteractor implements GetAllMfsCompaniesInteractor {

    private Callback callback;
    private ServiceMFSTransaction service;
    /**
     * Built once in the constructor; a Retrofit Call may be executed only once, so each instance
     * serves a single run().
     */
    private Call<ResponseMfsCompanies> mCall;


    public GetAllMfsCompaniesInteractorImpl(Executor threadExecutor, MainThread mainThread, String apiKey, Callback callback) {
        super(threadExecutor, mainThread);
        this.callback = callback;
        service = RestClient.getService(ServiceMFSTransaction.class);
        mCall = service.getMfsCompanies(apiKey);
    }

    @Override
    public void run() {
        mCall.enqueue(new retrofit2.Callback<ResponseMfsCompanies>() {
            @Override
            public void onResponse(Call<ResponseMfsCompanies> call, Response<ResponseMfsCompanies> response) {
                if (response.body() != null && response.body().getStatusCode() == 200) {
                    callback.onCompaniesFound(
                            MfsCompaniesConverter.convertRestListToDomainModelList(
                                    response.body().getMfsCompaniesList()
                            )
                    );
                } else {
                    // The message comes from the body when one exists, else from the HTTP
                    // response; for example, a 500 response with no parsed body reports the HTTP
                    // reason phrase.
                    callback.onCompaniesNotFound(response.body() != null ? response.body().getMessage() : response.message());
                }
            }

            @Override
            public void onFailure(Call<ResponseMfsCompanies> call, Throwable t) {
                callback.onCompaniesNotFound(t.getMessage());
            }
        });
    }
}
