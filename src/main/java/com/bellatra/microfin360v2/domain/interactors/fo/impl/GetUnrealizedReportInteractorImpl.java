/*
 * Fetches the unrealized report for one samity, branch, field officer, member status and report
 * date. The Call is built in the constructor and only enqueued in run. When the body's status code
 * is 200, the report rows are converted to domain models and passed, together with the total due,
 * total outstanding and total realizable, to onUnrealizedRoportDataRetrieved. Every other outcome,
 * including a transport failure, ends in onNotFound. Callbacks are made directly from Retrofit's
 * callback.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import android.util.Log;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetUnrealizedReportInteractor;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.response.fo.ResponseUnrealizedReport;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceLoan;
import com.bellatra.microfin360v2.presentation.converter.fo.UnrealizedReportDataConverter;

import retrofit2.Call;
import retrofit2.Response;

public class GetUnrealizedReportInteractorImpl extends AbstractInteractor implements GetUnrealizedReportInteractor  {

    private ServiceLoan service;
    private Call<ResponseUnrealizedReport> mCall;

    private int mSamityId;
    private int mBranchId;
    /**
     * Holds the field officer id given as fieldOfficerId.
     */
    private int mfoId;

    private String mDateOfReport;
    private String mMemeberStatus;
    /**
     * The auth key is sent as the first argument of the report request.
     */
    private String mauthKey;

    private GetUnrealizedReportInteractor.Callback callback;


    public GetUnrealizedReportInteractorImpl(Executor threadExecutor, MainThread mainThread,
                                            String authKey,int samityId, String dateOfReport,
                                             int branchId, int fieldOfficerId, String memberstatus,
                                             GetUnrealizedReportInteractor.Callback callback ) {
        super(threadExecutor, mainThread);

        mSamityId = samityId;
        mDateOfReport = dateOfReport;
        mBranchId = branchId;
        mfoId = fieldOfficerId;
        this.callback = callback;
        mMemeberStatus = memberstatus;
        mauthKey = authKey;

        service = RestClient.getService(ServiceLoan.class);
        // The service takes its arguments in a different order from the constructor: key, field
        // officer, branch, samity, member status, date. Keep this mapping when either signature
        // changes.
        mCall = service.getUnrealizedReportData(mauthKey,mfoId,mBranchId,mSamityId,mMemeberStatus,mDateOfReport);


    }

    @Override
    public void run() {

        mCall.enqueue(new retrofit2.Callback<ResponseUnrealizedReport>() {
            @Override
            public void onResponse(Call<ResponseUnrealizedReport> call, Response<ResponseUnrealizedReport> response) {
                // Writes the raw body to standard output before any checks; when there is no body
                // it prints "null".
                System.out.print(response.body());
                // Uses the status field inside the body; a reply without a body counts as not found.
                int statusCode = response.body() != null ? response.body().getStatusCode() : 0;
                if (statusCode == 200) {

                    // The rows and all three totals come from the same body, so one response
                    // always yields a consistent set.
                    callback.onUnrealizedRoportDataRetrieved(
                            UnrealizedReportDataConverter.convertRestListToDomainModelList
                                    (response.body().getReportsInfo()),
                    response.body().getTotal_due(), response.body().getTotal_outstanding(),
                    response.body().getTotal_realizable());
                } else {
                    callback.onNotFound();
                }
            }

            @Override
            public void onFailure(Call<ResponseUnrealizedReport> call, Throwable t) {
                // A transport failure is logged and reported as not found.
                Log.e("onFailure", String.valueOf(t.getMessage()), t);
                callback.onNotFound();
            }
        });


    }
}
