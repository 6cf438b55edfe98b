/*
 * Runs a full field-officer download as a chain of up to eleven steps. doInBackground starts the
 * employee download. Each DownloadListener.Callback method then shows a status on the dashboard
 * view and starts the next download, handing it this object as its callback, so a step begins only
 * when the callback for the previous one is invoked. The officer id, branch id, API key and
 * software date are read from preferences once in the constructor and shared by all steps. The
 * chain ends in onDueSync, or in onLoanOtherSync when daily-basis is off, and both end by calling
 * onSyncComplete on the view.
 */
package com.bellatra.microfin360v2.threading.fo;

import android.content.Context;
import android.os.AsyncTask;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.presentation.presenters.fo.DashboardPresenter;
import com.bellatra.microfin360v2.sync.download.fo.DownloadConfiguration;
import com.bellatra.microfin360v2.sync.download.fo.DownloadDue;
import com.bellatra.microfin360v2.sync.download.fo.DownloadEduQualification;
import com.bellatra.microfin360v2.sync.download.fo.DownloadEmployee;
import com.bellatra.microfin360v2.sync.download.fo.DownloadLoan;
import com.bellatra.microfin360v2.sync.download.fo.DownloadLoanInfo;
import com.bellatra.microfin360v2.sync.download.fo.DownloadLoanOthers;
import com.bellatra.microfin360v2.sync.download.fo.DownloadMember;
import com.bellatra.microfin360v2.sync.download.fo.DownloadPendingTransStatus;
import com.bellatra.microfin360v2.sync.download.fo.DownloadSamity;
import com.bellatra.microfin360v2.sync.download.fo.DownloadSaving;
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.SecurePreferences;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AllAsyncDownload extends AsyncTask implements DownloadListener.Callback{

    private Executor mThreadExecutor;
    private MainThread mMainThread;
    private Context context;
    private DashboardPresenter.View mView;
    private PrefManager mPrefManager;
    /**
     * Officer and branch ids are read once at construction, so a task already built keeps the
     * values stored at that moment.
     */
    private int mFoId;
    private int mBranchId;
    private SecurePreferences mSecurePreferences;
    /**
     * Read from SecurePreferences under "api_key" and passed unchanged to every download in the
     * chain.
     */
    private String mApiKey;
    /**
     * Year-month-day text of the software date, used only by the due download.
     */
    private String mSoftwareDate;

    public AllAsyncDownload(Executor threadExecutor, MainThread mainThread, Context context,
                            DashboardPresenter.View view) {

        this.context = context;
        mMainThread = mainThread;
        mView = view;
        mThreadExecutor = threadExecutor;
        mPrefManager = PrefManager.getInstance(context);
        mFoId = mPrefManager.getInt(PrefManager.sFoId);
        mBranchId = mPrefManager.getInt(PrefManager.sBranchId);

        mSecurePreferences = new SecurePreferences(context, "microfin365-preference",
                "com.bellatra.microfin360", true);
        mApiKey = mSecurePreferences.getString("api_key");

        // The stored software date is a millisecond count, so it is wrapped in a Date before being
        // formatted as text.
        Date formDate = new Date(PrefManager.getInstance(context).
                getLong(PrefManager.sSoftwareDate));
        // SimpleDateFormat uses the device's default time zone, so the day written out follows
        // local time.
        SimpleDateFormat pattern = new SimpleDateFormat("yyyy-MM-dd");
        mSoftwareDate = DateUtils.formatDate(formDate, pattern);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

    }

    /**
     * Only the first step is started here; the rest runs through the callbacks, so onPostExecute
     * says nothing about whether the later downloads have finished.
     */
    @Override
    protected Object doInBackground(Object[] objects) {

        mView.showStatus("download starting...");

        sync();

        return null;
    }

    /**
     * First link of the chain: the employee download gets this object as callback, and
     * onEmployeeSync carries on from there.
     */
    private void sync(){

        mView.showStatus("downloading employees...");

        new DownloadEmployee(
                mThreadExecutor,
                mMainThread,
                context,
                this,
                mFoId,
                mApiKey).execute();
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);

    }

    /**
     * Each callback below shows a status line, then builds and starts the next download with this
     * as callback; their order fixes the sequence: employees, savings, samities, members, loans,
     * configurations, education qualifications, pending transactions, loan info, loan others,
     * dues.
     */
    @Override
    public void onEmployeeSync() {

        mView.showStatus("downloading savings...");

        new DownloadSaving
                .Builder(mThreadExecutor, mMainThread, mFoId, mBranchId,
                context, this, mApiKey).build().execute();
    }

    @Override
    public void onSavingSync() {

        mView.showStatus("downloading samities...");

        new DownloadSamity
                .Builder(mThreadExecutor, mMainThread, mFoId, mBranchId,
                context, this, mApiKey).build().execute();
    }

    @Override
    public void onSamitySync() {

        mView.showStatus("downloading members...");

        new DownloadMember
                .Builder(mThreadExecutor, mMainThread, context, mFoId, mBranchId,
                this, mApiKey).build().execute();
    }

    @Override
    public void onMemberSync() {

        mView.showStatus("downloading loans...");

        new DownloadLoan.Builder(mThreadExecutor, mMainThread, context, mFoId, mBranchId,
                this, mApiKey).build().execute();
    }

    @Override
    public void onLoanSync() {

        mView.showStatus("downloading configurations...");

        // Configuration and education downloads take no officer or branch id, and the education
        // download takes no context either.
        new DownloadConfiguration(
                mThreadExecutor,
                mMainThread,
                this,
                mApiKey,
                context).execute();
    }

    @Override
    public void onConfigurationSync() {

        mView.showStatus("downloading educations...");

        new DownloadEduQualification(
                mThreadExecutor,
                mMainThread,
                this,
                mApiKey
        ).execute();
    }

    @Override
    public void onEduQualificationSync() {

        mView.showStatus("downloading pending transactions...");

        new DownloadPendingTransStatus(mThreadExecutor, mMainThread, this, mApiKey).execute();
    }

    @Override
    public void onPendingTransSync() {

        mView.showStatus("downloading loans...");

        new DownloadLoanInfo.Builder(mThreadExecutor, mMainThread, context, mFoId,
                mBranchId, this, mApiKey)
                .build().execute();
    }

    @Override
    public void onLoanInfoSync() {

        mView.showStatus("downloading others...");

        // The loan-others download is keyed by branch only; the officer id is not passed.
        new DownloadLoanOthers.Builder(mThreadExecutor, mMainThread, context, mBranchId,
                this, mApiKey)
                .build().execute();
    }

    @Override
    public void onLoanOtherSync() {

        mView.showStatus("downloading due...");

        // Dues are fetched only when the stored daily-basis flag is "1" (case is ignored); any
        // other value skips the due download and finishes here, so onDueSync is not reached on
        // that path.
        if (mPrefManager.getString(PrefManager.IS_DAILY_BASIS_ALLOWED).equalsIgnoreCase("1")){
            new DownloadDue.Builder(mThreadExecutor, mMainThread, mBranchId, mSoftwareDate,
                    context, this, mApiKey).build().execute();
        }else {
            mView.showStatus("downloading being complete...");
            mView.onSyncComplete();
        }

    }

    /**
     * Last step on the daily-basis path; the other path ends in onLoanOtherSync with the same two
     * view calls.
     */
    @Override
    public void onDueSync() {

        mView.showStatus("downloading being complete...");

        mView.onSyncComplete();

    }
}
