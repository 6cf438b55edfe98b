/*
 * Bottom sheet that gathers a name and an optional date range and hands them to a listener as a
 * FilterModel. The constructor inflates and binds the layout through create(), and setPreviousData
 * then refills the views from the caller's current filter. Both date labels share one date picker,
 * and currentDatePicker tells onDateSet which label gets the chosen date. A label that still shows
 * its placeholder counts as no date. The filter button hides the sheet and reports the filter, so
 * setFilterListener must be called before it is pressed; the close icon only hides the sheet.
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.fo;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.presentation.model.fo.FilterModel;
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.InputUtils;
import com.bellatra.microfin360v2.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class SavingsAdjsFilterSheetDialog extends BottomSheetDialog implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    private static SavingsAdjsFilterSheetDialog instance = null;
    private Context mContext;
    private DatePickerFragment mDatePickerFragment;
    private Activity mActivity;
    private OnFilterListener mFilterListener;
    /**
     * Written by the two show...PickerDialog methods before the picker opens and read in
     * onDateSet, so the one shared picker knows which label to fill.
     */
    private DATE_TYPE currentDatePicker = DATE_TYPE.DATE_FROM;

    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.spinner_product)
    Spinner spinnerProduct;
    @BindView(R.id.text_view_date_from)
    TextView textViewDateFrom;
    @BindView(R.id.text_view_date_to)
    TextView textViewDateTo;
    @BindView(R.id.edit_text_name)
    EditText editTextName;
    @BindView(R.id.button_filter)
    Button buttonFilter;
    @BindView(R.id.layout_primary_product)
    RelativeLayout prodouctLayout;

    protected ArrayList<String> productNameList = new ArrayList<String>();

    /**
     * Copies of the values last passed to setPreviousData; setFilterData reads the views, not
     * these fields.
     */
    private String mName = "";
    private int mProductId = -1;
    private String mDateFrom = "";
    private String mDateTo = "";

    enum DATE_TYPE {
        DATE_FROM,
        DATE_TO;
    }

    public static SavingsAdjsFilterSheetDialog getInstance(Context context) {
        if (instance == null) {
            return new SavingsAdjsFilterSheetDialog(context);
        }
        return instance;
    }

    /**
     * The context must be an Activity: it is cast here, and the picker is shown through that
     * activity's fragment manager.
     */
    public SavingsAdjsFilterSheetDialog(Context context) {
        super(context);
        mContext = context;
        mActivity = (Activity) context;
        create();
    }

    public void setFilterListener(OnFilterListener filterListener) {
        mFilterListener = filterListener;
    }

    @Override
    public void create() {
        // Inflated without a parent and then set as content, so the sheet container becomes its
        // parent.
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_filter_saving_account, null);
        setContentView(view);

        ButterKnife.bind(this, view);
        // view.getParent() is only non-null after setContentView has placed the view in the sheet.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());

        BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        };

        // Only these two views use this class's onClick; the date labels and reset are wired
        // through the @OnClick bindings.
        ivClose.setOnClickListener(this);
        buttonFilter.setOnClickListener(this);

        // One picker serves both labels; with this dialog as its listener, every chosen date
        // arrives in onDateSet.
        mDatePickerFragment = new DatePickerFragment();
        mDatePickerFragment.setListener(this);

        // The product row is hidden, so only name and dates can be filtered here.
        prodouctLayout.setVisibility(View.GONE);

    }

    /**
     * Restores the caller's last name and dates into the sheet each time before it is shown, and
     * rebuilds the product spinner from productNameList.
     */
    public void setPreviousData(String name, String dateFrom, String dateTo) {
        mName = name;
        mDateFrom = dateFrom;
        mDateTo = dateTo;



        InputUtils.prepareSpinner(mContext, spinnerProduct, productNameList, "");

        editTextName.setText(name);

        textViewDateFrom.setText(dateFrom == "" ? "Date From" : dateFrom);
        textViewDateTo.setText(dateTo == "" ? "Date To" : dateTo);
    }

    @OnClick(R.id.text_view_set_date_from)
    public void showDateFromPickerDialog(View v) {
        // Set before showing so that onDateSet writes into the From label.
        currentDatePicker = DATE_TYPE.DATE_FROM;
        mDatePickerFragment.show(mActivity.getFragmentManager(), "datePicker");
        // The picker is preset only when the label holds a chosen date, from that label. A
        // ParseException leaves the picker at its own default.
        if (!"Date From".equals(textViewDateFrom.getText().toString())) {
            Map<String, Integer> map = new HashMap<>();
            try {
                map = DateUtils.createDateElement(textViewDateFrom.getText().toString());
                mDatePickerFragment.setDate(map.get("year"), map.get("month"), map.get("day"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Clears the name box and both dates on screen without calling the listener; the caller's
     * filter changes only when the filter button is pressed.
     */
    @OnClick(R.id.text_view_reset)
    public void reset(){
     setPreviousData("", "", "");
     Utils.hideKeypad(mActivity);
    }

    @OnClick(R.id.text_view_set_date_to)
    public void showDateToPickerDialog(View v) {
        // Set before showing so that onDateSet writes into the To label.
        currentDatePicker = DATE_TYPE.DATE_TO;
        mDatePickerFragment.show(mActivity.getFragmentManager(), "datePicker");
        // As for the From label, the picker is preset only from a real date, and a parse failure
        // keeps the picker's default.
        if (!"Date To".equals(textViewDateTo.getText().toString())) {

            Map<String, Integer> map = new HashMap<>();
            try {
                map = DateUtils.createDateElement(textViewDateTo.getText().toString());
                mDatePickerFragment.setDate(map.get("year"), map.get("month"), map.get("day"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

        // The date is written as yyyy-MM-dd into the label chosen when the picker opened, which is
        // also the text setFilterData later sends.
        Date date = DateUtils.createDate(year, month, dayOfMonth);

        if (currentDatePicker == DATE_TYPE.DATE_FROM) {
            textViewDateFrom.setText(DateUtils.formatDate(date, new SimpleDateFormat("yyyy-MM-dd")));
        } else {
            textViewDateTo.setText(DateUtils.formatDate(date, new SimpleDateFormat("yyyy-MM-dd")));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_filter:
                setFilterData();
                break;
            case R.id.ivClose:
                hide();
                break;
        }
    }

    /**
     * Hides the sheet first, then builds the filter from the views; a date label still holding its
     * placeholder (compared ignoring case) becomes an empty string.
     */
    private void setFilterData() {
        hide();

        FilterModel filter = new FilterModel();

        filter.setName(InputUtils.getEditTextValue(editTextName));
        filter.setDateFrom(textViewDateFrom.getText().toString().equalsIgnoreCase("Date From") ? "" : textViewDateFrom.getText().toString());
        filter.setDateTo(textViewDateTo.getText().toString().equalsIgnoreCase("Date To") ? "" : textViewDateTo.getText().toString());


        // A null listener would throw here, so setFilterListener must have been called.
        mFilterListener.onFilter(filter);
    }

    /**
     * Receives the built filter each time the filter button is pressed.
     */
    public interface OnFilterListener {
        public void onFilter(FilterModel filter);
    }
}
