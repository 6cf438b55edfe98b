/*
 * Downloads the branch-wise MIS summary from ServiceSummaries and mirrors it into the local
 * MisBranchInfo repository. The call object is created in the constructor from authHeader and is
 * sent once when run() uses Retrofit's enqueue. Nested checks require HTTP 2xx and then a body
 * status of 200 before the repository is cleared and refilled; otherwise storage is left alone.
 * onMisBranchSummarySync() is posted through mMainThread after every response and every failure.
 */
package com.bellatra.microfin360v2.sync.download.ho;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.repository.ho.MisBranchInfoRepository;
import com.bellatra.microfin360v2.network.RestClientHo;
import com.bellatra.microfin360v2.network.model.ho.RESTMisBranchWiseInfo;
import com.bellatra.microfin360v2.network.response.ho.ResMisBranchWiseInfo;
import com.bellatra.microfin360v2.network.servicedownload.ho.ServiceSummaries;
import com.bellatra.microfin360v2.storage.converters.ho.MisBranchWiseInfoConverter;
import com.bellatra.microfin360v2.storage.impl.ho.MisBranchInfoRepositoryImpl;
import com.bellatra.microfin360v2.threading.ho.DownloadListenerHo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Downloads the MIS branch-wise summary with authHeader and replaces the local table, then reports on
 * mCallback from the main thread.
 */
public class DownloadMisBranchSummary extends AbstractInteractor {

    /**
     * A Retrofit Call is single-use, so each sync needs a new DownloadMisBranchSummary rather than
     * a second run().
     */
    private Call<ResMisBranchWiseInfo> mCall;
    private MisBranchInfoRepository mMisBranchInfoRepository;
    private final DownloadListenerHo.Callback mCallback;

    public DownloadMisBranchSummary(Executor threadExecutor, MainThread mainThread, DownloadListenerHo.Callback callback, String authHeader) {
        super(threadExecutor, mainThread);
        ServiceSummaries serviceSummaries = RestClientHo.getService(ServiceSummaries.class);
        mCall = serviceSummaries.getMisBranchSummary(authHeader);
        mMisBranchInfoRepository = new MisBranchInfoRepositoryImpl();
        mCallback = callback;
    }

    @Override
    public void run() {
        mCall.enqueue(new Callback<ResMisBranchWiseInfo>() {
            @Override
            public void onResponse(Call<ResMisBranchWiseInfo> call, Response<ResMisBranchWiseInfo> response) {
                if (response.isSuccessful()) {
                    // Reached only for 2xx responses. A 2xx response whose body status is not 200,
                    // for example 401, stores nothing yet still reaches the notification below.
                    if (response.body().getStatusCode() == 200) {
                        // Old rows go only when new ones arrived, so a failed call keeps them.
                        mMisBranchInfoRepository.deleteAll();
                        List<RESTMisBranchWiseInfo> misBranchWiseInfoList = response.body().getMisBranchWiseInfoList();
                        // Checked after deleteAll(), so a null or empty list ends with an empty
                        // table.
                        if (misBranchWiseInfoList != null && misBranchWiseInfoList.size() > 0) {
                            mMisBranchInfoRepository.insert(
                                    MisBranchWiseInfoConverter.convertListRestToDomainModel(misBranchWiseInfoList));
                        }
                    }
                }

                // Runs alike for stored, skipped and rejected responses, so the listener gets the
                // same signal whatever happened above.
                mMainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        // DB saving has been completed in the background, now notify the presenter
                        mCallback.onMisBranchSummarySync();
                    }
                });
            }

            // A transport failure keeps the existing rows and reports completion the same way
            // onResponse does.
            @Override
            public void onFailure(Call<ResMisBranchWiseInfo> call, Throwable t) {
                mMainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        mCallback.onMisBranchSummarySync();
                    }
                });
            }
        });
    }
}
