/*
 * Lists the overdue loans of the samity passed in the arguments, and opens the add screen for an
 * overdue transaction when a row is tapped. onCreateView binds the views and calls init, which
 * reads the branch and samity ids, creates the presenter only when a network is available, and
 * attaches the adapter. This class requests no data itself. Results arrive through
 * setOverdueLoanData, or a message through dataNotFound, and each result goes straight to the
 * adapter without being kept in a list here.
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.fo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.model.fo.OverdueLoan;
import com.bellatra.microfin360v2.presentation.presenters.fo.OverdueLoanTransPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.OverdueLoanTransPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.activities.fo.AddOverdueLoanTransActivity;
import com.bellatra.microfin360v2.presentation.ui.adapters.fo.OverdueLoanAdapter;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.AppValues;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.SecurePreferences;
import com.bellatra.microfin360v2.utils.Utils;
import com.google.gson.Gson;

import java.util.List;

public class OverdueLoanTransactionFragment extends Fragment implements OverdueLoanTransPresenter.View {
    /**
     * Static; getInstance sets it, and init then overwrites it from the arguments before it is
     * passed to the presenter and the add screen.
     */
    private static int mSamityId;
    @BindView(R.id.rv_loan_overdue)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_progress)
    RelativeLayout rl_progress;
    @BindView(R.id.rl_retry)
    RelativeLayout rl_retry;
    @BindView(R.id.bt_retry)
    Button bt_retry;
    private PrefManager mPrefManager;
    private SecurePreferences mSecurePreferences;
    private Activity mActivity;
    private OverdueLoanTransPresenter mPresenter;
    private OverdueLoanAdapter mAdapter;
    private int mBranchId;
    private View view;

    /**
     * Puts the samity id both in the static field and in the argument bundle that init reads.
     */
    public static OverdueLoanTransactionFragment getInstance(int id) {
        mSamityId = id;
        OverdueLoanTransactionFragment fragment = new OverdueLoanTransactionFragment();
        Bundle args = new Bundle();
        args.putInt(AppValues.EXTRA_SAMITY_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_overdue_loan, container, false);
        ButterKnife.bind(this, view);
        init();

        return view;
    }

    /**
     * Must run after ButterKnife.bind because it uses mRecyclerView. An id of 0 means no samity
     * was given: a toast is shown, the activity is finished, and the method returns before the
     * presenter and adapter are created.
     */
    private void init() {
        this.mActivity = getActivity();
        mPrefManager = PrefManager.getInstance(getActivity());
        mBranchId = mPrefManager.getInt(PrefManager.sBranchId);
        mSamityId = getArguments().getInt(AppValues.EXTRA_SAMITY_ID, 0);
        if (mSamityId == 0) {
            Toast.makeText(mActivity, "Samity not found!", Toast.LENGTH_SHORT).show();
            mActivity.finish();
            return;
        }
        mSecurePreferences = new SecurePreferences(mActivity, "microfin365-preference",
                "com.bellatra.microfin360", true);
        // The presenter is created only when online; when offline, a no-connection snackbar is
        // shown on the inflated root and mPresenter stays null.
        if (Utils.isNetworkConnected(getActivity())){
            mPresenter = new OverdueLoanTransPresenterImpl(ThreadExecutor.getInstance(),
                    MainThreadImpl.getInstance(), this,
                    mSecurePreferences.getString("api_key"), mSamityId,mBranchId, getContext());
        }else {
            Utils.showSnackBarNoConnection(view,getActivity());
        }


        // The adapter is given this fragment so that row taps come back to onItemClick.
        mAdapter = new OverdueLoanAdapter(this, getContext());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void showProgress() {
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

    }

    @Override
    public void hideRetry() {

    }

    /**
     * The isAdded check drops results that arrive after the fragment has been detached; otherwise
     * the list is passed to the adapter as it was received.
     */
    @Override
    public void setOverdueLoanData(List<OverdueLoan> overdueLoans) {
        if (isAdded()) {
            mAdapter.addNewAccount(overdueLoans);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only a toast is shown; the adapter keeps whatever rows it already had.
     */
    @Override
    public void dataNotFound(String message) {
        showError(message);
    }

    /**
     * Opens the add screen only when online, passing the tapped row serialized by Gson under
     * "overdue_time_loan" together with the samity id.
     */
    @Override
    public void onItemClick(OverdueLoan overdueLoan) {
        if (Utils.isNetworkConnected(getActivity())){
            Bundle args = new Bundle();
            Gson gson = new Gson();
            String data = gson.toJson(overdueLoan, OverdueLoan.class);
            args.putInt(AppValues.EXTRA_SAMITY_ID, mSamityId);
            args.putString("overdue_time_loan", data);
            startActivity(new Intent(getContext(), AddOverdueLoanTransActivity.class)
                    .putExtras(args));
        }else {
            Utils.showSnackBarNoConnection(view,getActivity());
        }
    }
}
