/*
 * Shows a field-officer report with filters. Samity and member-status spinners and a date picker
 * fill the fields mSamityId, mMemberStatus and dateOfReport. The Show button sends those, plus the
 * branch and officer ids read from PrefManager, to the presenter's getReportData. The View
 * callbacks showCurrentSamity and showReportData refill the samity spinner, the list and the
 * totals. onCreate must run init before anything else, because init builds the adapter and the
 * presenter that setReport, onResume and every callback use. The report type comes from the intent
 * extra "report" and survives recreation through onSaveInstanceState.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.presentation.model.fo.UnrealizedReportModel;
import com.bellatra.microfin360v2.presentation.presenters.fo.UnrealizedReportPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.UnrealizedReportPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.adapters.fo.UnrealizedReportItemAdapter;
import com.bellatra.microfin360v2.presentation.ui.fragments.fo.DatePickerFragment;
import com.bellatra.microfin360v2.storage.impl.fo.SamityRepositoryImpl;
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

public class UnrealizedReportActivity extends AppCompatActivity implements UnrealizedReportPresenter.View,
        DatePickerDialog.OnDateSetListener {
    @BindView(R.id.rl_progress)
    RelativeLayout rl_progress;
    @BindView(R.id.spinner_report)
    Spinner spinnerReport;
    @BindView(R.id.unrealized_report)
    RecyclerView recyclerViewReport;
    /**
     * Backs spinnerReport in the same order, but shifted by one: spinner position p maps to index
     * p - 1, because position 0 is the "All Samity" entry.
     */
    private List<Samity> mSamityArrayList;
    private UnrealizedReportItemAdapter mAdapter;
    private Context mContext;
    /**
     * Stays null until the member-status spinner reports a selection; setMemeberStatus also checks
     * it to decide whether to preselect an entry.
     */
    private String mMemberStatus;
    /**
     * mFoId and mBranchId are loaded from PrefManager in setReport and go unchanged into every
     * getReportData call.
     */
    private int mFoId, mReportType;
    @BindView(R.id.member_status_spinner_report)
    Spinner memeberStatusSpinnerReport;
    @BindView(R.id.text_view_total)
    TextView textViewTotal;
    @BindView(R.id.text_view_total_realized)
    TextView textViewTotalRealized;
    @BindView(R.id.text_view_total_overdue)
    TextView textViewTotalOverDue;
    @BindView(R.id.text_view_total_outstanding)
    TextView textViewTotalOutstanding;
    @BindView(R.id.text_view_report_date)
    TextView ReportDateTextView;
    @BindView(R.id.show_button)
    Button ShowButton;
    private int mSamityId;
    private String dateOfReport;
    private DatePickerFragment mDatePickerFragment;
    private UnrealizedReportPresenter mPresenter;
    protected Date mSelectedDate;
    private int mBranchId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unrealized_report_layout);
        ButterKnife.bind(this);
        // Hides the loading overlay straight after binding, so the screen starts without it until
        // showProgress is called.
        hideProgress();

        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                // A launch without extras falls back to report type 1, while a Bundle without the
                // key gives 0 from getInt.
                mReportType = 1;
            } else {
                mReportType = extras.getInt("report");
            }
            init();
        } else {
            // onSaveInstanceState always stores this key, so the cast to Integer finds a value
            // when the activity is restored.
            mReportType = (Integer) savedInstanceState.getSerializable("report");
            init();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("report", mReportType);
    }

    private void init() {
        mContext = this;

        mAdapter = new UnrealizedReportItemAdapter(this);
        recyclerViewReport.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewReport.setAdapter(mAdapter);
        mSamityArrayList = new ArrayList<>();
        // The presenter receives this activity as its View, together with the thread executor, the
        // main-thread handle and a samity repository.
        mPresenter = new UnrealizedReportPresenterImpl(ThreadExecutor.getInstance(),
                MainThreadImpl.getInstance(), mContext, this, new SamityRepositoryImpl());
        setReport();

    }

    private void setReport() {
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The software date is stored in preferences as epoch milliseconds, so it is wrapped in a
        // Date here.
        Date currentDate = new Date(PrefManager.getInstance(this).getLong(PrefManager.sSoftwareDate));
        DateUtils.formatDate(currentDate, mSimpleDateFormat);
        mFoId = PrefManager.getInstance(mContext).getInt(PrefManager.sFoId);
        mBranchId = PrefManager.getInstance(mContext).getInt(PrefManager.sBranchId);
        setMemeberStatus();


        spinnerReport.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // position 0 is "All Samity"
                if (position > 0) {
                    // For example, spinner position 3 reads mSamityArrayList index 2, the third
                    // samity.
                    mSamityId = mSamityArrayList.get(position - 1).getId();
                } else {
                    mSamityId = 0;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mDatePickerFragment = new DatePickerFragment();
        mDatePickerFragment.setListener(this);

        ReportDateTextView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mDatePickerFragment.show(getFragmentManager(), "datePicker");
            }
        });
        ShowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are sent as they stand: dateOfReport stays null until a date is picked,
                // and mSamityId stays 0 until the samity spinner reports a selection.
                mPresenter.getReportData(mSamityId, dateOfReport, mBranchId, mFoId, mMemberStatus);
            }
        });


    }


    /**
     * Builds the labels in list order after a fixed first entry, so the positions match the index
     * rule used in the selection listener. For example, a samity with code S01 and name North
     * becomes "S01 [North ]" at position 1.
     */
    private ArrayList<String> spinnerItem() {
        ArrayList<String> spinnerArray = new ArrayList<>();
        spinnerArray.add(0, "All Samity");
        int i = 1;
        for (Samity samity : mSamityArrayList) {
            spinnerArray.add(i, samity.getCode() + " [" + samity.getName() + " ]");
            i++;
        }
        return spinnerArray;
    }

    private void setMemeberStatus() {
        if (mMemberStatus == null) {
            // Without a saved status the spinner is filled plainly; otherwise the stored status is
            // passed so it is preselected.
            InputUtils.prepareSpinner(mContext, memeberStatusSpinnerReport, Values.getMemberStatusList());
        } else {
            InputUtils.prepareSpinner(mContext, memeberStatusSpinnerReport, Values.getMemberStatusList(),
                    mMemberStatus);
        }

        memeberStatusSpinnerReport.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                // Looks up the selected position in the same list the spinner was built from, so
                // position n yields entry n of Values.getMemberStatusList().
                mMemberStatus = Values.getMemberStatusList().get(
                        memeberStatusSpinnerReport.getSelectedItemPosition());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is resumed on every return to the foreground, not only on first creation.
        mPresenter.resume();
    }

    @Override
    public void showCurrentSamity(List<Samity> samityList) {
        // The list is replaced before the spinner is rebuilt, so spinnerItem and the selection
        // listener work on the same data.
        mSamityArrayList = samityList;
        InputUtils.prepareSpinner(mContext, spinnerReport, spinnerItem());
    }


    @Override
    public void showReportData(List<UnrealizedReportModel> unrealizedReportModelList,
                               String totalDue,
                               String totalOutstanding, String totalRealizable) {
        // Each total is parsed with Double.parseDouble before comma formatting, so a null or
        // non-numeric string throws and the progress overlay stays visible.
        mAdapter.addNewItem(unrealizedReportModelList);
        double t = Double.parseDouble(totalRealizable);
        textViewTotalRealized.setText(Utils.makeCommaSeparated(t));
        double t3 = Double.parseDouble(totalOutstanding);
        textViewTotalOutstanding.setText(Utils.makeCommaSeparated(t3));
        double t2 = Double.parseDouble(totalDue);
        textViewTotalOverDue.setText(Utils.makeCommaSeparated(t2));
        hideProgress();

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
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {


        // DatePicker months count from zero; the value is passed to DateUtils.createDate exactly
        // as received.
        mSelectedDate = DateUtils.createDate(year, monthOfYear, dayOfMonth);

        SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd");

        // the report date is sent as yyyy-MM-dd but shown as dd-MM-yyyy
        ReportDateTextView.setText(DateUtils.formatDate(mSelectedDate, mFormat));
        // dateOfReport must be read here, while the view still holds the yyyy-MM-dd text; reading
        // it after the pattern change below would send the dd-MM-yyyy form.
        dateOfReport = ReportDateTextView.getText().toString();


        // The same formatter is reused with a new pattern, so the same mSelectedDate is displayed
        // in day-first order.
        mFormat.applyPattern("dd-MM-yyyy");
        ReportDateTextView.setText(DateUtils.formatDate(mSelectedDate, mFormat));


        String currentDate = DateUtils.getCurrentDateInMFIFormate();
        String selectedDate = ReportDateTextView.getText().toString();
        String currentYear = currentDate.substring(0, 4);
        String selectedYear = selectedDate.substring(6, 10);
    }

    @Override
    public void showProgress() {

        // Shows the full-screen overlay and also switches on the window's indeterminate progress
        // indicator; hideProgress reverses both.
        rl_progress.setVisibility(View.VISIBLE);
        setProgressBarIndeterminateVisibility(true);

    }

    @Override
    public void hideProgress() {

        rl_progress.setVisibility(View.GONE);
        setProgressBarIndeterminateVisibility(false);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
