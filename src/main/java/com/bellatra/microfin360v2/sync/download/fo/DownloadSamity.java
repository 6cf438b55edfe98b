/*
 * Downloads the samity list for one field officer and branch, optionally limited to one samity
 * day, and replaces the locally stored samities with it. The Builder chooses the request: its
 * constructor prepares the call for all samities, and samityDay swaps in the by-day call. build
 * passes the chosen call, repository and callback to the interactor. run enqueues that call,
 * refreshes the table on a 200 response and posts onSamitySync to the main thread after either a
 * response or a failure.
 */
package com.bellatra.microfin360v2.sync.download.fo;

import android.content.Context;
import android.util.Log;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.repository.fo.SamityRepository;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.model.fo.RESTSamity;
import com.bellatra.microfin360v2.network.response.fo.ResponseSamity;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceSamity;
import com.bellatra.microfin360v2.storage.converters.fo.SamityModelConverter;
import com.bellatra.microfin360v2.storage.impl.fo.SamityRepositoryImpl;
import com.bellatra.microfin360v2.threading.fo.DownloadListener;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadSamity extends AbstractInteractor {

    /**
     * Fixed when the Builder builds this instance. A Retrofit Call can be enqueued only once, so
     * each built instance supports a single run.
     */
    private final Call<ResponseSamity> call;
    private final SamityRepository mSamityRepository;
    private final DownloadListener.Callback mCallback;

    /**
     * Private, so instances come only from Builder.build.
     */
    private DownloadSamity(DownloadSamity.Builder builder) {
        super(builder.mExecutor, builder.mMainThread);
        this.call = builder.call;
        this.mSamityRepository =builder.mSamityRepository;
        this.mCallback = builder.mCallback;
    }

    public Call<ResponseSamity> getCall() {
        return call;
    }

    public SamityRepository getmSamityRepository() {
        return mSamityRepository;
    }

    @Override
    public void run() {
        // The table is cleared only once a successful 200 response arrives. A failed or non-200
        // response leaves the existing records in place.
        getCall().enqueue(new Callback<ResponseSamity>() {
            @Override
            public void onResponse(Call<ResponseSamity> call, Response<ResponseSamity> response) {
                if(response.isSuccessful() && response.body().getStatusCode()==200) {
                    List<RESTSamity> mRestSamityList = response.body().getSamityList();
                    // The delete runs before the list is checked, so a 200 response carrying a
                    // null or empty list leaves the samity table empty.
                    getmSamityRepository().deleteAll();
                    // With three samities returned, the table ends up holding exactly those three
                    // converted records.
                    if (mRestSamityList != null && mRestSamityList.size() > 0)
                        getmSamityRepository().insert(SamityModelConverter.convertListRestToDomainModel(mRestSamityList));
                }
                mMainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        mCallback.onSamitySync();
                    }
                });
            }

            @Override
            public void onFailure(Call<ResponseSamity> call, Throwable t) {
                // No delete happens on this path, so the previously stored samities remain after a
                // network failure.
                mMainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        mCallback.onSamitySync();
                    }
                });
                Log.e("samity sync error",t+"");
            }
        });
    }

    public static class Builder{

        private Call<ResponseSamity> call;
        private ServiceSamity serviceSamity;
        /**
         * foId and branchId are kept so samityDay can build a replacement call for the same
         * officer and branch.
         */
        private final int foId;
        private final int branchId;
        private final Context context;
        private SamityRepository mSamityRepository;
        private final DownloadListener.Callback mCallback;
        private String mApiKey;
        private Executor mExecutor;
        private MainThread mMainThread;
        private String samityDay;

        public Builder(Executor executor,
                       MainThread mainThread,
                       int foId,
                       int branchId,
                       Context context,
                       DownloadListener.Callback callback,
                       String apiKey) {
            this.foId = foId;
            this.branchId = branchId;
            this.context = context;
            this.serviceSamity = RestClient.getService(ServiceSamity.class);
            // The all-samities call is built eagerly. If samityDay is called afterwards, this call
            // is replaced and never enqueued.
            this.call = this.serviceSamity.getAllSamityList(apiKey, this.foId, this.branchId);
            this.mSamityRepository = new SamityRepositoryImpl();
            this.mCallback = callback;
            this.mApiKey = apiKey;
            this.mExecutor = executor;
            this.mMainThread = mainThread;
        }

        /**
         * Must be called before build to take effect. Calling it twice keeps only the last day's
         * call.
         */
        public DownloadSamity.Builder samityDay(String day) {

            this.samityDay = day;
            call = serviceSamity.getSamityListByDay(mApiKey, foId, branchId, samityDay);
            return this;
        }

        public DownloadSamity build() {
            // The built instance takes the call as it stands at this moment; later changes to the
            // Builder do not reach it.
            return new DownloadSamity(this);
        }
    }
}
