/*
 * Fetches overdue loans for one branch and samity as of the software date, and hands the list or a
 * not-found message to the view. The request starts inside the constructor, with no separate load
 * call. So building the presenter is what shows progress and triggers the fetch, and the view must
 * be ready to take calls by then.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import android.content.Context;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.OverdueLoanInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.OverdueLoanInteractorImpl;
import com.bellatra.microfin360v2.domain.model.fo.OverdueLoan;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.OverdueLoanTransPresenter;
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.PrefManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OverdueLoanTransPresenterImpl extends AbstractPresenter implements OverdueLoanTransPresenter, OverdueLoanInteractor.Callback {

    /* Inform Activity*/
    private View mView;

    private String mAuthToken;

    /*samity id contained*/
    private int mSamityId;

    /*branch id contained*/


    private int mBranchId;

    /*api key*/
    private String mApiKey;

    /*Context mContext*/
    private Context mContext;

    private String softwareDate;

    public OverdueLoanTransPresenterImpl(Executor executor, MainThread mainThread, View view, String authToken, int samityId, int branchId, Context context) {
        super(executor, mainThread);
        this.mView = view;
        this.mAuthToken = authToken;
        this.mSamityId = samityId;
        this.mBranchId = branchId;
        // Holds the same value as mAuthToken; the overdue request is sent with this one.
        this.mApiKey = authToken;
        this.mContext = context;
        // The software date is formatted first because the request below needs it.
        softwareDate = DateUtils.formatDate(new Date(PrefManager.getInstance(mContext).getLong(PrefManager.sSoftwareDate)), new SimpleDateFormat("yyyy-MM-dd"));

        mView.showProgress();

        (new OverdueLoanInteractorImpl(mExecutor, mMainThread, mApiKey, branchId, samityId, softwareDate, this)).execute();

    }

    /**
     * Progress is hidden first, then the list is passed on.
     */
    @Override
    public void onOverdueFound(List<OverdueLoan> overdue) {
        mView.hideProgress();
        if (mView!=null){
            mView.setOverdueLoanData(overdue);
        }

    }

    @Override
    public void onOverdueNotFound(String msg) {
        mView.hideProgress();
        if (mView!=null){
            mView.dataNotFound(msg);
        }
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
    public void onError(String error) {

    }

    int i=0;
}
