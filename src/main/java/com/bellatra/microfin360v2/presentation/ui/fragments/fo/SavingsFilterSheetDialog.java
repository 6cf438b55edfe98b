/*
 * Bottom-sheet dialog that filters saving accounts by name, saving product and a from/to date
 * range and hands the choice to an OnFilterListener as a FilterModel. The constructor inflates the
 * layout and binds its views; setSavingProducts fills the product spinner, and setPreviousData
 * restores earlier choices by matching against those products, so products are set before previous
 * data. Both date labels open one shared DatePickerFragment, and currentDatePicker tells onDateSet
 * which label to write. Unset dates appear as the placeholders "Date From" and "Date To", which
 * setFilterData turns back into empty strings.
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
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.model.fo.SavingProduct;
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
import java.util.List;
import java.util.Map;

public class SavingsFilterSheetDialog extends BottomSheetDialog implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    private static SavingsFilterSheetDialog instance;
    private Context mContext;
    private Activity mActivity;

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
    /**
     * setFilterData calls this without a null check, so it must be set before the filter button is
     * pressed.
     */
    private OnFilterListener mFilterListener;

    public void setFilterListener(OnFilterListener filterListener) {
        this.mFilterListener = filterListener;
    }

    enum DATE_TYPE{
        DATE_FROM,
        DATE_TO;
    }

    /**
     * Set by whichever date label was tapped last and read in onDateSet to pick the label that
     * receives the date.
     */
    private DATE_TYPE currentDatePicker = DATE_TYPE.DATE_FROM;
    private List<SavingProduct> savingProducts = new ArrayList<>();
    protected ArrayList<String> productNameList = new ArrayList<>();
    private DatePickerFragment mDatePickerFragment;
    private String mName = "";
    /**
     * -1 stands for no product chosen, the same value reset passes.
     */
    private int mProductId = -1;
    private String mDateFrom = "";
    private String mDateTo = "";

    public void setSavingProducts(List<SavingProduct> savingProducts) {
        this.savingProducts = savingProducts;
        setProductSpinner();
    }

    public static SavingsFilterSheetDialog getInstance(Context context) {
        return instance == null ? new SavingsFilterSheetDialog(context) : instance;
    }

    public SavingsFilterSheetDialog(Context context) {
        super(context);
        this.mContext = context;
        // The context must be an Activity, or this cast throws; the activity supplies the fragment
        // manager for the picker and the window for hiding the keypad.
        mActivity = (Activity) mContext;
        // Running create in the constructor binds all views before any setter, such as
        // setSavingProducts, touches them.
        create();
    }

    @Override
    public void create() {
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_filter_saving_account, null);
        setContentView(view);

        // Binds the @BindView fields and @OnClick methods of this dialog against the inflated
        // view.
        ButterKnife.bind(this, view);

        BottomSheetBehavior.from((View) view.getParent());
        new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@androidx.annotation.NonNull View bottomSheet, int newState) {

            }

            @Override
            public void onSlide(@androidx.annotation.NonNull View bottomSheet, float slideOffset) {

            }
        };
        // These two views go through this class's onClick instead of @OnClick handlers.
        ivClose.setOnClickListener(this);
        buttonFilter.setOnClickListener(this);

        mDatePickerFragment = new DatePickerFragment();
        mDatePickerFragment.setListener(this);
    }


    private void setProductSpinner() {
        // The placeholder occupies position 0, so spinner position p holds savingProducts index p
        // - 1; for example position 2 shows the second product, index 1.
        productNameList.add(0, "--Product--");
        if (savingProducts != null && savingProducts.size() > 0) {
            for (SavingProduct savingProduct : savingProducts) {
                // Each label is code and short name joined by " - ", the same text setPreviousData
                // rebuilds to choose the selection.
                productNameList.add(savingProduct.getCode() + " - " + savingProduct.getShortName());
            }
        }
        InputUtils.prepareSpinner(mContext, spinnerProduct, productNameList);
    }

    public void setPreviousData(String name, int productId, String dateFrom, String dateTo) {
        this.mName = name;
        this.mProductId = productId;
        this.mDateFrom = dateFrom;
        this.mDateTo = dateTo;
        // Stays empty when no product has the given id, as with the -1 from reset, and the spinner
        // is then prepared with that empty selection.
        String selectedData = "";
        for (SavingProduct savingProduct : savingProducts) {
            // If several products share the id, the last match wins.
            if (savingProduct.getId() == productId) {
                selectedData = savingProduct.getCode() + " - " + savingProduct.getShortName();
            }
        }
        InputUtils.prepareSpinner(mContext, spinnerProduct, productNameList, selectedData);
        editTextName.setText(name);
        // An empty date is shown as its placeholder so the picker and setFilterData treat it as
        // unset.
        textViewDateFrom.setText("".equals(dateFrom) ? "Date From" : dateFrom);
        textViewDateTo.setText("".equals(dateTo) ? "Date To" : dateTo);
    }

    @OnClick(R.id.text_view_set_date_from)
    public void showDateFromPickerDialog(View v) {
        currentDatePicker = DATE_TYPE.DATE_FROM;
        mDatePickerFragment.show(mActivity.getFragmentManager(), "datePicker");
        // Only a real date is parsed into year, month and day to preset the picker; on a
        // ParseException the trace is printed and the picker keeps its current date.
        if (!textViewDateFrom.getText().toString().equals("Date From")) {
            Map<String, Integer> dateMap = new HashMap<>();
            try {
                dateMap = DateUtils.createDateElement(textViewDateFrom.getText().toString());
                mDatePickerFragment.setDate(dateMap.get("year"), dateMap.get("month"), dateMap.get("day"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick(R.id.text_view_reset)
    public void reset() {
        // Restores defaults: empty name, no product (-1) and both dates unset.
        setPreviousData("", -1, "", "");
        Utils.hideKeypad(mActivity);
    }

    @OnClick(R.id.text_view_set_date_to)
    public void showDateToPickerDialog(View v) {
        currentDatePicker = DATE_TYPE.DATE_TO;
        mDatePickerFragment.show(mActivity.getFragmentManager(), "datePicker");
        if (!textViewDateTo.getText().toString().equals("Date To")) {
            Map<String, Integer> dateMap = new HashMap<>();
            try {
                dateMap = DateUtils.createDateElement(textViewDateTo.getText().toString());
                mDatePickerFragment.setDate(dateMap.get("year"), dateMap.get("month"), dateMap.get("day"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // The picker's year, month and day are turned into a Date and formatted as yyyy-MM-dd into
        // the label chosen by currentDatePicker.
        Date date = DateUtils.createDate(year, month, day);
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
                hide();
                break;
            case R.id.button_filter:
                setFilterData();
                break;
        }
    }

    private void setFilterData() {
        // The sheet is hidden first; the field values are still read afterwards because hiding
        // does not clear the views.
        hide();
        FilterModel filterModel = new FilterModel();
        filterModel.setName(InputUtils.getEditTextValue(editTextName));
        // A label still showing its placeholder, compared ignoring case, yields an empty string
        // meaning no date.
        filterModel.setDateFrom(textViewDateFrom.getText().toString().equalsIgnoreCase("Date From") ?
                "" : textViewDateFrom.getText().toString());
        filterModel.setDateTo(textViewDateTo.getText().toString().equalsIgnoreCase("Date To") ?
                "" : textViewDateTo.getText().toString());

        // An item id above zero counts as a chosen product, and its position minus one for the
        // placeholder indexes savingProducts; for example position 3 maps to index 2, while the
        // placeholder yields -1.
        int productId = spinnerProduct.getSelectedItemId() > 0 ?
                savingProducts.get(spinnerProduct.getSelectedItemPosition() - 1).getId() : -1;
        filterModel.setProductId(productId);
        mFilterListener.onFilter(filterModel);
    }

    /**
     * Receives the filter built when the filter button is pressed.
     */
    public interface OnFilterListener {
        void onFilter(FilterModel filterModel);
    }
}
