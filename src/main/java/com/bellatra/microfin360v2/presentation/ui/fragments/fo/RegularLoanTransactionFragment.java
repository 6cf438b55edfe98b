/*
 * Shows a paged list of regular loan transactions for one samity and lets the user filter, add,
 * edit and delete them. init builds the adapter and a presenter from the samity id in the
 * arguments, the branch id in PrefManager and an API key from SecurePreferences. onResume then
 * asks the presenter for the first page covering the month up to the software date. The presenter
 * answers through the View callbacks: setTransactionData appends each page to
 * mRegularLoanTransCollection, showLoanProducts feeds the filter sheet, and a successful delete
 * triggers a full reload. The paging and filter fields are shared by every request path, so each
 * path resets or reuses them before calling getAllRegularLoanTransaction.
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
import com.bellatra.microfin360v2.domain.model.fo.LoanProducts;
import com.bellatra.microfin360v2.domain.model.fo.RegularLoan;
import com.bellatra.microfin360v2.presentation.model.fo.FilterModel;
import com.bellatra.microfin360v2.presentation.presenters.fo.RegularLoanTransPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.RegularLoanTransPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.activities.fo.AddRegularLoanTransActivity;
import com.bellatra.microfin360v2.presentation.ui.activities.fo.EditRegularLoanTransActivity;
import com.bellatra.microfin360v2.presentation.ui.adapters.fo.RegularLoanAdapter;
import com.bellatra.microfin360v2.presentation.ui.dialog.LoansFilterSheetDialog;
import com.bellatra.microfin360v2.presentation.ui.listeners.OnLoadMoreListener;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.AppValues;
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.SecurePreferences;
import com.bellatra.microfin360v2.utils.Utils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import io.codetail.widget.RevealFrameLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts both as the presenter's view and as the filter sheet's listener, so results from both land
 * in the same paging and filter fields.
 */
public class RegularLoanTransactionFragment extends Fragment implements
        RegularLoanTransPresenter.View,
        LoansFilterSheetDialog.OnFilterListener{

    @BindView(R.id.rv_regular_loan) RecyclerView mRecyclerView;
    @BindView(R.id.button_filter) Button mButtonFilter;
    @BindView(R.id.rl_progress) RelativeLayout rl_progress;
    @BindView(R.id.rl_retry) RelativeLayout rl_retry;
    @BindView(R.id.bt_retry) Button bt_retry;
    @BindView(R.id.reveal_layout_deposit) RevealFrameLayout mRevealLayout;

    private RegularLoanAdapter mAdapter;

    private RegularLoanTransPresenter mPresenter;

    /**
     * Holds every page received since the last reset; the adapter is always handed this whole
     * list, not just the newest page.
     */
    private List<RegularLoan> mRegularLoanTransCollection;

    private List<LoanProducts> mLoanProductList;

    private int mBranchId;

    /**
     * Static, so one value is shared by all instances; getInstance writes it and init overwrites
     * it from the arguments, which the framework keeps when the fragment is recreated.
     */
    private static int mSamityId;

    private View mView;


    private SecurePreferences mSecurePreferences;
    private PrefManager mPrefManager;

    private Activity mActivity;

    /**
     * Paging window: each further page advances mOffset by mLimit, so the requests ask for offsets
     * 0, 20, 40 and so on.
     */
    private int mOffset = 0;
    private int mLimit = 20;
    /**
     * Current filter; an empty name and product id -1 are the unfiltered values that onResume
     * restores.
     */
    private String mName = "";
    private int mProductId = -1;
    private String mDateFrom = "";
    private String mDateTo = "";

    private LoansFilterSheetDialog mBottomSheetDialog;

    /**
     * Stores the samity id both in the static field and in the arguments bundle that init reads
     * back.
     */
    public static RegularLoanTransactionFragment getInstance(int samityId){

        mSamityId = samityId;
        RegularLoanTransactionFragment fragment = new RegularLoanTransactionFragment();

        Bundle args = new Bundle();
        args.putInt(AppValues.EXTRA_SAMITY_ID, samityId);

        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_regular_loan_transaction, container, false);
        ButterKnife.bind(this, mView);

        // init must run after binding, since it configures the bound RecyclerView.
        init();

        FloatingActionButton actionButtonNewLoanTransaction = (FloatingActionButton)mView.findViewById(R.id.fab);
        actionButtonNewLoanTransaction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The add screen opens only when online, and it receives the same samity id.
                if(Utils.isNetworkConnected(getActivity())){

                    Bundle bundle = new Bundle();
                    bundle.putInt(AppValues.EXTRA_SAMITY_ID, mSamityId);

                    startActivity(new Intent(getActivity(), AddRegularLoanTransActivity.class)
                            .putExtras(bundle));

                }else {
                    Utils.showSnackBarNoConnection(mView, getActivity());
                }
            }
        });

        return mView;
    }

    private void init() {
        mActivity = getActivity();

        mPrefManager = PrefManager.getInstance(getActivity());
        mRegularLoanTransCollection = new ArrayList<>();
        mLoanProductList = new ArrayList<>();

        mBranchId = mPrefManager.getInt(PrefManager.sBranchId);

        // Id 0 is the default when the argument is missing and is treated as no samity: the
        // hosting activity is closed and the adapter and presenter are not created.
        mSamityId = getArguments().getInt(AppValues.EXTRA_SAMITY_ID, 0);

        if (mSamityId == 0){
            Toast.makeText(mActivity,  "Samity not found!", Toast.LENGTH_SHORT).show();
            mActivity.finish();
            return;
        }

        mAdapter = new RegularLoanAdapter(this, getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // setLoadMore attaches the adapter's scroll handling to the list; the callback it fires is
        // set later in loadMore.
        mAdapter.setLoadMore(mRecyclerView);

        // The API key passed to the presenter is read from this encrypted preference store.
        mSecurePreferences = new SecurePreferences(mActivity,
                "microfin365-preference", "YOUR_SECURE_PREFERENCES_KEY", true);

        mPresenter = new RegularLoanTransPresenterImpl(
                ThreadExecutor.getInstance(), MainThreadImpl.getInstance(),
                this, mSecurePreferences.getString("api_key"),
                mSamityId, mBranchId, getContext());
    }

    /**
     * Runs on every return to the screen and also after a successful delete, so it discards the
     * current list and starts again from offset 0.
     */
    @Override
    public void onResume() {
        super.onResume();

        //to
        String softwareDateStr = DateUtils
                .formatDate(new Date(mPrefManager.getLong(PrefManager.sSoftwareDate)),
                        new SimpleDateFormat("yyyy-MM-dd"));

        //from: one month before the software date
        SimpleDateFormat sdfToDate = new SimpleDateFormat("yyyy-MM-dd");
        String fromDate = "";
        try {
            // Calendar.add clamps the day when the previous month is shorter, so day 31 becomes
            // that month's last day; on a parse failure fromDate stays empty.
            Calendar c = Calendar.getInstance();
            Date dtsoftwareDateStr = sdfToDate.parse(softwareDateStr);
            c.setTime(dtsoftwareDateStr);
            c.add(Calendar.MONTH, -1);
            fromDate = sdfToDate.format(c.getTime());
        } catch (ParseException e1) {
            e1.printStackTrace();
        }

        mRegularLoanTransCollection = new ArrayList<>();
        mOffset = 0;

        // When offline only the snackbar shows: the in-memory list is already emptied, but the
        // adapter is not refreshed and the previous filter fields remain.
        if (Utils.isNetworkConnected(getActivity())){
            mName = "";
            mProductId = -1;
            mDateFrom = fromDate;
            mDateTo = softwareDateStr;
            // The two literal -1 arguments are the same in every call in this class.
            mPresenter.getAllRegularLoanTransaction(mLimit, mOffset, mName, -1, mProductId, mDateFrom, mDateTo, -1);

            loadMore();

        } else {
            Utils.showSnackBarNoConnection(mView, getActivity());
        }
    }

    /**
     * Replaces the adapter's load-more listener so that reaching the end of the list requests the
     * next page with the current filter; calling it again after each reset just swaps the
     * listener.
     */
    private void loadMore() {
        //handle loadmore
        mAdapter.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The request is posted to run after the current message rather than inside the
                // scroll callback; the offset is advanced first, so the second page asks for
                // offset 20.
                mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        mOffset = mOffset + mLimit;
                        mPresenter.getAllRegularLoanTransaction(mLimit, mOffset, mName, -1, mProductId, mDateFrom, mDateTo, -1);
                    }
                });
            }
        });
    }

    @OnClick(R.id.button_filter)
    public void onClickFilter(){

        // The product list starts empty and showLoanProducts replaces it only with a non-empty
        // list; the sheet is filled with the current filter so it opens showing the values in use.
        if(mLoanProductList != null){

            mButtonFilter.setEnabled(true);

            mBottomSheetDialog = LoansFilterSheetDialog.getInstance(getActivity());
            mBottomSheetDialog.setCanceledOnTouchOutside(false);
            mBottomSheetDialog.setFilterListener(this);
            mBottomSheetDialog.setLoanProducts(mLoanProductList);
            mBottomSheetDialog.setPreviousData(mName, mProductId, mDateFrom, mDateTo);
            mBottomSheetDialog.show();
        }
    }

    @Override
    public void showProgress() {
        // The isAdded checks keep late presenter callbacks from touching getActivity() after the
        // fragment is detached, when it returns null.
        if (isAdded()){
            rl_progress.setVisibility(View.VISIBLE);
            getActivity().setProgressBarIndeterminateVisibility(true);
        }
    }

    @Override
    public void hideProgress() {
        if (isAdded()){
            rl_progress.setVisibility(View.GONE);
            getActivity().setProgressBarIndeterminateVisibility(false);
        }
    }

    @Override
    public void showError(String message) {
        if (isAdded()){
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResetView() {
        // Hands the already accumulated list to the adapter again without fetching anything.
        mAdapter.addNewAccount(mRegularLoanTransCollection);
        mAdapter.notifyDataChanged();
    }

    @Override
    public void showRetry() {
        rl_retry.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRetry() {
        rl_retry.setVisibility(View.GONE);
    }

    @OnClick(R.id.bt_retry)
    void onButtonRetryClick(){
        // Retries with the current offset, so the page that failed is requested again rather than
        // the next one.
        mPresenter.getAllRegularLoanTransaction(mLimit, mOffset, mName, -1, mProductId, mDateFrom, mDateTo, -1);
        loadMore();
    }

    @Override
    public void setTransactionData(List<RegularLoan> regularLoanList) {
        if (isAdded()){

            // An empty page marks the end and stops further load-more; a non-empty page is
            // appended, so after two full pages the collection holds 40 items and is passed whole
            // to the adapter.
            if (regularLoanList.size() > 0){
                mAdapter.setMoreDataAvailable(true);
                mRegularLoanTransCollection.addAll(regularLoanList);
            } else {
                mAdapter.setMoreDataAvailable(false);
            }
            mAdapter.addNewAccount(mRegularLoanTransCollection);
            mAdapter.notifyDataChanged();

        }
    }

    @Override
    public void showLoanProducts(List<LoanProducts> loanProducts) {
        // A null or empty product list is ignored, so the filter sheet keeps the previous list.
        if (loanProducts != null && loanProducts.size() > 0){
            mButtonFilter.setEnabled(true);
            mLoanProductList = loanProducts;
        }
    }

    @Override
    public void onLoanTransactionDelete(final RegularLoan regularLoan) {
        if (regularLoan != null){
            // Deletion happens only after the user confirms; the presenter receives both the
            // transaction id and its loan id.
            new AlertDialog.Builder(getContext())
                    .setTitle("Microfin360")
                    .setMessage("Do you really want to delete?")
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setPositiveButton(android.R.string.yes, new

                            DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    mPresenter.onDeleteLoan(regularLoan.getId(), regularLoan.getLoanId());
                                }
                            })
                    .setNegativeButton(android.R.string.no, null).show();
        }
    }

    @Override
    public void onLoanTransactionEdit(RegularLoan regularLoan) {
        Bundle bundle = new Bundle();
        // The edit screen receives the transaction as JSON under the key regular_loan, together
        // with the samity id.
        String regularLoanTrJson= new Gson().toJson(regularLoan, RegularLoan.class);

        bundle.putInt(AppValues.EXTRA_SAMITY_ID, mSamityId);
        bundle.putString("regular_loan", regularLoanTrJson);
        startActivity(new Intent(getContext(), EditRegularLoanTransActivity.class).putExtras(bundle));
    }

    @Override
    public void onTransactionDeleted(String message) {
        showError(message);
        // Reloading through onResume also resets the filter to the default one-month window.
        onResume();
    }

    @Override
    public void onTransactionNotDeleted(String message) {
        showError(message);
    }

    @Override
    public void onDataNotFound(String message) {
        showError(message);
        // Removes the list's child views directly; the adapter's data and
        // mRegularLoanTransCollection are left as they were.
        mRecyclerView.removeAllViews();
    }

    @Override
    public void onFilter(FilterModel filterModel) {
        Gson gson = new Gson();

        // Clears the existing list in place and restarts at offset 0 with the sheet's values;
        // these stay in the fields for later pages and for the next opening of the sheet.
        mRegularLoanTransCollection.clear();
        mOffset = 0;
        mName = filterModel.getName();
        mProductId = filterModel.getProductId();
        mDateFrom  = filterModel.getDateFrom();
        mDateTo = filterModel.getDateTo();

        mPresenter.getAllRegularLoanTransaction(mLimit, mOffset, mName, -1, mProductId, mDateFrom, mDateTo, -1);
        loadMore();
    }
}
