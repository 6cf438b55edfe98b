/*
 * Shows a samity's saving accounts as a paged, filterable list and sends edit, delete and
 * new-account actions onward. The fragment is the view side of SavingAccountPresenter. init builds
 * the presenter from the API key in secure preferences plus the samity and branch ids, and every
 * fetch passes the page size, the offset and the current filter fields. Results come back through
 * showSavingsAccount, which appends to mSavingAccountCollection and hands that list to the
 * adapter. onResume and onFilter reset the offset to 0 and start over, while the load-more
 * listener moves forward one page at a time.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.model.fo.SavingAccNominee;
import com.bellatra.microfin360v2.domain.model.fo.SavingAccOpen;
import com.bellatra.microfin360v2.domain.model.fo.SavingAccount;
import com.bellatra.microfin360v2.domain.model.fo.SavingProduct;
import com.bellatra.microfin360v2.presentation.model.fo.FilterModel;
import com.bellatra.microfin360v2.presentation.presenters.fo.SavingAccountPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.SavingAccountPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.activities.fo.SavingAccountActivity;
import com.bellatra.microfin360v2.presentation.ui.adapters.fo.SavingAccountAdapter;
import com.bellatra.microfin360v2.presentation.ui.listeners.OnLoadMoreListener;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.AppValues;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.SecurePreferences;
import com.bellatra.microfin360v2.utils.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SavingAccountFragment extends Fragment implements SavingAccountPresenter.View, SavingsFilterSheetDialog.OnFilterListener {

    @BindView(R.id.rv_saving)
    RecyclerView mRecyclerView;
    @BindView(R.id.button_filter)
    Button mButtonFilter;
    @BindView(R.id.rl_progress)
    RelativeLayout rl_progress;
    @BindView(R.id.rl_retry)
    RelativeLayout rl_retry;
    @BindView(R.id.bt_retry)
    Button bt_retry;

    private View view;
    private SavingAccountPresenter mPresenter;
    private SavingAccountAdapter mAdapter;
    /**
     * Products offered in the filter sheet; only a non-null, non-empty list from showSavingProduct
     * replaces it.
     */
    private List<SavingProduct> mSavingProductList;
    /**
     * Accounts gathered across pages; each non-empty page is appended here and the whole list goes
     * to the adapter.
     */
    private List<SavingAccount> mSavingAccountCollection;
    private Activity mActivity;
    /**
     * Row offset of the next request. Each page loaded through the scroll listener moves it by
     * mLimit, so with a limit of 20 the requests go 0, 20, 40.
     */
    private int mOffset = 0;
    private int mLimit = 20;
    /**
     * Current filter. These start unfiltered ("" and -1) and onResume sends them with its query.
     */
    private String mName = "";
    private int mProductId = -1;
    private String mDateFrom = "";
    private String mDateTo = "";
    private SavingsFilterSheetDialog mBottomSheetDialog;
    private PrefManager mPrefManager;
    private SecurePreferences mSecurePreferences;
    /**
     * The branch comes from saved preferences and the samity from the fragment arguments; both are
     * fixed into the presenter when init builds it.
     */
    private int mBranchId, mSamityId;


    /**
     * Stores the samity id in the arguments, where init reads it back; a zero id makes init close
     * the host activity.
     */
    public static SavingAccountFragment getInstance(int samityId) {
        SavingAccountFragment fragment = new SavingAccountFragment();
        Bundle b = new Bundle();
        b.putInt(AppValues.EXTRA_SAMITY_ID, samityId);
        fragment.setArguments(b);
        return fragment;
    }

    public SavingAccountFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_saving_account, container, false);
        // Binding must run before init, because init uses the bound RecyclerView and filter
        // button.
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    /**
     * Sets up the list before the presenter. The adapter is attached and given the RecyclerView
     * for scroll-based paging first. The samity check then returns early, so a zero id leaves no
     * presenter built.
     */
    private void init() {
        mActivity = getActivity();
        mSavingAccountCollection = new ArrayList<>();
        mSavingProductList = new ArrayList<>();
        // The filter stays disabled until showSavingProduct delivers at least one product.
        mButtonFilter.setEnabled(false);
        mAdapter = new SavingAccountAdapter(this, getActivity());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setLoadMore(mRecyclerView);

        mPrefManager = PrefManager.getInstance(getActivity());
        mBranchId = mPrefManager.getInt(PrefManager.sBranchId);
        // 0 is both the default for a missing key and the "not found" value, so samity id 0 can't
        // be opened.
        mSamityId = getArguments().getInt(AppValues.EXTRA_SAMITY_ID, 0);
        if (mSamityId == 0) {
            Toast.makeText(mActivity, "Samity not found!", Toast.LENGTH_SHORT).show();
            mActivity.finish();
            return;
        }
        mSecurePreferences = new SecurePreferences(
                mActivity, "microfin365-preference",
                "SECURE_PREFERENCES_KEY",
                true);

        // The API key read from secure preferences is handed to the presenter once, at build time.
        mPresenter = new SavingAccountPresenterImpl(
                ThreadExecutor.getInstance(),
                MainThreadImpl.getInstance(),
                this, mSecurePreferences.getString("api_key"),
                mSamityId, mBranchId);

    }


    /**
     * Runs on every return to the screen and also from onResetUI, so the list is rebuilt from the
     * first page each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The list starts again from the first page.
        mOffset = 0;
        // A new list drops accounts from earlier pages; showSavingsAccount appends into whichever
        // list this field holds.
        mSavingAccountCollection = new ArrayList<>();
        if (Utils.isNetworkConnected(getActivity())) {
            mPresenter.getAllSavingAccount(mLimit, mOffset, mName, -1,
                    mProductId, mDateFrom, mDateTo, -1);
            // The load-more listener is installed after the first request, so later scrolling
            // fetches the following pages.
            loadMore();
        } else {
            // With no network the offset and list are still reset, but nothing is fetched.
            Utils.showSnackBarNoConnection(view, getActivity());
        }
    }


    /**
     * Replaces the adapter's load-more listener. Each trigger adds mLimit to mOffset and requests
     * that page with the current name, product and date filter.
     */
    private void loadMore() {
        mAdapter.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // post queues the offset change and the request on the UI thread instead of
                // running them inside the adapter's callback.
                mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        mOffset = mOffset + mLimit;
                        mPresenter.getAllSavingAccount(mLimit, mOffset, mName,
                                -1, mProductId, mDateFrom, mDateTo, -1);
                    }
                });
            }
        });
    }

    /**
     * An empty page marks the end of the data, so the adapter stops asking for more; a non-empty
     * page is appended and more data is assumed. Either way the full collection goes to the
     * adapter, which is then told to refresh. Pages of 20, 20 and then 0 leave 40 accounts with
     * load-more off.
     */
    @Override
    public void showSavingsAccount(List<SavingAccount> mSavingAccountList) {
        if (mSavingAccountList.size() > 0) {
            mAdapter.setMoreDataAvailable(true);
            mSavingAccountCollection.addAll(mSavingAccountList);
        } else {
            mAdapter.setMoreDataAvailable(false);
        }
        mAdapter.addNewAccount(mSavingAccountCollection);
        mAdapter.notifyDataChanged();
    }

    @Override
    public void showSavingProduct(List<SavingProduct> mSavingProductList) {
        // A null or empty result keeps the button disabled and keeps the previous product list.
        if (mSavingProductList != null) {
            if (mSavingProductList.size() > 0) {
                mButtonFilter.setEnabled(true);
                this.mSavingProductList = mSavingProductList;
            }
        }
    }

    /**
     * Asks for confirmation first; only the Yes button sends the delete. It passes the account id
     * and the user id, which is read from preferences when the button is clicked.
     */
    @Override
    public void onSavingAccDelete(SavingAccount item) {
        if (item != null) {

            new AlertDialog.Builder(getContext())
                    .setTitle("Microfin360")
                    .setMessage("Do you really want to delete?")
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setPositiveButton(android.R.string.yes,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    mPresenter.deleteSavingAcc(item.getId(),
                                            PrefManager.getInstance(getContext())
                                                    .getInt(PrefManager.sUserId));

                                }
                            })
                    .setNegativeButton(android.R.string.no, null).show();
        }
    }

    /**
     * Asks the presenter for the account's full data, which comes back through setSavingAccData.
     */
    @Override
    public void onSavingAccEdit(SavingAccount item) {
        if (item != null) {
            mPresenter.editSavingAcc(item.getId());
        }
    }

    /**
     * Passes the account and its nominees to SavingAccountActivity as Gson JSON in preferences,
     * not as intent extras. The intent carries only the samity id and the tag "edit", so both
     * preference writes must happen before startActivity.
     */
    @Override
    public void setSavingAccData(SavingAccOpen mSavingAccount,
                                 List<SavingAccNominee> mSavingAccNomineeList) {
        Gson mGson = new Gson();
        String savingAccJson = mGson.toJson(mSavingAccount);
        PrefManager.getInstance(getContext()).putString(AppValues.SAVING_ACC_OPENING, savingAccJson);
        String mNomineeJson = mGson.toJson(mSavingAccNomineeList);
        PrefManager.getInstance(getContext()).putString(AppValues.NOMINEE, mNomineeJson);

        startActivity(new Intent(getContext(), SavingAccountActivity.class)
                .putExtra(AppValues.EXTRA_SAMITY_ID, mSamityId)
                .putExtra("tag", "edit"));
    }

    /**
     * Opens the filter sheet loaded with the products and the current filter values, so the user
     * edits the active filter; the choice comes back in onFilter.
     */
    @OnClick(R.id.button_filter)
    public void onClickFilter() {
        if (this.mSavingProductList != null) {
            this.mButtonFilter.setEnabled(true);
            mBottomSheetDialog = SavingsFilterSheetDialog.getInstance(getActivity());
            mBottomSheetDialog.setCanceledOnTouchOutside(false);
            mBottomSheetDialog.setFilterListener(this);
            mBottomSheetDialog.setSavingProducts(mSavingProductList);
            mBottomSheetDialog.setPreviousData(mName, mProductId, mDateFrom, mDateTo);
            mBottomSheetDialog.show();
        }
    }

    @Override
    public void showProgress() {
        // isAdded skips presenter callbacks that arrive after the fragment has left its activity,
        // when getActivity would return null.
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
        // Shows the retry panel, whose button calls onButtonRetryClick.
        rl_retry.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRetry() {
        rl_retry.setVisibility(View.GONE);
    }

    @Override
    public void onResetUI() {
        // Reuses onResume's reload: offset 0, a fresh list, and the first page with the current
        // filter.
        onResume();
    }

    /**
     * Stores the new filter and starts again from the first page. The collection is cleared and
     * the offset reset before the request, so earlier results and offsets don't mix with the
     * filtered ones.
     */
    @Override
    public void onFilter(FilterModel mFilter) {
        Gson mGson = new Gson();
        mSavingAccountCollection.clear();
        mOffset = 0;
        mName = mFilter.getName();
        mProductId = mFilter.getProductId();
        mDateFrom = mFilter.getDateFrom();
        mDateTo = mFilter.getDateTo();
        mPresenter.getAllSavingAccount(mLimit, mOffset, mName, -1, mProductId,
                mDateFrom, mDateTo, -1);
        loadMore();
    }

    @OnClick(R.id.bt_retry)
    void onButtonRetryClick() {
        // Repeats the request at the current offset and filter, so a failed later page is
        // requested again instead of starting over.
        mPresenter.getAllSavingAccount(mLimit, mOffset, mName, -1, mProductId,
                mDateFrom, mDateTo, -1);
        loadMore();
    }

    /**
     * Opens SavingAccountActivity with the tag "add" for a new account; this needs a network
     * connection.
     */
    @OnClick(R.id.fab)
    void onNewAccountClick() {
        if (Utils.isNetworkConnected(getActivity())) {
            startActivity(new Intent(getContext(), SavingAccountActivity.class)
                    .putExtra(AppValues.EXTRA_SAMITY_ID, mSamityId)
                    .putExtra("tag", "add"));
        } else {
            Utils.showSnackBarNoConnection(view, getActivity());
        }
    }
}
