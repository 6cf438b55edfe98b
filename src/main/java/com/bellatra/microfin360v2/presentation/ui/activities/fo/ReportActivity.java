/*
 * Shows a per-samity report for one report type, with a list of rows and four running totals.
 * onCreate works out the report type from the launching intent or the saved state, then init wires
 * the adapter and a presenter built over the field-officer repositories. Samities arrive in
 * showCurrentSamity and fill the spinner. Choosing a spinner entry turns the pick into a list of
 * samity ids and asks the presenter for data, which comes back through showReportData. The spinner
 * labels and the listener share mSamityArrayList: spinner position 0 means every samity, and
 * position n maps to list index n-1.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.presentation.model.fo.ReportModel;
import com.bellatra.microfin360v2.presentation.presenters.fo.ReportPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.ReportPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.adapters.fo.ReportItemAdapter;
import com.bellatra.microfin360v2.storage.impl.fo.DepositRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanProductRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanTransactionRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.MemberRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.SamityRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.SavingRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.WithdrawRepositoryImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.InputUtils;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.Utils;
import com.bellatra.microfin360v2.utils.Values;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ReportActivity extends AppCompatActivity implements ReportPresenter.View {

    /**
     * Set to this in init and used wherever a Context is needed, such as PrefManager and spinner
     * setup.
     */
    private Context mContext;
    /**
     * Comes from the intent extra "report", or is 1 when the intent has no extras at all. It picks
     * the toolbar title and is passed to every report request.
     */
    private int mReportType;
    /**
     * Its order must match the spinner labels shifted by one, because the listener indexes it with
     * position - 1.
     */
    private List<Samity> mSamityArrayList;
    @BindView(R.id.spinner_report)
    Spinner spinnerReport;
    @BindView(R.id.rv_report)
    RecyclerView recyclerViewReport;
    @BindView(R.id.text_view_total_deposit)
    TextView textViewTotalDeposit;
    @BindView(R.id.text_view_total_withdraw)
    TextView textViewTotalWithdraw;
    @BindView(R.id.text_view_total_collection)
    TextView textViewTotalCollection;
    @BindView(R.id.text_view_total_balance)
    TextView textViewTotalBalance;
    private ReportItemAdapter mAdapter;
    private ReportPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_layout);
        ButterKnife.bind(this);

        // A fresh launch reads the intent, while a recreation reads the value that
        // onSaveInstanceState stored. getInt yields 0 when extras exist but lack the key.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                mReportType = 1;

            } else {
                mReportType = extras.getInt("report");
            }
        } else {
            // Unboxes the Integer stored through putSerializable. The key must match the one
            // written in onSaveInstanceState.
            mReportType = (Integer) savedInstanceState.getSerializable("report");

        }
        // mReportType must be set before both calls, because setUpToolBar titles the toolbar from
        // it and init hands it to the spinner listener.
        init();
        setUpToolBar();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keep the report type so it can be restored after recreation
        outState.putSerializable("report", mReportType);
    }

    /**
     * Needs the ButterKnife-bound views, so it must run after ButterKnife.bind. It creates the
     * adapter, the presenter and an empty samity list before the spinner listener can use any of
     * them.
     */
    private void init() {
        mContext = this;
        mAdapter = new ReportItemAdapter(this);

        recyclerViewReport.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewReport.setAdapter(mAdapter);

        mSamityArrayList = new ArrayList<>();

        //Initializing presenter
        mPresenter = new ReportPresenterImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), this,
                new SamityRepositoryImpl(), new MemberRepositoryImpl(), new SavingRepositoryImpl(),
                new DepositRepositoryImpl(), new LoanProductRepositoryImpl(),
                new LoanRepositoryImpl(), new LoanTransactionRepositoryImpl(), new WithdrawRepositoryImpl());

        // Called last, because the listener it installs reads mPresenter and mSamityArrayList.
        setReport();
    }

    private void setUpToolBar() {
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_text_color));
        String toolbarTitle = Values.getReportName(mReportType);
        toolbar.setTitle(toolbarTitle);
        toolbar.setNavigationIcon(R.drawable.back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Reads the software date from preferences once and formats it as yyyy-MM-dd, so every later
     * selection reuses that date. The one idList is cleared and refilled on each selection instead
     * of being reallocated.
     */
    private void setReport() {

        long softwareDateInMillis = PrefManager.getInstance(mContext).getLong(PrefManager.sSoftwareDate);
        final String softwareDate = DateUtils.formatDate(new Date(softwareDateInMillis), new SimpleDateFormat("yyyy-MM-dd"));
        final List<Integer> idList = new ArrayList<>();

        spinnerReport.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                idList.clear();
                // Position 0 is the "All Samity" entry, so every id is sent. Example: position 2
                // sends only the id of mSamityArrayList.get(1).
                if(position > 0)
                {
                    idList.add(mSamityArrayList.get(position - 1).getId());
                }
                else {
                    for (Samity samity : mSamityArrayList) {
                        idList.add(samity.getId());
                    }

                }
                // Results come back asynchronously through showReportData.
                mPresenter.getReportData(mReportType, idList, softwareDate);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Builds the spinner labels with "All Samity" at index 0, then one label per samity at i = 1,
     * 2, …, which keeps the position - 1 mapping valid. Example: code "S01" and name "North" give
     * "S01 [North ]".
     */
    private ArrayList<String> spinnerItem() {

        ArrayList<String> spinnerItems = new ArrayList<>();
        // First entry selects all samities
        spinnerItems.add(0, "All Samity");
        int i = 1;
        for (Samity samity : mSamityArrayList) {

            spinnerItems.add(i, samity.getCode() + " [" + samity.getName() + " ]");
            i++;
        }
        return spinnerItems;

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Gives the presenter a chance to load data each time the screen comes to the foreground,
        // including the first time after onCreate.
        mPresenter.resume();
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
    public void showCurrentSamity(List<Samity> samityList) {
        // The list is replaced before the labels are built, so spinnerItem and the selection
        // listener both see the same samities in the same order.
        mSamityArrayList = samityList;
        InputUtils.prepareSpinner(mContext, spinnerReport, spinnerItem());

    }

    @Override
    public void showReportData(List<ReportModel> reportItems) {
        // Rows go to the adapter, while the totals below are recomputed from this call's items
        // alone.
        mAdapter.addNewItem(reportItems);
        // Each column is summed as a double over all rows and shown through
        // Utils.makeCommaSeparated. Example: deposits 100.5 and 200 give a total of 300.5. An
        // empty list shows zero in all four totals.
        double totalWithdraw = 0;
        double totalDeposit = 0;
        double totalCollection = 0;
        double totalBalance = 0;

        for (ReportModel reportItem : reportItems) {
            totalDeposit += reportItem.getDeposit();
            totalWithdraw += reportItem.getWithdraw();
            totalCollection += reportItem.getCollection();
            totalBalance += reportItem.getBalance();

        }
        textViewTotalDeposit.setText(Utils.makeCommaSeparated(totalDeposit));
        textViewTotalWithdraw.setText(Utils.makeCommaSeparated(totalWithdraw));
        textViewTotalCollection.setText(Utils.makeCommaSeparated(totalCollection));
        textViewTotalBalance.setText(Utils.makeCommaSeparated(totalBalance));
    }

}
