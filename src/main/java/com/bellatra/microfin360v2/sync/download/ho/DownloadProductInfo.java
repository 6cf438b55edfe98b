/*
 * Downloads the head-office loan and saving product lists and replaces the local copies of both
 * tables. The constructor builds the request, and run() queues it. When the response is an HTTP
 * success whose body also reports status 200, both tables are cleared and refilled from the body.
 * Whatever the outcome, the listener's onProductListSync is then posted to the main thread, so the
 * caller hears back once for every finished request.
 */
package com.bellatra.microfin360v2.sync.download.ho;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.repository.ho.HoLoanProductRepository;
import com.bellatra.microfin360v2.domain.repository.ho.HoSavingProductRepository;
import com.bellatra.microfin360v2.network.RestClientHo;
import com.bellatra.microfin360v2.network.model.ho.RESTHoLoanProduct;
import com.bellatra.microfin360v2.network.model.ho.RESTHoSavingProduct;
import com.bellatra.microfin360v2.network.response.ho.ResHoProduct;
import com.bellatra.microfin360v2.network.servicedownload.ho.ServiceProducts;
import com.bellatra.microfin360v2.storage.converters.ho.HoLoanProductConverter;
import com.bellatra.microfin360v2.storage.converters.ho.HoSavingProductConverter;
import com.bellatra.microfin360v2.storage.impl.ho.HoLoanProductRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.ho.HoSavingProductRepositoryImpl;
import com.bellatra.microfin360v2.threading.ho.DownloadListenerHo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadProductInfo extends AbstractInteractor {
    /**
     * Built once in the constructor. A Retrofit Call can be enqueued only once, so each sync needs
     * a new instance of this class.
     */
    private Call<ResHoProduct> mCall;
    private HoLoanProductRepository mHoLoanProductRepository;
    private HoSavingProductRepository mHoSavingProductRepository;
    /**
     * Told when the request ends, whether it succeeded or failed. It gets no data, so it cannot
     * tell whether the tables changed.
     */
    private final DownloadListenerHo.Callback mCallback;

    public DownloadProductInfo(Executor threadExecutor, MainThread mainThread, DownloadListenerHo.Callback callback, String authHeader) {
        super(threadExecutor, mainThread);

        // The auth header is bound into the request here, at construction, not when run() is
        // called.
        mCall = RestClientHo.getService(ServiceProducts.class).getProductList(authHeader);
        mHoLoanProductRepository = new HoLoanProductRepositoryImpl();
        mHoSavingProductRepository = new HoSavingProductRepositoryImpl();
        mCallback = callback;
    }

    @Override
    public void run() {
        // enqueue returns at once, so run() finishes before any table is touched. All writes
        // happen later, inside the callback.
        mCall.enqueue(new Callback<ResHoProduct>() {
            @Override
            public void onResponse(Call<ResHoProduct> call, Response<ResHoProduct> response) {
                // Both checks must pass. isSuccessful covers HTTP 200 to 299, and getStatusCode is
                // the body's own code. For example, HTTP 200 with a body status of 500 skips every
                // write but still notifies the listener below.
                if (response.isSuccessful() && response.body().getStatusCode() == 200) {
                    // Old rows go only when new ones arrived, so a failed call keeps them.
                    mHoLoanProductRepository.deleteAll();
                    mHoSavingProductRepository.deleteAll();
                    // The lists are read after both tables are cleared, so a missing list leaves
                    // its table empty.
                    List<RESTHoLoanProduct> restHoLoanProductList = response.body().getHoLoanProductList();
                    List<RESTHoSavingProduct> restHoSavingProductList = response.body().getHoSavingProductList();

                    // An empty list skips the converter and insert, and the table stays empty.
                    if (restHoLoanProductList != null && restHoLoanProductList.size()>0) {
                        mHoLoanProductRepository.insert(HoLoanProductConverter.convertListRestToDomainModel(restHoLoanProductList));
                    }

                    if (restHoSavingProductList != null && restHoSavingProductList.size()>0) {
                        mHoSavingProductRepository.insert(HoSavingProductConverter.convertListRestToDomainModel(restHoSavingProductList));
                    }
                }

                // This is outside the success check, so a non-2xx reply or a non-200 body status
                // ends the run here too.
                mMainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        mCallback.onProductListSync();
                    }
                });
            }

            @Override
            public void onFailure(Call<ResHoProduct> call, Throwable t) {
                // A transport failure sends the same notice as a response, and both tables keep
                // their old rows.
                mMainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        mCallback.onProductListSync();
                    }
                });
            }
        });
    }
}
