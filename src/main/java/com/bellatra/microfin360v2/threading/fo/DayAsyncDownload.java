/*
 * Runs the same chain of downloads for a day sync on the data-sync screen. doInBackground starts
 * the employee download, and each callback shows a status, then starts the next download with this
 * object as its callback. Once employees are done, it also calls deleteTransactionalData on a new
 * DataSyncPresenterImpl before the savings download starts. The officer id, branch id, API key and
 * software date are read from preferences once in the constructor and shared by all steps. The run
 * ends with onSyncComplete on the view, from onDueSync or, when daily-basis is off, from
 * onLoanOtherSync.
 */
package com.bellatra.microfin360v2.threading.fo;

import android.content.Context;
import android.os.AsyncTask;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.presentation.presenters.fo.DataSyncPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.DataSyncPresenterImpl;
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

public class DayAsyncDownload extends AsyncTask implements DownloadListener.Callback {

    private Executor mThreadExecutor;
    private MainThread mMainThread;
    private Context context;
    private DataSyncPresenter.View mView;
    private PrefManager mPrefManager;
    /**
     * Fixed at construction and passed to most downloads; the loan-others download takes only the
     * branch id.
     */
    private int mFoId;
    private int mBranchId;
    private SecurePreferences mSecurePreferences;
    /**
     * Read once from SecurePreferences under "api_key" and handed to every download.
     */
    private String mApiKey;
    /**
     * Year-month-day text of the software date, passed only to the due download.
     */
    private String mSoftwareDate;

    public DayAsyncDownload(Executor threadExecutor, MainThread mainThread, Context context,
                            DataSyncPresenter.View view) {

        mMainThread = mainThread;
        mThreadExecutor = threadExecutor;
        this.context = context;
        mView = view;

        mPrefManager = PrefManager.getInstance(context);
        mFoId = mPrefManager.getInt(PrefManager.sFoId);
        mBranchId = mPrefManager.getInt(PrefManager.sBranchId);

        mSecurePreferences = new SecurePreferences(context, "microfin365-preference",
                "com.bellatra.microfin360", true);
        mApiKey = mSecurePreferences.getString("api_key");

        // The stored value is a millisecond count; SimpleDateFormat renders it in the device's
        // default time zone.
        Date formDate = new Date(PrefManager.getInstance(context).
                getLong(PrefManager.sSoftwareDate));
        SimpleDateFormat pattern = new SimpleDateFormat("yyyy-MM-dd");
        mSoftwareDate = DateUtils.formatDate(formDate, pattern);

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Unlike the full download, no starting status is shown. Only the first step is started here,
     * so onPostExecute does not mark the end of the chain.
     */
    @Override
    protected Object doInBackground(Object[] objects) {

        sync();

        return null;
    }

    @Override
    protected void onPostExecute(Object o) {

        super.onPostExecute(o);
    }

    /**
     * First link: the employee download is handed this object, and onEmployeeSync continues from
     * there.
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

    /**
     * The delete is called before the savings download is started, so it comes after employees are
     * fetched and ahead of all the other data steps.
     */
    @Override
    public void onEmployeeSync() {
        // The day's data is cleared once DownloadEmployee has set the same-day flag.
        new DataSyncPresenterImpl(mThreadExecutor, mMainThread, context, mView).deleteTransactionalData();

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
                mApiKey).execute();
    }

    @Override
    public void onEduQualificationSync() {

        mView.showStatus("downloading MFS transaction info..");

        // This step is shown to the user as MFS transaction info; its callback then starts the
        // loan-info download.
        new DownloadPendingTransStatus(mThreadExecutor, mMainThread, this, mApiKey).execute();
    }

    @Override
    public void onPendingTransSync() {

        mView.showStatus("downloading loan transactions...");

        new DownloadLoanInfo.Builder(mThreadExecutor, mMainThread, context, mFoId, mBranchId,
                this, mApiKey)
                .build().execute();

    }

    @Override
    public void onLoanInfoSync() {

        mView.showStatus("downloading dues...");

        // Only the branch id is passed here, not the officer id.
        new DownloadLoanOthers.Builder(mThreadExecutor, mMainThread, context, mBranchId,
                this, mApiKey)
                .build().execute();
    }

    @Override
    public void onLoanOtherSync() {

        mView.showStatus("downloading others info...");

        // The due download runs only when the daily-basis flag is "1", compared ignoring case;
        // otherwise the chain stops at this step.
        if (mPrefManager.getString(PrefManager.IS_DAILY_BASIS_ALLOWED).equalsIgnoreCase("1")){
            new DownloadDue.Builder(mThreadExecutor, mMainThread, mBranchId, mSoftwareDate,
                    context, this, mApiKey).build().execute();
        }else {
            // This path completes without a final status message, unlike onDueSync.
            mView.onSyncComplete();
        }
    }

    /**
     * Final step on the daily-basis path: shows the closing message, then tells the view the sync
     * is done.
     */
    @Override
    public void onDueSync() {

        mView.showStatus("downloading being complete \n \t Thank you");

        mView.onSyncComplete();

    }
}
