/*
 * Drives a form for creating a samity: the activity binds its views, builds a presenter from the
 * field officer id, branch id and API key held in preferences, and the presenter calls back
 * showData, showLoanProduct, showSamityCode and showConfiguration to fill the form. Choosing a
 * primary product asks the presenter for a new samity code, and so does resuming once a product is
 * chosen. Date, time and map pickers write their results back into the opening-date, time and
 * coordinate views, and the working area is taken from the autocomplete list. checkValidation and
 * extractFormData then read the views into the protected fields, relying on the lists the
 * callbacks have set.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.model.fo.Configuration;
import com.bellatra.microfin360v2.domain.model.fo.LoanProduct;
import com.bellatra.microfin360v2.domain.model.fo.WorkingArea;
import com.bellatra.microfin360v2.network.converters.WorkingAreaModelConverter;
import com.bellatra.microfin360v2.network.response.fo.ResponseSamityForm;
import com.bellatra.microfin360v2.presentation.presenters.fo.AbstractSamityPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.AbstractSamityPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.adapters.fo.WorkingAreaSearchAdapter;
import com.bellatra.microfin360v2.presentation.ui.dialog.MapDialog;
import com.bellatra.microfin360v2.presentation.ui.fragments.TimePickerFragment;
import com.bellatra.microfin360v2.presentation.ui.fragments.fo.DatePickerFragment;
import com.bellatra.microfin360v2.storage.impl.fo.ConfigurationRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanProductRepositoryImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.InputUtils;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.SecurePreferences;
import com.bellatra.microfin360v2.utils.Utils;
import com.bellatra.microfin360v2.utils.Validation;
import com.bellatra.microfin360v2.utils.Values;

import io.codetail.widget.RevealFrameLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Base screen holding the samity form.
 */
public class AbstractSamityActivity extends AppCompatActivity implements
        AbstractSamityPresenter.View, DatePickerDialog.OnDateSetListener,
        MapDialog.DialogDismissListener {

    /* Butterknife view bindings */
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.edit_text_name) EditText editTextName;
    @BindView(R.id.edit_text_code) EditText editTextCode;
    @BindView(R.id.edit_text_registration) EditText editTextRegistration;
    @BindView(R.id.text_view_set_time) TextView textViewSetTime;
    @BindView(R.id.text_view_set_opening_date) TextView textViewSetOpeningDate;
    @BindView(R.id.edit_text_maximum_member) EditText editTextMaximumMember;
    @BindView(R.id.spinner_day) Spinner spinnerSamityDay;
    @BindView(R.id.spinner_type) Spinner spinnerSamityType;
    @BindView(R.id.spinner_is_optional) Spinner spinnerSamityDayOptional;
    @BindView(R.id.spinner_primary_product) Spinner spinnerPrimaryProduct;
    @BindView(R.id.layout_day) RelativeLayout relativeLayoutDay;
    @BindView(R.id.layout_individual) RelativeLayout relativeLayoutIndividual;
    @BindView(R.id.layout_optional) RelativeLayout relativeLayoutOptional;
    @BindView(R.id.text_view_set_longitude) TextView textViewSetLongitude;
    @BindView(R.id.text_view_set_latitude) TextView textViewSetLatitude;
    @BindView(R.id.auto_complete_working_area) AutoCompleteTextView autoCompleteWorkingArea;
    @BindView(R.id.check_box_is_individual) CheckBox checkBoxIsIndividual;
    @BindView(R.id.layout_samity_form) RevealFrameLayout reveal_layout_samity;
    @BindView(R.id.rl_progress)
    RelativeLayout rl_progress;

    /**
     * Loan products in the same order as the product spinner entries after its leading
     * placeholder, so spinner position p maps to index p - 1.
     */
    protected List<LoanProduct> mLoanProductList;
    protected ArrayList<String> productNameList = new ArrayList<>();
    /**
     * Set by showData and indexed by the autocomplete click position.
     */
    protected List<WorkingArea> workingAreaList;

    protected WorkingAreaSearchAdapter mWorkingAreaSearchAdapter;
    protected LoanProduct mLoanProduct;
    /**
     * Stays null until a suggestion is clicked; typed text alone leaves it unset, and
     * extractFormData then stores 0 as the working area id.
     */
    protected WorkingArea mWorkingArea;
    protected Date mSelectedDate, mSoftwareDate;
    /**
     * Filled by extractFormData from the views; mOpeningDate is the yyyy-MM-dd text of the
     * opening-date view.
     */
    protected String mSamityName, mSamityCode, mSamityDay, mOpeningDate;
    protected String mSamityType, mSpinnerSelectString;
    protected String mIsIndividual;
    protected String mSamityTime, mActualSamityCode;
    /**
     * mIdSequenceNo comes from the form response in showData; the rest are parsed in
     * extractFormData, where a failed parse gives 0.
     */
    protected int mProductId, mRegistrationNo, mMaxMember, mIdSequenceNo;
    protected int mWorkingAreaId, mFoId, mBranchId;
    protected int mIsSamityDayObsolete;
    protected double mLatitude, mLongitude;

    private AbstractSamityPresenter mPresenter;

    private DatePickerFragment mDatePickerFragment;
    private PrefManager mPrefManager;
    private Context mContext;
    protected SecurePreferences mSecurePreferences;

    /**
     * Day names from the key set of Values.getDayList(), in that map's iteration order;
     * extractFormData maps the chosen name back through the same map.
     */
    protected ArrayList<String> keysDay;
    String[] spinnerDayOrDateList = {"Samity Day", "Fixed Date"};
    /**
     * Order matters: extractFormData turns positions 0, 1 and 2 into "F", "M" and "B".
     */
    String[] spinnerSamityTypeList = {"Female", "Male", "Both"};
    /**
     * Position 0 becomes mIsSamityDayObsolete 0, and any other position becomes 1.
     */
    String[] spinnerSamityOptionalList = {"According To Samity Day", "Samity Day Obsolete"};

    /**
     * Hour (24-hour) and minute, set by showTimePicker and then by the chosen time.
     */
    int mHour = 0, mMinute = 0;
    private String format = "";

    /**
     * Receives the picked time from TimePickerFragment as a message whose data bundle holds
     * "set_hour" and "set_minute"; showTime then replaces the plain "h:m" text with a 12-hour
     * form, e.g. 14 and 5 become "2:5 PM".
     */
    Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            Bundle bundle = msg.getData();
            mHour = bundle.getInt("set_hour");
            mMinute = bundle.getInt("set_minute");
            textViewSetTime.setText(mHour+":"+mMinute);
            showTime(mHour,mMinute);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_samity);
        // Binding must come before setToolbar and init, since both use the bound views.
        ButterKnife.bind(this);
        setToolbar();
        init();
    }

    private void init() {
        mContext = this;
        mPrefManager = PrefManager.getInstance(this);
        // These preferences supply the API key handed to the presenter below.
        mSecurePreferences = new SecurePreferences(mContext, "microfin365-preference",
                "YOUR_SECURE_PREFERENCES_KEY", true);
        mFoId = mPrefManager.getInt(PrefManager.sFoId);
        mBranchId = mPrefManager.getInt(PrefManager.sBranchId);
        // Built from the epoch milliseconds stored in preferences; it caps the date picker and is
        // the default opening date.
        mSoftwareDate = new Date(mPrefManager.getLong(PrefManager.sSoftwareDate));

        // The presenter runs its work on the thread executor and delivers results to this activity
        // through the View callbacks.
        mPresenter = new AbstractSamityPresenterImpl(ThreadExecutor.getInstance(),
                MainThreadImpl.getInstance(), this, mSecurePreferences.getString("api_key"),
                mFoId, mBranchId, new LoanProductRepositoryImpl(),
                new ConfigurationRepositoryImpl());
        mLoanProductList = new ArrayList<>();
        // Placeholder put at index 0 of the product spinner.
        mSpinnerSelectString = getString(R.string.form_spinner_select);

        mDatePickerFragment = new DatePickerFragment();
        mDatePickerFragment.setMinMaxSet(false);
        // Opening dates later than the software date cannot be picked.
        mDatePickerFragment.setMaxDate(mSoftwareDate);
        mDatePickerFragment.setListener(this);

        keysDay = new ArrayList<String>(Values.getDayList().keySet());
        InputUtils.prepareSpinner(mContext, spinnerSamityDay, keysDay);

        ArrayList<String> list = new ArrayList<>();
        Collections.addAll(list, spinnerSamityTypeList);
        InputUtils.prepareSpinner(mContext, spinnerSamityType, list);

        ArrayList<String> optionalList = new ArrayList<>();
        Collections.addAll(optionalList, spinnerSamityOptionalList);
        InputUtils.prepareSpinner(mContext, spinnerSamityDayOptional, optionalList);
        // The opening date starts out as the software date, so a date is shown before the picker
        // is used.
        textViewSetOpeningDate.setText(DateUtils.formatDate(mSoftwareDate,  new SimpleDateFormat("yyyy-MM-dd")));
    }

    private void setToolbar() {
        mToolbar.setNavigationIcon(R.drawable.ic_close_black_24dp);
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.resume();
        // Re-requests the samity code for the already chosen product, so the code field follows
        // that product when the screen comes back to the foreground.
        if (mLoanProduct != null) {
            mPresenter.getSamityCode(mLoanProduct.getId());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    /**
     * Called after the samity form data is retrieved
     *
     * @param responseSamityForm Samity code, registration number and working areas for the form
     */
    @Override
    public void showData(ResponseSamityForm responseSamityForm) {
        workingAreaList = WorkingAreaModelConverter.convertListRestToDomainModel(
                responseSamityForm.getRestWorkingAreas());
        editTextCode.setText(responseSamityForm.getSamityCode());
        // Keeps the code from the form response, while the code view can later be overwritten by
        // showSamityCode.
        mActualSamityCode = responseSamityForm.getSamityCode();
        editTextRegistration.setText(responseSamityForm.getNextRegistrationNo() + "");
        mIdSequenceNo = responseSamityForm.getIdSequenceNo();

        // The adapter shows workingAreaList as suggestions for the working area field.
        mWorkingAreaSearchAdapter = new WorkingAreaSearchAdapter
                (this,R.layout.activity_add_samity, R.id.auto_complete_working_area
                        ,workingAreaList);
        autoCompleteWorkingArea.setAdapter
                (mWorkingAreaSearchAdapter);
        autoCompleteWorkingArea.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Takes the entry at the clicked position from workingAreaList.
                mWorkingArea = workingAreaList.get(position);
            }
        });
    }

    /**
     * Called after the loan products for logged in fo is retrieved
     *
     * @param loanProductList List of loan products for the given fo id
     */
    @Override
    public void showLoanProduct(List<LoanProduct> loanProductList) {
        mLoanProductList = loanProductList;
        // Clears any earlier choice so a product from a previous list cannot remain selected.
        mLoanProduct = null;

        productNameList = new ArrayList<>();
        // The placeholder at index 0 shifts every product name one place down.
        productNameList.add(0, mSpinnerSelectString);
        if (mLoanProductList != null && mLoanProductList.size() > 0) {
            for (LoanProduct loanProduct : mLoanProductList) {
                productNameList.add(loanProduct.getName());
            }
        }

        InputUtils.prepareSpinner(this, spinnerPrimaryProduct, productNameList);
        spinnerPrimaryProduct.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder and is ignored, leaving mLoanProduct as it was;
                // position 3, for example, selects mLoanProductList index 2 and asks for its
                // samity code.
                if (position > 0) {
                    mLoanProduct = mLoanProductList.get(position - 1);
                    mPresenter.getSamityCode(mLoanProduct.getId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void showSamityCode(String samityCode) {
        editTextCode.setText(samityCode);
    }

    @Override
    public void showConfiguration(Map<String, Configuration> configurationMap) {

        // The maximum member count is prefilled only when the configuration holds that key.
        if (configurationMap.containsKey("MAXIMUM MEMBER PER SAMITY"))
            editTextMaximumMember.setText(configurationMap.get("MAXIMUM MEMBER PER SAMITY").getValue());

        // Latitude prefers the stored current location; if that does not parse, it falls back to
        // the "Default Latitude" setting, and to 0 if that does not parse either. If the key is
        // missing, mLatitude keeps its previous value.
        try {
            mLatitude = Double.parseDouble(mPrefManager.getString(PrefManager.sCurrentLatitude));
        } catch (NumberFormatException exception) {
            if (configurationMap.containsKey("Default Latitude")) {
                Configuration c = configurationMap.get("Default Latitude");
                try {
                    mLatitude = Double.parseDouble(c.getValue());
                } catch (NumberFormatException ex) {
                    mLatitude = 0d;
                }
            }
        }
        // Same fallback order as latitude, using the stored current longitude and then "Default
        // Longitude".
        try {
            mLongitude = Double.parseDouble(mPrefManager.getString(PrefManager.sCurrentLongitude));
        } catch (NumberFormatException exception) {
            if (configurationMap.containsKey("Default Longitude")) {
                Configuration c = configurationMap.get("Default Longitude");
                try {
                    mLongitude = Double.parseDouble(c.getValue());
                } catch (NumberFormatException ex) {
                    mLongitude = 0d;
                }
            }
        }

        // The individual option is shown only when the value is exactly "1"; without the key its
        // visibility is left as it is.
        if (configurationMap.containsKey("is samity group individual option will show")) {
            if (configurationMap.get("is samity group individual option will show").getValue().equals("1")) {
                relativeLayoutIndividual.setVisibility(View.VISIBLE);
            } else {
                relativeLayoutIndividual.setVisibility(View.GONE);
            }
        }

        // Shown with four decimals, e.g. 23.81034 displays as "23.8103".
        textViewSetLatitude.setText(String.format("%.4f", mLatitude));
        textViewSetLongitude.setText(String.format("%.4f", mLongitude));
    }

    @Override
    public void noDataFound() {
        onBackPressed();
    }

    /**
     * Runs every check without returning early, so all fields are examined in one pass; returns
     * true only if all pass.
     */
    protected boolean checkValidation() {
        boolean valid = true;

        if (!Validation.hasText(textViewSetLongitude, "SET"))
            valid = false;
        if (!Validation.hasText(textViewSetLatitude, "SET"))
            valid = false;
        if (!Validation.isSpinnerValid(spinnerSamityDayOptional))
            valid = false;
        if (!Validation.hasText(editTextMaximumMember))
            valid = false;
        if (!Validation.hasText(textViewSetOpeningDate, "SET"))
            valid = false;
        if (!Validation.isSpinnerValid(spinnerSamityType))
            valid = false;
        if (!Validation.isSpinnerValid(spinnerSamityDay))
            valid = false;
        if (!Validation.hasText(editTextRegistration))
            valid = false;
        // The working area is checked only by its text, not by whether a suggestion was picked.
        if (autoCompleteWorkingArea.getText().toString().trim().length() == 0){
            autoCompleteWorkingArea.setError("required");
            valid = false;
        }
        if (!Validation.hasText(editTextCode))
            valid = false;
        if (!Validation.hasText(editTextName))
            valid = false;

        return valid;
    }

    /**
     * Extracts data from form and store them in local variables
     */
    protected void extractFormData() {
        mSamityName = InputUtils.getEditTextValue(editTextName);
        mSamityCode = InputUtils.getEditTextValue(editTextCode);
        try {
            mRegistrationNo = Integer.parseInt(InputUtils.getEditTextValue(editTextRegistration));
        } catch (NumberFormatException exception) {
            mRegistrationNo = 0;
        }
        // "SET" is the untouched placeholder, so no chosen time is stored as an empty string.
        mSamityTime = textViewSetTime.getText().toString().equals("SET") ? "" : textViewSetTime.getText().toString();
        mOpeningDate = textViewSetOpeningDate.getText().toString();

        try {
            mMaxMember = Integer.parseInt(InputUtils.getEditTextValue(editTextMaximumMember));
        } catch (NumberFormatException exception) {
            mMaxMember = 0;
        }

        int typePos = spinnerSamityType.getSelectedItemPosition();
        // For example, position 2 ("Both") gives "B".
        mSamityType = typePos == 0 ? "F" : typePos == 1 ? "M" : "B";


        mIsSamityDayObsolete = spinnerSamityDayOptional.getSelectedItemPosition() == 0 ? 0 : 1;
        // At the placeholder, position 0 gives index -1, which List.get rejects with
        // IndexOutOfBoundsException, so the product id becomes 0.
        try {
            mProductId = mLoanProductList.get(spinnerPrimaryProduct.getSelectedItemPosition() -
                    1).getId();
        } catch (IndexOutOfBoundsException exception) {
            mProductId = 0;
        }
        try {
            // When no suggestion was picked mWorkingArea is null, and the caught exception sets
            // the id to 0.
            mWorkingAreaId = mWorkingArea.getId();
        } catch (Exception exception) {
            mWorkingAreaId = 0;
        }
        // Position 0 is stored as an empty day; otherwise the display name is looked up in
        // Values.getDayList().
        mSamityDay = spinnerSamityDay.getSelectedItemPosition() == 0 ? "" :
                Values.getDayList().get(spinnerSamityDay.getSelectedItem().toString());
        // "I" when the individual box is checked, "G" otherwise.
        mIsIndividual = checkBoxIsIndividual.isChecked() ? "I" : "G";

    }

    @Override
    public void showProgress() {
        // Hides the form behind the progress layout; hideProgress reverses the two visibilities.
        rl_progress.setVisibility(View.VISIBLE);
        setProgressBarIndeterminateVisibility(true);
        reveal_layout_samity.setVisibility(View.GONE);
        setProgressBarIndeterminateVisibility(false);
    }

    @Override
    public void hideProgress() {
        reveal_layout_samity.setVisibility(View.VISIBLE);
        setProgressBarIndeterminateVisibility(true);
        rl_progress.setVisibility(View.GONE);
        setProgressBarIndeterminateVisibility(false);
    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showRetry() {

    }

    @Override
    public void showError(String message) {
        // Errors from the presenter are shown as a long toast.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @OnClick(R.id.text_view_set_opening_date)
    public void showDatePickerDialog(View view) {
        // The keypad is hidden so it does not cover the date picker.
        mDatePickerFragment.show(getFragmentManager(), "datePicker");
        Utils.hideKeypad(this);
    }

    @OnClick(R.id.text_view_set_time)
    public void showTimePickerDialog(View view) {
        showTimePicker();
    }

    @OnClick(R.id.text_view_set_latitude)
    void clickLatitude() {
        showMap();
    }

    @OnClick(R.id.text_view_set_longitude)
    void clickLongitude() {
        showMap();
    }

    /**
     * Opens the map dialog at the form's current coordinates; the chosen point comes back through
     * onDismiss.
     */
    private void showMap() {
        MapDialog mapDialog = new MapDialog();

        double startLatitude = 23.8103;
        try {
            startLatitude = mLatitude;
        } catch (NumberFormatException ex) {

        }
        double startLongitude = 90.4125;
        try {
            startLongitude = mLongitude;
        } catch (NumberFormatException e) {

        }

        mapDialog.setLatLang(startLatitude, startLongitude);
        mapDialog.setDismissListener(this);
        mapDialog.show(getSupportFragmentManager(), "dialog");
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        mSelectedDate = DateUtils.createDate(year, month, dayOfMonth);
        // Uses the same yyyy-MM-dd format as the default set in init.
        textViewSetOpeningDate.setText(DateUtils.formatDate(mSelectedDate,  new SimpleDateFormat("yyyy-MM-dd")));
    }

    /**
     * Starts the time picker at the current hour with minute 0; the fragment is added without a
     * container, and the chosen time comes back through mHandler.
     */
    private void showTimePicker() {
        Bundle bundle = new Bundle();
        final Calendar c = Calendar.getInstance();
        mHour = c.get(Calendar.HOUR_OF_DAY);
        mMinute = c.get(Calendar.MINUTE);

        bundle.putInt("set_hour", mHour);
        bundle.putInt("set_minute", 0);

        TimePickerFragment fragment = new TimePickerFragment();
        fragment.setHandler(mHandler);
        fragment.setArguments(bundle);

        FragmentTransaction fragmentTransaction =
                getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(fragment, "time_picker");
        fragmentTransaction.commit();
    }

    public void showTime(int hour, int minute) {
        // Converts a 24-hour hour to 12-hour form: 0 becomes 12 AM, 12 stays PM, 13 to 23 lose 12
        // and are PM, and 1 to 11 are AM. The minute is not zero-padded, so 9 and 5 display as
        // "9:5 AM".
        if (hour == 0) {
            hour += 12;
            format = "AM";
        } else if (hour == 12) {
            format = "PM";
        } else if (hour > 12) {
            hour -= 12;
            format = "PM";
        } else {
            format = "AM";
        }
        textViewSetTime.setText(hour + ":" + minute + " " + format);
    }

    @Override
    public void onDismiss(double latitute, double longitude) {
        // Stores the coordinates picked on the map and shows them with four decimals.
        mLatitude = latitute;
        mLongitude = longitude;
        textViewSetLatitude.setText(String.format("%.4f", latitute));
        textViewSetLongitude.setText(String.format("%.4f", longitude));
    }

}
