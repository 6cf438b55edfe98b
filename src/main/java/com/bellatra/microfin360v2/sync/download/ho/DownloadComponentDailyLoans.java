/*
 * Replaces locally stored component-wise daily loan figures with a fresh copy from
 * ServiceProducts.getComponentDailyLoans. The request is built in the constructor with the
 * caller's authHeader and is only sent when run() enqueues it. A response counts as usable only
 * when HTTP succeeds and the body status is 200. In that case the repository is cleared and, if
 * the list has entries, refilled through MisComponentDailyLoansConverter. Every outcome ends with
 * a single onComponentDailyLoansSync() posted on mMainThread.
 */
package com.bellatra.microfin360v2.sync.download.ho;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.repository.ho.MisComDailyLoansRepository;
import com.bellatra.microfin360v2.network.RestClientHo;
import com.bellatra.microfin360v2.network.model.ho.RESTMisComponentWiseDailyLoans;
import com.bellatra.microfin360v2.network.response.ho.ResMisComponentWiseDailyLoans;
import com.bellatra.microfin360v2.network.servicedownload.ho.ServiceProducts;
import com.bellatra.microfin360v2.storage.converters.ho.MisComponentDailyLoansConverter;
import com.bellatra.microfin360v2.storage.impl.ho.MisComDailyLoansRepositoryImpl;
import com.bellatra.microfin360v2.threading.ho.DownloadListenerHo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Downloads component-wise daily loan data with authHeader and replaces the local table, then reports
 * on mCallback from the main thread.
 */
public class DownloadComponentDailyLoans extends AbstractInteractor {
    /**
     * One-shot Retrofit call; calling run() twice on the same instance would try to enqueue a call
     * that has already been executed.
     */
    private Call<ResMisComponentWiseDailyLoans> mCall;
    private MisComDailyLoansRepository mMisComDailyLoansRepository;
    private final DownloadListenerHo.Callback mCallback;

    public DownloadComponentDailyLoans(Executor threadExecutor, MainThread mainThread, DownloadListenerHo.Callback callback, String authHeader) {
        super(threadExecutor, mainThread);

        ServiceProducts serviceProducts = RestClientHo.getService(ServiceProducts.class);
        mCall = serviceProducts.getComponentDailyLoans(authHeader);
        mMisComDailyLoansRepository = new MisComDailyLoansRepositoryImpl();
        mCallback = callback;
    }

    @Override
    public void run() {
        mCall.enqueue(new Callback<ResMisComponentWiseDailyLoans>() {
            @Override
            public void onResponse(Call<ResMisComponentWiseDailyLoans> call, Response<ResMisComponentWiseDailyLoans> response) {
                // Example: HTTP 200 with body status 200 and three records gives deleteAll() and
                // then one insert of three converted rows. HTTP 500 skips this block, and the
                // table keeps its previous contents.
                if (response.isSuccessful() && response.body().getStatusCode() == 200) {
                    // Old rows go only when new ones arrived, so a failed call keeps them.
                    mMisComDailyLoansRepository.deleteAll();
                    List<RESTMisComponentWiseDailyLoans> componentWiseDailyLoansList = response.body().getMisComponentWiseDailyLoansList();

                    // Insert is skipped for a null or empty list, which leaves the table as
                    // cleared by the delete above.
                    if (componentWiseDailyLoansList != null && componentWiseDailyLoansList.size() > 0) {
                        mMisComDailyLoansRepository.insert(
                                MisComponentDailyLoansConverter.convertListRestToDomainModel(componentWiseDailyLoansList));
                    }
                }

                // Posted for every onResponse outcome, not only when data was stored, so the
                // listener cannot infer success from it.
                mMainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        // DB saving has been completed in the background, now notify the presenter
                        mCallback.onComponentDailyLoansSync();
                    }
                });
            }

            // Failure only notifies; it neither touches the repository nor passes t on.
            @Override
            public void onFailure(Call<ResMisComponentWiseDailyLoans> call, Throwable t) {
                mMainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        mCallback.onComponentDailyLoansSync();
                    }
                });
            }
        });
    }
}
