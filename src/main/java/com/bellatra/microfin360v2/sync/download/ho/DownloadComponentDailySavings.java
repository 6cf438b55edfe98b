/*
 * Keeps the local component-wise daily savings table in step with
 * ServiceProducts.getComponentDailySavings. The constructor fixes the request to the given
 * authHeader and picks the repository implementation, and run() fires the request asynchronously.
 * On HTTP 2xx with a body status of 200, the repository is wiped and then refilled from the
 * converted list. Any other response, or a transport failure, leaves storage as it was. In each
 * case one onComponentDailySavingsSync() is posted through mMainThread.
 */
package com.bellatra.microfin360v2.sync.download.ho;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.repository.ho.MisComDailySavingsRepository;
import com.bellatra.microfin360v2.network.RestClientHo;
import com.bellatra.microfin360v2.network.model.ho.RESTMisComponentWiseDailySavings;
import com.bellatra.microfin360v2.network.response.ho.ResMisComponentWiseDailySavings;
import com.bellatra.microfin360v2.network.servicedownload.ho.ServiceProducts;
import com.bellatra.microfin360v2.storage.converters.ho.MisComponentDailySavingsConverter;
import com.bellatra.microfin360v2.storage.impl.ho.MisComDailySavingsRepositoryImpl;
import com.bellatra.microfin360v2.threading.ho.DownloadListenerHo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Downloads component-wise daily savings data with authHeader and replaces the local table, then
 * reports on mCallback from the main thread.
 */
public class DownloadComponentDailySavings extends AbstractInteractor {
    private Call<ResMisComponentWiseDailySavings> mCall;
    /**
     * Created here rather than injected, so this interactor always writes through
     * MisComDailySavingsRepositoryImpl.
     */
    private MisComDailySavingsRepository mMisComDailySavingsRepository;
    private final DownloadListenerHo.Callback mCallback;

    public DownloadComponentDailySavings(Executor threadExecutor, MainThread mainThread, DownloadListenerHo.Callback callback, String authHeader) {
        super(threadExecutor, mainThread);
        ServiceProducts serviceProducts = RestClientHo.getService(ServiceProducts.class);
        mCall = serviceProducts.getComponentDailySavings(authHeader);
        mMisComDailySavingsRepository = new MisComDailySavingsRepositoryImpl();
        mCallback = callback;
    }

    @Override
    public void run() {
        // Returns at once; results arrive later in onResponse or onFailure, and each of those ends
        // by notifying mCallback.
        mCall.enqueue(new Callback<ResMisComponentWiseDailySavings>() {
            @Override
            public void onResponse(Call<ResMisComponentWiseDailySavings> call, Response<ResMisComponentWiseDailySavings> response) {
                // The body is read only after isSuccessful() passes. For example, HTTP 200 with
                // body status 403 changes nothing in storage.
                if (response.isSuccessful() && response.body().getStatusCode() == 200) {
                    // Old rows go only when new ones arrived, so a failed call keeps them.
                    mMisComDailySavingsRepository.deleteAll();
                    List<RESTMisComponentWiseDailySavings> componentWiseDailySavingsList = response.body().getMisComponentWiseDailySavingsList();

                    // A null or zero-length list inserts nothing, so the table stays empty after
                    // the delete.
                    if (componentWiseDailySavingsList != null && componentWiseDailySavingsList.size() > 0) {
                        mMisComDailySavingsRepository.insert(
                                MisComponentDailySavingsConverter.convertListRestToDomainModel(componentWiseDailySavingsList));
                    }
                }

                mMainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        // DB saving has been completed in the background, now notify the presenter
                        mCallback.onComponentDailySavingsSync();
                    }
                });
            }

            // A failure carries no data to store, so only the completion notice is posted.
            @Override
            public void onFailure(Call<ResMisComponentWiseDailySavings> call, Throwable t) {
                mMainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        mCallback.onComponentDailySavingsSync();
                    }
                });
            }
        });

    }
}
