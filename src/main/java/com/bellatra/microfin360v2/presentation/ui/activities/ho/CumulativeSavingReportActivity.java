/*
 * Fills in the cumulative report screen for savings. The constructor passes report number 18 for
 * the title. createAdapter and createPresenter build CumulativeSavingReportAdapter and
 * CumulativeSavingReportPresenterImpl and keep them in typed fields, and showReportData hands each
 * received branch list to the adapter. reload() and filter() use those fields, so they work only
 * after the base class's init() has run.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.ho;

import android.widget.Filter;

import androidx.recyclerview.widget.RecyclerView;

import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.model.ho.MisBranchWiseInfo;
import com.bellatra.microfin360v2.presentation.presenters.fo.BasePresenter;
import com.bellatra.microfin360v2.presentation.presenters.ho.CumulativeSavingReportPresenter;
import com.bellatra.microfin360v2.presentation.presenters.ho.impl.CumulativeSavingReportPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.adapters.ho.CumulativeSavingReportAdapter;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.SecurePreferences;

import java.util.List;

/**
 * Head-office cumulative saving report per branch as a list, narrowed by the toolbar search.
 */
public class CumulativeSavingReportActivity extends AbstractCumulativeReportActivity implements CumulativeSavingReportPresenter.View {
    /**
     * Typed copy of the presenter that the base class also holds, needed here to call
     * getReportData.
     */
    private CumulativeSavingReportPresenter mPresenter;
    private CumulativeSavingReportAdapter mAdapter;

    public CumulativeSavingReportActivity() {
        super(18);
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        // Kept in mAdapter before it is returned, because filter() and showReportData need it
        // later.
        mAdapter = new CumulativeSavingReportAdapter(this, this);
        return mAdapter;
    }

    @Override
    protected BasePresenter createPresenter(SecurePreferences securePreferences) {
        mPresenter = new CumulativeSavingReportPresenterImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), this,
                securePreferences);
        return mPresenter;
    }

    @Override
    protected void reload() {
        mPresenter.getReportData();
    }

    @Override
    protected Filter filter() {
        return mAdapter.getFilter();
    }

    @Override
    public void showReportData(List<MisBranchWiseInfo> misBranchWiseInfoList) {
        // The list goes to addNewItems; whether rows are replaced or added is up to the adapter.
        mAdapter.addNewItems(misBranchWiseInfoList);
    }
}
