/*
 * Downloads a field officer's movement records for a branch and date range from the REST service
 * obtained via RestClientHo and reports them to the Callback. The constructor stores its inputs.
 * run() builds the service and Call fresh, enqueues the Call, and posts every outcome through
 * mMainThread. Data is delivered only when HTTP 200, a body statusCode of 200 and a non-empty
 * converted list all hold; otherwise noLocationFound is posted.
 */
package com.bellatra.microfin360v2.domain.interactors.ho.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.ho.GetFoLocationInteractor;
import com.bellatra.microfin360v2.domain.model.ho.FoMovement;
import com.bellatra.microfin360v2.network.RestClientHo;
import com.bellatra.microfin360v2.network.converters.FoMovementModelConverter;
import com.bellatra.microfin360v2.network.response.ho.ResFoMovement;
import com.bellatra.microfin360v2.network.servicedownload.ho.ServiceBranch;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class GetLocationInteractorImpl extends AbstractInteractor implements GetFoLocationInteractor {

    private Call<ResFoMovement> mCall;
    private ServiceBranch mServiceBranch;
    private Callback mCallback;
    private int mBranchId;
    private String mAuthToken;
    private int mFoId;
    /**
     * Date bounds are plain strings forwarded to the service unparsed.
     */
    private String mDateFrom, mDateTo;

    public GetLocationInteractorImpl(Executor threadExecutor, MainThread mainThread, Callback callback,
                                     String authToken, int branchId, int foId, String dateFrom,
                                     String dateTo) {
        super(threadExecutor, mainThread);
        // Only authToken and callback are checked; branchId, foId and the date strings are stored
        // and passed to the service as given.
        if (authToken == null || callback == null) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }
        mCallback = callback;
        mBranchId = branchId;
        mAuthToken = authToken;
        mFoId = foId;
        mDateFrom = dateFrom;
        mDateTo = dateTo;
    }

    @Override
    public void run() {
        mServiceBranch = RestClientHo.getService(ServiceBranch.class);
        // Arguments go to the service in this order: token, branch id, officer id, start date, end
        // date.
        mCall = mServiceBranch.getFieldOfficerMovement(mAuthToken, mBranchId, mFoId, mDateFrom,
                mDateTo);
        mCall.enqueue(new retrofit2.Callback<ResFoMovement>() {
            @Override
            public void onResponse(Call<ResFoMovement> call, Response<ResFoMovement> response) {
                // Exactly HTTP 200 is required, not any 2xx, and the body's own statusCode must
                // also be 200.
                if (response.code() == 200 && response.body().getStatusCode() ==
                        200) {
                    final List<FoMovement> foMovementList = FoMovementModelConverter
                            .convertListRestToDomainModel(response.body().getFoMovementList());
                    // An empty movement list counts as no location; for example, a valid response
                    // for a date range with no records still calls noLocationFound.
                    if (foMovementList != null && foMovementList.size() > 0) {
                        mMainThread.post(new Runnable() {
                            @Override
                            public void run() {
                                mCallback.onLocationRetrieved(foMovementList);
                            }
                        });
                    } else {
                        mMainThread.post(new Runnable() {
                            @Override
                            public void run() {
                                mCallback.noLocationFound();
                            }
                        });
                    }
                } else {
                    mMainThread.post(new Runnable() {
                        @Override
                        public void run() {
                            mCallback.noLocationFound();
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<ResFoMovement> call, Throwable t) {
                // Failures reported by Retrofit are posted through mMainThread, like every other
                // outcome.
                mMainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        mCallback.noLocationFound();
                    }
                });
            }
        });
    }
}
