/*
 * Downloads MIS component-wise daily loan records from the server at the given base URL, and
 * replaces the local table with them. The constructor builds the request through the products
 * service interface, and run() queues it. An HTTP success with body status 200 clears the table
 * and inserts the converted list. Every other outcome changes nothing, and no caller is notified
 * either way.
 */
package com.bellatra.microfin360v2.sync.download.ho;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.repository.ho.MisComDailyLoansRepository;
import com.bellatra.microfin360v2.network.RestClientSync;
import com.bellatra.microfin360v2.network.model.ho.RESTMisComponentWiseDailyLoans;
import com.bellatra.microfin360v2.network.response.ho.ResMisComponentWiseDailyLoans;
import com.bellatra.microfin360v2.network.servicedownload.ho.ServiceProducts;
import com.bellatra.microfin360v2.storage.converters.ho.MisComponentDailyLoansConverter;
import com.bellatra.microfin360v2.storage.impl.ho.MisComDailyLoansRepositoryImpl;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SyncComponentDailyLoans extends AbstractInteractor {
    /**
     * A Retrofit Call can be enqueued once only, so this interactor is good for a single run.
     */
    private Call<ResMisComponentWiseDailyLoans> mCall;
    private MisComDailyLoansRepository mMisComDailyLoansRepository;

    public SyncComponentDailyLoans(Executor threadExecutor, MainThread mainThread, String baseUrl, String authHeader) {
        super(threadExecutor, mainThread);

        // The loans endpoint is reached through ServiceProducts, built against the caller's base
        // URL with the header bound now.
        mCall = RestClientSync.getService(ServiceProducts.class,baseUrl).getComponentDailyLoans(authHeader);
        mMisComDailyLoansRepository = new MisComDailyLoansRepositoryImpl();
    }

    @Override
    public void run() {

        // Returns right after queuing. The loan rows are replaced later, inside onResponse.
        mCall.enqueue(new Callback<ResMisComponentWiseDailyLoans>() {
            @Override
            public void onResponse(Call<ResMisComponentWiseDailyLoans> call, Response<ResMisComponentWiseDailyLoans> response) {
                // Both HTTP 2xx and a body status of 200 are needed before anything is deleted.
                // For example, HTTP 503 or body status 401 keeps the current rows.
                if (response.isSuccessful() && response.body().getStatusCode() == 200) {
                    // Old rows go only when new ones arrived, so a failed call keeps them.
                    mMisComDailyLoansRepository.deleteAll();
                    // Fetched after the delete, so a null or empty list leaves the loans table
                    // empty.
                    List<RESTMisComponentWiseDailyLoans> restMisComponentWiseDailyLoansList = response.body().getMisComponentWiseDailyLoansList();

                    // The converter and insert run only when the list holds at least one record.
                    if (restMisComponentWiseDailyLoansList != null && restMisComponentWiseDailyLoansList.size()>0) {
                        mMisComDailyLoansRepository.insert(MisComponentDailyLoansConverter.convertListRestToDomainModel(restMisComponentWiseDailyLoansList));
                    }
                }
            }

            // On a transport failure nothing happens: the rows stay and no one is told.
            @Override
            public void onFailure(Call<ResMisComponentWiseDailyLoans> call, Throwable t) {

            }
        });
    }
}
