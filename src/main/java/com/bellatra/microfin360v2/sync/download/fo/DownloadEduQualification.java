/*
 * Downloads the educational qualification list and adds it to local storage. The constructor
 * builds the Retrofit call and the repository. run enqueues the call and, for a successful
 * response with body status 200 and a non-empty list, converts the entries and inserts them.
 * Unlike the configuration and due downloads, it never deletes existing rows first, so what the
 * table holds after repeated syncs depends on how the repository's insert treats records already
 * stored. onEduQualificationSync is posted to the main thread after every response or failure.
 */
package com.bellatra.microfin360v2.sync.download.fo;

import android.util.Log;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.repository.fo.EducationalQualificationRepository;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.model.fo.RESTEducationalQualification;
import com.bellatra.microfin360v2.network.response.fo.ResponseEduQualification;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceEduQualification;
import com.bellatra.microfin360v2.storage.converters.fo.EducationalQualificationModelConverter;
import com.bellatra.microfin360v2.storage.impl.fo.EduQualificationRepositoryImpl;
import com.bellatra.microfin360v2.threading.fo.DownloadListener;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadEduQualification extends AbstractInteractor {

    private EducationalQualificationRepository mQualificationRepository;
    private final DownloadListener.Callback mCallback;

    private Call<ResponseEduQualification> mCall;

    public DownloadEduQualification(
            Executor mExecutor,
            MainThread mMainThread,
            DownloadListener.Callback mCallback,
            String mApiKey
    ) {
        super(mExecutor, mMainThread);
        ServiceEduQualification service =
                RestClient.getService(ServiceEduQualification.class);
        // Built once here. A Retrofit Call can be enqueued only a single time, so each instance
        // supports one run.
        mCall = service.getAllQualificationList(mApiKey);
        mQualificationRepository = new EduQualificationRepositoryImpl();
        this.mCallback = mCallback;
    }

    @Override
    public void run() {
        mCall.enqueue(
                new Callback<ResponseEduQualification>() {
                    @Override
                    public void onResponse(Call<ResponseEduQualification> call, final
                    Response<ResponseEduQualification> response) {
                        // The callback is posted after this branch, for every response.
                        if (response.isSuccessful()) {
                            // This inner check adds the body status requirement: a 2xx response
                            // whose status is not 200 stores nothing.
                            if (response.isSuccessful() &&
                                    response.body().getStatusCode() == 200) {
                                List<RESTEducationalQualification> RESTEducationalQualificationList = response.body().getQualificationList();
                                // A null or empty list is skipped, leaving the stored
                                // qualifications unchanged.
                                if (RESTEducationalQualificationList != null && RESTEducationalQualificationList.size() > 0) {
                                    mQualificationRepository.insert(EducationalQualificationModelConverter.convertListRestToDomainModel(RESTEducationalQualificationList));
                                }
                            }
                        }

                        mMainThread.post(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        mCallback.onEduQualificationSync();
                                    }
                                }
                        );
                    }

                    @Override
                    public void onFailure(Call<ResponseEduQualification> call,
                                          Throwable t) {
                        // Failure still reports completion so the sync sequence can go on; the
                        // error is logged afterwards.
                        mMainThread.post(

                                new Runnable() {
                                    @Override
                                    public void run() {
                                        mCallback.onEduQualificationSync();
                                    }
                                }
                        );
                        Log.e("error qualifications", "" + t);
                    }
                });
    }


}
