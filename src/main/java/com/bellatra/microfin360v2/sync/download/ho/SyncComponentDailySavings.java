/*
 * Downloads MIS component-wise daily savings records from the server at the given base URL, and
 * replaces the local table with them. The constructor builds the request through the products
 * service interface, and run() queues it. An HTTP success with body status 200 clears the table
 * and then inserts the converted list. Any other outcome leaves the table as it was, and the
 * caller gets no notice of completion.
 */
package com.bellatra.microfin360v2.sync.download.ho;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.repository.ho.MisComDailySavingsRepository;
import com.bellatra.microfin360v2.network.RestClientSync;
import com.bellatra.microfin360v2.network.model.ho.RESTMisComponentWiseDailySavings;
import com.bellatra.microfin360v2.network.response.ho.ResMisComponentWiseDailySavings;
import com.bellatra.microfin360v2.network.servicedownload.ho.ServiceProducts;
import com.bellatra.microfin360v2.storage.converters.ho.MisComponentDailySavingsConverter;
import com.bellatra.microfin360v2.storage.impl.ho.MisComDailySavingsRepositoryImpl;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SyncComponentDailySavings extends AbstractInteractor {
    /**
     * Made once in the constructor. Because a Retrofit Call runs only once, run() must not be
     * called twice on one instance.
     */
    private Call<ResMisComponentWiseDailySavings> mCall;
    private MisComDailySavingsRepository mMisComDailySavingsRepository;

    public SyncComponentDailySavings(Executor threadExecutor, MainThread mainThread, String baseUrl, String authHeader) {
        super(threadExecutor, mainThread);

        // The savings endpoint lives on ServiceProducts and is built against the given base URL.
        // The auth header is fixed here.
        mCall = RestClientSync.getService(ServiceProducts.class,baseUrl).getComponentDailySavings(authHeader);
        mMisComDailySavingsRepository = new MisComDailySavingsRepositoryImpl();
    }

    @Override
    public void run() {

        // Only queues the request. The table is rewritten later, in onResponse, with no completion
        // signal posted anywhere.
        mCall.enqueue(new Callback<ResMisComponentWiseDailySavings>() {
            @Override
            public void onResponse(Call<ResMisComponentWiseDailySavings> call, Response<ResMisComponentWiseDailySavings> response) {
                // Needs an HTTP 2xx and a body status of 200. For example, a 201 reply whose body
                // says 200 still passes, because isSuccessful accepts any 2xx.
                if (response.isSuccessful() && response.body().getStatusCode() == 200) {
                    // Old rows go only when new ones arrived, so a failed call keeps them.
                    mMisComDailySavingsRepository.deleteAll();
                    // Read only after the table has been cleared above.
                    List<RESTMisComponentWiseDailySavings> restMisComponentWiseDailySavingsList = response.body().getMisComponentWiseDailySavingsList();

                    // A null or empty list leaves the table empty.
                    if (restMisComponentWiseDailySavingsList != null && restMisComponentWiseDailySavingsList.size()>0) {
                        mMisComDailySavingsRepository.insert(MisComponentDailySavingsConverter.convertListRestToDomainModel(restMisComponentWiseDailySavingsList));
                    }
                }
            }

            // A transport failure is ignored, so the existing savings rows stay and the caller is
            // not told.
            @Override
            public void onFailure(Call<ResMisComponentWiseDailySavings> call, Throwable t) {

            }
        });
    }
}
