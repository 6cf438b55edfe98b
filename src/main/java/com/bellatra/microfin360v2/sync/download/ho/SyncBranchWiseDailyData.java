/*
 * Downloads the MIS branch-wise daily records from a server chosen by the caller's base URL, and
 * replaces the local table with them. The request is built in the constructor and queued in run().
 * Only an HTTP success whose body reports status 200 clears the table and inserts the converted
 * list. No listener is held, so the caller gets no signal when the request ends, whatever the
 * outcome.
 */
package com.bellatra.microfin360v2.sync.download.ho;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.repository.ho.MisBranchDailyInfoRepository;
import com.bellatra.microfin360v2.network.RestClientSync;
import com.bellatra.microfin360v2.network.model.ho.RESTMisBranchWiseDailyInfo;
import com.bellatra.microfin360v2.network.response.ho.ResMisBranchWiseDailyInfo;
import com.bellatra.microfin360v2.network.servicedownload.ho.ServiceBranch;
import com.bellatra.microfin360v2.storage.converters.ho.MisBranchWiseDailyConverter;
import com.bellatra.microfin360v2.storage.impl.ho.MisBranchDailyInfoRepositoryImpl;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SyncBranchWiseDailyData extends AbstractInteractor{
    /**
     * A single-use Retrofit Call made at construction, so each download needs a fresh instance.
     */
    private Call<ResMisBranchWiseDailyInfo> mCall;
    private MisBranchDailyInfoRepository misBranchDailyInfoRepository;

    public SyncBranchWiseDailyData(Executor threadExecutor, MainThread mainThread, String baseUrl, String authHeader) {
        super(threadExecutor, mainThread);

        // RestClientSync takes the base URL on every call, so the same class can fetch from
        // different servers. The auth header is bound now, not in run().
        mCall = RestClientSync.getService(ServiceBranch.class, baseUrl).getBranchWiseDailyData(authHeader);
        misBranchDailyInfoRepository = new MisBranchDailyInfoRepositoryImpl();
    }

    @Override
    public void run() {

        // run() only queues the request. The table is rewritten later, in onResponse, and nothing
        // posts to the main thread.
        mCall.enqueue(new Callback<ResMisBranchWiseDailyInfo>() {
            @Override
            public void onResponse(Call<ResMisBranchWiseDailyInfo> call, Response<ResMisBranchWiseDailyInfo> response) {
                // Needs both HTTP 2xx and body status 200. For example, a 200 reply whose body
                // says 404 leaves the old rows in place.
                if (response.isSuccessful() && response.body().getStatusCode() == 200) {
                    // Old rows go only when new ones arrived, so a failed call keeps them.
                    misBranchDailyInfoRepository.deleteAll();
                    // Read after the clear, so a null or empty list leaves the branch table empty.
                    List<RESTMisBranchWiseDailyInfo> restMisBranchWiseDailyInfoList = response.body().getMisBranchWiseDailyInfoList();

                    // The insert runs only for a list with at least one entry, so the converter
                    // never sees an empty list.
                    if (restMisBranchWiseDailyInfoList != null && restMisBranchWiseDailyInfoList.size()>0) {
                        misBranchDailyInfoRepository.insert(MisBranchWiseDailyConverter.convertListRestToDomainModel(restMisBranchWiseDailyInfoList));
                    }
                }
            }

            // A failure ends the run with no notice to the caller, and the old rows stay.
            @Override
            public void onFailure(Call<ResMisBranchWiseDailyInfo> call, Throwable t) {

            }
        });
    }
}
