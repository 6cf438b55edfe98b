/*
 * Fetches the MIS component-wise summary from ServiceSummaries and stores it through
 * MisComponentInfoRepositoryImpl. Building the object prepares the Retrofit call and the
 * repository; run() enqueues the call and returns immediately. When HTTP succeeds and the body
 * status is 200, the stored rows are deleted and the converted list, if it has entries, is
 * inserted. Other responses and failures leave storage unchanged. Either way the call ends by
 * posting onMisComponentSummarySync() via mMainThread.
 */
package com.bellatra.microfin360v2.sync.download.ho;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.repository.ho.MisComponentInfoRepository;
import com.bellatra.microfin360v2.network.RestClientHo;
import com.bellatra.microfin360v2.network.model.ho.RESTMisComponentWiseInfo;
import com.bellatra.microfin360v2.network.response.ho.ResMisComponentSummary;
import com.bellatra.microfin360v2.network.servicedownload.ho.ServiceSummaries;
import com.bellatra.microfin360v2.storage.converters.ho.MisComponentWiseConverter;
import com.bellatra.microfin360v2.storage.impl.ho.MisComponentInfoRepositoryImpl;
import com.bellatra.microfin360v2.threading.ho.DownloadListenerHo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Downloads the MIS component-wise summary with authHeader and replaces the local table, then reports
 * on mCallback from the main thread.
 */
public class DownloadMisComponentSummary extends AbstractInteractor {
    /**
     * Holds the request for the authHeader given at construction; Retrofit lets it be enqueued
     * only once.
     */
    private Call<ResMisComponentSummary> mCall;
    private MisComponentInfoRepository mMisComponentInfoRepository;
    private final DownloadListenerHo.Callback mCallback;

    public DownloadMisComponentSummary(Executor threadExecutor,
                                       MainThread mainThread,
                                       final DownloadListenerHo.Callback callback,
                                       String authHeader) {
        super(threadExecutor, mainThread);
        ServiceSummaries serviceSummaries = RestClientHo.getService(ServiceSummaries.class);
        mCall = serviceSummaries.getMisComponentSummary(authHeader);
        mMisComponentInfoRepository = new MisComponentInfoRepositoryImpl();
        // mCallback is read inside the posted Runnables, after run() has already returned.
        mCallback = callback;
    }

    @Override
    public void run() {
        mCall.enqueue(new Callback<ResMisComponentSummary>() {
            @Override
            public void onResponse(Call<ResMisComponentSummary> call, Response<ResMisComponentSummary> response) {
                if (response.isSuccessful()) {
                    // Body status 200 is a second gate beyond HTTP success: with HTTP 200 and body
                    // status 500, this block is skipped and no rows change.
                    if (response.body().getStatusCode() == 200) {
                        // Old rows go only when new ones arrived, so a failed call keeps them.
                        mMisComponentInfoRepository.deleteAll();

                        List<RESTMisComponentWiseInfo> misComponentWiseInfoList = response.body().getMisComponentWiseInfoList();

                        // If the server sends a null or empty list, the table stays cleared with
                        // nothing inserted.
                        if (misComponentWiseInfoList != null && misComponentWiseInfoList.size() > 0) {
                            mMisComponentInfoRepository.insert(
                                    MisComponentWiseConverter.convertListRestToDomainModel(misComponentWiseInfoList));
                        }
                    }
                }

                // Posted on every onResponse path, so completion does not imply that data was
                // stored.
                mMainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        // Save has been completed in the background, now notify the presenter
                        mCallback.onMisComponentSummarySync();
                    }
                });
            }

            // t is dropped; the listener receives the same completion call as it does for a
            // response.
            @Override
            public void onFailure(Call<ResMisComponentSummary> call, Throwable t) {
                mMainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        mCallback.onMisComponentSummarySync();
                    }
                });
            }
        });

    }
}
