/*
 * Shows the loan closing screen for one samity. getInstance puts the samity id into a static field
 * and into the fragment arguments. onCreateView inflates and binds the layout, then runs init,
 * which reads the branch id from PrefManager and reads the samity id back from the arguments. With
 * a nonzero samity and a network connection, onCreateView then opens AddLoanClosingActivity.
 * onFilter copies the chosen filter values into the fields and resets the paging offset to zero.
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.fo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.model.fo.LoanClosing;
import com.bellatra.microfin360v2.domain.model.fo.LoanProducts;
import com.bellatra.microfin360v2.presentation.model.fo.FilterModel;
import com.bellatra.microfin360v2.presentation.presenters.fo.AddLoanClosingPresenter;
import com.bellatra.microfin360v2.presentation.ui.activities.fo.AddLoanClosingActivity;
import com.bellatra.microfin360v2.presentation.ui.adapters.fo.RegularLoanAdapter;
import com.bellatra.microfin360v2.presentation.ui.dialog.LoansFilterSheetDialog;
import com.bellatra.microfin360v2.utils.AppValues;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.SecurePreferences;
import com.bellatra.microfin360v2.utils.Utils;
import com.google.gson.Gson;

import io.codetail.widget.RevealFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class LoanClosingFragment extends Fragment
        implements AddLoanClosingPresenter.View, LoansFilterSheetDialog.OnFilterListener {

    private View mView;
    private Activity mActivity;
    private AddLoanClosingPresenter mPresenter;
    /**
     * Static, so one value is shared by all instances: getInstance writes it, and init overwrites
     * it from the arguments of whichever instance's view was created most recently.
     */
    private static int mSamityId;
    /**
     * Paging start and page size (20 rows); onFilter puts the start back to 0 whenever a new
     * filter is chosen.
     */
    private int mOffset = 0;
    private int mLimit = 20;
    private String mName = "";
    /**
     * Starts at -1 and keeps that value until onFilter copies a product id from a FilterModel.
     */
    private int mProductId = -1;
    private String mDateFrom = "";
    private String mDateTo = "";
    private PrefManager mPrefManager;
    private int mBranchId;
    private SecurePreferences mSecurePreferences;
    private RegularLoanAdapter mAdapter;
    private List<LoanClosing> mLoanClosingList;
    private List<LoanProducts> mLoanProductList;
    private LoansFilterSheetDialog mBottomSheetDialog;
    @BindView(R.id.rv_regular_loan)
    RecyclerView mRecyclerView;
    @BindView(R.id.button_filter)
    Button mButtonFilter;
    @BindView(R.id.reveal_layout_deposit)
    RevealFrameLayout mRevealLayout;

    /**
     * The static field is set first, so the arguments bundle carries the same id, and init later
     * reads it back with a default of 0.
     */
    public static LoanClosingFragment getInstance(int samityId){
        mSamityId = samityId;
        LoanClosingFragment fragment = new LoanClosingFragment();
        Bundle args = new Bundle();
        args.putInt(AppValues.EXTRA_SAMITY_ID, mSamityId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_loan_closing, container, false);
        ButterKnife.bind(this, mView);
        init();
        // A zero id means init has already finished the host activity and returned early, so the
        // bare view is returned without opening the add screen.
        if (mSamityId == 0) {
            return mView;
        }
        // The add screen is started from onCreateView itself, so it opens every time this view is
        // created while online with a samity. Offline, only a snackbar is shown.
        if (Utils.isNetworkConnected(getActivity())) {
            Bundle bundle = new Bundle();
            bundle.putInt(AppValues.EXTRA_SAMITY_ID, mSamityId);
            startActivity(new Intent(getActivity(), AddLoanClosingActivity.class).putExtras(bundle));
        } else {
            Utils.showSnackBarNoConnection(mView, getActivity());
        }
        return mView;
    }

    private void init() {
        mActivity = getActivity();
        mPrefManager = PrefManager.getInstance(getActivity());
        mLoanClosingList = new ArrayList<>();
        mLoanProductList = new ArrayList<>();

        // The branch id comes from the shared PrefManager settings, not from the fragment
        // arguments.
        mBranchId = mPrefManager.getInt(PrefManager.sBranchId);
        // An absent argument yields 0, which the check below treats as no samity.
        mSamityId = getArguments().getInt(AppValues.EXTRA_SAMITY_ID, 0);
        if (mSamityId == 0) {
            Toast.makeText(mActivity, "Samity not found!", Toast.LENGTH_SHORT).show();
            // Finishing the host activity closes the whole screen; the return skips the
            // SecurePreferences setup, so that field stays null in this case.
            mActivity.finish();

            return;
        }

        mSecurePreferences = new SecurePreferences(mActivity, "microfin365-preference", "SECURE_PREFERENCES_KEY", true);
    }

    /*------------ AddLoanClosingPresenter.View ---------------*/
    @Override
    public void onLoanClosingSaved(String message) {

    }

    @Override
    public void onLoanClosingNotSaved(String message) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void onFilter(FilterModel filterModel) {
        Gson gson = new Gson();

        // The offset goes back to 0 so that paging starts again from the first page under the new
        // filter values.
        mOffset = 0;
        mName = filterModel.getName();
        mProductId = filterModel.getProductId();
        mDateFrom = filterModel.getDateFrom();
        mDateTo = filterModel.getDateTo();
    }
}
