/*
 * Downloads the configuration list from the server through Retrofit and replaces the stored
 * configuration rows with it, copying a few recognised entries into PrefManager along the way. The
 * constructor only builds the request call and the repository. run enqueues the call, so the work
 * happens in Retrofit's callback. The outcome is reported by posting onConfigurationSync to the
 * main thread, whether the call succeeded, returned a non-200 status or failed outright. Callers
 * therefore learn that the step ended, not whether it worked.
 */
package com.bellatra.microfin360v2.sync.download.fo;

import android.content.Context;
import android.util.Log;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.repository.fo.ConfigurationRepository;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.model.fo.RESTConfiguration;
import com.bellatra.microfin360v2.network.response.fo.ResponseConfigurations;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceConfigurations;
import com.bellatra.microfin360v2.storage.converters.fo.ConfigurationModelConverter;
import com.bellatra.microfin360v2.storage.impl.fo.ConfigurationRepositoryImpl;
import com.bellatra.microfin360v2.threading.fo.DownloadListener;
import com.bellatra.microfin360v2.utils.PrefManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadConfiguration extends AbstractInteractor {

    private ConfigurationRepository mConfigurationRepository;
    private final DownloadListener.Callback mCallback;

    private Call<ResponseConfigurations> mCall;
    private Context mContext;

    public DownloadConfiguration(Executor mExecutor, MainThread mMainThread, DownloadListener.Callback mCallback, String mApiKey,Context mContext) {
        super(mExecutor, mMainThread);
        ServiceConfigurations service = RestClient.getService(ServiceConfigurations.class);
        // The call is created once here. A Retrofit Call can be enqueued only once, so each
        // instance supports a single run.
        mCall = service.getAllConfigurationsList(mApiKey);
        mConfigurationRepository = new ConfigurationRepositoryImpl();
        this.mCallback = mCallback;
        // Kept for PrefManager.getInstance inside the response callback, which runs after the
        // constructor has returned.
        this.mContext=mContext;
    }

    @Override
    public void run() {
        // Existing rows are deleted once a successful 200 response arrives. A failed call leaves
        // them in place; an empty list leaves the table empty.
        mCall.enqueue(new Callback<ResponseConfigurations>() {
            @Override
            public void onResponse(Call<ResponseConfigurations> call, final Response<ResponseConfigurations> response) {
                // Success needs both an HTTP 2xx and a body status code of 200. Any other response
                // skips all table and preference writes but still reaches the callback posted
                // below.
                if (response.isSuccessful() &&
                        response.body().getStatusCode() == 200) {

                    mConfigurationRepository.deleteAll();
                    final List<RESTConfiguration> RESTConfigurationList = response.body().getConfigurationList();
                    if (RESTConfigurationList != null && RESTConfigurationList.size() > 0) {
                        // Store selected configuration values in preferences
                        for (RESTConfiguration config: RESTConfigurationList
                             ) {
                            // Purpose and label are compared ignoring case. Rows with any other
                            // purpose or label go only into the table, not into preferences.
                            if(config.getPurpose().equalsIgnoreCase(PrefManager.GENERAL)){
                                if(config.getLabel().equalsIgnoreCase(PrefManager.ONLINE_CONFIG)){
                                    // Values are written as the raw strings the server sent. A key
                                    // whose row is absent from this response keeps the value from
                                    // an earlier sync.
                                    PrefManager.getInstance(mContext).putString(PrefManager.IS_ONLINE,config.getValue());
                                }
                                if(config.getLabel().equalsIgnoreCase(PrefManager.MFS_CONFIG)){
                                    PrefManager.getInstance(mContext).putString(PrefManager.IS_MFS_ALLOW,config.getValue());
                                }
                                if(config.getLabel().equalsIgnoreCase(PrefManager.SUB_GROUP_CONFIG)){
                                    PrefManager.getInstance(mContext).putString(PrefManager.IS_SUB_GROUP_SHOW,config.getValue());
                                }
                            }else if(config.getPurpose().equalsIgnoreCase(PrefManager.LOAN)
                                    &&config.getLabel().equalsIgnoreCase(PrefManager.IS_ACTUAL_DAILY_BASIS_LOAN_ALLOWED)){
                                PrefManager.getInstance(mContext).putString(PrefManager.IS_DAILY_BASIS_ALLOWED,config.getValue());
                            }
                        }
                        // Preferences are written before the rows are inserted, and both happen
                        // only when the list has at least one entry.
                        mConfigurationRepository.insert(ConfigurationModelConverter.convertListRestToDomainModel(RESTConfigurationList));
                    }

                }


                // Posted outside the success branch, so the sync sequence moves on after any
                // response.
                mMainThread.post(new Runnable() {
                                     @Override
                                     public void run() {
                                         mCallback.onConfigurationSync();
                                     }
                                 }
                );
            }

            @Override
            public void onFailure(Call<ResponseConfigurations> call, Throwable t) {

                // Failure also reports completion, and the error is then only logged. Stored rows
                // and preferences are left as they were.
                mMainThread.post(new Runnable() {
                                     @Override
                                     public void run() {
                                         mCallback.onConfigurationSync();
                                     }
                                 }
                );
                Log.e("error to db config", "" + t);
            }
        });
    }

}
