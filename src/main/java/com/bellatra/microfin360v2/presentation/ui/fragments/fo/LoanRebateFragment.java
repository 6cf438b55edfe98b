/*
 * Shows a paged list of loan rebates for one samity, filtered by name and date range, with a
 * delete action and an add button that works only online. init sets up the adapter and builds a
 * LoanRebatePresenterImpl from the stored API key, the samity id and the branch id. onResume,
 * onFilter and the retry button each request a page and register the load-more listener. Each page
 * arrives in showLoanRebate, which appends it to mLoanRebateCollection and hands the whole list to
 * the adapter. A confirmed delete ends in onDeleteSuccess, which reloads the list from the first
 * page.
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.fo;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.model.fo.LoanRebate;
import com.bellatra.microfin360v2.presentation.model.fo.FilterModel;
import com.bellatra.microfin360v2.presentation.presenters.fo.LoanRebatePresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.LoanRebatePresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.activities.fo.AddLoanRebateActivity;
import com.bellatra.microfin360v2.presentation.ui.adapters.fo.LoanRebateAdapter;
import com.bellatra.microfin360v2.presentation.ui.listeners.OnLoadMoreListener;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.AppValues;
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.SecurePreferences;
import com.bellatra.microfin360v2.utils.Utils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LoanRebateFragment extends Fragment
        implements LoanRebatePresenter.View, SavingsAdjsFilterSheetDialog.OnFilterListener {

    private Activity mActivity;
    private View view;
    private LoanRebateAdapter mAdapter;
    private LoanRebatePresenter mPresenter;
    private SavingsAdjsFilterSheetDialog mBottomSheetDialog;
    /**
     * Static and so shared by all instances; getInstance writes it and init overwrites it from the
     * arguments.
     */
    private static int mSamityId;
    /**
     * Index of the first row of the next request; with the page size of 20 below, the requests use
     * offsets 0, 20, 40 and so on.
     */
    private int mOffset = 0;
    private int mLimit = 20;
    private String mName = "";
    /**
     * Set by onFilter; the page requests in this fragment send only the name and the date range.
     */
    private int mProductId = -1;
    private String mDateFrom = "";
    private String mDateTo = "";

    private PrefManager mPrefManager;
    private int mBranchId;
    private SecurePreferences mSecurePreferences;
    private List<LoanRebate> mLoanRebateCollection;
    /**
     * The software date as a yyyy-MM-dd string, built in init and sent with every delete request.
     */
    private String softwareDate = "";

    @BindView(R.id.rv_regular_loan)
    RecyclerView mRecyclerView;
    @BindView(R.id.button_filter)
    Button mButtonFilter;
    @BindView(R.id.rl_progress)
    RelativeLayout rl_progress;
    @BindView(R.id.rl_retry)
    RelativeLayout rl_retry;
    @BindView(R.id.bt_retry)
    Button bt_retry;

    public static LoanRebateFragment getInstance(int samityId) {
        mSamityId = samityId;
        LoanRebateFragment fragment = new LoanRebateFragment();
        Bundle args = new Bundle();
        args.putInt(AppValues.EXTRA_SAMITY_ID, mSamityId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_loan_rebate, container, false);
        ButterKnife.bind(this, view);
        init();
        FloatingActionButton button = view.findViewById(R.id.fab);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The network is checked at click time. Here view is the clicked button, not the
                // field, so an offline snackbar is attached to the button.
                if (Utils.isNetworkConnected(getActivity())) {
                    Bundle bundle = new Bundle();
                    bundle.putInt(AppValues.EXTRA_SAMITY_ID, mSamityId);
                    startActivity(new Intent(getActivity(), AddLoanRebateActivity.class).putExtras(bundle));
                } else {
                    Utils.showSnackBarNoConnection(view, getActivity());
                }
            }
        });


        return view;
    }

    private void init() {
        mActivity = getActivity();
        mLoanRebateCollection = new ArrayList<>();
        // Stays disabled until showLoanRebate receives the first result and enables it.
        mButtonFilter.setEnabled(false);

        mAdapter = new LoanRebateAdapter(this, getActivity());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setLoadMore(mRecyclerView);

        mPrefManager = PrefManager.getInstance(getActivity());
        mBranchId = mPrefManager.getInt(PrefManager.sBranchId);
        mSamityId = getArguments().getInt(AppValues.EXTRA_SAMITY_ID, 0);

        // With no samity the activity is finished and the presenter is never built; onResume's
        // null check relies on this.
        if (mSamityId == 0) {
            Toast.makeText(mActivity, "Samity not found!", Toast.LENGTH_SHORT).show();
            mActivity.finish();

            return;
        }
        mSecurePreferences = new SecurePreferences(mActivity, "microfin365-preference", "SECURE_PREFERENCES_KEY", true);
        // The API key is read from SecurePreferences under "api_key" and, with the samity and
        // branch ids, fixed for this presenter's lifetime.
        mPresenter = new LoanRebatePresenterImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), this, mSecurePreferences.getString("api_key"), mSamityId, mBranchId);
        // The long stored under sSoftwareDate is read as epoch milliseconds by new Date and
        // formatted as yyyy-MM-dd.
        softwareDate = DateUtils.formatDate(new Date(PrefManager.getInstance(mActivity).getLong(PrefManager.sSoftwareDate)), new SimpleDateFormat("yyyy-MM-dd"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // mPresenter is null only when init found no samity, so nothing is loaded in that case.
        if (mPresenter == null) {
            return;
        }
        // A new list object replaces the collected rows before the first page is requested again.
        mLoanRebateCollection = new ArrayList<>();
        // the list is rebuilt from scratch, so paging restarts at the first page
        mOffset = 0;
        if (Utils.isNetworkConnected(getActivity())) {
            // The first page and the pages after it send mName, mDateFrom and mDateTo.
            mPresenter.getAllLoanRebate(mLimit, mOffset, mName, mDateFrom, mDateTo);
            // Registers the listener that fetches the pages after the first one.
            loadMore();
        } else {
            Utils.showSnackBarNoConnection(view, getActivity());
        }
    }

    private void loadMore() {
        mAdapter.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // post queues the request on the recycler view's message queue instead of running
                // it inside the adapter's load-more callback.
                mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        // The offset moves forward before each request: after the first page at 0,
                        // the next requests use 20, then 40.
                        mOffset += mLimit;

                        mPresenter.getAllLoanRebate(mLimit, mOffset, mName, mDateFrom, mDateTo);
                    }
                });
            }
        });
    }

    @Override
    public void showLoanRebate(List<LoanRebate> loanRebateCollection) {
        // The filter button is enabled as soon as any result arrives, even if the fragment is no
        // longer added.
        mButtonFilter.setEnabled(true);
        // Results that arrive after the fragment has been detached are dropped.
        if (isAdded()) {
            // For example, pages of 20, 20 and 5 rows give 45 collected rows; a following empty
            // page adds nothing and marks no more data.
            if (loanRebateCollection.size() > 0) {
                mAdapter.setMoreDataAvailable(true);
                mLoanRebateCollection.addAll(loanRebateCollection);
            } else {
                mAdapter.setMoreDataAvailable(false);
            }
            // The whole accumulated list, not just the new page, is handed to the adapter each
            // time.
            mAdapter.addNewAccount(mLoanRebateCollection);
            mAdapter.notifyDataChanged();
        }
    }

    @Override
    public void onLoanRebateEdit(LoanRebate loanRebate) {
        // Editing is refused; the user only sees a "Not allowed" toast.
        showError("Not allowed");
    }

    @Override
    public void onLoanRebateDelete(final LoanRebate loanRebate) {
        // A null rebate is ignored. The delete runs only on "yes" and sends the rebate id with
        // softwareDate; "no" has no listener and just closes the dialog.
        if (loanRebate != null) {
            new AlertDialog.Builder(getContext())
                    .setTitle("Microfin360")
                    .setMessage("Do you really want to delete?")
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            mPresenter.onLoanRebateDelete(loanRebate.getId(), softwareDate);
                        }
                    })
                    .setNegativeButton(android.R.string.no, null).show();

        }
    }

    @Override
    public void noRebateFound(String message) {
        showError(message);
    }

    @Override
    public void onDeleteSuccess(String msg) {
        // Success messages use the same toast path as errors.
        showError(msg);
        // Calling onResume directly resets the list and offset and reloads from the first page
        // with the current filter.
        onResume();
    }

    @Override
    public void showProgress() {
        // The isAdded check guards getActivity, which returns null once the fragment is detached.
        if (isAdded()) {
            rl_progress.setVisibility(View.VISIBLE);
            getActivity().setProgressBarIndeterminateVisibility(true);
        }
    }

    @Override
    public void hideProgress() {
        if (isAdded()) {
            rl_progress.setVisibility(View.GONE);
            getActivity().setProgressBarIndeterminateVisibility(false);
        }
    }

    @Override
    public void showError(String message) {
        if (isAdded()) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showRetry() {
        rl_retry.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRetry() {
        rl_retry.setVisibility(View.GONE);
    }
    @Override
    public void onFilter(FilterModel filterModel) {
        // The collected rows are cleared in place and the offset reset, so the new filter starts
        // at the first page.
        mLoanRebateCollection.clear();
        mOffset = 0;
        mName = filterModel.getName();
        mProductId = filterModel.getProductId();
        mDateFrom = filterModel.getDateFrom();
        mDateTo = filterModel.getDateTo();
        mPresenter.getAllLoanRebate(mLimit, mOffset, mName, mDateFrom, mDateTo);
        loadMore();
    }

    @OnClick(R.id.button_filter)
    public void onClickFilter() {
        mButtonFilter.setEnabled(true);
        // A new dialog is made on every click and given the current name and dates as its previous
        // data; touching outside does not close it.
        mBottomSheetDialog = SavingsAdjsFilterSheetDialog.getInstance(mActivity);
        mBottomSheetDialog.setCanceledOnTouchOutside(false);
        mBottomSheetDialog.setFilterListener(this);
        mBottomSheetDialog.setPreviousData(mName, mDateFrom, mDateTo);
        mBottomSheetDialog.show();
    }

    @OnClick(R.id.bt_retry)
    void onButtonRetryClick() {
        // Retry repeats the request at the current mOffset rather than from zero; after two
        // load-more steps it asks for offset 40 again.
        mPresenter.getAllLoanRebate(mLimit, mOffset, mName, mDateFrom, mDateTo);
        loadMore();
    }
}
