/*
 * Builds a DashboardMisPresenterImpl when the view is created, from a thread executor, the main
 * thread, secure preferences and a summary repository, then requests a sync. The presenter drives
 * the screen through the DashboardMisPresenter.View callbacks. resume() runs on every onResume and
 * again in onSyncComplete. showMisSummary spreads one MisSummaryInfo over member counts, savings
 * and loan figures, two pie charts and the navigation header. The presenter toggles the progress
 * and retry panels, and the retry button asks it to fetch again. The navigation view sits in a
 * static field that only getInstance sets, so that factory must run before the view is created.
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.ho;

import android.app.Activity;
import android.content.ContentResolver;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.model.ho.MisSummaryInfo;
import com.bellatra.microfin360v2.presentation.chart.MicrofinPieChart;
import com.bellatra.microfin360v2.presentation.presenters.ho.DashboardMisPresenter;
import com.bellatra.microfin360v2.presentation.presenters.ho.impl.DashboardMisPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.fragments.BaseFragment;
import com.bellatra.microfin360v2.storage.impl.ho.MisSummaryRepositoryImpl;
import com.bellatra.microfin360v2.sync.hosync.SyncAdapter;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.SecurePreferences;
import com.bellatra.microfin360v2.utils.Utils;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.navigation.NavigationView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MisDashboardFragment extends BaseFragment implements DashboardMisPresenter.View {
    /**
     * Receives the total branch count in showMisSummary.
     */
    @BindView(R.id.tvMfiName)
    TextView tvBranchCount;
    @BindView(R.id.tvSamityCount)
    TextView tvSamityCount;
    @BindView(R.id.tvMemberCount)
    TextView tvMemberCount;

    @BindView(R.id.tvActiveMember)
    TextView textViewActiveMember;
    @BindView(R.id.text_view_active_male)
    TextView textViewActiveMale;
    @BindView(R.id.text_view_active_female)
    TextView textViewActiveFemale;
    @BindView(R.id.text_view_inactive_member)
    TextView textViewInactiveMember;
    @BindView(R.id.text_view_inactive_male)
    TextView textViewInactiveMale;
    @BindView(R.id.text_view_inactive_female)
    TextView textViewInactiveFemale;
    @BindView(R.id.text_view_closed_member)
    TextView textViewClosedMember;

    @BindView(R.id.text_view_deposit)
    TextView textViewDeposit;
    @BindView(R.id.text_view_refund)
    TextView textViewRefund;
    @BindView(R.id.text_view_balance)
    TextView textViewBalance;

    @BindView(R.id.pie_chart_savings)
    PieChart pieChartSaving;
    @BindView(R.id.pie_chart_loans)
    PieChart pieChartLoans;

    @BindView(R.id.text_view_total_borrower)
    TextView textViewTotalBorrower;
    @BindView(R.id.text_view_male_borrower)
    TextView textViewMaleBorrower;
    @BindView(R.id.text_view_female_borrower)
    TextView textViewFemaleBorrower;
    @BindView(R.id.text_view_disbursement)
    TextView textViewDisbursement;
    @BindView(R.id.text_view_recovery)
    TextView textViewRecovery;

    @BindView(R.id.text_view_todays_due)
    TextView textViewTodaysDue;
    @BindView(R.id.text_view_total_due)
    TextView textViewTotalDue;
    @BindView(R.id.text_view_current_due)
    TextView textViewCurrentDue;
    @BindView(R.id.text_view_overdue)
    TextView textViewOverdue;
    @BindView(R.id.text_view_outstanding)
    TextView textViewOutstanding;
    @BindView(R.id.text_view_cumulative_disbursement)
    TextView textViewCumulativeDisbursement;
    @BindView(R.id.rl_progress)
    RelativeLayout rl_progress;
    @BindView(R.id.rl_retry)
    RelativeLayout rl_retry;
    @BindView(R.id.bt_retry)
    Button bt_retry;

    @BindView(R.id.dashboard_view)
    LinearLayout dashboard_view;
    /**
     * Static so getInstance can hand the navigation view over before the fragment's view exists;
     * updateNavHeader reads it and onDestroy may clear it.
     */
    private static NavigationView sNavigationView;

    private ContentResolver mResolver;
    private  DashboardMisPresenter mDashboardPresenter;
    private PrefManager mPrefManager;
    private SecurePreferences mSecurePreferences;
    private Activity mContext;

    private Date mSoftWareDate;

    /**
     * Latest fragment made by getInstance, used only as the identity check in onDestroy.
     */
    private static MisDashboardFragment instance;

    /**
     * Each call creates a new fragment and overwrites both statics, so only the most recent
     * navigation view is remembered; a fragment built through the public constructor sees whatever
     * an earlier call left, possibly null.
     */
    public static MisDashboardFragment getInstance(NavigationView navigationView ) {
        instance =  new MisDashboardFragment();
        sNavigationView = navigationView;
        return instance;
    }

    public MisDashboardFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_dashboard_mis, container, false);
        ButterKnife.bind(this, rootView);
        init(rootView);

        return rootView;
    }

    /**
     * Called from onCreateView after binding, so the presenter exists before onResume calls
     * resume() on it; the presenter gets this fragment as its view and the activity as its
     * context.
     */
    private void init(View view){
        mContext = getActivity();
        mPrefManager = PrefManager.getInstance(getActivity());
        mSecurePreferences = new SecurePreferences(getActivity(), "microfin365-preference", "com.bellatra.microfin360", true);

        mDashboardPresenter = new DashboardMisPresenterImpl(ThreadExecutor.getInstance(),
                MainThreadImpl.getInstance(),
                this,
                getActivity(),
                mSecurePreferences,
                new MisSummaryRepositoryImpl());
        // Requested on every view creation, separately from the presenter load that onResume
        // starts.
        SyncAdapter.triggerSync(mContext);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Makes the dashboard visible again in case showRetry hid it earlier, since hideRetry only
        // hides the retry panel.
        dashboard_view.setVisibility(View.VISIBLE);
        mDashboardPresenter.resume();
    }

    @Override
    public void onSyncComplete() {
        // The progress panel is hidden first, then resume() reloads the summary the same way
        // onResume does.
        hideProgress();
        mDashboardPresenter.resume();
    }

    /**
     * info must be non-null, since every getter is called on it without a check. Counts become
     * text through string concatenation, so 1520 shows as "1520" with no grouping, unlike the
     * amounts in the helpers below.
     */
    @Override
    public void showMisSummary(MisSummaryInfo info) {
        dashboard_view.setVisibility(View.VISIBLE);
        tvBranchCount.setText(""+info.getTotalBranch());
        tvSamityCount.setText(""+info.getTotalSamity());
        // The header member count and the active-member row both show the same
        // getTotalActiveMember value.
        tvMemberCount.setText(""+info.getTotalActiveMember());

        textViewActiveMember.setText(""+info.getTotalActiveMember());
        textViewActiveMale.setText(""+info.getActiveMaleMember());
        textViewActiveFemale.setText(""+info.getActiveFemaleMember());

        textViewInactiveMember.setText(""+info.getInactiveMember());
        textViewInactiveMale.setText(""+info.getInactiveMaleMember());
        textViewInactiveFemale.setText(""+info.getInactiveFemaleMember());
        textViewClosedMember.setText(""+info.getClosedMember());

        showSavingsInfo(info);
        updateNavHeader(info);
        showLoansInfo(info);
        showCumulativeLoans(info);
    }

    private void showCumulativeLoans(MisSummaryInfo info) {
        // Each amount goes through Utils.makeCommaSeparated and then gets Utils.getCurrencySign
        // appended, so the sign always follows the number.
        textViewTodaysDue.setText(Utils.makeCommaSeparated(info.getTodaysDue())+ Utils.getCurrencySign());
        textViewTotalDue.setText(Utils.makeCommaSeparated(info.getTotalDue())+ Utils.getCurrencySign());
        textViewCurrentDue.setText(Utils.makeCommaSeparated(info.getCurrentDue())+ Utils.getCurrencySign());
        textViewOverdue.setText(Utils.makeCommaSeparated(info.getTotalOverdue())+ Utils.getCurrencySign());
        textViewOutstanding.setText(Utils.makeCommaSeparated(info.getTotalOutstanding())+ Utils.getCurrencySign());
        textViewCumulativeDisbursement.setText(Utils.makeCommaSeparated(info.getTotalLoanDisburseAmount())+ Utils.getCurrencySign());
    }

    private void showLoansInfo(MisSummaryInfo info) {
        // The total borrower figure comes from getTotalLastMonthBorrower, while the male and
        // female rows use their own totals.
        textViewTotalBorrower.setText(""+info.getTotalLastMonthBorrower());
        textViewMaleBorrower.setText(""+info.getTotalMaleBorrower());
        textViewFemaleBorrower.setText(""+info.getTotalFemaleBorrower());
        textViewRecovery.setText(Utils.makeCommaSeparated(info.getTodaysRecovery()) + Utils.getCurrencySign());
        textViewDisbursement.setText(Utils.makeCommaSeparated(info.getTodaysDisbursement())+ Utils.getCurrencySign());

        // Values and labels pair up by position: index 0 is disbursement and index 1 is recovery.
        // The amounts are cast to float for the chart, which can round large values; for example
        // 16,777,217 becomes 16,777,216.
        ArrayList<Float> disbursmentValues = new ArrayList<>();
        disbursmentValues.add((float) info.getTodaysDisbursement());
        disbursmentValues.add((float) info.getTodaysRecovery());
        ArrayList<String> disbursementLabels = new ArrayList<>();
        disbursementLabels.add("Disbursement");
        disbursementLabels.add("Recovery");

        // A new builder is made on each call, with percentages on and the legend set top-left and
        // vertical; the savings chart leaves the legend at the builder's default.
        new MicrofinPieChart.Builder(pieChartLoans, mContext)
                .setPercentEnable(true)
                .setLabel(disbursementLabels)
                .setLegendTopLeftVertical()
                .build()
                .generate(disbursmentValues);
    }

    private void showSavingsInfo(MisSummaryInfo info) {
        textViewDeposit.setText(Utils.makeCommaSeparated(info.getTotalDeposit())+ Utils.getCurrencySign());
        textViewRefund.setText(Utils.makeCommaSeparated(info.getTotalRefund())+ Utils.getCurrencySign());
        textViewBalance.setText(Utils.makeCommaSeparated(info.getSavingBalance())+ Utils.getCurrencySign());

        // Pairs by position the same way as the loans chart: index 0 is deposit and index 1 is
        // refund.
        ArrayList<Float> savingValues = new ArrayList<>();
        savingValues.add( (float) info.getTotalDeposit());
        savingValues.add((float) info.getTotalRefund());
        ArrayList<String> savingLabel = new ArrayList<>();
        savingLabel.add("Deposit");
        savingLabel.add("Refund");

        new MicrofinPieChart.Builder(pieChartSaving, mContext)
                .setPercentEnable(true)
                .setLabel(savingLabel)
                .build()
                .generate(savingValues);
    }

    /**
     * Writes the user name, the last-update time and date, and the sMfiName preference into the
     * navigation view's first header. A null navigation view skips the whole update, while a
     * failure in the date part skips only the time and date text.
     */
    public void updateNavHeader(MisSummaryInfo misSummaryInfo) {

        View navigationHeader = null;

        // A null sNavigationView throws here and is caught, which leaves navigationHeader null so
        // the block below is skipped.
        try {
            navigationHeader = sNavigationView.getHeaderView(0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (navigationHeader != null) {
            TextView tvName = navigationHeader.findViewById(R.id.tvName);
            TextView tvDay = navigationHeader.findViewById(R.id.tvDay);
            TextView tvTime = navigationHeader.findViewById(R.id.tvTime);
            TextView tvDate = navigationHeader.findViewById(R.id.tvDate);
            // The time row is made visible before formatting, so it stays visible even if the date
            // formatting below fails.
            tvTime.setVisibility(View.VISIBLE);
            TextView tvMfiName = navigationHeader.findViewById(R.id.tvMfiName);
            tvName.setText(mPrefManager.getString(PrefManager.sUserName));

            // Any exception from reading or formatting the update date is caught, so tvMfiName
            // below is still set.
            try {
                mSoftWareDate = misSummaryInfo.getLastUpdated();
                // hh is the 12-hour hour, so 2:05 in the afternoon prints as "02:05 PM". Both
                // patterns use the default locale.
                java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat("hh:mm a");
                tvDay.setText("Last Updated");
                tvTime.setText(DateUtils.formatDate(mSoftWareDate, simpleDateFormat));
                // Full month name, then a two-digit day, a comma and a four-digit year.
                java.text.SimpleDateFormat simpleDateFormat1 = new java.text.SimpleDateFormat("MMMM dd, yyyy");
                tvDate.setText(DateUtils.formatDate(mSoftWareDate, simpleDateFormat1));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            tvMfiName.setText(mPrefManager.getString(PrefManager.sMfiName));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A newer getInstance has already handed its drawer on, so only the latest fragment
        // lets go of it.
        if (instance == this) {
            instance = null;
            sNavigationView = null;
        }
    }

    @Override
    public void showProgress() {
        // getActivity() is used without a null check, so this must be called only while the
        // fragment is attached.
        rl_progress.setVisibility(View.VISIBLE);
        getActivity().setProgressBarIndeterminateVisibility(true);
    }

    @Override
    public void hideProgress() {
        rl_progress.setVisibility(View.GONE);
        getActivity().setProgressBarIndeterminateVisibility(false);
    }

    @Override
    public void showError(String message) {
        showToastMessage(message);
    }

    @Override
    public void showRetry() {
        // Swaps the dashboard for the retry panel; the dashboard comes back when onResume or
        // showMisSummary makes it visible again.
        dashboard_view.setVisibility(View.GONE);
        rl_retry.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRetry() {
        rl_retry.setVisibility(View.GONE);
    }

    /**
     * Reached through the binding's debounced listener; it calls getDashboardData directly rather
     * than resume().
     */
    @OnClick(R.id.bt_retry)
    void onButtonRetryClick(){
        mDashboardPresenter.getDashboardData();
    }
}
