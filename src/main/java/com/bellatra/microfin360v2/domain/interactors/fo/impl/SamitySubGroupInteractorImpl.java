/*
 * Downloads the sub-groups of one samity and passes them to the callback as domain models. The
 * call is prepared in the constructor from the samity id and api key, and run enqueues it. The
 * callback is invoked only when the body has status 200 and a non-empty list. Every other reply
 * and any transport failure leave it uncalled.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.SamitySubGroupInteractor;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.response.fo.ResponseSamity;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceSamity;
import com.bellatra.microfin360v2.storage.converters.fo.SamityModelConverter;

import retrofit2.Call;
import retrofit2.Response;

public class SamitySubGroupInteractorImpl extends AbstractInteractor implements SamitySubGroupInteractor {

    private ServiceSamity serviceSamity;
    private Callback callback;
    private Call<ResponseSamity> mCall;

    public SamitySubGroupInteractorImpl(Executor threadExecutor, MainThread mainThread, int samityId, String apiKey, Callback callback) {
        super(threadExecutor, mainThread);

        this.callback = callback;

        serviceSamity = RestClient.getService(ServiceSamity.class);
        mCall = serviceSamity.getSamitySubGroupList(apiKey, samityId);
    }

    @Override
    public void run() {
        mCall.enqueue(new retrofit2.Callback<ResponseSamity>() {
            @Override
            public void onResponse(Call<ResponseSamity> call, Response<ResponseSamity> response) {

                if (response.body() != null && response.body().getStatusCode() == 200) {
                    // The null and size checks guard the conversion. An empty list is handled like
                    // no reply, so the callback never receives an empty sub-group list.
                    if (response.body().getSamityList()!=null && response.body().getSamityList().size() > 0) {
                        callback.setSamitySubGroup(SamityModelConverter.convertListRestToDomainModel(response.body().getSamityList()));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseSamity> call, Throwable t) {

            }
        });
    }
}
