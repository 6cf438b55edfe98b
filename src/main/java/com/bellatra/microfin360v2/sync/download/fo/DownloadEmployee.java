/*
 * Downloads one employee record by id and uses its software date to update shared global state and
 * stored preferences before saving the employee. The constructor builds the Retrofit call for
 * employeeId, and run enqueues it. On a successful 200 response that contains an employee, it
 * compares the incoming software date with the one saved by the previous sync and sets
 * GlobalMicrofin360.isSameDay. It then overwrites the saved date, the field officer flag and the
 * samity day, and inserts the employee. onEmployeeSync is posted to the main thread for every
 * outcome.
 */
package com.bellatra.microfin360v2.sync.download.fo;

import android.content.Context;
import android.util.Log;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.repository.fo.EmployeeRepository;
import com.bellatra.microfin360v2.domain.repository.fo.UploadErrorRepository;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.model.fo.RESTEmployee;
import com.bellatra.microfin360v2.network.response.fo.ResponseEmployee;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceEmployee;
import com.bellatra.microfin360v2.storage.converters.fo.EmployeeModelConverter;
import com.bellatra.microfin360v2.storage.impl.fo.EmployeeRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.UploadErrorRepositoryImpl;
import com.bellatra.microfin360v2.threading.fo.DownloadListener;
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.GlobalMicrofin360;
import com.bellatra.microfin360v2.utils.PrefManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadEmployee extends AbstractInteractor {
    private Call<ResponseEmployee> call;
    private EmployeeRepository mEmployeeRepository;
    private UploadErrorRepository mUploadErrorRepository;
    private DownloadListener.Callback mCallback;
    private Context mContext;
    private int employeeId;
    private PrefManager mPrefManager;

    public DownloadEmployee(Executor mExecutor, MainThread mMainThread, Context context, DownloadListener.Callback mCallback, int employeeId, String mApiKey) {
        super(mExecutor, mMainThread);
        this.employeeId = employeeId;
        this.mContext = context;
        ServiceEmployee service;
        service = RestClient.getService(ServiceEmployee.class);
        // The call is fixed to the employeeId and api key given here. Retrofit allows a Call to be
        // enqueued once, so one instance serves one run.
        call = service.getEmployee(mApiKey, employeeId);
        mEmployeeRepository = new EmployeeRepositoryImpl();
        mUploadErrorRepository = new UploadErrorRepositoryImpl();
        this.mCallback = mCallback;
        mPrefManager = PrefManager.getInstance(mContext);
    }

    @Override
    public void run() {
        call.enqueue(
                new Callback<ResponseEmployee>() {
                    @Override
                    public void onResponse(Call<ResponseEmployee> call, final
                    Response<ResponseEmployee> response) {
                        if (response.isSuccessful()) {
                            // A 2xx response is not enough; the body status must also be 200
                            // before anything is read.
                            if (response.isSuccessful() &&
                                    response.body().getStatusCode() == 200) {
                                RESTEmployee RESTEmployee = response.body().getEmployee();
                                // A null employee skips every update, so isSameDay, the
                                // preferences and SOFTWARE_DATE keep their earlier values.
                                if (RESTEmployee != null) {
                                    // This comparison must run before putLong below replaces the
                                    // stored date. The match is exact to the millisecond, so a
                                    // stored value of 1000 and an incoming 1001 count as different
                                    // days.
                                    if (mPrefManager.getLong(PrefManager.sSoftwareDate) == RESTEmployee.getSoftwareDate().getTime()) {
                                        GlobalMicrofin360.isSameDay = true;
                                    } else {
                                        GlobalMicrofin360.isSameDay = false ;
                                    }
                                    mPrefManager.putInt(PrefManager.sIsFieldOfficer, RESTEmployee.getIsFieldOfficer());
                                    // The samity day is derived from the new software date, so it
                                    // always matches the date saved on the next line.
                                    mPrefManager.putString(PrefManager.sSamityDay, DateUtils.getDayFromDate(RESTEmployee.getSoftwareDate()));
                                    // Saved as epoch milliseconds, the form that the comparison
                                    // above reads back on the next sync.
                                    mPrefManager.putLong(PrefManager.sSoftwareDate, RESTEmployee.getSoftwareDate().getTime());
                                    // SOFTWARE_DATE is a static field, so every later reader in
                                    // the process sees this new date once this line has run.
                                    GlobalMicrofin360.SOFTWARE_DATE = RESTEmployee.getSoftwareDate();
                                    // The employee row is inserted last, after the preferences and
                                    // globals are updated.
                                    mEmployeeRepository.insert(EmployeeModelConverter.convertToDomainModel(RESTEmployee));
                                }
                            }
                        }

                        // Posted for every response, including HTTP errors and ones whose body
                        // status is not 200.
                        mMainThread.post(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        mCallback.onEmployeeSync();
                                    }
                                }
                        );
                    }

                    @Override
                    public void onFailure(Call<ResponseEmployee> call,
                                          Throwable t) {
                        // As in the other steps, the download goes on without this one.
                        mMainThread.post(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        mCallback.onEmployeeSync();
                                    }
                                }
                        );
                        // The error is only logged; nothing stored or global changes on failure.
                        Log.e("error to db employee", "" + t);
                    }
                });
    }
}
