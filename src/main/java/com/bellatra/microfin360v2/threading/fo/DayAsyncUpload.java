/*
 * Uploads locally recorded work as a chain: savings, then loan data, then members, then location
 * data. Each step is started from the previous step's callback, with this object passed as the
 * UploadListener.Callback. After the location step it runs GetAllNotUploadedInteractorImpl. That
 * query's callback receives the records still not uploaded in seven lists, tells the view the
 * upload is complete and shows those lists in a dialog. The API key is read once in the
 * constructor and passed to every upload.
 */
package com.bellatra.microfin360v2.threading.fo;

import android.content.Context;
import android.os.AsyncTask;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllNotUploadedInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetAllNotUploadedInteractorImpl;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.LoanProposal;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.MemberAttendance;
import com.bellatra.microfin360v2.domain.model.fo.Withdraw;
import com.bellatra.microfin360v2.presentation.presenters.fo.DataSyncPresenter;
import com.bellatra.microfin360v2.sync.upload.UploadLoanData;
import com.bellatra.microfin360v2.sync.upload.UploadLocationData;
import com.bellatra.microfin360v2.sync.upload.UploadMember;
import com.bellatra.microfin360v2.sync.upload.UploadSavings;
import com.bellatra.microfin360v2.utils.SecurePreferences;

import java.util.List;

public class DayAsyncUpload extends AsyncTask implements UploadListener.Callback,GetAllNotUploadedInteractor.Callback {

    private Executor mThreadExecutor;
    private MainThread mMainThread;
    private Context context;
    private DataSyncPresenter.View mView;
    private SecurePreferences mSecurePreferences;
    /**
     * Read from SecurePreferences under "api_key"; the not-uploaded query is the only step that
     * does not receive it.
     */
    private String mApiKey;


    public DayAsyncUpload(Executor threadExecutor, MainThread mainThread, Context context,
                          DataSyncPresenter.View view) {

        mMainThread = mainThread;
        mThreadExecutor = threadExecutor;
        this.context = context;
        mView = view;

        mSecurePreferences = new SecurePreferences(context, "microfin365-preference",
                "com.bellatra.microfin360", true);
        mApiKey = mSecurePreferences.getString("api_key");
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }


    /**
     * Only the savings upload is started here; the remaining steps run from the callbacks, so
     * onPostExecute does not mean the uploads are finished.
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

    private void sync(){

        new UploadSavings(
                mThreadExecutor,
                mMainThread,
                this,
                mApiKey).execute();
    }

    @Override
    public void onSavingTransactionUpload() {

        new UploadLoanData(
                mThreadExecutor,
                mMainThread,
                this,
                mApiKey).execute();
    }

    @Override
    public void onLoanDataUpload() {

        // The member upload also takes the context and the mode string "sync".
        new UploadMember(mThreadExecutor,
                mMainThread,
                context,
                this,
                mApiKey,
                "sync").execute();
    }

    @Override
    public void onMemberUpload() {

        new UploadLocationData(mThreadExecutor, mMainThread, this, mApiKey)
                .execute();
    }

    @Override
    public void onLocationUpload() {

        // This query takes no API key; its results arrive through setAllNotUploadedData.
        new GetAllNotUploadedInteractorImpl(mThreadExecutor, mMainThread, this).execute();
    }

    @Override
    public void setAllNotUploadedData(
            List<Deposit> deposits,
            List<Withdraw> withdraws,
            List<LoanTransaction> loanTransactions,
            List<LoanProposal> loanProposals,
            List<Member> addMembers,
            List<MemberAttendance> memberAttendances,
            List<Member> updateMembers) {

        // Completion is signalled first, and both view calls are made whatever the lists contain,
        // including when every list is empty.
        mView.onUploadComplete();

        mView.showNotUploadDialog(
                deposits,
                withdraws,
                loanTransactions,
                loanProposals,
                addMembers,
                memberAttendances,
                updateMembers);
    }
}
