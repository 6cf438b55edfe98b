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

/**
 * Replaces the stored MIS component-wise daily loan rows with the server's list; no listener is
 * notified.
 */
public class SyncComponentDailyLoans extends AbstractInteractor {
    private Call<ResMisComponentWiseDailyLoans> mCall;
    private MisComDailyLoansRepository mMisComDailyLoansRepository;

    public SyncComponentDailyLoans(Executor threadExecutor, MainThread mainThread, String baseUrl, String authHeader) {
        super(threadExecutor, mainThread);

        mCall = RestClientSync.getService(ServiceProducts.class,baseUrl).getComponentDailyLoans(authHeader);
        mMisComDailyLoansRepository = new MisComDailyLoansRepositoryImpl();
    }

    @Override
    public void run() {

        // Clearing happens in onResponse rather than before enqueue, so the existing rows survive
        // a network failure.
        mCall.enqueue(new Callback<ResMisComponentWiseDailyLoans>() {
            @Override
            public void onResponse(Call<ResMisComponentWiseDailyLoans> call, Response<ResMisComponentWiseDailyLoans> response) {
                // Any HTTP response clears the table, including an error code or a non-200 body
                // status, which then saves nothing.
                mMisComDailyLoansRepository.deleteAll();
                if (response.isSuccessful() && response.body().getStatusCode() == 200) {
                    List<RESTMisComponentWiseDailyLoans> restMisComponentWiseDailyLoansList = response.body().getMisComponentWiseDailyLoansList();

                    // A null or empty list leaves the table empty after the clear above.
                    if (restMisComponentWiseDailyLoansList != null && restMisComponentWiseDailyLoansList.size()>0) {
                        mMisComDailyLoansRepository.insert(MisComponentDailyLoansConverter.convertListRestToDomainModel(restMisComponentWiseDailyLoansList));
                    }
                }
            }

            // On failure nothing is deleted or inserted, so the previous rows remain.
            @Override
            public void onFailure(Call<ResMisComponentWiseDailyLoans> call, Throwable t) {

            }
        });
    }
}
