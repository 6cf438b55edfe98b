/*
 * Lists one samity's savings adjustments page by page, with filtering, deletion behind a confirm
 * dialog, and a button to add a new adjustment. The presenter fetches data and answers through the
 * View methods here; showSavingsAdjustment appends each page to mSavingAdjustmentCollection and
 * hands the whole list to the adapter. Paging state (mOffset, mLimit) and the filter (mName,
 * mDateFrom, mDateTo) are shared by onResume, the load-more listener, onFilter and retry, so every
 * request uses the latest filter. onResume and onFilter restart at offset 0, and the filter sheet
 * reports back through onFilter.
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
import com.bellatra.microfin360v2.domain.model.fo.SavingsAdjustment;
import com.bellatra.microfin360v2.presentation.model.fo.FilterModel;
import com.bellatra.microfin360v2.presentation.presenters.fo.SavingsAdjustmentPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.SavingsAdjustmentPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.activities.fo.AddSavingsAdjustmentActivity;
import com.bellatra.microfin360v2.presentation.ui.adapters.fo.SavingsAdjustmentAdapter;
import com.bellatra.microfin360v2.presentation.ui.listeners.OnLoadMoreListener;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.AppValues;
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.SecurePreferences;
import com.bellatra.microfin360v2.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SavingsAdjustmentFragment extends Fragment implements SavingsAdjustmentPresenter.View, SavingsAdjsFilterSheetDialog.OnFilterListener {

    @BindView(R.id.rv_saving)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_progress)
    RelativeLayout rl_progress;
    @BindView(R.id.rl_retry)
    RelativeLayout rl_retry;
    @BindView(R.id.bt_retry)
    Button bt_retry;
    @BindView(R.id.button_filter)
    Button mButtonFilter;
    private Activity mActivity;
    private View view;
    private SavingsAdjsFilterSheetDialog mBottomSheetDialog;
    /**
     * Set by getInstance and cleared in onDestroy only while it still points at this fragment, so
     * a newer instance's reference is kept.
     */
    private static SavingsAdjustmentFragment sInstance = null;
    private int mSamityId;
    private int mBranchId;
    /**
     * Offset of the next page; with mLimit 20 the requests go to offsets 0, 20, 40 and so on.
     */
    private int mOffset = 0;
    private int mLimit = 20;

    private PrefManager mPrefManager;
    private SecurePreferences mSecurePreferences;

    private SavingsAdjustmentAdapter mAdapter;
    private SavingsAdjustmentPresenter mPresenter;
    private List<SavingsAdjustment> mSavingAdjustmentCollection;

    private String mName = "";
    private int    mProductId = -1;
    private String mDateFrom = "";
    private String mDateTo = "";
    private String softwareDate = "";


    /**
     * The samity id travels in the arguments bundle, where init reads it back with 0 as the
     * missing value.
     */
    public static SavingsAdjustmentFragment getInstance(int samityId) {
        sInstance = new SavingsAdjustmentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(AppValues.EXTRA_SAMITY_ID, samityId);
        sInstance.setArguments(bundle);
        return sInstance;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sInstance == this) {
            sInstance = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_savings_adjustment, container, false);
        ButterKnife.bind(this, view);

        init();
        return view;
    }

    private void init() {
        mActivity = getActivity();
        mSavingAdjustmentCollection = new ArrayList<>();
        // Kept disabled until the first page arrives in showSavingsAdjustment.
        mButtonFilter.setEnabled(false);

        mAdapter = new SavingsAdjustmentAdapter(this, getActivity());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setLoadMore(mRecyclerView);

        mPrefManager = PrefManager.getInstance(getActivity());
        mBranchId = mPrefManager.getInt(PrefManager.sBranchId);

        mSamityId = getArguments().getInt(AppValues.EXTRA_SAMITY_ID, 0);
        // A missing id closes the host activity and returns before the presenter is built.
        if (mSamityId == 0) {
            Toast.makeText(mActivity, "Samity not found!", Toast.LENGTH_SHORT).show();
            mActivity.finish();
            return;
        }

        // The stored api key is handed to the presenter for its requests.
        mSecurePreferences = new SecurePreferences(mActivity, "microfin365-preference", "com.bellatra.microfin360", true);
        mPresenter = new SavingsAdjustmentPresenterImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), this, mSecurePreferences.getString("api_key"), mSamityId, mBranchId);
        // The stored software date in milliseconds, formatted yyyy-MM-dd, is sent with each delete
        // request.
        softwareDate = DateUtils.formatDate(new Date(PrefManager.getInstance(mActivity).getLong(PrefManager.sSoftwareDate)), new SimpleDateFormat("yyyy-MM-dd"));
    }

    @Override
    public void onResume() {
        super.onResume();

        // A fresh list is needed so the reload does not append to the rows shown before.
        mOffset = 0;
        mLimit = 20;
        mSavingAdjustmentCollection = new ArrayList<>();

        if (Utils.isNetworkConnected(getActivity())) {
            // The first page and the later pages from loadMore send mName and the dates.
            mPresenter.getAllSavingAdjustment(mLimit, mOffset, mName, mDateFrom, mDateTo);
            loadMore();
        } else {
            Utils.showSnackBarNoConnection(view, getActivity());
        }
    }

    /**
     * Installs a new load-more listener, replacing any earlier one; each event moves the offset
     * one page ahead, e.g. 0 to 20, and fetches that page with the current filter. The work is
     * posted to the recycler view, so it runs on a later pass of the UI thread, not inside the
     * adapter's own callback.
     */
    private void loadMore() {
        mAdapter.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        mOffset = mOffset + mLimit;
                        mPresenter.getAllSavingAdjustment(mLimit, mOffset, mName, mDateFrom, mDateTo);
                    }
                });
            }
        });
    }

    @Override
    public void showSavingsAdjustment(List<SavingsAdjustment> savingAdjustmentCollection) {
        mButtonFilter.setEnabled(true);
        if (savingAdjustmentCollection.size() > 0) {
            mAdapter.setMoreDataAvailable(true);
            mSavingAdjustmentCollection.addAll(savingAdjustmentCollection);
        } else {
            mAdapter.setMoreDataAvailable(false);
        }
        mAdapter.addNewAccount(mSavingAdjustmentCollection);
        mAdapter.notifyDataChanged();
    }

    @Override
    public void noAdjustmentFound(String errorMessage) {
        showError(errorMessage);
    }

    /**
     * A null item is ignored; otherwise deletion runs only after the user confirms, with the
     * item's id and softwareDate.
     */
    @Override
    public void onSavingAccDelete(final SavingsAdjustment savingsAdjustment) {
        if (savingsAdjustment != null) {
            new AlertDialog.Builder(getContext())
                    .setTitle("Microfin360")
                    .setMessage("Do you really want to delete?")
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                           mPresenter.onAdjustmentDelete(savingsAdjustment.getId(), softwareDate);
                        }})
                    .setNegativeButton(android.R.string.no, null).show();
        }
    }

    @Override
    public void onSavingAccEdit(SavingsAdjustment account) {
        // Editing is refused here with a message only.
        Toast.makeText(getActivity(), "Edit is not granted", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDeleteSuccess(String message) {
        showError(message);
        // Reloads through onResume, which resets paging to offset 0 and fetches the first page
        // with the current filters.
        onResume();
    }

    @Override
    public void onDeleteNotSuccess(String errorMessage) {
        showError(errorMessage);
    }

    @Override
    public void showProgress() {
        // The isAdded check covers callbacks that arrive after the fragment has left its activity,
        // when getActivity() would return null.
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
    public void showError(String errorMessage) {

        if (isAdded()) {

            Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();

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
    public void onFilter(FilterModel filter) {
        mSavingAdjustmentCollection.clear();
        mOffset = 0;
        mName = filter.getName();
        mProductId = filter.getProductId();
        mDateFrom = filter.getDateFrom();
        mDateTo = filter.getDateTo();

        mPresenter.getAllSavingAdjustment(mLimit, mOffset, mName, mDateFrom, mDateTo);
        loadMore();
    }

    @OnClick(R.id.button_filter)
    public void onClickFilter() {
        mButtonFilter.setEnabled(true);
        // Passes the activity because the sheet casts its context to Activity.
        mBottomSheetDialog = SavingsAdjsFilterSheetDialog.getInstance(mActivity);
        mBottomSheetDialog.setCanceledOnTouchOutside(false);
        mBottomSheetDialog.setFilterListener(this);
        // Shows the current filter in the sheet so the user edits it rather than starting blank.
        mBottomSheetDialog.setPreviousData(mName, mDateFrom, mDateTo);
        mBottomSheetDialog.show();

    }

    @OnClick(R.id.bt_retry)
    void onButtonRetryClick() {
        mPresenter.getAllSavingAdjustment(mLimit, mOffset, mName, mDateFrom, mDateTo);
        loadMore();
    }

    @OnClick(R.id.fab)
    void onNewAccountClick() {
        if (Utils.isNetworkConnected(getActivity())) {
            startActivity(new Intent(getContext(), AddSavingsAdjustmentActivity.class)
                    .putExtra(AppValues.EXTRA_SAMITY_ID, mSamityId)
                    .putExtra("tag", "add"));
        } else {
            Utils.showSnackBarNoConnection(view, getActivity());
        }
    }
}
