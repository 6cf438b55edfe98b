/*
 * Downloads six location lists in one REST call: divisions, districts, upazilas, unions, post
 * offices and villages. The constructor builds the Retrofit request from the API key, and run()
 * enqueues it. On an in-body status of 200, each list is passed through its own converter and all
 * six reach the callback in one call. A missing body, a non-200 status or a transport failure all
 * end in onMraLocationnotRetrieved with a message.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllMraLocationInteractor;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.response.fo.ResponseLocation;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceMraMember;
import com.bellatra.microfin360v2.storage.converters.MraVillageConverter;
import com.bellatra.microfin360v2.storage.converters.fo.MraDistrictConverter;
import com.bellatra.microfin360v2.storage.converters.fo.MraDivisionConverter;
import com.bellatra.microfin360v2.storage.converters.fo.MraPostOfficeConverter;
import com.bellatra.microfin360v2.storage.converters.fo.MraUnionConverter;
import com.bellatra.microfin360v2.storage.converters.fo.MraUpazilaConverter;

import retrofit2.Call;
import retrofit2.Response;

/**
 * This will be implementation of {@link GetAllMraLocationInteractor}
 * this class is responsible to call the api for member service
 */


public class GetAllMraLocationImpl extends AbstractInteractor implements GetAllMraLocationInteractor {

    private Callback callback;
    private ServiceMraMember service;
    /**
     * Created in the constructor; since a Retrofit Call runs only once, each instance handles one
     * run().
     */
    private Call<ResponseLocation> mCall;

    public GetAllMraLocationImpl(Executor threadExecutor, MainThread mainThread, String api_key, Callback callback) {
        super(threadExecutor, mainThread);
        this.callback = callback;
        service = RestClient.getService(ServiceMraMember.class);
        mCall = service.getLocation(api_key);
    }

    @Override
    public void run() {
        mCall.enqueue(new retrofit2.Callback<ResponseLocation>() {
            @Override
            public void onResponse(Call<ResponseLocation> call, Response<ResponseLocation> response) {
                // Checked first because Retrofit returns a null body for unsuccessful HTTP
                // responses; the HTTP message is the only text available then.
                if (response.body() == null) {
                    callback.onMraLocationnotRetrieved(response.message());
                } else if (response.body().getStatusCode() == 200) {
                    // The six lists are converted here, before the callback runs, and passed in
                    // fixed order: division, district, upazila, union, post office, village.
                    callback.onMraLocationRetrieved(
                            MraDivisionConverter.convertRestListToDomainModelList(
                                    response.body().getDivisionList()),
                            MraDistrictConverter.convertRestListToDomainModelList(
                                    response.body().getDistrictList()),
                            MraUpazilaConverter.convertRestListToDomainModelList(
                                    response.body().getUpazilaList()),
                            MraUnionConverter.convertRestListToDomainModelList(
                                    response.body().getUnionList()),
                            MraPostOfficeConverter.convertRestListToDomainModelList(
                                    response.body().getPostOfficeList()),
                            MraVillageConverter.convertRestListToDomainModelList(
                                    response.body().getVillageList())
                    );
                } else {
                    // A parsed body with any status code other than 200, for example 401, reports
                    // the body's own message rather than the HTTP one.
                    callback.onMraLocationnotRetrieved(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseLocation> call, Throwable t) {
                callback.onMraLocationnotRetrieved(t.getMessage());
            }
        });
    }
}
