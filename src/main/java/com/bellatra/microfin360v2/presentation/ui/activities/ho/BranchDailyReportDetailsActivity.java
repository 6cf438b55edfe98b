/*
 * Shows the daily report for one branch. The Branch object comes from the launching intent or from
 * saved state, and supplies the id, name and code. init builds a presenter around that id, with
 * this activity as its View. The presenter toggles the progress and retry panels and delivers a
 * MisDailyBranchWiseResponse to showComponentDetailsData. That method fills the date label and
 * splits the response between a loan list and a saving list. mBranch must be set before init and
 * setUpToolBar, because both read it.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.ho;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.model.ho.Branch;
import com.bellatra.microfin360v2.domain.model.ho.MisDailyBranchWiseResponse;
import com.bellatra.microfin360v2.presentation.presenters.ho.BranchDailyReportDetailsPresenter;
import com.bellatra.microfin360v2.presentation.presenters.ho.impl.BranchDailyReportDetailsPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.adapters.ho.BranchLoanAdapter;
import com.bellatra.microfin360v2.presentation.ui.adapters.ho.BranchSavingAdapter;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.SecurePreferences;

import java.text.SimpleDateFormat;

public class BranchDailyReportDetailsActivity extends AppCompatActivity implements BranchDailyReportDetailsPresenter.View {
    @BindView(R.id.rv_saving)
    RecyclerView mRecyclerViewSaving;
    @BindView(R.id.rv_loan)
    RecyclerView mRecyclerViewLoan;
    @BindView(R.id.rl_progress)
    RelativeLayout rl_progress;
    @BindView(R.id.rl_retry)
    RelativeLayout rl_retry;
    @BindView(R.id.bt_retry)
    Button bt_retry;
    @BindView(R.id.text_view_branch_name)
    TextView textViewBranchName;
    @BindView(R.id.text_view_branch_code)
    TextView textViewBranchCode;
    @BindView(R.id.text_view_branch_date)
    TextView textViewBranchDate;
    @BindView(R.id.layout_loan_item)
    LinearLayout layoutLoan;
    @BindView(R.id.layout_saving_item)
    LinearLayout layoutSaving;

    private BranchDailyReportDetailsPresenter mPresenter;
    private BranchSavingAdapter mSavingAdapter;
    private BranchLoanAdapter mLoanAdapter;
    /**
     * Branch whose report is shown. It is stored under the key "branch_daily_model" both in the
     * intent extras and in the saved-state bundle, so the two paths in onCreate read the same key.
     */
    private Branch mBranch;
    private SecurePreferences mSecurePreferences;
    private ProgressDialog mDialog;
    private Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_branch_details);
        ButterKnife.bind(this);
        // A fresh launch reads the branch from the intent. A recreated activity reads it from the
        // bundle written by onSaveInstanceState.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            // With no extras there is no branch. The activity therefore leaves and returns before
            // init, which would otherwise call getId and getName on a null mBranch.
            if (extras == null) {
                onBackPressed();
                Toast.makeText(this, "Empty object", Toast.LENGTH_SHORT).show();
                return;
            } else {
                // extras.get returns an Object, so the cast expects the sender to have put a
                // Branch under this key.
                mBranch = (Branch) extras.get("branch_daily_model");
            }
        } else {
            mBranch = (Branch) savedInstanceState.getSerializable("branch_daily_model");
        }
        // init has to run after mBranch is assigned, since it passes mBranch.getId() to the
        // presenter and fills the name and code labels.
        init();
        setUpToolBar();
    }

    private void setUpToolBar() {
        Toolbar myToolbar = findViewById(R.id.toolbar);
        myToolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_text_color));
        myToolbar.setTitle(mBranch.getName());
        myToolbar.setNavigationIcon(R.drawable.back);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void init() {
        mContext = this;
        mSecurePreferences = new SecurePreferences(this, "microfin365-preference", "com.bellatra.microfin360", true);
        // The presenter keeps this activity as its View and the branch id. Its results come back
        // only through the View methods below.
        mPresenter = new BranchDailyReportDetailsPresenterImpl(ThreadExecutor.getInstance(),
                MainThreadImpl.getInstance(), this, mBranch.getId(), mSecurePreferences);
        textViewBranchName.setText(mBranch.getName());
        textViewBranchCode.setText(mBranch.getCode());

        // Each list gets its own vertical LinearLayoutManager. Both adapters start empty and are
        // filled only in showComponentDetailsData.
        mSavingAdapter = new BranchSavingAdapter(this);
        mRecyclerViewSaving.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewSaving.setAdapter(mSavingAdapter);

        mLoanAdapter = new BranchLoanAdapter(this);
        mRecyclerViewLoan.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewLoan.setAdapter(mLoanAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only the first launch, so the presenter is
        // resumed each time the screen becomes visible.
        mPresenter.resume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the branch back under the key onCreate reads, so the report can be rebuilt after
        // the activity is recreated.
        outState.putSerializable("branch_daily_model", mBranch);
    }

    @Override
    public void showProgress() {
        rl_progress.setVisibility(View.VISIBLE);
        // Shows the in-layout progress panel together with the window's indeterminate progress
        // indicator. hideProgress reverses both.
        setProgressBarIndeterminateVisibility(true);
    }

    @Override
    public void hideProgress() {
        rl_progress.setVisibility(View.GONE);
        setProgressBarIndeterminateVisibility(false);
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
    void onButtonRetryClick() {
        // Retries with the same branch id that the presenter was built with in init.
        mPresenter.getComponentData(mBranch.getId());
    }

    @Override
    public void showComponentDetailsData(MisDailyBranchWiseResponse response) {
        // A null response leaves the date label untouched. Otherwise the branch-level lastUpdated
        // value is formatted as two-digit day, short month name, comma and four-digit year.
        if (response != null) {
            textViewBranchDate.setText(DateUtils.formatDate(response.getBranchWiseDailyInfo().getLastUpdated(),
                    new SimpleDateFormat("dd MMM, yyyy")));
        }

        // Both adapters receive the same branch-level info plus their own component list. With no
        // response, the loan and saving sections are hidden instead of being shown empty.
        if (response != null) {
            mLoanAdapter.addNewTransaction(response.getBranchWiseDailyInfo(), response.getComponentWiseDailyLoansList());
        } else {
            layoutLoan.setVisibility(View.GONE);
        }

        if (response != null) {
            mSavingAdapter.addNewTransaction(response.getBranchWiseDailyInfo(), response.getComponentWiseDailySavingsList());
        } else {
            layoutSaving.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(String message) {
    }
}
