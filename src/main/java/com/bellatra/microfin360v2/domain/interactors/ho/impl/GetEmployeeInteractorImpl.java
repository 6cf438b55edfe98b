/*
 * Downloads the field officers of one branch from the REST service obtained via RestClientHo and
 * reports them to the Callback. The constructor only validates and stores its inputs. run()
 * creates the service and Call each time and enqueues the Call, and every outcome is posted
 * through mMainThread. Data is delivered only when HTTP 200, a body statusCode of 200 and a
 * non-empty converted list all hold; every other path ends in noEmployeeFound.
 */
package com.bellatra.microfin360v2.domain.interactors.ho.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.ho.GetEmployeeInteractor;
import com.bellatra.microfin360v2.domain.model.ho.Employee;
import com.bellatra.microfin360v2.network.RestClientHo;
import com.bellatra.microfin360v2.network.converters.EmployeeModelConverter;
import com.bellatra.microfin360v2.network.response.ho.ResEmployee;
import com.bellatra.microfin360v2.network.servicedownload.ho.ServiceBranch;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class GetEmployeeInteractorImpl extends AbstractInteractor implements GetEmployeeInteractor {

    private Call<ResEmployee> mCall;
    private ServiceBranch mServiceBranch;
    private Callback mCallback;
    private int mBranchId;
    private String mAuthToken;

    public GetEmployeeInteractorImpl(Executor threadExecutor, MainThread mainThread, Callback callback,
                                     String authToken, int branchId) {
        super(threadExecutor, mainThread);
        // branchId must be 1 or more; 0 or a negative id throws IllegalArgumentException, just
        // like a null authToken or callback.
        if (authToken == null || callback == null || branchId <= 0) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }
        mCallback = callback;
        mBranchId = branchId;
        mAuthToken = authToken;
    }

    @Override
    public void run() {
        // Service and Call are created in each run(), so every run() sends a fresh request and
        // overwrites these fields.
        mServiceBranch = RestClientHo.getService(ServiceBranch.class);
        mCall = mServiceBranch.getBranchWiseFieldOfficer(mAuthToken, mBranchId);
        mCall.enqueue(new retrofit2.Callback<ResEmployee>() {
            @Override
            public void onResponse(Call<ResEmployee> call, Response<ResEmployee> response) {
                // Unlike isSuccessful(), this demands exactly HTTP 200, so for example 201 or 204
                // go to noEmployeeFound; the body statusCode must be 200 too.
                if(response.code() == 200 && response.body().getStatusCode() == 200) {
                    final List<Employee> employeeList = EmployeeModelConverter.convertListRestToDomainModel(response.body().getEmployeeList());
                    // A null or empty converted list is treated as no data rather than delivered
                    // as an empty success.
                    if(employeeList != null && employeeList.size() > 0) {
                        mMainThread.post(new Runnable() {
                            @Override
                            public void run() {
                                mCallback.onEmployeeRetrieved(employeeList);
                            }
                        });
                    } else {
                        mMainThread.post(new Runnable() {
                            @Override
                            public void run() {
                                mCallback.noEmployeeFound();
                            }
                        });
                    }
                } else {
                    mMainThread.post(new Runnable() {
                        @Override
                        public void run() {
                            mCallback.noEmployeeFound();
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<ResEmployee> call, Throwable t) {
                // Failures reported by Retrofit are posted as noEmployeeFound, which the Callback
                // cannot tell apart from an empty result.
                mMainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        mCallback.noEmployeeFound();
                    }
                });

            }
        });
    }
}
