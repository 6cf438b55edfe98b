/*
 * Shows a paged list of one-time loan transactions for the samity passed in the fragment
 * arguments, and lets the user filter, add, edit and delete entries through the presenter.
 * onCreateView binds the views and runs init, which builds the adapter and presenter; onResume
 * then resets the offset to zero and requests the first page. Each result delivered to
 * setTransactionData is appended to mOneTimeLoanTransCollection, and the whole accumulated list is
 * handed back to the adapter. The load-more listener moves mOffset forward by mLimit for each
 * further page. The filter fields mName, mProductId, mDateFrom and mDateTo are sent with every
 * page request, so a filter change restarts paging at offset zero.
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.fo;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.bellatra.microfin360v2.domain.model.fo.LoanProducts;
import com.bellatra.microfin360v2.domain.model.fo.OneTimeLoan;
import com.bellatra.microfin360v2.presentation.model.fo.FilterModel;
import com.bellatra.microfin360v2.presentation.presenters.fo.OneTimeLoanTransPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.OneTimeLoanTransPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.activities.fo.AddOneTimeLoanTransActivity;
import com.bellatra.microfin360v2.presentation.ui.activities.fo.EditOneTimeLoanTransActivity;
import com.bellatra.microfin360v2.presentation.ui.adapters.fo.OneTimeLoanAdapter;
import com.bellatra.microfin360v2.presentation.ui.dialog.LoansFilterSheetDialog;
import com.bellatra.microfin360v2.presentation.ui.listeners.OnLoadMoreListener;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.AppValues;
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.SecurePreferences;
import com.bellatra.microfin360v2.utils.Utils;
import com.google.gson.Gson;

import io.codetail.widget.RevealFrameLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OnetimeLoanTransactionFragment extends Fragment implements OneTimeLoanTransPresenter.View, LoansFilterSheetDialog.OnFilterListener {
    /**
     * Static, so getInstance can store the id before the fragment exists; init later overwrites it
     * from the arguments, and the add and edit screens are given this value.
     */
    private static int mSamityId;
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
    @BindView(R.id.reveal_layout_deposit)
    RevealFrameLayout mRevealLayout;
    private PrefManager mPrefManager;
    private SecurePreferences mSecurePreferences;
    private LoansFilterSheetDialog mBottomSheetDialog;
    private Activity mActivity;
    private OneTimeLoanTransPresenter mPresenter;
    private OneTimeLoanAdapter mAdapter;
    private List<OneTimeLoan> mOneTimeLoanTransCollection;
    /**
     * Paging window: mOffset is the index of the first row requested and mLimit the page size, so
     * with a limit of 20 the second page starts at 20 and the third at 40.
     */
    private int mOffset = 0, mLimit = 20;
    /**
     * Filter state: when no filter is set, an empty name and dates and a product id of -1 are
     * sent; onClickFilter passes these values back to the dialog so it reopens with the previous
     * choices.
     */
    private String mName = "";
    private int mProductId = -1;
    private String mDateFrom = "";
    private String mDateTo = "";
    private int mBranchId;
    private List<LoanProducts> mLoanProductList;
    private View view;

    /**
     * Puts the samity id both in the static field and in the argument bundle; the bundle is the
     * copy that init reads.
     */
    public static OnetimeLoanTransactionFragment getInstance(int id) {
        mSamityId = id;
        OnetimeLoanTransactionFragment fragment = new OnetimeLoanTransactionFragment();
        Bundle args = new Bundle();
        args.putInt(AppValues.EXTRA_SAMITY_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_onetime_loan_transaction, container, false);
        ButterKnife.bind(this, view);

        init();
        (view.findViewById(R.id.fab)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isNetworkConnected(getActivity())){
                    Bundle args = new Bundle();
                    args.putInt(AppValues.EXTRA_SAMITY_ID, mSamityId);
                    startActivity(new Intent(getActivity(), AddOneTimeLoanTransActivity.class)
                            .putExtras(args));
                }else {
                    Utils.showSnackBarNoConnection(view,getActivity());
                }
            }
        });
        return view;
    }

    /**
     * Must run after ButterKnife.bind because it uses mRecyclerView. An id of 0 means no samity
     * was given: a toast is shown, the host activity is finished, and the method returns before
     * the adapter and presenter are created.
     */
    private void init() {
        this.mActivity = getActivity();
        mPrefManager = PrefManager.getInstance(getActivity());
        mOneTimeLoanTransCollection = new ArrayList<>();
        mLoanProductList = new ArrayList<>();
        mBranchId = mPrefManager.getInt(PrefManager.sBranchId);
        mSamityId = getArguments().getInt(AppValues.EXTRA_SAMITY_ID, 0);
        if (mSamityId == 0) {
            Toast.makeText(mActivity, "Samity not found!", Toast.LENGTH_SHORT).show();
            mActivity.finish();
            return;
        }


        mAdapter = new OneTimeLoanAdapter(this, getContext());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        // Attaches the adapter's scroll handling to the recycler view; the listener it calls is
        // supplied later by loadMore.
        mAdapter.setLoadMore(mRecyclerView);

        mSecurePreferences = new SecurePreferences(mActivity, "microfin365-preference",
                "com.bellatra.microfin360", true);
        // The presenter receives the background executor, the main thread, this fragment as its
        // view, the API key read from secure preferences, and the samity and branch ids.
        mPresenter = new OneTimeLoanTransPresenterImpl(ThreadExecutor.getInstance(),
                MainThreadImpl.getInstance(), this, mSecurePreferences.getString("api_key"),
                mSamityId, mBranchId, getContext());
    }

    /**
     * Requests the first page with the current filter, up to the software date (formatted as
     * yyyy-MM-dd) when the filter has no end date.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The software date is stored as epoch milliseconds; it is formatted as yyyy-MM-dd and
        // used as the default end date of the first request.
        Date date = new Date(mPrefManager.getLong(PrefManager.sSoftwareDate));
        String formattedDate = DateUtils.formatDate(date, new SimpleDateFormat("yyyy-MM-dd"));

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            //Setting the date to the given date
            Calendar c = Calendar.getInstance();
            c.setTime(sdf.parse(formattedDate));

            //Number of Months to add
            c.add(Calendar.MONTH, -1);

            sdf.format(c.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Starts a new list at offset zero, so returning to the screen, or the call from
        // onTransactionDeleted, reloads from the first page instead of appending to rows already
        // shown.
        mOneTimeLoanTransCollection=new ArrayList<>();
        mOffset = 0;
        if (Utils.isNetworkConnected(getActivity())){
            // The two -1 arguments are the same in every request in this class. With no filter,
            // the request is limit 20, offset 0, empty name, product -1, empty start date and the
            // formatted software date. Later pages sent from loadMore pass mDateTo as it is,
            // without this default.
            mPresenter.getAllOneTimeLoanTransaction(mLimit, mOffset, mName, -1, mProductId, mDateFrom,
                    TextUtils.isEmpty(mDateTo) ? formattedDate : mDateTo, -1);
            loadMore();
        }else {
            Utils.showSnackBarNoConnection(view,getActivity());
        }
    }

    @Override
    public void showProgress() {
        // The isAdded check skips the update when the fragment is not attached, because
        // getActivity() would then return null.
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

    /**
     * On each load-more signal, posts the work to the recycler view's queue, so the offset change
     * and the request run after the current callback returns rather than inside it.
     */
    private void loadMore() {
        mAdapter.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Advances one page: with a limit of 20, successive offsets are 20, 40,
                        // 60.
                        mOffset = mOffset + mLimit;
                        mPresenter.getAllOneTimeLoanTransaction(mLimit, mOffset, mName, -1, mProductId,
                                mDateFrom, mDateTo, -1);
                    }
                });
            }
        });
    }

    /**
     * Clears the collected rows and resets the offset before requesting the first filtered page,
     * so rows from the old filter are not mixed with the new ones.
     */
    @Override
    public void onFilter(FilterModel filterModel) {
        Gson gson = new Gson();
        mOneTimeLoanTransCollection.clear();
        mOffset = 0;
        mName = filterModel.getName();
        mProductId = filterModel.getProductId();
        mDateFrom = filterModel.getDateFrom();
        mDateTo = filterModel.getDateTo();
        mPresenter.getAllOneTimeLoanTransaction(mLimit, mOffset, mName,-1, mProductId, mDateFrom, mDateTo,-1);
        loadMore();
    }

    /**
     * The sheet is seeded with the loaded products and the current filter values, and it reports
     * the user's choice back through onFilter.
     */
    @OnClick(R.id.button_filter)
    public void onClickFilter() {
        if (mLoanProductList != null) {
            mButtonFilter.setEnabled(true);
            mBottomSheetDialog = LoansFilterSheetDialog.getInstance(getActivity());
            mBottomSheetDialog.setCanceledOnTouchOutside(false);
            mBottomSheetDialog.setFilterListener(this);
            mBottomSheetDialog.setLoanProducts(mLoanProductList);
            mBottomSheetDialog.setPreviousData(mName, mProductId, mDateFrom, mDateTo);
            mBottomSheetDialog.show();
        }
    }

    /**
     * A non-empty page is appended and load-more stays on; an empty page turns load-more off and
     * marks the end of the data. In both cases the full accumulated list is passed to the adapter.
     */
    @Override
    public void setTransactionData(List<OneTimeLoan> oneTimeLoanTrans) {
        if (isAdded()) {
            if (oneTimeLoanTrans.size() > 0) {
                mAdapter.setMoreDataAvailable(true);
                mOneTimeLoanTransCollection.addAll(oneTimeLoanTrans);
            } else {
                mAdapter.setMoreDataAvailable(false);
            }
            mAdapter.addNewAccount(mOneTimeLoanTransCollection);
            mAdapter.notifyDataChanged();
        }
    }

    /**
     * The product list is replaced only when it is non-null and non-empty; otherwise the previous
     * list, which starts empty, is kept for the filter dialog.
     */
    @Override
    public void showLoanProducts(List<LoanProducts> loanProductsCollection) {
        if (loanProductsCollection != null) {
            if (loanProductsCollection.size() > 0) {
                mButtonFilter.setEnabled(true);
                mLoanProductList = loanProductsCollection;
            }
        }
    }

    /**
     * Nothing is deleted until the user confirms. On "yes", progress is shown and the presenter is
     * asked to delete using both the loan id and the transaction id; a null item is ignored.
     */
    @Override
    public void onLoanTransactionDelete(final OneTimeLoan oneTimeLoan) {
        if (oneTimeLoan != null) {
            new AlertDialog.Builder(getContext())
                    .setTitle("Microfin360")
                    .setMessage("Do you really want to delete?")
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int whichButton) {
                            showProgress();
                            mPresenter.onDeleteTransaction(oneTimeLoan.getLoanId(), oneTimeLoan.getId());
                        }
                    })
                    .setNegativeButton(android.R.string.no, null).show();
        }
    }

    /**
     * Reloads the list by calling onResume directly.
     */
    @Override
    public void onTransactionDeleted(String message) {
        showError(message);
        onResume();
    }

    @Override
    public void onTransactionNotDeleted(String message) {
        showError(message);
    }

    /**
     * Repeats the request for the current offset and filter without resetting the offset, then
     * registers the load-more listener again.
     */
    @OnClick(R.id.bt_retry)
    void onButtonRetryClick() {
        mPresenter.getAllOneTimeLoanTransaction(mLimit, mOffset, mName, -1, mProductId,
                mDateFrom, mDateTo, -1);
        loadMore();
    }

    /**
     * The chosen transaction is serialized with Gson into the "one_time_loan" extra, together with
     * the samity id, for the edit screen.
     */
    @Override
    public void onLoanTransactionEdit(OneTimeLoan oneTimeLoan) {
        Bundle args = new Bundle();
        Gson gson = new Gson();
        String data = gson.toJson(oneTimeLoan, OneTimeLoan.class);
        args.putInt(AppValues.EXTRA_SAMITY_ID, mSamityId);
        args.putString("one_time_loan", data);
        startActivity(new Intent(getContext(), EditOneTimeLoanTransActivity.class).putExtras(args));
    }

    /**
     * Redraws from the list already collected without making a new request.
     */
    @Override
    public void onResetView() {
        mAdapter.addNewAccount(mOneTimeLoanTransCollection);
        mAdapter.notifyDataChanged();
    }

}
