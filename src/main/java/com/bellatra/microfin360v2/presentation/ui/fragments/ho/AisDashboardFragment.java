/*
 * Builds the head-office accounting dashboard. The presenter created in init is resumed on every
 * onResume, and when it calls back into showMisSummary the fragment fills four surplus totals,
 * three cash and bank totals and two bar charts, then stops the shimmer placeholder. showProgress
 * and hideProgress map the presenter's loading state onto that shimmer animation. Create the
 * fragment through getInstance, which stores the drawer that updateNavHeader writes to in a static
 * field. That field is shared with the most recently created instance and cleared in onDestroy.
 * Views are bound by ButterKnife in onCreateView, so every callback that touches a view needs the
 * view to exist.
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.ho;

import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.model.ho.AisSummaryInfo;
import com.bellatra.microfin360v2.domain.model.ho.MisSummaryInfo;
import com.bellatra.microfin360v2.presentation.chart.MicrofinBarChart;
import com.bellatra.microfin360v2.presentation.presenters.ho.DashboardAisPresenter;
import com.bellatra.microfin360v2.presentation.presenters.ho.impl.DashboardAisPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.fragments.BaseFragment;
import com.bellatra.microfin360v2.storage.impl.ho.AisSummaryRepositoryImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.SecurePreferences;
import com.bellatra.microfin360v2.utils.Utils;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.google.android.material.navigation.NavigationView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class AisDashboardFragment extends BaseFragment implements DashboardAisPresenter.View {

    /**
     * Latest fragment returned by getInstance; onDestroy compares against it before clearing the
     * static drawer reference.
     */
    private static AisDashboardFragment instance;

    @BindView(R.id.text_view_last_month)
    TextView textViewLastMonth;

    @BindView(R.id.text_view_current_month)
    TextView textViewCurrentMonth;

    @BindView(R.id.text_view_current_year)
    TextView textViewCurrentYear;

    @BindView(R.id.text_view_cumulative)
    TextView textViewCumulative;

    @BindView(R.id.bar_chart_surplus)
    BarChart barChartSurplus;

    @BindView(R.id.bar_chart_cash_bank)
    BarChart barChartCashBank;

    @BindView(R.id.text_view_cash_in_hand)
    TextView textViewCashInBank;

    @BindView(R.id.text_view_cash_at_bank)
    TextView textViewCashAtBank;

    @BindView(R.id.text_view_total_balance)
    TextView textViewTotalBalance;

    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout mShimmerViewContainer;

    /**
     * Built once per view creation in init and driven from onResume; it delivers its results back
     * through the View callbacks below.
     */
    private DashboardAisPresenter mDashboardPresenter;
    private PrefManager mPrefManager;
    private SecurePreferences mSecurePreferences;
    /**
     * Last-updated time copied from the summary in updateNavHeader, kept after the header has been
     * drawn.
     */
    private Date mSoftWareDate;
    /**
     * Static, so all instances share it; getInstance overwrites it, and onDestroy of the latest
     * instance clears it. updateNavHeader reads it without a null check of its own.
     */
    private static NavigationView sNavigationView;
    private ProgressDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_dashboard_ais, container, false);
        // Must run before init and before any callback, because the @BindView fields stay null
        // until they are bound.
        ButterKnife.bind(this, view);
        init(view);

        return view;
    }

    /**
     * Use this instead of the constructor: it records the new fragment as the latest instance and
     * stores the drawer that updateNavHeader edits. Passing null leaves updateNavHeader with no
     * header to fill.
     */
    public static AisDashboardFragment getInstance(NavigationView navigationView) {
        AisDashboardFragment fragment = instance = new AisDashboardFragment();
        sNavigationView = navigationView;
        return fragment;
    }

    private void init(View view) {
        mPrefManager = PrefManager.getInstance(getActivity());

        // Built with the same name, key and flag as in DataSyncFragment.
        mSecurePreferences = new SecurePreferences(getActivity(), "microfin365-preference", "com.bellatra.microfin360", true);

        // The fragment passes itself as the view, so the presenter's results arrive in
        // showMisSummary and its loading state in showProgress and hideProgress; the executor and
        // main-thread objects are shared singletons.
        mDashboardPresenter = new DashboardAisPresenterImpl(
                ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), this, getActivity(), mSecurePreferences,
                new AisSummaryRepositoryImpl());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Notifies the presenter each time the screen returns to the foreground, not only on first
        // creation.
        mDashboardPresenter.resume();
    }

    /**
     * Each amount is formatted by Utils and suffixed with the currency sign; the charts below plot
     * the same values.
     */
    @Override
    public void showMisSummary(AisSummaryInfo aisSummaryInfo) {
        textViewLastMonth.setText(Utils.makeCommaSeparated(aisSummaryInfo.getSurplusLastMonth()) + Utils.getCurrencySign());
        textViewCurrentMonth.setText(Utils.makeCommaSeparated(aisSummaryInfo.getSurplusThisMonth()) + Utils.getCurrencySign());
        textViewCurrentYear.setText(Utils.makeCommaSeparated(aisSummaryInfo.getSurplusThisYear()) + Utils.getCurrencySign());
        textViewCumulative.setText(Utils.makeCommaSeparated(aisSummaryInfo.getCumulative()) + Utils.getCurrencySign());

        //Bar graphical representation of surplus
        ArrayList<BarEntry> surplusBarEntries = new ArrayList<>();
        // The amount is narrowed to float because BarEntry stores float y-values; x 4 is last
        // month and x 6 is this month. For example, a surplus of 1500 draws a bar of height 1500
        // above "Last Month".
        float value = (float) aisSummaryInfo.getSurplusLastMonth();
        Drawable drawableSmall = getResources().getDrawable(R.drawable.marker2);
        surplusBarEntries.add(new BarEntry(4, value, drawableSmall));
        value = (float) aisSummaryInfo.getSurplusThisMonth();
        drawableSmall = getResources().getDrawable(R.drawable.marker2);
        surplusBarEntries.add(new BarEntry(6, value, drawableSmall));

        // These x positions must line up, index by index, with the entries above and the labels
        // below: 4f pairs with "Last Month" and 6f with "Current Month".
        ArrayList<Float> xValueSurplus = new ArrayList<>();
        xValueSurplus.add(4f);
        xValueSurplus.add(6f);

        String[] surplusBarLabels = {"Last Month", "Current Month"};

        // Draws into barChartSurplus from the two entries, their x positions and their labels,
        // using the same colour set as the cash and bank chart.
        new MicrofinBarChart
                .Builder(barChartSurplus, getActivity(), xValueSurplus, surplusBarLabels)
                .setXAxis(2)
                .generate(surplusBarEntries, MicrofinBarChart.barChartColors, false);

        //Bar graphical representation of cash and bank
        textViewCashInBank.setText(Utils.makeCommaSeparated(aisSummaryInfo.getCashBalance()) + Utils.getCurrencySign());
        textViewCashAtBank.setText(Utils.makeCommaSeparated(aisSummaryInfo.getBankBalance()) + Utils.getCurrencySign());
        textViewTotalBalance.setText(Utils.makeCommaSeparated(aisSummaryInfo.getCashBankBalance()) + Utils.getCurrencySign());

        // Same layout as the surplus chart, with the cash balance at x 4 and the bank balance at x
        // 6; the combined total appears only as text and is not plotted.
        ArrayList<BarEntry> cashBankBarEntries = new ArrayList<>();
        value = (float) aisSummaryInfo.getCashBalance();
        drawableSmall = getResources().getDrawable(R.drawable.marker2);
        cashBankBarEntries.add(new BarEntry(4, value, drawableSmall));
        value = (float) aisSummaryInfo.getBankBalance();
        drawableSmall = getResources().getDrawable(R.drawable.marker2);
        cashBankBarEntries.add(new BarEntry(6, value, drawableSmall));

        ArrayList<Float> xValueCashBank = new ArrayList<>();
        xValueCashBank.add(4f);
        xValueCashBank.add(6f);

        String[] cashBankBarLabels = {"Cash in hand", "Cash at bank"};

        new MicrofinBarChart
                .Builder(barChartCashBank, getActivity(), xValueCashBank, cashBankBarLabels)
                .setXAxis(2)
                .generate(cashBankBarEntries, MicrofinBarChart.barChartColors, false);

        // Stops the shimmer started by showProgress only after both charts have been drawn.
        hideProgress();
    }

    /**
     * Fills the drawer header with the user name, the summary's last-updated time and the sMfiName
     * preference. If the header cannot be reached, the method has no effect. If reading or
     * formatting the date fails, the day, time and date texts may be left partly set, but the name
     * lines are still written.
     */
    public void updateNavHeader(MisSummaryInfo slabInfo) {

        View headerView = null;
        // If sNavigationView is null the call throws; the exception is caught and printed,
        // headerView stays null, and nothing below runs.
        try {
            headerView = sNavigationView.getHeaderView(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (headerView != null) {
            TextView tvName = headerView.findViewById(R.id.tvName);
            TextView tvDay = headerView.findViewById(R.id.tvDay);
            TextView tvTime = headerView.findViewById(R.id.tvTime);
            TextView tvDate = headerView.findViewById(R.id.tvDate);
            // Forced visible before a time is written into it.
            tvTime.setVisibility(View.VISIBLE);

            TextView tvMfiName = headerView.findViewById(R.id.tvMfiName);

            tvName.setText(mPrefManager.getString(PrefManager.sUserName));
            try {
                // A null slabInfo throws here and the exception is caught, so the day, time and
                // date texts keep their earlier values.
                mSoftWareDate = slabInfo.getLastUpdated();
                tvDay.setText("Last Updated");
                // The pattern pairs a 12-hour hour with an AM/PM marker, e.g. 02:05 PM.
                tvTime.setText(DateUtils.formatDate(mSoftWareDate, new SimpleDateFormat("hh:mm a")));

                // Full month name, two-digit day and four-digit year; both formatters use the
                // device's default locale.
                tvDate.setText(DateUtils.formatDate(mSoftWareDate, new SimpleDateFormat("MMMM dd, yyyy")));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Outside the try, so this name is written even when the date part failed.
            tvMfiName.setText(mPrefManager.getString(PrefManager.sMfiName));
        }
    }

    /**
     * Does nothing, as showRetry and showError below also do nothing. Presenter errors show
     * nothing on this screen, and a running shimmer keeps running unless hideProgress is also
     * called.
     */
    @Override
    public void hideRetry() {

    }

    @Override
    public void showRetry() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the placeholder animation while the screen is hidden; only a new showProgress call
        // starts it again.
        mShimmerViewContainer.stopShimmerAnimation();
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
        // Loading is shown by animating the shimmer container rather than by a dialog.
        mShimmerViewContainer.startShimmerAnimation();
    }

    @Override
    public void hideProgress() {
        mShimmerViewContainer.stopShimmerAnimation();
    }
}
