/*
 * Shows a field officer's dashboard: counts of samities and members, saving and loan totals, cash
 * and due summaries as text and charts, and the navigation drawer header. init builds a
 * DashboardPresenterImpl with fresh repository instances, and onResume and onSyncComplete call its
 * resume; the show methods are the DashboardPresenter.View callbacks that fill the bound views.
 * showLoans stores mTodayDeu, which showDueSummary reads for its new-due and closing-due figures,
 * so the due summary is right only after showLoans has run. getInstance keeps the drawer in a
 * static field that updateNavHeader reads and onDestroy clears.
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.fo;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellatra.microfin360v2.MainApplication;
import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.presentation.chart.MicrofinBarChart;
import com.bellatra.microfin360v2.presentation.chart.MicrofinPieChart;
import com.bellatra.microfin360v2.presentation.model.fo.DashboardCashModel;
import com.bellatra.microfin360v2.presentation.model.fo.DashboardDueModel;
import com.bellatra.microfin360v2.presentation.model.fo.DashboardLoanModel;
import com.bellatra.microfin360v2.presentation.model.fo.DashboardSavingModel;
import com.bellatra.microfin360v2.presentation.presenters.fo.DashboardPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.DashboardPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.activities.ProgressActivity;
import com.bellatra.microfin360v2.presentation.ui.fragments.BaseFragment;
import com.bellatra.microfin360v2.storage.impl.fo.DepositRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.DueCollectionRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.DueRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanProposalRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanTransactionRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.MemberRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.SamityRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.SavingRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.WithdrawRepositoryImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.GlobalMicrofin360;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.Utils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarEntry;
import com.google.android.material.navigation.NavigationView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DashboardFragment extends BaseFragment implements DashboardPresenter.View {

    @BindView(R.id.tvMfiName)
    TextView tvMfiName;
    @BindView(R.id.tvSamityCount)
    TextView tvSamityCount;
    @BindView(R.id.tvMemberCount)
    TextView tvMemberCount;
    @BindView(R.id.tvTotalSaving)
    TextView tvTotalSaving;
    @BindView(R.id.tvTotalLoan)
    TextView tvTotalLoan;
    @BindView(R.id.tvDeposit)
    TextView tvDeposit;
    @BindView(R.id.tvRefund)
    TextView tvRefund;
    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.tvRecoverable)
    TextView tvRecoverable;
    @BindView(R.id.tvRecovery)
    TextView tvRecovery;
    @BindView(R.id.tvOutstanding)
    TextView tvOutstanding;
    @BindView(R.id.includeGeneral)
    View layoutGeneral;
    @BindView(R.id.includeSaving)
    View layoutSaving;
    @BindView(R.id.includeLoan)
    View layoutLoan;
    @BindView(R.id.pie_chart_savings)
    PieChart pieChartSaving;
    @BindView(R.id.pie_chart_loans)
    PieChart pieChartLoans;
    @BindView(R.id.bar_chart_cash)
    BarChart barChartCash;
    @BindView(R.id.bar_chart_due)
    BarChart barChartDue;
    @BindView(R.id.text_view_received)
    TextView textViewReceived;
    @BindView(R.id.text_view_payment)
    TextView textViewPayment;
    @BindView(R.id.text_view_cash)
    TextView textViewCash;
    @BindView(R.id.text_view_todays_new_due)
    TextView textViewTodaysNewDue;
    @BindView(R.id.text_view_opening_due)
    TextView textViewOpeningDue;
    @BindView(R.id.text_view_closing_due)
    TextView textViewClosingDue;

    @BindView(R.id.includeDue)
    LinearLayout includeDue;
    @BindView(R.id.branchLayout)
    RelativeLayout branchLayout;

    private PrefManager mPrefManager;
    /**
     * Static, so the drawer handed to the latest getInstance call is shared by every instance of
     * this fragment until onDestroy of that instance clears it.
     */
    private static NavigationView sNavigationView;
    private static DashboardFragment instance;
    /**
     * Rebuilt from stored epoch milliseconds on each header update rather than kept in sync with
     * preferences.
     */
    private Date mSoftWareDate;
    private DashboardPresenter mDashboardPresenter;
    private ProgressDialog dialog;

    /**
     * Loan total recoverable, narrowed to float precision in showLoans before being stored here.
     */
    public double mRecoverable;
    /**
     * Today's new due as set by showLoans; stays 0 until showLoans runs, so an earlier
     * showDueSummary shows closing due equal to opening due.
     */
    public float mTodayDeu = 0;
    /**
     * Cumulative due from the last showDueSummary, used as the opening figure.
     */
    public double openingDue = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        // Binding must come before init, because init writes to includeDue and tvMfiName, which
        // are null until bound.
        ButterKnife.bind(this, view);
        init(view);

        return view;
    }

    /**
     * Each call replaces the static instance, so an older fragment still on screen no longer
     * counts as the owner and keeps the drawer on destroy.
     */
    public static DashboardFragment getInstance(NavigationView navigationView) {
        instance = new DashboardFragment();
        sNavigationView = navigationView;
        return instance;
    }

    private void init(View view) {
        mPrefManager = PrefManager.getInstance(getActivity());
        // The due block is made visible only when the stored flag equals "1" ignoring case;
        // otherwise the layout's own visibility is left unchanged.
        if (mPrefManager.getString(PrefManager.IS_DAILY_BASIS_ALLOWED).equalsIgnoreCase("1")) {
            includeDue.setVisibility(View.VISIBLE);
        }
        // A new presenter and new repositories are created every time the view is created, so a
        // re-created view does not reuse an earlier presenter's state.
        mDashboardPresenter = new DashboardPresenterImpl(
                ThreadExecutor.getInstance(),
                MainThreadImpl.getInstance(),
                getActivity(),
                this,
                new MemberRepositoryImpl(),
                new SamityRepositoryImpl(),
                new SavingRepositoryImpl(),
                new LoanRepositoryImpl(),
                new DepositRepositoryImpl(),
                new WithdrawRepositoryImpl(),
                new LoanTransactionRepositoryImpl(),
                new LoanProposalRepositoryImpl(),
                new DueRepositoryImpl(),
                new DueCollectionRepositoryImpl(),
                mPrefManager);

        // updateNavHeader, which onResume calls after this, writes sMfiName into this same view,
        // so the branch name set here is replaced once the fragment resumes.
        tvMfiName.setText(mPrefManager.getString(PrefManager.sBranchName));

        // The global flag is cleared before the start call, so the progress activity is launched
        // only once while the flag stays false.
        if (GlobalMicrofin360.IS_FIRST_TIME) {
            GlobalMicrofin360.IS_FIRST_TIME = false;
            new ProgressActivity().getInstance().start(getContext(), 2, 500);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads dashboard data on every resume, so returning from another screen refreshes all
        // figures.
        mDashboardPresenter.resume();
        MainApplication.getInstance().trackScreenView("Dashboard");
        updateNavHeader();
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
    public void onSyncComplete() {
        // Closes the dialog opened by showProgress before the data reload.
        hideProgress();
        mDashboardPresenter.resume();
        updateNavHeader();
    }

    /**
     * Fills the drawer header with user name, weekday and formatted software date; any exception
     * while finding or filling header views is printed and swallowed.
     */
    @SuppressLint("SetTextI18n")
    public void updateNavHeader() {
        try {
            // With no drawer registered the header part is skipped, yet the MFI name below is
            // still set.
            if (sNavigationView != null) {
                View header = sNavigationView.getHeaderView(0);
                TextView tvName = header.findViewById(R.id.tvName);
                TextView tvDay = header.findViewById(R.id.tvDay);
                TextView tvDate = header.findViewById(R.id.tvDate);
                TextView tvMfiName = header.findViewById(R.id.tvMfiName);

                tvName.setText(mPrefManager.getString(PrefManager.sUserName));
                // The software date is kept in preferences as epoch milliseconds.
                mSoftWareDate = new Date(mPrefManager.getLong(PrefManager.sSoftwareDate));
                tvDay.setText(DateUtils.getDayFromDate(mSoftWareDate));
                // Full month name, two-digit day, comma and four-digit year.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM dd, yyyy");
                tvDate.setText(DateUtils.formatDate(mSoftWareDate, simpleDateFormat));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Outside the try, so the fragment's own name view is updated even when the header update
        // fails or no drawer is set.
        tvMfiName.setText(mPrefManager.getString(PrefManager.sMfiName));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showMembers(List<Member> members) {
        // String concatenation turns the list size into its decimal text.
        tvMemberCount.setText("" + members.size());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showSamities(List<Samity> samities) {
        tvSamityCount.setText("" + samities.size());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showLoans(DashboardLoanModel dashboardLoanModel) {
        tvTotalLoan.setText("" + dashboardLoanModel.getNumberOfLoans());

        tvRecoverable.setText(Utils.makeCommaSeparated(dashboardLoanModel.getTotalRecoverable()) + Utils.getCurrencySign());
        tvRecovery.setText(Utils.makeCommaSeparated(dashboardLoanModel.getTotalRecovery()) + Utils.getCurrencySign());
        tvOutstanding.setText(Utils.makeCommaSeparated(dashboardLoanModel.getTotalOutstanding()) + Utils.getCurrencySign());

        // Values are added in the same order as the labels, recovery first and recoverable second,
        // so each slice gets the right name.
        ArrayList<Float> values = new ArrayList<>();
        values.add((float) dashboardLoanModel.getTotalRecovery());
        values.add((float) dashboardLoanModel.getTotalRecoverable());
        ArrayList<String> pieLabels = new ArrayList<>();
        pieLabels.add("Recovery");
        pieLabels.add("Recoverable");

        // Percentages are turned on, so slices show each value's share of recovery plus
        // recoverable.
        MicrofinPieChart microfinPieChart = new MicrofinPieChart.Builder(pieChartLoans, getActivity())
                .setPercentEnable(true)
                .setLabel(pieLabels).build();
        microfinPieChart.generate(values);

        // Today's new due is taken as total outstanding only when some recovery exists; for
        // example recovery 500 and outstanding 1200 give 1200, while recovery 0 gives 0 whatever
        // is outstanding.
        if (dashboardLoanModel.getTotalRecovery() != 0) {
            mTodayDeu = (float) dashboardLoanModel.getTotalOutstanding();
        } else {
            mTodayDeu = 0;
        }

        mRecoverable = (float) dashboardLoanModel.getTotalRecoverable();
        // Also written by showDueSummary, so whichever runs last sets the shown text, both from
        // mTodayDeu.
        textViewTodaysNewDue.setText(Utils.makeCommaSeparated(mTodayDeu) + Utils.getCurrencySign());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showSavings(DashboardSavingModel dashboardSavingModel) {
        tvTotalSaving.setText("" + dashboardSavingModel.getNumberOfSaving());

        tvDeposit.setText(Utils.makeCommaSeparated(dashboardSavingModel.getTotalDeposit()) + Utils.getCurrencySign());
        tvRefund.setText(Utils.makeCommaSeparated(dashboardSavingModel.getTotalRefund()) + Utils.getCurrencySign());
        tvBalance.setText(Utils.makeCommaSeparated(dashboardSavingModel.getTotalBalance()) + Utils.getCurrencySign());

        // Slices are deposit then refund, matching the label order below.
        ArrayList<Float> values = new ArrayList<>();
        values.add((float) dashboardSavingModel.getTotalDeposit());
        values.add((float) dashboardSavingModel.getTotalRefund());

        ArrayList<String> pieLabels = new ArrayList<>();
        pieLabels.add("Deposit");
        pieLabels.add("Refund");

        MicrofinPieChart microfinPieChart = new MicrofinPieChart.Builder(pieChartSaving, getActivity())
                .setPercentEnable(true)
                .setLabel(pieLabels).build();
        microfinPieChart.generate(values);
    }

    @Override
    public void showCashSummary(DashboardCashModel dashboardCashModel) {
        textViewPayment.setText(Utils.makeCommaSeparated(dashboardCashModel.getTotalPayment()) + Utils.getCurrencySign());
        textViewReceived.setText(Utils.makeCommaSeparated(dashboardCashModel.getTotalReceived()) + Utils.getCurrencySign());
        textViewCash.setText(Utils.makeCommaSeparated(dashboardCashModel.getTotalCashInHand()) + Utils.getCurrencySign());

        ArrayList<BarEntry> valueSet1 = new ArrayList<>();

        // getResources needs an attached activity, so when detached the entry list stays empty and
        // the chart is not drawn either.
        if (getActivity() != null) {
            // X positions 6, 7 and 8 pair in order with the xAxis list and labels: cash in hand,
            // payment, received.
            valueSet1.add(new BarEntry(6f, (float) dashboardCashModel.getTotalCashInHand(), getResources().getDrawable(R.drawable.marker2)));
            valueSet1.add(new BarEntry(7f, (float) dashboardCashModel.getTotalPayment(), getResources().getDrawable(R.drawable.marker2)));
            valueSet1.add(new BarEntry(8f, (float) dashboardCashModel.getTotalReceived(), getResources().getDrawable(R.drawable.marker2)));
        }

        ArrayList<Float> xAxis = new ArrayList<>();
        xAxis.add(6f);
        xAxis.add(7f);
        xAxis.add(8f);
        String[] labels = new String[]{"Cash", "Pay", "Rcv"};

        if (barChartCash != null && getActivity() != null) {
            new MicrofinBarChart.Builder(barChartCash, getActivity(), xAxis, labels)
                    .generate(valueSet1, MicrofinBarChart.barChartColors, false);
        }
    }

    @Override
    public void showDueSummary(DashboardDueModel dashboardDueModel) {
        // Opening due is the model's cumulative due, stored in a field for reuse in the bar values
        // below.
        openingDue = dashboardDueModel.getCumulativeDue();

        textViewOpeningDue.setText(Utils.makeCommaSeparated(openingDue) + Utils.getCurrencySign());
        textViewTodaysNewDue.setText(Utils.makeCommaSeparated(mTodayDeu) + Utils.getCurrencySign());

        // Closing due = opening due + today's new due
        textViewClosingDue.setText(Utils.makeCommaSeparated(openingDue + mTodayDeu) + Utils.getCurrencySign());

        ArrayList<BarEntry> valueSet1 = new ArrayList<>();

        if (getActivity() != null) {
            // Same 6, 7, 8 positions as the cash chart: opening, today's new, closing due.
            valueSet1.add(new BarEntry(6f, (float) openingDue, getResources().getDrawable(R.drawable.marker2)));
            valueSet1.add(new BarEntry(7f, mTodayDeu, getResources().getDrawable(R.drawable.marker2)));
            valueSet1.add(new BarEntry(8f, (float) (openingDue + mTodayDeu), getResources().getDrawable(R.drawable.marker2)));
        }

        ArrayList<Float> xAxis = new ArrayList<>();
        xAxis.add(6f);
        xAxis.add(7f);
        xAxis.add(8f);
        String[] labels = new String[]{"O.Due", "T.New Due", "C. Due"};

        if (barChartDue != null && getActivity() != null) {
            new MicrofinBarChart.Builder(barChartDue, getActivity(), xAxis, labels)
                    .generate(valueSet1, MicrofinBarChart.barChartColors, false);
        }
    }

    /**
     * Status, error and retry callbacks have empty bodies, so this screen ignores them.
     */
    @Override
    public void showStatus(String syncStatus) {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showProgress() {
        // The dialog is stored so hideProgress can dismiss the same one; a second call replaces
        // the stored reference.
        dialog = ProgressDialog.show(getActivity(), "", "Loading...");
        // Touches outside do not close the dialog, so it stays until hideProgress runs.
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void hideProgress() {
        // Dismisses only the most recent dialog created by showProgress.
        dialog.dismiss();
    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }
}
