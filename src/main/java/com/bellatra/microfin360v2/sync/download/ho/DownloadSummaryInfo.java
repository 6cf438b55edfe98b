/*
 * Downloads the AIS and MIS summary records and replaces the single stored copy of each. The
 * constructor builds the request, and run() queues it. On an HTTP success with body status 200,
 * both summary tables are cleared. Each summary present in the body is then inserted, and the MIS
 * summary's last-updated time is also saved in preferences. The listener's onSummaryInfoSync is
 * then posted to the main thread for every outcome, failure included.
 */
package com.bellatra.microfin360v2.sync.download.ho;

import android.content.Context;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.repository.ho.AisSummaryRepository;
import com.bellatra.microfin360v2.domain.repository.ho.MisSummaryRepository;
import com.bellatra.microfin360v2.network.RestClientHo;
import com.bellatra.microfin360v2.network.model.ho.RESTAisSummaryInfo;
import com.bellatra.microfin360v2.network.model.ho.RESTMisSummaryInfo;
import com.bellatra.microfin360v2.network.response.ho.ResSummaryInfo;
import com.bellatra.microfin360v2.network.servicedownload.ho.ServiceSummaries;
import com.bellatra.microfin360v2.storage.converters.ho.AisSummaryConverter;
import com.bellatra.microfin360v2.storage.converters.ho.MisSummaryConverter;
import com.bellatra.microfin360v2.storage.impl.ho.AisSummaryRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.ho.MisSummaryRepositoryImpl;
import com.bellatra.microfin360v2.threading.ho.DownloadListenerHo;
import com.bellatra.microfin360v2.utils.PrefManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadSummaryInfo extends AbstractInteractor {
    /**
     * A single-use Retrofit Call, so the instance runs only once.
     */
    private Call<ResSummaryInfo> mCall;
    private AisSummaryRepository mAisSummaryRepository;
    private MisSummaryRepository mMisSummaryRepository;
    private final DownloadListenerHo.Callback mCallback;
    /**
     * Kept but not read by any method here. Preferences are reached through mPrefManager instead.
     */
    private Context mContext;
    private PrefManager mPrefManager;

    public DownloadSummaryInfo(Executor threadExecutor, MainThread mainThread, DownloadListenerHo.Callback callback, Context context, String authHeader) {
        super(threadExecutor, mainThread);

        mCall = RestClientHo.getService(ServiceSummaries.class).getSummaryInfo(authHeader);
        mAisSummaryRepository = new AisSummaryRepositoryImpl();
        mMisSummaryRepository = new MisSummaryRepositoryImpl();
        mCallback = callback;
        mContext = context;
        // The shared preferences holder. It is needed only when an MIS summary arrives.
        mPrefManager = PrefManager.getInstance(context);
    }

    @Override
    public void run() {
        // Queues the request and returns. The summary tables change later, inside onResponse.
        mCall.enqueue(new Callback<ResSummaryInfo>() {
            @Override
            public void onResponse(Call<ResSummaryInfo> call, Response<ResSummaryInfo> response) {
                // Together with the next check, this needs both an HTTP 2xx and a body status of
                // 200. Any other combination skips straight to the notification.
                if (response.isSuccessful()) {

                    if (response.body().getStatusCode() == 200) {
                        // Old rows go only when new ones arrived, so a failed call keeps them.
                        mAisSummaryRepository.deleteAll();
                        mMisSummaryRepository.deleteAll();
                        // Each summary arrives as one object, not a list. Both are read after the
                        // tables are emptied.
                        RESTAisSummaryInfo restAisSummaryInfo = response.body().getAisSummaryInfo();
                        RESTMisSummaryInfo restMisSummaryInfo = response.body().getMisSummaryInfo();

                        // If the body has no AIS summary, the AIS table stays empty after the
                        // clear above.
                        if (restAisSummaryInfo != null) {
                            mAisSummaryRepository.insert(AisSummaryConverter.convertToDomainModel(restAisSummaryInfo));
                        }

                        if (restMisSummaryInfo != null) {
                            // The MIS last-updated value is stored under sSoftwareDate as the long
                            // from getTime(). This happens just before the MIS row is inserted,
                            // and only when an MIS summary is present.
                            mPrefManager.putLong(PrefManager.sSoftwareDate, restMisSummaryInfo.getLastUpdated().getTime());
                            mMisSummaryRepository.insert(MisSummaryConverter.convertToDomainModel(restMisSummaryInfo));
                        }
                    }
                }

                // Outside both checks, so a non-2xx reply or a non-200 body status still tells the
                // listener that this step has ended.
                mMainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        mCallback.onSummaryInfoSync();
                    }
                });
            }

            @Override
            public void onFailure(Call<ResSummaryInfo> call, Throwable t) {
                // A transport failure sends the same notice as a response, and the stored
                // summaries stay as they were.
                mMainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        mCallback.onSummaryInfoSync();
                    }
                });
            }
        });
    }
}
