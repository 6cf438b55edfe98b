/*
 * Loads the products belonging to one member and passes them to the caller's Callback. The
 * constructor builds one Retrofit call from the API key and member id. run() enqueues that call
 * asynchronously. Only a reply whose body exists and reports status 200 reaches the callback,
 * through onProductFound, with the list converted to domain Product objects.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import android.util.Log;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetProductByMemberInteractor;
import com.bellatra.microfin360v2.domain.model.fo.Product;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.response.fo.ResponseProductList;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceProductList;
import com.bellatra.microfin360v2.storage.converters.fo.ProductModelConverter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class GetProductByMemberInteractorImpl extends AbstractInteractor implements GetProductByMemberInteractor {

    private Callback mCallback;
    private int mMemberId;
    private ServiceProductList mService;
    private Call<ResponseProductList> mCall;

    /**
     * The member id is bound into the request at construction. The Call is single-use, so each
     * lookup needs its own interactor.
     */
    public GetProductByMemberInteractorImpl(Executor threadExecutor, MainThread mainThread, int memberId, String apiKey, Callback callback) {

        super(threadExecutor, mainThread);
        this.mCallback = callback;
        this.mMemberId = memberId;

        mService = RestClient.getService(ServiceProductList.class);
        mCall = mService.getAllProductList(apiKey, mMemberId);

    }

    @Override
    public void run() {

        mCall.enqueue(new retrofit2.Callback<ResponseProductList>() {
            @Override
            public void onResponse(Call<ResponseProductList> call, Response<ResponseProductList> response) {
                // body() is null for a non-2xx HTTP response, so it is checked before its status
                // code is read. Any other case leaves the callback uncalled.
                if (response.body() != null && response.body().getStatusCode() == 200) {
                    // The converter maps each REST product to a domain Product before
                    // onProductFound receives the list.
                    List<Product> productList = ProductModelConverter.convertRestListToDomainModelList(response.body().getProductList());
                    mCallback.onProductFound(productList);
                }
            }

            @Override
            public void onFailure(Call<ResponseProductList> call, Throwable t) {
                Log.v("onTransactionFailed", "adasasd");
            }
        });
    }
}
