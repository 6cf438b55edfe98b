/*
 * AsyncTask that starts a single DownloadSummaryInfo step from its background method, passing
 * itself as the callback. When that step calls onSummaryInfoSync, it tells the dashboard view the
 * sync is complete. It reads the API key once, in the constructor, from secure preferences. The
 * other callback methods are empty, so nothing would follow if any other step reported to this
 * object.
 */
package com.bellatra.microfin360v2.threading.ho;

import android.content.Context;
import android.os.AsyncTask;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.presentation.presenters.ho.DashboardMisPresenter;
import com.bellatra.microfin360v2.sync.download.ho.DownloadSummaryInfo;
import com.bellatra.microfin360v2.utils.SecurePreferences;

/**
 * Downloads what the head-office dashboards show, the AIS and MIS summaries, then reports
 * onSyncComplete to the view. The other steps of DownloadListenerHo are not run here.
 */
public class HoDashboardAsyncDownload extends AsyncTask implements DownloadListenerHo.Callback {

    private MainThread mMainThread;
    private Executor mThreadExecutor;
    private Context context;
    private DashboardMisPresenter.View mView;
    private String mApiKey;

    public HoDashboardAsyncDownload(MainThread mainThread, Executor threadExecutor, Context context,
                                    DashboardMisPresenter.View view,
                                    SecurePreferences securePreferences) {
        mMainThread = mainThread;
        mThreadExecutor = threadExecutor;
        this.context = context;
        mView = view;
        // Read once at construction, so a key changed afterwards is not seen by this task.
        mApiKey = securePreferences.getString("api_key");
    }

    @Override
    protected Object doInBackground(Object[] objects) {

        // Completion is signalled only through onSummaryInfoSync, not through this task's return
        // value, which is always null.
        new DownloadSummaryInfo(mThreadExecutor, mMainThread, this, context, mApiKey).execute();

        return null;
    }

    @Override
    public void onSummaryInfoSync() {
        mView.onSyncComplete();
    }

    @Override
    public void onBranchListSync() {

    }

    @Override
    public void onProductListSync() {

    }

    @Override
    public void onMisBranchSummarySync() {

    }

    @Override
    public void onMisComponentSummarySync() {

    }

    @Override
    public void onAisBranchSummarySync() {

    }

    @Override
    public void onBranchWiseDailyDataSync() {

    }

    @Override
    public void onComponentDailyLoansSync() {

    }

    @Override
    public void onComponentDailySavingsSync() {

    }
}
