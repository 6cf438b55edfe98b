/*
 * Shows a bottom sheet for filtering loans by name, loan product and a from/to date, and passes
 * the result to an OnFilterListener as a FilterModel. The constructor builds the sheet through
 * create, which inflates the layout and binds the views and click methods. The caller supplies
 * products through setLoanProducts, which fills the spinner, and can restore an earlier filter
 * with setPreviousData. Each date label holds either a placeholder ("Date From"/"Date To") or a
 * picked yyyy-MM-dd date. When the filter is applied, a placeholder becomes an empty string and
 * the product row becomes a product id.
 */
package com.bellatra.microfin360v2.presentation.ui.dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.model.fo.LoanProducts;
import com.bellatra.microfin360v2.presentation.model.fo.FilterModel;
import com.bellatra.microfin360v2.presentation.ui.fragments.fo.DatePickerFragment;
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
import java.util.List;
import java.util.Map;

public class LoansFilterSheetDialog extends BottomSheetDialog implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    //fields
    private OnFilterListener mFilterListener;
    /**
     * Tells onDateSet which label to fill; the two picker methods set it before showing the shared
     * picker.
     */
    private DATE_TYPE currentDatePicker = DATE_TYPE.DATE_FROM;

    /**
     * Kept in the same order as the spinner rows that follow the header row.
     */
    private List<LoanProducts> loanProducts = new ArrayList<>();
    //butterknife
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
    //buttons
    @BindView(R.id.button_filter)
    Button buttonFilter;
    //others
    private static LoansFilterSheetDialog instance;
    private Context mContext;
    private Activity mActivity;
    /**
     * Holds the spinner's rows, header first; setPreviousData reuses this list to rebuild the
     * spinner with a selection.
     */
    protected ArrayList<String> productNameList = new ArrayList<>();
    private DatePickerFragment mDatePickerFragment;

    /**
     * These fields store what setPreviousData was given, but setFilterData reads the views, not
     * these fields.
     */
    private String mName = "";
    private int mProductId = -1;
    private String mDateFrom = "";
    private String mDateTo = "";

    /**
     * The context must be an Activity, because the cast fails otherwise and the date picker needs
     * the activity's fragment manager.
     */
    public LoansFilterSheetDialog(Context context) {
        super(context);
        this.mContext = context;
        this.mActivity = (Activity) mContext;
        create();
    }

    public static LoansFilterSheetDialog getInstance(Context context) {
        return instance == null ? new LoansFilterSheetDialog(context) : instance;
    }

    public void setFilterListener(OnFilterListener onFilterListener) {
        mFilterListener = onFilterListener;
    }

    /**
     * The product spinner is rebuilt from this list. Row p after the header matches loanProducts
     * index p-1.
     */
    public void setLoanProducts(List<LoanProducts> loanProductList) {
        this.loanProducts = loanProductList;

        setProductSpinner();
    }

    /**
     * Runs from the constructor, so the views are bound before any setter touches them.
     */
    @Override
    public void create() {
        View dialogView = getLayoutInflater().inflate(R.layout.bottom_sheet_filter_loan, null);
        setContentView(dialogView);

        // Binds the @BindView fields and the @OnClick methods against the inflated view.
        ButterKnife.bind(this, dialogView);

        BottomSheetBehavior.from((View) dialogView.getParent());

        new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        };

        // Close and Filter go through onClick below, while the date and reset labels use @OnClick
        // instead.
        ivClose.setOnClickListener(this);
        buttonFilter.setOnClickListener(this);

        mDatePickerFragment = new DatePickerFragment();
        mDatePickerFragment.setListener(this);

    }

    private void setProductSpinner() {
        // The header row sits at position 0, so product rows start at position 1.
        productNameList.add(0, "--Product--");
        if(loanProducts != null && loanProducts.size() > 0) {
            for (LoanProducts loansProducts : loanProducts) {
                // The "code - mnemonic" label must be built the same way as in setPreviousData,
                // which matches the selection by this text.
                productNameList.add(loansProducts.getProductCode() + " " + "-" + " " + loansProducts.getProductMnemonic());
            }
        }
        InputUtils.prepareSpinner(mContext, spinnerProduct, productNameList);
    }

    public void setPreviousData(String name, int productId, String dateFrom, String dateTo) {
        this.mName = name;
        this.mProductId = productId;
        this.mDateFrom = dateFrom;
        this.mDateTo = dateTo;

        String selectedStr = "";
        // Finds the product whose id matches productId; if none matches, selectedStr stays empty.
        for (LoanProducts products:loanProducts){
            if(products.getId() == productId) {
                selectedStr = products.getProductCode() + " " + "-" + " " + products.getProductMnemonic();
            }
        }

        InputUtils.prepareSpinner(mContext, spinnerProduct, productNameList, selectedStr);

        editTextName.setText(name);
        textViewDateFrom.setText(dateFrom == "" ? "Date From" : dateFrom);
        textViewDateTo.setText(dateTo == "" ? "Date To" : dateTo);
    }

    @OnClick(R.id.text_view_set_date_from)
    public void showDateFromPickerDialog(View view) {
        currentDatePicker = DATE_TYPE.DATE_FROM;
        mDatePickerFragment.show(mActivity.getFragmentManager(), "datePicker");

        // The picker is preset only when a date is shown. The preset comes from the shown date
        // text. On ParseException the picker is left without a preset.
        if (!textViewDateFrom.getText().toString().equals("Date From")) {
            Map<String, Integer> map = new HashMap<>();
            try {
                map = DateUtils.createDateElement(textViewDateFrom.getText().toString());
                mDatePickerFragment.setDate(map.get("year"), map.get("month"), map.get("day"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick(R.id.text_view_set_date_to)
    public void showDateToPickerDialog(View view) {
        // Mirrors the from-date handler: the picker is preset from the label only when the label
        // shows a date rather than "Date To".
        currentDatePicker = DATE_TYPE.DATE_TO;
        mDatePickerFragment.show(mActivity.getFragmentManager(), "datePicker");
        if (!textViewDateTo.getText().toString().equals("Date To")) {
            Map<String, Integer> map = new HashMap<>();
            try {
                map = DateUtils.createDateElement(textViewDateTo.getText().toString());
                mDatePickerFragment.setDate(map.get("year"), map.get("month"), map.get("day"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick(R.id.text_view_reset)
    public void reset() {
        // Clears the name, product and both dates, puts the placeholders back through
        // setPreviousData, then hides the keyboard.
        setPreviousData("", -1, "", "");
        Utils.hideKeypad(mActivity);
    }


    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The picked date is shown as yyyy-MM-dd, and this text is what createDateElement parses
        // when the picker is reopened.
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
            case R.id.ivClose:
                // Dialog.hide keeps the dialog and its view contents for a later show.
                this.hide();
                break;
            case R.id.button_filter:

                 setFilterData();
                break;
        }
    }

    private void setFilterData() {
        // The sheet is hidden first; the values are then read from the views, which hiding leaves
        // in place.
        hide();

        FilterModel model = new FilterModel();
        model.setName(InputUtils.getEditTextValue(editTextName));
        model.setDateFrom(textViewDateFrom.getText().toString().equalsIgnoreCase("Date From")?"":textViewDateFrom.getText().toString());
        model.setDateTo(textViewDateTo.getText().toString().equalsIgnoreCase("Date To")?"":textViewDateTo.getText().toString());
        // The header row gives -1. Otherwise position p maps to loanProducts.get(p-1); for
        // example, position 3 is the third product, at index 2.
        model.setProductId(spinnerProduct.getSelectedItemId() > 0 ? loanProducts.get(spinnerProduct.getSelectedItemPosition() - 1).getId() : -1);
        // setFilterListener must have been called first, since the listener is used here without a
        // check.
        mFilterListener.onFilter(model);
    }

    public interface OnFilterListener {
        void onFilter(FilterModel filterModel);
    }

    enum DATE_TYPE {
        DATE_FROM,
        DATE_TO
    }
}
