/*
 * Starts the day download and day upload tasks for the sync screen, and clears stored
 * transactional data with either DeleteAllTransactionalDataImpl or DeleteDayTransactionalDataImpl,
 * chosen by a global flag. Each action builds a new task on the shared ThreadExecutor and
 * MainThreadImpl instances rather than on the executor and main thread given to the constructor.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import android.content.Context;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.interactors.fo.DeleteAllTransactionalData;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.DeleteAllTransactionalDataImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.DeleteDayTransactionalDataImpl;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.DataSyncPresenter;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.threading.fo.DayAsyncDownload;
import com.bellatra.microfin360v2.threading.fo.DayAsyncUpload;
import com.bellatra.microfin360v2.utils.GlobalMicrofin360;

public class DataSyncPresenterImpl extends AbstractPresenter implements DataSyncPresenter, DeleteAllTransactionalData.Callback {
    private DataSyncPresenter.View mView;
    private Context mContext;

    public DataSyncPresenterImpl(Executor executor, MainThread mainThread, Context mContext, View mView) {
        super(executor, mainThread);
        this.mView = mView;
        this.mContext = mContext;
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

    @Override
    public void startSyncProcess() {
        // Progress is shown first. The view itself goes to DayAsyncDownload, so this presenter
        // gets no completion callback for the download.
        mView.showProgress();
        DayAsyncDownload dayAsyncDownload = new DayAsyncDownload(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), mContext, mView);
        dayAsyncDownload.execute();
    }

    @Override
    public void startUploadProcess() {
        // Upload follows the same pattern: progress first, then DayAsyncUpload with the view.
        mView.showProgress();
        DayAsyncUpload dayAsyncUpload = new DayAsyncUpload(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), mContext, mView);
        dayAsyncUpload.execute();
    }

    @Override
    public void deleteTransactionalData() {
        // GlobalMicrofin360.isSameDay selects the deleter: false runs the all-data deleter, and
        // true runs the day deleter, which also gets the context. Exactly one branch runs on each
        // call.
        if(!GlobalMicrofin360.isSameDay){
            DeleteAllTransactionalData deleteAllTransactionalData = new DeleteAllTransactionalDataImpl(ThreadExecutor.getInstance(),MainThreadImpl.getInstance(),this);
            deleteAllTransactionalData.execute();
        }
        else if(GlobalMicrofin360.isSameDay){
            DeleteDayTransactionalDataImpl deleteDayTransactionalData = new DeleteDayTransactionalDataImpl(ThreadExecutor.getInstance(),MainThreadImpl.getInstance(),this,mContext);
            deleteDayTransactionalData.execute();
        }
    }

    @Override
    public void onDataDeleted() {

    }
}
