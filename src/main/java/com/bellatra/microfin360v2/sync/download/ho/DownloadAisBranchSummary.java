/*
 * Fetches AIS branch-wise info from the head-office REST service. When both the HTTP response and
 * its body status report success, it swaps the stored rows for the downloaded ones through the
 * repository. The constructor builds the single Retrofit call up front from authHeader, and run()
 * enqueues it. A successful response, a bad status and a network failure each end with
 * onAisBranchSummarySync() posted through the inherited mMainThread. That callback carries no
 * result, so listeners learn only that this step has finished.
 */
package com.bellatra.microfin360v2.sync.download.ho;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.repository.ho.AisBranchInfoRepository;
import com.bellatra.microfin360v2.network.RestClientHo;
import com.bellatra.microfin360v2.network.model.ho.RESTAisBranchWiseInfo;
import com.bellatra.microfin360v2.network.response.ho.ResAisBranchInfo;
import com.bellatra.microfin360v2.network.servicedownload.ho.ServiceSummaries;
import com.bellatra.microfin360v2.storage.converters.ho.AisBranchInfoConverter;
import com.bellatra.microfin360v2.storage.impl.ho.AisBranchInfoRepositoryImpl;
import com.bellatra.microfin360v2.threading.ho.DownloadListenerHo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadAisBranchSummary extends AbstractInteractor {
    /**
     * Built once in the constructor; a Retrofit Call can be executed only once, so run() must be
     * called at most once per instance.
     */
    private Call<ResAisBranchInfo> mCall;
    private AisBranchInfoRepository mAisBranchInfoRepository;
    private final DownloadListenerHo.Callback mCallback;

    public DownloadAisBranchSummary(Executor threadExecutor, MainThread mainThread, DownloadListenerHo.Callback callback, String authHeader) {
        super(threadExecutor, mainThread);
        ServiceSummaries serviceSummaries = RestClientHo.getService(ServiceSummaries.class);
        mCall = serviceSummaries.getAisBranchInfo(authHeader);
        mAisBranchInfoRepository = new AisBranchInfoRepositoryImpl();
        mCallback = callback;
    }

    @Override
    public void run() {
        mCall.enqueue(new Callback<ResAisBranchInfo>() {
            @Override
            public void onResponse(Call<ResAisBranchInfo> call, Response<ResAisBranchInfo> response) {
                if (response.isSuccessful()) {
                    // This is the second of two gates: isSuccessful() requires HTTP 2xx, then the
                    // body status must be 200. For example, HTTP 200 with body status 500 stores
                    // nothing but still notifies below.
                    if (response.body().getStatusCode() == 200) {
                        // Old rows go only when new ones arrived, so a failed call keeps them.
                        mAisBranchInfoRepository.deleteAll();
                        List<RESTAisBranchWiseInfo> aisBranchInfoList = response.body().getAisBranchInfoList();

                        // A null or empty list arriving after deleteAll() leaves the table empty
                        // rather than keeping the old rows.
                        if (aisBranchInfoList != null && aisBranchInfoList.size() > 0) {
                            mAisBranchInfoRepository.insert(AisBranchInfoConverter.convertListRestToDomainModel(aisBranchInfoList));
                        }

                    }
                }

                mMainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        // DB saving has been completed in the background, now notify the presenter
                        mCallback.onAisBranchSummarySync();
                    }
                });
            }

            @Override
            public void onFailure(Call<ResAisBranchInfo> call, Throwable t) {
                mMainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        mCallback.onAisBranchSummarySync();
                    }
                });
            }
        });

    }
}
