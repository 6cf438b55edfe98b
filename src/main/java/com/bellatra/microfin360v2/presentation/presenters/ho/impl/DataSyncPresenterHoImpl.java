/*
 * Starts a data download for the sync screen: startSyncProcess shows progress on the view and runs
 * a background download task that receives the context, the view and the API key supplied at
 * construction.
 */
package com.bellatra.microfin360v2.presentation.presenters.ho.impl;

import android.content.Context;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.ho.DataSyncPresenterHo;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.threading.ho.HoDataAsyncDownload;

public class DataSyncPresenterHoImpl extends AbstractPresenter implements DataSyncPresenterHo{

    private View mView;
    private Context mContext;
    /**
     * Fixed at construction and passed unchanged to every download this presenter starts.
     */
    private String mApiKey;


    public DataSyncPresenterHoImpl(Executor executor, MainThread mainThread, View view,Context context, String apiKey) {
        // Only the executor and main thread go to the base class; the context is kept here for the
        // download task.
        super(executor, mainThread);

        mView = view;
        mContext = context;
        mApiKey = apiKey;
    }



    @Override
    public void startSyncProcess() {
        mView.showProgress();

        // Uses the shared singleton executor and main thread instead of the injected ones; a new
        // task object is created on each call, so each call runs its own download.
        HoDataAsyncDownload hoDataAsyncDownload = new HoDataAsyncDownload(MainThreadImpl.getInstance(), ThreadExecutor.getInstance(),
                mContext, mView,mApiKey);
        hoDataAsyncDownload.execute();
    }

    @Override
    public void deleteData() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void onError(String message) {

    }




}
