/*
 * Shows one head-office report as a horizontal bar chart, chosen by an integer report type that is
 * read from the launching intent or restored after recreation. init builds the presenter from
 * executors, preferences and three repositories, then selectReport asks it for component-wise, MIS
 * branch-wise or AIS branch-wise data according to that type. The presenter is handed this
 * activity as its view, and results come back through showComponentWiseLoanReport,
 * showBranchWiseData or showAisBranchWiseData. Each of those hides the progress panel, sorts the
 * list and turns the kept rows into bar entries for the shared horizontalBarChart. Every callback
 * reads the report type again, so it must be set before init runs.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.ho;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.model.ho.AisBranchWiseInfo;
import com.bellatra.microfin360v2.domain.model.ho.MisBranchWiseInfo;
import com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseInfo;
import com.bellatra.microfin360v2.presentation.chart.MicrofinBarChart;
import com.bellatra.microfin360v2.presentation.chart.MicrofinMultiBarChart;
import com.bellatra.microfin360v2.presentation.presenters.ho.GraphicalReportPresenter;
import com.bellatra.microfin360v2.presentation.presenters.ho.impl.GraphicalReportPresenterImpl;
import com.bellatra.microfin360v2.storage.impl.ho.AisBranchInfoRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.ho.MisBranchInfoRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.ho.MisComponentInfoRepositoryImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.SecurePreferences;
import com.bellatra.microfin360v2.utils.Values;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Serves as the presenter's view: the callbacks below draw charts, and the progress and retry
 * methods only toggle panel visibility.
 */
public class GraphicalReportActivity extends AppCompatActivity implements
        GraphicalReportPresenter.View {

    /**
     * These four views are filled in by ButterKnife.bind in onCreate and are null before that
     * call.
     */
    @BindView(R.id.horizontal_bar_chart)
    HorizontalBarChart horizontalBarChart;
    @BindView(R.id.rl_progress)
    RelativeLayout rl_progress;
    @BindView(R.id.rl_retry)
    RelativeLayout rl_retry;
    @BindView(R.id.bt_retry)
    Button bt_retry;

    /**
     * Holds this same activity and is passed to the multi-bar chart builder as its context.
     */
    private Context mContext;
    private ProgressDialog mDialog;
    private SecurePreferences mSecurePreferences;
    private GraphicalReportPresenter mPresenter;

    /**
     * Report code from 1 to 14: 1 is the component-wise loan chart, 2 to 11 are MIS branch metrics
     * and 12 to 14 are AIS branch charts. It picks both the presenter request and which field of
     * each row is plotted.
     */
    private int mReportType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_graphical_report_layout);
        // Binding must come before init, because init starts loading and the callbacks draw into
        // horizontalBarChart.
        ButterKnife.bind(this);

        /**
         * get intent value
         * */
        if (savedInstanceState == null) {
            // On a fresh start the type comes from the intent, and it defaults to 1 when there are
            // no extras. Extras that lack a "report" key make getInt return 0, which selectReport
            // rejects with IllegalArgumentException.
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                mReportType = 1;
            } else {
                mReportType = extras.getInt("report");
            }
        } else {
            // After recreation the value stored by onSaveInstanceState is used, and the cast
            // expects an Integer under "report".
            mReportType = (Integer) savedInstanceState.getSerializable("report");
        }

        init();
        setUpToolBar();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate whenever a saved-state bundle exists, so a recreated activity
        // requests the same report.
        outState.putSerializable("report", mReportType);
    }

    private void setUpToolBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_text_color));
        // The title is looked up from the same report type, so it always names the report being
        // loaded.
        toolbar.setTitle(Values.getReportNameHo(mReportType));
        toolbar.setNavigationIcon(R.drawable.back);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just called with
        // the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void init() {
        mContext = this;
        mSecurePreferences = new SecurePreferences(this, "microfin365-preference",
                "YOUR_SECURE_KEY", true);

        // The presenter gets the thread executor and main-thread singletons, the preferences and
        // new repository instances. This activity is its view, so its results arrive through the
        // View callbacks below.
        mPresenter = new GraphicalReportPresenterImpl(ThreadExecutor.getInstance(),
                MainThreadImpl.getInstance(), this, mSecurePreferences,
                new MisComponentInfoRepositoryImpl(),
                new MisBranchInfoRepositoryImpl(),
                new AisBranchInfoRepositoryImpl());

        // The data request starts as soon as the presenter exists, before the toolbar is set up.
        selectReport();
    }

    /**
     * Maps the report type to one presenter request. Types 2 to 11 share the MIS branch request
     * and 12 to 14 share the AIS request; the type later decides which field is charted. Any other
     * value, such as 0, throws IllegalArgumentException out of onCreate.
     */
    private void selectReport() {
        switch (mReportType) {
            case 1:
                mPresenter.getComponentWiseLoanReportData();
                break;
            case 2:
                mPresenter.getMisBranchWiseData();
                break;
            case 3:
                mPresenter.getMisBranchWiseData();
                break;
            case 4:
                mPresenter.getMisBranchWiseData();
                break;
            case 5:
                mPresenter.getMisBranchWiseData();
                break;
            case 6:
                mPresenter.getMisBranchWiseData();
                break;
            case 7:
                mPresenter.getMisBranchWiseData();
                break;
            case 8:
                mPresenter.getMisBranchWiseData();
                break;
            case 9:
                mPresenter.getMisBranchWiseData();
                break;
            case 10:
                mPresenter.getMisBranchWiseData();
                break;
            case 11:
                mPresenter.getMisBranchWiseData();
                break;
            case 12:
                mPresenter.getAisBranchWiseData();
                break;
            case 13:
                mPresenter.getAisBranchWiseData();
                break;
            case 14:
                mPresenter.getAisBranchWiseData();
                break;
            default:
                throw new IllegalArgumentException("Invalid report");
        }
    }

    /**
     * Handles MIS branch data for types 2 to 11. It sorts the list in place by code in descending
     * order (rhs compared to lhs), then plots it with that type's colour and axis description. Any
     * other type only hides the progress panel.
     */
    @Override
    public void showBranchWiseData(List<MisBranchWiseInfo> list) {
        hideProgress();

        Collections.sort(list, new Comparator<MisBranchWiseInfo>() {
            @Override
            public int compare(MisBranchWiseInfo lhs, MisBranchWiseInfo rhs) {
                return (rhs.getCode().compareTo(lhs.getCode()));
            }
        });


        if (mReportType == 2) {
            showBranchWiseReport(list, "#BF3D4C", "Active Member");
        } else if (mReportType == 3) {
            showBranchWiseReport(list, "#807716", "Amount in BDT");
        } else if (mReportType == 4) {
            showBranchWiseReport(list, "#1D7785", "Amount in BDT");
        } else if (mReportType == 5) {
            showBranchWiseReport(list, "#BF3D4C", "Borrower");
        } else if (mReportType == 6) {
            showBranchWiseReport(list, "#D1580D", "Amount in BDT");
        } else if (mReportType == 7) {
            showBranchWiseReport(list, "#B250BF", "Amount in BDT");
        } else if (mReportType == 8) {
            showBranchWiseReport(list, "#539428", "Amount in BDT");
        } else if (mReportType == 9) {
            showBranchWiseReport(list, "#539428", "Amount in BDT");
        } else if (mReportType == 10) {
            showBranchWiseReport(list, "#539428", "Amount in BDT");
        } else if (mReportType == 11) {
            showBranchWiseReport(list, "#4572A7", "Amount in BDT");
        }

    }

    /**
     * Handles AIS branch data after sorting it by code in descending order. Type 12 charts yearly
     * surplus as single bars, 13 pairs cash with bank, and 14 pairs income with expense.
     */
    @Override
    public void showAisBranchWiseData(List<AisBranchWiseInfo> list) {
        hideProgress();
        Collections.sort(list, new Comparator<AisBranchWiseInfo>() {
            @Override
            public int compare(AisBranchWiseInfo lhs, AisBranchWiseInfo rhs) {
                return (rhs.getCode().compareTo(lhs.getCode()));
            }
        });
        if (mReportType == 12) {
            showSurplusReport(list, "#DB613A", "Amount in BDT");
        } else if (mReportType == 13) {
            showAisMultiDataReport(list, "Cash", "Bank", "#4572A7", "#DB613A");
        } else if (mReportType == 14) {
            showAisMultiDataReport(list, "Income", "Expense", "#4572A7", "#DB613A");
        }

    }

    /**
     * Builds a grouped two-bar chart. Head Office rows and rows where either value is zero are
     * skipped, and index grows only for kept rows, so bar positions stay 0, 1, 2 and line up with
     * labels. Example for type 13: A (cash 5, bank 3), Head Office, B (cash 0, bank 7) and C (cash
     * 2, bank 1) give entries at x 0 for A and x 1 for C, with labels [A, C].
     */
    private void showAisMultiDataReport(List<AisBranchWiseInfo> list,
                                        String param1, String param2, String param1Color, String param2Color) {

        // The only caller has already sorted the list with the same comparator, so this sort
        // leaves the order unchanged.
        Collections.sort(list, new Comparator<AisBranchWiseInfo>() {
            @Override
            public int compare(AisBranchWiseInfo lhs, AisBranchWiseInfo rhs) {
                return (rhs.getCode().compareTo(lhs.getCode()));
            }
        });

        // Holds one value per data set: two here, against three in the component chart.
        ArrayList<Float> groupNoList = new ArrayList<>();
        groupNoList.add(2f);
        groupNoList.add(4f);

        List<String> labels = new ArrayList<>();
        ArrayList<BarEntry> param1BarEntryArrayList = new ArrayList<>();
        ArrayList<BarEntry> param2BarEntryArrayList = new ArrayList<>();

        if (list != null && list.size() > 0) {
            int index = 0;
            for (AisBranchWiseInfo item : list) {
                // equals matches only this exact name, so a head office row with different case or
                // spacing is plotted.
                if (item.getName().equals("Head Office")) continue;
                if (mReportType == 13) {
                    if (item.getCash() == 0.0 || item.getBank() == 0.0) {
                        continue;
                    }
                    param1BarEntryArrayList.add(new BarEntry(index, (float) item.getCash()));
                    param2BarEntryArrayList.add(new BarEntry(index, (float) item.getBank()));

                    labels.add(item.getName());
                } else {
                    // A type other than 13 or 14 that reaches here skips every row and leaves both
                    // data sets empty.
                    if (mReportType != 14 || item.getIncomeThisYear() == 0.0 || item.getExpenseThisYear() == 0.0) {
                        continue;
                    }
                    param1BarEntryArrayList.add(new BarEntry(index, (float) item.getIncomeThisYear()));
                    param2BarEntryArrayList.add(new BarEntry(index, (float) item.getExpenseThisYear()));

                    labels.add(item.getName());
                }
                index++;
            }
        }

        // param1 and param2 become the data set labels. The colours are hex strings, and
        // Color.parseColor throws IllegalArgumentException on a malformed one.
        BarDataSet param1BarDataSet = new BarDataSet(param1BarEntryArrayList, param1);
        param1BarDataSet.setColor(Color.parseColor(param1Color));
        BarDataSet param2BarDataSet = new BarDataSet(param2BarEntryArrayList, param2);
        param2BarDataSet.setColor(Color.parseColor(param2Color));

        BarData barData =
                new BarData(param1BarDataSet, param2BarDataSet);


        new MicrofinMultiBarChart.Builder(
                horizontalBarChart, mContext, groupNoList, labels, 0.2f, 0.08f, 0.32f)
                .generate(barData);


    }


    /**
     * Plots disbursement, recovery and outstanding per loan component, sorted by name in
     * descending order. Only components with positive total disbursement are kept. Their recovery
     * and outstanding bars are added even when zero, so the three data sets have equal length and
     * share x positions.
     */
    @Override
    public void showComponentWiseLoanReport(List<MisComponentWiseInfo> list) {
        hideProgress();
        Collections.sort(list, new Comparator<MisComponentWiseInfo>() {
            @Override
            public int compare(MisComponentWiseInfo lhs, MisComponentWiseInfo rhs) {
                return (rhs.getName().compareTo(lhs.getName()));
            }
        });
        ArrayList<Float> groupNoList = new ArrayList<>();
        groupNoList.add(4f);
        groupNoList.add(6f);
        groupNoList.add(8f);

        List<String> labels = new ArrayList<>();
        ArrayList<BarEntry> disbursementBarEntryArrayList = new ArrayList<>();
        ArrayList<BarEntry> recoveryBarEntryArrayList = new ArrayList<>();
        ArrayList<BarEntry> outstandingBarEntryArrayList = new ArrayList<>();

        if (list != null && list.size() > 0) {
            int index = 0;
            for (MisComponentWiseInfo item : list) {
                if (item.getTotalDisbursement() > 0) {
                    // Each amount is cast to long before it becomes the entry's float value, so
                    // any fraction is dropped: 1234.75 would plot as 1234.
                    disbursementBarEntryArrayList.add(
                            new BarEntry(index,
                                    (long) item.getTotalDisbursement()));
                    recoveryBarEntryArrayList.add(
                            new BarEntry(index,
                                    (long) item.getPrincipalRecoveryAmount()));
                    outstandingBarEntryArrayList.add(
                            new BarEntry(index,
                                    (long) item.getOutstandingAmount()));
                    labels.add(item.getName());
                    index++;
                }
            }

        }

        BarDataSet disbursementBarDataSet = new BarDataSet(disbursementBarEntryArrayList,
                "Disbursement");
        disbursementBarDataSet.setColor(Color.parseColor("#4E8696"));
        BarDataSet recoveryBarDataSet = new BarDataSet(recoveryBarEntryArrayList,
                "Recovery");
        recoveryBarDataSet.setColor(Color.parseColor("#3D7F01"));
        BarDataSet outstandingBarDataSet = new BarDataSet(outstandingBarEntryArrayList,
                "Outstanding");
        outstandingBarDataSet.setColor(Color.parseColor("#BF3D4C"));

        BarData barData =
                new BarData(disbursementBarDataSet, recoveryBarDataSet, outstandingBarDataSet);


        // Three data sets are drawn, matching the three group values, with narrower spacing values
        // than the two-bar AIS chart.
        new MicrofinMultiBarChart.Builder(
                horizontalBarChart, mContext, groupNoList, labels, 0.1f, 0.08f, 0.22f)
                .generate(barData);

    }

    /**
     * Draws one bar per branch for the field that mReportType selects, such as active members,
     * deposit, due or outstanding. Branches whose value is zero or negative are skipped, and index
     * advances only for kept rows. This keeps valSet1, xAxis1 and labels1 the same length with
     * positions 0 to n-1. Example: values 5, 0 and 8 give entries at x 0 and x 1.
     */
    private void showBranchWiseReport(List<MisBranchWiseInfo> list, String color,
                                      String description) {

        ArrayList<BarEntry> valSet1 = new ArrayList<>();
        ArrayList<Float> xAxis1 = new ArrayList<>();
        List<String> labels1 = new ArrayList<>();

        if (list != null && list.size() > 0) {
            int index = 0;
            for (MisBranchWiseInfo item : list) {

                if (mReportType == 2) {
                    if (item.getActiveMembers() > 0) {
                        // Each entry carries the marker2 drawable as its icon.
                        valSet1.add(new BarEntry(index,
                                item.getActiveMembers(), getResources().getDrawable(R.drawable.marker2)));
                        xAxis1.add((float) index);
                        labels1.add(item.getName());
                    } else {
                        continue;
                    }

                } else if (mReportType == 3) {
                    if (item.getDeposit() > 0.00) {
                        valSet1.add(new BarEntry(index,
                                (float) item.getDeposit(), getResources().getDrawable(R.drawable.marker2)));
                        xAxis1.add((float) index);
                        labels1.add(item.getName());
                    } else {
                        continue;
                    }
                } else if (mReportType == 4) {
                    if (item.getRefund() > 0.00) {
                        valSet1.add(new BarEntry(index,
                                (float) item.getRefund(), getResources().getDrawable(R.drawable.marker2)));
                        xAxis1.add((float) index);
                        labels1.add(item.getName());
                    } else {
                        continue;
                    }
                } else if (mReportType == 5) {
                    if (item.getCurrentBorrower() > 0.00) {
                        valSet1.add(new BarEntry(index,
                                item.getCurrentBorrower(), getResources().getDrawable(R.drawable.marker2)));
                        xAxis1.add((float) index);
                        labels1.add(item.getName());
                    } else {
                        continue;
                    }
                } else if (mReportType == 6) {
                    if (item.getDisbursement() > 0.00) {
                        valSet1.add(new BarEntry(index,
                                (float) item.getDisbursement(), getResources().getDrawable(R.drawable.marker2)));
                        xAxis1.add((float) index);
                        labels1.add(item.getName());
                    } else {
                        continue;
                    }
                } else if (mReportType == 7) {
                    if (item.getRecovery() > 0.00) {
                        valSet1.add(new BarEntry(index,
                                (float) item.getRecovery(), getResources().getDrawable(R.drawable.marker2)));
                        xAxis1.add((float) index);
                        labels1.add(item.getName());
                    } else {
                        continue;
                    }
                } else if (mReportType == 8) {
                    if (item.getDue() > 0.00) {
                        valSet1.add(new BarEntry(index,
                                (float) item.getDue(), getResources().getDrawable(R.drawable.marker2)));
                        xAxis1.add((float) index);
                        labels1.add(item.getName());
                    } else {
                        continue;
                    }
                } else if (mReportType == 9) {
                    if (item.getOverdue() > 0.00) {
                        valSet1.add(new BarEntry(index,
                                (float) item.getOverdue(), getResources().getDrawable(R.drawable.marker2)));
                        xAxis1.add((float) index);
                        labels1.add(item.getName());
                    } else {
                        continue;
                    }
                } else if (mReportType == 10) {
                    if (item.getCurrentDue() > 0) {
                        valSet1.add(new BarEntry(index,
                                (float) item.getCurrentDue(), getResources().getDrawable(R.drawable.marker2)));
                        xAxis1.add((float) index);
                        labels1.add(item.getName());
                    } else {
                        continue;
                    }
                } else if (mReportType == 11) {
                    if (item.getOutstanding() > 0.00) {
                        valSet1.add(new BarEntry(index,
                                (float) item.getOutstanding(), getResources().getDrawable(R.drawable.marker2)));
                        xAxis1.add((float) index);
                        labels1.add(item.getName());
                    } else {
                        continue;
                    }
                } else {
                    // A type outside 2 to 11 keeps no rows, so the chart is generated with no
                    // bars.
                    continue;
                }
                index++;
            }
        }

        // A single colour is used for the whole data set.
        int[] colors1 = new int[]{
                Color.parseColor(color)
        };
        // setXAxis receives the count of kept labels, which equals the number of entries in
        // valSet1.
        new MicrofinBarChart.
                Builder(horizontalBarChart, this, xAxis1,
                labels1.toArray(new String[labels1.size()]))
                .setXAxis(labels1.size())
                .setDescription(description)
                .whiteValue(true)
                .generate(valSet1, colors1, true);
    }


    /**
     * Draws yearly surplus per branch for type 12. Unlike the MIS chart, only exactly zero
     * surpluses are skipped, so negative surpluses remain as bars; Head Office is left out. Any
     * other type keeps no rows.
     */
    private void showSurplusReport(List<AisBranchWiseInfo> list, String color,
                                   String description) {

        ArrayList<BarEntry> valSet1 = new ArrayList<>();
        ArrayList<Float> xAxis1 = new ArrayList<>();
        List<String> labels1 = new ArrayList<>();

        if (list != null && list.size() > 0) {
            int index = 0;
            for (AisBranchWiseInfo item : list) {
                if (mReportType == 12) {
                    if (item.getSurplusThisYear() == 0.0) continue;
                    if (item.getName().equals("Head Office")) continue;
                    valSet1.add(new BarEntry(index,
                            (float) item.getSurplusThisYear(), getResources().getDrawable(R.drawable.marker2)));
                    xAxis1.add((float) index);
                    labels1.add(item.getName());
                    index++;
                }
            }
        }

        int[] colors1 = new int[]{
                Color.parseColor(color)
        };

        new MicrofinBarChart.
                Builder(horizontalBarChart, this, xAxis1,
                labels1.toArray(new String[labels1.size()]))
                .setXAxis(labels1.size())
                .setDescription(description)
                .whiteValue(true)
                .generate(valSet1, colors1, false);
    }

    /**
     * Each data callback calls hideProgress before drawing, so the panel only covers the chart
     * while a request is pending.
     */
    @Override
    public void showProgress() {
        rl_progress.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        rl_progress.setVisibility(android.view.View.GONE);
    }

    @Override
    public void showRetry() {
        rl_retry.setVisibility(android.view.View.VISIBLE);

    }

    @Override
    public void hideRetry() {
        rl_retry.setVisibility(android.view.View.GONE);
    }

    @Override
    public void showError(String message) {
    }

    private float longToFloat(long amount) {
        return (((float) amount) / (60.0f * 60.0f * 1000.0f)) * (24.0f * 60.0f);
    }

    @OnClick(R.id.bt_retry)
    void onButtonRetryClick() {
    }
}
