/*
 * AsyncTask that runs nine head-office downloads strictly one after another. doInBackground calls
 * sync, which starts the branch step, and each callback starts the next step, passing this object
 * as the listener. The order is branches, products, summary, MIS branch summary, MIS component
 * summary, AIS branch summary, branch-wise daily data, component daily loans and component daily
 * savings. Every step gets the same executor, main thread and API key; only the summary step also
 * gets the context.
 */
package com.bellatra.microfin360v2.threading.ho;

import android.content.Context;
import android.os.AsyncTask;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.presentation.presenters.ho.DataSyncPresenterHo;
import com.bellatra.microfin360v2.sync.download.ho.DownloadAisBranchSummary;
import com.bellatra.microfin360v2.sync.download.ho.DownloadBranchInfo;
import com.bellatra.microfin360v2.sync.download.ho.DownloadBranchWiseDailyData;
import com.bellatra.microfin360v2.sync.download.ho.DownloadComponentDailyLoans;
import com.bellatra.microfin360v2.sync.download.ho.DownloadComponentDailySavings;
import com.bellatra.microfin360v2.sync.download.ho.DownloadMisBranchSummary;
import com.bellatra.microfin360v2.sync.download.ho.DownloadMisComponentSummary;
import com.bellatra.microfin360v2.sync.download.ho.DownloadProductInfo;
import com.bellatra.microfin360v2.sync.download.ho.DownloadSummaryInfo;

/**
 * Runs the full head-office download as a chain, like threading/fo/DayAsyncDownload: sync()
 * starts the branch download and each callback below (on the main thread) starts the next step.
 * The last one reports onSyncComplete to the view.
 */
public class HoDataAsyncDownload extends AsyncTask implements DownloadListenerHo.Callback {

    private MainThread mMainThread;
    private Executor mThreadExecutor;
    private Context context;
    private DataSyncPresenterHo.View mView;
    private String mApiKey;

    public HoDataAsyncDownload(MainThread mainThread, Executor threadExecutor, Context context,
                               DataSyncPresenterHo.View view, String apiKey) {
        mMainThread = mainThread;
        mThreadExecutor = threadExecutor;
        this.context = context;
        mView = view;
        // The key is passed in by the caller rather than read from preferences, unlike the
        // dashboard task, and it stays fixed for the whole chain.
        mApiKey = apiKey;
    }

    @Override
    protected Object doInBackground(Object[] objects) {

        sync();

        return null;
    }

    private void sync() {
        // Only the first step is started here, and the rest depend on each step invoking its
        // callback. A step that never calls back stops the chain at that point, and onSyncComplete
        // is never reached.
        new DownloadBranchInfo(mThreadExecutor, mMainThread, this, mApiKey).execute();
    }

    @Override
    public void onBranchListSync() {
        // Reordering these calls changes which data is in place when later steps run. To add a
        // step, have the previous callback start it and have its own callback start the following
        // one.
        new DownloadProductInfo(mThreadExecutor, mMainThread, this, mApiKey).execute();
    }

    @Override
    public void onProductListSync() {
        new DownloadSummaryInfo(mThreadExecutor, mMainThread, this, context, mApiKey).execute();
    }

    @Override
    public void onSummaryInfoSync() {
        new DownloadMisBranchSummary(mThreadExecutor, mMainThread, this, mApiKey).execute();
    }

    @Override
    public void onMisBranchSummarySync() {
        new DownloadMisComponentSummary(mThreadExecutor, mMainThread, this, mApiKey).execute();
    }

    @Override
    public void onMisComponentSummarySync() {
        new DownloadAisBranchSummary(mThreadExecutor, mMainThread, this, mApiKey).execute();
    }

    @Override
    public void onAisBranchSummarySync() {
        new DownloadBranchWiseDailyData(mThreadExecutor, mMainThread, this, mApiKey).execute();
    }

    @Override
    public void onBranchWiseDailyDataSync() {
        new DownloadComponentDailyLoans(mThreadExecutor, mMainThread, this, mApiKey).execute();
    }

    @Override
    public void onComponentDailyLoansSync() {
        new DownloadComponentDailySavings(mThreadExecutor, mMainThread, this, mApiKey).execute();
    }

    /**
     * Final step of the chain.
     */
    @Override
    public void onComponentDailySavingsSync() {
        mView.onSyncComplete();
    }
}
