package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.MraSavingProductInfoInteractor;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.response.fo.ResponseMraSavingProductInfo;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceMraMember;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Looks up the savings code and savings product details for one savings product id and member
 * code. The Call is built in the constructor with the auth key, which is not stored; run only
 * enqueues it. When the body's status is 200, eight fields go to onProductInfoFound. A missing
 * body, any other status, or a transport failure all lead to onNotFound, which carries no detail.
 */
public class MraSavingProductInfoInteractorImpl extends AbstractInteractor implements MraSavingProductInfoInteractor {

    private Callback mCallback;
    private ServiceMraMember mService;
    private Call<ResponseMraSavingProductInfo> mCall;

    /**
     * These keep the request inputs after the call is built; run does not read them.
     */
    private int mSavingsProductId;
    private String mMemeberCode;

    public MraSavingProductInfoInteractorImpl(Executor threadExecutor, MainThread mainThread,
                                              int savingsProductId, String memeberCode, String authKey,
                                              Callback callback) {
        super(threadExecutor, mainThread);

        mCallback = callback;
        mSavingsProductId = savingsProductId;
        mMemeberCode = memeberCode;

        mService = RestClient.getService(ServiceMraMember.class);
        mCall = mService.getSavingsCodeAndProductInfo(authKey, mSavingsProductId, mMemeberCode);

    }

    @Override
    public void run() {

        mCall.enqueue(new retrofit2.Callback<ResponseMraSavingProductInfo>() {
            @Override
            public void onResponse(Call<ResponseMraSavingProductInfo> call,
                                   Response<ResponseMraSavingProductInfo> response) {
                // Without a body there is no status to check, so this counts as not found.
                if (response.body() == null) {
                    mCallback.onNotFound();
                    return;
                }
                int statusCode = response.body().getStatusCode();
                if (statusCode == 200) {
                    // The eight values are passed by position. Several of them may share a type,
                    // so reordering them here or in the callback can silently swap values without
                    // a compile error.
                    mCallback.onProductInfoFound(response.body().getSavings_code(),
                            response.body().getSavings_cycle(),
                            response.body().getIs_multiple_saving_allowed(),
                            response.body().getIs_nominee_required(),
                            response.body().getSavings_product_id(),
                            response.body().getType_of_deposite(),
                            response.body().getMandatory_amount_for_deposite(),
                            response.body().getInterest_rate());

                } else {
                    mCallback.onNotFound();
                }
            }

            // A transport failure is reported as not found.
            @Override
            public void onFailure(Call<ResponseMraSavingProductInfo> call, Throwable t) {
                mCallback.onNotFound();
            }
        });


    }
}
