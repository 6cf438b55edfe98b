/*
 * Fetches a savings product's info and details for a given member and branch, converts both to
 * domain models, and hands them to the callback. The API key is not passed in. The constructor
 * reads it from secure preferences and builds the Retrofit call with the product, member and
 * branch ids. On a successful reply, the server's software date is stored in PrefManager under
 * "Software_Date" before the caller is notified. The callback is invoked only for a non-null body
 * with status 200. Any other reply produces no callback, and a network failure is only logged.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import android.content.Context;
import android.util.Log;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.SavingProductInfoInteractor;
import com.bellatra.microfin360v2.domain.model.fo.ProductInfo;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.response.fo.ResponseProductInfo;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceSavingProductInfoByMember;
import com.bellatra.microfin360v2.storage.converters.fo.ProductDetailsModelConverter;
import com.bellatra.microfin360v2.storage.converters.fo.ProductInfoModelConverter;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.SecurePreferences;

import retrofit2.Call;
import retrofit2.Response;

public class SavingProductInfoInteractorImpl extends AbstractInteractor implements SavingProductInfoInteractor {

    private SavingProductInfoInteractor.Callback mCallback;

    private int mProductId;
    private int mMemberId;
    private int mBranchId;

    private ServiceSavingProductInfoByMember mService;
    private Call<ResponseProductInfo> mCall;

    private SecurePreferences mSecurePreferences;
    private String mApiKey;

    /**
     * The context is held so the success branch can reach PrefManager after the response arrives.
     */
    private Context mContext;

    public SavingProductInfoInteractorImpl(Executor threadExecutor, MainThread mainThread, int prodId, int memberId, int branchId, Context mContext, SavingProductInfoInteractor.Callback callback) {
        super(threadExecutor, mainThread);

        this.mMemberId = memberId;
        this.mBranchId = branchId;
        this.mProductId = prodId;
        this.mCallback = callback;
        this.mContext = mContext;

        this.mService = RestClient.getService(ServiceSavingProductInfoByMember.class);
        this.mSecurePreferences = new SecurePreferences(mContext,"microfin365-preference","YOUR_PREFERENCES_SECRET_KEY",true);
        // The key is read once, at construction. A key stored afterwards is not picked up by this
        // instance.
        this.mApiKey = mSecurePreferences.getString("api_key");
        // The ids are passed in the order product, member, branch.
        this.mCall = mService.getProductInfo(mApiKey, this.mProductId, this.mMemberId, this.mBranchId);
    }

    @Override
    public void run() {
        mCall.enqueue(new retrofit2.Callback<ResponseProductInfo>() {
            @Override
            public void onResponse(Call<ResponseProductInfo> call, Response<ResponseProductInfo> response) {
                // Both checks are needed: a non-2xx HTTP reply yields a null body, and the body's
                // own status code decides success.
                if (response.body() != null && response.body().getStatusCode() == 200){
                    ProductInfo productInfo = ProductInfoModelConverter.convertRestToDomainModel(response.body().getProductInfo());
                    ProductInfo.SavingsProductDetails productDetails = ProductDetailsModelConverter.convertRestToDomainModel(response.body().getProductDetails());
                    // The date is written before the callback, so code reacting to
                    // onProductInfoFound can already read the new "Software_Date" value.
                    PrefManager.getInstance(mContext).putString("Software_Date", response.body().getSoftwareDate());
                    mCallback.onProductInfoFound(productInfo,productDetails);
                }
            }

            @Override
            public void onFailure(Call<ResponseProductInfo> call, Throwable t) {
                // On a network failure only this log line is written; the callback is not told.
                Log.e("onTransactionFailed", "adasasd"+t.getMessage());
            }
        });
    }
}
