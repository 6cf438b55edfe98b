/*
 * Shows a title-less dialog where the user picks a branch, an optional field officer within that
 * branch, and a from/to date, then hands the chosen ids and dates to a DialogButtonClickListener
 * and closes. The constructor builds a DialogFilterPresenter using an API key read from
 * SecurePreferences. init, run from onCreate, asks the presenter for all branches, and the
 * presenter answers through the View callbacks showBranchList, showEmployeeList and
 * noEmpoyeeFound. Choosing any branch row other than "All" asks the presenter for that branch's
 * officers. The spinner labels double as keys into branchMap and employeeMap, which turn the
 * selected label back into an id when Filter is pressed.
 */
package com.bellatra.microfin360v2.presentation.ui.dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.model.ho.Branch;
import com.bellatra.microfin360v2.domain.model.ho.Employee;
import com.bellatra.microfin360v2.presentation.presenters.ho.DialogFilterPresenter;
import com.bellatra.microfin360v2.presentation.presenters.ho.impl.DialogFilterPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.fragments.fo.DatePickerFragment;
import com.bellatra.microfin360v2.storage.impl.ho.BranchRepositoryImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.InputUtils;
import com.bellatra.microfin360v2.utils.SecurePreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts both as the presenter's view and as the date picker's listener, so presenter results and
 * picked dates both come back into this object.
 */
public class FilterDialog extends Dialog implements DialogFilterPresenter.View, DatePickerDialog.OnDateSetListener {
    private ProgressDialog mDialog;

    //widgets
    private Button buttonFilter;
    private TextView textViewDateFrom;
    private TextView textViewDateTo;
    private Spinner spinnerBranch;
    private Spinner spinnerEmployee;
    private RelativeLayout layoutFo;
    private View viewFo;
    private DatePickerFragment mDatePickerFragment;

    private Context mContext;
    private Activity mActivity;
    private SecurePreferences mSecurePreferences;

    /**
     * Holds the last date picked in either field; it is only used inside onDateSet to produce the
     * formatted text.
     */
    protected Date mSelectedDate;
    /**
     * Maps the exact label shown in the branch spinner to a branch id; it is rebuilt on each
     * showBranchList call and stays null until the first one.
     */
    private Map<String, Integer> branchMap;
    private Map<String, Integer> employeeMap;

    /**
     * Holds 1 while the from-date picker is open and 2 for the to-date picker; onDateSet reads it
     * to decide which field to fill. Any other value, such as 0 before the first click, makes
     * onDateSet do nothing.
     */
    int dateListenerType;

    /**
     * -1 means no branch filter, and it is also the value sent when the lookup fails.
     */
    private int mBranch = -1;
    private int mFoId = -1;
    /**
     * Stays null until a date is picked, so the listener receives null for an unset date.
     */
    private String mDateFrom;
    private String mDateTo;

    private DialogFilterPresenter mPresenter;
    private DialogButtonClickListener mFilterClick;

    public FilterDialog(Context context, DialogButtonClickListener mFilterClick) {
        super(context);

        this.mContext = context;
        // The context must be an Activity, because the cast throws otherwise and the activity's
        // fragment manager is needed to show the date picker.
        this.mActivity = (Activity) mContext;
        this.mFilterClick = mFilterClick;

        mSecurePreferences = new SecurePreferences(context, "microfin365-preference", "com.bellatra.microfin360", true);
        // The presenter receives this dialog as its view, so its results arrive through the View
        // methods below.
        mPresenter = new DialogFilterPresenterImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), this, mSecurePreferences.getString("api_key"), new BranchRepositoryImpl());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE); //will hide title
        setContentView(R.layout.content_filter);
        init();
    }

    private void init() {
        spinnerBranch = findViewById(R.id.spinner_branch);
        spinnerEmployee = findViewById(R.id.spinner_fo);
        layoutFo = findViewById(R.id.layout_fo);
        textViewDateFrom = findViewById(R.id.text_view_date_from);
        textViewDateTo = findViewById(R.id.text_view_date_to);
        viewFo = findViewById(R.id.view_fo);

        buttonFilter = findViewById(R.id.button_filter);

        // Branch loading starts only after the views are found, because showBranchList fills
        // spinnerBranch.
        mPresenter.getAllBranch();

        // One picker fragment serves both date fields; dateListenerType tells onDateSet which
        // field was opened.
        mDatePickerFragment = new DatePickerFragment();
        mDatePickerFragment.setListener(this);

        textViewDateFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDatePickerFragment.show(mActivity.getFragmentManager(), "datePicker");
                // The flag is set right after show, and onDateSet only runs once the user confirms
                // a date, so by then it already holds 1.
                dateListenerType = 1;
            }
        });

        textViewDateTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDatePickerFragment.show(mActivity.getFragmentManager(), "datePicker");
                dateListenerType = 2;
            }
        });


        buttonFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The "All" row looks up "All", but the stored key is lowercase "all", so get
                    // returns null and the unboxing throws. The catch then sets -1. A null
                    // branchMap ends in the same -1.
                    mBranch = branchMap.get(spinnerBranch.getSelectedItem().toString());
                } catch (Exception ex) {
                    mBranch = -1;
                }

                try {
                    // employeeMap is null while the officer row is hidden, so the lookup throws
                    // and mFoId falls back to -1; the "All" label gives -1 the same way.
                    mFoId = employeeMap.get(spinnerEmployee.getSelectedItem().toString());
                } catch (Exception ex) {
                    mFoId = -1;
                }

                // Dates are passed as yyyy-MM-dd text, or as null if they were never picked.
                mFilterClick.onButtonClick(mBranch,mFoId,mDateFrom,mDateTo);

                dismiss();
            }
        });

    }

    @Override
    public void showBranchList(List<Branch> branches) {
        // Each label is built as name plus " (code )", and the same string is used as the map key,
        // so the label and the key must stay built identically.
        List<String> branchName = new ArrayList<>();
        branchMap = new HashMap<>();
        branchName.add("All");
        branchMap.put("all", -1);
        if (branches != null && branches.size() > 0) {
            for (Branch b : branches) {
                branchName.add(b.getName() + " (" + b.getCode() + " )");
                branchMap.put(b.getName() + " (" + b.getCode() + " )", b.getId());
            }
        }
        InputUtils.prepareSpinner(mContext, spinnerBranch, branchName);

        spinnerBranch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "All" row. Any other row shows the officer row and loads that
                // branch's officers, whose answer arrives in showEmployeeList or noEmpoyeeFound.
                if(position > 0) {
                    layoutFo.setVisibility(View.VISIBLE);
                    viewFo.setVisibility(View.VISIBLE);

                    mPresenter.getFoByBranch(branchMap.get(spinnerBranch.getSelectedItem().toString()));
                } else {
                    layoutFo.setVisibility(View.GONE);
                    viewFo.setVisibility(View.GONE);
                    // Clearing the map makes the Filter click send -1 for the officer.
                    employeeMap = null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showEmployeeList(List<Employee> employees) {
        List<String> foName = new ArrayList<>();
        // The map is rebuilt on each call, so officers from a previously chosen branch can no
        // longer be looked up.
        employeeMap = new HashMap<>();
        foName.add("All");
        employeeMap.put("all", -1);
        if (employees != null && employees.size() > 0) {
            for (Employee f : employees) {
                foName.add(f.getName() + " (" + f.getCode() + " )");
                employeeMap.put(f.getName() + " (" + f.getCode() + " )", f.getId());
            }
        }

        InputUtils.prepareSpinner(mContext, spinnerEmployee, foName);
    }

    @Override
    public void noEmpoyeeFound() {
        // Hides the row and clears employeeMap, so no officer id is sent.
        layoutFo.setVisibility(View.GONE);
        viewFo.setVisibility(View.GONE);
        employeeMap = null;
    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showProgress() {
        // Each call creates a new progress dialog, and mDialog keeps only the newest one.
        mDialog = ProgressDialog.show(mContext, "", "Please wait...");
        mDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void hideProgress() {
        // Expects showProgress to have run first, since mDialog starts out null.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        if (dateListenerType == 1) {
            // The same yyyy-MM-dd text goes both to the label and to mDateFrom, so what the user
            // sees matches what is sent.
            mSelectedDate = DateUtils.createDate(year, month, dayOfMonth);
            textViewDateFrom.setText(DateUtils
                    .formatDate(mSelectedDate, new SimpleDateFormat("yyyy-MM-dd")));

            mDateFrom = DateUtils.formatDate(mSelectedDate, new SimpleDateFormat("yyyy-MM-dd"));

        } else if (dateListenerType == 2) {
            mSelectedDate = DateUtils.createDate(year, month, dayOfMonth);
            textViewDateTo.setText(DateUtils
                    .formatDate(mSelectedDate, new SimpleDateFormat("yyyy-MM-dd")));

            mDateTo = DateUtils.formatDate(mSelectedDate, new SimpleDateFormat("yyyy-MM-dd"));
        }
    }



    /**
     * Receives the branch id and officer id, with -1 meaning none, and the two date strings, with
     * null meaning unset.
     */
    public interface DialogButtonClickListener {
        public void onButtonClick(int branchId, int fieldOfficerId, String dateFrom, String dateTo);
    }
}
