/*
 * Downloads the dues for the field officer's samities and replaces the stored due rows with them.
 * The Builder does all preparation in its constructor: it derives the request date from the given
 * date, reads the field officer id from preferences, collects the ids of the samities returned by
 * getAbsulateSamity, and builds the Retrofit call. build() then hands the call and the
 * repositories to a DownloadDue. run enqueues that call, rewrites the due table only on a 200
 * response, and posts onDueSync to the main thread for any outcome.
 */
package com.bellatra.microfin360v2.sync.download.fo;

import android.content.Context;
import android.util.Log;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.domain.repository.fo.DueRepository;
import com.bellatra.microfin360v2.domain.repository.fo.SamityRepository;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.model.fo.RESTDue;
import com.bellatra.microfin360v2.network.request.fo.RequestDue;
import com.bellatra.microfin360v2.network.response.fo.ResponseDue;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceDue;
import com.bellatra.microfin360v2.storage.converters.fo.DueModelConverter;
import com.bellatra.microfin360v2.storage.impl.fo.DueRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.SamityRepositoryImpl;
import com.bellatra.microfin360v2.threading.fo.DownloadListener;
import com.bellatra.microfin360v2.utils.PrefManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadDue extends AbstractInteractor {
    private final DueRepository mDueRepository;
    private final SamityRepository mSamityRepository;
    private final DownloadListener.Callback mCallback;
    /**
     * This is the same Call the Builder created. A Retrofit Call runs only once, so a second
     * build() from one Builder yields an interactor whose call cannot be enqueued again.
     */
    private final Call<ResponseDue> call;


    private DownloadDue(Builder builder) {
        super(builder.mExecutor, builder.mMainThread);
        this.call = builder.call;
        this.mDueRepository = builder.mDueRepository;
        this.mSamityRepository = builder.mSamityRepository;
        this.mCallback = builder.mCallback;
    }

    public Call<ResponseDue> getCall() {
        return call;
    }

    public DueRepository getmDueRepository() {
        return mDueRepository;
    }

    public SamityRepository getmSamityRepository() {
        return mSamityRepository;
    }

    @Override
    public void run() {
        getCall().enqueue(new Callback<ResponseDue>() {
            @Override
            public void onResponse(Call<ResponseDue> call, Response<ResponseDue> response) {

                // Both HTTP success and a body status of 200 are needed; otherwise nothing is
                // deleted or inserted.
                if (response.isSuccessful() && response.body().getStatusCode() == 200) {
                    // Old dues go only when new ones arrived, so a failed call keeps them.
                    mDueRepository.deleteAll();
                    final List<RESTDue> RESTDueList = response.body().getDueList();
                    // A 200 response with a null or empty list still leaves the table empty,
                    // because the delete above has already run.
                    if (RESTDueList != null && RESTDueList.size() > 0) {
                        getmDueRepository().insert(DueModelConverter.convertListRestToDomainModel(RESTDueList));
                    }

                }


                // Posted after every response, so the caller's sequence continues even when
                // nothing was stored.
                mMainThread.post(
                        new Runnable() {
                            @Override
                            public void run() {
                                mCallback.onDueSync();
                            }
                        }
                );
            }

            @Override
            public void onFailure(Call<ResponseDue> call, Throwable t) {
                // On failure the callback is posted first, and the error is only logged.
                mMainThread.post(
                        new Runnable() {
                            @Override
                            public void run() {
                                mCallback.onDueSync();
                            }
                        }
                );
                Log.e("due sync error", "" + t);
            }
        });
    }

    /**
     * The request is built eagerly in the constructor, so the database and preference reads happen
     * on whatever thread creates the Builder, not when run executes.
     */
    public static class Builder {
        private Executor mExecutor;
        private MainThread mMainThread;
        private final DownloadListener.Callback mCallback;
        private Call<ResponseDue> call;

        private final int branchId;
        protected PrefManager mPrefManager;
        private int foId;
        private String mApiKey;


        /**
         * dateString must be in yyyy-MM-dd form; the catch below only prints a parse error.
         */
        public Builder(Executor mExecutor, MainThread mMainThread, int branchId, String dateString, Context context, DownloadListener.Callback mCallback, String mApiKey) {

            this.branchId = branchId;
            this.context = context;
            serviceDue = RestClient.getService(ServiceDue.class);
            mDueRepository = new DueRepositoryImpl();
            this.mCallback = mCallback;
            // The same formatter both parses and formats, so both steps use the device's default
            // time zone and stay on consistent calendar days.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            Date today = null;
            try {
                today = formatter.parse(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The parsed date is midnight. Taking 2 milliseconds off gives 23:59:59.998 of the
            // previous day, so softwareDate becomes the day before dateString; for example, the
            // 10th becomes the 9th.
            oneDayBefore = new Date(today.getTime() - 2);
            softwareDate = formatter.format(oneDayBefore);
            this.mApiKey = mApiKey;
            this.mExecutor = mExecutor;
            this.mMainThread = mMainThread;
            mSamityIdList = new ArrayList<>();
            mPrefManager = PrefManager.getInstance(context);
            // foId is read from preferences once, here, and sent as is. A later change to the
            // preference does not affect this call.
            foId = mPrefManager.getInt(PrefManager.sFoId);
            mSamityRepository = new SamityRepositoryImpl();
            // Every samity returned here adds its id, in the order returned. An empty result sends
            // an empty id list.
            samities = mSamityRepository.getAbsulateSamity();
            for (Samity samity : samities) {
                mSamityIdList.add(samity.getId());
            }
            RequestDue requestDue = new RequestDue();

            requestDue.setBranchId(branchId);
            requestDue.setSoftwareDate(softwareDate);
            requestDue.setSamityIdList(mSamityIdList);
            requestDue.setFoId(foId);
            // Only the RequestDue fields set above reach the server, along with the api key.
            call = this.serviceDue.setDue(this.mApiKey, requestDue);


        }

        /**
         * Build Due download thread
         *
         * @return DownloadDue
         */
        public DownloadDue build() {
            return new DownloadDue(this);
        }

        /**
         * Although declared after build(), these are instance fields, so the constructor has
         * already set them before build() can be called.
         */
        private DueRepository mDueRepository;
        private final Context context;
        private ServiceDue serviceDue;
        private List<Samity> samities;
        private SamityRepository mSamityRepository;
        private List<Integer> mSamityIdList;
        private Date oneDayBefore;
        private String softwareDate;

    }
}
