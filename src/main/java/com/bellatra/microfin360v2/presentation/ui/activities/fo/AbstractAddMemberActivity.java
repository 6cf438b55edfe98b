/*
 * Runs the form for admitting a new member: it binds the views with ButterKnife, builds an
 * AbstractAddMemberPresenterImpl from the repositories in init, and fills the form through the
 * presenter's View callbacks (setView and the set...Spinner methods). Configuration values in
 * configurationMap decide which fields are shown, which keyboards are used, the date picker's year
 * bounds and which checks checkValidation applies. Spinner choices are copied to the
 * m...SpinnerSelectedItem fields on every onPause, so spinners rebuilt later keep the user's
 * earlier choice. Extending classes call extractFormData to copy the widgets into the protected
 * f-prefixed fields, and checkValidation to decide whether the form may be submitted. Two side
 * flows feed the same state: fingerprint capture through MorphoActivity fills the Base64 template
 * fields, and the photo picker sets profileUri, which is kept across recreation in the saved
 * instance state.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.util.Base64;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.presentation.ui.activities.morphofinger.MorphoActivity;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.model.fo.Configuration;
import com.bellatra.microfin360v2.domain.model.fo.EducationalQualification;
import com.bellatra.microfin360v2.domain.model.fo.Employee;
import com.bellatra.microfin360v2.domain.model.fo.LoanProduct;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.presentation.presenters.fo.AbstractAddMemberPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.AbstractAddMemberPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.component.PickerBuilder;
import com.bellatra.microfin360v2.presentation.ui.fragments.fo.DatePickerFragment;
import com.bellatra.microfin360v2.storage.impl.fo.ConfigurationRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.EduQualificationRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.EmployeeRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanProductRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.SamityRepositoryImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.InputUtils;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.Utils;
import com.bellatra.microfin360v2.utils.Validation;
import com.bellatra.microfin360v2.utils.Values;
import com.bellatra.microfin360v2.utils.view.ImageViewPopUpHelper;
import com.mikhaellopez.circularimageview.CircularImageView;

import io.codetail.widget.RevealFrameLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves both as the DatePickerFragment listener, registered in init, and as the presenter's view;
 * the protected members give extending classes access to the parsed form values.
 */
public class AbstractAddMemberActivity extends AppCompatActivity
        implements DatePickerDialog.OnDateSetListener, AbstractAddMemberPresenter.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.spinner_samity_type)
    Spinner spinnerSamityType;
    @BindView(R.id.text_view_samity_type)
    TextView textViewSamityType;
    @BindView(R.id.spinner_samity)
    Spinner spinnerSamity;
    @BindView(R.id.text_view_samity)
    TextView textViewSamity;
    @BindView(R.id.reveal_layout_member)
    RevealFrameLayout mRevealLayout;
    @BindView(R.id.spinner_primary_product)
    Spinner spinnerPrimaryProduct;
    @BindView(R.id.image_profile)
    CircularImageView imageViewProfile;
    @BindView(R.id.text_view_dob)
    TextView textViewDob;
    @BindView(R.id.edit_text_member_name)
    EditText editTextMemberName;
    @BindView(R.id.spinner_gender)
    Spinner spinnerGender;
    @BindView(R.id.edit_text_birth_reg)
    EditText editTextBirthReg;
    @BindView(R.id.edit_text_nid)
    EditText editTextNId;
    @BindView(R.id.edit_text_relationship_name)
    EditText editTextRelationshipName;
    @BindView(R.id.edit_text_mobile)
    EditText editTextMobile;
    @BindView(R.id.spinner_marital_status)
    Spinner spinnerMaritalStatus;
    @BindView(R.id.spinner_country)
    Spinner spinnerCountry;
    @BindView(R.id.text_view_set_dob)
    TextView textViewSetDob;
    @BindView(R.id.edit_text_passbook_fee)
    EditText editTextPassbookFee;
    @BindView(R.id.edit_text_passbook_no)
    EditText editTextPassbookNo;
    @BindView(R.id.edit_text_admission_fee)
    EditText editTextAdmissionFee;
    @BindView(R.id.spinner_education)
    Spinner spinnerEducation;
    @BindView(R.id.button_photo)
    Button buttonPhoto;
    @BindView(R.id.spinner_relationship)
    Spinner spinnerRelationship;
    @BindView(R.id.edit_text_fathers_name)
    EditText editTextFathersName;
    @BindView(R.id.edit_text_spouse_name)
    EditText editTextSpouseName;
    /**
     * setView hides these row layouts and their matching separator views together, depending on
     * the configuration flags.
     */
    @BindView(R.id.layout_fathers_name)
    RelativeLayout layoutFathersName;
    @BindView(R.id.layout_spouse_name)
    RelativeLayout layoutSpouseName;
    @BindView(R.id.layout_relationship_name)
    RelativeLayout layoutRelationshipName;
    @BindView(R.id.layout_relationship)
    RelativeLayout layoutRelationship;
    @BindView(R.id.layout_passbook_no)
    RelativeLayout layoutPassbookNo;
    @BindView(R.id.layout_passbook_fee)
    RelativeLayout layoutPassbookFee;
    @BindView(R.id.layout_admission_fee)
    RelativeLayout layoutAdmissionFee;

    @BindView(R.id.view_fathers_name)
    View viewFathersName;
    @BindView(R.id.view_spouse_name)
    View viewSpouseName;
    @BindView(R.id.view_relationship_name)
    View viewRelationshipName;
    @BindView(R.id.view_relationship)
    View viewRelationship;
    @BindView(R.id.view_passbook_fee)
    View viewPassbookFee;
    @BindView(R.id.layout_samity_type)
    RelativeLayout layoutSamityType;

    /**
     * These lists run parallel to their spinners: position 0 of each spinner is the select
     * placeholder, so the spinner at position p maps to list index p - 1. For example, the third
     * samity in allSamity shows at spinner position 3.
     */
    protected List<Samity> allSamity = new ArrayList<>();
    protected List<LoanProduct> allProduct = new ArrayList<>();
    protected List<EducationalQualification> allQualification = new ArrayList<>();
    /**
     * The display lists built from the lists above, each with mSpinnerSelectString at index 0.
     */
    protected ArrayList<String> samityNameList = new ArrayList<>();
    protected ArrayList<String> productNameList = new ArrayList<>();
    protected ArrayList<String> qualificationNameList = new ArrayList<>();
    protected ArrayList<String> fieldOfficer = new ArrayList<>();

    /**
     * extractFormData fills these values from the widgets. Each id becomes -1 when the spinner is
     * still on the placeholder, and keeps its earlier value (0 at first) when the position has no
     * matching list entry.
     */
    protected int fSamityId = 0;
    protected int fProductId = 0;
    protected int fLastDegree = 0;
    protected int fPassbookNo = 0;
    protected String fMemberName = "";
    protected String fNId = "";
    protected String fBirthReg = "";
    protected String fMobile = "";
    protected String fBirthday = "";
    protected String fRelationshipName = "";
    protected String fFathersName = "";
    protected String fSpouseName = "";
    protected String fGender = "";
    protected String fMaritalStatus = "";
    protected String fRelationship = "";
    protected String fNationality = "";
    /**
     * Parsed from the fee text fields. An unparsable admission fee becomes 0.0, while an
     * unparsable passbook fee keeps its previous value.
     */
    double fAdmissionFee = 0.0;
    double fPassbookFee = 0.0;
    /**
     * The string from Utils.bitmapToString for the current profile bitmap; fMemberFilePath holds
     * profileUri as text, or "" when no photo has been chosen.
     */
    protected String fMemberPicture = "";
    protected String fMemberFilePath = "";

    protected PrefManager mPrefManager;
    protected Uri profileUri;
    /**
     * Base64 (NO_WRAP) of the bytes returned by the capture activity; each stays null until that
     * finger has been captured.
     */
    protected String mThumbFingerTemplate;
    protected String mIndexFingerTemplate;
    protected int fBranchId;

    private AbstractAddMemberPresenter mPresenter;
    private Activity mActivity;
    private String mSpinnerSelectString;
    private DatePickerFragment mDatePickerFragment;
    /**
     * Null means the form has never been paused, so the spinner builders use their default
     * selection. After the first onPause each field is non-null, "" when nothing was selected, and
     * the builders preselect that text.
     */
    private String mSamityTypeSpinnerSelectedItem = null;
    private String mSamitySpinnerSelectedItem = null;
    private String mProductSpinnerSelectedItem = null;
    private String mGenderSpinnerSelectedItem = null;
    private String mMStatusSpinnerSelectedItem = null;
    private String mRelationshipSpinnerSelectedItem = null;
    private String mEduQuaSpinnerSelectedItem = null;
    private String mCountrySpinnerSelectedItem = null;
    private ProgressDialog mProgressDialog;
    private int mEmployeeId;
    private String mFieldOfficer;
    /**
     * Set in init when the IS_DAILY_BASIS_ALLOWED preference equals "1" (case-insensitive). It
     * hides the passbook rows, switches the date text to dd-MM-yyyy and changes the date check.
     */
    private boolean isDailyBasis = false;
    /**
     * Records which finger the pending capture belongs to: 0 is the thumb and any other value the
     * index finger.
     */
    private int mCurrentFinger = 0;
    private static final int REQUEST_FINGER = 300;
    /**
     * Starts as an empty map in init, so checkValidation works before setView replaces it; it is
     * keyed by configuration name.
     */
    protected Map<String, Configuration> configurationMap;
    protected Employee employee;
    /**
     * The chosen birth date as yyyy-MM-dd, or "" until a date is picked; fBirthday is copied from
     * it.
     */
    protected String dateInFormate = "";
    protected Date mSelectedDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_member);
        // The binding must come before the click listeners and init, because both use bound or
        // looked-up views.
        ButterKnife.bind(this);
        findViewById(R.id.button_finger_thumb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                captureFinger(0);
            }
        });
        findViewById(R.id.button_finger_index).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                captureFinger(1);
            }
        });
        // init has to run before the state is restored: it assigns mActivity, which the
        // compressImage call below depends on.
        init();
        // After recreation, restore the chosen photo from the saved profileUri and redraw it,
        // passing the same 816 by 612 size used by the picker callbacks.
        if (savedInstanceState != null) {
            profileUri = savedInstanceState.getParcelable("profileUri");
            if (profileUri != null) {
                fMemberFilePath = profileUri.toString();
                imageViewProfile.setImageBitmap(
                        InputUtils.compressImage(mActivity, profileUri.toString(),
                                816.0f, 612.0f));
            }
        }
    }

    /**
     * Captures the thumb (0) or the index finger (1) on the fingerprint reader.
     */
    private void captureFinger(int finger) {
        // onActivityResult receives only the request code, so the target finger is stored here
        // before the capture activity starts.
        mCurrentFinger = finger;
        startActivityForResult(MorphoActivity.getStartIntent(this, MorphoActivity.ENROLL_TYPE_CAPTURE), REQUEST_FINGER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled captures and results without data are ignored, and the earlier template for
        // that finger is kept.
        if (requestCode == REQUEST_FINGER && resultCode == RESULT_OK && data != null) {
            // NO_WRAP keeps the Base64 template on a single line with no line breaks.
            String template = Base64.encodeToString(data.getByteArrayExtra("extra_file_id_key"), Base64.NO_WRAP);
            if (mCurrentFinger == 0) {
                mThumbFingerTemplate = template;
            } else {
                mIndexFingerTemplate = template;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving the selections here lets the spinners rebuilt after onResume restore what the
        // user had chosen.
        setSelectedSpinner();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is resumed each time the screen returns to the foreground.
        mPresenter.resume();
    }

    private void setSelectedSpinner() {
        // A spinner with no selected item stores "" rather than null, so later rebuilds still take
        // the preselect branch.
        mSamityTypeSpinnerSelectedItem = spinnerSamityType.getSelectedItem() != null ? spinnerSamityType.getSelectedItem().toString() : "";
        mSamitySpinnerSelectedItem = spinnerSamity.getSelectedItem() != null ?
                spinnerSamity.getSelectedItem().toString() : "";
        mProductSpinnerSelectedItem = spinnerPrimaryProduct.getSelectedItem() != null ?
                spinnerPrimaryProduct.getSelectedItem().toString() : "";
        mGenderSpinnerSelectedItem = spinnerGender.getSelectedItem() != null ?
                spinnerGender.getSelectedItem().toString() : "";
        mMStatusSpinnerSelectedItem = spinnerMaritalStatus.getSelectedItem() != null ?
                spinnerMaritalStatus.getSelectedItem().toString() : "";
        mRelationshipSpinnerSelectedItem = spinnerRelationship.getSelectedItem() != null ?
                spinnerRelationship.getSelectedItem().toString() : "";
        mEduQuaSpinnerSelectedItem = spinnerEducation.getSelectedItem() != null ?
                spinnerEducation.getSelectedItem().toString() : "";
        mCountrySpinnerSelectedItem = spinnerCountry.getSelectedItem() != null ?
                spinnerCountry.getSelectedItem().toString() : "";
    }

    private void init() {
        mPrefManager = PrefManager.getInstance(this);
        // The samity type row is always hidden here, although setSamityTypeSpinner still fills the
        // spinner.
        spinnerSamityType.setVisibility(View.GONE);
        textViewSamityType.setVisibility(View.GONE);

        if (mPrefManager.getString(PrefManager.IS_DAILY_BASIS_ALLOWED).equalsIgnoreCase("1")) {
            isDailyBasis = true;
        }
        // In daily mode the passbook rows are hidden, and the field officer's name is loaded from
        // the employee whose id is stored under sFoId.
        if (isDailyBasis) {
            layoutPassbookFee.setVisibility(View.GONE);
            mEmployeeId = mPrefManager.getInt(PrefManager.sFoId);
            employee = new EmployeeRepositoryImpl().getEmployeeById(mEmployeeId);
            mFieldOfficer = employee.getName();
            layoutPassbookNo.setVisibility(View.GONE);
        }

        mToolbar.setNavigationIcon(R.drawable.ic_close_black_24dp);
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mRevealLayout.setVisibility(View.VISIBLE);
        mActivity = this;
        mDatePickerFragment = new DatePickerFragment();
        mDatePickerFragment.setListener(this);
        // Placeholder text placed at index 0 of every spinner list built in this class.
        mSpinnerSelectString = mActivity.getString(R.string.form_spinner_select);
        // An empty map until setView delivers the real one, so containsKey checks are false rather
        // than failing.
        configurationMap = new HashMap<>();
        fBranchId = mPrefManager.getInt(PrefManager.sBranchId);
        // The presenter runs its work on ThreadExecutor and posts results through MainThreadImpl.
        // isDailyBasis is passed in because it is fixed once init has read the preference.
        mPresenter = new AbstractAddMemberPresenterImpl(ThreadExecutor.getInstance(),
                MainThreadImpl.getInstance(), this, new SamityRepositoryImpl(),
                new LoanProductRepositoryImpl(), new EduQualificationRepositoryImpl(),
                new ConfigurationRepositoryImpl(), isDailyBasis);
        ImageViewPopUpHelper.enablePopUpOnClick(this, imageViewProfile);
    }

    @OnClick(R.id.button_photo)
    public void setPhoto() {
        // The Camera option is offered only when Utils.isDeviceSupportCamera reports a camera;
        // otherwise Gallery is the only choice.
        final CharSequence[] items;
        if (Utils.isDeviceSupportCamera(mActivity)) {
            items = new CharSequence[]{"Camera", "Gallery"};
        } else {
            items = new CharSequence[]{"Gallery"};
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Image");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The choice is dispatched by comparing the label text, so these strings must stay
                // the same as the ones placed in items above.
                if (items[item].equals("Camera")) {
                    // 1 = pick from camera
                    new PickerBuilder(mActivity, 1)
                            .setOnImageReceivedListener(new PickerBuilder.onImageReceivedListener() {
                                @Override
                                public void onImageReceived(Uri imageUri) {
                                    // Each received image becomes both profileUri and
                                    // fMemberFilePath and is shown compressed, so the thumbnail
                                    // and the saved path stay in step.
                                    profileUri = imageUri;
                                    fMemberFilePath = profileUri.toString();
                                    imageViewProfile.setImageBitmap(
                                            InputUtils.compressImage(mActivity, profileUri.toString(),
                                                    816.0f, 612.0f));
                                }
                            })
                            .setImageName("member")
                            .setImageFolderName("Microfin360")
                            .withTimeStamp(true)
                            .setCropScreenColor(mActivity.getResources().getColor(R.color.colorAccent))
                            .start();
                } else if (items[item].equals("Gallery")) {
                    // 0 = pick from gallery
                    new PickerBuilder(mActivity, 0)
                            .setOnImageReceivedListener(new PickerBuilder.onImageReceivedListener() {
                                @Override
                                public void onImageReceived(Uri imageUri) {
                                    profileUri = imageUri;
                                    fMemberFilePath = profileUri.toString();
                                    imageViewProfile.setImageBitmap(
                                            InputUtils.compressImage(mActivity, profileUri.toString(),
                                                    816.0f, 612.0f));
                                }
                            })
                            .setImageName("member")
                            .setImageFolderName("Microfin360")
                            .withTimeStamp(true)
                            .setCropScreenColor(mActivity.getResources().getColor(R.color.colorAccent))
                            .start();
                }
            }
        });
        builder.show();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate, which restores the photo after rotation or process recreation.
        outState.putParcelable("profileUri", profileUri);
    }

    @OnClick(R.id.text_view_set_dob)
    public void showDatePickerDialog(View v) {
        mDatePickerFragment.show(getFragmentManager(), "datePicker");
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Only the date is built here, from the picker's year, month and day. The date is first
        // written as yyyy-MM-dd; for 15 May 1990 that is "1990-05-15".
        mSelectedDate = DateUtils.createDate(year, monthOfYear, dayOfMonth);
        textViewSetDob.setText(DateUtils.formatDate(mSelectedDate,
                new SimpleDateFormat("yyyy-MM-dd")));

        // This must be read before the daily reformat below: dateInFormate keeps the yyyy-MM-dd
        // text even when the field then shows "15-05-1990".
        dateInFormate = textViewSetDob.getText().toString();

        if (isDailyBasis) {
            textViewSetDob.setText(DateUtils.formatDate(mSelectedDate,
                    new SimpleDateFormat("dd-MM-yyyy")));
        }
    }

    /**
     * Applies configuration to the layout. Each flag is acted on only when its key exists, so a
     * missing key leaves the default layout in place.
     */
    @Override
    public void setView(Map<String, Configuration> configurationMap) {
        this.configurationMap = configurationMap;
        // A value of "0" hides the passbook number, the passbook fee and its separator; any other
        // value leaves them as they are.
        if (configurationMap.containsKey("PASS BOOK ENTRY SYSTEM ALLOWED")) {
            if (configurationMap.get("PASS BOOK ENTRY SYSTEM ALLOWED").getValue()
                    .equals("0")) {
                layoutPassbookNo.setVisibility(View.GONE);
                layoutPassbookFee.setVisibility(View.GONE);
                viewPassbookFee.setVisibility(View.GONE);
            }
        }

        // "0" hides the father and spouse rows and keeps the single relationship pair. Any other
        // value hides the relationship pair instead. A missing key leaves both sets visible.
        if (configurationMap.containsKey("BOTH FATHER AND SPOUSE NAME REQUIRED FOR MEMBER")) {
            if (configurationMap.get("BOTH FATHER AND SPOUSE NAME REQUIRED FOR MEMBER")
                    .getValue().equals("0")) {
                layoutFathersName.setVisibility(View.GONE);
                layoutSpouseName.setVisibility(View.GONE);

                viewFathersName.setVisibility(View.GONE);
                viewSpouseName.setVisibility(View.GONE);

            } else {
                layoutRelationship.setVisibility(View.GONE);
                layoutRelationshipName.setVisibility(View.GONE);

                viewRelationship.setVisibility(View.GONE);
                viewRelationshipName.setVisibility(View.GONE);
            }
        }

        // The fee field defaults to "0" when no per-passbook fee is configured.
        String fPerPassbookFee = (configurationMap.containsKey("PER PASS BOOK FEE")) ?
                configurationMap.get("PER PASS BOOK FEE").getValue().toString() : "0";
        editTextPassbookFee.setText(fPerPassbookFee);

        // Only "1" makes the fee editable; any other value locks it, and a missing key leaves the
        // widget's default.
        if (configurationMap.containsKey("Pass book fee editable or not")) {
            if (configurationMap.get("Pass book fee editable or not").getValue()
                    .equals("1")) {
                editTextPassbookFee.setEnabled(true);
            } else {
                editTextPassbookFee.setEnabled(false);
            }
        }

        if (configurationMap.containsKey("MEMBER ADMISSION FEE")) {
            editTextAdmissionFee.setText(configurationMap.get("MEMBER ADMISSION FEE")
                    .getValue().toString());
        }

        // Bounds on age: a present key with a null value gives a maximum of 200, while a missing
        // or unparsable value gives 100. The minimum falls back to 0 in every such case.
        int maxAge, minAge;

        if (configurationMap.containsKey("Maximum age of member")) {
            try {
                maxAge = configurationMap.get("Maximum age of member")
                        .getValue() != null ? Integer.valueOf(configurationMap
                        .get("Maximum age of member").getValue()) : 200;
            } catch (NumberFormatException e) {
                e.printStackTrace();
                maxAge = 100;
            }
        } else {
            maxAge = 100;
        }

        if (configurationMap.containsKey("Minimum age of member")) {
            try {
                minAge = configurationMap.get("Minimum age of member")
                        .getValue() != null ? Integer.valueOf(configurationMap
                        .get("Minimum age of member").getValue()) : 0;
            } catch (NumberFormatException e) {
                e.printStackTrace();
                minAge = 0;
            }
        } else {
            minAge = 0;
        }

        // "0" selects a numeric keyboard for the number field; any other value selects plain text.
        if (configurationMap.containsKey("Birth Registration data type")) {
            if (configurationMap.get("Birth Registration data type").getValue().equals("0")) {
                editTextBirthReg.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else {
                editTextBirthReg.setInputType(InputType.TYPE_CLASS_TEXT);
            }
        }

        if (configurationMap.containsKey("National Id data type")) {
            if (configurationMap.get("National Id data type").getValue().equals("0")) {
                editTextNId.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else {
                editTextNId.setInputType(InputType.TYPE_CLASS_TEXT);
            }
        }

        // The age bounds become the picker's year limits through setmMinYear and setmMaxYear.
        mDatePickerFragment.setmMinYear(minAge);
        mDatePickerFragment.setmMaxYear(maxAge);

        // On the first fill the nationality spinner uses the configured default when there is one.
        // After a pause it reuses the saved selection instead.
        if (mCountrySpinnerSelectedItem == null) {
            if (configurationMap.containsKey("Default Selected Nationality")) {
                InputUtils.prepareSpinner(this, spinnerCountry,
                        Utils.getNationalityList(),
                        configurationMap.get("Default Selected Nationality").getValue());
            } else {
                InputUtils.prepareSpinner(this, spinnerCountry,
                        Utils.getNationalityList());
            }
        } else {
            InputUtils.prepareSpinner(this, spinnerCountry,
                    Utils.getNationalityList(), mCountrySpinnerSelectedItem);
        }
    }

    @Override
    public void setSamityTypeSpinner(ArrayList<String> samityTypeList) {
        if (mSamityTypeSpinnerSelectedItem == null) {
            InputUtils.prepareSpinner(mActivity, spinnerSamityType, samityTypeList);
        } else {
            InputUtils.prepareSpinner(mActivity, spinnerSamityType, samityTypeList,
                    mSamityTypeSpinnerSelectedItem);
        }
    }

    /**
     * Rebuilds the samity spinner from the given list. Entries are labelled "code - name", for
     * example "S01 - North", with the placeholder first, so positions still map to allSamity at
     * index p - 1.
     */
    @Override
    public void setSamitySpinner(List<Samity> allSamity, String samityType) {
        // The previous list is emptied before the reference is replaced with the new one.
        if (this.allSamity != null && this.allSamity.size() > 0) {
            this.allSamity.clear();
        }
        this.allSamity = allSamity;
        final ArrayList<String> individualSamities;
        boolean daily = true;
        this.samityNameList = new ArrayList<>();
        this.samityNameList.add(0, this.mSpinnerSelectString);
        // For type "I" (case-insensitive), the list shown is individualSamities, which has the
        // same "code - name" layout.
        if (samityType != null && samityType.equalsIgnoreCase("I")) {
            ArrayList<String> samityList = new ArrayList<>();
            individualSamities = new ArrayList<>();
            samityList.add(0, this.mSpinnerSelectString);
            individualSamities.add(0, this.mSpinnerSelectString);
            for (Samity samity : allSamity) {
                samityList.add(this.mFieldOfficer + " ( " + samity.getCode() + " ) ");
                individualSamities.add(samity.getCode() + " - " + samity.getName());
                if (daily && samity.getSamityDay().equalsIgnoreCase("I")) {
                    daily = false;
                }
            }
            this.samityNameList = individualSamities;
        } else {
            for (Samity samity : allSamity) {
                this.samityNameList.add(
                        samity.getCode() + " - " + samity.getName());
            }
        }

        // A selection restored after a pause is applied only if its text is still among the new
        // labels built above.
        if (this.mSamitySpinnerSelectedItem == null) {
            InputUtils.prepareSpinner(mActivity, spinnerSamity, this.samityNameList);
        } else {
            InputUtils.prepareSpinner(mActivity, spinnerSamity, this.samityNameList,
                    mSamitySpinnerSelectedItem);
        }

        // A new listener replaces the old one on each call. Type position 2 reloads samities with
        // "I" and renames the label to the field officer heading; every other position reloads all
        // samities with "".
        spinnerSamityType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 2) {
                    textViewSamity.setText(Values.FIELD_OFFICER_NAME);
                    mPresenter.getAllSamity("I");
                } else {
                    mPresenter.getAllSamity("");
                    textViewSamity.setText(Values.SAMITY);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void setPrimaryProductSpinner(List<LoanProduct> loanProductDropDownList) {
        this.allProduct = loanProductDropDownList;
        this.productNameList = new ArrayList<>();
        this.productNameList.add(0, this.mSpinnerSelectString);
        for (LoanProduct product : loanProductDropDownList) {
            this.productNameList.add(product.getName());
        }

        if (this.mProductSpinnerSelectedItem == null) {
            InputUtils.prepareSpinner(mActivity, spinnerPrimaryProduct, this.productNameList);
        } else {
            InputUtils.prepareSpinner(mActivity, spinnerPrimaryProduct, this.productNameList,
                    mProductSpinnerSelectedItem);
        }
    }

    @Override
    public void setEducationLabelSpinner(List<EducationalQualification> qualificationDropDownList) {
        this.allQualification = qualificationDropDownList;
        this.qualificationNameList = new ArrayList<>();
        this.qualificationNameList.add(0, this.mSpinnerSelectString);
        for (EducationalQualification qualification : qualificationDropDownList) {
            this.qualificationNameList.add(qualification.getName());
        }
        if (this.mEduQuaSpinnerSelectedItem == null) {
            InputUtils.prepareSpinner(mActivity, spinnerEducation, this.qualificationNameList);
        } else {
            InputUtils.prepareSpinner(mActivity, spinnerEducation, this.qualificationNameList,
                    mEduQuaSpinnerSelectedItem);
        }
    }

    @Override
    public void setGenderSpinner(final ArrayList<String> genderList) {
        InputUtils.prepareSpinner(mActivity, spinnerGender, genderList);

        spinnerSamity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder and does nothing. Otherwise type "M" or "F" forces
                // the gender text from Values.getGenderMap and locks the spinner, while "B"
                // rebuilds it with the saved gender if there is one.
                if (position != 0) {
                    Samity samity = allSamity.get(position - 1);
                    String samityType = samity.getSamityType();
                    if (samityType.equals("M") || samityType.equals("F")) {
                        InputUtils.prepareSpinner(mActivity, spinnerGender, genderList,
                                Values.getGenderMap().get(samityType));
                        spinnerGender.setEnabled(false);
                    } else if (samityType.equals("B")) {
                        if (mGenderSpinnerSelectedItem == null) {
                            InputUtils.prepareSpinner(mActivity, spinnerGender, genderList);
                        } else {
                            InputUtils.prepareSpinner(mActivity, spinnerGender, genderList,
                                    mGenderSpinnerSelectedItem);
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void setMaritalSpinner(ArrayList<String> maritalList) {
        if (mMStatusSpinnerSelectedItem == null) {
            InputUtils.prepareSpinner(mActivity, spinnerMaritalStatus, maritalList);
        } else {
            InputUtils.prepareSpinner(mActivity, spinnerMaritalStatus, maritalList,
                    mMStatusSpinnerSelectedItem);
        }
    }

    @Override
    public void setRelationshipSpinner(ArrayList<String> relationshipList) {
        if (mRelationshipSpinnerSelectedItem == null) {
            InputUtils.prepareSpinner(mActivity, spinnerRelationship, relationshipList);
        } else {
            InputUtils.prepareSpinner(mActivity, spinnerRelationship, relationshipList,
                    mRelationshipSpinnerSelectedItem);
        }
    }

    /**
     * Copies every widget into the f-prefixed fields. The profile image drawable must be a
     * BitmapDrawable, because it is cast before conversion.
     */
    protected void extractFormData() {
        this.fMemberPicture = Utils.bitmapToString(
                ((BitmapDrawable) imageViewProfile.getDrawable()).getBitmap());
        if (profileUri != null) {
            this.fMemberFilePath = profileUri.toString();
        }

        // Position p maps to list index p - 1. An out-of-range index is logged and leaves the
        // earlier id, while the placeholder gives -1.
        if (spinnerSamity.getSelectedItemPosition() != 0) {
            try {
                this.fSamityId = allSamity.get(spinnerSamity.getSelectedItemPosition() - 1).getId();
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        } else {
            this.fSamityId = -1;
        }
        if (spinnerPrimaryProduct.getSelectedItemPosition() != 0) {
            try {
                this.fProductId = allProduct.get(spinnerPrimaryProduct.getSelectedItemPosition() - 1).getId();
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        } else {
            this.fProductId = -1;
        }
        if (spinnerEducation.getSelectedItemPosition() != 0) {
            try {
                this.fLastDegree = allQualification.get(spinnerEducation.getSelectedItemPosition() - 1).getId();
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        } else {
            this.fLastDegree = -1;
        }
        // The maps go from code to display text, so reversing them turns the shown label back into
        // its code. Labels with no match, such as the placeholder, leave the earlier value.
        if (Utils.reverseHashMap(Values.getGenderMap())
                .containsKey(spinnerGender.getSelectedItem().toString())) {
            this.fGender = Utils.reverseHashMap(
                    Values.getGenderMap()).get(spinnerGender.getSelectedItem().toString());
        }
        if (Utils.reverseHashMap(Values.getMaritalStatusMap())
                .containsKey(spinnerMaritalStatus.getSelectedItem().toString())) {
            this.fMaritalStatus = Utils.reverseHashMap(
                    Values.getMaritalStatusMap()).get(spinnerMaritalStatus.getSelectedItem().toString());
        }
        if (Utils.reverseHashMap(Values.getRelationshipMap())
                .containsKey(spinnerRelationship.getSelectedItem().toString())) {
            this.fRelationship = Utils.reverseHashMap(
                    Values.getRelationshipMap()).get(spinnerRelationship.getSelectedItem().toString());
        }

        // The text fields are copied as InputUtils.getEditTextValue returns them.
        this.fNId = InputUtils.getEditTextValue(editTextNId);
        this.fBirthReg = InputUtils.getEditTextValue(editTextBirthReg);
        this.fMemberName = InputUtils.getEditTextValue(editTextMemberName);
        this.fMobile = InputUtils.getEditTextValue(editTextMobile);
        this.fRelationshipName = InputUtils.getEditTextValue(editTextRelationshipName);
        this.fFathersName = InputUtils.getEditTextValue(editTextFathersName);
        this.fSpouseName = InputUtils.getEditTextValue(editTextSpouseName);

        // always the yyyy-MM-dd form, even when the field shows dd-MM-yyyy
        this.fBirthday = dateInFormate;

        // An admission fee that fails to parse becomes 0.0, unlike the passbook fee and number
        // below, which keep their previous values.
        try {
            this.fAdmissionFee = Double.parseDouble(InputUtils.getEditTextValue(editTextAdmissionFee));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            this.fAdmissionFee = 0.0;
        }
        try {
            this.fPassbookFee = Double.parseDouble(InputUtils.getEditTextValue(editTextPassbookFee));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        try {
            this.fPassbookNo = Integer.valueOf(
                    InputUtils.getEditTextValue(editTextPassbookNo));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // Nationality is stored as the displayed text, not as a code.
        this.fNationality = spinnerCountry.getSelectedItem().toString();
    }

    /**
     * Every check runs and clears isValid without returning early, so each field's validation call
     * is made even after the first failure. It uses the current widget contents, not the
     * f-prefixed fields.
     */
    protected boolean checkValidation() {
        boolean isValid = true;
        // A passbook number is required only when entry is allowed ("1") and the separate "Is
        // Passbook Number Required" flag is also "1".
        if (configurationMap.containsKey("PASS BOOK ENTRY SYSTEM ALLOWED")) {
            if (configurationMap.get("PASS BOOK ENTRY SYSTEM ALLOWED")
                    .getValue().toString().equals("1") &&
                    configurationMap.containsKey("Is Passbook Number Required")) {
                if (configurationMap.get("Is Passbook Number Required").getValue().toString().equals("1")) {
                    if (!Validation.hasText(editTextPassbookNo)) isValid = false;
                }
            }
        }
        // Matches setView: "1" requires both father and spouse names, and any other value requires
        // the relationship spinner and name. A missing key requires neither.
        if (configurationMap.containsKey("BOTH FATHER AND SPOUSE NAME REQUIRED FOR MEMBER")) {
            if (configurationMap.get("BOTH FATHER AND SPOUSE NAME REQUIRED FOR MEMBER")
                    .getValue().toString().equals("1")) {
                if (!Validation.hasText(editTextFathersName)) isValid = false;
                if (!Validation.hasText(editTextSpouseName)) isValid = false;
            } else {
                if (!Validation.isSpinnerValid(spinnerRelationship)) isValid = false;
                if (!Validation.hasText(editTextRelationshipName)) isValid = false;
            }
        }
        if (configurationMap.containsKey("IS DATE OF BIRTH REQUIRED IN MEMBER INFORMATION?")) {
            if (configurationMap.get("IS DATE OF BIRTH REQUIRED IN MEMBER INFORMATION?")
                    .getValue().toString().equals("1")) {
                // The date field's pattern follows what onDateSet shows: dd-MM-yyyy in daily mode
                // and yyyy-MM-dd otherwise. The non-daily branch also calls Validation.hasText
                // with the "SET" text.
                if (isDailyBasis) {
                    if (!Validation.isValid(textViewSetDob, "\\d{2}-\\d{2}-\\d{4}",
                            "required", true)) {
                        isValid = false;
                    }
                } else if (!Validation.isValid(textViewSetDob, "\\d{4}-\\d{2}-\\d{2}",
                        "required", true) || !Validation.hasText(textViewSetDob, "SET")) {
                    isValid = false;
                }
            }
        }

        // The flag decides whether Validation.isPhoneNumber gets true or false for its second
        // argument. Without the key the mobile number is not checked at all.
        if (configurationMap.containsKey("Is Mobile No Required")) {
            if (configurationMap.get("Is Mobile No Required").getValue().equals("1")) {
                if (!Validation.isPhoneNumber(editTextMobile, true)) {
                    isValid = false;
                }
            } else {
                if (!Validation.isPhoneNumber(editTextMobile, false)) isValid = false;
            }
        }
        if (!Validation.isSpinnerValid(spinnerGender)) {
            isValid = false;
        }

        if (!Validation.isSpinnerValid(spinnerPrimaryProduct)) isValid = false;

        // 1 = NID, 2 = birth registration, 3 = either of them, 4 = both
        int nationalIdFlag;
        // A missing key or a non-numeric value gives flag 0, which adds no identity-number
        // requirement.
        try {
            nationalIdFlag = configurationMap.containsKey("IS NATIONAL ID/BIRTH REGISTRATION NO. REQUIRED?") ?
                    Integer.valueOf(configurationMap
                            .get("IS NATIONAL ID/BIRTH REGISTRATION NO. REQUIRED?")
                            .getValue().toString()) : 0;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            nationalIdFlag = 0;
        }

        if (nationalIdFlag == 2) {
            if (!Validation.hasText(editTextBirthReg)) {
                isValid = false;
            }
        }
        if (nationalIdFlag == 1) {
            if (!Validation.hasText(editTextNId)) {
                isValid = false;
            }
        }

        // With flag 3 one of the two numbers is enough; only when both are empty does it fail and
        // show a toast.
        if (nationalIdFlag == 3) {
            if (Validation.isEmpty(editTextNId) && Validation.isEmpty(editTextBirthReg)) {
                isValid = false;
                Utils.showToast(this, "National ID Or Birth Registration No is required");
            }
        }

        if (nationalIdFlag == 4) {
            if (!Validation.hasText(editTextBirthReg)) {
                isValid = false;
            }

            if (!Validation.hasText(editTextNId)) {
                isValid = false;
            }
        }

        // The length setting is a comma-separated list of allowed exact lengths, not a range. With
        // "10,13,17", a 13-character number passes and a 12-character one fails with "length must
        // be 10,13,17 digit".
        if (editTextBirthReg.length() > 0) {
            if (configurationMap.containsKey("Birth Registration No. Minimum and Maximum Length")) {
                String birthRegNoMinMaxLength = configurationMap
                        .get("Birth Registration No. Minimum and Maximum Length").getValue().toString();
                if (birthRegNoMinMaxLength != null && !birthRegNoMinMaxLength.isEmpty()) {
                    String minMaxLengthArray[] = birthRegNoMinMaxLength.split(",");
                    boolean flagBirthRegNoLength = false;
                    if (minMaxLengthArray != null && minMaxLengthArray.length > 0) {
                        for (String item : minMaxLengthArray) {
                            if (Integer.valueOf(item) == editTextBirthReg.length()) {
                                flagBirthRegNoLength = true;
                                break;
                            }
                        }
                    }
                    if (!flagBirthRegNoLength) {
                        editTextBirthReg.setError("Birth registration no length must be " + birthRegNoMinMaxLength + " digit");
                        editTextBirthReg.requestFocus();
                        isValid = false;
                    }
                }
            }
        }

        // Same exact-length rule for the national ID. The setting is stored in the maxNMinLenthNid
        // field and is read only when the field has text.
        if (editTextNId.length() > 0) {
            if (configurationMap.containsKey("National Id's Minimum & Maximum Length")) {
                maxNMinLenthNid = configurationMap
                        .get("National Id's Minimum & Maximum Length").getValue().toString();
            }
            if (maxNMinLenthNid != null && !maxNMinLenthNid.isEmpty()) {
                String minMaxLengthArray[] = maxNMinLenthNid.split(",");
                boolean flagNIdLength = false;
                if (minMaxLengthArray != null && minMaxLengthArray.length > 0) {
                    for (String item : minMaxLengthArray) {
                        if (Integer.valueOf(item) == editTextNId.length()) {
                            flagNIdLength = true;
                            break;
                        }
                    }
                }
                if (!flagNIdLength) {
                    editTextNId.setError("National ID's length must be " + maxNMinLenthNid + " digit");
                    editTextNId.requestFocus();
                    isValid = false;
                }
            }
        }

        // The name must match a pattern that allows no digits anywhere.
        if (!Validation.isValid(editTextMemberName, "^([^0-9]*)$",
                "Invalid name", true)) {
            isValid = false;
        }

        if (!Validation.isSpinnerValid(spinnerSamity)) {
            isValid = false;
        }

        // A branch id of zero or less, read from preferences in init, fails the form even when
        // every field is valid.
        if (this.fBranchId <= 0) isValid = false;
        return isValid;
    }

    /**
     * Set by checkValidation only when its configuration key is present; otherwise it keeps its
     * earlier value, null at first.
     */
    String maxNMinLenthNid;


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Puts the save action from menu_save into the toolbar.
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is destroyed along with the activity.
        mPresenter.destroy();
    }

    @Override
    public void showProgress() {
        // A new dialog is created on every call, and touching outside it doesn't dismiss it.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setMessage("Please Wait...");
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        // showProgress must have run first, because mProgressDialog is null until then; only the
        // most recently created dialog is dismissed.
        this.mProgressDialog.dismiss();
    }

    /**
     * The retry and error callbacks do nothing here, so presenter errors are not shown on this
     * screen.
     */
    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showError(String message) {

    }
}
