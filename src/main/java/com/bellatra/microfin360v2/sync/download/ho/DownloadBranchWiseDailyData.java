/*
 * Refreshes the branch-wise daily MIS table from ServiceBranch.getBranchWiseDailyData.
 * Construction only prepares the request and the repository; run() enqueues the request. The
 * onResponse path clears and then refills the table when the HTTP call succeeds and the body
 * reports status 200. Every path, including a non-200 body or a network failure, finishes by
 * posting onBranchWiseDailyDataSync() through the inherited mMainThread, and that post is the only
 * signal that the step is over.
 */
package com.bellatra.microfin360v2.sync.download.ho;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.repository.ho.MisBranchDailyInfoRepository;
import com.bellatra.microfin360v2.network.RestClientHo;
import com.bellatra.microfin360v2.network.model.ho.RESTMisBranchWiseDailyInfo;
import com.bellatra.microfin360v2.network.response.ho.ResMisBranchWiseDailyInfo;
import com.bellatra.microfin360v2.network.servicedownload.ho.ServiceBranch;
import com.bellatra.microfin360v2.storage.converters.ho.MisBranchWiseDailyConverter;
import com.bellatra.microfin360v2.storage.impl.ho.MisBranchDailyInfoRepositoryImpl;
import com.bellatra.microfin360v2.threading.ho.DownloadListenerHo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Downloads branch-wise daily MIS data with authHeader and replaces the local table, then reports on
 * mCallback from the main thread.
 */
public class DownloadBranchWiseDailyData extends AbstractInteractor {
    /**
     * Prepared with authHeader in the constructor; as a Retrofit Call it may be enqueued only
     * once, so each sync needs a fresh instance.
     */
    private Call<ResMisBranchWiseDailyInfo> mCall;
    private MisBranchDailyInfoRepository misBranchDailyInfoRepository;
    private final DownloadListenerHo.Callback mCallback;

    public DownloadBranchWiseDailyData(Executor threadExecutor, MainThread mainThread, DownloadListenerHo.Callback callback, String authHeader) {
        super(threadExecutor, mainThread);
        ServiceBranch serviceBranch = RestClientHo.getService(ServiceBranch.class);
        mCall = serviceBranch.getBranchWiseDailyData(authHeader);
        misBranchDailyInfoRepository = new MisBranchDailyInfoRepositoryImpl();
        mCallback = callback;
    }

    @Override
    public void run() {
        mCall.enqueue(new Callback<ResMisBranchWiseDailyInfo>() {
            @Override
            public void onResponse(Call<ResMisBranchWiseDailyInfo> call, Response<ResMisBranchWiseDailyInfo> response) {

                // Short-circuit order matters: isSuccessful() is checked first, so the body is
                // read only for 2xx responses. A 2xx response whose body status is, say, 404
                // leaves the old rows in place.
                if (response.isSuccessful() && response.body().getStatusCode() == 200) {
                    // Old rows go only when new ones arrived, so a failed call keeps them.
                    misBranchDailyInfoRepository.deleteAll();
                    List<RESTMisBranchWiseDailyInfo> misBranchWiseDailyInfoList = response.body().getMisBranchWiseDailyInfoList();

                    // Null and empty lists are treated alike: after the delete above, either one
                    // leaves the table empty.
                    if (misBranchWiseDailyInfoList != null && misBranchWiseDailyInfoList.size() > 0) {
                        misBranchDailyInfoRepository.insert(
                                MisBranchWiseDailyConverter.convertListRestToDomainModel(misBranchWiseDailyInfoList));
                    }

                }

                mMainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        // DB saving has been completed in the background, now notify the presenter
                        mCallback.onBranchWiseDailyDataSync();
                    }
                });
            }

            // Network or parsing failures still notify, so the listener hears that the step ended,
            // and stored rows are left untouched.
            @Override
            public void onFailure(Call<ResMisBranchWiseDailyInfo> call, Throwable t) {
                mMainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        mCallback.onBranchWiseDailyDataSync();
                    }
                });
            }
        });

    }
}
